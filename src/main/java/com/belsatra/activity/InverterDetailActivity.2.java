package com.belsatra.activity;
import android.os.Handler;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.ArrayList;
import java.util.List;

public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {
   @Bind(R.id.tv_title) TextView tv_title;
   @Bind(R.id.girdView) MyGridView girdView;
   @Bind(R.id.girdView_ia) MyGridView girdView_ia;
   @Bind(R.id.girdViewDc) MyGridView girdViewDc;
   @Bind(R.id.drawer_layout)
   DrawerLayout drawer_layout;
   @Bind(R.id.refresh) TwinklingRefreshLayout refresh;
   @Bind(R.id.tv_zhi_power) TextView tv_zhi_power;
   List<TagSelectBean> ivlist;
   List<TagSelectBean> ialist;
   List<TagSelectBean> dclist;
   //设备号
   String inverId;
   private int widthPixels;
   //当前显示的线路数量
   private int luNum=1;

   //电流指标
   private String[] zhi_IA = {"PV1\n(A)","PV2\n(A)","PV3\n(A)", "PV4\n(A)", "PV5\n(A)","PV6\n(A)","PV7\n(A)","PV8\n(A)","PV9\n(A)","PV10\n(A)",
              "PV11\n(A)","PV12\n(A)","PV13\n(A)", "PV14\n(A)", "PV15\n(A)","PV16\n(A)","PV17\n(A)","PV18\n(A)","PV19\n(A)","PV20\n(A)",
             "PV21\n(A)","PV22\n(A)","PV23\n(A)", "PV24\n(A)", "PV25\n(A)","PV26\n(A)","PV27\n(A)","PV28\n(A)","PV29\n(A)","PV30\n(A)",
            "PV31\n(A)","PV32\n(A)"};
   /**
    * Request keys paired by index with zhi_IA, so zhi_IA[i] and zhi_IA_send[i] must stay in the
    * same order and both hold 32 entries.
    */
   private String[] zhi_IA_send = {"i_pv1","i_pv2","i_pv3","i_pv4", "i_pv5","i_pv6","i_pv7","i_pv8","i_pv9","i_pv10",
            "i_pv11","i_pv12","i_pv13","i_pv14", "i_pv15","i_pv16","i_pv17","i_pv18","i_pv19","i_pv20",
            "i_pv21","i_pv22","i_pv23","i_pv24", "i_pv25","i_pv26","i_pv27","i_pv28","i_pv29","i_pv30",
            "i_pv31","i_pv32"};
   //发电指标
   private String[] zhi_DC = {"PV1\n(kW)","PV2\n(kW)","PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)","PV6\n(kW)","PV7\n(kW)","PV8\n(kW)","PV9\n(kW)","PV10\n(kW)",
            "PV11\n(kW)","PV12\n(kW)","PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)","PV16\n(kW)","PV17\n(kW)","PV18\n(kW)","PV19\n(kW)","PV20\n(kW)",
            "PV21\n(kW)","PV22\n(kW)","PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)","PV26\n(kW)","PV27\n(kW)","PV28\n(kW)","PV29\n(kW)","PV30\n(kW)",
            "PV31\n(kW)","PV32\n(kW)"};
   /**
    * Request keys paired by index with zhi_DC in the same way; reordering one array without the
    * other mislabels the power values.
    */
   private String[] zhi_DC_send = {"pow1","pow2","pow3","pow4", "pow5","pow6","pow7","pow8","pow9","pow10",
            "pow11","pow12","pow13","pow14", "pow15","pow16","pow17","pow18","pow19","pow20",
            "pow21","pow22","pow23","pow24", "pow25","pow26","pow27","pow28","pow29","pow30",
            "pow31","pow32"};
   GirdAdapter girdIvAdapter;
   GirdIaAdapter girdIAAdapter;
   GirdDcAdapter girdDcAdapter;
   long time;
   private int tempType =1;

   private List<String> kindlist;

   @Override
   public void initView() {
      ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();
      tv_title.setText(getResources().getString(R.string.inver_msg1));
      // Null when the starting intent carries no "inverid" extra.
      inverId = getIntent().getStringExtra("inverid");
      widthPixels =getResources().getDisplayMetrics().widthPixels;
      // The same timestamp seeds the time display and the first request.
      time = System.currentTimeMillis();
      tvTempInit(time);
      requestData("初始化");
      tv_zhi_power.setText(getString(R.string.inverter_skid_dcFrequency)+getString(R.string.inver_epm49));
   }

   @Override
   public void initData() {
      super.initData();
      kindlist =  new ArrayList<>();
      // The drawer stays closed and cannot be opened by a swipe.
      drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      refresh.setOverScrollRefreshShow(false);
      refresh.setHeaderView(new SinaRefreshViewV2(this));
      // Only pull-down refresh is enabled; no load-more.
      refresh.setEnableLoadmore(false);
      refresh.setOnRefreshListener(new RefreshListenerAdapter() {
         @Override
         public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            // Handler() binds to the calling thread's looper, so the delayed request runs on the
            // thread that delivered onRefresh, half a second after the pull.
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  requestData("初始化");
                  // The header closes right after requestData returns.
                  refresh.finishRefreshing();
               }
            },500);
         }
      });
   }
   private void initGridIv() {
      // Each call builds a new list and adapter, so earlier selections are discarded and every
      // cell starts unselected.
      ivlist =new ArrayList<>();
      // luNum must not exceed the label array's length (32 for zhi_IA and zhi_DC), or the lookup
      // throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < luNum; i++) {
         ivlist.add(new TagSelectBean(zhi_IV[i],false));
      }
      girdIvAdapter = new GirdAdapter(ivlist,this);
      girdView.setAdapter(girdIvAdapter);
      girdIvAdapter.notifyDataSetChanged();
   }
   private void initGridIa() {
      ialist =new ArrayList<>();
      for (int i = 0; i < luNum; i++) {
         ialist.add(new TagSelectBean(zhi_IA[i],false));
      }
      girdIAAdapter = new GirdIaAdapter(ialist,this);
      girdView_ia.setAdapter(girdIAAdapter);
      girdIAAdapter.notifyDataSetChanged();
   }
   private void initGridDc() {
      dclist =new ArrayList<>();
      for (int i = 0; i < luNum; i++) {
         dclist.add(new TagSelectBean(zhi_DC[i],false));
      }
      girdDcAdapter = new GirdDcAdapter(dclist,this);
      girdViewDc.setAdapter(girdDcAdapter);
      girdDcAdapter.notifyDataSetChanged();
   }
}
