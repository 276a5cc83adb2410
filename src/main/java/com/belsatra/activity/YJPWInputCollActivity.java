/*
 * Screen where the user enters or scans an sn and then moves on to YJPWConnectActivity. The sn can
 * arrive as the "sn" extra, be typed, or come back from CaptureActivity, and a text watcher keeps
 * re_next enabled only while the field holds text. Tapping re_next runs two requests in sequence,
 * requestCollectorCheckExist1 then requestCollectorqueryDeviceDetail, and the next screen starts
 * only when both return Constants.Http.HTTP_SUCCESS. The activity registers on EventBus in
 * initView, unregisters in onDestroy, and finishes when a YJPWFinishEvent arrives.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.SNLatBean;
import com.belsatra.mvp.model.YJPWFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.YJPWDetail;
import com.belsatra.utils.permission.GlPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YJPWInputCollActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.edit_coll)
    DeletableEditText edit_coll;
    @Bind(R.id.ln_scan)
    LinearLayout ln_scan;
    @Bind(R.id.tv_next)
    TextView tv_next;
    @Bind(R.id.re_next)
    RelativeLayout re_next;

    private String sn, wifiName, wifiPass;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(textParams);
        tv_title.setText(R.string.yjpw_msg1);
        // INVISIBLE rather than GONE keeps the right-hand title slot taking up space while hidden.
        tv_title_right.setVisibility(View.INVISIBLE);
        // Next starts disabled; initData or the text watcher enables it once there is an sn.
        re_next.setEnabled(false);
        // Balanced by unregister in onDestroy; while registered, the YJPWFinishEvent posted by
        // YJPWResultActivity closes this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        sn = getIntent().getStringExtra("sn");
        wifiName = getIntent().getStringExtra("wifiname");
        wifiPass = getIntent().getStringExtra("wifipass");
        // A prefilled sn, such as the one YJPWResultActivity sends back, fills the field, puts the
        // cursor at its end and enables next directly.
        if(!StringUtil.isEmpty(sn)){
            edit_coll.setText(sn);
            edit_coll.setSelection(sn.length());
            re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
            re_next.setEnabled(true);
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

        // The scanner opens only after GlPermissionUtils grants camera permission; request code 2
        // is the one onActivityResult matches.
        ln_scan.setOnClickListener(view -> GlPermissionUtils.reqCameraPerm(this, R.string.sta_msg5, perms -> {
            Intent intent = new Intent(YJPWInputCollActivity.this, CaptureActivity.class);
            intent.setAction("com.google.zxing.client.android.SCAN");
            startActivityForResult(intent, 2);
        }));

        edit_coll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables next with shape_alarm_ju, and empty text disables it
                // with shape_alarm_mei; clearing the field from onActivityResult passes through
                // here as well.
                if(edit_coll.getText().toString().length() > 0){
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                    re_next.setEnabled(true);
                }else{
                    re_next.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                    re_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        re_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collSn is captured once and reused by both request callbacks, so edits made
                // while a request runs do not change what CollDataQuery sends.
                final String collSn = edit_coll.getText().toString();
                // Even though the watcher disables next on empty text, this check shows a toast
                // and sends nothing if the field is empty.
                if(StringUtil.isEmpty(collSn)){
                    ToastUtil.showToast(getResources().getString(R.string.gin_input_nodata));
                    return;
                }

                // Only the check's result code is read: HTTP_SUCCESS leads on to CollDataQuery,
                // and any other code shows the server message as a toast.
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist1(new BaseSubscriber<ApiRequest<SNLatBean>>(YJPWInputCollActivity.this){

                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<SNLatBean> t) {
                        if(Constants.Http.HTTP_SUCCESS.equals(t.getCode())){
                            CollDataQuery(collSn);
                        }else{
                            ToastUtil.showToast(t.getMsg());
                        }
                    }
                }, collSn);
            }
        });
    }

    /**
     * Second step after the check succeeds: on HTTP_SUCCESS it opens YJPWConnectActivity without
     * finishing this screen, so Back returns here; other codes show the message in a dialog rather
     * than a toast.
     */
    private void CollDataQuery(final String collSn){
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorqueryDeviceDetail(new BaseSubscriber<ApiRequest<YJPWDetail>>(YJPWInputCollActivity.this){

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<YJPWDetail> t) {
                if(Constants.Http.HTTP_SUCCESS.equals(t.getCode())){
                    // Wifi extras are forwarded only when both are non-empty, e.g. a name of
                    // "Home" with an empty password sends just sn.
                    if(StringUtil.isEmpty(wifiName) || StringUtil.isEmpty(wifiPass)){
                        Intent intent = new Intent(YJPWInputCollActivity.this, YJPWConnectActivity.class);
                        intent.putExtra("sn",collSn);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(YJPWInputCollActivity.this, YJPWConnectActivity.class);
                        intent.putExtra("sn",collSn);
                        intent.putExtra("wifiname",wifiName);
                        intent.putExtra("wifipass",wifiPass);
                        startActivity(intent);
                    }
                }else{
                    DialogUtils.dialogToast(YJPWInputCollActivity.this, t.getMsg());
                }

            }
        }, collSn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the scan is cancelled
        if (requestCode == 2 && data != null) {
            // An empty or missing "ResultQRCode" leaves the field as it was.
            String barcodeStr = data.getStringExtra("ResultQRCode");
            if(!StringUtil.isEmpty(barcodeStr)){
                // The length test runs on the raw scan before any comma cut, so a 21-character
                // result clears the field and, through the watcher, disables next.
                if(barcodeStr.length()>20){
                    edit_coll.setText("");
                }else{
                    // Only the part before the first comma is kept, e.g. "AB12,x,y" becomes
                    // "AB12"; a result with no comma is used whole.
                    if(barcodeStr.indexOf(",")>=0){
                        barcodeStr = barcodeStr.substring(0,barcodeStr.indexOf(","));
                    }
                    edit_coll.setText(barcodeStr);
                    edit_coll.setSelection(barcodeStr.length());
                }
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread; any YJPWFinishEvent closes the screen, whatever
     * text it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YJPWFinishEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity or delivering further
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_yjpw_input_coll;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; this screen calls HttpRequests directly.
        return null;
    }


}
