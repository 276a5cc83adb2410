/*
 * Shows a diagnostic page for one SIM, identified by strings passed in the launching intent, and
 * fills it from server responses. initData copies four extras into fields, then fires three
 * independent lookups (SIM details, state and balance) and starts a chain of six row checks.
 * CheckType1 to CheckType4 each send a diagnose request and call the next check from every
 * outcome. CheckType5 decides row 5 from the intent alone, and CheckType6 asks for a count. The
 * chain advances the btn_check label from 0% to 100%, while btn_check and a successful jihuo reset
 * every row with ReSetCan before running the same four calls again.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.SimInfo;
import com.belsatra.mvp.model.SimType;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;

public class BalanceInquiryActivity extends BaseActivity {

    /**
     * Title bar views. initView resizes view_title to the status bar height and hides
     * tv_title_right.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    /**
     * Status block: CheckState writes tv_wlk_type and btn_jihuo's visibility, CheckSim writes
     * tv_wlk_ka through tv_jh_time, and CheckAccount writes tv_yu_money.
     */
    @Bind(R.id.tv_wlk_type)
    TextView tv_wlk_type;
    @Bind(R.id.btn_jihuo)
    Button btn_jihuo;
    @Bind(R.id.tv_wlk_ka)
    TextView tv_wlk_ka;
    @Bind(R.id.tv_sn)
    TextView tv_sn;
    @Bind(R.id.tv_imsi)
    TextView tv_imsi;
    @Bind(R.id.tv_iccid)
    TextView tv_iccid;
    @Bind(R.id.tv_jh_time)
    TextView tv_jh_time;
    @Bind(R.id.tv_yu_money)
    TextView tv_yu_money;
    /**
     * Row 1, written only by CheckType1 and ReSetCan. img_zhuan1 shows while the row waits and
     * ln_show1 holds the result. ln_card_type, with tv_ques_ms1 and tv_ques_advice1 inside, is
     * shown only when the check reports a problem.
     */
    @Bind(R.id.img_zhuan1)
    ImageView img_zhuan1;
    @Bind(R.id.ln_show1)
    LinearLayout ln_show1;
    @Bind(R.id.img_type1)
    ImageView img_type1;
    @Bind(R.id.tv_state1)
    TextView tv_state1;
    @Bind(R.id.ln_card_type)
    LinearLayout ln_card_type;
    @Bind(R.id.tv_ques_ms1)
    TextView tv_ques_ms1;
    @Bind(R.id.tv_ques_advice1)
    TextView tv_ques_advice1;

    @Bind(R.id.img_zhuan2)
    ImageView img_zhuan2;
    @Bind(R.id.ln_show2)
    LinearLayout ln_show2;
    @Bind(R.id.img_type2)
    ImageView img_type2;
    @Bind(R.id.tv_state2)
    TextView tv_state2;
    @Bind(R.id.ln_card_type2)
    LinearLayout ln_card_type2;
    @Bind(R.id.tv_ques_ms2)
    TextView tv_ques_ms2;
    @Bind(R.id.tv_ques_advice2)
    TextView tv_ques_advice2;

    @Bind(R.id.img_zhuan3)
    ImageView img_zhuan3;
    @Bind(R.id.ln_show3)
    LinearLayout ln_show3;
    @Bind(R.id.img_type3)
    ImageView img_type3;
    @Bind(R.id.tv_state3)
    TextView tv_state3;
    @Bind(R.id.ln_card_type3)
    LinearLayout ln_card_type3;
    @Bind(R.id.tv_ques_ms3)
    TextView tv_ques_ms3;
    @Bind(R.id.tv_ques_advice3)
    TextView tv_ques_advice3;

    @Bind(R.id.img_zhuan4)
    ImageView img_zhuan4;
    @Bind(R.id.ln_show4)
    LinearLayout ln_show4;
    @Bind(R.id.img_type4)
    ImageView img_type4;
    @Bind(R.id.tv_state4)
    TextView tv_state4;
    @Bind(R.id.ln_card_type4)
    LinearLayout ln_card_type4;
    @Bind(R.id.tv_ques_ms4)
    TextView tv_ques_ms4;
    @Bind(R.id.tv_ques_advice4)
    TextView tv_ques_advice4;

    /**
     * Rows 5 and 6 have only an icon and a text. CheckType5 and CheckType6 fill them without any
     * detail panel.
     */
    @Bind(R.id.img_zhuan5)
    ImageView img_zhuan5;
    @Bind(R.id.ln_show5)
    LinearLayout ln_show5;
    @Bind(R.id.img_type5)
    ImageView img_type5;
    @Bind(R.id.tv_state5)
    TextView tv_state5;

    @Bind(R.id.img_zhuan6)
    ImageView img_zhuan6;
    @Bind(R.id.ln_show6)
    LinearLayout ln_show6;
    @Bind(R.id.img_type6)
    ImageView img_type6;
    @Bind(R.id.tv_state6)
    TextView tv_state6;

    /**
     * Starts a full rerun when tapped, and carries the chain's progress percentage as its label.
     */
    @Bind(R.id.btn_check)
    Button btn_check;

    /**
     * Read from the extra "ssid". Every SIM request and jihuo need it non-empty; each of them
     * shows balance_msg19 instead of sending when it is empty.
     */
    private String iccid;
    /**
     * Copied into tv_sn by CheckSim and never sent with any request.
     */
    private String collSn;
    /**
     * Read only by CheckType5. The value "1" gives row 5 the ok icon; any other non-empty value
     * gives the error icon.
     */
    private String collState;
    /**
     * Read only by CheckType6, which passes it as the id to requestInverterCount.
     */
    private String collId;


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_balanceinquiry;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; all requests are issued directly from this activity.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // These LinearLayout.LayoutParams replace view_title's own params, giving it full width
        // and a height equal to the status bar. That relies on view_title's parent being a
        // LinearLayout.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.balance_msg1);
        // INVISIBLE rather than GONE keeps the right-hand slot's space, so the title does not
        // shift.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The extras are read before any check starts because every check reads these fields.
        // getStringExtra gives null for a missing extra.
        iccid = getIntent().getStringExtra("ssid");
        collSn = getIntent().getStringExtra("sn");
        collState = getIntent().getStringExtra("collstate");
        collId = getIntent().getStringExtra("id");
        // CheckSim, CheckState and CheckAccount update separate views and do not wait on each
        // other; only CheckType1 onward form a chain. With an empty iccid, this one pass shows
        // balance_msg19 seven times: once from each of the first three calls and once from each of
        // CheckType1 to CheckType4.
        CheckSim();
        CheckState();
        CheckAccount();
        CheckType1();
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
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastDoubleClick reports a repeated tap, the click does nothing. Otherwise
                // the label drops to 0%, ReSetCan returns every row to its waiting state, and the
                // same four calls as initData run again.
                if (!StringUtil.isFastDoubleClick()) {
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(0%)");
                    ReSetCan();
                    CheckSim();
                    CheckState();
                    CheckAccount();
                    CheckType1();
                }
            }
        });
        btn_jihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jihuo();
            }
        });
    }

    /**
     * Needed before a rerun because a row changes only when its own response arrives. Without it,
     * a row whose request fails or returns null data would keep the previous run's result. Rows 5
     * and 6 have no problem panel, so only their waiting image and result layout are switched.
     */
    private void ReSetCan() {
        img_zhuan1.setVisibility(View.VISIBLE);
        ln_show1.setVisibility(View.GONE);
        ln_card_type.setVisibility(View.GONE);
        img_zhuan2.setVisibility(View.VISIBLE);
        ln_show2.setVisibility(View.GONE);
        ln_card_type2.setVisibility(View.GONE);
        img_zhuan3.setVisibility(View.VISIBLE);
        ln_show3.setVisibility(View.GONE);
        ln_card_type3.setVisibility(View.GONE);
        img_zhuan4.setVisibility(View.VISIBLE);
        ln_show4.setVisibility(View.GONE);
        ln_card_type4.setVisibility(View.GONE);
        img_zhuan5.setVisibility(View.VISIBLE);
        ln_show5.setVisibility(View.GONE);
        img_zhuan6.setVisibility(View.VISIBLE);
        ln_show6.setVisibility(View.GONE);
    }

    /**
     * Looks up the SIM for iccid and fills the status block. A non-success code is shown in a
     * DialogUtils dialog rather than a toast, unlike every other check here.
     */
    private void CheckSim() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveSimInfo( new BaseSubscriber<ApiRequest<SimInfo>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<SimInfo> simInfoApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(simInfoApiRequest.getCode())) {
                        if (simInfoApiRequest.getData() != null) {
                            // Appending "" turns the msisdn into a String before it reaches
                            // setText.
                            tv_wlk_ka.setText(simInfoApiRequest.getData().getMsisdn() + "");
                            // tv_sn comes from the intent, not the response, so the else branch
                            // still fills it when the response has no data.
                            tv_sn.setText(collSn);
                            tv_imsi.setText(simInfoApiRequest.getData().getImsi());
                            tv_iccid.setText(simInfoApiRequest.getData().getIccid());
                            Long aLong = simInfoApiRequest.getData().getActiveDate();
                            // The null test must come first, because comparing a null Long with 0
                            // unboxes it and throws. A date of 0 is treated like no date and shows
                            // tv_no_data; any other value is formatted by TimeUtils.longToDate as
                            // yyyy-MM-dd.
                            if (aLong == null || aLong == 0) {
                                tv_jh_time.setText(R.string.tv_no_data);
                            } else {
                                tv_jh_time.setText(TimeUtils.longToDate(aLong, "yyyy-MM-dd"));
                            }
                        } else {
                            tv_sn.setText(collSn);
                        }
                    } else {
                        DialogUtils.dialogToast(BalanceInquiryActivity.this, simInfoApiRequest.getMsg());
                    }
                }
            }, iccid);
            // Runs right after the request is issued, not in its callback, so the label reads 0%
            // before any row reports back.
            btn_check.setText(getResources().getString(R.string.balance_msg8) + "(0%)");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
        }
    }

    /**
     * Maps the state string returned for iccid onto tv_wlk_type and decides whether btn_jihuo is
     * offered. A failing request changes neither.
     */
    private void CheckState() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveSimState(new BaseSubscriber<ApiRequest<String>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> stringApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                        if (stringApiRequest.getData() != null) {
                            // Four codes get their own text: "00" balance_msg20, "02"
                            // balance_msg21, "04" balance_msg22 and "07" balance_msg23. Any other
                            // string, such as "03", gets balance_msg24. Only "07" shows btn_jihuo
                            // and every other code hides it, so jihuo can be started only after
                            // this check returned "07".
                            if ("00".equals(stringApiRequest.getData())) {
                                tv_wlk_type.setText(R.string.balance_msg20);
                                btn_jihuo.setVisibility(View.GONE);
                            } else if ("02".equals(stringApiRequest.getData())) {
                                tv_wlk_type.setText(R.string.balance_msg21);
                                btn_jihuo.setVisibility(View.GONE);
                            } else if ("04".equals(stringApiRequest.getData())) {
                                tv_wlk_type.setText(R.string.balance_msg22);
                                btn_jihuo.setVisibility(View.GONE);
                            } else if ("07".equals(stringApiRequest.getData())) {
                                tv_wlk_type.setText(R.string.balance_msg23);
                                btn_jihuo.setVisibility(View.VISIBLE);
                            } else {
                                tv_wlk_type.setText(R.string.balance_msg24);
                                btn_jihuo.setVisibility(View.GONE);
                            }
                        } else {
                            // A success code with null data leaves the status text and button as
                            // they were and only shows balance_msg29.
                            ToastUtil.showToast(getResources().getString(R.string.balance_msg29));
                        }
                    } else {
                        ToastUtil.showToast(stringApiRequest.getMsg());
                    }
                }
            }, iccid);
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
        }
    }

    private void CheckAccount() {
        if (!StringUtil.isEmpty(iccid)) {
            // Shows the balance string exactly as the server returns it. A failing request or
            // non-success code leaves tv_yu_money unchanged.
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveBalance(new BaseSubscriber<ApiRequest<String>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> stringApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                        tv_yu_money.setText( stringApiRequest.getData());
                    } else {
                        ToastUtil.showToast(stringApiRequest.getMsg());
                    }
                }
            }, iccid);
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
        }
    }

    /**
     * Row 1 of the chain, diagnose type "1". Rows 2, 3 and 4 send "2", "5" and "4" in that order.
     * Each row moves the label up 20% and starts the next one. onSuccess, errorDispose and the
     * empty-iccid branch all start the next one.
     */
    private void CheckType1() {

        // Each of the three paths below calls CheckType2, so the chain reaches CheckType6 whatever
        // happens to this request.
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveDiagnose(new BaseSubscriber<ApiRequest<SimType>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(20%)");
                    CheckType2();
                }

                @Override
                public void onSuccess(ApiRequest<SimType> simTypeApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(simTypeApiRequest.getCode())) {
                        // A success code with null data changes nothing in row 1, which keeps
                        // showing img_zhuan1 while the chain moves on.
                        if (simTypeApiRequest.getData() != null) {
                            // Only a CHECK_FLAG of exactly "0" counts as ok. Any other value,
                            // including null, marks the row failed and opens ln_card_type, with
                            // CHECK_MESSAGE appended to balance_msg26 and DEAL_MESSAGE appended to
                            // balance_msg27.
                            if ("0".equals(simTypeApiRequest.getData().getCHECK_FLAG())) {
                                img_zhuan1.setVisibility(View.GONE);
                                ln_show1.setVisibility(View.VISIBLE);
                                img_type1.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                                tv_state1.setText(R.string.balance_msg20);
                                ln_card_type.setVisibility(View.GONE);
                            } else {
                                img_zhuan1.setVisibility(View.GONE);
                                ln_show1.setVisibility(View.VISIBLE);
                                img_type1.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                                tv_state1.setText(R.string.balance_msg25);
                                ln_card_type.setVisibility(View.VISIBLE);
                                tv_ques_ms1.setText(getResources().getString(R.string.balance_msg26) + simTypeApiRequest.getData().getCHECK_MESSAGE());
                                tv_ques_advice1.setText(getResources().getString(R.string.balance_msg27) + simTypeApiRequest.getData().getDEAL_MESSAGE());
                            }
                        }
                    } else {
                        // A non-success code only shows the server message; row 1 stays on its
                        // waiting image.
                        ToastUtil.showToast(simTypeApiRequest.getMsg());
                    }
                    // Progress moves to 20% once the response is handled, whatever the row's
                    // result was.
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(20%)");
                    CheckType2();
                }
            }, iccid, "1");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
            CheckType2();
        }
    }

    /**
     * Same branches as CheckType1, applied to the row 2 views. The label reaches 40% before
     * CheckType3 starts, including when the request fails or iccid is empty.
     */
    private void CheckType2() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveDiagnose(new BaseSubscriber<ApiRequest<SimType>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(40%)");
                    CheckType3();
                }

                @Override
                public void onSuccess(ApiRequest<SimType> simTypeApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(simTypeApiRequest.getCode())) {
                        if (simTypeApiRequest.getData() != null) {
                            if ("0".equals(simTypeApiRequest.getData().getCHECK_FLAG())) {
                                img_zhuan2.setVisibility(View.GONE);
                                ln_show2.setVisibility(View.VISIBLE);
                                img_type2.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                                tv_state2.setText(R.string.balance_msg20);
                                ln_card_type2.setVisibility(View.GONE);
                            } else {
                                img_zhuan2.setVisibility(View.GONE);
                                ln_show2.setVisibility(View.VISIBLE);
                                img_type2.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                                tv_state2.setText(R.string.balance_msg25);
                                ln_card_type2.setVisibility(View.VISIBLE);
                                tv_ques_ms2.setText(getResources().getString(R.string.balance_msg26) + simTypeApiRequest.getData().getCHECK_MESSAGE());
                                tv_ques_advice2.setText(getResources().getString(R.string.balance_msg27) + simTypeApiRequest.getData().getDEAL_MESSAGE());
                            }
                        }
                    } else {
                        ToastUtil.showToast(simTypeApiRequest.getMsg());
                    }
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(40%)");
                    CheckType3();
                }
            }, iccid, "2");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
            CheckType3();
        }
    }

    /**
     * Same branches again, for the row 3 views. It moves the label to 60% and hands off to
     * CheckType4 from every path.
     */
    private void CheckType3() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveDiagnose(new BaseSubscriber<ApiRequest<SimType>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(60%)");
                    CheckType4();
                }

                @Override
                public void onSuccess(ApiRequest<SimType> simTypeApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(simTypeApiRequest.getCode())) {
                        if (simTypeApiRequest.getData() != null) {
                            if ("0".equals(simTypeApiRequest.getData().getCHECK_FLAG())) {
                                img_zhuan3.setVisibility(View.GONE);
                                ln_show3.setVisibility(View.VISIBLE);
                                img_type3.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                                tv_state3.setText(R.string.balance_msg20);
                                ln_card_type3.setVisibility(View.GONE);
                            } else {
                                img_zhuan3.setVisibility(View.GONE);
                                ln_show3.setVisibility(View.VISIBLE);
                                img_type3.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                                tv_state3.setText(R.string.balance_msg25);
                                ln_card_type3.setVisibility(View.VISIBLE);
                                tv_ques_ms3.setText(getResources().getString(R.string.balance_msg26) + simTypeApiRequest.getData().getCHECK_MESSAGE());
                                tv_ques_advice3.setText(getResources().getString(R.string.balance_msg27) + simTypeApiRequest.getData().getDEAL_MESSAGE());
                            }
                        }
                    } else {
                        ToastUtil.showToast(simTypeApiRequest.getMsg());
                    }
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(60%)");
                    CheckType4();
                }
            }, iccid, "5");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
            CheckType4();
        }
    }

    /**
     * Last network diagnose step of the chain. It fills the row 4 views, sets 80% and always
     * continues to CheckType5.
     */
    private void CheckType4() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveDiagnose(new BaseSubscriber<ApiRequest<SimType>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(80%)");
                    CheckType5();
                }

                @Override
                public void onSuccess(ApiRequest<SimType> simTypeApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(simTypeApiRequest.getCode())) {
                        if (simTypeApiRequest.getData() != null) {
                            if ("0".equals(simTypeApiRequest.getData().getCHECK_FLAG())) {
                                img_zhuan4.setVisibility(View.GONE);
                                ln_show4.setVisibility(View.VISIBLE);
                                img_type4.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                                tv_state4.setText(R.string.balance_msg20);
                                ln_card_type4.setVisibility(View.GONE);
                            } else {
                                img_zhuan4.setVisibility(View.GONE);
                                ln_show4.setVisibility(View.VISIBLE);
                                img_type4.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                                tv_state4.setText(R.string.balance_msg25);
                                ln_card_type4.setVisibility(View.VISIBLE);
                                tv_ques_ms4.setText(getResources().getString(R.string.balance_msg26) + simTypeApiRequest.getData().getCHECK_MESSAGE());
                                tv_ques_advice4.setText(getResources().getString(R.string.balance_msg27) + simTypeApiRequest.getData().getDEAL_MESSAGE());
                            }
                        }
                    } else {
                        ToastUtil.showToast(simTypeApiRequest.getMsg());
                    }
                    btn_check.setText(getResources().getString(R.string.balance_msg8) + "(80%)");
                    CheckType5();
                }
            }, iccid, "4");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
            CheckType5();
        }
    }

    /**
     * Sends no request. Row 5 is decided from collState alone, and the method always continues to
     * CheckType6, so the chain cannot stop here. An empty collState shows regis_yz_phone and
     * leaves row 5 on its waiting image.
     */
    private void CheckType5() {
        if (!StringUtil.isEmpty(collState)) {
            // For example, "1" shows the ok icon with balance_msg20, while "0" or any other
            // non-empty value shows the error icon with type_offline.
            if ("1".equals(collState)) {
                img_zhuan5.setVisibility(View.GONE);
                ln_show5.setVisibility(View.VISIBLE);
                img_type5.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                tv_state5.setText(R.string.balance_msg20);
            } else {
                img_zhuan5.setVisibility(View.GONE);
                ln_show5.setVisibility(View.VISIBLE);
                img_type5.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                tv_state5.setText(R.string.type_offline);
            }
        } else {
            ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
        }
        // Set after row 5 is decided, just before the last step.
        btn_check.setText(getResources().getString(R.string.balance_msg8) + "(90%)");
        CheckType6();
    }

    /**
     * Requests a count for collId, with "1,3" as the second argument, and marks row 6 ok or
     * offline from it. A failing request or non-success code only shows a toast, and row 6 keeps
     * its waiting image.
     */
    private void CheckType6() {
        if (!StringUtil.isEmpty(collId)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestInverterCount(new BaseSubscriber<ApiRequest<Integer>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<Integer> integerApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(integerApiRequest.getCode())) {
                        Integer integer = integerApiRequest.getData();
                        // A null count, or one of 0 or less, gives the error icon with
                        // type_offline. A count such as 3 gives the ok icon with balance_msg20.
                        if (integer != null && integer > 0) {
                            img_zhuan6.setVisibility(View.GONE);
                            ln_show6.setVisibility(View.VISIBLE);
                            img_type6.setBackground(getResources().getDrawable(R.drawable.icon_balance_ok));
                            tv_state6.setText(R.string.balance_msg20);
                        } else {
                            img_zhuan6.setVisibility(View.GONE);
                            ln_show6.setVisibility(View.VISIBLE);
                            img_type6.setBackground(getResources().getDrawable(R.drawable.icon_balance_error));
                            tv_state6.setText(R.string.type_offline);
                        }
                    } else {
                        ToastUtil.showToast(integerApiRequest.getMsg());
                    }
                }
            }, collId, "1,3");
        } else {
            ToastUtil.showToast(getResources().getString(R.string.regis_yz_phone));
        }
        // The final label (balance_msg9, 100%) is set right after the request is issued, so it can
        // appear before row 6 has its result. Runs with an empty collId end at 100% too.
        btn_check.setText(getResources().getString(R.string.balance_msg9) + "(100%)");
    }

    /**
     * Calls requestMoveSilentActivation for iccid and is reached only through btn_jihuo. Only a
     * success code shows balance_msg28 and reruns the full check. Any other code or a failed
     * request just shows a toast and leaves the page as it was.
     */
    private void jihuo() {
        if (!StringUtil.isEmpty(iccid)) {
            HttpRequests.SingletonHolder.getHttpRequests().requestMoveSilentActivation(new BaseSubscriber<ApiRequest<String>>(BalanceInquiryActivity.this) {
                @Override
                public void errorDispose(ApiException ex) {
                    ToastUtil.showToast(ex.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> stringApiRequest) {
                    if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                        ToastUtil.showToast(getResources().getString(R.string.balance_msg28));
                        btn_check.setText(getResources().getString(R.string.balance_msg8) + "(0%)");
                        // The rerun repeats btn_check's steps without the isFastDoubleClick guard,
                        // so the rows and status block show the state after this call.
                        ReSetCan();
                        CheckSim();
                        CheckState();
                        CheckAccount();
                        CheckType1();
                    } else {
                        ToastUtil.showToast(stringApiRequest.getMsg());
                    }
                }
            }, iccid);
        } else {
            ToastUtil.showToast(getResources().getString(R.string.balance_msg19));
        }
    }

}
