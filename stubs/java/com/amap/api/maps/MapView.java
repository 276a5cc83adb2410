// Stand-in for AMap's MapView (the served 3dmap jar needs native GL and Amap's servers): a plain View that draws the markers of its AMap on a blank ground, pans on drag and reports taps.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private static final String KEY = "amap_camera";
    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX = Float.NaN, downY, lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE4, 0xEC, 0xE6));
        setOnClickListener(v -> {
            // A click without a touch (e.g. performClick) taps the centre.
            getMap().tap(Float.isNaN(downX) ? getWidth() / 2f : downX, Float.isNaN(downX) ? getHeight() / 2f : downY);
            downX = Float.NaN;
        });
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY);
        if (c != null) {
            getMap().camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], 0, 0);
        }
    }

    /**
     * Empty in this stub, as is onPause; the real view resumes and pauses its map rendering in
     * these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = getMap().camera;
        outState.putDoubleArray(KEY, new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    /** Drops pending callbacks and markers; the map calls nobody afterwards. */
    public void onDestroy() {
        if (map != null) {
            map.handler.removeCallbacksAndMessages(null);
            map.markers.clear();
            map.setOnCameraChangeListener(null);
            map.setOnMapClickListener(null);
            map.setOnMarkerClickListener(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        AMap m = getMap();
        // Only a one-finger drag pans the map; unlike the real map, pinch zoom, rotation and tilt
        // gestures do nothing here.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(e.getX() - downX, e.getY() - downY) > 8 * getResources().getDisplayMetrics().density;
                if (dragged && m.getUiSettings().scrollGesturesEnabled) {
                    LatLng centre = m.fromScreen(getWidth() / 2f - (e.getX() - lastX), getHeight() / 2f - (e.getY() - lastY));
                    m.setCamera(new CameraPosition(centre, m.camera.zoom, 0, 0), false);
                }
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    downX = Float.NaN;
                    if (m.getUiSettings().scrollGesturesEnabled) {
                        m.setCamera(m.camera, true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            PointF p = map.toScreen(marker.getPosition());
            if (!marker.isVisible() || p == null) {
                continue;
            }
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getContext());
            float top = p.y;
            if (icon != null) {
                top = p.y - icon.getHeight() * marker.getAnchorV();
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(), top, null);
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                // A marker without an icon is drawn as a red dot here, where the real map shows
                // its default marker image.
                canvas.drawCircle(p.x, p.y, 6 * d, paint);
            }
            // The info window is only the title and snippet as bare text above the icon, without
            // the real map's window view.
            if (marker.isInfoWindowShown()) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(14 * d);
                paint.setTextAlign(Paint.Align.CENTER);
                String title = marker.getTitle(), snippet = marker.getSnippet();
                if (snippet != null) {
                    canvas.drawText(snippet, p.x, top - 4 * d, paint);
                    top -= 18 * d;
                }
                if (title != null) {
                    canvas.drawText(title, p.x, top - 4 * d, paint);
                }
            }
        }
    }
}
