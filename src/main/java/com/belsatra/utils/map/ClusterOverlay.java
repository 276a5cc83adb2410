/*
 * Groups station items once, when the overlay is constructed, using the camera as it is at that
 * moment. Each item joins the first existing group whose first item lies closer than clusterSize
 * pixels converted to ground meters; otherwise it starts a new group. Marker creation is posted to
 * the main looper, so a renderer set right after the constructor still decides the icons. Each
 * marker carries its group list as its object, and onMarkerClick hands that list to the click
 * listener.
 */
package com.belsatra.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the stations that lie within clusterSize pixels of each other at the map's current zoom
 * and shows one marker per group with the number of stations on it. Tapping a marker tells the
 * ClusterClickListener the stations of that group.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {
    private final AMap aMap;
    private final Context context;
    /**
     * Each inner list is one group, and it is never empty. Its first element is the anchor: it is
     * used for every distance test and as the marker position.
     */
    private final List<List<ClusterItem>> clusters = new ArrayList<>();
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;

    public ClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        this.context = context;
        // The pixel threshold becomes meters at the current zoom. For example, clusterSize 50 at
        // zoom 10 on the equator gives 50 × 152.87 ≈ 7644 m.
        double distance = clusterSize * metersPerPixel(aMap);
        if (items != null) {
            for (ClusterItem item : items) {
                List<ClusterItem> target = null;
                // Items are tested against each group's anchor, not a centre, so two members of
                // one group can be almost twice the distance apart. Input order decides which
                // group an item joins.
                for (List<ClusterItem> cluster : clusters) {
                    if (AMapUtils.calculateLineDistance(cluster.get(0).getPosition(), item.getPosition()) < distance) {
                        target = cluster;
                        break;
                    }
                }
                // No group's anchor is close enough, so this item anchors a new group.
                if (target == null) {
                    target = new ArrayList<>();
                    clusters.add(target);
                }
                target.add(item);
            }
        }
        // From here on, taps on markers of this map come to onMarkerClick.
        aMap.setOnMarkerClickListener(this);
        // Markers are added once the caller has set the renderer.
        new Handler(Looper.getMainLooper()).post(this::addMarkers);
    }

    /**
     * Web Mercator ground resolution at the camera's zoom and latitude.
     */
    private static double metersPerPixel(AMap aMap) {
        LatLng target = aMap.getCameraPosition().target;
        // A missing camera target falls back to latitude 0, where the cosine is 1, giving the
        // equatorial resolution.
        double latitude = target == null ? 0 : target.latitude;
        // The resolution halves with each zoom step, from 156543.03392 m/px at zoom 0 to about
        // 152.87 at zoom 10. The cosine shrinks it away from the equator, for example by half at
        // 60°.
        return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, aMap.getCameraPosition().zoom);
    }

    /**
     * This only affects icons drawn later. Setting it in the same main-thread turn as the
     * constructor is early enough, because addMarkers runs from a later posted message.
     */
    public void setClusterRenderer(ClusterRender render) {
        this.clusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        this.clusterClickListener = listener;
    }

    private void addMarkers() {
        for (List<ClusterItem> cluster : clusters) {
            // The marker is centred on the anchor item by the 0.5/0.5 anchor.
            Marker marker = aMap.addMarker(new MarkerOptions().position(cluster.get(0).getPosition())
                    .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(icon(cluster.size()))));
            // The group list travels with the marker, so a tap can recover its stations without
            // any lookup.
            marker.setObject(cluster);
        }
    }

    private Bitmap icon(int num) {
        float density = context.getResources().getDisplayMetrics().density;
        // A single station gets a 28 dp icon and a group a 40 dp one, scaled to pixels. At density
        // 3, for example, a group icon is 120 px square.
        int size = (int) ((num > 1 ? 40 : 28) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // If there is no renderer, or it returns null, a filled circle spanning the whole icon is
        // drawn instead.
        Drawable drawable = clusterRender == null ? null : clusterRender.getDrawAble(num);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.draw(canvas);
        } else {
            paint.setColor(Color.parseColor("#CCF08519"));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        }
        // Only groups get the count text. The baseline sits 5 dp below the centre so that the 14
        // dp digits look vertically centred.
        if (num > 1) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
            canvas.drawText(String.valueOf(num), size / 2f, size / 2f + 5 * density, paint);
        }
        return bitmap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the tap to the map's default handling. That happens when there is
        // no listener, or for markers whose object is not a List.
        if (clusterClickListener == null || !(marker.getObject() instanceof List)) {
            return false;
        }
        clusterClickListener.onClick(marker, (List<ClusterItem>) marker.getObject());
        return true;
    }
}
