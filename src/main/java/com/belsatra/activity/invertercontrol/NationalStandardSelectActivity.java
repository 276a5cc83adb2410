/*
 * Lets the user pick a national standard for an inverter from a server-supplied list and then
 * applies the choice. The caller passes the inverter id, product model and current standard as
 * intent extras. initData fetches the standards for that product model and fills the adapter,
 * preselecting the entry whose name matches the current standard. Confirm sends the first selected
 * entry's value with the inverter id through CommonReqUtils. The request's callback then returns
 * that value to the caller as the activity result and closes the screen.
 */
package com.belsatra.activity.invertercontrol;

import android.app.Activity;
import android.content.Intent;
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
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverGB;
import com.belsatra.mvp.model.bluetooth.OBTSelectInfo;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NationalStandardSelectActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the selectable entries; it is created in initView and read by both the response
     * handler and the confirm click, so initView has to run before either of them.
     */
    private BluetoothSelectRecAdapter bluetoothSelectRecAdapter;

    /**
     * Passed as the query argument of the standards request.
     */
    private String productModel;
    /**
     * Name of the currently applied standard, compared with each entry's name to choose which row
     * starts selected; null matches nothing.
     */
    private String countryStandard;
    private String inverterId;
    public static final String KEY_PRODUCT_MODEL = "key_product_model";
    public static final String KEY_INVERTER_ID = "key_inverter_id";
    /**
     * These keys are used to read the launch intent, and KEY_COUNTRY_STANDARD is also used to
     * return the chosen value.
     */
    public static final String KEY_COUNTRY_STANDARD = "key_country_standard";

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen issues its requests directly.
        return null;
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // With no intent all three fields stay null, so the request is given a null model and no
        // row is preselected.
        if (intent == null) {
            return;
        }

        inverterId = intent.getStringExtra(KEY_INVERTER_ID);
        productModel = intent.getStringExtra(KEY_PRODUCT_MODEL);
        countryStandard = intent.getStringExtra(KEY_COUNTRY_STANDARD);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBarMarginTop(R.id.titleLayout).statusBarDarkFont(true).init();
        titleView.setText(R.string.country_standard);
        rightView.setText(R.string.sure);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Draws a gray divider of the default list divider thickness between rows.
        recyclerView.addItemDecoration(new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, LinearLayoutManager.VERTICAL));
        bluetoothSelectRecAdapter = new BluetoothSelectRecAdapter();
        recyclerView.setAdapter(bluetoothSelectRecAdapter);

    }

    @Override
    public void initData() {
        reqNationalStandard();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_national_standard_select;
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right})
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
            return;
        }
        if (id == R.id.tv_title_right) {
            // Only the first selected entry is sent, because break ends the loop after one
            // request; if nothing is selected the click does nothing.
            for (OBTSelectInfo obtSelectInfo : bluetoothSelectRecAdapter.getData()) {
                if (obtSelectInfo.isSelect()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("nationalStandard", obtSelectInfo.getValue());
                    map.put("inverterId", inverterId);
                    // The result is set in the callback rather than at the click, so the caller
                    // gets RESULT_OK and the chosen value only once that callback runs.
                    CommonReqUtils.reqInverterControlV3(NationalStandardSelectActivity.this, map, () -> {
                        Intent intent = new Intent();
                        intent.putExtra(KEY_COUNTRY_STANDARD, obtSelectInfo.getValue());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });
                    break;
                }
            }
        }
    }

    private void reqNationalStandard(){
        HttpRequests.SingletonHolder.getHttpRequests().SYSTEM_INVERTERNATIONAL(new BaseSubscriber<ApiRequests<InverGB>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // A failure only shows the error message; the list keeps what it already held.
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<InverGB> response) {
                List<InverGB> standards = response.getData();
                // A null or empty list returns early, leaving the adapter unchanged rather than
                // cleared.
                if (CollectionUtils.isEmpty(standards)) {
                    return;
                }
                List<OBTSelectInfo> selectInfos = new ArrayList<>();
                for (InverGB standard : standards) {
                    // Null elements are skipped so that one bad element does not drop the whole
                    // list.
                    if (standard == null) {
                        continue;
                    }
                    OBTSelectInfo obtSelectInfo = new OBTSelectInfo(standard.getNationalStandardsName(), standard.getNationalStandards());
                    // Example: with countryStandard "X", only the entry named exactly "X" starts
                    // selected, since equals is case-sensitive.
                    if (standard.getNationalStandardsName().equals(countryStandard)) {
                        obtSelectInfo.setSelect(true);
                    }
                    selectInfos.add(obtSelectInfo);
                }
                // Replaces the adapter's contents in one call with the newly built entries.
                bluetoothSelectRecAdapter.setList(selectInfos);
            }
        },productModel);
    }
}
