/*
 * Shows and edits the text remark of one work order, in one of four modes chosen by the
 * KEY_REMARK_TYPE extra. handleIntent reads the extras into type and workOrderId and fills the
 * text field. initData and initListener then use type to set the title, the right button, whether
 * the field can be edited, and a live character counter, so both depend on handleIntent having run
 * first. A click on the right button goes to updateState, which sends a form through
 * CommonReqUtils.updateWorkOrder. Its callback shows a toast, posts three EventBus refresh events
 * and closes the screen.
 */
package com.belsatra.activity.workorder;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderRemarkActivity extends BaseActivity {

    public static final int TYPE_HANDLE_RECORD_EDIT = 1;//处理记录编辑
    public static final int TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL = 2;//处理记录编辑完成从详情页进入
    public static final int TYPE_RETURN_RECORD_EDIT = 3;//退回记录编辑
    public static final int TYPE_RETURN_RECORD_UN_EDIT = 4;//退回记录不能编辑
    /**
     * These are the intent extra keys that callers fill when starting this screen; handleIntent
     * reads them back.
     */
    public static final String KEY_REMARK_TYPE = "key_remark_type";
    public static final String KEY_WORK_ORDER_ID = "key_work_order_id";
    public static final String KEY_WORK_ORDER_REMARK = "key_work_order_remark";
    public static final String KEY_WORK_ORDER_CREATE_TIME = "key_work_order_create_time";
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.right)
    TextView rightView;
    @Bind(R.id.remarkText)
    EditText remarkTextView;
    @Bind(R.id.wordCount)
    TextView wordCountView;
    /**
     * Holds one of the TYPE_ constants. If the value is not one of them, initData leaves the
     * layout's defaults in place, and updateState sends nothing.
     */
    private int type;
    /**
     * This may be null when the extra is absent. It is sent as "id" in every update.
     */
    private String workOrderId;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_order_remark;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the update request goes straight through CommonReqUtils.
        return null;
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // When the extra is absent, the screen falls back to TYPE_HANDLE_RECORD_EDIT, which is an
        // editable mode.
        type = intent.getIntExtra(KEY_REMARK_TYPE, TYPE_HANDLE_RECORD_EDIT);
        workOrderId = intent.getStringExtra(KEY_WORK_ORDER_ID);
        String workOrderRemark = intent.getStringExtra(KEY_WORK_ORDER_REMARK);

        if (!TextUtils.isEmpty(workOrderRemark)) {
            remarkTextView.setText(workOrderRemark);
            // This counts the untrimmed length, so a 12-character remark shows "12/1000".
            wordCountView.setText(workOrderRemark.length() + "/1000");
        }

        String createTime = intent.getStringExtra(KEY_WORK_ORDER_CREATE_TIME);
        // The creation time is written after the counter, so when both extras are given it
        // replaces the counter text in the same view.
        if (!TextUtils.isEmpty(createTime)) {
            wordCountView.setText(createTime);
        }
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        // Sizes the spacer to the status bar height, so the content below it is not covered once
        // fullScreen has run.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
    }

    @Override
    public void initData() {
        switch (type) {
            case TYPE_HANDLE_RECORD_EDIT:
            case TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL:
                // The two handle-record modes share this setup. They differ only in updateState,
                // where the detail-page mode sends no "state".
                titleView.setText(R.string.work_order_handle_record);
                rightView.setVisibility(View.VISIBLE);
                rightView.setText(R.string.work_order_complete);
                remarkTextView.setFocusable(true);
                remarkTextView.setFocusableInTouchMode(true);
                remarkTextView.requestFocus();
                remarkTextView.setMaxEms(1000);
                break;
            case TYPE_RETURN_RECORD_EDIT:
                titleView.setText(R.string.work_order_return_record);
                // Only the return modes put a drawable after the title, although the title's click
                // handler is bound in every mode.
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.skid_wen, 0);
                titleView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4.0F));
                rightView.setVisibility(View.VISIBLE);
                rightView.setText(R.string.work_order_save);
                remarkTextView.setFocusable(true);
                remarkTextView.setFocusableInTouchMode(true);
                remarkTextView.requestFocus();
                remarkTextView.setMaxEms(1000);
                break;
            case TYPE_RETURN_RECORD_UN_EDIT:
                titleView.setText(R.string.work_order_return_record);
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.skid_wen, 0);
                titleView.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 4.0F));
                // In read-only mode the right button is hidden, so updateState cannot be reached,
                // and the field cannot take focus.
                rightView.setVisibility(View.GONE);
                remarkTextView.setFocusable(false);
                remarkTextView.setFocusableInTouchMode(false);
                break;

        }
    }

    @Override
    public void initListener() {
        // The counter is kept only in the three editable modes, so a read-only remark keeps
        // whatever handleIntent wrote.
        if (type == TYPE_HANDLE_RECORD_EDIT || type == TYPE_RETURN_RECORD_EDIT || type == TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL) {
            remarkTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Counts the trimmed text, so typing "  ab " shows "2/1000".
                    String content = remarkTextView.getText().toString().trim();
                    wordCountView.setText(content.length() + "/1000");
                }
            });
        }
    }

    @OnClick({R.id.back, R.id.right, R.id.title})
    public void onClick(View v) {
        // Guards against a null view before its id is read.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.right:
                updateState();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.title:
                // Shows a one-button dialog explaining returns; no listener is passed for the
                // button.
                new GlDialog(this)
                        .builder()
                        .setTitle(getString(R.string.work_order_return))
                        .setMsg(getString(R.string.work_order_return_tip))
                        .setSingleButton(getString(R.string.work_order_ok), R.color.gray_33_color,
                                null)
                        .show();
                break;
        }
    }

    private void updateState() {
        // The remark is trimmed before it is checked or sent, so surrounding spaces never reach
        // the server.
        String processingRemark = remarkTextView.getText().toString().trim();
        if (type == TYPE_HANDLE_RECORD_EDIT || type == TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL) {//处理记录
            HashMap<String, String> form = new HashMap<>();
            form.put("id", workOrderId);
            // "state" is set to 2 only when the screen was not opened from the detail page; from
            // there, only the id and the remark are sent.
            if (type != TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL) {//不是从详情页过来
                form.put("state", String.valueOf(2));
            }
            // An empty remark is left out of the form entirely, rather than sent as an empty
            // value.
            if (!TextUtils.isEmpty(processingRemark)) {
                form.put("processingRemark", processingRemark);
            }
            // On callback, the list, the count and the detail screens are told to refresh, and
            // then this screen closes.
            CommonReqUtils.updateWorkOrder(this, form, true, () -> {
                ToastUtil.showToast(R.string.work_order_completed);
                EventBus.getDefault().post(new MessageEvent("work_order_list_refresh"));
                EventBus.getDefault().post(new MessageEvent("my_frag_refresh_num"));
                EventBus.getDefault().post(new MessageEvent("work_order_detail_refresh"));
                finish();
            });
        } else if (type == TYPE_RETURN_RECORD_EDIT) {//退回记录
            // A return needs at least five characters after trimming: "abcd" shows the warning and
            // sends nothing, while "abcde" passes.
            if (TextUtils.isEmpty(processingRemark) || processingRemark.length() < 5) {
                ToastUtil.showToast(R.string.work_order_return_remark_count_more_than_five);
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("id", workOrderId);
            // A return always sends state 3 together with the remark, since the check above
            // guarantees the remark is present.
            map.put("state", String.valueOf(3));
            map.put("processingRemark", processingRemark);
            CommonReqUtils.updateWorkOrder(this, map, true, () -> {
                ToastUtil.showToast(R.string.work_order_returned);
                EventBus.getDefault().post(new MessageEvent("work_order_list_refresh"));
                EventBus.getDefault().post(new MessageEvent("my_frag_refresh_num"));
                EventBus.getDefault().post(new MessageEvent("work_order_detail_refresh"));
                finish();
            });
        }
    }
}
