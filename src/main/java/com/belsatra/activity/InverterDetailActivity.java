package com.belsatra.activity;

import android.os.Handler;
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
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.utils.ChartNum;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.MyInverMarkerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * View bindings, data holders and display state for the inverter detail screen.
 */
public class InverterDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    private static final String TAG = "InverterDetailActivity";
    private int type = 1;
    private int height;
    private int widthPixels;
    private int controlState;
    private String collectorsn;
    private String inverterTemperatureUnit;
    private String tempName;
    private String oldCan;
    private String rs485ComAddr;
    private String nationalStandardstr;
    /**
     * This can be null for the same reason as timez. Compare it or unbox it only after a null
     * check.
     */
    private Integer inverterMeterModel;
    int chartX;
    int chartY;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * The list fields canLists, dclist, ialist, ivlist, pvName, kindlist and colorList start null,
     * unlike monthdata. Test them for null before iterating.
     */
    List<InverCanBean> canLists;
    GirdAdapter girdIvAdapter;
    GirdIaAdapter girdIAAdapter;
    GirdDcAdapter girdDcAdapter;
    GirdInverShowAdapter girdInverShowAdapter;
    List<TagSelectBean> dclist;
    /**
     * Labels for up to 32 PV strings, one per index, each with a line break between the name and
     * the unit. The list stays parallel to zhi_IV_send: entry i here names the same string as
     * entry i there, so the two must keep the same length and order.
     */
    private String[] zhi_IV={"PV1\n(V)","PV2\n(V)","PV3\n(V)","PV4\n(V)","PV5\n(V)","PV6\n(V)","PV7\n(V)","PV8\n(V)","PV9\n(V)",
            "PV10\n(V)","PV11\n(V)","PV12\n(V)","PV13\n(V)","PV14\n(V)","PV15\n(V)","PV16\n(V)","PV17\n(V)","PV18\n(V)",
            "PV19\n(V)","PV20\n(V)","PV21\n(V)","PV22\n(V)","PV23\n(V)","PV24\n(V)","PV25\n(V)","PV26\n(V)","PV27\n(V)",
            "PV28\n(V)","PV29\n(V)","PV30\n(V)","PV31\n(V)","PV32\n(V)"};
    /**
     * Keys paired by index with the labels in zhi_IV, e.g. index 0 gives "PV1\n(V)" and "u_pv1",
     * and index 31 gives "PV32\n(V)" and "u_pv32". Adding, removing or reordering one entry means
     * doing the same in zhi_IV, or labels and keys stop matching.
     */
    private String[] zhi_IV_send={"u_pv1","u_pv2","u_pv3","u_pv4","u_pv5","u_pv6","u_pv7","u_pv8","u_pv9",
            "u_pv10","u_pv11","u_pv12","u_pv13","u_pv14","u_pv15","u_pv16","u_pv17","u_pv18",
            "u_pv19","u_pv20","u_pv21","u_pv22","u_pv23","u_pv24","u_pv25","u_pv26","u_pv27",
            "u_pv28","u_pv29","u_pv30","u_pv31","u_pv32"};
    /**
     * Both string arrays hold exactly 32 entries, so any index taken from this count must stay in
     * 0..31; a count above 32 has no label or key to read.
     */
    private int pv32;//最大32路组串
    private List<String> pvName;//最大32路组串名字
    List<TagSelectBean> ialist;
    List<TagSelectBean> ivlist;
    /**
     * This list, Nlists and xAxisValues are created empty here, so they are never null when the
     * activity starts.
     */
    List<InverterTwo> monthdata = new ArrayList<>();
    private float monthMaxData = 0;
    private float dayMaxData = 0;
    private float dayminData = 0;
    private float dayRightMaxData = 0;
    /**
     * Starting with an empty string means text built from it before it is set gains nothing. A
     * null here would add the word "null" instead.
     */
    private String unit = "";

    private float xTime;
    private float yValue;
    /**
     * The default values are "pac" here and "kW" in pacUtil.
     */
    private String info = "pac";
    private boolean isDian = false;
    private String pacUtil = "kW";
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isInverWen = false;
    private boolean isJiaoPin = false;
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
     * These three start true, while every other is* flag in this class starts false.
     */
    private boolean isOpenZhiIv = true;
    private boolean isOpenZhiIa = true;
    private boolean isOpenZhiDc = true;
    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    /**
     * Both counters start at 1, not 0.
     */
    private int luNum = 1;
    private int jLuNum = 1;
    private boolean isDuoLine = false;
    List<ChartNum> Nlists = new ArrayList<>();
    ChartNum chartNum;
    long time;
    private String userPermiss;
    private String username;
    private CustomPopWindow mCustomPopWindow;
    private CustomPopWindow mCustomPopWindow2;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_show)
    TextView tv_show;
    @Bind(R.id.tvShow)
    TextView tvShow;
    @Bind(R.id.img_more)
    ImageView img_more;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;
    @Bind(R.id.chart1)
    LineChart chart1;
    @Bind(R.id.chart2)
    CombinedChart chart2;
    @Bind(R.id.re_more)
    RelativeLayout re_more;
    @Bind(R.id.ln_right)
    LinearLayout ln_right;
    /*导航栏*/
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_right_date)
    ImageView img_right_date;
    @Bind(R.id.img_left_date)
    ImageView img_left_date;
    @Bind(R.id.tv_date)
    TextView tv_date;
    /*导航栏*/
    /*逆变器名称*/
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;
    /*逆变器状态*/
    @Bind(R.id.tv_inver_sta)
    TextView tv_inver_sta;
    @Bind(R.id.imgStaRight)
    ImageView imgStaRight;
    @Bind(R.id.tv_inver_model)
    TextView tv_inver_model;
    @Bind(R.id.tv_inver_capa)
    TextView tv_inver_capa;
    @Bind(R.id.tv_inver_manfa)
    TextView tv_inver_manfa;
    @Bind(R.id.tv_inver_version)
    TextView tv_inver_version;
    @Bind(R.id.tv_inver_coll)
    TextView tv_inver_coll;
    @Bind(R.id.tv_inver_sn)
    TextView tv_inver_sn;
    @Bind(R.id.tv_inver_nationalStandards)
    TextView tv_inver_nationalStandards;
    @Bind(R.id.tv_inver_pac)
    TextView tv_inver_pac;
    @Bind(R.id.tv_inver_today)
    TextView tv_inver_today;
    @Bind(R.id.tv_inver_month)
    TextView tv_inver_month;
    @Bind(R.id.tv_inver_leiji)
    TextView tv_inver_leiji;
    @Bind(R.id.tv_inver_inverterTemperature)
    TextView tv_inver_inverterTemperature;
    @Bind(R.id.tv_inver_zhibao)
    TextView tvInverZhiBao;
    @Bind(R.id.tv_inver_updatatime)
    TextView tv_inver_updatatime;
    @Bind(R.id.tv_inver_state)
    TextView tv_inver_state;
    @Bind(R.id.tv_inver_alarm)
    TextView tv_inver_alarm;
    @Bind(R.id.ln_show_kai)
    LinearLayout ln_show_kai;
    /*总览时间*/
    @Bind(R.id.ln_time_can)
    LinearLayout ln_time_can;
    @Bind(R.id.rg_group)
    RadioGroup rg_group;
    @Bind(R.id.tv_meal_type)
    TextView tv_meal_type;
    @Bind(R.id.tv_month_type)
    TextView tv_month_type;
    @Bind(R.id.tv_leiji_type)
    TextView tv_leiji_type;
    @Bind(R.id.rb_day)
    RadioButton rb_day;
    @Bind(R.id.rb_month)
    RadioButton rb_month;
    @Bind(R.id.rb_year)
    RadioButton rb_year;
    @Bind(R.id.rb_total)
    RadioButton rb_total;
    /*图表数据*/
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.img_sta_big)
    ImageView img_sta_big;
    @Bind(R.id.img_bi)
    ImageView img_bi;
    @Bind(R.id.img_can_big)
    ImageView img_can_big;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.img_alarm_jian)
    ImageView img_alarm_jian;
    @Bind(R.id.ln_pv1)
    LinearLayout ln_pv1;
    @Bind(R.id.tv_v1)
    TextView tv_v1;
    @Bind(R.id.tv_i1)
    TextView tv_i1;
    @Bind(R.id.tv_p1)
    TextView tv_p1;
    @Bind(R.id.ln_pv2)
    LinearLayout ln_pv2;
    @Bind(R.id.tv_v2)
    TextView tv_v2;
    @Bind(R.id.tv_i2)
    TextView tv_i2;
    @Bind(R.id.tv_p2)
    TextView tv_p2;
    @Bind(R.id.ln_pv3)
    LinearLayout ln_pv3;
    @Bind(R.id.tv_v3)
    TextView tv_v3;
    @Bind(R.id.tv_i3)
    TextView tv_i3;
    @Bind(R.id.tv_p3)
    TextView tv_p3;
    @Bind(R.id.ln_pv4)
    LinearLayout ln_pv4;
    @Bind(R.id.tv_v4)
    TextView tv_v4;
    @Bind(R.id.tv_i4)
    TextView tv_i4;
    @Bind(R.id.tv_p4)
    TextView tv_p4;
    @Bind(R.id.ln_pv5)
    LinearLayout ln_pv5;
    @Bind(R.id.tv_v5)
    TextView tv_v5;
    @Bind(R.id.tv_i5)
    TextView tv_i5;
    @Bind(R.id.tv_p5)
    TextView tv_p5;
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
    @Bind(R.id.tv_v6)
    TextView tv_v6;
    @Bind(R.id.tv_i6)
    TextView tv_i6;
    @Bind(R.id.tv_p6)
    TextView tv_p6;
    @Bind(R.id.ln_r)
    LinearLayout ln_r;
    @Bind(R.id.tv_r_v)
    TextView tv_r_v;
    @Bind(R.id.tv_r_i)
    TextView tv_r_i;
    @Bind(R.id.tv_r_p)
    TextView tv_r_p;
    @Bind(R.id.ln_s)
    LinearLayout ln_s;
    @Bind(R.id.tv_s_v)
    TextView tv_s_v;
    @Bind(R.id.tv_s_i)
    TextView tv_s_i;
    @Bind(R.id.tv_s_p)
    TextView tv_s_p;
    @Bind(R.id.ln_t)
    LinearLayout ln_t;
    @Bind(R.id.tv_t_v)
    TextView tv_t_v;
    @Bind(R.id.tv_t_i)
    TextView tv_t_i;
    @Bind(R.id.tv_t_p)
    TextView tv_t_p;
    @Bind(R.id.re_can_show)
    RelativeLayout re_can_show;
    @Bind(R.id.re_can_set)
    RelativeLayout re_can_set;
    @Bind(R.id.ln_time_check)
    LinearLayout ln_time_check;
    /*警告信息*/
    @Bind(R.id.ln_inver_alarm)
    LinearLayout ln_inver_alarm;
    /*控制*/
    @Bind(R.id.tv_inver_control)
    TextView tv_inver_control;
    @Bind(R.id.ln_inver_control)
    LinearLayout ln_inver_control;
    /*采集器信息*/
    @Bind(R.id.ln_inver_coll)
    LinearLayout ln_inver_coll;
    /*基本信息*/
    @Bind(R.id.ln_inver_sta)
    LinearLayout ln_inver_sta;
    /*组串电压*/
    @Bind(R.id.re_grid_iv)
    RelativeLayout re_grid_iv;
    @Bind(R.id.img_grid_iv)
    ImageView img_grid_iv;
    @Bind(R.id.view_grid_iv)
    View view_grid_iv;
    @Bind(R.id.ln_grid_iv)
    LinearLayout ln_grid_iv;
    @Bind(R.id.girdView)
    MyGridView girdView;
    /*直流输入*/
    @Bind(R.id.re_grid_ia)
    RelativeLayout re_grid_ia;
    @Bind(R.id.img_grid_ia)
    ImageView img_grid_ia;
    @Bind(R.id.view_grid_ia)
    View view_grid_ia;
    @Bind(R.id.ln_grid_ia)
    LinearLayout ln_grid_ia;
    @Bind(R.id.girdView_ia)
    MyGridView girdView_ia;
    /*直流能量*/
    @Bind(R.id.imgDcGrid)
    ImageView imgDcGrid;
    @Bind(R.id.viewDc)
    View viewDc;
    @Bind(R.id.lnDcShowGrid)
    LinearLayout lnDcShowGrid;
    @Bind(R.id.girdViewDc)
    MyGridView girdViewDc;
    @Bind(R.id.tv_jiao_ia_num)
    TextView tv_jiao_ia_num;
    @Bind(R.id.tv_jiao_iv_num)
    TextView tv_jiao_iv_num;
    @Bind(R.id.tv_zhi_ia_num)
    TextView tv_zhi_ia_num;
    @Bind(R.id.tv_zhi_iv_num)
    TextView tv_zhi_iv_num;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;
    @Bind(R.id.tv_jiao1)
    TextView tv_jiao1;
    @Bind(R.id.tv_jiao2)
    TextView tv_jiao2;
    @Bind(R.id.tv_jiao3)
    TextView tv_jiao3;
    @Bind(R.id.tv_jiao4)
    TextView tv_jiao4;
    @Bind(R.id.tv_jiao5)
    TextView tv_jiao5;
    @Bind(R.id.tv_jiao6)
    TextView tv_jiao6;
    @Bind(R.id.tv_jiao7)
    TextView tv_jiao7;
    @Bind(R.id.tv_jiao8)
    TextView tv_jiao8;
    @Bind(R.id.tv_jiao9)
    TextView tv_jiao9;
    @Bind(R.id.tv_jiao10)
    TextView tv_jiao10;
    @Bind(R.id.tv_jiao11)
    TextView tv_jiao11;
    @Bind(R.id.tv_jiao12)
    TextView tv_jiao12;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.re_img_bg)
    RelativeLayout re_img_bg;
    @Bind(R.id.tv_other1)
    TextView tv_other1;
    @Bind(R.id.tv_other2)
    TextView tv_other2;
    @Bind(R.id.tv_other3)
    TextView tv_other3;
    @Bind(R.id.tv_other4)
    TextView tv_other4;
    @Bind(R.id.tv_other5)
    TextView tv_other5;
    @Bind(R.id.tv_other6)
    TextView tv_other6;
    @Bind(R.id.tv_other7)
    TextView tv_other7;
    @Bind(R.id.tv_other8)
    TextView tv_other8;
    @Bind(R.id.tv_other9)
    TextView tv_other9;
    @Bind(R.id.tv_other10)
    TextView tv_other10;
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
    @Bind(R.id.igbtHighestTemp)
    TextView igbtHighestTempView;
    @Bind(R.id.igbtQueMark)
    TextView igbtQueMarkView;
    @Bind(R.id.invertTemp)
    TextView invertTempView;
    @Bind(R.id.tvSno)
    TextView tvSno;
    private boolean state = false;
    /**
     * The no-argument Handler attaches to the Looper of the thread that builds the activity, which
     * is the main thread. Work posted through it therefore runs on the UI thread.
     */
    private Handler handlers = new Handler();
    /**
     * This is an Integer, not an int, so it can be null. Unboxing it while null throws
     * NullPointerException, so check it before using it as a number.
     */
    private Integer timez;
    private List<String> xAxisValues = new ArrayList<>();
    private List<String> kindlist;
    private String productModel;
    private int daylight;
    private String dayorMonth;
    private String staID;
    private String inverSn;
    int num;
    private String installId;
    private List<Integer> colorList;
    private String maxTemp;
    /**
     * Unlike unit, this starts null. Concatenating it before it is assigned produces the text
     * "null", and calling a method on it throws.
     */
    private String money = null;
    float zyear;
    private String Sno;
    @Bind(R.id.tvOther11)
    TextView tvOther11;
    @Bind(R.id.tvOther12)
    TextView tvOther12;
    @Bind(R.id.tvDcNum)
    TextView tvDcNum;
    @Bind(R.id.ln_bar_chert)
    LinearLayout ln_bar_chert;
    @Bind(R.id.ln_line_chert)
    LinearLayout ln_line_chert;
    @Bind(R.id.grid_line)
    MyGridView grid_line;
    String inverId;
    /**
     * This stays null until it is assigned, so any read before then must handle null.
     */
    private InverterDetail data;
    @Bind(R.id.lnDCFrequency)
    LinearLayout lnDCFrequency;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.reDispersionRate)
    RelativeLayout reDispersionRate;
    @Bind(R.id.re_reset)
    RelativeLayout re_reset;
    @Bind(R.id.re_zong_power)//总电量
            RelativeLayout re_zong_power;
    @Bind(R.id.re_day_power)//日电量
            RelativeLayout re_day_power;
    @Bind(R.id.re_lei_power)//累计电量
            RelativeLayout re_lei_power;
    @Bind(R.id.re_danwei)//单位按键
            RelativeLayout re_danwei;
    @Bind(R.id.re_jiao_pin)//交流频率
            RelativeLayout re_jiao_pin;
    @Bind(R.id.re_inver_wen)//温度
            RelativeLayout re_inver_wen;
    @Bind(R.id.re_dan_line_show)
    RelativeLayout re_dan_line_show;
    @Bind(R.id.tv_zhi_power)
    TextView tv_zhi_power;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    /*三项折线分析*/
    @Bind(R.id.re_time)
    RelativeLayout re_time;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
}
