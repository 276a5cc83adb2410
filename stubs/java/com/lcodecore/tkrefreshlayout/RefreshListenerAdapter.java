// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (not served by any registry here): the listener a TwinklingRefreshLayout calls to refresh or load more.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
