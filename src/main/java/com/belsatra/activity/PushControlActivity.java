/*
 * Shows and edits the user's alarm push settings: a master switch, three per-level switches and a
 * push interval picked from a wheel dialog. initView fetches the current settings, sets the master
 * switch, hides or shows the level panel and turns on the listed levels through openSwitch.
 * initListener sends each later change back to the server. The isZ, isYH, isYB and isJJ flags are
 * shared between loader and listeners. When true, they make the next change callback of that
 * switch only clear the flag. point keeps the wheel index of the current interval so the dialog
 * opens on it.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.PushDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.WheelViewDialog;

import java.util.ArrayList;

public class PushControlActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.btn_zonepush)
    SwitchButton btn_zonepush;
    @Bind(R.id.btn_yibanpush)
    SwitchButton btn_yibanpush;
    @Bind(R.id.btn_yinhuanpush)
    SwitchButton btn_yinhuanpush;
    @Bind(R.id.btn_jinjipush)
    SwitchButton btn_jinjipush;
    @Bind(R.id.ln_push)
    LinearLayout ln_push;
    @Bind(R.id.re_push_msg)
    RelativeLayout re_push_msg;
    @Bind(R.id.tv_push_msg)
    TextView tv_push_msg;

    /**
     * 是否打开通知
     **/
    private boolean isZ = false;
    /**
     * 是否打开隐患推送
     **/
    private boolean isYH = false;
    /**
     * 是否打开一般推送
     **/
    private boolean isYB = false;
    /**
     * 是否打开紧急推送
     **/
    private boolean isJJ = false;

    /**
     * These four strings are rebuilt by each level listener before a request: yihuanStr is "1" or
     * empty, yibanStr ",2" or empty, jinjiStr ",3" or empty, and zongStr is their concatenation in
     * that order, the level list sent to the server.
     */
    String yibanStr;
    String yihuanStr;
    String jinjiStr;
    String zongStr;
    /**
     * Level list exactly as the server returned it, handed to openSwitch.
     */
    String threeSwitch;
    /**
     * Wheel labels in the order immediate, 5, 10, 15, 20 minutes; point indexes into this order,
     * so the two must stay in step.
     */
    private ArrayList<String> pushlist = new ArrayList<String>();
    private String time;//推送时间间隔
    /**
     * Wheel position of the current interval: 0 immediate, 1 for 5, 2 for 10, 3 for 15, 4 for 20
     * minutes.
     */
    private int point = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_pushcontrol;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen calls HttpRequests directly.
        return null;
    }


    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(PushControlActivity.this);
        // view_title takes the status bar's height, to match the full-screen mode set just before.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.push_title);
        // INVISIBLE rather than GONE keeps the right title slot's space in the layout.
        tv_title_right.setVisibility(View.INVISIBLE);
        //获取总开关状态，推送频率，各个等级开关状态
        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmFindLevel(new BaseSubscriber<ApiRequest<PushDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<PushDetail> pushinterval) {
                // getData and getTotalSwitch must be non-null here, since zongKaiguan is unboxed
                // by the == 0 test below.
                Integer zongKaiguan = pushinterval.getData().getTotalSwitch();
                threeSwitch = pushinterval.getData().getAlarmLevel();
                // An empty or "0" interval means immediate push, wheel index 0.
                if (StringUtil.isEmpty(pushinterval.getData().getPushInterval()) || "0".equals(pushinterval.getData().getPushInterval())) {
                    tv_push_msg.setText(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately);
                    point = 0;
                } else {
                    // Other values fill the delay tip with the interval followed by the time unit
                    // string, e.g. "10" plus that unit.
                    tv_push_msg.setText(String.format(getString(R.string.mine_setting_alarmNotice_pushNotification_delayPushTip),pushinterval.getData().getPushInterval() + getString(R.string.coll_detail_time)));

                    // Maps the interval to its wheel index, e.g. "15" gives point 3, the 15 minute
                    // entry of pushlist; a value other than 5, 10, 15 or 20 leaves point as it
                    // was.
                    switch (pushinterval.getData().getPushInterval()) {
                        case "5": {
                            point = 1;
                            break;
                        }
                        case "10": {
                            point = 2;
                            break;
                        }
                        case "15": {
                            point = 3;
                            break;
                        }
                        case "20": {
                            point = 4;
                            break;
                        }
                    }
                }
                // With the master switch off, the level switches are hidden; they show the server's
                // levels either way and keep the user's changes while the master switch goes off
                // and on.
                if (zongKaiguan == 0) {
                    btn_zonepush.setChecked(false);
                    ln_push.setVisibility(View.GONE);
                    isZ = false;
                } else {
                    btn_zonepush.setChecked(true);
                    isZ = true;
                    ln_push.setVisibility(View.VISIBLE);
                }
                // Level switches are set from the server's list after the master switch, whatever
                // its state.
                openSwitch(threeSwitch);
            }
        }, MyApp.getToken());
        //显示时间
        pushlist.add(getString(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately));
        pushlist.add(getString(R.string.mine_setting_alarmNotice_pushNotification_5min));
        pushlist.add(getString(R.string.mine_setting_alarmNotice_pushNotification_10min));
        pushlist.add(getString(R.string.mine_setting_alarmNotice_pushNotification_15min));
        pushlist.add(getString(R.string.mine_setting_alarmNotice_pushNotification_20min));
    }

    /**
     * 打开不同类型的通知
     * @param l
     */
    private void openSwitch(String l) {
        // l must be non-null. A comma list such as "1,3" turns on each listed level (1
        // btn_yinhuanpush, 2 btn_yibanpush, 3 btn_jinjipush) and leaves the others untouched. A
        // list built by the listeners can start with a comma, e.g. ",2,3"; the empty first element
        // then matches nothing.
        if (l.contains(",")) {
            String[] thrList = l.split(",");
            for (int i = 0; i < thrList.length; i++) {
                // Each match also sets its flag so that switch's change callback skips the update
                // request.
                if ("1".equals(thrList[i])) {
                    btn_yinhuanpush.setChecked(true);
                    isYH = true;
                }
                if ("2".equals(thrList[i])) {
                    btn_yibanpush.setChecked(true);
                    isYB = true;
                }
                if ("3".equals(thrList[i])) {
                    btn_jinjipush.setChecked(true);
                    isJJ = true;
                }
            }
        } else {
            // A single value: "0" clears all three switches and flags; "1", "2" or "3" turns on
            // just that level; any other value, an empty string included, changes nothing.
            if ("0".equals(l)) {
                btn_yinhuanpush.setChecked(false);
                btn_yibanpush.setChecked(false);
                btn_jinjipush.setChecked(false);
                isYH = false;
                isYB = false;
                isJJ = false;
            }
            if ("1".equals(l)) {
                btn_yinhuanpush.setChecked(true);
                isYH = true;
            }
            if ("2".equals(l)) {
                btn_yibanpush.setChecked(true);
                isYB = true;
            }
            if ("3".equals(l)) {
                btn_jinjipush.setChecked(true);
                isJJ = true;
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the interval row opens the wheel dialog.
        re_push_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Turning the master switch on or off shows or hides the level panel and sends "1" or "0"
        // to the server. The toast appears before the reply, and a successful reply changes
        // nothing further.
        btn_zonepush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton compoundButton, boolean b) {
                // isZ true means the change came from loaded server data, so the flag is cleared
                // and nothing is sent.
                if (isZ) {
                    isZ = false;
                } else {
                    if (b) {
                        ln_push.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmUpdateZongLevel(new BaseSubscriber<ApiRequest<PushDetail>>(PushControlActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<PushDetail> t) {
                            }
                        }, "1");
                    } else {
                        ln_push.setVisibility(View.GONE);
                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmUpdateZongLevel(new BaseSubscriber<ApiRequest<PushDetail>>(PushControlActivity.this) {
                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<PushDetail> t) {

                            }
                        }, "0");
                    }
                    // Leaves isZ false after a user change so the next change is also treated as
                    // the user's.
                    isZ = false;
                }

            }
        });
        // All three level listeners follow one pattern. With the flag set they only clear it.
        // Otherwise they rebuild zongStr from this switch's new state and the other two switches'
        // current states, then send it. E.g. hidden danger on, general off, emergency on gives "1"
        // + "" + ",3" = "1,3".
        btn_yinhuanpush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final SwitchButton compoundButton, final boolean b) {
                if (isYH) {
                    isYH = false;
                } else {
                    if (b) {
                        yihuanStr = "1";
                    } else {
                        yihuanStr = "";
                    }
                    if (btn_yibanpush.isChecked()) {
                        yibanStr = ",2";
                    } else {
                        yibanStr = "";
                    }
                    if (btn_jinjipush.isChecked()) {
                        jinjiStr = ",3";
                    } else {
                        jinjiStr = "";
                    }
                    // Order is fixed as 1, 2, 3 by the concatenation; with all three off zongStr
                    // is empty.
                    zongStr = yihuanStr + yibanStr + jinjiStr;
                    HttpRequests.SingletonHolder.getHttpRequests().requestAlarmUpdateLevel(new BaseSubscriber<ApiRequest<PushDetail>>(PushControlActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<PushDetail> t) {
                            // A reply whose code is not HTTP_SUCCESS shows the server's message
                            // instead of the on or off toast. b is final so the callback sees the
                            // state the user chose.
                            if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                                if (b) {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                }
                            } else {
                                ToastUtil.showToast(t.getMsg());
                            }
                        }
                    }, zongStr);
                    isYH = false;
                }
            }
        });
        btn_yibanpush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton compoundButton, final boolean b) {
                if (isYB) {
                    isYB = false;
                } else {
                    // Unlike the other two level listeners, this one also shows the on or off
                    // toast at once, before the request; the reply shows it again on success.
                    if (b) {
                        yibanStr = ",2";
                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                    } else {
                        yibanStr = "";
                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                    }
                    if (btn_yinhuanpush.isChecked()) {
                        yihuanStr = "1";
                    } else {
                        yihuanStr = "";
                    }
                    if (btn_jinjipush.isChecked()) {
                        jinjiStr = ",3";
                    } else {
                        jinjiStr = "";
                    }
                    // With hidden danger off and general on this yields ",2", a leading comma that
                    // openSwitch still parses.
                    zongStr = yihuanStr + yibanStr + jinjiStr;
                    HttpRequests.SingletonHolder.getHttpRequests().requestAlarmUpdateLevel(new BaseSubscriber<ApiRequest<PushDetail>>(PushControlActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<PushDetail> t) {
                            if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                                if (b) {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                }
                            } else {
                                ToastUtil.showToast(t.getMsg());
                            }
                        }
                    }, zongStr);
                    isYB = false;
                }
            }
        });
        // Same rebuild as the other level listeners, with this switch supplying ",3" or empty.
        btn_jinjipush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton compoundButton, final boolean b) {
                if (isJJ) {
                    isJJ = false;
                } else {
                    if (b) {
                        jinjiStr = ",3";
                    } else {
                        jinjiStr = "";
                    }
                    if (btn_yinhuanpush.isChecked()) {
                        yihuanStr = "1";
                    } else {
                        yihuanStr = "";
                    }
                    if (btn_yibanpush.isChecked()) {
                        yibanStr = ",2";
                    } else {
                        yibanStr = "";
                    }
                    zongStr = yihuanStr + yibanStr + jinjiStr;
                    HttpRequests.SingletonHolder.getHttpRequests().requestAlarmUpdateLevel(new BaseSubscriber<ApiRequest<PushDetail>>(PushControlActivity.this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<PushDetail> t) {
                            if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                                if (b) {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                }
                            } else {
                                ToastUtil.showToast(t.getMsg());
                            }
                        }
                    }, zongStr);
                    isJJ = false;
                }
            }
        });

    }

    private void showDialog() {
        // The wheel opens on index point, so it starts at the interval last loaded or saved.
        final WheelViewDialog dialog = new WheelViewDialog(PushControlActivity.this, pushlist, point);
        dialog.setOnSelectedListener(new WheelViewDialog.OnSelectedListener() {
            @Override
            public void getData(String data) {
                // Turns the label back into minutes by comparing it with the same strings pushlist
                // holds; an unmatched label falls back to "0", immediate push.
                if (getString(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately).equals(data)) {
                    time = "0";
                } else if (getString(R.string.mine_setting_alarmNotice_pushNotification_5min).equals(data)) {
                    time = "5";
                } else if (getString(R.string.mine_setting_alarmNotice_pushNotification_10min).equals(data)) {
                    time = "10";
                } else if (getString(R.string.mine_setting_alarmNotice_pushNotification_15min).equals(data)) {
                    time = "15";
                } else if (getString(R.string.mine_setting_alarmNotice_pushNotification_20min).equals(data)) {
                    time = "20";
                } else {
                    time = "0";
                }
                // time is a field, and the callback reads it when the reply arrives, not a copy
                // taken when the request was sent.
                HttpRequests.SingletonHolder.getHttpRequests().requestAlarmPushInterval(new BaseSubscriber<ApiRequest<String>>(PushControlActivity.this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> userandcollect) {
                        // The label and wheel index change only in onSuccess; on error they keep
                        // the previous interval.
                        if ("0".equals(time)) {
                            tv_push_msg.setText(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately);
                        } else {
                            tv_push_msg.setText(String.format(getString(R.string.mine_setting_alarmNotice_pushNotification_delayPushTip),time + getString(R.string.coll_detail_time)));
                        }
                        // Reverse of the wheel order, e.g. "20" sets point 4 so the next dialog
                        // opens on the 20 minute entry.
                        switch (time) {
                            case "5": {
                                point = 1;
                                break;
                            }
                            case "10": {
                                point = 2;
                                break;
                            }
                            case "15": {
                                point = 3;
                                break;
                            }
                            case "20": {
                                point = 4;
                                break;
                            }
                            case "0": {
                                point = 0;
                                break;
                            }
                        }
                    }
                }, time);
            }
        });
        dialog.show();
    }
}
