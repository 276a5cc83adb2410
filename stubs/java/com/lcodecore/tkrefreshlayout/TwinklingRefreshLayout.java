// Stand-in for TwinklingRefreshLayout's TwinklingRefreshLayout (not served by any registry here): a FrameLayout around its content that refreshes on a pull down and loads more on a pull up.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private IHeaderView header;
    private IBottomView bottom;
    private boolean enableLoadmore = true;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;
    /** Pull distance that starts a refresh or a load, and the most the header is pulled. */
    private final float headHeight, maxHeadHeight;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Over-scroll bounce is not drawn by this stand-in; pulls still refresh and load. */
    public void setOverScrollRefreshShow(boolean show) {
    }

    public void setEnableOverScroll(boolean enable) {
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) removeView(header.getView());
        header = headerView;
        addEdgeView(headerView.getView(), Gravity.TOP);
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) removeView(bottom.getView());
        bottom = bottomView;
        addEdgeView(bottomView.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private void addEdgeView(View view, int gravity) {
        view.setVisibility(GONE);
        int width = gravity == Gravity.TOP ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(view, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
    }

    /** Shows the header and asks the listener to refresh, as a pull down past the header height does. */
    public void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) listener.onRefresh(this);
    }

    /** Shows the footer and asks the listener for more, as a pull up at the end of the content does. */
    public void startLoadMore() {
        if (loading || !enableLoadmore) return;
        loading = true;
        if (bottom != null) {
            bottom.getView().setVisibility(VISIBLE);
            bottom.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) {
            header.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    header.reset();
                    header.getView().setVisibility(GONE);
                }
            });
        }
    }

    public void finishLoadmore() {
        loading = false;
        if (bottom != null) {
            bottom.onFinish();
            bottom.reset();
            bottom.getView().setVisibility(GONE);
        }
    }

    /** True when some view inside can still scroll in the given direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !canScroll(this, -1)) return true;
            if (dy < -touchSlop && enableLoadmore && !canScroll(this, 1)) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && header != null && !refreshing) {
                    header.getView().setVisibility(VISIBLE);
                    header.onPullingDown(Math.min(dy, maxHeadHeight) / headHeight, maxHeadHeight, headHeight);
                } else if (dy < 0 && bottom != null && enableLoadmore && !loading) {
                    bottom.getView().setVisibility(VISIBLE);
                    bottom.onPullingUp(Math.min(-dy, maxHeadHeight) / headHeight, maxHeadHeight, headHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && dy >= headHeight) {
                    startRefresh();
                } else if (up && -dy >= headHeight && enableLoadmore) {
                    startLoadMore();
                } else {
                    if (header != null && !refreshing) {
                        header.onPullReleasing(Math.max(dy, 0) / headHeight, maxHeadHeight, headHeight);
                        header.reset();
                        header.getView().setVisibility(GONE);
                    }
                    if (bottom != null && !loading) {
                        bottom.onPullReleasing(Math.max(-dy, 0) / headHeight, maxHeadHeight, headHeight);
                        bottom.getView().setVisibility(GONE);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
