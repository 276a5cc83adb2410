package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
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
import com.belsatra.adapter.GirdInverShowAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.List;

public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    /**
     * These two ints select which menus the screen offers; keep their values distinct so a mode
     * check cannot match both.
     */
    public static final int TYPE_EPM = 0;   //电表显示
    public static final int TYPE_GRID_AND_METER = 1;//电网参数和电表两个菜单

    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @Bind(R.id.ln_inver_sta)
    LinearLayout ln_inver_sta;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.img_power)
    ImageView img_power;
    @Bind(R.id.reWenhao)
    RelativeLayout reWenhao;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.lnPowerShow)
    LinearLayout lnPowerShow;
    @Bind(R.id.re_power)
    RelativeLayout rePower;
    @Bind(R.id.lnPvShow)
    LinearLayout lnPvShow;
    @Bind(R.id.re_pv)
    RelativeLayout rePV;
    /**
     * Declared only as View, so the layout may change the concrete class of this and the other
     * plain View bindings, but code can use only View methods on them without a cast.
     */
    @Bind(R.id.rightBatteryLayout)
    View rightBatteryLayout;
    @Bind(R.id.batteryLayout)
    View batteryLayout;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.lnFuShow)
    LinearLayout lnFuShow;
    @Bind(R.id.bypassLayout)
    View bypassLayout;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reFuzai)
    RelativeLayout reFuzai;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.batteryState)
    TextView batteryStateView;
    @Bind(R.id.totalPowerState)
    TextView totalPowerStateView;
    /**
     * The id and field name differ from the trailing note; go by the id when matching it to the
     * layout.
     */
    @Bind(R.id.igbtQueMark)  // igbt温度
    TextView igbtQueMarkView;
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;
    @Bind(R.id.tv_power_gl2)
    TextView tvPowerGl2;
    @Bind(R.id.tv_other2)
    TextView tvOther2;
    @Bind(R.id.tv_other3)
    TextView tvOther3;
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
    @Bind(R.id.re_igbt_wen)
    RelativeLayout re_igbt_wen;
    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    @Bind(R.id.re_power_zong_shi)
    RelativeLayout re_power_zong_shi;
    @Bind(R.id.re_power_zong_you)
    RelativeLayout re_power_zong_you;
    @Bind(R.id.tv_power_gl3)
    TextView tvPowerGl3;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.re_power_zong_wu)
    RelativeLayout re_power_zong_wu;
    @Bind(R.id.re_power_other1)
    RelativeLayout re_power_other1;
    @Bind(R.id.re_power_other2)
    RelativeLayout re_power_other2;
    @Bind(R.id.tv_power_cd)
    TextView tvPowerCd;
    @Bind(R.id.tv_power_dr)
    TextView tvPowerDr;
    @Bind(R.id.tv_power_gl)
    TextView tvPowerGl;
    @Bind(R.id.tv_other7)
    TextView tvOther7;
    @Bind(R.id.tv_other8)
    TextView tvOther8;
    @Bind(R.id.tv_other9)
    TextView tvOther9;
    @Bind(R.id.tv_power_cd2)
    TextView tvPowerCd2;
    @Bind(R.id.tv_power_dr2)
    TextView tvPowerDr2;
    @Bind(R.id.tv_other10)
    TextView tvOther10;
    @Bind(R.id.tv_other11)
    TextView tvOther11;
    @Bind(R.id.tv_other12)
    TextView tvOther12;
    @Bind(R.id.tv_power_cd3)
    TextView tvPowerCd3;
    @Bind(R.id.tv_power_dr3)
    TextView tvPowerDr3;


    @Bind(R.id.img_battery)
    ImageView img_battery;
    @Bind(R.id.img_fuzai)
    ImageView img_fuzai;

    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_danwei)
    RelativeLayout re_danwei;
    @Bind(R.id.re_gongyin)
    RelativeLayout re_gongyin;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    /**
     * The layout element for this id must be a LineChart, and chart2 below a BarChart; swapping
     * the two widget types in the layout breaks binding.
     */
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.re_jiao_iv_r)
    RelativeLayout re_jiao_iv_r;
    @Bind(R.id.re_jiao_ia_r)
    RelativeLayout re_jiao_ia_r;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.tvBar1)
    TextView tvBar1;
    @Bind(R.id.tvBar2)
    TextView tvBar2;
    @Bind(R.id.tvBar3)
    TextView tvBar3;
    @Bind(R.id.chart2)
    BarChart chart2;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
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
    @Bind(R.id.ln_chart2)
    LinearLayout ln_chart2;
    @Bind(R.id.re_day_power)
    RelativeLayout re_day_power;
    @Bind(R.id.re_zong_gonglv)
    RelativeLayout re_zong_gonglv;
    @Bind(R.id.re_more)
    RelativeLayout re_more;

    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    @Bind(R.id.img_more)
    ImageView img_more;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    @Bind(R.id.tv_bat_type)
    TextView tvBatType;
    @Bind(R.id.re_jiao_pin_R)
    RelativeLayout re_jiao_pin_R;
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
    @Bind(R.id.re_fuzai1)
    RelativeLayout re_fuzai1;
    @Bind(R.id.tv_fz1)
    TextView tvFz1;
    @Bind(R.id.tv_fz2)
    TextView tvFz2;
    @Bind(R.id.re_fuzai2)
    RelativeLayout re_fuzai2;
    @Bind(R.id.tv_fz3)
    TextView tvFz3;
    @Bind(R.id.tv_fz4)
    TextView tvFz4;
    @Bind(R.id.re_fuzai3)
    RelativeLayout re_fuzai3;
    @Bind(R.id.tv_fz5)
    TextView tvFz5;
    @Bind(R.id.tv_fz6)
    TextView tvFz6;
    @Bind(R.id.re_fuzai4)
    RelativeLayout re_fuzai4;
    @Bind(R.id.tv_fz7)
    TextView tvFz7;
    @Bind(R.id.tv_fz8)
    TextView tvFz8;
    @Bind(R.id.re_fuzai5)
    RelativeLayout re_fuzai5;
    @Bind(R.id.tv_fz9)
    TextView tvFz9;
    @Bind(R.id.tv_fz10)
    TextView tvFz10;
    @Bind(R.id.re_fuzai6)
    RelativeLayout re_fuzai6;
    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;
    @Bind(R.id.tv_fz11)
    TextView tvFz11;
    @Bind(R.id.tv_fz12)
    TextView tvFz12;
    @Bind(R.id.re_bat_can3)
    RelativeLayout re_bat_can3;
    @Bind(R.id.tvCan3)
    TextView tvCan3;
    @Bind(R.id.tvCan4)
    TextView tvCan4;
    @Bind(R.id.re_bat_can1)
    RelativeLayout re_bat_can1;
    @Bind(R.id.re_bat_can2)
    RelativeLayout re_bat_can2;
    @Bind(R.id.tvCan5)
    TextView tvCan5;
    @Bind(R.id.tvCan6)
    TextView tvCan6;
    @Bind(R.id.ln_r)
    LinearLayout ln_r;
    @Bind(R.id.ln_s)
    LinearLayout ln_s;
    @Bind(R.id.ln_t)
    LinearLayout ln_t;
    @Bind(R.id.re_ri_mai)
    RelativeLayout re_ri_mai;
    @Bind(R.id.re_ri_chong)
    RelativeLayout re_ri_chong;
    @Bind(R.id.re_ri_fang)
    RelativeLayout re_ri_fang;
    @Bind(R.id.re_ri_pay)
    RelativeLayout re_ri_pay;
    @Bind(R.id.re_lei_mai)
    RelativeLayout re_lei_mai;
    @Bind(R.id.re_lei_chong)
    RelativeLayout re_lei_chong;
    @Bind(R.id.re_lei_fang)
    RelativeLayout re_lei_fang;
    @Bind(R.id.re_lei_pay)
    RelativeLayout re_lei_pay;
    @Bind(R.id.re_lei_power)
    RelativeLayout re_lei_power;
    @Bind(R.id.re_bms1)
    RelativeLayout re_bms1;
    @Bind(R.id.tv_bms1)
    TextView tvBms1;
    @Bind(R.id.tv_bms2)
    TextView tvBms2;
    @Bind(R.id.re_bms2)
    RelativeLayout re_bms2;
    @Bind(R.id.tv_bms3)
    TextView tvBms3;
    @Bind(R.id.tv_bms4)
    TextView tvBms4;
    @Bind(R.id.re_bms3)
    RelativeLayout re_bms3;
    @Bind(R.id.tv_bms5)
    TextView tvBms5;
    @Bind(R.id.tv_bms6)
    TextView tvBms6;
    @Bind(R.id.re_bms4)
    RelativeLayout re_bms4;
    @Bind(R.id.tv_bms7)
    TextView tvBms7;
    @Bind(R.id.tv_bms8)
    TextView tvBms8;
    @Bind(R.id.re_bms5)
    RelativeLayout re_bms5;
    @Bind(R.id.tv_bms9)
    TextView tvBms9;
    @Bind(R.id.tv_bms10)
    TextView tvBms10;
    @Bind(R.id.re_bms6)
    RelativeLayout re_bms6;
    @Bind(R.id.tv_bms11)
    TextView tvBms11;
    @Bind(R.id.tv_bms12)
    TextView tvBms12;
    @Bind(R.id.re_bms7)
    RelativeLayout re_bms7;
    @Bind(R.id.re_bms8)
    RelativeLayout re_bms8;
    @Bind(R.id.tv_bms15)
    TextView tvBms15;
    @Bind(R.id.tv_bms16)
    TextView tvBms16;
    @Bind(R.id.re_bms9)
    RelativeLayout re_bms9;
    @Bind(R.id.tv_bms17)
    TextView tvBms17;
    @Bind(R.id.tv_bms18)
    TextView tvBms18;
    @Bind(R.id.re_bms10)
    RelativeLayout re_bms10;
    @Bind(R.id.tv_bms19)
    TextView tvBms19;
    @Bind(R.id.tv_bms20)
    TextView tvBms20;
    @Bind(R.id.tv_bms13)
    TextView tvBms13;
    @Bind(R.id.tv_bms14)
    TextView tvBms14;
    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.tvCan1)
    TextView tvCan1;
    @Bind(R.id.tvCan2)
    TextView tvCan2;
    @Bind(R.id.img_bi)
    ImageView img_bi;

    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;

    @Bind(R.id.img_left_date)
    ImageView img_left_date;

    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    @Bind(R.id.ln_see_power)
    LinearLayout ln_see_power;
    @Bind(R.id.ln_see_battery)
    LinearLayout ln_see_battery;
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
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.img_pv1)
    ImageView imgPv1;
    @Bind(R.id.ln_pv1)
    LinearLayout ln_pv1;
    @Bind(R.id.ln_pv2)
    LinearLayout ln_pv2;
    @Bind(R.id.ln_pv3)
    LinearLayout ln_pv3;
    @Bind(R.id.ln_pv4)
    LinearLayout ln_pv4;
    @Bind(R.id.ln_pv5)
    LinearLayout ln_pv5;
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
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
    @Bind(R.id.tv_power_jiao1)
    TextView tvPowerJiao1;
    @Bind(R.id.tv_power_jiao2)
    TextView tvPowerJiao2;
    @Bind(R.id.tv_power_jiao3)
    TextView tvPowerJiao3;
    @Bind(R.id.tv_power_jiao10)
    TextView tvPowerJiao10;
    @Bind(R.id.tv_power_jiao11)
    TextView tvPowerJiao11;
    @Bind(R.id.tv_power_jiao12)
    TextView tvPowerJiao12;
    @Bind(R.id.tv_other1)
    TextView tvOther1;
    /**
     * Bound as MyGridView, so the layout must declare this custom class, not a plain GridView; the
     * same holds for the three grids further down.
     */
    @Bind(R.id.grid_line)
    MyGridView grid_line;

    @Bind(R.id.re_power_jiao_iv_u)
    RelativeLayout re_power_jiao_iv_u;

    @Bind(R.id.re_power_jiao_ia_u)
    RelativeLayout re_power_jiao_ia_u;


    @Bind(R.id.re_power_jiao_iv_v)
    RelativeLayout re_power_jiao_iv_v;

    @Bind(R.id.re_power_jiao_ia_v)
    RelativeLayout re_power_jiao_ia_v;


    @Bind(R.id.re_power_jiao_iv_w)
    RelativeLayout re_power_jiao_iv_w;

    @Bind(R.id.re_power_jiao_ia_w)
    RelativeLayout re_power_jiao_ia_w;


    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.girdView)
    MyGridView girdView;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;

    private String inverSn;
    String  inverId;
    /**
     * Sno and sno (declared further down) are separate fields that differ only in case. Writing
     * one and reading the other yields null.
     */
    private String Sno;


    private InverterDetail data;
    private CustomPopWindow mCustomPopWindow;
    /**
     * This bound view sits among plain state fields but follows the same binding rules as the
     * views above.
     */
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;

    /**
     * Boxed Integer that starts as null. Unboxing it into an int before it is assigned throws
     * NullPointerException; inverterMeterModel below behaves the same way.
     */
    private Integer timez;

    private String staID;
    private String installId;
    private String inverName;
    private Integer inverterMeterModel;

    private String dayorMonth;
    private int height;
    /**
     * These three lists start as null and are not created here, so any size or loop call before
     * assignment throws NullPointerException.
     */
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    /**
     * Defaults to 0 until assigned, so a 0 here cannot tell "not yet set" apart from a real 0.
     */
    private int pv32;  //32路
    private String sno;

    private CustomPopWindow mCustomPopWindow2;
    private String nationalStandardstr;
    private String tempName;

    private int daylight;
    private String inverterTemperatureUnit;
    /**
     * Null until assigned, like kindlist, colorList, canLists and resultList2 further down. Check
     * for null before iterating any of them.
     */
    private List<String> pvName;
    private String oldCan;
    /**
     * An int field, so it reads 0 before any state is stored.
     */
    private int controlState;  //控制状态编码
    private String maxTemp;  //当前控制最大温度
    private String lineUtils;

    private List<String> kindlist;
    private int classType;
    private String productModel;

    private List<Integer> colorList;
    private String rs485ComAddr;
    private String collectorsn;
    private String ammeterId;
    /**
     * The four grid adapters are null until created and must exist before they are attached to
     * their grids or refreshed.
     */
    GirdInverShowAdapter girdInverShowAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    GirdAdapter girdIvAdapter;
    List<InverCanBean> canLists;
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /**
     * time, chartX, chartY and num are package-private primitives that start at 0, so any code
     * reading them before assignment works with 0.
     */
    long time;
    int chartX;
    int chartY;
    List<String> resultList2;
    ChartNum chartNum;
    int num;

}
