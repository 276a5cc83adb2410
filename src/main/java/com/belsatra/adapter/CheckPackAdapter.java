/*
 * Shows accounts in a RecyclerView, one row per UserNameList entry, with the user name and mobile
 * number. The list is kept by reference and read again on each bind and count. A radio button
 * appears only on the first row.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;
import com.belsatra.mvp.model.UserNameList;

import java.util.List;

public class CheckPackAdapter extends RecyclerView.Adapter<CheckPackAdapter.ViewHolder> {
    private Context context;
    private List<UserNameList> list;

    public CheckPackAdapter(Context context, List<UserNameList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params but leaves
        // attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_pack_account, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The else branch matters because holders are recycled: a holder first bound at position 0
        // and later reused at position 5 would otherwise keep its radio button visible.
        if (position == 0) {
            holder.radio_single.setVisibility(View.VISIBLE);
        } else {
            holder.radio_single.setVisibility(View.GONE);
        }
        holder.tv_zi_username.setText(list.get(position).getUserName());
        holder.tv_zi_phone.setText(list.get(position).getMobile());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception, so onBindViewHolder, which does no
        // null check, is never called for it.
        return list != null ? list.size() : 0;
    }


    /**
     * Finds the three views once per inflated row, so each later bind only sets text and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zi_username, tv_zi_phone;
        RadioButton radio_single;

        public ViewHolder(View view) {
            super(view);
            tv_zi_username = view.findViewById(R.id.tv_zi_username);
            tv_zi_phone = view.findViewById(R.id.tv_zi_phone);
            radio_single = view.findViewById(R.id.radio_single);

        }
    }
}
