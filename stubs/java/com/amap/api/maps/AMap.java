// Stand-in for AMap's AMap controller (the served 3dmap jar needs native GL and Amap's servers): keeps the camera, markers and listeners of a stand-in MapView and calls the listeners as the map would.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapScreenShotListener {
        default void onMapScreenShot(Bitmap bitmap) {
        }

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final MapView view;
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves at once; the camera listener hears of it on the main thread afterwards, as from a gesture. */
    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera), true);
    }

    void setCamera(CameraPosition position, boolean finished) {
        camera = position;
        view.invalidate();
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                if (finished) {
                    cameraListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /** The stand-in map has nothing to load, so the listener is told on the next main-thread turn. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** The stand-in map shows no own-position dot. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Draws the map view as it stands into a bitmap and hands it over on the main thread (status 1: done). */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    /** A tap at (x, y): the topmost marker under it gets the marker listener, else the map listener gets the point. */
    void tap(float x, float y) {
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            PointF p = toScreen(m.getPosition());
            if (m.isVisible() && p != null && Math.abs(p.x - x) < slop && Math.abs(p.y - y) < slop
                    && markerClickListener != null && markerClickListener.onMarkerClick(m)) {
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    // Web Mercator: the world is 256 * 2^zoom density-independent pixels wide.
    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double[] project(LatLng p) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return new double[]{(p.longitude + 180) / 360, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)};
    }

    PointF toScreen(LatLng p) {
        if (p == null) {
            return null;
        }
        double[] a = project(p), c = project(camera.target);
        double w = worldSize();
        return new PointF((float) ((a[0] - c[0]) * w + view.getWidth() / 2.0),
                (float) ((a[1] - c[1]) * w + view.getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double[] c = project(camera.target);
        double w = worldSize();
        double mx = c[0] + (x - view.getWidth() / 2.0) / w, my = c[1] + (y - view.getHeight() / 2.0) / w;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }
}
