package com.belsatra.activity;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.ArrayList;
import java.util.List;

public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister{


    private String money = null;//当日收益
    private String wendu;

    private String inverId;
    private int classType;
    private String userPermiss;
    private String username;
    float zyear;
    private String grid = "0";
    private int tempType = 1;


    private List<String> kindlist;//折线图的表头
    private List<String> xAxisValues = new ArrayList<>();//x值

    List<InverterTwo> monthdata = new ArrayList<>();//月数据
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();


    private float monthMaxData = 0;
    private float dayMaxData = 0;
    private float dayRightMaxData = 0;
    private float dayMinData = 0;
    private String unit = "";


    /**
     * 逆变器状态
     */
    private boolean state = false;

    long time;

    List<ChartNum> Nlists = new ArrayList<>();//曲线数据

    private int type = 0;
    private Handler handlers = new Handler();

    private String info = "pac";
    private String info2 = "";
    private String info3 = "";


    List<TagSelectBean> ivlist;
    GirdAdapter girdIvAdapter;

    List<TagSelectBean> ialist;
    GirdIaAdapter girdIAAdapter;

    List<TagSelectBean> dclist;
    GirdDcAdapter girdDcAdapter;

    private boolean isDian = false;//其他数据的点击事件
    private String pacUtil = "kW";//交平的单位

    private boolean isJiaoPin = false;//是否开启正负流
    private boolean isYinSu = false;
    private boolean isInverWen = false;//逆变温度
    private boolean isZongPower = false;//总发电量
    private boolean isDayPower = false;//日发电量
    private boolean isLeiPower = false;//累计发电量
    private boolean isDispersionRate = false;//离散率


    private boolean isJiaoIaR = false;//交流电流图
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;//交流电压图
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;

    /**
     * Unlike the other toggles, the DC voltage and current views start as true.
     */
    private boolean isOpenZhiIv = true;//直流电压图  纵向查看
    private boolean isOpenZhiIa = true;//直流电流图  纵向查看
    private boolean isPowerIvU = false;//PV的电压
    private boolean isPowerIvV = false;
    private boolean isPowerIvW = false;
    private boolean isPowerIaU = false;//PV的电流
    private boolean isPowerIaV = false;
    private boolean isPowerIaW = false;
    private boolean isPowerZongY = false;//总加
    private boolean isPowerZongW = false;
    private boolean isPowerZongS = false;
    private boolean isPowerRiPay = false;//日用电
    private boolean isPowerLeiPay = false;//累计用电
    private boolean isPowerRiMai = false;//日购电
    private boolean isPowerLeiMai = false;//累计购电
    private boolean isPowerOther1 = false;//有功功率
    private boolean isPowerOther2 = false;//其他消息--逆变器信息
    private boolean isBatCan1 = false;//单体电压
    private boolean isBatCan2 = false;
    private boolean isBatCan3 = false;
    private boolean isBatPower1 = false;//电池1
    private boolean isBatPower2 = false;
    private boolean isBatPower3 = false;
    private boolean isBatPower4 = false;
    private boolean isBatBMS1 = false;//BMS
    private boolean isBatBMS2 = false;
    private boolean isBatBMS3 = false;
    private boolean isBatBMS4 = false;
    private boolean isBatBMS5 = false;
    private boolean isBatBMS6 = false;
    private boolean isBatBMS7 = false;
    private boolean isBatBMS8 = false;
    private boolean isBatBMS9 = false;
    private boolean isBatBMS10 = false;
    private boolean isFuZ1 = false;//负载相位
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;


    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;//并网直流

    /**
     * PV string count that sizes all three grids. It must stay within 0..32, the length of the
     * label arrays, or building a grid throws ArrayIndexOutOfBoundsException. A value of 0 gives
     * an empty grid.
     */
    private int luNum = 1;
    private int jLuNum = 1;//交流路数
    private boolean isDuoLine = false;

    private boolean isGuangShow = true;
    private boolean isPVShow = true;
    private boolean isPowerShow = true;
    private boolean isBatShow = true;
    private boolean isFuZaiShow = true;

    private int widthPixels;


    @Override
    public void initView() {
        // Adds a top margin to the title layout so it is not drawn under the status bar. Dark
        // status bar icons are needed because the status bar is white.
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarColor(R.color.colorWhite).statusBarDarkFont(true).init();

        tv_title.setText(getResources().getString(R.string.inver_msg1));

        // Both extras are read once here. A missing "inverid" leaves inverId null, and a missing
        // "type" defaults to 0, which takes the else branch.
        inverId = getIntent().getStringExtra("inverid");
        classType = getIntent().getIntExtra("type",0);
        // Only type 1 hides the battery, bypass and third load views. Every other value, including
        // the default 0, shows them. Both branches set all seven views explicitly, so the result
        // does not depend on the layout's initial visibility.
        if(classType == 1){
            batteryLayout.setVisibility(View.GONE);
            rightBatteryLayout.setVisibility(View.GONE);
            viewBattery.setVisibility(View.GONE);
            viewF3.setVisibility(View.GONE);
            tvBar3.setVisibility(View.GONE);
            bypassLayout.setVisibility(View.GONE);
            re_fuzai3.setVisibility(View.GONE);

        }else{
            bypassLayout.setVisibility(View.VISIBLE);
            re_fuzai3.setVisibility(View.VISIBLE);
            batteryLayout.setVisibility(View.VISIBLE);
            rightBatteryLayout.setVisibility(View.VISIBLE);
            viewBattery.setVisibility(View.VISIBLE);
            viewF3.setVisibility(View.VISIBLE);
            tvBar3.setVisibility(View.VISIBLE);
        }
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The current time in milliseconds since the epoch is the starting date shown by
        // tvTempInit.
        time = System.currentTimeMillis();

        tvTempInit(time);

        // The first load uses the same argument as pull-to-refresh, so both paths issue the same
        // request.
        requestData("初始化");

    }


    @Override
    public void initData() {
        kindlist = new ArrayList<>();

        // The user cannot swipe the drawer open, but it can still be opened from code.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Only pull-down refresh is enabled. The over-scroll header and bottom load-more are both
        // turned off.
        refresh.setOverScrollRefreshShow(false);
        SinaRefreshViewV2 headerView = new SinaRefreshViewV2(this);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(false);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // This Handler is created on the main thread, so the delayed task runs there 500
                // ms after the pull. finishRefreshing is called as soon as requestData returns, so
                // the header does not wait for any later result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData("初始化");
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });


    }

    /**
     * Rebuilds the voltage grid from scratch with one unselected tag per PV string, e.g. luNum = 3
     * gives PV1..PV3. A new adapter replaces the old one, so earlier selections are lost on every
     * call.
     */
    private void initGridIv() {

        ivlist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            ivlist.add(new TagSelectBean(zhi_IV[i],false));
        }
        girdIvAdapter = new GirdAdapter(ivlist, this);
        girdView.setAdapter(girdIvAdapter);
        girdIvAdapter.notifyDataSetChanged();
    }


    /**
     * Same pattern as initGridIv for currents. It also reads luNum, so it must be rebuilt whenever
     * luNum changes to keep its length equal to the voltage grid.
     */
    private void initGridIa() {

        ialist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            ialist.add(new TagSelectBean(zhi_IA[i],false));
        }
        girdIAAdapter = new GirdIaAdapter(ialist, this);
        girdView_ia.setAdapter(girdIAAdapter);
        girdIAAdapter.notifyDataSetChanged();
    }

    /**
     * Same pattern for per-string DC power, also sized by luNum.
     */
    private void initGridDc() {

        dclist = new ArrayList<>();
        for (int i = 0; i < luNum; i++) {
            dclist.add(new TagSelectBean(zhi_DC[i],false));
        }
        girdDcAdapter = new GirdDcAdapter(dclist, this);
        girdViewDc.setAdapter(girdDcAdapter);
        girdDcAdapter.notifyDataSetChanged();
    }



    /**
     * ButterKnife fills these views by id when the activity is bound, so the fields stay
     * non-private and must not be read before binding.
     */
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @Bind(R.id.batteryLayout)
    View batteryLayout;
    @Bind(R.id.rightBatteryLayout)
    View rightBatteryLayout;
    @Bind(R.id.bypassLayout)
    View bypassLayout;
    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;
    @Bind(R.id.tvBar3)
    TextView tvBar3;

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.viewBattery)
    View viewBattery;
    @Bind(R.id.viewF1)
    View viewF1;
    @Bind(R.id.viewF2)
    View viewF2;
    @Bind(R.id.viewF3)
    View viewF3;

    @Bind(R.id.tv_show)
    TextView tv_show;//标题左边的箭头
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_no_data)//数据
            TextView tv_no_data;
    @Bind(R.id.tvSno)//电站sn
            TextView tvSno;
    @Bind(R.id.tv_date)//时间
            TextView tv_date;
    @Bind(R.id.tv_v1)
    TextView tv_v1;
    @Bind(R.id.tv_v2)
    TextView tv_v2;
    @Bind(R.id.tv_v3)
    TextView tv_v3;
    @Bind(R.id.tv_v4)
    TextView tv_v4;
    @Bind(R.id.tv_v5)
    TextView tv_v5;
    @Bind(R.id.tv_v6)
    TextView tv_v6;

    @Bind(R.id.tv_i1)
    TextView tv_i1;
    @Bind(R.id.tv_i2)
    TextView tv_i2;
    @Bind(R.id.tv_i3)
    TextView tv_i3;
    @Bind(R.id.tv_i4)
    TextView tv_i4;
    @Bind(R.id.tv_i5)
    TextView tv_i5;
    @Bind(R.id.tv_i6)
    TextView tv_i6;

    @Bind(R.id.tv_p1)
    TextView tv_p1;
    @Bind(R.id.tv_p2)
    TextView tv_p2;
    @Bind(R.id.tv_p3)
    TextView tv_p3;
    @Bind(R.id.tv_p4)
    TextView tv_p4;
    @Bind(R.id.tv_p5)
    TextView tv_p5;
    @Bind(R.id.tv_p6)
    TextView tv_p6;

    @Bind(R.id.tv_jlfx) TextView tv_jlfx;
    @Bind(R.id.tv_dlfx) TextView tv_dlfx;//电流方向
    @Bind(R.id.tv_zlfx) TextView tv_zlfx;
    @Bind(R.id.tv_nengyuan) TextView tv_nengyuan;

    @Bind(R.id.tv_inver_zhibao) TextView tv_inver_zhibao;//质保
    @Bind(R.id.tv_inver_model)
    TextView tv_inver_model;//型号
    @Bind(R.id.tv_inver_version)
    TextView tv_inver_version;//固件
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;//名称
    @Bind(R.id.tv_inver_sn)
    TextView tv_inver_sn;//序列号
    @Bind(R.id.tv_inver_capa)
    TextView tv_inver_capa;//额定功率
    @Bind(R.id.tv_inver_manfa)
    TextView tv_inver_manfa;//厂家
    @Bind(R.id.tv_inver_nationalStandards)
    TextView tv_inver_nationalStandards;//国家标准
    @Bind(R.id.tv_inver_state)
    TextView tv_inver_state;//状态
    @Bind(R.id.tv_inver_inverterTemperature)
    TextView tv_inver_inverterTemperature;//温度
    @Bind(R.id.tv_inver_today)
    TextView tv_inver_today;//当日能量
    @Bind(R.id.tv_inver_month)
    TextView tv_inver_month;//月度能量
    @Bind(R.id.tv_inver_leiji)
    TextView tv_inver_leiji;//累计能量
    @Bind(R.id.tv_inver_pac)
    TextView tv_inver_pac;//进线功率
    @Bind(R.id.tv_inver_control)
    TextView tv_inver_control;//控制模块
    @Bind(R.id.tv_inver_coll)
    TextView tv_inver_coll;//采集软件
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;//最新告警
    @Bind(R.id.tv_inver_sta)
    TextView tv_inver_sta;//逆变器状态,工作，待机，故障 ()
    @Bind(R.id.tv_inver_updatatime)
    TextView tv_inver_updatatime;//最新更新时间


    @Bind(R.id.tv_month_type)
    TextView tv_month_type;
    @Bind(R.id.tv_meal_type)
    TextView tv_meal_type;//套餐


    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;

    @Bind(R.id.tv_s_v)
    TextView tv_s_v;//交流电压2
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;//交流电压3
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;//交流电压1
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;


    @Bind(R.id.tv_guangfu)//光伏额定容量
            TextView tv_guangfu;

    @Bind(R.id.tv_power_zgl)//总功率
            TextView tvPowerZgl;
    @Bind(R.id.tv_power_jiao4)
    TextView tvPowerJiao4;
    @Bind(R.id.tv_power_jiao5)
    TextView tvPowerJiao5;
    @Bind(R.id.tv_power_zpay)//总发电量
            TextView tvPowerZpay;
    @Bind(R.id.tv_power_lj)//累计功率
            TextView tvPowerLj;
    @Bind(R.id.tv_power_sell)//累计发电量
            TextView tvPowerSell;
    @Bind(R.id.tv_power_lj2)//累计购电
            TextView tvPowerLj2;
    @Bind(R.id.tv_power_sell2)//累计用电量
            TextView tvPowerSell2;
    @Bind(R.id.tv_power_zgl2)//光伏功率
            TextView tvPowerZgl2;
    @Bind(R.id.tv_power_zpay2)//光伏发电量
            TextView tvPowerZpay2;
    @Bind(R.id.tv_power_zgl3)//负载功率
            TextView tvPowerZgl3;
    @Bind(R.id.tv_power_zpay3)//负载用电量
            TextView tvPowerZpay3;
    @Bind(R.id.tv_power_lj3)//负载累计功率
            TextView tvPowerLj3;
    @Bind(R.id.tv_power_sell3)//负载累计用电量
            TextView tvPowerSell3;
    @Bind(R.id.tv_power_jiao6)
    TextView tvPowerJiao6;
    @Bind(R.id.tv_power_jiao7)
    TextView tvPowerJiao7;
    @Bind(R.id.tv_power_jiao8)
    TextView tvPowerJiao8;
    @Bind(R.id.tv_power_jiao9)
    TextView tvPowerJiao9;

    @Bind(R.id.tvRate1)
    TextView tvRate1;//光伏发电效率
    @Bind(R.id.tvRate2)
    TextView tvRate2;//储能使用效率


    @Bind(R.id.tv_power_other1)
    TextView tvPowerOther1;
    @Bind(R.id.tv_power_other3)
    TextView tvPowerOther3;
    @Bind(R.id.tv_power_other4)
    TextView tvPowerOther4;

    @Bind(R.id.tv_power_soc)//soc
            TextView tvPowerSoc;
    @Bind(R.id.tv_power_soh)//soh
            TextView tvPowerSoh;
    @Bind(R.id.tv_pv_num)//PV路数
            TextView tvPvNum;


    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;


    @Bind(R.id.tv_leiji_type)
    TextView tv_leiji_type;

    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;


    /**
     * Display labels for up to 32 PV strings. The "\n" puts the unit under the string name in the
     * grid cell. Entry i must match entry i of zhi_IV_send, so add, remove or reorder both arrays
     * together.
     */
    private String[] zhi_IV = {"PV1\n(V)", "PV2\n(V)",
            "PV3\n(V)", "PV4\n(V)", "PV5\n(V)", "PV6\n(V)", "PV7\n(V)", "PV8\n(V)", "PV9\n(V)", "PV10\n(V)",
            "PV11\n(V)", "PV12\n(V)", "PV13\n(V)", "PV14\n(V)", "PV15\n(V)", "PV16\n(V)",
            "PV17\n(V)", "PV18\n(V)", "PV19\n(V)", "PV20\n(V)", "PV21\n(V)", "PV22\n(V)",
            "PV23\n(V)", "PV24\n(V)", "PV25\n(V)", "PV26\n(V)", "PV27\n(V)", "PV28\n(V)", "PV29\n(V)", "PV30\n(V)",
            "PV31\n(V)", "PV32\n(V)",
    };
    /**
     * Request keys paired by index with zhi_IV: entry i is the voltage key for the string labelled
     * zhi_IV[i].
     */
    private String[] zhi_IV_send = {"u_pv1", "u_pv2",
            "u_pv3", "u_pv4", "u_pv5", "u_pv6", "u_pv7", "u_pv8", "u_pv9", "u_pv10",
            "u_pv11", "u_pv12", "u_pv13", "u_pv14", "u_pv15", "u_pv16",
            "u_pv17", "u_pv18", "u_pv19", "u_pv20", "u_pv21", "u_pv22",
            "u_pv23", "u_pv24", "u_pv25", "u_pv26", "u_pv27", "u_pv28", "u_pv29", "u_pv30",
            "u_pv31", "u_pv32",
    };
    /**
     * Current labels, paired by index with zhi_IA_send in the same way as zhi_IV and zhi_IV_send.
     */
    private String[] zhi_IA = {"PV1\n(A)", "PV2\n(A)",
            "PV3\n(A)", "PV4\n(A)", "PV5\n(A)", "PV6\n(A)", "PV7\n(A)", "PV8\n(A)", "PV9\n(A)", "PV10\n(A)",
            "PV11\n(A)", "PV12\n(A)", "PV13\n(A)", "PV14\n(A)", "PV15\n(A)", "PV16\n(A)",
            "PV17\n(A)", "PV18\n(A)", "PV19\n(A)", "PV20\n(A)", "PV21\n(A)", "PV22\n(A)",
            "PV23\n(A)", "PV24\n(A)", "PV25\n(A)", "PV26\n(A)", "PV27\n(A)", "PV28\n(A)", "PV29\n(A)", "PV30\n(A)",
            "PV31\n(A)", "PV32\n(A)",
    };
    /**
     * Current keys paired by index with zhi_IA.
     */
    private String[] zhi_IA_send = {"i_pv1", "i_pv2",
            "i_pv3", "i_pv4", "i_pv5", "i_pv6", "i_pv7", "i_pv8", "i_pv9", "i_pv10",
            "i_pv11", "i_pv12", "i_pv13", "i_pv14", "i_pv15", "i_pv16",
            "i_pv17", "i_pv18", "i_pv19", "i_pv20", "i_pv21", "i_pv22",
            "i_pv23", "i_pv24", "i_pv25", "i_pv26", "i_pv27", "i_pv28", "i_pv29", "i_pv30",
            "i_pv31", "i_pv32",
    };
    /**
     * Per-string power labels in kW, paired by index with zhi_DC_send.
     */
    private String[] zhi_DC = {"PV1\n(kW)", "PV2\n(kW)",
            "PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)", "PV6\n(kW)", "PV7\n(kW)", "PV8\n(kW)", "PV9\n(kW)", "PV10\n(kW)",
            "PV11\n(kW)", "PV12\n(kW)", "PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)", "PV16\n(kW)",
            "PV17\n(kW)", "PV18\n(kW)", "PV19\n(kW)", "PV20\n(kW)", "PV21\n(kW)", "PV22\n(kW)",
            "PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)", "PV26\n(kW)", "PV27\n(kW)", "PV28\n(kW)", "PV29\n(kW)", "PV30\n(kW)",
            "PV31\n(kW)", "PV32\n(kW)",
    };
    /**
     * Power keys paired by index with zhi_DC.
     */
    private String[] zhi_DC_send = {"pow1", "pow2",
            "pow3", "pow4", "pow5", "pow6", "pow7", "pow8", "pow9", "pow10",
            "pow11", "pow12", "pow13", "pow14", "pow15", "pow16",
            "pow17", "pow18", "pow19", "pow20", "pow21", "pow22",
            "pow23", "pow24", "pow25", "pow26", "pow27", "pow28", "pow29", "pow30",
            "pow31", "pow32",
    };


}
