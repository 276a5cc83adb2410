package com.belsatra.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.belsatra.R;
import com.belsatra.activity.invertercontrol.InverterControlActivityV2;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.TagSelectBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.github.mikephil.charting.components.YAxis;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InverterDetailActivity extends BaseActivity
        implements MyInverMarkerView.MarkTimeLister {

    String inverId;
    private String staID;
    private String collectorsn;
    private String productModel;
    private Integer inverterMeterModel;
    @Bind(R.id.tv_inver_name)
    TextView tv_inver_name;
    @Bind(R.id.img_more)
    ImageView img_more;
    @Bind(R.id.tv_jiao_ia_num)
    TextView tv_jiao_ia_num;
    @Bind(R.id.tv_jiao_iv_num)
    TextView tv_jiao_iv_num;
    @Bind(R.id.tv_zhi_iv_num)
    TextView tv_zhi_iv_num;
    @Bind(R.id.tv_zhi_ia_num)
    TextView tv_zhi_ia_num;
    @Bind(R.id.tvDcNum)
    TextView tvDcNum;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    @Bind(R.id.tv_left_dw)
    TextView tv_left_dw;
    @Bind(R.id.tv_right_dw)
    TextView tv_right_dw;

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;

    private float dayMaxData = 0;
    private float dayRightMaxData = 0;
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;
    private boolean isFenXiZL = false;
    private boolean isFenXiJL = false;
    private boolean isFenXiPower = false;

    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;

    private String userPermiss;
    private String rs485ComAddr;//通信地址
    private String nationalStandardstr;

    private CustomPopWindow mCustomPopWindow;
    private boolean isFenXiFanZL = false;
    private boolean isFenXiFanJL = false;
    private boolean isFenXiFanPower = false;
    private boolean isHaveIv=false;
    private boolean isHaveIa=false;
    private boolean isHaveDc=false;
    private int luNum = 1;//逆变器路数（单双路）
    private int tempType = 1;

    /**
     * Tracks the largest value per axis and sets that axis's unit label from the series key.
     * Values only ever raise dayMaxData or dayRightMaxData; nothing here lowers them. A key
     * matching no branch leaves the unit label unchanged.
     */
    private void checkRight(YAxis.AxisDependency axis, float d, String key) {
        String params = key;
        // "e_total" and "e_today" only have the underscore removed, becoming "etotal" and "etoday"
        // for the later compares. Other keys go through lineToHump so they can match camelCase
        // names such as "inverterTemperature".
        if ("e_total".equals(key)||"e_today".equals(key)){
            params= DownLineUtils.delChar(params,'_');
        }else {
            params =DownLineUtils.lineToHump(params);
        }
        if (axis == YAxis.AxisDependency.RIGHT) {
            if (d > dayRightMaxData){
                dayRightMaxData = d;
            }
            // The substring(0, 2) calls throw if the converted key is shorter than two characters,
            // so keys must be at least that long.
            if ("uA".equals(params.substring(0, 2)) || "uP".equals(params.substring(0, 2))) {
                tv_right_dw.setText("V");
            } else if ("iA".equals(params.substring(0, 2)) || "iP".equals(params.substring(0, 2))) {
                tv_right_dw.setText("A");
            } else if ("inverterTemperature".equals(params)) {
                // A tempType of 2 selects Fahrenheit; any other value falls back to Celsius.
                if (tempType == 2) {
                    tv_right_dw.setText("℉");
                } else {
                    tv_right_dw.setText("℃");
                }
            } else if ("fac".equals(params)) {
                tv_right_dw.setText("Hz");
            } else if ("etoday".equals(params)) {
                tv_right_dw.setText("kWh");
            } else if ("etotal".equals(params)) {
                tv_right_dw.setText("kWh");
            } else if ("pac".equals(params)) {
                tv_right_dw.setText("kW");
            } else if ("dispersionRate".equals(params)) {
                tv_right_dw.setText("%");
            }else if ("po".equals(key.substring(0, 2))){
                tv_right_dw.setText("kW");
            }
        } else {
            if (d > dayMaxData){
                dayMaxData = d;
            }
            // Only the left unit label is made visible here; the right one keeps whatever
            // visibility it already had.
            tv_left_dw.setVisibility(View.VISIBLE);
            if ("uA".equals(params.substring(0, 2)) || "uP".equals(params.substring(0, 2))) {
                tv_left_dw.setText("V");
            } else if ("iA".equals(params.substring(0, 2)) || "iP".equals(params.substring(0, 2))) {
                tv_left_dw.setText("A");
            } else if ("inverterTemperature".equals(params)) {
                if (tempType == 2) {
                    tv_left_dw.setText("℉");
                } else {
                    tv_left_dw.setText("℃");
                }
            } else if ("fac".equals(params)) {
                tv_left_dw.setText("Hz");
            } else if ("etoday".equals(params)) {
                tv_left_dw.setText("kWh");
            } else if ("etotal".equals(params)) {
                tv_left_dw.setText("kWh");
            } else if ("pac".equals(params)) {
                tv_left_dw.setText("kW");
            } else if ("dispersionRate".equals(params)) {
                tv_left_dw.setText("%");
            }else if ("po".equals(key.substring(0, 2))){
                tv_left_dw.setText("kW");
            }
        }
    }


    /**
     * This local popup shadows the mCustomPopWindow field, so the rename dialog never replaces or
     * dismisses the "more" menu.
     */
    private void popchangeName(View anchorView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.lay_dialog_edit, null);
        //处理popWindow 显示内容
        CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //设置显示的大小，不设置就默认包裹内容
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.anim_popup_centerbar)
                .create()//创建PopupWindow
                .showAtLocation(anchorView, Gravity.CENTER, 0, -100);
        handleFinePop(contentView, mCustomPopWindow);
    }

    private void handleFinePop(View contentView, final CustomPopWindow mCustomPopWindow) {
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        final EditText edit_change_name = contentView.findViewById(R.id.edit_change_name);
        Button btn_ok = contentView.findViewById(R.id.btn_ok);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        tv_name.setText(R.string.inver_newname);
        edit_change_name.setText(tv_inver_name.getText().toString());
        edit_change_name.setSelection(tv_inver_name.getText().toString().length());
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank name is rejected before any request is sent.
                if (StringUtil.isEmpty(edit_change_name.getText().toString())){
                    ToastUtil.showToast(R.string.gin_input_nodata);
                    return;
                }
                HttpRequests.SingletonHolder.getHttpRequests().requestInverterUpdateName(new BaseSubscriber<ApiRequest<String>>(InverterDetailActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> stringSApiRequest) {
                        // Only code "0" counts as success. On any other code the dialog stays open
                        // so the user can edit and retry.
                        if ("0".equals(stringSApiRequest.getCode())) {
                            ToastUtil.showToast(getString(R.string.gin_xiu_succ));
                            // The detail is reloaded and a StaUpdataEvent is posted so other
                            // screens listening on EventBus show the new name.
                            requestData("初始化");
                            EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                            mCustomPopWindow.dissmiss();
                        } else {
                            ToastUtil.showCustomizeToast(stringSApiRequest.getMsg());
                        }
                    }

                }, inverId, edit_change_name.getText().toString());
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
    }



    /**
     * A content view is inflated and wired on every call, but the popup is only built once and
     * then reused on later taps.
     */
    private void popWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_station_detail_one_inver, null);
        handleLogic(contentView);
        //创建并显示popWindow
        if (mCustomPopWindow == null) {
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)
                    .enableAnywhereTouchableDissmiss(true)
                    .create();
        }
        mCustomPopWindow.showAsDropDown(img_more);
    }

    private void handleLogic(View contentView) {
        // The edit entry and its divider are hidden unless checkInverUpdataWorkManager returns
        // true.
        if (!UserManagerUtils.checkInverUpdataWorkManager()) {
            View menu1 = contentView.findViewById(R.id.menu1);
            View menu1_line = contentView.findViewById(R.id.line1);
            menu1.setVisibility(View.GONE);
            menu1_line.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before acting so any dialog or new screen is not shown
                // underneath it.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        // The result of checkFangke is not used here, so its only effect is the
                        // no-permission dialog.
                        checkFangke();
                        break;
                    case R.id.menu2://控制
                        // The click is logged before the permission checks, so denied attempts are
                        // counted too.
                        UmengUtils.withRoleOnClick(InverterDetailActivity.this,"inverter_control_click");
                        if (!checkFangke()) {
                            return;
                        }
                        // If either check returns true, control is refused.
                        if (UserManagerUtils.checkInverterControlUpdata()||UserManagerUtils.checkOwner()) {
                            DialogUtils.dialogToast(InverterDetailActivity.this,getString(R.string.no_permission));
                            break;
                        }
                        //判断是否通过，跳转到控制界面
                        checkInverterControlPerm();
                        break;
                    case R.id.menu3:
                        UmengUtils.withRoleOnClick(InverterDetailActivity.this,"remove_inverter_click");
                        if (!checkFangke()) {
                            return;
                        }
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(InverterDetailActivity.this,getResources().getString(R.string.no_permission));
                            return;
                        }
                        // Deletion needs confirmation first; only the positive button sends the
                        // request.
                        new GlDialog(InverterDetailActivity.this).builder().setMsg(getString(R.string.inver_con29))
                                .setPositiveButton(getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(InverterDetailActivity.this) {
                                            @Override
                                            public void errorDispose(ApiException e) {
                                                ToastUtil.showToast(e.getErrorMsg());
                                            }

                                            @Override
                                            public void onSuccess(ApiRequest<String> stringSApiRequest) {
                                                if ("0".equals(stringSApiRequest.getCode())){
                                                    ToastUtil.showToast(getResources().getString(R.string.del_succ));
                                                    // Station, search and collector lists are told to
                                                    // refresh, then this screen closes because the
                                                    // inverter it shows is gone.
                                                    EventBus.getDefault().post(new StaUpdataEvent("刷新","0"));
                                                    EventBus.getDefault().post(new MessageEvent("search_refresh"));
                                                    EventBus.getDefault().post(new CollUpdataEvent("update"));
                                                    finish();
                                                }else {
                                                    ToastUtil.showCustomizeToast(stringSApiRequest.getMsg());
                                                }
                                            }
                                        },inverId,"0");

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(listener);
        contentView.findViewById(R.id.menu2).setOnClickListener(listener);
        contentView.findViewById(R.id.menu3).setOnClickListener(listener);
    }


    /**
     * Asks the server whether this inverter can be controlled before opening any control screen. A
     * null response is ignored and shows nothing.
     */
    private void checkInverterControlPerm() {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAtCheck(new BaseSubscriber<ApiRequest>(InverterDetailActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequestIntegerString) {
                if (apiRequestIntegerString==null){
                    return;
                }
                if ("0".equals(apiRequestIntegerString.getCode())) {
                    //通过
                    if (UserManagerUtils.checkInverNoPassManager()) {
                        Intent intent = new Intent(InverterDetailActivity.this, InverterControlActivityV2.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        // inverterMeterModel is an Integer and may be null when passed as an
                        // extra.
                        intent.putExtra("inverterMeterModel",inverterMeterModel);
                        intent.putExtra("productModel",productModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(InverterDetailActivity.this, InverConReqActivity.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("nationalStandardstr", nationalStandardstr);
                        intent.putExtra("inverterMeterModel",inverterMeterModel);
                        intent.putExtra("productModel",productModel);
                        startActivity(intent);
                    }
                } else {
                    DialogUtils.dialogToast(InverterDetailActivity.this, apiRequestIntegerString.getMsg());
                }
            }
        },inverId);
    }

    /**
     * Returns whether the user may act here. An empty staID always allows. Otherwise userPermiss
     * must be exactly "1", so null or any other value shows the no-permission dialog and returns
     * false.
     */
    private boolean checkFangke() {
        if (StringUtil.isEmpty(staID)) {
            return true;
        }
        if (!"1".equals(userPermiss)) {
            DialogUtils.dialogToast(InverterDetailActivity.this,getResources().getString(R.string.no_permission));
            return false;
        }
        return true;
    }

    /**
     * Resets all three analysis tabs to the grey style and clears all six flags. The reset runs
     * only when at least one of isFenXiJL, isFenXiZL or isFenXiPower is set; the "Fan" flags alone
     * do not trigger it.
     */
    private void recommendJL() {
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
            tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
            tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_hui));
            tv_dlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            isFenXiJL = false;
            isFenXiZL = false;
            isFenXiPower = false;
            isFenXiFanZL = false;
            isFenXiFanPower = false;
            isFenXiFanJL = false;
        }
    }

    /**
     * Counts the selected R, S and T phases (0 to 3) into the label text, but the label is always
     * hidden afterward.
     */
    private void CountJiaoIa() {
        int num = 0;
        if (isJiaoIaR) {
            num += 1;
        }
        if (isJiaoIaS) {
            num += 1;
        }
        if (isJiaoIaT) {
            num += 1;
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_ia_num.setText(numstr);
        tv_jiao_ia_num.setVisibility(View.GONE);
    }

    /**
     * Same as CountJiaoIa for the voltage phases; the label also ends up hidden.
     */
    private void CountJiaoIv() {
        int num = 0;
        if (isJiaoIvR) {
            num += 1;
        }
        if (isJiaoIvS) {
            num += 1;
        }
        if (isJiaoIvT) {
            num += 1;
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_jiao_iv_num.setText(numstr);
        tv_jiao_iv_num.setVisibility(View.GONE);
    }

    /**
     * Only the first luNum entries are counted. ivlist must be non-null and hold at least luNum
     * items or this throws; entries past luNum are ignored. Example: luNum 2 with both entries
     * selected gives skid_msg26 + "2" + skid_msg27, shows the label and sets isHaveIv.
     */
    private void CountZhiIv(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(ivlist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_iv_num.setText(numstr);
        if (num > 0){
            isHaveIv=true;
            tv_zhi_iv_num.setVisibility(View.VISIBLE);
        }else {
            isHaveIv=false;
            tv_zhi_iv_num.setVisibility(View.GONE);
        }



    }

    /**
     * Same rule as CountZhiIv for ialist: at least luNum entries, and the label and isHaveIa
     * depend on a nonzero count.
     */
    private void CountZhiIa(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(ialist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tv_zhi_ia_num.setText(numstr);
        if (num > 0){
            isHaveIa =true;
            tv_zhi_ia_num.setVisibility(View.VISIBLE);
        }else {
            isHaveIa = false;
            tv_zhi_ia_num.setVisibility(View.GONE);
        }



    }

    /**
     * Same rule for dclist. With no selected entry the label is hidden and isHaveDc is cleared.
     */
    private void CountZhiDc(){
        int num=0;
        for (int i=0; i < luNum; i++){
            if(dclist.get(i).isSelect()){
                num +=1;
            }
        }
        String numstr = getResources().getString(R.string.skid_msg26) + num + getResources().getString(R.string.skid_msg27);
        tvDcNum.setText(numstr);

        if (num > 0){
            isHaveDc =true;
            tvDcNum.setVisibility(View.VISIBLE);
        }else {
            isHaveDc = false;
            tvDcNum.setVisibility(View.GONE);
        }
    }
}
