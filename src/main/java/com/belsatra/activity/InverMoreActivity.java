/*
 * Shows a detail screen for one InverterDetail record with two panels: the scrolling sc_zhiliu
 * panel holds up to 32 rows of three readings, and the ln_jiaoliu panel holds three rows. The
 * launching intent supplies the record id under "inverId" and a row count under "pvnum". initData
 * first reveals row containers from that count, then, if the id is non-empty, calls data() to
 * fetch the record. onSuccess writes values into every row's TextViews whether or not the row is
 * visible, so the count alone decides which rows the user sees. initListener wires the back button
 * and the two tab headers, which switch between the two panels.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverterDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class InverMoreActivity extends BaseActivity {
    /**
     * Spacer at the top of the screen. initView replaces its layout params so it spans the
     * parent's width and is exactly as tall as LayoutUtil.getStatusBarHeight reports.
     */
    @Bind(R.id.view_title)
    View view_title;
    /**
     * Closes the screen through finish() in initListener; it is the only exit wired here.
     */
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * Hidden with GONE in initView, so nothing is shown on the right of the title bar.
     */
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Label above the readings. The two tab listeners swap it between R.string.inver_gl (ln_zhi
     * tab) and R.string.inver_pl (ln_jiao tab).
     */
    @Bind(R.id.tvPowerAndPin)
    TextView tvPowerAndPin;
    /**
     * Scrolling panel with the 32 rows. After any tab tap it is visible exactly when ln_jiaoliu is
     * gone. Before the first tap, the layout decides which of the two panels shows.
     */
    @Bind(R.id.sc_zhiliu)
    ScrollView sc_zhiliu;
    /**
     * Panel with the three tv_jiao_ rows, toggled opposite to sc_zhiliu by the tab listeners.
     */
    @Bind(R.id.ln_jiaoliu)
    LinearLayout ln_jiaoliu;
    /**
     * Record id read from the "inverId" extra in initData and sent with the request in data(). It
     * is null when the extra is absent, and then no request is made.
     */
    String inverId;
    //项目控件
    @Bind(R.id. tv_iv1)
    TextView tv_iv1;
    /**
     * Together with tv_iv1 above, tv_iv1 to tv_iv32 receive in onSuccess getuPvN() and
     * getuPvNStr() joined by one space, where N is the field's number. Plain string concatenation
     * is used, so a null object from either getter shows as the word null.
     */
    @Bind(R.id. tv_iv2)
    TextView tv_iv2;
    @Bind(R.id. tv_iv3)
    TextView tv_iv3;
    @Bind(R.id. tv_iv4)
    TextView tv_iv4;
    @Bind(R.id. tv_iv5)
    TextView tv_iv5;
    @Bind(R.id. tv_iv6)
    TextView tv_iv6;
    @Bind(R.id. tv_iv7)
    TextView tv_iv7;
    @Bind(R.id. tv_iv8)
    TextView tv_iv8;
    @Bind(R.id. tv_iv9)
    TextView tv_iv9;
    @Bind(R.id. tv_iv10)
    TextView tv_iv10;
    @Bind(R.id. tv_iv11)
    TextView tv_iv11;
    @Bind(R.id. tv_iv12)
    TextView tv_iv12;
    @Bind(R.id. tv_iv13)
    TextView tv_iv13;
    @Bind(R.id. tv_iv14)
    TextView tv_iv14;
    @Bind(R.id. tv_iv15)
    TextView tv_iv15;
    @Bind(R.id. tv_iv16)
    TextView tv_iv16;
    @Bind(R.id. tv_iv17)
    TextView tv_iv17;
    @Bind(R.id. tv_iv18)
    TextView tv_iv18;
    @Bind(R.id. tv_iv19)
    TextView tv_iv19;
    @Bind(R.id. tv_iv20)
    TextView tv_iv20;
    @Bind(R.id. tv_iv21)
    TextView tv_iv21;
    @Bind(R.id. tv_iv22)
    TextView tv_iv22;
    @Bind(R.id. tv_iv23)
    TextView tv_iv23;
    @Bind(R.id. tv_iv24)
    TextView tv_iv24;
    @Bind(R.id. tv_iv25)
    TextView tv_iv25;
    @Bind(R.id. tv_iv26)
    TextView tv_iv26;
    @Bind(R.id. tv_iv27)
    TextView tv_iv27;
    @Bind(R.id. tv_iv28)
    TextView tv_iv28;
    @Bind(R.id. tv_iv29)
    TextView tv_iv29;
    @Bind(R.id. tv_iv30)
    TextView tv_iv30;
    @Bind(R.id. tv_iv31)
    TextView tv_iv31;
    @Bind(R.id. tv_iv32)
    TextView tv_iv32;

    /**
     * tv_ia1 to tv_ia32 receive getiPvN() and getiPvNStr() joined by one space, built the same way
     * as the tv_iv fields.
     */
    @Bind(R.id. tv_ia1)
    TextView tv_ia1;
    @Bind(R.id. tv_ia2)
    TextView tv_ia2;
    @Bind(R.id. tv_ia3)
    TextView tv_ia3;
    @Bind(R.id. tv_ia4)
    TextView tv_ia4;
    @Bind(R.id. tv_ia5)
    TextView tv_ia5;
    @Bind(R.id. tv_ia6)
    TextView tv_ia6;
    @Bind(R.id. tv_ia7)
    TextView tv_ia7;
    @Bind(R.id. tv_ia8)
    TextView tv_ia8;
    @Bind(R.id. tv_ia9)
    TextView tv_ia9;
    @Bind(R.id. tv_ia10)
    TextView tv_ia10;
    @Bind(R.id. tv_ia11)
    TextView tv_ia11;
    @Bind(R.id. tv_ia12)
    TextView tv_ia12;
    @Bind(R.id. tv_ia13)
    TextView tv_ia13;
    @Bind(R.id. tv_ia14)
    TextView tv_ia14;
    @Bind(R.id. tv_ia15)
    TextView tv_ia15;
    @Bind(R.id. tv_ia16)
    TextView tv_ia16;
    @Bind(R.id. tv_ia17)
    TextView tv_ia17;
    @Bind(R.id. tv_ia18)
    TextView tv_ia18;
    @Bind(R.id. tv_ia19)
    TextView tv_ia19;
    @Bind(R.id. tv_ia20)
    TextView tv_ia20;
    @Bind(R.id. tv_ia21)
    TextView tv_ia21;
    @Bind(R.id. tv_ia22)
    TextView tv_ia22;
    @Bind(R.id. tv_ia23)
    TextView tv_ia23;
    @Bind(R.id. tv_ia24)
    TextView tv_ia24;
    @Bind(R.id. tv_ia25)
    TextView tv_ia25;
    @Bind(R.id. tv_ia26)
    TextView tv_ia26;
    @Bind(R.id. tv_ia27)
    TextView tv_ia27;
    @Bind(R.id. tv_ia28)
    TextView tv_ia28;
    @Bind(R.id. tv_ia29)
    TextView tv_ia29;
    @Bind(R.id. tv_ia30)
    TextView tv_ia30;
    @Bind(R.id. tv_ia31)
    TextView tv_ia31;
    @Bind(R.id. tv_ia32)
    TextView tv_ia32;

    /**
     * tv_pv1 to tv_pv32 differ from the other two columns: getPowN() first goes through
     * BigDecimalUtils.getDoubleFormatStr with 3 as its second argument. Only then is it joined to
     * getPowNStr() with a space.
     */
    @Bind(R.id. tv_pv1)
    TextView tv_pv1;
    @Bind(R.id. tv_pv2)
    TextView tv_pv2;
    @Bind(R.id. tv_pv3)
    TextView tv_pv3;
    @Bind(R.id. tv_pv4)
    TextView tv_pv4;
    @Bind(R.id. tv_pv5)
    TextView tv_pv5;
    @Bind(R.id. tv_pv6)
    TextView tv_pv6;
    @Bind(R.id. tv_pv7)
    TextView tv_pv7;
    @Bind(R.id. tv_pv8)
    TextView tv_pv8;
    @Bind(R.id. tv_pv9)
    TextView tv_pv9;
    @Bind(R.id. tv_pv10)
    TextView tv_pv10;
    @Bind(R.id. tv_pv11)
    TextView tv_pv11;
    @Bind(R.id. tv_pv12)
    TextView tv_pv12;
    @Bind(R.id. tv_pv13)
    TextView tv_pv13;
    @Bind(R.id. tv_pv14)
    TextView tv_pv14;
    @Bind(R.id. tv_pv15)
    TextView tv_pv15;
    @Bind(R.id. tv_pv16)
    TextView tv_pv16;
    @Bind(R.id. tv_pv17)
    TextView tv_pv17;
    @Bind(R.id. tv_pv18)
    TextView tv_pv18;
    @Bind(R.id. tv_pv19)
    TextView tv_pv19;
    @Bind(R.id. tv_pv20)
    TextView tv_pv20;
    @Bind(R.id. tv_pv21)
    TextView tv_pv21;
    @Bind(R.id. tv_pv22)
    TextView tv_pv22;
    @Bind(R.id. tv_pv23)
    TextView tv_pv23;
    @Bind(R.id. tv_pv24)
    TextView tv_pv24;
    @Bind(R.id. tv_pv25)
    TextView tv_pv25;
    @Bind(R.id. tv_pv26)
    TextView tv_pv26;
    @Bind(R.id. tv_pv27)
    TextView tv_pv27;
    @Bind(R.id. tv_pv28)
    TextView tv_pv28;
    @Bind(R.id. tv_pv29)
    TextView tv_pv29;
    @Bind(R.id. tv_pv30)
    TextView tv_pv30;
    @Bind(R.id. tv_pv31)
    TextView tv_pv31;
    @Bind(R.id. tv_pv32)
    TextView tv_pv32;

    /**
     * Row containers for rows 6 to 15. Rows 1 to 5 have no container field in this class, so their
     * visibility comes from the layout alone. initData only ever sets these to VISIBLE and never
     * hides one.
     */
    @Bind(R.id.ln_pv6)
    LinearLayout ln_pv6;
    @Bind(R.id.ln_pv7)
    LinearLayout ln_pv7;
    @Bind(R.id.ln_pv8)
    LinearLayout ln_pv8;
    @Bind(R.id.ln_pv9)
    LinearLayout ln_pv9;
    @Bind(R.id.ln_pv10)
    LinearLayout ln_pv10;
    @Bind(R.id.ln_pv11)
    LinearLayout ln_pv11;
    @Bind(R.id.ln_pv12)
    LinearLayout ln_pv12;
    @Bind(R.id.ln_pv13)
    LinearLayout ln_pv13;
    @Bind(R.id.ln_pv14)
    LinearLayout ln_pv14;
    @Bind(R.id.ln_pv15)
    LinearLayout ln_pv15;


    /**
     * First column of the three ln_jiaoliu rows, filled from getuAc1() to getuAc3() with their
     * matching ...Str values.
     */
    @Bind(R.id. tv_jiao_iv1)
    TextView tv_jiao_iv1;
    @Bind(R.id. tv_jiao_iv2)
    TextView tv_jiao_iv2;
    @Bind(R.id. tv_jiao_iv3)
    TextView tv_jiao_iv3;
    /**
     * Second column of the three ln_jiaoliu rows, filled from getiAc1() to getiAc3() with their
     * matching ...Str values.
     */
    @Bind(R.id. tv_jiao_ia1)
    TextView tv_jiao_ia1;
    @Bind(R.id. tv_jiao_ia2)
    TextView tv_jiao_ia2;
    @Bind(R.id. tv_jiao_ia3)
    TextView tv_jiao_ia3;
    /**
     * Third column of the three ln_jiaoliu rows. Unlike the first two columns, all three are
     * filled from the same getFac() and getFacStr(), so they always show identical text.
     */
    @Bind(R.id. tv_jiao_pv1)
    TextView tv_jiao_pv1;
    @Bind(R.id. tv_jiao_pv2)
    TextView tv_jiao_pv2;
    @Bind(R.id. tv_jiao_pv3)
    TextView tv_jiao_pv3;

    /**
     * Underline views under the two tab headers. The tab listeners give the tapped tab's underline
     * R.color.sta_tab_line and the other one R.color.colorWhite.
     */
    @Bind(R.id.view_zhi)
    View view_zhi;
    @Bind(R.id.view_jiao)
    View view_jiao;
    /**
     * Tab header texts. The tapped one gets R.color.yzm_text and the other R.color.forget_pass.
     */
    @Bind(R.id.tv_zhi)
    TextView tv_zhi;
    @Bind(R.id.tv_jiao)
    TextView tv_jiao;
    /**
     * Click targets for the two tabs, wired in initListener.
     */
    @Bind(R.id.ln_zhi)
    LinearLayout ln_zhi;
    @Bind(R.id.ln_jiao)
    LinearLayout ln_jiao;
    /**
     * Row containers 16 to 32. Rows 16 to 26 are revealed one by one in cases "16" to "26", or all
     * at once by showTen2. Rows 27 to 32 are revealed only by their own cases, "27" to "32".
     */
    @Bind(R.id.ln_pv16)
    LinearLayout ln_pv16;
    @Bind(R.id.ln_pv17)
    LinearLayout ln_pv17;
    @Bind(R.id.ln_pv18)
    LinearLayout ln_pv18;
    @Bind(R.id.ln_pv19)
    LinearLayout ln_pv19;
    @Bind(R.id.ln_pv20)
    LinearLayout ln_pv20;
    @Bind(R.id.ln_pv21)
    LinearLayout ln_pv21;
    @Bind(R.id.ln_pv22)
    LinearLayout ln_pv22;
    @Bind(R.id.ln_pv23)
    LinearLayout ln_pv23;
    @Bind(R.id.ln_pv24)
    LinearLayout ln_pv24;
    @Bind(R.id.ln_pv25)
    LinearLayout ln_pv25;
    @Bind(R.id.ln_pv26)
    LinearLayout ln_pv26;
    @Bind(R.id.ln_pv27)
    LinearLayout ln_pv27;
    @Bind(R.id.ln_pv28)
    LinearLayout ln_pv28;
    @Bind(R.id.ln_pv29)
    LinearLayout ln_pv29;
    @Bind(R.id.ln_pv30)
    LinearLayout ln_pv30;
    @Bind(R.id.ln_pv31)
    LinearLayout ln_pv31;
    @Bind(R.id.ln_pv32)
    LinearLayout ln_pv32;
    /**
     * Raw "pvnum" extra. It is matched as exact text, so values such as "06", " 6", "5", "33" or
     * "" match no case and change no visibility.
     */
    String pvNumStr;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inver_more;
    }

    /**
     * No presenter is used. data() calls HttpRequests directly and handles the result in its own
     * subscriber.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets up the title area only. It does not touch rows or panels, so their starting state is
     * whatever the layout declares.
     */
    @Override
    public void initView() {
        super.initView();
        // Full-screen mode comes first, then the spacer is given the status bar height so the
        // title sits below the status bar.
        LayoutUtil.fullScreen(this);
        // LinearLayout.LayoutParams are used, so view_title's parent in the layout must be a
        // LinearLayout for these params to apply.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        // Fixed title text R.string.inver_msg14; the record id does not change it.
        tv_title.setText(R.string.inver_msg14);
        tv_title_right.setVisibility(View.GONE);
    }
    private int pvNum;
    @Override
    public void initData() {
        super.initData();
        inverId=getIntent().getStringExtra("inverId");
        // The launching intent must carry "pvnum". A Java switch on a String calls hashCode(), so
        // a null pvNumStr throws NullPointerException at the switch.
        pvNumStr=getIntent().getStringExtra("pvnum");
        // Each case reveals a run of rows that always starts at row 6 and ends at the given count.
        // Example: "20" goes to showTen, which shows rows 6 to 15, and the case then adds 16 to
        // 20, so rows 6 through 20 are visible. Any text not listed leaves every container as the
        // layout set it.
        switch (pvNumStr){
            // Counts "6" to "15" list each container explicitly instead of calling a helper,
            // because showTen would also show rows past the count.
            case "6":
                ln_pv6.setVisibility(View.VISIBLE);
                break;
            case "7":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                break;
            case "8":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                break;
            case "9":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                break;
            case "10":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                break;
            case "11":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                ln_pv11.setVisibility(View.VISIBLE);
                break;
            case "12":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                ln_pv11.setVisibility(View.VISIBLE);
                ln_pv12.setVisibility(View.VISIBLE);
                break;
            case "13":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                ln_pv11.setVisibility(View.VISIBLE);
                ln_pv12.setVisibility(View.VISIBLE);
                ln_pv13.setVisibility(View.VISIBLE);
                break;
            case "14":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                ln_pv11.setVisibility(View.VISIBLE);
                ln_pv12.setVisibility(View.VISIBLE);
                ln_pv13.setVisibility(View.VISIBLE);
                ln_pv14.setVisibility(View.VISIBLE);
                break;
            case "15":
                ln_pv6.setVisibility(View.VISIBLE);
                ln_pv7.setVisibility(View.VISIBLE);
                ln_pv8.setVisibility(View.VISIBLE);
                ln_pv9.setVisibility(View.VISIBLE);
                ln_pv10.setVisibility(View.VISIBLE);
                ln_pv11.setVisibility(View.VISIBLE);
                ln_pv12.setVisibility(View.VISIBLE);
                ln_pv13.setVisibility(View.VISIBLE);
                ln_pv14.setVisibility(View.VISIBLE);
                ln_pv15.setVisibility(View.VISIBLE);
                break;
            // From "16" to "26", showTen covers rows 6 to 15 first, and the case adds rows from 16
            // up to its own number.
            case "16":
            showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                break;
            case "17":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                break;
            case "18":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                break;
            case "19":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                break;
            case "20":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                break;
            case "21":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                break;
            case "22":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                ln_pv22.setVisibility(View.VISIBLE);
                break;
            case "23":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                ln_pv22.setVisibility(View.VISIBLE);
                ln_pv23.setVisibility(View.VISIBLE);
                break;
            case "24":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                ln_pv22.setVisibility(View.VISIBLE);
                ln_pv23.setVisibility(View.VISIBLE);
                ln_pv24.setVisibility(View.VISIBLE);
                break;
            case "25":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                ln_pv22.setVisibility(View.VISIBLE);
                ln_pv23.setVisibility(View.VISIBLE);
                ln_pv24.setVisibility(View.VISIBLE);
                ln_pv25.setVisibility(View.VISIBLE);
                break;
            // Case "26" ends with exactly the same rows visible as showTen2 alone: rows 6 to 26.
            case "26":
                showTen();
                ln_pv16.setVisibility(View.VISIBLE);
                ln_pv17.setVisibility(View.VISIBLE);
                ln_pv18.setVisibility(View.VISIBLE);
                ln_pv19.setVisibility(View.VISIBLE);
                ln_pv20.setVisibility(View.VISIBLE);
                ln_pv21.setVisibility(View.VISIBLE);
                ln_pv22.setVisibility(View.VISIBLE);
                ln_pv23.setVisibility(View.VISIBLE);
                ln_pv24.setVisibility(View.VISIBLE);
                ln_pv25.setVisibility(View.VISIBLE);
                ln_pv26.setVisibility(View.VISIBLE);
                break;
            // From "27" to "32", showTen2 covers rows 6 to 26 first, and the case adds rows from
            // 27 up to its own number. For "29", that ends with rows 6 to 29 visible.
            case "27":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                break;
            case "28":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                ln_pv28.setVisibility(View.VISIBLE);
                break;
            case "29":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                ln_pv28.setVisibility(View.VISIBLE);
                ln_pv29.setVisibility(View.VISIBLE);
                break;
            case "30":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                ln_pv28.setVisibility(View.VISIBLE);
                ln_pv29.setVisibility(View.VISIBLE);
                ln_pv30.setVisibility(View.VISIBLE);
                break;
            case "31":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                ln_pv28.setVisibility(View.VISIBLE);
                ln_pv29.setVisibility(View.VISIBLE);
                ln_pv30.setVisibility(View.VISIBLE);
                ln_pv31.setVisibility(View.VISIBLE);
                break;
            case "32":
                showTen2();
                ln_pv27.setVisibility(View.VISIBLE);
                ln_pv28.setVisibility(View.VISIBLE);
                ln_pv29.setVisibility(View.VISIBLE);
                ln_pv30.setVisibility(View.VISIBLE);
                ln_pv31.setVisibility(View.VISIBLE);
                ln_pv32.setVisibility(View.VISIBLE);
                break;
        }
        // The request is skipped when StringUtil.isEmpty reports the id empty. The rows revealed
        // above stay visible with whatever text the layout gives them.
        if(!StringUtil.isEmpty(inverId)){
            data(inverId);
        }
    }
    //十以上显示
    private void showTen(){
        // Reveals rows 6 to 15. Cases "16" to "26" call it, and showTen2 calls it before adding
        // rows 16 to 26.
        ln_pv6.setVisibility(View.VISIBLE);
        ln_pv7.setVisibility(View.VISIBLE);
        ln_pv8.setVisibility(View.VISIBLE);
        ln_pv9.setVisibility(View.VISIBLE);
        ln_pv10.setVisibility(View.VISIBLE);
        ln_pv11.setVisibility(View.VISIBLE);
        ln_pv12.setVisibility(View.VISIBLE);
        ln_pv13.setVisibility(View.VISIBLE);
        ln_pv14.setVisibility(View.VISIBLE);
        ln_pv15.setVisibility(View.VISIBLE);
    }
    //二十以上显示
    private void showTen2(){
        // Reuses showTen for rows 6 to 15, then adds 16 to 26, so cases "27" and up only need to
        // add from row 27.
        showTen();
        ln_pv16.setVisibility(View.VISIBLE);
        ln_pv17.setVisibility(View.VISIBLE);
        ln_pv18.setVisibility(View.VISIBLE);
        ln_pv19.setVisibility(View.VISIBLE);
        ln_pv20.setVisibility(View.VISIBLE);
        ln_pv21.setVisibility(View.VISIBLE);
        ln_pv22.setVisibility(View.VISIBLE);
        ln_pv23.setVisibility(View.VISIBLE);
        ln_pv24.setVisibility(View.VISIBLE);
        ln_pv25.setVisibility(View.VISIBLE);
        ln_pv26.setVisibility(View.VISIBLE);
    }
    /**
     * Sends one detail request for the given id and fills every reading on success. The parameter
     * shadows the inverId field; both hold the same value when called from initData.
     */
    private void data(String inverId){
        // The request goes through the shared HttpRequests instance and carries MyApp.getToken()
        // with the id. The subscriber is built with this activity and routes failures to
        // errorDispose and results to onSuccess.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDetail(new BaseSubscriber<ApiRequest<InverterDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // Shows only the ApiException's message as a toast. Rows keep their previous text,
                // and nothing is retried.
                ToastUtil.showToast(e.getErrorMsg());
            }

            // Fills all 32 rows and the three lower rows from one response. It calls
            // apiRequest.getData() again for every value, so a null data object throws on the
            // first line and nothing after it is set.
            @Override
            public void onSuccess(ApiRequest<InverterDetail> apiRequest) {
                // Row 1 pattern, repeated for rows 2 to 32: the first value is joined to its
                // ...Str companion with one space. Example: if getuPv1() gives 230 and
                // getuPv1Str() gives V, the text becomes "230 V".
                tv_iv1.setText(apiRequest.getData().getuPv1()+" "+apiRequest.getData().getuPv1Str());
                tv_ia1.setText(apiRequest.getData().getiPv1()+" "+apiRequest.getData().getiPv1Str());
                // The third column is formatted before it is joined, so its number comes from
                // BigDecimalUtils rather than from the getter's own string form.
                tv_pv1.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow1(),3)+" "+apiRequest.getData().getPow1Str());

                tv_iv2.setText(apiRequest.getData().getuPv2()+" "+apiRequest.getData().getuPv2Str());
                tv_ia2.setText(apiRequest.getData().getiPv2()+" "+apiRequest.getData().getiPv2Str());
                tv_pv2.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow2(),3)+" "+apiRequest.getData().getPow2Str());

                tv_iv3.setText(apiRequest.getData().getuPv3()+" "+apiRequest.getData().getuPv3Str());
                tv_ia3.setText(apiRequest.getData().getiPv3()+" "+apiRequest.getData().getiPv3Str());
                tv_pv3.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow3(),3)+" "+apiRequest.getData().getPow3Str());

                tv_iv4.setText(apiRequest.getData().getuPv4()+" "+apiRequest.getData().getuPv4Str());
                tv_ia4.setText(apiRequest.getData().getiPv4()+" "+apiRequest.getData().getiPv4Str());
                tv_pv4.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow4(),3)+" "+apiRequest.getData().getPow4Str());

                tv_iv5.setText(apiRequest.getData().getuPv5()+" "+apiRequest.getData().getuPv5Str());
                tv_ia5.setText(apiRequest.getData().getiPv5()+" "+apiRequest.getData().getiPv5Str());
                tv_pv5.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow5(),3)+" "+apiRequest.getData().getPow5Str());

                tv_iv6.setText(apiRequest.getData().getuPv6()+" "+apiRequest.getData().getuPv6Str());
                tv_ia6.setText(apiRequest.getData().getiPv6()+" "+apiRequest.getData().getiPv6Str());
                tv_pv6.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow6(),3)+" "+apiRequest.getData().getPow6Str());

                tv_iv7.setText(apiRequest.getData().getuPv7()+" "+apiRequest.getData().getuPv7Str());
                tv_ia7.setText(apiRequest.getData().getiPv7()+" "+apiRequest.getData().getiPv7Str());
                tv_pv7.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow7(),3)+" "+apiRequest.getData().getPow7Str());

                tv_iv8.setText(apiRequest.getData().getuPv8()+" "+apiRequest.getData().getuPv8Str());
                tv_ia8.setText(apiRequest.getData().getiPv8()+" "+apiRequest.getData().getiPv8Str());
                tv_pv8.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow8(),3)+" "+apiRequest.getData().getPow8Str());

                tv_iv9.setText(apiRequest.getData().getuPv9()+" "+apiRequest.getData().getuPv9Str());
                tv_ia9.setText(apiRequest.getData().getiPv9()+" "+apiRequest.getData().getiPv9Str());
                tv_pv9.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow9(),3)+" "+apiRequest.getData().getPow9Str());

                // Rows past the pvnum count are filled too. Only their containers' visibility
                // hides them, so changing the count never needs changes here.
                tv_iv10.setText(apiRequest.getData().getuPv10()+" "+apiRequest.getData().getuPv10Str());
                tv_ia10.setText(apiRequest.getData().getiPv10()+" "+apiRequest.getData().getiPv10Str());
                tv_pv10.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow10(),3)+" "+apiRequest.getData().getPow10Str());

                tv_iv11.setText(apiRequest.getData().getuPv11()+" "+apiRequest.getData().getuPv11Str());
                tv_ia11.setText(apiRequest.getData().getiPv11()+" "+apiRequest.getData().getiPv11Str());
                tv_pv11.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow11(),3)+" "+apiRequest.getData().getPow11Str());


                tv_iv12.setText(apiRequest.getData().getuPv12()+" "+apiRequest.getData().getuPv12Str());
                tv_ia12.setText(apiRequest.getData().getiPv12()+" "+apiRequest.getData().getiPv12Str());
                tv_pv12.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow12(),3)+" "+apiRequest.getData().getPow12Str());


                tv_iv13.setText(apiRequest.getData().getuPv13()+" "+apiRequest.getData().getuPv13Str());
                tv_ia13.setText(apiRequest.getData().getiPv13()+" "+apiRequest.getData().getiPv13Str());
                tv_pv13.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow13(),3)+" "+apiRequest.getData().getPow13Str());


                tv_iv14.setText(apiRequest.getData().getuPv14()+" "+apiRequest.getData().getuPv14Str());
                tv_ia14.setText(apiRequest.getData().getiPv14()+" "+apiRequest.getData().getiPv14Str());
                tv_pv14.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow14(),3)+" "+apiRequest.getData().getPow14Str());

                tv_iv15.setText(apiRequest.getData().getuPv15()+" "+apiRequest.getData().getuPv15Str());
                tv_ia15.setText(apiRequest.getData().getiPv15()+" "+apiRequest.getData().getiPv15Str());
                tv_pv15.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow15(),3)+" "+apiRequest.getData().getPow15Str());

                tv_iv16.setText(apiRequest.getData().getuPv16()+" "+apiRequest.getData().getuPv16Str());
                tv_ia16.setText(apiRequest.getData().getiPv16()+" "+apiRequest.getData().getiPv16Str());
                tv_pv16.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow16(),3)+" "+apiRequest.getData().getPow16Str());

                tv_iv17.setText(apiRequest.getData().getuPv17()+" "+apiRequest.getData().getuPv17Str());
                tv_ia17.setText(apiRequest.getData().getiPv17()+" "+apiRequest.getData().getiPv17Str());
                tv_pv17.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow17(),3)+" "+apiRequest.getData().getPow17Str());

                tv_iv18.setText(apiRequest.getData().getuPv18()+" "+apiRequest.getData().getuPv18Str());
                tv_ia18.setText(apiRequest.getData().getiPv18()+" "+apiRequest.getData().getiPv18Str());
                tv_pv18.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow18(),3)+" "+apiRequest.getData().getPow18Str());

                tv_iv19.setText(apiRequest.getData().getuPv19()+" "+apiRequest.getData().getuPv19Str());
                tv_ia19.setText(apiRequest.getData().getiPv19()+" "+apiRequest.getData().getiPv19Str());
                tv_pv19.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow19(),3)+" "+apiRequest.getData().getPow19Str());

                tv_iv20.setText(apiRequest.getData().getuPv20()+" "+apiRequest.getData().getuPv20Str());
                tv_ia20.setText(apiRequest.getData().getiPv20()+" "+apiRequest.getData().getiPv20Str());
                tv_pv20.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow20(),3)+" "+apiRequest.getData().getPow20Str());

                tv_iv21.setText(apiRequest.getData().getuPv21()+" "+apiRequest.getData().getuPv21Str());
                tv_ia21.setText(apiRequest.getData().getiPv21()+" "+apiRequest.getData().getiPv21Str());
                tv_pv21.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow21(),3)+" "+apiRequest.getData().getPow21Str());

                tv_iv22.setText(apiRequest.getData().getuPv22()+" "+apiRequest.getData().getuPv22Str());
                tv_ia22.setText(apiRequest.getData().getiPv22()+" "+apiRequest.getData().getiPv22Str());
                tv_pv22.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow22(),3)+" "+apiRequest.getData().getPow22Str());

                tv_iv23.setText(apiRequest.getData().getuPv23()+" "+apiRequest.getData().getuPv23Str());
                tv_ia23.setText(apiRequest.getData().getiPv23()+" "+apiRequest.getData().getiPv23Str());
                tv_pv23.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow23(),3)+" "+apiRequest.getData().getPow23Str());

                tv_iv24.setText(apiRequest.getData().getuPv24()+" "+apiRequest.getData().getuPv24Str());
                tv_ia24.setText(apiRequest.getData().getiPv24()+" "+apiRequest.getData().getiPv24Str());
                tv_pv24.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow24(),3)+" "+apiRequest.getData().getPow24Str());

                tv_iv25.setText(apiRequest.getData().getuPv25()+" "+apiRequest.getData().getuPv25Str());
                tv_ia25.setText(apiRequest.getData().getiPv25()+" "+apiRequest.getData().getiPv25Str());
                tv_pv25.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow25(),3)+" "+apiRequest.getData().getPow25Str());

                tv_iv26.setText(apiRequest.getData().getuPv26()+" "+apiRequest.getData().getuPv26Str());
                tv_ia26.setText(apiRequest.getData().getiPv26()+" "+apiRequest.getData().getiPv26Str());
                tv_pv26.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow26(),3)+" "+apiRequest.getData().getPow26Str());

                tv_iv27.setText(apiRequest.getData().getuPv27()+" "+apiRequest.getData().getuPv27Str());
                tv_ia27.setText(apiRequest.getData().getiPv27()+" "+apiRequest.getData().getiPv27Str());
                tv_pv27.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow27(),3)+" "+apiRequest.getData().getPow27Str());

                tv_iv28.setText(apiRequest.getData().getuPv28()+" "+apiRequest.getData().getuPv28Str());
                tv_ia28.setText(apiRequest.getData().getiPv28()+" "+apiRequest.getData().getiPv28Str());
                tv_pv28.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow28(),3)+" "+apiRequest.getData().getPow28Str());

                tv_iv29.setText(apiRequest.getData().getuPv29()+" "+apiRequest.getData().getuPv29Str());
                tv_ia29.setText(apiRequest.getData().getiPv29()+" "+apiRequest.getData().getiPv29Str());
                tv_pv29.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow29(),3)+" "+apiRequest.getData().getPow29Str());

                tv_iv30.setText(apiRequest.getData().getuPv30()+" "+apiRequest.getData().getuPv30Str());
                tv_ia30.setText(apiRequest.getData().getiPv30()+" "+apiRequest.getData().getiPv30Str());
                tv_pv30.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow30(),3)+" "+apiRequest.getData().getPow30Str());

                tv_iv31.setText(apiRequest.getData().getuPv31()+" "+apiRequest.getData().getuPv31Str());
                tv_ia31.setText(apiRequest.getData().getiPv31()+" "+apiRequest.getData().getiPv31Str());
                tv_pv31.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow31(),3)+" "+apiRequest.getData().getPow31Str());

                tv_iv32.setText(apiRequest.getData().getuPv32()+" "+apiRequest.getData().getuPv32Str());
                tv_ia32.setText(apiRequest.getData().getiPv32()+" "+apiRequest.getData().getiPv32Str());
                tv_pv32.setText(BigDecimalUtils.getDoubleFormatStr(apiRequest.getData().getPow32(),3)+" "+apiRequest.getData().getPow32Str());

                //交流
                tv_jiao_iv1.setText(apiRequest.getData().getuAc1()+" "+apiRequest.getData().getuAc1Str());
                // Lower panel rows 1 to 3 follow the same value-space-companion pattern, taking
                // uAc and iAc values by row number.
                tv_jiao_ia1.setText(apiRequest.getData().getiAc1()+" "+apiRequest.getData().getiAc1Str());
                // Each third column uses getFac() and getFacStr() instead of a per-row value; the
                // same pair repeats below for rows 2 and 3.
                tv_jiao_pv1.setText(apiRequest.getData().getFac()+" "+apiRequest.getData().getFacStr());

                tv_jiao_iv2.setText(apiRequest.getData().getuAc2()+" "+apiRequest.getData().getuAc2Str());
                tv_jiao_ia2.setText(apiRequest.getData().getiAc2()+" "+apiRequest.getData().getiAc2Str());
                tv_jiao_pv2.setText(apiRequest.getData().getFac()+" "+apiRequest.getData().getFacStr());

                tv_jiao_iv3.setText(apiRequest.getData().getuAc3()+" "+apiRequest.getData().getuAc3Str());
                tv_jiao_ia3.setText(apiRequest.getData().getiAc3()+" "+apiRequest.getData().getiAc3Str());
                tv_jiao_pv3.setText(apiRequest.getData().getFac()+" "+apiRequest.getData().getFacStr());
            }
        },MyApp.getToken(),inverId);
    }
    /**
     * Wires the back button and the two tab headers. The tab handlers are exact mirrors, each
     * restoring everything the other changed.
     */
    @Override
    public void initListener() {
        super.initListener();
        // Back only finishes this activity; the request started in data() is not cancelled here.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches to the ln_jiaoliu panel. It swaps the colors so the ln_jiao tab looks selected,
        // sets the label to R.string.inver_pl, and hides the scrolling rows.
        ln_jiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four color changes must mirror those in the ln_zhi handler, or the tabs
                // would both look selected or both unselected after switching.
                tv_zhi.setTextColor(getResources().getColor(R.color.forget_pass));
                view_zhi.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tv_jiao.setTextColor(getResources().getColor(R.color.yzm_text));
                view_jiao.setBackgroundColor(getResources().getColor(R.color.sta_tab_line));
                tvPowerAndPin.setText(R.string.inver_pl);
                // Hiding sc_zhiliu with GONE removes it from layout entirely, so ln_jiaoliu takes
                // its space.
                sc_zhiliu.setVisibility(View.GONE);
                ln_jiaoliu.setVisibility(View.VISIBLE);
            }
        });
        // Switches back to the scrolling sc_zhiliu panel. It reverses every color and visibility
        // change of the ln_jiao handler and restores R.string.inver_gl as the label.
        ln_zhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_zhi.setTextColor(getResources().getColor(R.color.yzm_text));
                view_zhi.setBackgroundColor(getResources().getColor(R.color.sta_tab_line));
                tv_jiao.setTextColor(getResources().getColor(R.color.forget_pass));
                view_jiao.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tvPowerAndPin.setText(R.string.inver_gl);
                // The pvnum row visibility set in initData is untouched by tab switching, so the
                // same rows reappear.
                sc_zhiliu.setVisibility(View.VISIBLE);
                ln_jiaoliu.setVisibility(View.GONE);
            }
        });
    }
}
