/*
 * Result screen shown after a link, configured entirely from intent extras. initData chooses the
 * title and tv_send's visibility and wording from the "state" and "phone" extras. It then either
 * opens a guide dialog, when "xsyd" is "1", or starts a four-second countdown shown on btn_home.
 * When the countdown ends, or when btn_home is tapped, the screen posts a refresh event picked
 * from xsyd and "changesta" and closes. btn_back posts a different event and closes. Each of these
 * exit paths cancels and clears the shared timer field first.
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.StaProUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联成功界面
 */

public class AssociationSuccActivity extends BaseActivity {
	@Bind(R.id.view_title)
	View view_title;
	@Bind(R.id.btn_back)
	Button btn_back;
	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.tv_title_right)
	TextView tv_title_right;
	@Bind(R.id.ln_guanlian)
	LinearLayout ln_guanlian;
	@Bind(R.id.tv_name)
	TextView tv_name;
	@Bind(R.id.btn_home)
	Button btn_home;
	@Bind(R.id.tv_gl_succ)
	TextView tv_gl_succ;
	@Bind(R.id.tv_send)
	TextView tv_send;

	private String user;
	private String state;
	private String staId;
	private String xsyd;
	private String changeUser;
	private String phone;

	/**
	 * Non-null only while a countdown is running. Each exit path cancels it and sets it to null,
	 * so onFinish can't post a second event or finish the screen again.
	 */
	CountDownTimer timer;

	@Override
	public void initView() {
		super.initView();
		LayoutUtil.fullScreen(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LayoutUtil.getStatusBarHeight(this));
		view_title.setLayoutParams(params);
		tv_title.setVisibility(View.INVISIBLE);
		tv_title_right.setVisibility(View.GONE);

	}

	@Override
	public void initData() {
		super.initData();
		//得到用户名
		user = getIntent().getStringExtra("user");
		//增加用户关联、还是转移用户判断
		state = getIntent().getStringExtra("state");
		//新手引导判断
		xsyd = getIntent().getStringExtra("xsyd");
		//更改用户的时候，用到
		staId = getIntent().getStringExtra("staid");
		changeUser = getIntent().getStringExtra("changesta");
		phone = getIntent().getStringExtra("phone");
		// With an empty state, the title, ln_guanlian and tv_send keep their layout defaults. Any
		// non-empty state shows ln_guanlian and appends the user to ass_ygl. Only "1" shows
		// tv_send. "1" and "2" use the ass_re_succ title; any other value uses ass_succ.
		if (!StringUtil.isEmpty(state)) {
			if ("0".equals(state)) {
				tv_gl_succ.setText(R.string.ass_succ);
				ln_guanlian.setVisibility(View.VISIBLE);
				tv_send.setVisibility(View.GONE);
				// For example, user "abc" gives ass_ygl followed by "abc)", while a missing user
				// extra appends "null)".
				tv_name.setText(getResources().getString(R.string.ass_ygl) + user+")");
			} else if ("1".equals(state)) {
				tv_gl_succ.setText(R.string.ass_re_succ);
				ln_guanlian.setVisibility(View.VISIBLE);
				tv_send.setVisibility(View.VISIBLE);
				tv_name.setText(getResources().getString(R.string.ass_ygl) + user+")");

			} else if ("2".equals(state)) {
				tv_gl_succ.setText(R.string.ass_re_succ);
				ln_guanlian.setVisibility(View.VISIBLE);
				tv_send.setVisibility(View.GONE);
				tv_name.setText(getResources().getString(R.string.ass_ygl) + user+")");

			} else {
				tv_gl_succ.setText(R.string.ass_succ);
				ln_guanlian.setVisibility(View.VISIBLE);
				tv_send.setVisibility(View.GONE);
				tv_name.setText(getResources().getString(R.string.ass_ygl) + user+")");
			}
		}

		// The phone extra sets tv_send's wording: ass_yigaozhi when CheckUtils.isNum accepts it,
		// ass_yigaozhi2 otherwise. An empty phone hides tv_send even when state was "1".
		if (!StringUtil.isEmpty(phone)) {
			if (CheckUtils.isNum(phone)) {
				tv_send.setText(R.string.ass_yigaozhi);
			} else {
				tv_send.setText(R.string.ass_yigaozhi2);
			}

		} else {
			tv_send.setVisibility(View.GONE);
		}
		//xsyd为"1"时是新手引导
		if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
			xsydDialog();
		} else {
			startTime();
		}
	}

	//计时
	private void startTime() {
		// The countdown runs 4000 ms with a tick every 1000 ms. millisUntilFinished / 1000
		// truncates, so 3998 ms left shows "(3s)" and 1500 ms shows "(1s)".
		timer = new CountDownTimer(4000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				btn_home.setText(String.format(getResources().getString(R.string.add_station_see) + "(%ss)", millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				// The field is cleared first, so the back and home handlers and onDestroy find no
				// timer left to cancel.
				timer = null;
				if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
					EventBus.getDefault().post(new StaUpdataEvent(staId, "4"));
				} else if (!StringUtil.isEmpty(changeUser) && "changeuser".equals(changeUser)) {
					EventBus.getDefault().post(new StaProUpdataEvent("update"));
				} else {
					EventBus.getDefault().post(new StaUpdataEvent(staId, "3"));
				}
				finish();


			}
		};//显示的位数，及时长
		timer.start();
	}

	@Override
	public void initListener() {
		super.initListener();
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isFastDoubleClick ignores taps that come too close together. Back skips the
				// countdown's outcome and instead posts StaUpdataEvent with "0" and an id string
				// chosen by xsyd.
				if (!StringUtil.isFastDoubleClick()) {
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
						EventBus.getDefault().post(new StaUpdataEvent("updelxsyd", "0"));
					} else {
						EventBus.getDefault().post(new StaUpdataEvent("update", "0"));
					}
					finish();

				}
			}
		});
		//传联网ID，详情页刷新
		btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This makes the same event choice as onFinish. The timer is cancelled first so it
				// can't fire that choice a second time.
				if (!StringUtil.isFastDoubleClick()) {
					if (timer != null) {
						timer.cancel();
						timer = null;
					}
					if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
						EventBus.getDefault().post(new StaUpdataEvent(staId, "4"));
					} else if (!StringUtil.isEmpty(changeUser) && "changeuser".equals(changeUser)) {
						EventBus.getDefault().post(new StaProUpdataEvent("update"));
					} else {
						EventBus.getDefault().post(new StaUpdataEvent(staId, "3"));
					}

					finish();

				}
			}
		});

	}

	//新手引导弹窗
	private void xsydDialog() {
		final Dialog show = new Dialog(AssociationSuccActivity.this, R.style.Fragment_dialog_style);
		// Touches outside the dialog don't dismiss it; the close icon dismisses it and starts the
		// countdown.
		show.setCanceledOnTouchOutside(false);
		show.show();
		Window window = show.getWindow();
		window.setContentView(R.layout.dialog_xsyd_show5);
		ImageView img_show = (ImageView) window.findViewById(R.id.img_xsyd_succ_show);
		ImageView img_del = (ImageView) window.findViewById(R.id.img_xsyd_succ_del);
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.img_xsyd_succ_del: // 点击关闭按钮
						show.dismiss();
						startTime();
						break;
				}
			}
		};
		//设置OnClick监听
		window.findViewById(R.id.img_xsyd_succ_del).setOnClickListener(listener);
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops onTick from updating btn_home, and onFinish from posting and
		// finishing, after the screen is destroyed.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.aty_association_succ;
	}
}
