/*
 * Screen for renaming one item whose id arrives in the starting intent. initData reads the id and
 * the current name from the intent extras and shows the name for editing. onClick handles going
 * back, clearing the box and saving. Saving trims the text, rejects empty input with a toast, and
 * sends epmId with the new name through HttpRequests. On a success code it posts an
 * "epm_detail_update" MessageEvent on the default EventBus and closes; on any other code it shows
 * the server message in a dialog.
 */
package com.belsatra.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangeValueActivity extends BaseActivity {

    private static final String TAG = "ChangeValueActivity";
    /**
     * Intent extra keys that a caller sets to pass the id to update and its current name.
     */
    public static final String VALUE_EPM_ID = "epmId";
    public static final String VALUE_EPM_NAME = "epmName";

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.editValue)
    EditText editValue;
    @Bind(R.id.img_name_del)
    View img_name_del;

    /**
     * Read once in initData and reused as the target id when saving.
     */
    private String epmId;
    private String epmName;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_change_value;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        int statusHeight = LayoutUtil.getStatusBarHeight(this);//获取状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.epm_title);
        tvTitleRight.setText(R.string.dialog_baocun);
    }

    @Override
    public void initData() {
        super.initData();
        Log.i(TAG, "initData: ");

        epmId = getIntent().getStringExtra(VALUE_EPM_ID);
        epmName = getIntent().getStringExtra(VALUE_EPM_NAME);

        // With no id the box is left untouched. With an id but no name only a hint is shown. With
        // a name such as "Main" the text is filled and the cursor is placed after its 4th
        // character.
        if (!StringUtil.isEmpty(epmId)) {
            if (StringUtil.isEmpty(epmName)) {
                editValue.setHint(R.string.epm_name_hint);
            } else {
                editValue.setText(epmName);
                editValue.setSelection(epmName.length());
            }
        }


    }

    /**
     * One handler serves three views and branches on the view id; the binder attaches it to
     * btn_back, img_name_del and tv_title_right.
     */
    @OnClick({R.id.btn_back, R.id.img_name_del, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;

            case R.id.img_name_del:
                editValue.setText("");
                break;

            case R.id.tv_title_right:
                // The trimmed text is what gets sent, so "  A1 " is saved as "A1", and a blank
                // entry never reaches the server.
                String s = editValue.getText().toString().trim();
                if (StringUtil.isEmpty(s)) {
                    ToastUtil.showToast(getString(R.string.epm_name_no_value));
                    return;
                }
                upDataEpmName(s);
                break;
        }
    }

    /**
     * 修改电表名字
     */
    private void upDataEpmName(String name) {
        HttpRequests requests = HttpRequests.SingletonHolder.getHttpRequests();
        // errorDispose shows the ApiException's message. onSuccess still checks the reply code,
        // because a delivered reply can carry a failure.
        requests.requestEpmUpdateUser(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> result) {
                if (Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                    // Subscribers on the default EventBus receive this string and can reload the
                    // renamed item; the event is posted before this screen finishes.
                    EventBus.getDefault().post(new MessageEvent("epm_detail_update"));
                    ChangeValueActivity.this.finish();
                } else {
                    DialogUtils.dialogToast(ChangeValueActivity.this, result.getMsg());
                }
            }
        }, epmId, name);
    }
}
