/*
 * Shows a settings list. When the view is built it sizes a spacer to the status bar, sets up a
 * vertical RecyclerView with a divider, and fills a BluetoothSettingRecAdapter from
 * BlueToothDataUtils with a header and a footer. Taps on the boot-up and shut-down child views
 * build a confirmation dialog, and back closes the host activity. No presenter is used and
 * loadData does nothing.
 */
package com.belsatra.fragment.bluetooth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BluetoothSettingRecAdapter;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.bluetooth.BlueToothDataUtils;

public class BlueSetFrag extends BaseFragment {
  @Bind(R.id.view_title)
  View viewTitle;
  @Bind(R.id.rightImg)
  View rightImg;
  @Bind(R.id.recyclerView)
  RecyclerView recyclerView;
  private BluetoothSettingRecAdapter bluetoothSettingRecAdapter;


  @Override
  protected int provideContentViewId() {
    return R.layout.frag_blue_set;
  }

  @Override
  public void initView(View v) {
    super.initView(v);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
    viewTitle.setLayoutParams(params);
    // Rows are laid out top to bottom, and the divider takes its color and thickness from
    // resources.
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(manager);
    recyclerView.addItemDecoration(new RecycleViewCommonDivider(getResources(),
            R.color.gray_f5_color, R.dimen.default_list_item_divider, DividerItemDecoration.VERTICAL));
    bluetoothSettingRecAdapter = new BluetoothSettingRecAdapter();
    recyclerView.setAdapter(bluetoothSettingRecAdapter);
    // initHead runs last because it uses the adapter created just above; calling it earlier would
    // reach a null adapter.
    initHead();
  }

  private void initHead() {
    bluetoothSettingRecAdapter.setList(BlueToothDataUtils.getFirstLevelSettingList(getActivity()));
    // Inflating with a null parent means the root layout attributes of the header and footer are
    // not applied at inflation.
    View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_bluetooth_first_level_setting, null);
    View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_bluetooth_first_level_setttinbg, null);
    TextView footerStr = footerView.findViewById(R.id.footerStr);
    footerStr.setText(R.string.equipment_upgrade);
    bluetoothSettingRecAdapter.addHeaderView(headView);
    bluetoothSettingRecAdapter.setFooterView(footerView);
    // The child-click listener only fires for ids registered here, so any new clickable view in
    // the header, footer or rows must be added to this list too.
    bluetoothSettingRecAdapter.addChildClickViewIds(R.id.bootUp, R.id.shutDown, R.id.footerStr);
    bluetoothSettingRecAdapter.setOnItemChildClickListener((adapter, view, i) -> {
      switch (view.getId()) {
        case R.id.bootUp:
          new GlDialog(getActivity()).setTitle(getString(R.string.confirm_boot_up)).setMsg(false).setNegativeButton(getString(R.string.cancel),null).setPositiveButton(getString(R.string.sure), view1 -> {
          });
          break;

        case R.id.shutDown:
          new GlDialog(getActivity()).setTitle(getString(R.string.confirm_shut_down)).setMsg(false).setNegativeButton(getString(R.string.cancel),null).setPositiveButton(getString(R.string.sure), view1 -> {
          });
          break;
        case R.id.footerStr:
          break;

      }
    });
  }

  @OnClick(R.id.back)
  public void onClick(View view) {
    // Closing the host activity takes this fragment down with it.
    if (view.getId() == R.id.back)
      getActivity().finish();
  }


  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void loadData() { }
}
