/*
 * Takes an account name and password and submits them, together with a type string, to one of two
 * server requests chosen by the "range" Intent extra. initView prepares the title bar, shows the
 * see_no icon and disables the submit button. initListener then attaches listeners that switch
 * between two tabs (each changes the hints and the type), show or hide the clear icon, toggle
 * password masking, and enable submit once both fields hold text. With range "1",
 * requestDataMoveTokenLogin runs and success clears both fields. Otherwise
 * requestYingZhenValidateLogin runs, and success offers a dialog whose positive button stores the
 * returned user data, opens HomeActivity and finishes.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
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
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 历史数据迁移
 */
public class DataMoveActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.re_family)
    RelativeLayout re_family;
    @Bind(R.id.re_professional)
    RelativeLayout re_professional;
    @Bind(R.id.tv_family)
    TextView tv_family;
    @Bind(R.id.view_family)
    View view_family;
    @Bind(R.id.tv_professional)
    TextView tv_professional;
    @Bind(R.id.view_professional)
    View view_professional;
    @Bind(R.id.btn_qianyi)
    Button btn_qianyi;
    @Bind(R.id.edit_user)
    EditText edit_user;
    @Bind(R.id.edit_pass)
    EditText edit_pass;
    @Bind(R.id.img_user_del)
    ImageView img_user_del;
    @Bind(R.id.iv_see)
    ImageView iv_see;
    @Bind(R.id.tv_info_show)
    TextView tv_info_show;

    /**
     * Defaults to "B", the value the re_professional tab also sets; re_family sets "C". It is
     * passed as the last argument of whichever request btn_qianyi sends.
     */
    private String type = "B";
    /**
     * Overwritten in initView with the Intent extra, which is null when absent. Every check uses
     * "1".equals(range), so null or any other value takes the non-"1" path.
     */
    private String range = "0";
    /**
     * Flipped on every iv_see click. It starts true to match the see_no icon set in initView.
     */
    private Boolean showPassword = true;      //用来判断密码显示或隐藏的标识符（true为隐藏）

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_data_move;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; both requests are made directly through HttpRequests in the
        // click handler.
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);
        // The params are LinearLayout.LayoutParams, so view_title's parent must be a LinearLayout.
        // The height comes from LayoutUtil.getStatusBarHeight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(R.string.data_move_msg1);
        tv_title_right.setVisibility(View.INVISIBLE);
       iv_see.setImageResource(R.drawable.see_no);
        // Submit starts disabled. Only the two text watchers below enable it, once both fields are
        // non-empty.
        btn_qianyi.setEnabled(false);

        // Replaces the "0" default. Only the value "1" changes the info text here and selects
        // requestDataMoveTokenLogin on submit.
        range = getIntent().getStringExtra("range");
        if ("1".equals(range)){
            tv_info_show.setText(R.string.data_move_msg15);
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
        img_user_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires edit_user's watcher, which then sees empty text and
                // hides this icon again.
                edit_user.setText("");
            }
        });
        // Highlights the family tab, dims the professional one, swaps both hints and sets type to
        // "C". Text already entered is kept.
        re_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_family.setTextColor(getResources().getColor(R.color.black));
                view_family.setBackgroundColor(getResources().getColor(R.color.sta_updata));
                tv_professional.setTextColor(getResources().getColor(R.color.forget_pass));
                view_professional.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                edit_user.setHint(R.string.data_move_msg4);
                edit_pass.setHint(R.string.data_move_msg5);
                type = "C";
            }
        });
        // Mirror of the family tab: highlights this tab, restores its hints and sets type back to
        // "B".
        re_professional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_professional.setTextColor(getResources().getColor(R.color.black));
                view_professional.setBackgroundColor(getResources().getColor(R.color.sta_updata));
                tv_family.setTextColor(getResources().getColor(R.color.forget_pass));
                view_family.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                edit_user.setHint(R.string.data_move_msg13);
                edit_pass.setHint(R.string.data_move_msg14);
                type = "B";
            }
        });

        edit_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while edit_user has text. Example: typing one
                // character makes it visible; deleting it hides it.
                if (StringUtil.isEmpty(edit_user.getText().toString())) {
                    img_user_del.setVisibility(View.GONE);
                } else {
                    img_user_del.setVisibility(View.VISIBLE);
                }
                // Both fields must be non-empty. This check sits in both watchers because either
                // field may be filled last.
                if (!StringUtil.isEmpty(edit_user.getText().toString()) && !StringUtil.isEmpty(edit_pass.getText().toString())) {
                    btn_qianyi.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                    btn_qianyi.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_user.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused, the clear icon follows the text. On losing focus it is hidden
                // even if text remains, so the icon appears only on the field being edited.
                if (hasFocus) {  // 此处为得到焦点时的处理内容
                    if (StringUtil.isEmpty(edit_user.getText().toString())) {
                        img_user_del.setVisibility(View.GONE);
                    } else {
                        img_user_del.setVisibility(View.VISIBLE);
                    }
                } else {  // 此处为失去焦点时的处理内容
                    img_user_del.setVisibility(View.GONE);
                }
            }
        });

        edit_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enabling rule as edit_user's watcher, run when the password changes.
                if (!StringUtil.isEmpty(edit_user.getText().toString()) && !StringUtil.isEmpty(edit_pass.getText().toString())) {
                    btn_qianyi.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                    btn_qianyi.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        iv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When masked, clicking switches to HideReturnsTransformationMethod to show plain
               // text; otherwise it restores PasswordTransformationMethod. Each branch moves the
               // cursor to the end of the text after the change and then flips the flag.
               if (showPassword){
                   iv_see.setImageResource(R.drawable.see_ok);
                   edit_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                   edit_pass.setSelection(edit_pass.getText().toString().length());
                   showPassword = !showPassword;
               }else {
                   iv_see.setImageResource(R.drawable.see_no);
                   edit_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                   edit_pass.setSelection(edit_pass.getText().toString().length());
                   showPassword = !showPassword;
               }
            }
        });

        btn_qianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked again here because the button stays enabled once enabled.
                // An emptied field is reported by toast instead of being sent.
                if (StringUtil.isEmpty(edit_user.getText().toString())){
                    ToastUtil.showToast(getResources().getString(R.string.data_move_msg9));
                    return;
                }
                if (StringUtil.isEmpty(edit_pass.getText().toString())){
                    ToastUtil.showToast(getResources().getString(R.string.data_move_msg10));
                    return;
                }
           // range "1" sends requestDataMoveTokenLogin; anything else sends
           // requestYingZhenValidateLogin. Both receive user, password and the current type.
           if ("1".equals(range)){
               HttpRequests.SingletonHolder.getHttpRequests().requestDataMoveTokenLogin(new BaseSubscriber<ApiRequest<User>>(DataMoveActivity.this) {
                   @Override
                   public void errorDispose(ApiException e) {
                       ToastUtil.showToast(e.getErrorMsg());
                   }

                   @Override
                   public void onSuccess(ApiRequest<User> apiRequest) {
                       // HTTP_SUCCESS is the receiver of equals, so a null code falls through to
                       // the else branch and shows the server message.
                       if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                           DialogUtils.dialogToast(DataMoveActivity.this,getResources().getString(R.string.data_move_msg16));
                           // On success both fields are emptied, and the watchers hide the clear
                           // icon.
                           edit_user.setText("");
                           edit_pass.setText("");
                       }else {
                           DialogUtils.dialogToast(DataMoveActivity.this, apiRequest.getMsg());
                       }
                   }
               },edit_user.getText().toString(),edit_pass.getText().toString(),type);
           }else {
               HttpRequests.SingletonHolder.getHttpRequests().requestYingZhenValidateLogin(new BaseSubscriber<ApiRequest<User>>(DataMoveActivity.this) {
                   @Override
                   public void errorDispose(ApiException e) {
                       ToastUtil.showToast(e.getErrorMsg());
                   }

                   @Override
                   public void onSuccess(ApiRequest<User> stringApiRequest) {
                       // Success does not log in immediately. It only opens a dialog, and the
                       // stored session data is written when its positive button is pressed.
                       if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())){
                           new GlDialog(DataMoveActivity.this)
                                   .builder()
                                   .setMsg(getResources().getString(R.string.data_move_msg12))
                                   .setPositiveButton(getResources().getString(R.string.login), new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Uses the language returned for the user when it is
                                           // non-empty; otherwise it falls back to
                                           // MyApp.getLocalLang().
                                           if (!StringUtil.isEmpty(stringApiRequest.getData().getLanguage())) {
                                               LocalConfigManager.getInstance().saveProperty("userlang", stringApiRequest.getData().getLanguage());
                                           } else {
                                               LocalConfigManager.getInstance().saveProperty("userlang", MyApp.getLocalLang());
                                           }
                                           // Persists the CSRF token and user fields from the
                                           // response under fixed keys. The "" prefix on user type
                                           // and temperature unit turns those values into Strings
                                           // for saveProperty.
                                           LocalConfigManager.getInstance().saveProperty("token", stringApiRequest.getCsrfToken());
                                           LocalConfigManager.getInstance().saveProperty("userid", stringApiRequest.getData().getId());
                                           LocalConfigManager.getInstance().saveProperty("username", stringApiRequest.getData().getUserName());
                                           LocalConfigManager.getInstance().saveProperty("parentid", stringApiRequest.getData().getParentId());
                                           LocalConfigManager.getInstance().saveProperty("parentname", stringApiRequest.getData().getParentUserName());
                                           LocalConfigManager.getInstance().saveProperty("usertype", ""+stringApiRequest.getData().getUserType());
                                           LocalConfigManager.getInstance().saveProperty("usertemp", ""+stringApiRequest.getData().getTemperatureUnit());
                                           LocalConfigManager.getInstance().saveProperty("c3party", stringApiRequest.getData().getC3party());
                                           // Starts HomeActivity, posts a LoginEvent("finish","1")
                                           // on the default EventBus, then finishes this screen,
                                           // in that order.
                                           Intent intent = new Intent(DataMoveActivity.this, HomeActivity.class);
                                           startActivity(intent);
                                           EventBus.getDefault().post(new LoginEvent("finish","1"));
                                           finish();
                                       }

                                   })
                                   .setNegativeButton(getResources().getString(R.string.data_move_msg11), new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                       }
                                   }).show();
                       }else {
                           DialogUtils.dialogToast(DataMoveActivity.this, stringApiRequest.getMsg());
                       }
                   }
               },edit_user.getText().toString(),edit_pass.getText().toString(),type);
           }

            }
        });
    }
    /**
     * 根据返回状态做相应的提示
     * @param code
     */
    private void showMoveMsg(String code,String msg){
        // code must be non-null, because a switch on a null String throws NullPointerException.
        // msg is only used by the default branch.
        switch (code){
            // For "000" and "007", range picks the dialog: "1" shows a dialog with an i_know
            // button, and any other value shows loginToast, whose button finishes this screen.
            case "000":
                String moveMsg = getString(R.string.move_data_msg2);
                if ("1".equals(range)){
                    DialogUtils.dialogToastSure(this,moveMsg, getString(R.string.i_know));
                }else {
                    loginToast(moveMsg);
                }
                break;
            case "001":
            case "002":
                ToastUtil.showToast(R.string.data_move_msg1);
                break;
            case "003":
            case "004":
            case "005":
            case "006":
            case "008":
            case "010":
                // The code is inserted into the move_data_msg3 template. Example: "006" yields
                // that text with "006" in place of its format specifier, shown in the dial dialog.
                String msgDial = String.format(getString(R.string.move_data_msg3),code);
                DialToast(msgDial);
                break;
            case "007":
                String ercMoveMsg = getString(R.string.move_data_msg6);
                if ("1".equals(range)){
                    DialogUtils.dialogToastSure(DataMoveActivity.this,ercMoveMsg, getString(R.string.i_know));
                }else {
                    loginToast(ercMoveMsg);
                }
                break;
            case "009":
                DialogUtils.dialogToastSure(DataMoveActivity.this, getString(R.string.move_data_msg4), getString(R.string.i_know));
                break;
            case "100":
                String dialMsg = getString(R.string.move_data_msg5);
                DialToast(dialMsg);
                break;
            default:
                // Any code not listed shows the server-provided msg as it is.
                DialogUtils.dialogToast(DataMoveActivity.this,msg);
        }
    }
    /**
     * Shows msg with a login button that only finishes this activity, and a negative button whose
     * handler is empty.
     */
    private void loginToast(String msg){
        new GlDialog(this)
                .builder()
                .setMsg(msg)
                .setPositiveButton(getResources().getString(R.string.login),  R.color.sta_updata, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       finish();
                    }

                })
                .setNegativeButton(getResources().getString(R.string.data_move_msg11), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
    /**
     * Shows msg with a dial button that calls AppUtils.callGlPhone, and a work_home button whose
     * handler is empty.
     */
    private void DialToast(String msg){
        new GlDialog(this)
                .builder()
                .setMsg(msg)
                .setPositiveButton(getResources().getString(R.string.dial),  R.color.sta_updata, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.callGlPhone(DataMoveActivity.this);
                    }

                })
                .setNegativeButton(getResources().getString(R.string.work_home), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
}
