/*
 * Screen where a code is typed in or filled from a camera scan, then sent to the server. The scan
 * tile asks for camera permission and opens CaptureActivity with request code 1, and
 * onActivityResult trims the returned text into edit_coll. A text watcher recolours the submit
 * area re_storage according to whether the field is empty. Tapping that area sends the upper-cased
 * text through requestCollUpdateWardRule, and the reply code picks a dialog. On success a second
 * dialog either clears the field for another entry or posts ToolFinishEvent and closes this
 * screen.
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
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
import com.belsatra.mvp.model.ToolFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 入库采集
 */
public class StorageCollActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    /**
     * Holds the code to submit; its text drives both the submit-area background and the request
     * body.
     */
    @Bind(R.id.edit_coll)
    DeletableEditText edit_coll;
    @Bind(R.id.ln_scan)
    LinearLayout ln_scan;
    @Bind(R.id.re_storage)
    RelativeLayout re_storage;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_storage_coll;
    }

    @Override
    public void initView() {
        super.initView();

        // The layout is switched to full screen and view_title is then sized to full width and the
        // status bar's height.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams expand = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(expand);
        tv_title.setText(R.string.my_tool_msg2);
        // INVISIBLE rather than GONE, so the hidden right-hand title text still takes its space in
        // the title bar.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ln_scan.setOnClickListener(v -> {
            // The scanner is started only from the callback handed to reqCameraPerm, so opening it
            // depends on that permission request; sta_msg5 is passed along with it.
            GlPermissionUtils.reqCameraPerm(this, R.string.sta_msg5, list -> {
                Intent intent = new Intent(StorageCollActivity.this, CaptureActivity.class);
                intent.setAction("com.google.zxing.client.android.SCAN");
                // Request code 1 is the value onActivityResult checks to recognise the scan
                // result.
                startActivityForResult(intent, 1);
            });
        });

        edit_coll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field gets the shape_alarm_mei background and any text gets
                // shape_alarm_ju. Clearing the field, for example from the success dialog's ok
                // button, therefore switches it back.
                if (StringUtil.isEmpty(edit_coll.getText().toString())) {
                    re_storage.setBackground(getResources().getDrawable(R.drawable.shape_alarm_mei));
                } else {
                    re_storage.setBackground(getResources().getDrawable(R.drawable.shape_alarm_ju));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        re_storage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content_fna = edit_coll.getText().toString();
                // Empty input shows a toast and sends nothing.
                if (StringUtil.isEmpty(content_fna)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_input_nodata));
                    return;
                }
                // The text is upper-cased before sending, so typed "ab12" and scanned "AB12" both
                // go out as "AB12".
                HttpRequests.SingletonHolder.getHttpRequests()
                        .requestCollUpdateWardRule(new BaseSubscriber<ApiRequest<String>>(StorageCollActivity.this) {
                            @Override
                            public void errorDispose(ApiException error) {
                                ToastUtil.showToast(error.getErrorMsg());
                            }

                            @Override
                            public void onSuccess(ApiRequest<String> request) {
                                // The constant is on the left of equals, so a null code falls
                                // through to the last branch instead of throwing.
                                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                    CreateQuickNameDialog();
                                } else if ("B0048".equals(request.getCode())) {
                                    // Code B0048 shows message my_tool_msg11. B0029 and every
                                    // other non-success code show my_tool_msg10 with the same two
                                    // buttons.
                                    GlDialog dialog = new GlDialog(StorageCollActivity.this);
                                    dialog.builder().setMsg(getResources().getString(R.string.my_tool_msg11))
                                            .setPositiveButton(getResources().getString(R.string.my_tool_msg7),
                                                    new View.OnClickListener() {
                                                        // The button handlers in these dialogs contain no
                                                        // code of their own.
                                                        @Override
                                                        public void onClick(View view) {
                                                        }
                                                    })
                                            .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).show();
                                } else if ("B0029".equals(request.getCode())) {
                                    GlDialog dialog = new GlDialog(StorageCollActivity.this);
                                    dialog.builder().setMsg(getResources().getString(R.string.my_tool_msg10))
                                            .setPositiveButton(getResources().getString(R.string.my_tool_msg7),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                        }
                                                    })
                                            .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).show();
                                } else {
                                    GlDialog dialog = new GlDialog(StorageCollActivity.this);
                                    dialog.builder().setMsg(getResources().getString(R.string.my_tool_msg10))
                                            .setPositiveButton(getResources().getString(R.string.my_tool_msg7),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                        }
                                                    })
                                            .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).show();
                                }
                            }
                        }, content_fna.toUpperCase());

            }
        });
    }

    /**
     * Shows the post-submit dialog. Its cancel button ends the whole tool flow and its ok button
     * prepares for another entry.
     */
    private void CreateQuickNameDialog() {

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        // Tapping outside dismisses the dialog with neither branch running, so the entered text
        // stays in place.
        dialog.setCanceledOnTouchOutside(true);
        // show is called before setContentView on the dialog's window. The buttons are looked up
        // only after the content is set, because findViewById needs that layout in place.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_storage_tool);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        // Posting ToolFinishEvent first lets ToolActivity, which subscribes to it,
                        // close too, so one tap leaves both screens.
                        EventBus.getDefault().post(new ToolFinishEvent("finish"));
                        finish();
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok: // 去新增
                        // Clearing the text also triggers the watcher, which resets re_storage to
                        // the empty-state background.
                        edit_coll.setText("");
                        dialog.dismiss();
                        break;
                }
            }
        };

        window.findViewById(R.id.btn_ok).setOnClickListener(onClick);
        window.findViewById(R.id.btn_cancel).setOnClickListener(onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code with returned data is handled; a result with no data
        // leaves the field unchanged.
        if (requestCode == 1 && data != null) {
            String result = data.getStringExtra("ResultQRCode");
            if (!StringUtil.isEmpty(result)) {
                // A scan longer than 20 characters clears the field instead of filling it; a scan
                // of exactly 20 characters is still accepted.
                if (result.length() > 20) {// 扫描到的二维码为冗余 不要
                    edit_coll.setText("");
                    return;
                }

                // Only the part before the first comma is kept, so "AB12,XY" becomes "AB12". The
                // length limit is checked before this cut.
                if (result.indexOf(",") >= 0) {
                    result = result.substring(0, result.indexOf(","));
                }
                edit_coll.setText(result);
                // Moves the cursor to the end of the inserted text.
                edit_coll.setSelection(result.length());
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen calls HttpRequests directly.
        return null;
    }
}
