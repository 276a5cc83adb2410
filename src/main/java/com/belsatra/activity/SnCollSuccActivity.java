/*
 * Shows a scanned collector SN and lets the user replace the collector's old SN with it on the
 * server. initView copies sncode, oldSn and collid from the launching Intent into fields, and the
 * change button's click later sends them through requestCollectorUpdateCollSn. Either server
 * answer opens a non-cancelable dialog whose button posts refresh events to EventBus and then
 * closes the screen. An error passed to errorDispose only shows a toast and leaves the screen
 * open.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ActivityChangeCollEvent;
import com.belsatra.mvp.model.CollDellEvent;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.StaCollUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫描采集器sn成功，可将原采集器sn更换为新sn
 */
public class SnCollSuccActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;//标题前景view
    @Bind(R.id.btn_back)
    Button btn_back;//返回按钮
    @Bind(R.id.tv_title)
    TextView tv_title;// btn_back旁标题
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.tv_sn)
    TextView tv_sn;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.btn_change_coll)
    Button btn_change_coll;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;

    /**
     * 是录入还是扫描
     **/
    int state = 0;
    /**
     * snNUm is the new SN and oldSn the one it replaces; both come from Intent extras and reach
     * the request unchanged.
     */
    String snNUm, oldSn;
    /**
     * Collector id from the collid extra, passed as the first argument of the update request.
     */
    String collId;

    /**
     * No presenter; the only request is made directly from the change button's listener.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_sncollsucc;
    }

    @Override
    public void initView() {
        //全屏
        LayoutUtil.fullScreen(this);
        // The full-screen layout draws under the status bar, so the top spacer gets exactly the
        // status bar's height at full width; LinearLayout params are used because its parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        // INVISIBLE rather than GONE keeps the right title slot's space in the layout.
        tv_title_right.setVisibility(View.INVISIBLE);

        tv_title.setText(R.string.input_scan);
        snNUm = getIntent().getStringExtra("sncode");
        oldSn = getIntent().getStringExtra("oldSn");// 原来的sn号
        collId = getIntent().getStringExtra("collid");
        // Only the displayed copy is upper-cased, using the default locale. For example, an extra
        // of "ab12" shows as "AB12", but the request still sends "ab12".
        tv_sn.setText(snNUm.toUpperCase());
        switch (state) {
            case 0:
                tv_title.setText(R.string.input_scan);
                tv_name.setText(R.string.input_scan);
                break;

            case 1:
                tv_title.setText(R.string.input_succ);
                tv_name.setText(R.string.input_succ);
                break;

            default:
                break;
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cancel makes no server call; it closes this screen and posts ActivityChangeCollEvent so
        // that other subscribers to that event can react.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post(new ActivityChangeCollEvent(
                        "finish所有Activity"));
            }
        });
        btn_change_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscriber gets this activity as its context. The trailing arguments are
                // collId, snNUm and oldSn in that order, and they must line up with the request
                // method's parameters.
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorUpdateCollSn(new BaseSubscriber<ApiRequest<String>>(SnCollSuccActivity.this) {
                    @Override
                    public void onSuccess(ApiRequest<String> request) {
                        // A code of "0" means the server accepted the swap. Comparing from the
                        // constant also treats a null code as failure without throwing.
                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                            // Success dialog: no title, one sure button, not cancelable. Its
                            // button handler is where the events are posted and the screen is
                            // finished.
                            new GlDialog(SnCollSuccActivity.this).builder()
                                    .setMsg(SnCollSuccActivity.this.getResources().getString(R.string.sncoll_msg1))
                                    .setTitle(null, false)
                                    .setSingleButton(SnCollSuccActivity.this.getResources().getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventBus.getDefault().post(new ActivityChangeCollEvent(
                                                    "finish所有Activity"));
                                            // On success this slot posts CollDellEvent("del"),
                                            // while the failure branch posts
                                            // CollUpdataEvent("update"). The two station events
                                            // after it are the same in both branches.
                                            EventBus.getDefault().post(new CollDellEvent("del"));
                                            EventBus.getDefault().post(new StaCollUpdataEvent(
                                                    "update", "0"));
                                            EventBus.getDefault().post(new StaUpdataEvent(
                                                    "collListUpdata", "0"));
                                            // finish runs only after all four events have been
                                            // posted.
                                            finish();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        } else {
                            // 显示服务端返回的信息
                            new GlDialog(SnCollSuccActivity.this).builder()
                                    .setMsg(request.getMsg())
                                    .setTitle(null, false)
                                    .setSingleButton(SnCollSuccActivity.this.getResources().getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventBus.getDefault().post(new ActivityChangeCollEvent(
                                                    "finish所有Activity"));
                                            EventBus.getDefault().post(new CollUpdataEvent("update"));
                                            EventBus.getDefault().post(new StaCollUpdataEvent(
                                                    "update", "0"));
                                            EventBus.getDefault().post(new StaUpdataEvent(
                                                    "collListUpdata", "0"));
                                            finish();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    }

                    // Request errors only show their message as a toast. The screen stays open, so
                    // the change button can be pressed again.
                    @Override
                    public void errorDispose(ApiException ex) {
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                }, collId, snNUm, oldSn);
            }
        });
    }
}
