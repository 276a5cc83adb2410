/*
 * The refresh layout drives this header through IHeaderView: pulling calls onPullingDown, letting
 * go calls onPullReleasing, a refresh calls startAnim, and onFinish and reset end it. The text and
 * the spinner's visibility are its only state, and reset returns both to the pulling look.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-to-refresh header for TwinklingRefreshLayout: a line of text that tells the user to pull,
 * to release, then shows a spinner while the list refreshes.
 */
public class SinaRefreshViewV2 extends LinearLayout implements IHeaderView {
    private final TextView refreshTextView;
    private final ProgressBar loadingView;

    public SinaRefreshViewV2(Context context) {
        this(context, null);
    }

    public SinaRefreshViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 20 dp in pixels, used for the spinner's width and height; at density 3 it is 60 px.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(size, size));
        refreshTextView = new TextView(context);
        refreshTextView.setTextColor(0xFF999999);
        // Left padding of half the spinner size separates text from spinner, 30 px at density 3.
        refreshTextView.setPadding(size / 2, 0, 0, 0);
        addView(refreshTextView);
        // Sets the starting text and hides the spinner, the same state the layout restores after
        // each refresh.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        refreshTextView.setText(fraction < 1f ? R.string.refresh_pull_down : R.string.refresh_release);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // At 1 or more nothing changes, so the release text set by onPullingDown stays shown.
        if (fraction < 1f) {
            refreshTextView.setText(R.string.refresh_pull_down);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        refreshTextView.setText(R.string.refresh_refreshing);
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Reports the end at once with no closing animation; the spinner stays visible until reset
        // hides it.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        loadingView.setVisibility(GONE);
        refreshTextView.setText(R.string.refresh_pull_down);
    }
}
