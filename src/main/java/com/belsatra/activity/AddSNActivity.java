/*
 * Screen where the user enters a device serial number and binds it to a station. initView reads
 * the station id, an optional preset serial and an origin marker from the launching intent.
 * Tapping the right title text sends the upper-cased serial and the station id through
 * requestCollectorBind. On the success code it opens AddStaSuccActivity with a state string and
 * the station id and closes itself. Any other result stays here and shows the server message.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UpperCaseTransform;

import java.util.HashMap;
import java.util.Map;

public class AddSNActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.edit_work_title)
    EditText edit_work_title;

    /**
     * state starts as "2" and becomes "4" only when the "local" extra is "device". It is sent as
     * the "state" extra, which AddStaSuccActivity parses as an int.
     */
    private String staId, sn, local, SnNum, state = "2";

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_sta_sn;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Gives the view_title spacer the full width and a height equal to the status bar height
        // reported by LayoutUtil.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(AddSNActivity.this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(getResources().getString(R.string.gin_input_xlh));
        tv_title_right.setText(getResources().getString(R.string.sure));
        // A TransformationMethod changes only how the text is displayed, not the stored text. That
        // is why the serial is upper-cased again with toUpperCase before it is sent or shown in a
        // dialog.
        edit_work_title.setTransformationMethod(new UpperCaseTransform());
        staId = getIntent().getStringExtra("staid");
        sn = getIntent().getStringExtra("sn");
        local = getIntent().getStringExtra("local");
        edit_work_title.setHint(R.string.station_sn_device);
        // A preset serial is filled in and the cursor is placed after its last character, so the
        // user can keep typing or edit from the end.
        if (!StringUtil.isEmpty(sn)) {
            edit_work_title.setText(sn);
            edit_work_title.requestFocus();
            edit_work_title.setSelection(sn.length());
        }
        // Any origin other than "device", including a missing extra, leaves state at "2".
        if (!StringUtil.isEmpty(local)) {
            if ("device".equals(local)) {
                state = "4";
            }
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The serial is read when the user taps, so it reflects the latest edits. An empty
                // field only shows a toast and sends nothing.
                SnNum = edit_work_title.getText().toString();
                if (StringUtil.isEmpty(SnNum)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_no_xuliehao));
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("sn", SnNum.toUpperCase());
                    map.put("stationId", staId);
                    HttpRequests.SingletonHolder.getHttpRequests().requestCollectorBind(new BaseSubscriber<ApiRequest<String>>(AddSNActivity.this) {
                        @Override
                        public void onSuccess(ApiRequest<String> apiRequest) {
                            // For example, an origin of "device" launches the next screen with
                            // state "4" and the same station id, and this screen finishes so back
                            // does not return to it.
                            if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                                Intent intent = new Intent(AddSNActivity.this, AddStaSuccActivity.class);
                                intent.putExtra("state", state);
                                intent.putExtra("staid", staId);
                                startActivity(intent);
                                finish();
                            } else if ("B0001".equals(apiRequest.getCode())) {
                                DialogUtils.dialogToast(AddSNActivity.this, apiRequest.getMsg() + "\n" + SnNum.toUpperCase());
                            } else {
                                DialogUtils.dialogToast(AddSNActivity.this, apiRequest.getMsg() + "\n" + SnNum.toUpperCase());
                            }
                        }

                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }
                    }, map);
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
