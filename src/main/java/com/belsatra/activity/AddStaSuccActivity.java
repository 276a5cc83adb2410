/*
 * Result screen shown after a serial bind or a station build. The integer state from the intent
 * picks the title and, for state 1, which panel is visible. Each button, and the back key,
 * finishes the screen and posts either StaUpdataEvent or StaCollUpdataEvent on the default
 * EventBus, so subscribers elsewhere can refresh. The "Add collector" button instead opens
 * CaptureActivity to scan. The screen registers itself on EventBus during initView so that any
 * ActivityAssEvent closes it. It shows a one-off guide dialog when the "xsyd" extra is "1".
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.ActivityAssEvent;
import com.belsatra.mvp.model.StaCollUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStaSuccActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.btn_add_coll)
    Button btn_add_coll;

    @Bind(R.id.btn_new_build)
    Button btn_new_build;

    @Bind(R.id.re_pu)
    RelativeLayout re_pu;

    @Bind(R.id.btn_pu_build)
    Button btn_pu_build;

    @Bind(R.id.ln_ti)
    LinearLayout ln_ti;

    /**
     * Filled from the "state" string extra; AddSNActivity sends "2" or "4". Values 2 and 4 route
     * the back actions to the collector refresh event.
     */
    int state = 0;
    /**
     * xsyd equal to "1" triggers the guide dialog and changes what btn_pu_build posts. staType "4"
     * or "5" selects event code "6" instead of "3".
     */
    private String staId, xsyd, staType;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_addstasucc;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(AddStaSuccActivity.this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(AddStaSuccActivity.this));
        view_title.setLayoutParams(linearParams);
        // Integer.parseInt throws on a missing or non-numeric extra, so callers must always pass
        // "state" as a decimal string.
        state = Integer.parseInt(getIntent().getStringExtra("state"));
        staId = getIntent().getStringExtra("staid");
        xsyd = getIntent().getStringExtra("xsyd");
        staType = getIntent().getStringExtra("type");
        // Only state 1 uses the build-success title and shows re_pu in place of ln_ti. States 0,
        // 2, 3 and 4 share the bind title, and any other value keeps the layout's own title.
        switch (state) {
            case 0:
                tv_title.setText(R.string.input_bang);
                break;
            case 1:
                tv_title.setText(R.string.input_build_succ);
                ln_ti.setVisibility(View.GONE);
                re_pu.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_title.setText(R.string.input_bang);
                break;
            case 3:
                tv_title.setText(R.string.input_bang);
                break;
            case 4:
                tv_title.setText(R.string.input_bang);
                break;
        }
        // Registration is what lets onEvent receive ActivityAssEvent.
        EventBus.getDefault().register(this);
        if (!StringUtil.isEmpty(xsyd)) {
            if ("1".equals(xsyd)) {
                xsydDialog();
            }
        }
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close and does not leave the method, so the post
                // after it still runs.
                if (state == 2) {
                    finish();
                    EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));

                } else if (state == 4) {
                    finish();
                    EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                } else {
                    EventBus.getDefault().post(new StaUpdataEvent("updatesucc", "0"));
                    finish();
                }

            }
        });

        btn_add_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts both the station and the collector refresh before opening the scanner. The
                // scanner gets this station id, the "stacoll" mode and the "device" origin.
                EventBus.getDefault().post(new StaUpdataEvent("updatesucc", "0"));
                EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                Intent intent = new Intent(AddStaSuccActivity.this, CaptureActivity.class);
                intent.putExtra("plant_detail_id", staId);
                intent.putExtra("zxing", "stacoll");
                intent.putExtra("plant_detail_local", "device");
                startActivity(intent);
                finish();
            }
        });
        btn_new_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In state 4 this button acts like back for a collector. Otherwise the station
                // event carries staId: for example, staType "5" posts code "6" and staType "1"
                // posts "3". An empty staType posts nothing.
                if (state == 4) {
                    finish();
                    EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                } else {
                    finish();
                    if (!StringUtil.isEmpty(staType)) {
                        if ("4".equals(staType) || "5".equals(staType)) {
                            EventBus.getDefault().post(new StaUpdataEvent(staId, "6"));
                        } else {
                            EventBus.getDefault().post(new StaUpdataEvent(staId, "3"));
                        }
                    }
                }

            }
        });
        btn_pu_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guide run (xsyd "1") always posts code "4", whatever staType is. Without the
                // guide it follows the same staType rule as btn_new_build.
                if (!StringUtil.isEmpty(xsyd) && "1".equals(xsyd)) {
                    finish();
                    EventBus.getDefault().post(new StaUpdataEvent(staId, "4"));
                } else {
                    finish();
                    if (!StringUtil.isEmpty(staType)) {
                        if ("4".equals(staType) || "5".equals(staType)) {
                            EventBus.getDefault().post(new StaUpdataEvent(staId, "6"));
                        } else {
                            EventBus.getDefault().post(new StaUpdataEvent(staId, "3"));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // States 2 and 4 post the collector refresh, and every
        // other state posts the station refresh.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (state == 2 || state == 4) {
                finish();
                EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
            } else {
                EventBus.getDefault().post(new StaUpdataEvent("updatesucc", "0"));
                finish();
            }
            // Returning true consumes the back key, so default back handling never runs. The
            // finish() calls above are what close the screen.
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread. Any ActivityAssEvent closes this screen, whatever the event
     * holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityAssEvent event) {
        finish();
    }

    /**
     * Shows the guide dialog in the Fragment_dialog_style theme. Touches outside the dialog do not
     * dismiss it.
     */
    private void xsydDialog() {
        final Dialog dig = new Dialog(AddStaSuccActivity.this, R.style.Fragment_dialog_style);
        dig.setCanceledOnTouchOutside(false);
        dig.show();
        Window window = dig.getWindow();
        window.setContentView(R.layout.dialog_xsyd_show5);
        // The switch handles only the close icon, which is also the only view this listener is
        // attached to.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.img_xsyd_succ_del:

                    dig.dismiss();

                    break;
            }

        };
        window.findViewById(R.id.img_xsyd_succ_del).setOnClickListener(onClickListener);
    }

}
