package com.belsatra.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.MyInverMarkerView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InverterEPMDetailActivity extends BaseActivity implements MyInverMarkerView.MarkTimeLister {

    /**
     * Each selection flag adds one to its group count and may add a unit in overstepNum.
     */
    private boolean isJiaoPin = false;
    private boolean isYinSu = false;
    private boolean isInverWen = false;
    private boolean isZongPower = false;
    private boolean isDayPower = false;
    private boolean isLeiPower = false;
    private boolean isDispersionRate = false;
    List<TagSelectBean> ivlist;
    List<TagSelectBean> ialist;
    List<TagSelectBean> dclist;
    private Integer inverterMeterModel;
    @Bind(R.id.img_more)
    ImageView img_more;
    private CustomPopWindow mCustomPopWindow;
    private String userPermiss, staID, productModel;
    /**
     * 交流部分
     */
    private boolean isJiaoIaR = false;
    private boolean isJiaoIaS = false;
    private boolean isJiaoIaT = false;
    private boolean isJiaoIvR = false;
    private boolean isJiaoIvS = false;
    private boolean isJiaoIvT = false;

    @Bind(R.id.tv_jlfx)
    TextView tv_jlfx;
    @Bind(R.id.re_fenxi_jiaoliu)
    RelativeLayout re_fenxi_jiaoliu;
    private boolean isFenXiZL = false;   //分析直流
    private boolean isFenXiJL = false;   //交流
    @Bind(R.id.tv_zlfx)
    TextView tv_zlfx;
    @Bind(R.id.re_fenxi_zhiliu)
    RelativeLayout re_fenxi_zhiliu;
    private boolean isFenXiPower = false;//分析电量
    @Bind(R.id.tv_dlfx)
    TextView tv_dlfx;
    @Bind(R.id.re_fenxi_power)
    RelativeLayout re_fenxi_power;

    private boolean isFenXiFanZL = false;   //反向分析直流
    private boolean isFenXiFanJL = false;   //反向交流
    private boolean isFenXiFanPower = false;//反向分析电量

    /**
     * 电量部分
     */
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
     * 电池部分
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


    @Bind(R.id.tv_pv_num)
    TextView tvPvNum;

    @Bind(R.id.tv_power_count)
    TextView tvPowerCount;

    @Bind(R.id.tvBatteryCount)
    TextView tvBatteryCount;

    @Bind(R.id.tvFuzaiCount)
    TextView tvFuzaiCount;

    private List<String> kindlist;
    private boolean isFuZ1 = false;
    private boolean isFuZ2 = false;
    private boolean isFuZ3 = false;
    private boolean isFuZ4 = false;
    private boolean isFuZ5 = false;
    private boolean isFuZ6 = false;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;

    private boolean isHaveIv = false;
    private boolean isHaveIa = false;
    private boolean isHaveDc = false;
    /**
     * Number of string entries CountPV reads from each of ivlist, ialist and dclist. It starts at
     * 1.
     */
    private int luNum = 1;
    private String inverId, nationalStandardstr;
    private String rs485ComAddr, collectorsn;


    /**
     * 加载popwindow
     */
    private void popWindow(View anchorView) {
        //设置contentView

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_station_detail_one_inver, null);

        // Entries are hidden and wired before the window is built and shown.
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(img_more);

    }

    private void handleLogic(View contentView) {
        //没有权限的时候就隐藏升级

        if (!UserManagerUtils.checkInverUpdataWorkManager()) {
            View menu1Layout = contentView.findViewById(R.id.menu1);
            View line = contentView.findViewById(R.id.line1);
            View lnInver = contentView.findViewById(R.id.lnInver);
            Resources resources = this.getResources();
            Drawable newDrawable = resources.getDrawable(R.mipmap.icon_more_pop_bg);
            lnInver.setBackground(newDrawable);
            line.setVisibility(View.GONE);
            menu1Layout.setVisibility(View.GONE);
        }

        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes for every entry, even when the action is refused afterwards.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.menu1:
                        checkFangke();
                        break;
                    case R.id.menu2:
                        UmengUtils.withRoleOnClick(InverterEPMDetailActivity.this, "inverter_control_click");
                        // A station-level refusal has already shown its dialog, so the click
                        // simply ends.
                        if (!checkFangke())
                            return;
                        // If either check returns true, access to control is denied.
                        if (UserManagerUtils.checkInverterControlUpdata() || UserManagerUtils.checkOwner()) {
                            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
                        } else {
                            checkInverterControlPerm();
                        }
                        break;
                    case R.id.menu3:
                        UmengUtils.withRoleOnClick(InverterEPMDetailActivity.this, "remove_inverter_click");
                        if (!checkFangke())
                            return;
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
                            return;
                        }
                        // Removal only happens after confirmation in this dialog.
                        new GlDialog(InverterEPMDetailActivity.this).builder().setMsg(getString(R.string.inver_con29)).setPositiveButton(getString(R.string.coll_msg3), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(InverterEPMDetailActivity.this) {
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> stringApiRequest) {
                                        // Only code "0" counts as removed. Any other code shows
                                        // the server message and keeps the screen open.
                                        if (!"0".equals(stringApiRequest.getCode())) {
                                            ToastUtil.showCustomizeToast(stringApiRequest.getMsg());
                                            return;
                                        }
                                        ToastUtil.showToast(getResources().getString(R.string.del_succ));
                                        // Station, search and collector views are told to refresh
                                        // before this screen closes.
                                        EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                        EventBus.getDefault().post(new MessageEvent("search_refresh"));
                                        EventBus.getDefault().post(new CollUpdataEvent("update"));
                                        finish();
                                    }
                                }, inverId, "0");
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).show();

                        break;
                }
            }
        };
        contentView.findViewById(R.id.menu1).setOnClickListener(menuClickListener);
        contentView.findViewById(R.id.menu2).setOnClickListener(menuClickListener);
        contentView.findViewById(R.id.menu3).setOnClickListener(menuClickListener);

    }

    private void checkInverterControlPerm() {
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterAtCheck(new BaseSubscriber<ApiRequest>(InverterEPMDetailActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest apiRequest) {
                // A null response is dropped without any feedback.
                if (apiRequest == null)
                    return;
                if ("0".equals(apiRequest.getCode())) {

                    // Users who pass checkInverNoPassManager go straight to the control screen.
                    // Others go to the request screen, which also receives nationalStandardstr.
                    if (UserManagerUtils.checkInverNoPassManager()) {
                        Intent intent = new Intent(InverterEPMDetailActivity.this, InverterControlActivityV2.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("inverterMeterModel", inverterMeterModel);
                        intent.putExtra("productModel", productModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(InverterEPMDetailActivity.this, InverConReqActivity.class);
                        intent.putExtra("rs485", rs485ComAddr);
                        intent.putExtra("inverid", inverId);
                        intent.putExtra("collsn", collectorsn);
                        intent.putExtra("nationalStandardstr", nationalStandardstr);
                        intent.putExtra("inverterMeterModel", inverterMeterModel);
                        intent.putExtra("productModel", productModel);
                        startActivity(intent);
                    }
                } else {
                    // A non-zero code shows the server message, and no screen is opened.
                    DialogUtils.dialogToast(InverterEPMDetailActivity.this, apiRequest.getMsg());
                }
            }
        }, inverId);
    }

    /**
     * Returns true when the action may go on. Without staID no station check is made. With one,
     * only userPermiss "1" passes, and any other value shows the no-permission dialog.
     */
    private boolean checkFangke() {
        if (StringUtil.isEmpty(staID)) {
            return true;
        }

        if (!"1".equals(userPermiss)) {
            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.no_permission));
            return false;
        }
        return true;

    }

    /**
     * If any analysis tab is active, all three tabs go back to the unselected look. Both the
     * forward and the reverse analysis flags are then cleared. Nothing changes when none is
     * active.
     */
    private void recommendJL() {
        if (isFenXiJL || isFenXiZL || isFenXiPower) {
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            re_fenxi_jiaoliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_jlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_zhiliu.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
            tv_zlfx.setTextColor(getResources().getColor(R.color.yzm_text));
            re_fenxi_power.setBackground(getResources().getDrawable(R.drawable.shape_skid_huif7));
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
     * Counts the selected series in the AC part, including per-string selections, and updates the
     * badge.
     */
    private void CountPV() {
        int num = 0;

        if (isJiaoIvR)
            num++;
        if (isJiaoIvS)
            num++;
        if (isJiaoIvT)
            num++;

        if (isJiaoIaR)
            num++;
        if (isJiaoIaS)
            num++;
        if (isJiaoIaT)
            num++;

        if (isJiaoPin)
            num++;
        if (isYinSu)
            num++;
        if (isInverWen)
            num++;

        if (isZongPower)
            num++;
        if (isDayPower)
            num++;
        if (isLeiPower)
            num++;

        // Only the first luNum entries are read. ivlist, ialist and dclist must be non-null and
        // hold at least luNum items, or get() throws.
        int lunum = 0;
        for (int i = 0; i < luNum; i++) {
            if (ivlist.get(i).isSelect()) {
                lunum++;
            }
        }
        int lunum2 = 0;
        for (int i = 0; i < luNum; i++) {
            if (ialist.get(i).isSelect()) {
                lunum2++;
            }
        }
        int lunum3 = 0;
        for (int i = 0; i < luNum; i++) {
            if (dclist.get(i).isSelect()) {
                lunum3++;
            }
        }
        //有一路就把倍数加上
        if (lunum > 0) {
            isHaveIv = true;
            num = num + lunum;
        } else {
            isHaveIv = false;
        }
        if (lunum2 > 0) {
            isHaveIa = true;
            num = num + lunum2;
        } else {
            isHaveIa = false;

        }
        if (lunum3 > 0) {
            isHaveDc = true;
            num = num + lunum3;
        } else {
            isHaveDc = false;
        }


        // Zero hides the badge. inver_epm39 takes the count as its integer argument.
        if (num == 0) {
            tvPvNum.setText(R.string.skid_msg13);
            tvPvNum.setVisibility(View.GONE);
        } else {
            tvPvNum.setVisibility(View.VISIBLE);
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvPvNum.setText(format);
        }


    }

    /**
     * Counts the selected series in the power part. Zero hides the badge, as in CountPV.
     */
    private void CountPower() {
        int num = 0;
        if (isPowerIvU)
            num++;
        if (isPowerIvV)
            num++;
        if (isPowerIvW)
            num++;

        if (isPowerIaU)
            num++;
        if (isPowerIaV)
            num++;
        if (isPowerIaW)
            num++;

        if (isPowerZongY)
            num++;
        if (isPowerZongW)
            num++;
        if (isPowerZongS)
            num++;

        if (isPowerRiPay)
            num++;
        if (isPowerLeiPay)
            num++;


        if (isPowerRiMai)
            num++;

        if (isPowerLeiMai)
            num++;
        if (isPowerOther1)
            num++;
        if (isPowerOther2)
            num++;


        if (num == 0) {
            tvPowerCount.setText(R.string.skid_msg13);
            tvPowerCount.setVisibility(View.GONE);
        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvPowerCount.setText(format);
            tvPowerCount.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Counts the selected series in the battery part, with the same badge rule.
     */
    private void CountBat() {

        int num = 0;
        if (isBatCan1)
            num++;
        if (isBatCan2)
            num++;
        if (isBatCan3)
            num++;
        if (isBatPower1)
            num++;
        if (isBatPower2)
            num++;
        if (isBatPower3)
            num++;
        if (isBatPower4)
            num++;

        if (isBatBMS1)
            num++;
        if (isBatBMS2)
            num++;
        if (isBatBMS3)
            num++;
        if (isBatBMS4)
            num++;
        if (isBatBMS5)
            num++;

        if (isBatBMS6)
            num++;
        if (isBatBMS7)
            num++;
        if (isBatBMS8)
            num++;
        if (isBatBMS9)
            num++;
        if (isBatBMS10)
            num++;

        if (num == 0) {
            tvBatteryCount.setText(R.string.skid_msg13);
            tvBatteryCount.setVisibility(View.GONE);
        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvBatteryCount.setText(format);
            tvBatteryCount.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Counts the selected load series, with the same badge rule.
     */
    private void CountFuzai() {
        int num = 0;
        if (isFuZ1)
            num++;
        if (isFuZ2)
            num++;
        if (isFuZ3)
            num++;
        if (isFuZ4)
            num++;
        if (isFuZ5)
            num++;
        if (isFuZ6)
            num++;
        if (num == 0) {
            tvFuzaiCount.setText(R.string.skid_msg13);
            tvFuzaiCount.setVisibility(View.GONE);

        } else {
            String format = String.format(getResources().getString(R.string.inver_epm39), num);
            tvFuzaiCount.setText(format);
            tvFuzaiCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects the distinct units behind every selected series and refuses the selection when
     * there are more than two. Returns true when refused, after the dialog has been shown.
     */
    private boolean overstepNum() {
        //判断超几个
        if (kindlist != null && kindlist.size() > 0) {
            kindlist.clear();
        } else {
            kindlist = new ArrayList<>();

        }
        // isHaveIv, isHaveIa and isHaveDc are set by CountPV, so CountPV must run first for the
        // string selections to count here.
        if (isHaveIv || isJiaoIvR || isJiaoIvS || isJiaoIvT || isPowerIvU ||
                isPowerIvV || isPowerIvW || isBatCan2 || isFuZ1 || isBatBMS1) {
            kindlist.add("V");
        }
        if (isHaveIa || isJiaoIaR || isJiaoIaS || isJiaoIaT || isPowerIaU || isPowerIaV ||
                isPowerIaW || isBatBMS2 || isBatBMS3 || isBatBMS4 || isBatCan3 || isFuZ2) {
            kindlist.add("A");
        }
        if (isZongPower || isBatCan1 || isFuZ3 || isFuZ4 || isPowerZongY) {
            kindlist.add("kW");
        }
        if (isDayPower || isLeiPower || isPowerRiPay || isPowerLeiPay || isPowerRiMai || isPowerLeiMai ||
                isBatPower1 || isBatPower2 || isBatPower3 || isBatPower4 || isFuZ5 || isFuZ6) {
            kindlist.add("kWh");
        }
        if (isInverWen) {
            kindlist.add("℃");
        }
        if (isHaveDc) {
            kindlist.add("W");
        }
        if (isJiaoPin || isPowerOther2) {
            kindlist.add("Hz");
        }
        if (isPowerZongW) {
            kindlist.add("VAr");
        }
        if (isPowerZongS) {
            kindlist.add("VA");
        }
        if (isBatBMS5 || isBatBMS6 || isBatBMS9 || isBatBMS10) {
            kindlist.add("BFH");
        }
        if (isYinSu || isPowerOther1) {
            kindlist.add("yin");
        }
        if (isDispersionRate) {
            kindlist.add("%");
        }
        // Each unit is added at most once, so this counts units, not series. Example: isJiaoIvR
        // (V), isJiaoIaR (A) and isInverWen (℃) give three units and are refused, while all six AC
        // voltage and current flags give only V and A and pass.
        if (kindlist.size() > 2) {
            DialogUtils.dialogToast(InverterEPMDetailActivity.this, getResources().getString(R.string.inver_chao_two));
            return true;
        }

        return false;
    }


}
