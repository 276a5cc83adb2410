/*
 * Acts as the launch screen and routes the user onward. The first launch ever shows a single guide
 * page that leads to login when tapped. Every later launch skips the guide and picks login,
 * ICBCCardOpenActivity or the home screen from the stored token and user type. A boolean in the
 * "isFirst" preferences file records that the guide has been shown.
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.icbccard.ICBCCardOpenActivity;
import com.belsatra.adapter.ViewpageAdapter;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeRecordUtils;

import java.util.ArrayList;

public class LaunchActivity extends Activity {

	private ViewPager viewPager;
	private ArrayList<View> views;
	private ViewpageAdapter vpAdapter;
    private View view1,view2,view3;
	private Button btn_join;
    private RelativeLayout reOne;



    private SharedPreferences sp;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		MyApp.APP_STATUS=MyApp.APP_STATUS_NORMAL;
		// saved state is never restored
		super.onCreate(savedInstanceState != null ? null : savedInstanceState);
		setContentView(R.layout.aty_launch);
		TimeRecordUtils.calculateStartTime();

    	viewPager = (ViewPager) findViewById(R.id.viewpager);
		LayoutInflater lf = LayoutInflater.from(this);
    	view1 = lf.inflate(R.layout.guide_view01, null);

		reOne=(RelativeLayout) view1.findViewById(R.id.reOne);

		// The literal-first equals means exactly "1" selects wel_one, while any other value, null
		// included, selects icon_guide.
		if("1".equals(LangUtils.getLanguageParam()))reOne.setBackgroundResource(R.drawable.wel_one);
		else reOne.setBackgroundResource(R.mipmap.icon_guide);
		sp = this.getSharedPreferences("isFirst", 0);
		// The flag defaults to false, so a missing preferences file counts as a first launch;
		// commit writes true at once, so the guide appears at most once even if the user never
		// taps it.
		boolean isFirst = sp.getBoolean("isFirst", false);
		SharedPreferences.Editor editor = sp.edit();
		if(!isFirst){
			editor.putBoolean("isFirst", true);
			editor.commit();
			views = new ArrayList<View>();
			views.add(view1);
			vpAdapter = new ViewpageAdapter(views);
			viewPager.setAdapter(vpAdapter);
		}else {
			initData();
		}
		// The listener is attached in both branches, though view1 only goes into the pager on
		// first launch.
		reOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent gotoLogin = new Intent(LaunchActivity.this,LoginActivity.class);
				startActivity(gotoLogin);
				finish();

			}
		});

	}

	public void initData(){
		// A zero delay still defers routing to a later message on this thread's looper, so it runs
		// after onCreate returns.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (StringUtil.isEmpty(MyApp.getToken())) {
					// Every branch calls finish, so pressing back from the next screen does not
					// return here.
					Intent gotoLogin = new Intent(LaunchActivity.this, LoginActivity.class);
					startActivity(gotoLogin);
					finish();
				} else {
					// User type "301" opens ICBCCardOpenActivity with icbc=icbc_manager and "302"
					// with icbc_reporter; any other or empty type goes home.
					if (!StringUtil.isEmpty(MyApp.getLocalUserType()) && MyApp.getLocalUserType().equals("301")) {
						Intent intent = new Intent(LaunchActivity.this, ICBCCardOpenActivity.class);
						intent.putExtra("icbc", "icbc_manager");
						startActivity(intent);
						finish();
					} else if (!StringUtil.isEmpty(MyApp.getLocalUserType()) && MyApp.getLocalUserType().equals("302")) {
						Intent intent = new Intent(LaunchActivity.this, ICBCCardOpenActivity.class);
						intent.putExtra("icbc", "icbc_reporter");
						startActivity(intent);
						finish();
					} else {
						// saveProperty
						LocalConfigManager.getInstance().saveProperty("statype", "1");
						Intent gotoMain = new Intent(LaunchActivity.this, HomeActivity.class);
						startActivity(gotoMain);
						finish();
					}
				}
			}
		}, 0);
	}

}
