/*
 * Puts a password check in front of InverterControlActivityV2. initView reads the inverter details
 * from the launching Intent. initListener wires a two-step screen: btnAccept swaps the reMian
 * panel for the password panel and shows the title-bar confirm action. Confirming checks that the
 * password is present and of a valid length, then sends the local user name and the MD5Util result
 * to requestUserValidate. On a success code it forwards the same six Intent extras to the control
 * screen and finishes, while showPassword and the clear icon follow the password field's state.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.invertercontrol.InverterControlActivityV2;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MD5Util;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

/**
 * 逆变器控制验证页面
 */

public class InverConReqActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.ivSee)
    ImageView ivSee;

    @Bind(R.id.editWorkTitle)
    EditText editWorkTitle;

    @Bind(R.id.reInputPassword)
    RelativeLayout reInputPassword;

    @Bind(R.id.reMian)
    View reMian;

    @Bind(R.id.btnAccept)
    Button btnAccept;

    @Bind(R.id.img_name_del)
    ImageView imgNameDel;


    /**
     * These values come from the launching Intent in initView and are passed on unchanged, under
     * the same keys, to InverterControlActivityV2 after a successful check.
     */
    private String nationalStandardstr;
    private String inverId;
    private String productModel;
    /**
     * Falls back to 0 when the Intent has no inverterMeterModel extra.
     */
    private int inverterMeterModel;
    private String rs485;
    private String collsn;

    /**
     * true means the next tap on ivSee reveals the text, and each tap flips it.
     */
    private Boolean showPassword = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_inver_pass;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, and the validation call goes straight through HttpRequests.
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);
        // view_title is given the status bar's height, so it acts as a spacer at the top of the
        // layout.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);


        tv_title.setText(R.string.inver_req_msg1);

        // The confirm action stays hidden until btnAccept reveals the password panel, so no
        // password can be submitted from the first panel.
        tv_title_right.setVisibility(View.INVISIBLE);

        tv_title_right.setText(getString(R.string.sure));
        nationalStandardstr = getIntent().getStringExtra("nationalStandardstr");
        inverId = getIntent().getStringExtra("inverid");
        productModel = getIntent().getStringExtra("productModel");
        rs485 = getIntent().getStringExtra("rs485");
        collsn = getIntent().getStringExtra("collsn");
        inverterMeterModel = getIntent().getIntExtra("inverterMeterModel", 0);
        // Starts on see_no to match showPassword being true.
        ivSee.setImageResource(R.drawable.see_no);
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


        btnAccept.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Swaps the first panel for the password panel and shows the confirm action.
                // btn_back then finishes the screen rather than returning to the first panel.
                reMian.setVisibility(View.GONE);
                reInputPassword.setVisibility(View.VISIBLE);
                tv_title_right.setVisibility(View.VISIBLE);
                tv_title.setText(R.string.control_password);
            }
        });

        editWorkTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The clear icon is shown only while the field has focus and holds text, and
                // losing focus always hides it.
                if (hasFocus) {
                    if (StringUtil.isEmpty(editWorkTitle.getText().toString())) {
                        imgNameDel.setVisibility(View.INVISIBLE);
                    } else {
                        imgNameDel.setVisibility(View.VISIBLE);
                    }
                } else {
                    imgNameDel.setVisibility(View.INVISIBLE);
                }
            }
        });

        editWorkTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and applies the same empty check as the focus
                // listener, so typing or deleting keeps the clear icon in step.
                if (StringUtil.isEmpty(editWorkTitle.getText().toString())) {
                    imgNameDel.setVisibility(View.INVISIBLE);
                } else {
                    imgNameDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imgNameDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the icon again.
                editWorkTitle.setText("");
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces at either end are dropped before the checks and before hashing, so "
                // abc123 " is treated as abc123 and passes the length check at 6 characters.
                String inputPassword = editWorkTitle.getText().toString().trim();
                String md5pass = MD5Util.encrypt(inputPassword);

                if (TextUtils.isEmpty(inputPassword)) {
                    ToastUtil.showCustomizeToast(getString(R.string.control_password_empty));
                } else if (inputPassword.length() < 6 || inputPassword.length() > 16) {
                    ToastUtil.showCustomizeToast(getString(R.string.inverter_control_error));
                } else {
                    // The check runs asynchronously. It sends the local user name with the MD5Util
                    // result of the trimmed password, and its subscriber is built with this
                    // activity.
                    HttpRequests.SingletonHolder
                            .getHttpRequests()
                            .requestUserValidate(new BaseSubscriber<ApiRequest<String>>(InverConReqActivity.this) {
                                @Override
                                public void errorDispose(ApiException e) {
                                    // A failed request only shows the error text, and the password
                                    // panel stays open for another try.
                                    ToastUtil.showToast(e.getErrorMsg());
                                }

                                @Override
                                public void onSuccess(ApiRequest<String> representModel) {
                                    // Only a response code equal to HTTP_SUCCESS opens the control
                                    // screen, and any other code shows the server's message.
                                    if (Constants.Http.HTTP_SUCCESS.equals(representModel.getCode())) {
                                        Intent intent = new Intent(InverConReqActivity.this, InverterControlActivityV2.class);
                                        intent.putExtra("rs485", rs485);
                                        intent.putExtra("collsn", collsn);
                                        intent.putExtra("inverid", inverId);
                                        intent.putExtra("nationalStandardstr", nationalStandardstr);
                                        intent.putExtra("inverterMeterModel", inverterMeterModel);
                                        intent.putExtra("productModel", productModel);
                                        startActivity(intent);
                                        // Finishing removes this screen, so going back from the
                                        // control screen does not return to the password check.
                                        finish();
                                    } else {
                                        ToastUtil.showCustomizeToast(representModel.getMsg());
                                    }
                                }
                            }, MyApp.getLocalUserName(), md5pass);
                }

            }
        });

        ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPassword) {
                    ivSee.setImageResource(R.drawable.see_ok);
                    editWorkTitle.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    editWorkTitle.setSelection(editWorkTitle.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    ivSee.setImageResource(R.drawable.see_no);
                    // Masks the field again and restores the see_no icon.
                    editWorkTitle.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editWorkTitle.setSelection(editWorkTitle.getText().toString().length());
                    showPassword = !showPassword;
                }
            }
        });
    }

}
