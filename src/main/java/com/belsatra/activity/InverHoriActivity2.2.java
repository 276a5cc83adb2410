package com.belsatra.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.mvp.model.InverCanBean;
import com.belsatra.mvp.model.history.inverter.InverterTwo;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen inverter history screen, configured entirely from intent extras read in initView.
 */
public class InverHoriActivity2 extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_other5)
    TextView tvOther5;
    @Bind(R.id.tv_other6)
    TextView tvOther6;
    @Bind(R.id.tvGuangFu)
    TextView tvGuangFu;
    @Bind(R.id.tvBar3)
    TextView tvBar3;
    @Bind(R.id.lnDispersion)
    LinearLayout lnDispersion;
    @Bind(R.id.lnBatShow)
    LinearLayout lnBatShow;
    @Bind(R.id.reBat)
    RelativeLayout reBat;
    @Bind(R.id.re_jiao_iv_s)
    RelativeLayout re_jiao_iv_s;
    @Bind(R.id.re_jiao_iv_t)
    RelativeLayout re_jiao_iv_t;
    @Bind(R.id.re_jiao_ia_s)
    RelativeLayout re_jiao_ia_s;
    @Bind(R.id.re_jiao_ia_t)
    RelativeLayout re_jiao_ia_t;
    @Bind(R.id.viewF3)
    View viewF3;
    @Bind(R.id.viewBattery)
    View viewBattery;

    private String grid;
    private String maxTemp;
    private String tempName;
    private String tempUtil;
    private List<InverCanBean> canLists;

    private String sno;
    private String timez;
    private String inverId;

    private int widthPixels;
    long time;

    private String money = null;
    private String invername;

    private String installerId;
    private String staId;
    private String ivnum; //IV路数
    private String jiaonum;//交流相数
    private int luNum = 0;//真正路数
    private int jLuNum = 1;//真相相数
    private int daylight;

    List<InverterTwo> monthdata = new ArrayList<>();
    List<InverterTwo> yearData = new ArrayList<>();
    List<InverterTwo> allData = new ArrayList<>();
    private String classType;

    /**
     * The label and key arrays run in parallel: index i of zhi_IV, zhi_IA and zhi_DC pairs with
     * index i of its _send array. Each holds 32 entries, so a string count above 32 has no label
     * or key.
     */
    private String[] zhi_IV = {"PV1\n(V)", "PV2\n(V)", "PV3\n(V)", "PV4\n(V)", "PV5\n(V)", "PV6\n(V)", "PV7\n(V)", "PV8\n(V)", "PV9\n(V)",
            "PV10\n(V)", "PV11\n(V)", "PV12\n(V)", "PV13\n(V)", "PV14\n(V)", "PV15\n(V)", "PV16\n(V)", "PV17\n(V)", "PV18\n(V)", "PV19\n(V)", "PV20\n(V)",
            "PV21\n(V)", "PV22\n(V)", "PV23\n(V)", "PV24\n(V)", "PV25\n(V)", "PV26\n(V)", "PV27\n(V)", "PV28\n(V)", "PV29\n(V)", "PV30\n(V)", "PV31\n(V)", "PV32\n(V)"};
    private String[] zhi_IV_send = {"u_pv1", "u_pv2", "u_pv3", "u_pv4", "u_pv5", "u_pv6", "u_pv7", "u_pv8", "u_pv9", "u_pv10", "u_pv11", "u_pv12", "u_pv13",
            "u_pv14", "u_pv15", "u_pv16", "u_pv17", "u_pv18", "u_pv19", "u_pv20", "u_pv21", "u_pv22", "u_pv23", "u_pv24", "u_pv25", "u_pv26", "u_pv27", "u_pv28",
            "u_pv29", "u_pv30", "u_pv31", "u_pv32"};
    private String[] zhi_IA = {"PV1\n(A)", "PV2\n(A)", "PV3\n(A)", "PV4\n(A)", "PV5\n(A)", "PV6\n(A)", "PV7\n(A)", "PV8\n(A)", "PV9\n(A)", "PV10\n(A)",
            "PV11\n(A)", "PV12\n(A)", "PV13\n(A)", "PV14\n(A)", "PV15\n(A)", "PV16\n(A)", "PV17\n(A)", "PV18\n(A)", "PV19\n(A)", "PV20\n(A)", "PV21\n(A)", "PV22\n(A)",
            "PV23\n(A)", "PV24\n(A)", "PV25\n(A)", "PV26\n(A)", "PV27\n(A)", "PV28\n(A)", "PV29\n(A)", "PV30\n(A)", "PV31\n(A)", "PV32\n(A)"};
    private String[] zhi_IA_send = {"i_pv1", "i_pv2", "i_pv3", "i_pv4", "i_pv5", "i_pv6", "i_pv7", "i_pv8", "i_pv9", "i_pv10", "i_pv11", "i_pv12",
            "i_pv13", "i_pv14", "i_pv15", "i_pv16", "i_pv17", "i_pv18", "i_pv19", "i_pv20", "i_pv21", "i_pv22", "i_pv23", "i_pv24", "i_pv25", "i_pv26", "i_pv27", "i_pv28", "i_pv29",
            "i_pv30", "i_pv31", "i_pv32",};

    private String[] zhi_DC = {"PV1\n(kW)", "PV2\n(kW)", "PV3\n(kW)", "PV4\n(kW)", "PV5\n(kW)", "PV6\n(kW)", "PV7\n(kW)", "PV8\n(kW)", "PV9\n(kW)", "PV10\n(kW)",
            "PV11\n(kW)", "PV12\n(kW)", "PV13\n(kW)", "PV14\n(kW)", "PV15\n(kW)", "PV16\n(kW)", "PV17\n(kW)", "PV18\n(kW)", "PV19\n(kW)", "PV20\n(kW)", "PV21\n(kW)",
            "PV22\n(kW)", "PV23\n(kW)", "PV24\n(kW)", "PV25\n(kW)", "PV26\n(kW)", "PV27\n(kW)", "PV28\n(kW)", "PV29\n(kW)", "PV30\n(kW)", "PV31\n(kW)", "PV32\n(kW)"};
    private String[] zhi_DC_send = {"pow1", "pow2", "pow3", "pow4", "pow5", "pow6", "pow7", "pow8", "pow9", "pow10", "pow11", "pow12", "pow13",
            "pow14", "pow15", "pow16", "pow17", "pow18", "pow19", "pow20", "pow21", "pow22", "pow23", "pow24", "pow25", "pow26", "pow27", "pow28", "pow29",
            "pow30", "pow31", "pow32",};
    private String info = "pac";
    private String info2 = "";
    private String info3 = "";
    private boolean isDuoLine = false;
    private boolean isGuangShow = true;
    private int type = 0;

    @Override
    public void initView() {
        super.initView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        inverId = getIntent().getStringExtra("inverid");
        timez = getIntent().getStringExtra("timez");
        money = getIntent().getStringExtra("money");
        staId = getIntent().getStringExtra("stationId");
        invername = getIntent().getStringExtra("invername");
        installerId = getIntent().getStringExtra("installerId");
        ivnum = getIntent().getStringExtra("ivnum");
        jiaonum = getIntent().getStringExtra("jiaonum");
        // This replaces the "pac" default. If the intent has no "info" extra, info becomes null.
        info = getIntent().getStringExtra("info");
        sno = getIntent().getStringExtra("sno");
        grid = getIntent().getStringExtra("grid");
        tempName = getIntent().getStringExtra("tempName");
        maxTemp = getIntent().getStringExtra("temp");
        // Unchecked cast of the serialized extra; canLists is null when the intent has no
        // "canList".
        canLists = (List<InverCanBean>) getIntent().getSerializableExtra("canList");
        tempUtil = getIntent().getStringExtra("temputil");
        classType = getIntent().getStringExtra("classType");

        // Without a serial number the title keeps its layout text.
        if (!StringUtil.isEmpty(sno)) {
            String string = getResources().getString(R.string.add_inver_hor_sn);
            tv_title.setText(string + sno);
        }

        if (!StringUtil.isEmpty(ivnum)) {
            // Integer.valueOf throws NumberFormatException if ivnum is not a plain integer. Six or
            // more strings show the dispersion panel; fewer hide it.
            luNum = Integer.valueOf(ivnum);

            if (luNum >= 6) {
                lnDispersion.setVisibility(View.VISIBLE);
            } else {
                lnDispersion.setVisibility(View.GONE);
            }
        } else {
            luNum = 0;
        }
        if (!StringUtil.isEmpty(jiaonum)) {
            // A phase count of 1, or a missing jiaonum, counts as single-phase and hides the S and
            // T rows. Any other number leaves them visible.
            jLuNum = Integer.valueOf(jiaonum);
            if (jLuNum == 1) {
                hideST();
            }
        } else {
            jLuNum = 1;
            hideST();
        }
        if (!StringUtil.isEmpty(tempName)) {
            tvOther5.setText(tempName);
        }
        if (!StringUtil.isEmpty(tempUtil)) {
            tvOther6.setText(CheckNullUtils.AddBrackets(tempUtil, this));
        }

        if (StringUtil.isEmpty(getIntent().getStringExtra("daylight"))) {
            daylight = 0;
        } else {
            // parseInt throws on a non-numeric value; only a missing or empty extra falls back to
            // 0.
            daylight = Integer.parseInt(getIntent().getStringExtra("daylight"));
        }
        // classType "1" hides all three battery views together.
        if ("1".equals(classType)) {
            reBat.setVisibility(View.GONE);
            lnBatShow.setVisibility(View.GONE);
            viewBattery.setVisibility(View.GONE);
        }
        // Only the exact value "1" hides the third-phase view and bar; any other value, or none,
        // keeps them.
        if (!StringUtil.isEmpty(grid) && "1".equals(grid)) {
            //非三项
            viewF3.setVisibility(View.GONE);
            tvBar3.setVisibility(View.GONE);
        }

        widthPixels = getResources().getDisplayMetrics().widthPixels;

        // The start time is taken once, so the temperature view and the first day request both use
        // the same moment.
        time = System.currentTimeMillis();
        tvTempInit(time);
        requestData(this.getString(R.string.station_day));
    }

    /**
     * Hides the S and T phase rows for both voltage and current, leaving only the first phase.
     */
    private void hideST() {
        re_jiao_iv_s.setVisibility(View.GONE);
        re_jiao_iv_t.setVisibility(View.GONE);
        re_jiao_ia_s.setVisibility(View.GONE);
        re_jiao_ia_t.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        initGridIv();
        initGridIa();
        initGridDc();

        // tvGuangFu starts in the selected state.
        tvGuangFu.setSelected(true);
    }

}
