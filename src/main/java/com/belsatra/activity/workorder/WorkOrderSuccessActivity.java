/*
 * Shows a message built around a work order's title and offers a button back to the home screen.
 * handleIntent reads the order id and title from the starting Intent and places the title between
 * two string resources. initView sizes the title spacer to the status bar, and onClick handles the
 * two buttons.
 */
package com.belsatra.activity.workorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.HomeActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.LayoutUtil;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderSuccessActivity extends BaseActivity {

  @Bind(R.id.view_title)
  View view_title;

  @Bind(R.id.content)
  TextView contentView;

  /**
   * Intent extra keys a caller must use when starting this screen: the title fills the message and
   * the id is kept in workOrderId.
   */
  public static final String KEY_WORK_ORDER_TITLE = "key_work_order_title";
  public static final String KEY_WORK_ORDER_ID = "KEY_WORK_ORDER_ID";

  private String workOrderId;

  @Override
  public void handleIntent() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    workOrderId = intent.getStringExtra(KEY_WORK_ORDER_ID);
    String workOrderTitle = intent.getStringExtra(KEY_WORK_ORDER_TITLE);
    // A missing or empty title falls back to fixed text, so the message is still built.
    if (TextUtils.isEmpty(workOrderTitle)) {
      workOrderTitle = "xxx";
    }
    String conentStr = getString(R.string.work_order_you_has_accepted) +
        workOrderTitle + getString(R.string.work_order_begin);
    // Needs contentView to be bound already; if it were still null, this line would throw.
    contentView.setText(conentStr);
  }

  @Override
  public void initView() {
    LayoutUtil.fullScreen(this);
    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this)
    );
    view_title.setLayoutParams(layoutParams);
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.aty_work_order_success;
  }

  @OnClick({R.id.seeDetail, R.id.returnHome})
  public void onClick(View view) {
    if (view == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.seeDetail:
        break;
      case R.id.returnHome:
        // 发送消息给首页，刷新‘我的’界面
        EventBus.getDefault().post(new MessageEvent("my_frag_refresh_num"));
        // The event is posted before HomeActivity starts, and finishing this screen keeps back
        // navigation from returning to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        break;
      default:
        break;
    }

  }

}
