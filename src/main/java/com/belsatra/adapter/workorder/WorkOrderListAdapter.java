/*
 * Fills each row of the work-order list from a WorkOrderInfo and wires the row's buttons to
 * actions chosen by the order's state. The adapter creates a ViewHolder for each row, and bindData
 * sets the texts, the status colour and which buttons show. It also installs click listeners that
 * capture the state read at bind time. Those listeners mark pushed orders as read, open the
 * detail, remark or success screens, or send a state update through CommonReqUtils. After closing
 * an order, the row is rebound so it shows the closed layout.
 */
package com.belsatra.adapter.workorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.workorder.WorkOrderDetailActivity;
import com.belsatra.activity.workorder.WorkOrderRemarkActivity;
import com.belsatra.activity.workorder.WorkOrderSuccessActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.workorder.WorkOrderInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The list items are WorkOrderInfo objects; BaseRecyclerAdapter supplies the list and drives
 * bindData for each position.
 */
public class WorkOrderListAdapter extends BaseRecyclerAdapter<WorkOrderInfo> {

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        // Each row inflates item_work_order_list, and the ViewBinder above fills in the @Bind
        // fields from that layout.
        return new ViewHolder(parent.getContext(), parent, R.layout.item_work_order_list);
    }

    class ViewHolder extends CommonHolder<WorkOrderInfo> {

        @Bind(R.id.workOrderName)
        TextView workOrderNameView;
        @Bind(R.id.workRedPoint)
        View workRedPointView;
        @Bind(R.id.workOrderType)
        TextView workOrderTypeView;
        @Bind(R.id.repairerName)
        TextView repairerNameView;
        @Bind(R.id.workOrderContent)
        TextView workOrderContentView;
        @Bind(R.id.workOrderBtnLayout)
        View workOrderBtnLayout;
        @Bind(R.id.workOrderGrayBtn)
        Button workOrderGrayBtn;
        @Bind(R.id.workOrderYellowBtn)
        Button workOrderYellowBtn;

        /**
         * The parent's context, used for strings, colours, dialogs and starting activities.
         */
        private Context context;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
            this.context = context;
        }

        @Override
        public void bindData(WorkOrderInfo info) {
            // A null item or an item without a state returns before any view or listener is
            // touched.
            if (info == null) return;
            Integer state = info.getState();
            if (state == null) return;

            // Name, repairer and question are set before the state branch; the repairer and
            // question rows are hidden when their value is empty.
            workOrderNameView.setText(info.getTitle());
            if (TextUtils.isEmpty(info.getProcessingName())) {
                repairerNameView.setVisibility(View.GONE);
            } else {
                repairerNameView.setVisibility(View.VISIBLE);
                repairerNameView.setText(context.getString(R.string.work_order_repairer) + info.getProcessingName());
            }
            if (TextUtils.isEmpty(info.getQuestion())) {
                workOrderContentView.setVisibility(View.GONE);
            } else {
                workOrderContentView.setVisibility(View.VISIBLE);
                workOrderContentView.setText(info.getQuestion());
            }
            // The state picks the label, its colour, whether the button row shows, and the button
            // texts. Example: state 2 shows the completed label in gray with only the gray "close"
            // button, because the yellow button is hidden. States 0 to 3 have their own branch;
            // every other value, including 4 set by closeWorkOrder, falls to the closed branch.
            if (state == 0) {
                //待接单
                workOrderTypeView.setText(R.string.work_order_pending);
                workOrderTypeView.setTextColor(AppUtils.getColor(context, R.color.work_order_disappearing_red_point_color));
                workOrderBtnLayout.setVisibility(View.VISIBLE);
                workOrderGrayBtn.setText(R.string.work_order_return);
                workOrderYellowBtn.setText(R.string.work_order_accept);
                workOrderYellowBtn.setVisibility(View.VISIBLE);
                // Only a pending order (state 0) can show the red unread point; every other branch
                // hides it.
                if(info.getHasRead()){
                    workRedPointView.setVisibility(View.GONE);
                }else{
                    workRedPointView.setVisibility(View.VISIBLE);
                }
            } else if (state == 1) {
                //待完成
                workOrderTypeView.setText(R.string.work_order_disappearing);
                workOrderTypeView.setTextColor(AppUtils.getColor(context, R.color.work_order_disappearing_red_point_color));
                workRedPointView.setVisibility(View.GONE);
                workOrderBtnLayout.setVisibility(View.VISIBLE);
                workOrderGrayBtn.setText(R.string.work_order_return);
                workOrderYellowBtn.setText(R.string.work_order_confirm);
                workOrderYellowBtn.setVisibility(View.VISIBLE);
            } else if (state == 2) {
                //待确认完成
                workOrderTypeView.setText(R.string.work_order_completed);
                workOrderTypeView.setTextColor(AppUtils.getColor(context, R.color.gray_99_color));
                workRedPointView.setVisibility(View.GONE);
                workOrderBtnLayout.setVisibility(View.VISIBLE);
                workOrderGrayBtn.setText(R.string.work_order_close);
                workOrderYellowBtn.setVisibility(View.GONE);
            } else if (state == 3) {
                //已退回
                workOrderTypeView.setText(R.string.work_order_returned);
                workOrderTypeView.setTextColor(AppUtils.getColor(context, R.color.gray_99_color));
                workRedPointView.setVisibility(View.GONE);
                // A returned order shows no buttons, so the listeners below have nothing visible
                // to trigger for state 3.
                workOrderBtnLayout.setVisibility(View.GONE);
            } else {
                //已关闭
                workOrderTypeView.setText(R.string.work_order_closed);
                workOrderTypeView.setTextColor(AppUtils.getColor(context, R.color.gray_99_color));
                workRedPointView.setVisibility(View.GONE);
                workOrderBtnLayout.setVisibility(View.GONE);
            }

            //工单按钮功能
            workOrderGrayBtn.setOnClickListener(v -> {
                // state is the value read at the start of bindData, so the action follows what the
                // row showed when it was last bound. Example: in state 2 the gray button closes
                // the order, and in state 0 or 1 it returns it.
                if (state == 2) {
                    //关闭工单
                    closeWorkOrder(info);
                } else if (state == 0 || state == 1) {
                    // Returning an unread pending order first marks it read, so the red point
                    // disappears and the server is told before the remark screen opens.
                    if (state == 0 && info.getHasRead() == false) {
                        readPushWorkOrder(info);
                    }
                    //退回工单
                    returnWorkOrder(info);
                }
            });
            workOrderYellowBtn.setOnClickListener(v -> {
                // In state 0 the yellow button accepts the order and marks it read first if
                // needed. In state 1 it opens the completion remark screen. States 2 and 3 hide
                // this button.
                if (state == 0) {
                    //接受工单
                    if (info.getHasRead() == false) {
                        readPushWorkOrder(info);
                    }
                    acceptWorkOrder(info);
                } else if (state == 1) {
                    //完成工单
                    completeWorkOrder(info);
                }
            });

            // Tapping the row of a pending order marks it read without checking getHasRead, then
            // always opens the detail screen with the id as a string extra.
            itemView.setOnClickListener(v -> {
                if (state == 0) {
                    readPushWorkOrder(info);
                }
                Intent intent = new Intent(context, WorkOrderDetailActivity.class);
                intent.putExtra("key_work_order_id", String.valueOf(info.getId()));
                context.startActivity(intent);
            });
        }

        /**
         * 设为已读
         */
        private void readPushWorkOrder(WorkOrderInfo info) {
            // The local flag is updated and the red point hidden right away, before the server
            // request made below.
            info.setHasRead("1");
            workRedPointView.setVisibility(View.GONE);

            CommonReqUtils.readPushWorkOrder(context, String.valueOf(info.getId()));
        }

        /**
         * 接单
         */
        private void acceptWorkOrder(WorkOrderInfo info) {
            // Asks for confirmation with a message built from the order title. Only the positive
            // button sends the update; the negative button has no listener.
            new GlDialog(context).builder()
                    .setTitle(false)
                    .setMsg(context.getString(R.string.work_order_is_accepting) + info.getTitle() + context.getString(R.string.work_order))
                    .setPositiveButton(context.getString(R.string.work_order_accept_btn), v -> {
                        // The request body sets the order's state to 1, the value the list treats
                        // as awaiting completion.
                        Map<String, String> map = new HashMap<>();
                        map.put("id", String.valueOf(info.getId()));
                        map.put("state", String.valueOf(1));
                        CommonReqUtils.updateWorkOrder(context, map, true, () -> {
                            // On success the local item is moved to state 1, and the success
                            // screen opens with the order id and title.
                            info.setState(1);
                            //跳转到 提交备注信息成功页面
                            Intent intent = new Intent(context, WorkOrderSuccessActivity.class);
                            intent.putExtra("KEY_WORK_ORDER_ID", String.valueOf(info.getId()));
                            intent.putExtra("key_work_order_title", info.getTitle());
                            context.startActivity(intent);
                        });
                    })
                    .setNegativeButton(context.getString(R.string.work_order_cancel_btn), null).show();
        }

        /**
         * 完成工单
         */
        private void completeWorkOrder(WorkOrderInfo info) {
            // Opens the remark screen in handle-record mode; completing the order itself is left
            // to that screen.
            Intent intent = new Intent(context, WorkOrderRemarkActivity.class);
            intent.putExtra("key_work_order_id", String.valueOf(info.getId()));
            intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_HANDLE_RECORD_EDIT);
            context.startActivity(intent);
        }

        /**
         * 退回工单
         */
        private void returnWorkOrder(WorkOrderInfo info) {
            // Same remark screen as completion, but in return-record mode.
            Intent intent = new Intent(context, WorkOrderRemarkActivity.class);
            intent.putExtra("key_work_order_id", String.valueOf(info.getId()));
            intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_RETURN_RECORD_EDIT);
            context.startActivity(intent);
        }

        /**
         * 关闭工单
         */
        private void closeWorkOrder(WorkOrderInfo info) {
            // Closing needs no confirmation dialog and sends state 4 for this id straight away.
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(info.getId()));
            map.put("state", String.valueOf(4));
            CommonReqUtils.updateWorkOrder(context, map, true, () -> {
                // After the request succeeds, the item is set to state 4 and the row is rebound at
                // its current adapter position. bindData then takes the final else branch and
                // hides the buttons.
                info.setState(4);
                ToastUtil.showToast(R.string.work_order_closed);
                notifyItemChanged(getAdapterPosition());
            });
        }
    }
}
