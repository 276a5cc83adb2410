/*
 * Shows UserNameList entries, each with a radio button for choosing a single selected row and a
 * delete button. The selection is kept in the states map keyed by position, and position 0 is
 * selected from the start. A radio tap clears every key, marks the tapped position, shows a toast,
 * reports (0, position) to PackSeDelLister and redraws the list. Delete opens a GlDialog
 * confirmation whose positive button reports (1, position); the adapter does not change its list
 * itself.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class PackziListAdapter extends RecyclerView.Adapter<PackziListAdapter.ViewHolder> {
    private Context context;
    private List<UserNameList> list;
    private PackSeDelLister packSeDelLister;
    /**
     * Maps a row position, written as a decimal string, to whether that row is selected; positions
     * that have been bound but not selected are stored as false.
     */
    HashMap<String, Boolean> states = new HashMap<>();

    public PackziListAdapter(Context context, List<UserNameList> list) {
        this.context = context;
        this.list = list;
        // Row 0 starts out selected, so the first row shows as checked before any tap.
        states.put(String.valueOf(0), true);
    }

    public void setPackSeDelLister(PackSeDelLister packSeDelLister) {
        this.packSeDelLister = packSeDelLister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_in_del_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_zi_username.setText(list.get(position).getUserName());
        holder.tv_zi_phone.setText(list.get(position).getMobile());
        holder.radio_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only keys already in the map are reset. That covers every position bound so far,
                // because binding stores false for unselected rows, so at most one entry stays
                // true.
                for (String key : states.keySet()) {
                    states.put(key, false);
                }
                states.put(String.valueOf(position), true);
                ToastUtil.showToast(context.getResources().getString(R.string.set_succ));
                // Flag 0 means a selection; the position is the one captured when this row was
                // bound.
                packSeDelLister.CheckPoint(0, position);
                notifyDataSetChanged();
            }
        });

        boolean res = false;
        // A missing or false entry counts as unselected. Storing false adds the key, so the reset
        // loop on the next radio tap will see it. Unselected rows use the regis_succ and
        // forget_pass colours, while the selected row uses home_y for both texts.
        if (states.get(String.valueOf(position)) == null || states.get(String.valueOf(position)) == false) {
            res = false;
            states.put(String.valueOf(position), false);
            holder.tv_zi_username.setTextColor(context.getResources().getColor(R.color.regis_succ));
            holder.tv_zi_phone.setTextColor(context.getResources().getColor(R.color.forget_pass));
        } else {
            res = true;
            holder.tv_zi_username.setTextColor(context.getResources().getColor(R.color.home_y));
            holder.tv_zi_phone.setTextColor(context.getResources().getColor(R.color.home_y));
        }

        // The checked state is set on every bind because a recycled holder may still carry the
        // previous row's state.
        holder.radio_single.setChecked(res);

        holder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request goes out only when the positive button is pressed; the
                // negative button's handler does nothing.
                new GlDialog(context).builder()
                        .setMsg(context.getResources().getString(R.string.sta_zi_guan))
                        .setPositiveButton(context.getResources().getString(R.string.wancheng), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flag 1 marks a delete request for this position, followed by the
                                // success toast.
                                packSeDelLister.CheckPoint(1, position);
                                ToastUtil.showToast(context.getResources().getString(R.string.jie_succ));
                            }
                        }).setNegativeButton(context.getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    public interface PackSeDelLister {
        public void CheckPoint(int isFlag, int posioto);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zi_username, tv_zi_phone;
        RadioButton radio_single;
        Button button_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_zi_username = itemView.findViewById(R.id.tv_zi_username);
            tv_zi_phone = itemView.findViewById(R.id.tv_zi_phone);
            radio_single = itemView.findViewById(R.id.radio_single);
            button_delete = itemView.findViewById(R.id.button_delete);
        }
    }

}
