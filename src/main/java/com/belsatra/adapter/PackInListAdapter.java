/*
 * Shows a RecyclerView of UserNameList entries, each with a name, a mobile number and a check
 * icon. Tapping the icon flips that entry's check flag on the model, redraws every row and then
 * notifies the PackCheckLister. The check state lives in the list items themselves, so the icon
 * chosen at bind time follows the model. The list passed in is kept by reference, so addMore grows
 * the caller's list too.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;
import com.belsatra.mvp.model.UserNameList;

import java.util.ArrayList;
import java.util.List;

public class PackInListAdapter extends RecyclerView.Adapter<PackInListAdapter.ViewHolder> {
    private Context context;
    private List<UserNameList> list;
    private boolean isAll = false;
    private boolean isCheck = true;
    private PackCheckLister packCheckLister;
    private List<String> countList = new ArrayList<>();

    public PackInListAdapter(Context context, List<UserNameList> list) {
        this.context = context;
        this.list = list;
    }

    public void setPackCheckLister(PackCheckLister packCheckLister) {
        this.packCheckLister = packCheckLister;
    }

    /**
     * Appends each item in place and refreshes all rows at once, so the list given to the
     * constructor must be mutable.
     */
    public void addMore(List<UserNameList> list) {
        for (UserNameList item : list) {
            this.list.add(item);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pack_in_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_count_name.setText(list.get(position).getUserName());
        holder.tv_account_phone.setText(list.get(position).getMobile());
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag is toggled rather than the view, so the state survives view
                // recycling; notifyDataSetChanged then rebinds the row and swaps its icon.
                list.get(position).setCheck(!list.get(position).isCheck());
                notifyDataSetChanged();
                // Runs after the refresh, so the listener sees the updated flags; a listener must
                // be set before any icon is tapped.
                packCheckLister.CheckPoint();
            }
        });

        if (list.get(position).isCheck()) {
            holder.img_check.setImageResource(R.drawable.icon_in_check_circle);
        } else {
            holder.img_check.setImageResource(R.drawable.icon_in_circle);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    /**
     * Fired after each check toggle, and it carries no position or state.
     */
    public interface PackCheckLister {
        public void CheckPoint();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_count_name, tv_account_phone;
        ImageView img_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_count_name = itemView.findViewById(R.id.tv_count_name);
            tv_account_phone = itemView.findViewById(R.id.tv_account_phone);
            img_check = itemView.findViewById(R.id.img_check);
        }
    }

}
