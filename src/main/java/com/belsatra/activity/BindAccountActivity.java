/*
 * Screen where an account signed in through a third party is linked to a phone number using an SMS
 * code. initView reads the thirdid and path extras and registers with EventBus. initListener wires
 * the controls: the code button requests an SMS and starts a 60-second countdown, two watchers
 * enable or disable the buttons, and the login button posts phone, code, third id, path and
 * language to the third-party login request. Response code 0 saves the session properties and
 * opens RegisComActivity, while B0011 offers to continue in BindThirdActivity. A RegisEvent closes
 * the screen, and onDestroy unregisters it and cancels the timer.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.VerifyCodeView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindAccountActivity extends BaseActivity {

	@Bind(R.id.btn_back)
	Button btn_back;
	@Bind(R.id.edit_user)
	EditText edit_user;
	@Bind(R.id.edit_code)
	VerifyCodeView edit_code;
	@Bind(R.id.btn_yzm)
	Button btn_yzm;
	@Bind(R.id.btn_number_login)
	Button btn_number_login;
	@Bind(R.id.btn_login)
	Button btn_login;
	@Bind(R.id.view_title)
	View view_title;

	/**
	 * Countdown length in seconds before another code can be requested; it is converted to
	 * milliseconds when the timer starts.
	 */
	private int TIME = 60;
	/**
	 * Non-null only while a countdown runs; the phone watcher checks it to keep the code button
	 * disabled, and both onFinish and onDestroy reset it to null.
	 */
	private GetCodeTimer mGetCodeTimer;
	private Boolean showPassword = true;
	/**
	 * Third-party id from the thirdid extra, sent as account and passed on to BindThirdActivity.
	 */
	String thirdId;
	String path;
	/**
	 * Phone text captured on the login click and kept in a field so the B0011 dialog's button can
	 * forward it as phone.
	 */
	String userinfo;

	@Override
	protected BasePresenter createPresenter() {
		// This screen has no presenter; its requests go directly through HttpRequests.
		return null;
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.aty_bindacount;
	}

	@Override
	public void initView() {
		super.initView();
		LayoutUtil.fullScreen(this);
		// Gives view_title full width and the status bar's height, reserving that strip at the
		// top.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LayoutUtil.getStatusBarHeight(this));
		view_title.setLayoutParams(params);
		thirdId = getIntent().getStringExtra("thirdid");
		path = getIntent().getStringExtra("path");
		// Registered here for onEvent and unregistered in onDestroy, so each instance makes one
		// register and one unregister call.
		EventBus.getDefault().register(this);

		// The true flag makes 16 a dip size, so the hint keeps that size whatever the EditText's
		// own text size is.
		SpannableString s = new SpannableString(getResources().getString(R.string.tv_phone));
		AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(16, true);
		s.setSpan(spanSize, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		edit_user.setHint(new SpannedString(s));
	}

	@Override
	public void initListener() {
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btn_yzm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is trimmed before the empty check, so input made only of spaces counts
				// as empty and no request is sent.
				String user = edit_user.getText().toString().trim();
				if (TextUtils.isEmpty(user)) {
					ToastUtil.showToast(getResources().getString(R.string.gin_input_phone));
				} else {
					HttpRequests.SingletonHolder.getHttpRequests().requestRegisterAppValidate(new BaseSubscriber<ApiRequest<String>>(BindAccountActivity.this) {
						@Override
						public void errorDispose(ApiException baseException) {
							DialogUtils.dialogToast(BindAccountActivity.this, baseException.getErrorMsg());
						}
						@Override
						public void onSuccess(ApiRequest<String> stringApiRequest) {
							ToastUtil.showToast(getResources().getString(R.string.gin_send_succ));
							// The timer starts only after the server accepts the request; the
							// (long) cast gives 60 * 1000 = 60000 ms as a long, ticking every 1000
							// ms.
							mGetCodeTimer = new GetCodeTimer((long)TIME * 1000, 1000);
							mGetCodeTimer.start();
						}
					}, user);
				}
			}
		});

		edit_user.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Enabled only at exactly 11 characters with no countdown running; for example, 10
				// digits, or 11 digits while 30s remain, leave the button grey and disabled.
				if (edit_user.length() == 11 && mGetCodeTimer == null) {
					btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
					btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
					btn_yzm.setEnabled(true);
				} else {
					btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
					btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
					btn_yzm.setEnabled(false);
				}
				// This watcher fires only on phone edits; it enables login from 5 phone characters
				// once the code view holds at least 6.
				if (edit_user.length() >= 5 && edit_code.getEditLength() >= 6) {
					btn_login.setBackgroundResource(R.drawable.selector_lable_org);
					btn_login.setEnabled(true);
				} else {
					btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
					btn_login.setEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		//验证码的填写过程
		edit_code.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
			@Override
			public void inputComplete() {
				// Checks the phone length again when the code fills, because typing in the code
				// view does not fire the phone watcher.
				if (edit_user.length() == 11) {
					btn_login.setBackgroundResource(R.drawable.selector_lable_org);
					btn_login.setTextColor(getResources().getColor(R.color.colorWhite));
					btn_login.setEnabled(true);
				} else {
					btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
					btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
					btn_login.setEnabled(false);
				}
			}
			@Override
			public void invalidContent() {
				btn_login.setBackgroundResource(R.drawable.shape_lable_hui);
				btn_login.setTextColor(getResources().getColor(R.color.forget_pass));
				btn_login.setEnabled(false);
			}
		});


		//绑定
		btn_number_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the binding screen with sta 0 and no phone; the B0011 dialog opens it with
				// sta 1 and the entered phone.
				Intent intent = new Intent(BindAccountActivity.this, BindThirdActivity.class);
				intent.putExtra("sta", "0");
				intent.putExtra("thirdid", thirdId);
				intent.putExtra("path", path);
				startActivity(intent);
			}
		});

		//登录
		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				userinfo = edit_user.getText().toString();
				String editContent = edit_code.getEditContent();
				// paramMap is a field, and each click overwrites the same five keys, so every
				// request carries the current values.
				paramMap.put("userInfo", userinfo);
				paramMap.put("account", thirdId);
				paramMap.put("smsCode",editContent);
				paramMap.put("path", path);
				// Two-letter language of the default locale, for example en.
				String language = Locale.getDefault().getLanguage();
				paramMap.put("language", language);

				HttpRequests.SingletonHolder.getHttpRequests().requestUserThirdLogin(new BaseSubscriber<ApiRequest<User>>(BindAccountActivity.this) {
					@Override
					public void onSuccess(ApiRequest<User> userApiRequest) {
						String code = userApiRequest.getCode();
						// In the B0011 case only the dialog's positive button acts, opening
						// BindThirdActivity with sta 1; the negative handler does nothing.
						if ("B0011".equals(code)) {
							GlDialog glDialog = new GlDialog(BindAccountActivity.this);
							glDialog.builder().setMsg(getResources().getString(R.string.gin_phone_regis))
									.setPositiveButton(getResources().getString(R.string.wancheng), new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(BindAccountActivity.this, BindThirdActivity.class);
											intent.putExtra("thirdid", thirdId);
											intent.putExtra("phone", userinfo);
											intent.putExtra("path", path);
											intent.putExtra("sta", "1");
											startActivity(intent);
										}
									}).setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
								}
							}).show();
						} else if ("0".equals(code)) {
								//token
								LocalConfigManager.getInstance().saveProperty("token", userApiRequest.getCsrfToken());
								// Along with the token saved above, stores the user's id, parent,
								// type, temperature unit, language and c3party; type and
								// temperature unit are turned into strings by concatenation with
								// an empty string.
								LocalConfigManager.getInstance().saveProperty("userid", userApiRequest.getData().getId());
								LocalConfigManager.getInstance().saveProperty("parentid", userApiRequest.getData().getParentId());
								LocalConfigManager.getInstance().saveProperty("parentname", userApiRequest.getData().getParentUserName());
								LocalConfigManager.getInstance().saveProperty("usertype", "" + userApiRequest.getData().getUserType());
								LocalConfigManager.getInstance().saveProperty("usertemp", "" + userApiRequest.getData().getTemperatureUnit());
								LocalConfigManager.getInstance().saveProperty("userlang", userApiRequest.getData().getLanguage());
								LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());

								// Passes state 2 to RegisComActivity, then finishes so Back does
								// not return to this screen.
								Intent intent = new Intent(BindAccountActivity.this, RegisComActivity.class);
								intent.putExtra("state", "2");
								startActivity(intent);
								finish();
						} else {
							DialogUtils.dialogToast(BindAccountActivity.this, userApiRequest.getMsg());
						}
					}

					@Override
					public void errorDispose(ApiException baseException) {
						// Failures reported through errorDispose show a toast, whereas
						// unrecognised codes in onSuccess show a dialog through DialogUtils.
						ToastUtil.showToast(baseException.getErrorMsg());
					}
				},paramMap);
			}
		});

	}

	/**
	 * Called on the main thread for any RegisEvent posted while this screen is registered, and
	 * closes it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RegisEvent event) {
		finish();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Cancelling stops later onTick and onFinish calls that would change the views of a
		// destroyed screen.
		if (mGetCodeTimer != null) {
			mGetCodeTimer.cancel();
			mGetCodeTimer = null;
		}
	}


	/**
	 * 验证码倒计时
	 */
	class GetCodeTimer extends CountDownTimer {

		public GetCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			btn_yzm.setEnabled(false);
			// Integer division truncates, so 45900 ms remaining shows as 45s.
			btn_yzm.setText((millisUntilFinished / 1000) + "s");
			btn_yzm.setBackgroundResource(R.drawable.shape_yzm);
			btn_yzm.setTextColor(getResources().getColor(R.color.yzm_line));
		}

		@Override
		public void onFinish() {
			// Cleared first so that the next phone edit can enable the code button again.
			mGetCodeTimer = null;
			btn_yzm.setEnabled(true);
			btn_yzm.setText(R.string.gin_resend);
			btn_yzm.setBackgroundResource(R.drawable.shape_yzm_line);
			btn_yzm.setTextColor(getResources().getColor(R.color.login_back_on));
		}

	}

	/**
	 * Request parameters reused across login clicks and filled in by the login listener.
	 */
	Map<String, String> paramMap = new HashMap<>();

}
