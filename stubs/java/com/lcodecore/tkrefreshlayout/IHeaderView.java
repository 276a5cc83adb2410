// Stand-in for TwinklingRefreshLayout's IHeaderView (not served by any registry here): the header a TwinklingRefreshLayout shows while pulled down and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction is the pulled distance over headHeight (1 or more means release refreshes). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Called by finishRefreshing(); the header calls animEndListener.onAnimEnd() when it is done. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
