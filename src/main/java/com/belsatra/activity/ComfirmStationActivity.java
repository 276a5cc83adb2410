/*
 * Asks the user to confirm sharing a station with another account, whose name and avatar come from
 * the intent. onCreate finds the views and wires the two buttons. onResume rereads the intent
 * extras, shows the recipient and the station name, and requests the station's detail to fill in
 * its picture, state icon and three energy figures. Confirm sends the share request with shareId
 * and acceptName; on success it opens ShareSucActivity, posts an ActivityFinishEvent on the
 * default EventBus and closes this screen. Cancel only closes it.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.ActivityFinishEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ComfirmStationActivity extends AppCompatActivity {

	/**
	 * Each figure is shown in three views: the part before the decimal point, the part from the
	 * point on, and the unit in parentheses.
	 */
	private TextView tv_station_name, tv_left_daypower, tv_right_daypower, tv_daypower_unit, tv_left_ljpower,
			tv_right_ljpower, tv_ljpower_unit, tv_left_zjpack, tv_right_zjpack, tv_zjpack_unit, tv_username;
	private Button btn_comfirm, btn_cancel;
	private ImageView img_state, img_station_pic;
	private CircleImageView circleImageView;
	/**
	 * Filled from the intent in onResume, so the confirm handler sends the values read at the
	 * latest resume.
	 */
	private String acceptName;
	private String acceptId;
	private String acceptUrl;
	private String shareName;
	private String shareId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_comfirmstation);
		tv_station_name = (TextView) findViewById(R.id.tv_station_name);
		img_station_pic = (ImageView) findViewById(R.id.img_station_pic);
		img_state = (ImageView) findViewById(R.id.img_state);
		tv_left_daypower = (TextView) findViewById(R.id.tv_left_daypower);
		tv_right_daypower = (TextView) findViewById(R.id.tv_right_daypower);
		tv_daypower_unit = (TextView) findViewById(R.id.tv_daypower_unit);
		tv_left_ljpower = (TextView) findViewById(R.id.tv_left_ljpower);
		tv_right_ljpower = (TextView) findViewById(R.id.tv_right_ljpower);
		tv_ljpower_unit = (TextView) findViewById(R.id.tv_ljpower_unit);
		tv_left_zjpack = (TextView) findViewById(R.id.tv_left_zjpack);
		tv_right_zjpack = (TextView) findViewById(R.id.tv_right_zjpack);
		tv_zjpack_unit = (TextView) findViewById(R.id.tv_zjpack_unit);
		circleImageView = (CircleImageView) findViewById(R.id.circleImageView);
		tv_username = (TextView) findViewById(R.id.tv_username);
		btn_comfirm = (Button) findViewById(R.id.btn_comfirm);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);

		btn_comfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap that StringUtil.isFastDoubleClick reports as a fast repeat sends nothing.
				if (!StringUtil.isFastDoubleClick()) {
					HttpRequests.SingletonHolder.getHttpRequests().requestStationSharing(
							new BaseSubscriber<ApiRequest<String>>(ComfirmStationActivity.this){

						@Override
						public void errorDispose(ApiException ex) {
							ToastUtil.showToast(ex.getErrorMsg());
						}

						@Override
						public void onSuccess(ApiRequest<String> response) {
							// The success screen is started before this one finishes. The
							// ActivityFinishEvent lets any activity subscribed to it react.
							ComfirmStationActivity.this.startActivity(new Intent(
									ComfirmStationActivity.this, ShareSucActivity.class));
							EventBus.getDefault().post(new ActivityFinishEvent("finish所有Activity"));
							ComfirmStationActivity.this.finish();
						}
					}, shareId,acceptName);
				}
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel sends no request and just leaves the screen.
				ComfirmStationActivity.this.finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// These are read here rather than in onCreate, so the names shown and the ids used by
		// confirm come from the intent each time the screen resumes.
		acceptName = getIntent().getStringExtra("acceptname");
		acceptId = getIntent().getStringExtra("acceptid");
		acceptUrl = getIntent().getStringExtra("accepturl");
		shareId = getIntent().getStringExtra("shareid");
		shareName = getIntent().getStringExtra("sharename");

		tv_username.setText(acceptName);
		GlImageUtils.displayAvatar(ComfirmStationActivity.this, circleImageView,acceptUrl);
		tv_station_name.setText(shareName);
		// The detail request is sent on every resume, using the app token and the shared station's
		// id.
		HttpRequests.SingletonHolder.getHttpRequests().requestStationDetailMix(
				new BaseSubscriber<ApiRequest<StationDetailMix>>(ComfirmStationActivity.this) {

			@Override
			public void errorDispose(ApiException ex) {
				ToastUtil.showToast(ex.getErrorMsg());
			}

			@Override
			public void onSuccess(ApiRequest<StationDetailMix> response) {

				GlImageUtils.displayImage(ComfirmStationActivity.this, img_station_pic,
						response.getData().getPicUrl(),12);
				// State 1 shows the normal icon and 3 the error icon; 2, 4 and any other value
				// show the offline icon.
				switch (response.getData().getState()) {
				case 1:
					img_state.setImageResource(R.drawable.icon_state_normal);
					break;
				case 2:
					img_state.setImageResource(R.drawable.icon_state_offline);
					break;
				case 3:
					img_state.setImageResource(R.drawable.icon_state_error);
					break;
				case 4:
					img_state.setImageResource(R.drawable.icon_state_offline);
				default:
					img_state.setImageResource(R.drawable.icon_state_offline);
					break;
				}

				String[] data = new String[5];

				data[0] = String.valueOf(response.getData().getDayEnergy());
				data[1] = String.valueOf(response.getData().getAllEnergy());
				data[2] = String.valueOf(response.getData().getCapacity());

				// Each number's string form is split at its first '.'. For "12.5", the left view
				// gets "12" and the right view gets ".5", keeping the point.
				tv_left_daypower.setText(data[0].substring(0, data[0].indexOf(".")));
				tv_right_daypower.setText(data[0].substring(data[0].indexOf(".")));

				tv_left_ljpower.setText(data[1].substring(0, data[1].indexOf(".")));
				tv_right_ljpower.setText(data[1].substring(data[1].indexOf(".")));

				tv_left_zjpack.setText(data[2].substring(0, data[2].indexOf(".")));
				tv_right_zjpack.setText(data[2].substring(data[2].indexOf(".")));

				// Unit strings from the response are wrapped in parentheses, so "X" is shown as
				// "(X)".
				tv_daypower_unit.setText("(" + response.getData().getDayEnergyStr() + ")");
				tv_ljpower_unit.setText("(" + response.getData().getAllEnergyStr() + ")");
				tv_zjpack_unit.setText("(" + response.getData().getCapacityStr() + ")");
			}
		}, MyApp.getToken(), shareId);
	}
}
