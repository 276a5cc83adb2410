/*
 * Lets the user switch AFCI protection on or off for one inverter and send that choice. The
 * inverter id comes from the intent. An action sheet sets both the displayed value and switchType,
 * and the confirm text in the title bar sends them in a map through
 * CommonReqUtils.reqInverterControlV3. The back button only finishes the screen.
 */
package com.belsatra.activity.invertercontrol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**
 *AFCI保护
 */
public class AfciActivity extends BaseActivity {


    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView rightView;
    @Bind(R.id.value)
    TextView valueView;

    /**
     * Stays null if there is no intent or no "inverterId" extra; in that case it is sent as null
     * in the request map.
     */
    private String inverterId;
    /**
     * Set to 1 for open and 0 for close by the sheet items. It starts at 0 before any choice is
     * made.
     */
    private int switchType;

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        inverterId = intent.getStringExtra("inverterId");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarColor(R.color.colorWhite)
                .statusBarDarkFont(true)
                .init();
        titleView.setText(R.string.afci_protection);
        rightView.setText(R.string.sure);
    }

    @OnClick({R.id.btn_back,
            R.id.switchLayout,
            R.id.tv_title_right})
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.switchLayout) {
            showSelectDialog();
        } else if (id == R.id.tv_title_right) {
            // An empty value text blocks the request. Both sheet items set this text together with
            // switchType, so after a choice the value sent matches the value shown.
            if (TextUtils.isEmpty(valueView.getText())) {
                ToastUtil.showToast(R.string.input_correct_value_range);
                return;
            }

            Map<String, String> map = new HashMap<>();
            // Example: choosing close sends afci "0" together with the inverterId read from the
            // intent.
            map.put("afci", String.valueOf(switchType));
            map.put("inverterId", inverterId);
            CommonReqUtils.reqInverterControlV3(this, map);
        }


    }

    private void showSelectDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder();
        // The sheet can be dismissed with cancel or by touching outside it; that leaves both
        // switchType and the displayed text unchanged.
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getString(R.string.open), ActionSheetDialog.SheetItemColor.Blue, (which) -> {
            switchType = 1;
            valueView.setText(getString(R.string.open));
        });
        actionSheetDialog.addSheetItem(getString(R.string.close), ActionSheetDialog.SheetItemColor.Blue, (which) -> {
            switchType = 0;
            valueView.setText(getString(R.string.close));
        });
        actionSheetDialog.show();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_afci;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
