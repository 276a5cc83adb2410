/*
 * Shows message-center entries in a list, one row per message with its time, title and content.
 * setViewHolder gives the base adapter a holder built from the item layout, and bindData fills
 * that holder for each item. Only messages whose type reads "3" get a divider, an action label and
 * a working tap. For those rows, a SIM state of 2 opens a dial dialog and any other state opens
 * the recharge screen.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.recharge.DataRechargeActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.MessageInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.TimeUtils;

/**
 * 消息中心列表适配器
 *
 */
public class MessageCenterAdapter extends BaseRecyclerAdapter<MessageInfo> {

    @Override
    public CommonHolder<MessageInfo> setViewHolder(ViewGroup parent) {
        // Each new row holder gets the parent's context and the item_message_center layout to
        // build from.
        return new ViewHolder(parent.getContext(), parent, R.layout.item_message_center);
    }

   class ViewHolder extends CommonHolder<MessageInfo> {

        @Bind(R.id.time)
        TextView timeView;
        @Bind(R.id.msgTitle)
        TextView msgTitleView;
        @Bind(R.id.msgContent)
        TextView msgContentView;
        @Bind(R.id.line)
        View lineView;
        @Bind(R.id.recharge)
        TextView rechargeView;

        public ViewHolder(Context context, ViewGroup parent, int itemLayoutId){
            super(context, parent, itemLayoutId);
        }

        @Override
        public void bindData(MessageInfo item) {
            // A null item leaves the row with whatever it last showed, including its old click
            // listener.
            if (item == null) {
                return;
            }
            timeView.setText(TimeUtils.getMsgTime(item.getBeginTime()));
            msgTitleView.setText(item.getTitle());
            msgContentView.setText(item.getContent());

            // Read once here and captured by the click lambda, so a tap acts on the state seen at
            // bind time; null counts as not 2.
            Integer simState = item.getSimState();

            // type等于3才显示充值相关view
            if ("3".equals(String.valueOf(item.getType()))) {
                // Both branches set visibility because a reused holder can still carry the
                // settings of the row it showed before.
                lineView.setVisibility(View.VISIBLE);
                rechargeView.setVisibility(View.VISIBLE);
                // simState等于2显示立即处理，其他显示立即充值
                if (simState != null && simState == 2) {
                    rechargeView.setText(R.string.deal_immediately);
                } else {
                    rechargeView.setText(R.string.recharge_now);
                }
            } else {
                lineView.setVisibility(View.GONE);
                rechargeView.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind; on rows whose type is not "3" a tap does
            // nothing.
            itemView.setOnClickListener(v -> {
                // type等于3才可以点击跳转
                if ("3".equals(String.valueOf(item.getType()))) {
                    if (simState != null && simState == 2) {
                        new GlDialog(getContext()).builder()
                                .setTitle(getContext().getString(R.string.message_center_sim_cancelled_tip))
                                .setMsg(getContext().getString(R.string.message_center_sim_cancelled_content))
                                .setNegativeButton(getContext().getString(R.string.cancel), null)
                                .setPositiveButton(getContext().getString(R.string.dial), view -> {
                                    // 拨打
                                    AppUtils.callGlPhone(getContext());
                                }).show();
                    } else {
                        // 打开充值界面
                        getContext().startActivity(new Intent(getContext(), DataRechargeActivity.class));
                    }
                }
            });
        }
    }
}
