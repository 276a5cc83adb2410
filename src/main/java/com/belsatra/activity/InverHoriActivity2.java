package com.belsatra.activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.GirdAdapter;
import com.belsatra.adapter.GirdDcAdapter;
import com.belsatra.adapter.GirdIaAdapter;
import com.belsatra.adapter.GirdInverShowAdapter2;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.mvp.model.history.inverter.InverterOne;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal inverter view. Declares the bound views, the adapters, the data lists
 * and the display flags used for its charts and panels.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister{
    /**
     * These fields are not private because ButterKnife sets bound fields directly and rejects
     * private or static ones. Every field marked with Bind is null until the binding runs. Each id
     * must exist in the inflated layout, since a required binding with no matching view fails at
     * bind time.
     */
    @Bind(R.id.horscroll)
    HorizontalScrollView horscroll;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.ln_right)
    LinearLayout LnRight;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.tvCan1)
    TextView tvCan1;
    @Bind(R.id.tvCan2)
    TextView tvCan2;
    @Bind(R.id.tvCan3)
    TextView tvCan3;
    @Bind(R.id.tvCan4)
    TextView tvCan4;
    @Bind(R.id.tvCan5)
    TextView tvCan5;
    @Bind(R.id.tvCan6)
    TextView tvCan6;
    @Bind(R.id.tv_pv_num)
    TextView tvPvNum;
    @Bind(R.id.tv_sno)
    TextView tv_sno;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    BarChart chart2;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    @Bind(R.id.grid_line)
    GridView grid_line;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.img_power)
    ImageView img_power;
    @Bind(R.id.img_battery)
    ImageView img_battery;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;
    @Bind(R.id.tvRate1)
    TextView tvRate1;
    @Bind(R.id.tvRate2)
    TextView tvRate2;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;
    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;
    @Bind(R.id.re_bms1)
    RelativeLayout re_bms1;
    @Bind(R.id.re_bms2)
    RelativeLayout re_bms2;
    @Bind(R.id.re_bms3)
    RelativeLayout re_bms3;
    @Bind(R.id.re_bms4)
    RelativeLayout re_bms4;
    @Bind(R.id.re_bms5)
    RelativeLayout re_bms5;
    @Bind(R.id.re_bms6)
    RelativeLayout re_bms6;
    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;
    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;
    @Bind(R.id.tv_bms1)
    TextView tvBms1;
    @Bind(R.id.tv_bms2)
    TextView tvBms2;
    @Bind(R.id.tv_bms3)
    TextView tvBms3;
    @Bind(R.id.tv_bms4)
    TextView tvBms4;
    @Bind(R.id.tv_bms5)
    TextView tvBms5;
    @Bind(R.id.tv_bms6)
    TextView tvBms6;
    @Bind(R.id.tv_bms7)
    TextView tvBms7;
    @Bind(R.id.tv_bms8)
    TextView tvBms8;
    @Bind(R.id.tv_bms9)
    TextView tvBms9;
    @Bind(R.id.tv_bms10)
    TextView tvBms10;
    @Bind(R.id.tv_bms11)
    TextView tvBms11;
    @Bind(R.id.tv_bms12)
    TextView tvBms12;
    @Bind(R.id.tv_bms17)
    TextView tvBms17;
    @Bind(R.id.tv_bms18)
    TextView tvBms18;
    @Bind(R.id.tv_bms19)
    TextView tvBms19;
    @Bind(R.id.tv_bms20)
    TextView tvBms20;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.tvBat1)
    TextView tvBat1;
    @Bind(R.id.tvBat2)
    TextView tvBat2;
    @Bind(R.id.tvBat3)
    TextView tvBat3;
    @Bind(R.id.tvBat4)
    TextView tvBat4;
    @Bind(R.id.tvBat5)
    TextView tvBat5;
    @Bind(R.id.tvBat6)
    TextView tvBat6;
    @Bind(R.id.tvBat7)
    TextView tvBat7;
    @Bind(R.id.tvBat8)
    TextView tvBat8;
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    @Bind(R.id.img_pv1)
    ImageView imgPv1;
    @Bind(R.id.re_power)
    RelativeLayout rePower;
    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;
    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;
    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;
    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;
    @Bind(R.id.re_pv)
    RelativeLayout rePV;
    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;
    @Bind(R.id.tv_other1)
    TextView tvOther1;
    @Bind(R.id.tv_other2)
    TextView tvOther2;
    @Bind(R.id.tv_other3)
    TextView tvOther3;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.tv_other7)
    TextView tvOther7;
    @Bind(R.id.tv_other8)
    TextView tvOther8;
    @Bind(R.id.tv_other9)
    TextView tvOther9;
    @Bind(R.id.tv_other10)
    TextView tvOther10;
    @Bind(R.id.tv_other11)
    TextView tvOther11;
    @Bind(R.id.tv_other12)
    TextView tvOther12;
    @Bind(R.id.viewF1)
    View viewF1;
    @Bind(R.id.viewF2)
    View viewF2;
    @Bind(R.id.viewF3)
    View viewF3;
    @Bind(R.id.re_fuzai1)
    RelativeLayout re_fuzai1;
    @Bind(R.id.re_fuzai2)
    RelativeLayout re_fuzai2;
    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;
    @Bind(R.id.re_fuzai4)
    RelativeLayout re_fuzai4;
    @Bind(R.id.re_fuzai5)
    RelativeLayout re_fuzai5;
    @Bind(R.id.re_fuzai6)
    RelativeLayout re_fuzai6;
    @Bind(R.id.tv_jiao1)
    TextView tvJiao1;
    @Bind(R.id.tv_jiao2)
    TextView tvJiao2;
    @Bind(R.id.tv_jiao3)
    TextView tvJiao3;
    @Bind(R.id.tv_jiao4)
    TextView tvJiao4;
    @Bind(R.id.tv_jiao5)
    TextView tvJiao5;
    @Bind(R.id.tv_jiao6)
    TextView tvJiao6;
    @Bind(R.id.tv_jiao7)
    TextView tvJiao7;
    @Bind(R.id.tv_jiao8)
    TextView tvJiao8;
    @Bind(R.id.tv_jiao9)
    TextView tvJiao9;
    @Bind(R.id.tv_jiao10)
    TextView tvJiao10;
    @Bind(R.id.tv_jiao11)
    TextView tvJiao11;
    @Bind(R.id.tv_jiao12)
    TextView tvJiao12;
    @Bind(R.id.tv_fz1)
    TextView tvFz1;
    @Bind(R.id.tv_fz2)
    TextView tvFz2;
    @Bind(R.id.tv_fz3)
    TextView tvFz3;
    @Bind(R.id.tv_fz4)
    TextView tvFz4;
    @Bind(R.id.tv_fz5)
    TextView tvFz5;
    @Bind(R.id.tv_fz6)
    TextView tvFz6;
    @Bind(R.id.tv_fz7)
    TextView tvFz7;
    @Bind(R.id.tv_fz8)
    TextView tvFz8;
    @Bind(R.id.tv_fz9)
    TextView tvFz9;
    @Bind(R.id.tv_fz10)
    TextView tvFz10;
    @Bind(R.id.tv_fz11)
    TextView tvFz11;
    @Bind(R.id.tv_fz12)
    TextView tvFz12;
    @Bind(R.id.tv_dian1)
    TextView tvDian1;
    @Bind(R.id.tv_dian2)
    TextView tvDian2;
    @Bind(R.id.tv_dian3)
    TextView tvDian3;
    @Bind(R.id.tv_dian4)
    TextView tvDian4;
    @Bind(R.id.tv_dian5)
    TextView tvDian5;
    @Bind(R.id.tv_dian6)
    TextView tvDian6;
    @Bind(R.id.tv_dian7)
    TextView tvDian7;
    @Bind(R.id.tv_dian8)
    TextView tvDian8;
    @Bind(R.id.tv_pin1)
    TextView tvPin1;
    @Bind(R.id.tv_pin2)
    TextView tvPin2;
    @Bind(R.id.tv_pin3)
    TextView tvPin3;
    @Bind(R.id.tv_pin4)
    TextView tvPin4;
    @Bind(R.id.tv_pin5)
    TextView tvPin5;
    @Bind(R.id.tv_pin6)
    TextView tvPin6;
    @Bind(R.id.tv_power_jiao1)
    TextView tvPowerJiao1;
    @Bind(R.id.tv_power_jiao2)
    TextView tvPowerJiao2;
    @Bind(R.id.tv_power_jiao3)
    TextView tvPowerJiao3;
    @Bind(R.id.tv_power_jiao4)
    TextView tvPowerJiao4;
    @Bind(R.id.tv_power_jiao5)
    TextView tvPowerJiao5;
    @Bind(R.id.tv_power_jiao6)
    TextView tvPowerJiao6;
    @Bind(R.id.tv_power_jiao7)
    TextView tvPowerJiao7;
    @Bind(R.id.tv_power_jiao8)
    TextView tvPowerJiao8;
    @Bind(R.id.tv_power_jiao9)
    TextView tvPowerJiao9;
    @Bind(R.id.tv_power_jiao10)
    TextView tvPowerJiao10;
    @Bind(R.id.tv_power_jiao11)
    TextView tvPowerJiao11;
    @Bind(R.id.tv_power_jiao12)
    TextView tvPowerJiao12;
    @Bind(R.id.re_power_jiao_iv_u)
    RelativeLayout re_power_jiao_iv_u;
    @Bind(R.id.re_power_jiao_iv_v)
    RelativeLayout re_power_jiao_iv_v;
    @Bind(R.id.re_power_jiao_iv_w)
    RelativeLayout re_power_jiao_iv_w;
    @Bind(R.id.re_power_jiao_ia_u)
    RelativeLayout re_power_jiao_ia_u;
    @Bind(R.id.re_power_jiao_ia_v)
    RelativeLayout re_power_jiao_ia_v;
    @Bind(R.id.re_power_jiao_ia_w)
    RelativeLayout re_power_jiao_ia_w;
    @Bind(R.id.tv_power_other1)
    TextView tvPowerOther1;
    @Bind(R.id.tv_power_other3)
    TextView tvPowerOther3;
    @Bind(R.id.tv_power_other4)
    TextView tvPowerOther4;
    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;
    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.re_danwei_show)
    RelativeLayout re_danwei_show;
    /**
     * This is bound as a LinearLayout while similar ids nearby are bound as RelativeLayout. The
     * declared type must match the view class in the layout, or binding fails with a cast error.
     */
    @Bind(R.id.ln_hor_can_set)
    LinearLayout lnHorCanSet;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.tvGuangFu)
    TextView tvGuangFu;
    @Bind(R.id.tvNengYuan)
    TextView tvNengYuan;
    @Bind(R.id.lnCheckGN)
    LinearLayout lnCheckGN;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.lnBarShow)
    LinearLayout lnBarShow;
    @Bind(R.id.viewBattery)
    View viewBattery;
    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;
    @Bind(R.id.tvBar1)
    TextView tvBar1;
    @Bind(R.id.tvBar2)
    TextView tvBar2;
    @Bind(R.id.tvBar3)
    TextView tvBar3;
    int chartX;
    int chartY;
    ChartNum chartNum;
    /**
     * This list starts empty rather than null, so callers can add to or clear it before any data
     * arrives. The same holds for data and Nlists. The other lists, such as pvName, kindlist,
     * resultList2, canLists, ivlist, ialist and dclist, stay null until assigned.
     */
    private List<String> xAxisValues = new ArrayList<String>();

    private float xTime;
    private float yValue;
    private List<String> pvName;
    private List<String> kindlist;
    List<String> resultList2;
    /**
     * unit starts as an empty string, but money starts as null. Checks on these two must handle
     * different "no value" states.
     */
    private String unit = "";
    private String inverId;
    private String staId;
    private String sno;
    private int daylight;
    private List<Integer> colorList;
    /**
     * These bounds start at 0 and are not reset by any code here. If a value is reused across
     * reloads, it keeps its last result until it is set again.
     */
    private float monthMaxData = 0;
    private float dayMaxData = 0;
    private boolean state = false;
    private String tempName;
    private String lineUtils;
    private String tempUtil;
    private String money = null;
    private String dayorMonth;

    private String grid;
    private CustomPopWindow mCustomPopWindow;

    /**
     * The no-argument Handler attaches to the looper of the thread that creates the activity.
     * Activities are created on the main thread, so work posted here runs on the UI thread and may
     * touch the bound views. Pending posts are not tied to the activity's lifecycle and can still
     * run after the views are gone.
     */
    private Handler handlers = new Handler();
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    private List<InverCanBean> canLists;
    /**
     * All the toggle flags in this block start false.
     */
    private boolean isDian = false;
    private boolean isJiaoPin = false;
    private boolean isYinSu = false;
    private boolean isInverWen = false;
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isDispersionRate = false;
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;

    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;

    /**
     * These two flags start true, unlike the flags around them, so the state they guard begins
     * switched on.
     */
    private boolean isOpenZhiIv = true;
    private boolean isOpenZhiIa = true;

    private boolean isPowerIvU = false;
    private boolean isPowerIvV = false;
    private boolean isPowerIvW = false;
    private boolean isPowerIaU = false;
    private boolean isPowerIaV = false;
    private boolean isPowerIaW = false;
    private boolean isPowerZongY = false;
    private boolean isPowerZongW = false;
    private boolean isPowerZongS = false;
    private boolean isPowerRiPay = false;
    private boolean isPowerLeiPay = false;
    private boolean isPowerRiMai = false;
    private boolean isPowerLeiMai = false;
    private boolean isPowerOther1 = false;
    private boolean isPowerOther2 = false;

    /**
     * The BMS flags run from 1 to 10, but the bound BMS rows skip 7 and 8 and the BMS text views
     * skip 13 to 16. A flag number does not map one to one onto a view number.
     */
    private boolean isBatCan1 = false;
    private boolean isBatCan2 = false;
    private boolean isBatCan3 = false;
    private boolean isBatPower1 = false;
    private boolean isBatPower2 = false;
    private boolean isBatPower3 = false;
    private boolean isBatPower4 = false;
    private boolean isBatBMS1 = false;
    private boolean isBatBMS2 = false;
    private boolean isBatBMS3 = false;
    private boolean isBatBMS4 = false;
    private boolean isBatBMS5 = false;
    private boolean isBatBMS6 = false;
    private boolean isBatBMS7 = false;
    private boolean isBatBMS8 = false;
    private boolean isBatBMS9 = false;
    private boolean isBatBMS10 = false;
    private boolean isFuZ1 = false;
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;

    /**
     * luNum starts at 0 and jLuNum starts at 1. Code that reads them before assigning them sees
     * different bases.
     */
    private int luNum = 0;
    private int jLuNum = 1;
    List<InverterOne> data = new ArrayList<>();

    float zyear;

    List<ChartNum> Nlists = new ArrayList<>();
    GirdInverShowAdapter2 girdInverShowAdapter2;
    private int widthPixels;
    private float dayRightMaxData = 0;
    private float dayMinData = 0;
    private String maxTemp;
    /**
     * pacUtil starts as "W" rather than empty, so a unit label is available before any data sets
     * it.
     */
    private String pacUtil = "W";
    /**
     * These four flags start true, while nearly every other flag in the class starts false.
     */
    private boolean isPVShow = true;
    private boolean isPowerShow = true;
    private boolean isBatShow = true;
    private boolean isFuZaiShow = true;
    /**
     * time is an unassigned long, so it reads 0 until it is set.
     */
    long time;
    GirdDcAdapter girdDcAdapter;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    private String ivnum;

    private String jiaonum;

    List<TagSelectBean> dclist;
    private String oldCan;
    private String classType;
    private String installerId;
    private String invername;
    private String timez;
}
