package com.belsatra.utils.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told which stations a tapped cluster marker stands for.
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
