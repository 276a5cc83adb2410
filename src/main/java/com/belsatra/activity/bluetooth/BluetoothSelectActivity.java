/*
 * Shows a list of choices for one device parameter passed in through the intent, and writes the
 * chosen one to the device. handleIntent reads the parameter, initView builds the title and list
 * from it, and initData fills the adapter with its options. On confirm, each selected option sets
 * the parameter's value and is sent as a group 06 write. The updated parameter is then posted on
 * EventBus under the same label before the screen closes.
 */
package com.belsatra.activity.bluetooth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.adapter.bluetooth.BluetoothSelectRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.mvp.model.bluetooth.OBTSelectInfo;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BluetoothSelectActivity extends BaseActivity {
    private OBTParamInfo obtParamInfo;
    private BluetoothSelectRecAdapter bluetoothSelectRecAdapter;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_bluetooth_select;
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Stays null when there is no intent. initData checks for that, but initView reads the
        // field directly, so it must be set before initView runs.
        obtParamInfo = (OBTParamInfo) intent.getSerializableExtra("key_select_model");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true).init();
        // A non-empty selectTitle wins; otherwise the title is looked up as a string resource
        // named by the parameter key.
        if (!TextUtils.isEmpty(obtParamInfo.getSelectTitle())) {
            titleView.setText(obtParamInfo.getSelectTitle());
        } else {
            titleView.setText(AppUtils.getStrByStrKey(this, obtParamInfo.getParamKey()));
        }
        rightView.setText(R.string.sure);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecycleViewCommonDivider recycleViewCommonDivider = new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(recycleViewCommonDivider);
        // The adapter starts empty and is filled by initData. onClick later reads the options back
        // from it, including their selected flags.
        bluetoothSelectRecAdapter = new BluetoothSelectRecAdapter();
        recyclerView.setAdapter(bluetoothSelectRecAdapter);
    }

    @Override
    public void initData() {
        if (obtParamInfo == null) {
            return;
        }
        List<OBTSelectInfo> obtSelectInfoList = obtParamInfo.getSelectArr();
        bluetoothSelectRecAdapter.setList(obtSelectInfoList);
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Every selected option is written. With several selected, each one is sent and
                // the value left on obtParamInfo is the last one's title. With none selected
                // nothing is sent, but the event below is still posted with the value unchanged.
                List<OBTSelectInfo> obtSelectInfos = bluetoothSelectRecAdapter.getData();
                for(OBTSelectInfo obtSelectInfo : obtSelectInfos){
                    if(obtSelectInfo.isSelect()){
                        obtParamInfo.setParamValue(obtSelectInfo.getTitle());
                        // The option's position is the value written.
                        BlueGroupUnpackUtils.sendGroup06List(this, obtParamInfo.getParamKey(), String.valueOf(obtSelectInfos.indexOf(obtSelectInfo)), "bluetooth_select_param");
                    }
                }
                // Posted after the loop so listeners receive the parameter carrying the newly
                // chosen title.
                EventBus.getDefault().post(new MessageEvent("bluetooth_select_param",obtParamInfo));
                finish();
                break;
            default:
        }
    }
}
