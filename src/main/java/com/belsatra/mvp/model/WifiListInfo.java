/*
 * Two int counts and a list of WifiInfo entries; the counts are stored separately and are not
 * derived from the list size.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class WifiListInfo {
    private int count;
    private int configurationCount;
    private List<WifiInfo> param;

    public int getCount() {
        return count;
    }

    public int getConfigurationCount() {
        return configurationCount;
    }

    public List<WifiInfo> getParam() {
        return param;
    }
}
