/*
 * Shows the Bluetooth operation log for one day at a time. A shared Calendar holds the day on
 * display. initData turns it into a yyyy-MM-dd string, puts that on the date label and loads that
 * day's entries from BluetoothLogHelper into the list adapter. The left and nextDay buttons shift
 * the calendar by one day and call initData again. Moving forward stops at the current day.
 */
package com.belsatra.activity.bluetooth;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BluetoothOperationLogRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.bluetooth.BluetoothLogInfo;
import com.belsatra.sql.BluetoothLogHelper;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BluetoothOperationLogActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.date)
    TextView dateView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts at the current moment and is changed in place by dateLeft and dateRight, so it always
     * holds the day that initData will show next.
     */
    private Calendar calendar= Calendar.getInstance();
    private BluetoothOperationLogRecAdapter bluetoothOperationLogRecAdapter;

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .init();
        titleView.setText(R.string.operation_log);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        bluetoothOperationLogRecAdapter = new BluetoothOperationLogRecAdapter();
        recyclerView.setAdapter(bluetoothOperationLogRecAdapter);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initData() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        // The same formatted string is both the label text and the query key, so log lookup
        // depends on records being keyed in this yyyy-MM-dd pattern.
        String time = sdf1.format(calendar.getTime());
        if(!TextUtils.isEmpty(time)){
            dateView.setText(time);
        }

        List<BluetoothLogInfo> bluetoothLogInfoList=BluetoothLogHelper.selectLogList(time);
        if (CollectionUtils.isEmpty(bluetoothLogInfoList)) {
            // Clear entries left from the previously shown day
            bluetoothOperationLogRecAdapter.setList(new ArrayList<>());
            return;
        }
        // The adapter is created in initView, so this method depends on initView having run first.
        bluetoothOperationLogRecAdapter.setList(bluetoothLogInfoList);
    }

    @OnClick({R.id.back, R.id.left, R.id.nextDay})
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.left:
                dateLeft();
                break;
            case R.id.nextDay:
                dateRight();
                break;
        }
    }

    /**
     * There is no lower limit; each tap moves one day further back and reloads.
     */
    private void dateLeft(){
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        initData();
    }

    private void dateRight(){
        // Reads the label instead of the calendar. initData rewrites the label on every call, so
        // the two stay in step, and the check stops the calendar from moving past today.
        String date=dateView.getText().toString().trim();
        if(TimeUtils.isCurrentDay(date)){
            return;
        }

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        initData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_operation_log;
    }
}
