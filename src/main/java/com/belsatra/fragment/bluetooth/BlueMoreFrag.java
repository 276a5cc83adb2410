/*
 * A screen that sizes a top spacer to the status bar height and routes taps on four views through
 * one handler wired by the generated binder. Back closes the host activity and the Modbus entry
 * opens ModbusDebugToolActivity. It supplies no presenter and loads no data.
 */
package com.belsatra.fragment.bluetooth;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.bluetooth.ModbusDebugToolActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;

public class BlueMoreFrag extends BaseFragment {
  @Bind(R.id.view_title)
  View viewTitle;
  @Bind(R.id.rightImg)
  View rightImg;
  @Bind(R.id.tvDataShow)
  TextView tvDataShow;

  @Override
  protected int provideContentViewId() {
    return R.layout.frag_blue_more;
  }

  @Override
  public void initView(View v) {
    super.initView(v);
    // The spacer gets full width and the status bar's height, so the content below starts beneath
    // the status bar. This needs viewTitle to sit inside a LinearLayout.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
    viewTitle.setLayoutParams(params);
  }

  @OnClick({R.id.back, R.id.lnDataUpdate, R.id.reHelp, R.id.reModbus})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
          getActivity().finish();
          break;
      case R.id.lnDataUpdate:
          break;
      case R.id.reHelp:
          break;
      case R.id.reModbus:
          startActivity(new Intent(getActivity(), ModbusDebugToolActivity.class));
          break;
    }
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void loadData() { }
}
