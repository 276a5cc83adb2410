/*
 * Shows a list of inverter entries in one of two modes, chosen by the "type" intent extra. When
 * type is "1", it fetches a list from the server for the given productModel, stamps each item with
 * the inverId and shows it through adapter mode 1. Any other type shows the list passed in the
 * "msg" extra through adapter mode 3 and makes the right title button visible. In the second mode,
 * the back button, the right button and the system back key all open a confirm dialog instead of
 * closing at once. An InverControlFinishEvent received over EventBus also closes the screen;
 * registration in initView is paired with unregistering in onDestroy.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.InverControlAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.InverControlFinishEvent;
import com.belsatra.mvp.model.InverGB;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InverControlShowListActvity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    ListView listView;
    private String inverId;
    private String productModel;
    private String type;
    List<InverGB> list;
    InverControlAdapter inverControlAdapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_invercontrolshowlist;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Gives the title spacer the height of the status bar, so the content is pushed below it
        // once fullScreen is applied.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(params);


        // Stays hidden in mode "1"; initData makes it visible only for other types.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText(R.string.sure);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        productModel = getIntent().getStringExtra("productModel");
        type = getIntent().getStringExtra("type");
        inverId = getIntent().getStringExtra("inverId");
        // An unchecked cast of the serialized extra; it is null if the extra is absent. It is only
        // used in the non-"1" branch.
        list = (List<InverGB>) getIntent().getSerializableExtra("msg");
        // Calling "1".equals avoids a null check, so a missing type extra falls through to the
        // else branch.
        if("1".equals(type)){
            //国家标准列表
            tvTitle.setText(R.string.inver_country);
            requestGB();
        }else{
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.inver_con20);
            inverControlAdapter = new InverControlAdapter(list,this,3);
            listView.setAdapter(inverControlAdapter);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(type)){
                    finish();
                }else{
                    dialogExit();
                }
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(type)){
                    finish();
                }else{
                    dialogExit();
                }
            }
        });
    }

    /**
     * The dialog has one button, and that button finishes the activity. Because of
     * setCancelable(false), tapping outside the dialog or pressing back cannot dismiss it.
     */
    private void dialogExit(){
        new GlDialog(this).builder()
                .setMsg(getString(R.string.inver_con28))
                .setTitle(null, false)
                .setSingleButton(getString(R.string.update_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void requestGB(){
        HttpRequests.SingletonHolder.getHttpRequests()
                .SYSTEM_INVERTERNATIONAL(new BaseSubscriber<ApiRequests<InverGB>>(this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        // On failure the error text is only toasted, and the list keeps no
                        // adapter.
                        ToastUtil.showToast(e.getErrorMsg());
                    }
                    @Override
                    public void onSuccess(ApiRequests<InverGB> apiRequests) {
                        // This local list shadows the field, so the intent-supplied list is left
                        // untouched.
                        List<InverGB> list = apiRequests.getData();
                        // A null or empty response sets no adapter, and the ListView stays blank.
                        if(null != list && list.size() > 0){
                            for (int i = 0;i < list.size();i++){
                                // Every returned item gets the inverId from the intent; for
                                // example, three items all receive that same id.
                                list.get(i).setInverId(InverControlShowListActvity.this.inverId);
                            }
                            InverControlShowListActvity.this.inverControlAdapter = new InverControlAdapter(list,InverControlShowListActvity.this,1);
                            InverControlShowListActvity.this.listView.setAdapter(InverControlShowListActvity.this.inverControlAdapter);
                        }
                    }
                },productModel);
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InverControlFinishEvent inverControlFinishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // This mirrors the title buttons; super is not called, so the default back behaviour never
        // runs.
        if("1".equals(type)){
            finish();
        }else{
            dialogExit();
        }
    }
}
