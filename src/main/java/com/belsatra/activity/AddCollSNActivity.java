/*
 * Lets the user enter a collector serial number and checks it with the server. The right-hand
 * title button rejects empty input, upper-cases it and calls requestCollectorCheckExist. On the
 * success code it opens SnCollSuccActivity and closes this screen. On any other code it shows the
 * server message with the serial number. collid and oldSn come from the launching intent and are
 * only passed on.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.SNLatBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UpperCaseTransform;

/*新的查询*/
public class AddCollSNActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.edit_work_title)
    EditText edit_work_title;

    @Bind(R.id.view_title)
    View view_title;

    /**
     * Both values are read from the intent in initView and sent unchanged to SnCollSuccActivity.
     * Either may be null if the caller left it out.
     */
    private String collId;

    private String oldSn;
    private String SnNum;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_sta_sn;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);

        tv_title.setText(R.string.coll_new_title2);
        tv_title_right.setText(R.string.sure);
        // A transformation method changes only what is displayed. getText still returns what was
        // typed, which is why the click handler upper-cases the text again.
        edit_work_title.setTransformationMethod(new UpperCaseTransform());

        collId = getIntent().getStringExtra("collid");
        oldSn = getIntent().getStringExtra("oldSn");

        edit_work_title.setHint(R.string.coll_new_title3);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SnNum is read again on each tap, so the check always uses the current text.
                SnNum = edit_work_title.getText().toString();
                if (StringUtil.isEmpty(SnNum)) {
                    ToastUtil.showToast(getResources().getString(R.string.gin_no_xuliehao));
                    return;
                }

                // checkedSn is final so the callback can use it. It equals the value sent at the
                // end of the call, so "ab12cd" is both checked and passed on as "AB12CD".
                final String checkedSn = SnNum.toUpperCase();
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist(new BaseSubscriber<ApiRequest<SNLatBean>>(AddCollSNActivity.this) {
                    @Override
                    public void onSuccess(ApiRequest<SNLatBean> snLatBeanBaseResult) {
                        // The constant comes first, so a null code falls to the else branch.
                        if (Constants.Http.HTTP_SUCCESS.equals(snLatBeanBaseResult.getCode())) {
                            Intent intent = new Intent(AddCollSNActivity.this, SnCollSuccActivity.class);
                            intent.putExtra("state", "1");
                            intent.putExtra("collid", collId);
                            intent.putExtra("oldSn", oldSn);
                            intent.putExtra("sncode", checkedSn);
                            startActivity(intent);
                            // Finishing here means Back from the success screen does not return to
                            // this input form.
                            finish();
                        } else {
                            DialogUtils.dialogToast(AddCollSNActivity.this, snLatBeanBaseResult.getMsg() + "\n" + checkedSn);
                        }
                    }

                    @Override
                    public void errorDispose(ApiException e) {
                        // Transport or parsing failures reach this method rather than onSuccess,
                        // and only the error message is shown.
                        ToastUtil.showToast(e.getErrorMsg());
                    }
                }, SnNum.toUpperCase());
            }
        });
    }

}
