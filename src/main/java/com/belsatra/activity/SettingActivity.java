/*
 * Shows the account settings screen and keeps its labels in step with the server's user record.
 * initView sizes the status-bar spacer and picks texts by permission and build variant. On
 * non-domestic builds it also loads the time-zone list from the zone.json asset. initData shows
 * the organisation row for non-zero user types. Every onResume calls UpdateMsg, which fills the
 * language, temperature, organisation and zone labels and stores alarmlevel. initListener wires
 * each row to a dialog, a request or another activity; the zone picker and UpdateMsg share
 * zoneList, and the alarm row passes alarmlevel on.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.mvp.model.ChoiceZone;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DataCleanManagers;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SettingActivity extends BaseActivity {

    //返回item
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    //我的资料
    @Bind(R.id.re_user_info)
    RelativeLayout re_user_info;
    //温度设置
    @Bind(R.id.re_wendu_set)
    RelativeLayout re_wendu_set;
    //语言设置
    @Bind(R.id.re_language_set)
    RelativeLayout re_language_set;
    //帮助与反馈
    @Bind(R.id.re_privacy_protocol)
    RelativeLayout re_privacy_protocol;
    //退出登录
    @Bind(R.id.re_sign_out)
    RelativeLayout re_sign_out;

    /**
     * Spacer whose height initView sets to the status bar height.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_sheshi)
    TextView tv_sheshi;
    @Bind(R.id.tv_language)
    TextView tv_language;
    @Bind(R.id.re_msg)
    RelativeLayout re_msg;
    @Bind(R.id.re_common)
    RelativeLayout re_common;
    @Bind(R.id.re_zuchuan_alarm)
    RelativeLayout re_zuchuan_alarm;
    @Bind(R.id.view_paname)
    View view_paname;
    @Bind(R.id.lnOrgName)
    LinearLayout lnOrgName;
    @Bind(R.id.tvOrgName)
    TextView tvOrgName;
    /**
     * Divider that initData shows and hides together with lnOrgName.
     */
    @Bind(R.id.lineZu)
    View lineZu;
    /**
     * Label of the notification row. Its text depends on the alarm push permission, the same check
     * that picks the activity the row opens.
     */
    @Bind(R.id.tvNotice)
    TextView tvNotice;
    /**
     * Time-zone row and its divider, visible only when the build is not the domestic version.
     */
    @Bind(R.id.reZone)
    View reZone;
    @Bind(R.id.viewZone)
    View viewZone;
    @Bind(R.id.tvZone)
    TextView tvZone;
    @Bind(R.id.help)
    TextView helpView;

    /**
     * Time zones parsed from zone.json. The list stays empty on domestic builds; picker positions
     * and UpdateMsg lookups both index into it.
     */
    List<ChoiceZone> zoneList = new ArrayList<>();

    /**
     * Holds the last temperature dialog built; each click on the temperature row replaces it.
     */
    ActionSheetDialog actionSheetDialog;

    /**
     * Taken from the user record's MPPT switch, or "0" when that is empty, and passed to
     * GroupCAlarmActivity as the alarmzu extra.
     */
    private String alarmlevel = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_setting;
    }


    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);    //设置全屏
        // After going full screen the content would sit under the status bar, so the spacer is
        // given exactly the status bar height at full width.
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);

        tv_title.setText(R.string.my_msg5);
        // INVISIBLE rather than GONE keeps the right title slot's space in the layout.
        tv_title_right.setVisibility(View.INVISIBLE);
        // Users with the alarm push permission see the push title; others see the alarm
        // notification text.
        if(UserManagerUtils.checkAlarmPushManager()){
            tvNotice.setText(R.string.push_title);
        }else {
            tvNotice.setText(R.string.alarm_noti_msg1);
        }

        // Domestic builds hide the time-zone row and its divider and use the domestic help text.
        if (AppBaseConfig.isDomesticVersion()) {
            helpView.setText(R.string.help_set);
            reZone.setVisibility(View.GONE);
            viewZone.setVisibility(View.GONE);
        } else {
            helpView.setText(R.string.solis_help_set);
            reZone.setVisibility(View.VISIBLE);
            viewZone.setVisibility(View.VISIBLE);

            // The asset bytes are decoded with the platform charset and parsed by Gson into a
            // ChoiceZone list, which replaces the empty initial list.
            String json = new String(getAssertsFile(this, "zone.json"));
            Gson gson = new Gson();
            zoneList = gson.fromJson(json, new TypeToken<List<ChoiceZone>>() {
            }.getType());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // User type "0" hides the organisation row and its divider. Any other value, including
        // null, shows them.
        if (!"0".equals(MyApp.getLocalUserType())) {
            lnOrgName.setVisibility(View.VISIBLE);
            lineZu.setVisibility(View.VISIBLE);
        } else {
            lnOrgName.setVisibility(View.GONE);
            lineZu.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the labels after returning from any screen opened
        // here.
        UpdateMsg();
    }


    @Override
    public void initListener() {
        //返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //温度设置
        re_wendu_set.setOnClickListener(view -> {
            UmengUtils.withRoleOnClick(SettingActivity.this,"temperature_unit");
            init_wendu_set_Dialog();
        });

        reZone.setOnClickListener(view -> {
            // Rapid repeat taps are ignored, so a burst of clicks opens only one picker.
            if (!StringUtil.isFastDoubleClick()) {
                AppUtils.hideKeyboard(this);
                OptionsPickerView pv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the picked index in zoneList. When the local language is "1"
                        // the time-zone name is shown; any other language shows the city name.
                        String tzNme = ("1".equals(MyApp.getLocalLang())) ? zoneList.get(options1).getTimeZoneName() : zoneList.get(options1).getCityName();
                        // The offset becomes text by string concatenation, so an offset of 8 is
                        // sent as "8" together with the zone id.
                        String tzspinner = "" + zoneList.get(options1).getOffset();
                        String tzId = zoneList.get(options1).getId();
                        HttpRequests.SingletonHolder.getHttpRequests().requestUserChangeTimeZone(new BaseSubscriber<ApiRequest<String>>(SettingActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showCustomizeToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<String> baseResponse) {
                                String code = baseResponse.getCode();
                                // The label changes only when the server answers with code "0".
                                // Any other code shows the server's message and leaves the label
                                // as it was.
                                if ("0".equals(code)) {
                                    tvZone.setText(tzNme);
                                } else {
                                    ToastUtil.showCustomizeToast(baseResponse.getMsg());
                                }
                            }
                        }, tzspinner, tzId);
                    }
                })
                        .setSubmitText(getString(R.string.wancheng))//确定按钮文字
                        .setCancelText(getString(R.string.cancel))//取消按钮文字
                        .build();
                // The picker's single column is filled from zoneList, so options1 matches a list
                // position.
                pv.setPicker(zoneList);
                pv.show();
            }
        });

        //语言设置
        re_language_set.setOnClickListener(view -> {
            UmengUtils.withRoleOnClick(SettingActivity.this,"language_set_click");
            // statype is set to "1" before the language dialog opens; sign out writes the same
            // value.
            LocalConfigManager.getInstance().saveProperty("statype", "1");
            DialogUtils.showLanguageDialog(SettingActivity.this, true);
        });
        //我的资料
        re_user_info.setOnClickListener(view -> {
            UmengUtils.withRoleOnClick(SettingActivity.this,"my_data_click");
            startActivity(new Intent(SettingActivity.this, UserInfoActivity.class));
        });
        //通知
        re_msg.setOnClickListener(view -> {
            // Users without the alarm set permission get a toast and stay on this screen. The
            // analytics event is logged only after this check passes.
            if(!UserManagerUtils.checkAlarmSetManager()){
                DialogUtils.dialogToast(SettingActivity.this,getResources().getString(R.string.no_permission));
                return;
            }
            UmengUtils.withRoleOnClick(SettingActivity.this,"alarm_notification_2_click");

            // With push permission the row opens PushControlActivity; otherwise it opens
            // AlarmNotificationActivity.
            if(UserManagerUtils.checkAlarmPushManager()){
                startActivity(new Intent(SettingActivity.this, PushControlActivity.class));
            }else {
                startActivity(new Intent(SettingActivity.this, AlarmNotificationActivity.class));
            }
        });
        //常用
        re_common.setOnClickListener(view -> {
            // Fast repeat taps are dropped before any event is logged.
            if(StringUtil.isFastDoubleClick()){
                return;
            }
            UmengUtils.withRoleOnClick(SettingActivity.this,"general_click");
            startActivity(new Intent(SettingActivity.this, CommonActivity.class));
        });
        //组串式电站一键式报警设置
        re_zuchuan_alarm.setOnClickListener(view -> {
            if(StringUtil.isFastDoubleClick()){
                return;
            }
            UmengUtils.withRoleOnClick(SettingActivity.this,"alarm_set_click");
            Intent intent1 = new Intent(SettingActivity.this, GroupCAlarmActivity.class);
            // alarmlevel holds the value from the last successful UpdateMsg, or "0" if none has
            // completed yet.
            intent1.putExtra("alarmzu", alarmlevel);
            startActivity(intent1);
        });
        //退出登录
        re_sign_out.setOnClickListener(view -> {
            UmengUtils.withRoleOnClick(SettingActivity.this,"log_out_click");
            // All clearing happens only in the positive button's handler, after the user confirms.
            new GlDialog(SettingActivity.this).builder()
                    .setMsg(getResources().getString(R.string.set_msg1))
                    .setPositiveButton(getResources().getString(R.string.wancheng), view12 -> {
                        // The JPush tag set holds the current local user type. That tag is removed
                        // before the stored user fields are cleared.
                        Set<String> tagSet = new HashSet<String>();
                        tagSet.add(MyApp.getLocalUserType());
                        JPushInterface.deleteTags(SettingActivity.this, 0, tagSet);
                        // Identity, organisation and contact properties are written as null. stabq
                        // and statype are reset to "1" instead of being cleared.
                        LocalConfigManager.getInstance().saveProperty("userid", null);
                        LocalConfigManager.getInstance().saveProperty("parentid", null);
                        LocalConfigManager.getInstance().saveProperty("parentname", null);
                        LocalConfigManager.getInstance().saveProperty("usertype", null);
                        LocalConfigManager.getInstance().saveProperty("usertemp", null);
                        LocalConfigManager.getInstance().saveProperty("c3party", null);
                        LocalConfigManager.getInstance().saveProperty("stabq", "1");
                        LocalConfigManager.getInstance().saveProperty("statype", "1");

                        LocalConfigManager.getInstance().saveProperty("starecord", null);
                        LocalConfigManager.getInstance().saveProperty("collrecord", null);
                        LocalConfigManager.getInstance().saveProperty("inverrecord", null);
                        LocalConfigManager.getInstance().saveProperty("orgid", null);
                        LocalConfigManager.getInstance().saveProperty("orgtype", null);
                        LocalConfigManager.getInstance().saveProperty("orgCode", null);
                        LocalConfigManager.getInstance().saveProperty("orgName", null);
                        LocalConfigManager.getInstance().saveProperty("usermoble", null);
                        LocalConfigManager.getInstance().saveProperty("useremail", null);
                        //清除一些static变量
                        HomeFrag.state = null;
                        HomeFrag.type = 1;
                        // The cache and databases are wiped and the JPush alias is removed before
                        // the logout request is sent. The token is cleared only after that request
                        // is issued.
                        DataCleanManagers.cleanInternalCache(getApplicationContext());
                        DataCleanManagers.cleanDatabases(getApplicationContext());
                        JPushInterface.deleteAlias(this, 0);
                        CommonReqUtils.reqLogout(this);

                        LocalConfigManager.getInstance().saveProperty("token", null);
                        MyApp.getInstance().exitAllActivity();
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    }).setNegativeButton(getResources().getString(R.string.gin_cancel), null).show();

        });
        //帮助与反馈
        re_privacy_protocol.setOnClickListener(view -> {
            UmengUtils.withRoleOnClick(SettingActivity.this,"help_and_feedback_click");
            startActivity(new Intent(SettingActivity.this, HelpActivity.class));
        });

    }

    private void UpdateMsg() {
        HttpRequests.SingletonHolder.getHttpRequests().
                requestUserFind(new BaseSubscriber<ApiRequest<User>>(SettingActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<User> baseResponse) {
                        String code = baseResponse.getCode();
                        // All labels and alarmlevel change only on code "0". Other codes show the
                        // server's message and keep the current values.
                        if ("0".equals(code)) {
                            String language = baseResponse.getData().getLanguage();
                            Integer userTemp = baseResponse.getData().getTemperatureUnit();
                            baseResponse.getData().getParentUserName();
                            String reqSpinner = baseResponse.getData().getTimeZoneId();
                            // The zone lookup runs only on non-domestic builds with a non-empty
                            // zone id. The first zoneList entry with that id sets tvZone, and no
                            // match leaves the label unchanged.
                            if(!AppBaseConfig.isDomesticVersion() && !StringUtil.isEmpty(reqSpinner)) {
                                for (int i = 0; i < zoneList.size(); i++) {
                                    if (reqSpinner.equals(zoneList.get(i).getId())) {
                                        String tzNme = ("1".equals(MyApp.getLocalLang())) ? zoneList.get(i).getTimeZoneName() : zoneList.get(i).getCityName();
                                        tvZone.setText(tzNme);
                                        break;
                                    }
                                }
                            }
                            // Language codes "1" to "10" each map to one label. Null or any other
                            // code falls back to the label used for "1".
                            if ("1".equals(language)) {
                                tv_language.setText(R.string.sys_language_zw);
                            } else if ("2".equals(language)) {
                                tv_language.setText(R.string.sys_language_en);
                            } else if ("3".equals(language)) {
                                tv_language.setText(R.string.sys_language_es);
                            } else if ("4".equals(language)) {
                                tv_language.setText(R.string.sys_language_pl);
                            } else if ("5".equals(language)) {
                                tv_language.setText(R.string.sys_language_de);
                            } else if ("6".equals(language)) {
                                tv_language.setText(R.string.sys_language_fr);
                            } else if ("7".equals(language)) {
                                tv_language.setText(R.string.sys_language_ko);
                            } else if ("8".equals(language)) {
                                tv_language.setText(R.string.sys_language_nl);
                            } else if ("9".equals(language)) {
                                tv_language.setText(R.string.sys_language_pt);
                            } else if ("10".equals(language)) {
                                tv_language.setText(R.string.sys_language_it);
                            } else {
                                tv_language.setText(R.string.sys_language_zw);
                            }

                            // Temperature unit 1, and any unknown value, shows the sys_sheshi
                            // label; only 2 shows sys_huashi. These match the "1" and "2" values
                            // the temperature dialog stores.
                            if (userTemp==1) {
                                tv_sheshi.setText(R.string.sys_sheshi);
                            } else if (userTemp==2) {
                                tv_sheshi.setText(R.string.sys_huashi);
                            } else {
                                tv_sheshi.setText(R.string.sys_sheshi);
                            }

                            tvOrgName.setText(CheckNullUtils.checkString(baseResponse.getData().getOrgName(), SettingActivity.this));

                            // An empty MPPT switch is normalised to "0": for example, "" becomes
                            // "0" while "1" is kept.
                            if(StringUtil.isEmpty(baseResponse.getData().getMpptSwitch())){
                                alarmlevel = "0";
                            } else {
                                alarmlevel = baseResponse.getData().getMpptSwitch();
                            }

                        } else {
                            ToastUtil.showCustomizeToast(baseResponse.getMsg());
                        }
                    }
                });
    }

    //温度设置
    private void init_wendu_set_Dialog() {
        // Builds a new cancellable action sheet with one row per unit. The first row sends "C" and
        // stores usertemp "1"; the second sends "F" and stores "2".
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);

        actionSheetDialog.addSheetItem(getResources().getString(R.string.sys_sheshi), ActionSheetDialog.SheetItemColor.Blue,
                which -> {
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserTemp(new BaseSubscriber<ApiRequest<String>>(SettingActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> baseResponse) {
                            // On success the local unit and the label are updated together, so
                            // they agree until the next UpdateMsg.
                            LocalConfigManager.getInstance().saveProperty("usertemp", "1");
                            tv_sheshi.setText(R.string.sys_sheshi);
                        }
                    }, "C");
                });

        actionSheetDialog.addSheetItem(getResources().getString(R.string.sys_huashi), ActionSheetDialog.SheetItemColor.Blue,
                which -> {
                    HttpRequests.SingletonHolder.getHttpRequests().requestUserTemp(new BaseSubscriber<ApiRequest<String>>(SettingActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<String> baseResponse) {
                            LocalConfigManager.getInstance().saveProperty("usertemp", "2");
                            tv_sheshi.setText(R.string.sys_huashi);
                        }
                    }, "F");
                });

        actionSheetDialog.show();

    }

    /**
     * Reads a whole asset into memory: the buffer is sized by available() and filled by a single
     * read. Returns null if the asset cannot be opened or read. The finally block closes the
     * buffered stream and ignores any close error.
     */
    public static byte[] getAssertsFile(Context context, String fileName) {
        AssetManager am = context.getAssets();
        InputStream inputStream;
        try {
            inputStream = am.open(fileName);
            if (inputStream == null) return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(inputStream);
            byte[] data = new byte[bis.available()];
            bis.read(data);
            return data;
        } catch (IOException e) {
            return null;
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so null is returned.
        return null;
    }
}
