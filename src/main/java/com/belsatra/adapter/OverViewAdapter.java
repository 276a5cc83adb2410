/*
 * Renders a ranked list of stations, each row showing the station's daily generation hours, a rank
 * badge and a progress bar, and opens a station's detail screen when its row is tapped.
 * onBindViewHolder takes the rank from the row position, counting up from 1 or, when iszheng is
 * set, down from maxNums, and shows image badges for ranks 1 to 3. A tap fetches the station by ID
 * through HttpRequests and then starts StationDetailActivity with extras chosen by the station's
 * type. The list passed in is kept by reference and grown in place by addMore.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.R;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OverHourBean;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.RxRoundProgressBar;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.List;

public class OverViewAdapter extends RecyclerView.Adapter<OverViewAdapter.ViewHolder> {

    private List<OverHourBean.RecordsBean> list;
    private Context context;
    private float maxHour;
    private boolean iszheng = false;
    /**
     * Total count used as the top rank when iszheng is true; it is fixed at construction and
     * addMore does not change it.
     */
    private int maxNums;

    public OverViewAdapter(Context context, List<OverHourBean.RecordsBean> list, float maxHour, boolean iszheng, int maxNums) {
        this.context = context;
        this.list = list;
        this.maxHour = maxHour;
        this.iszheng = iszheng;
        this.maxNums = maxNums;
    }
    /**
     * Adds every incoming record to the end of the shared list, then redraws all rows; moreList
     * must be non-null and the list must accept add.
     */
    public void addMore(List<OverHourBean.RecordsBean> moreList) {
        for (OverHourBean.RecordsBean u: moreList) {

            list.add(u);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OverViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView itself attaches the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gai_list_v2, viewGroup, false);
        return new OverViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverViewAdapter.ViewHolder viewHolder, final int position) {

        // Descending ranks, rank = maxNums - position: with maxNums 20, position 0 shows "20" and
        // position 19 gets the first-place image. Ranks 1 to 3 use images and the rest use the
        // number text.
        if (iszheng) {
            if (maxNums-position == 1){
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_one);
            }else if (maxNums-position == 2){
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_two);
            }else if (maxNums-position == 3){
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_three);
            }else{
                viewHolder.img_tou.setVisibility(View.GONE);
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(String.valueOf(maxNums-position));
            }

        } else {
            // Ascending ranks, rank = position + 1: positions 0 to 2 get the three images and
            // position 3 shows "4".
            if (position == 0) {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_one);
            } else if (position == 1) {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_two);
            } else if (position == 2) {
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.img_tou.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(context,viewHolder.img_tou, R.drawable.gai_three);
            }else{
                viewHolder.img_tou.setVisibility(View.GONE);
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num.setText(String.valueOf(position+1));
            }
        }




        // Hides the divider under the last row of a short list, or under position 4 once there are
        // more than five rows. For example, with 8 items, rows 0 to 3 and 5 to 7 keep it. Each
        // branch sets visibility explicitly because holders are reused.
        if (list.size()<=5){
            if (position==list.size()-1){
                viewHolder.view.setVisibility(View.GONE);
            }else {
                viewHolder.view.setVisibility(View.VISIBLE);
            }
        }else {
            if (position==4){
                viewHolder.view.setVisibility(View.GONE);
            }else {
                viewHolder.view.setVisibility(View.VISIBLE);
            }
        }
        // Colors are set on every bind so a reused bar always looks the same.
        viewHolder.progressBar.setProgressBackgroundColor(AppUtils.getColor(context, R.color.color_E6E6E6));
        viewHolder.progressBar.setProgressColor(AppUtils.getColor(context, R.color.color_FFAE4F));

        viewHolder.tv_sta_name.setText(CheckNullUtils.checkString(list.get(position).getStationName(), context));
        // The label shows the raw string with an "h" suffix, while the bar below uses the parsed
        // number.
        viewHolder.tvHour.setText(list.get(position).getDayPowerGeneration() + "h");
        String dayPower = list.get(position).getDayPowerGeneration();
        // The bar value is the hours capped at 10: "12.5" gives 10, "3.2" gives 3.2 and an empty
        // value gives 0. A non-numeric string makes Float.parseFloat throw NumberFormatException.
        if (!StringUtil.isEmpty(dayPower)) {
            if (Float.parseFloat(dayPower) > 10) {
                viewHolder.progressBar.setProgress(10);
            } else {
                viewHolder.progressBar.setProgress(Float.parseFloat(dayPower));
            }
        } else {
            viewHolder.progressBar.setProgress(0);
        }
        viewHolder.re_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which StringUtil.isFastDoubleClick returns true are ignored, so no
                // request is sent for them.
                if (!StringUtil.isFastDoubleClick()) {

                    // position is the value captured at bind time, so this reads whatever record
                    // the list holds at that index when the tap happens.
                    String stationId = list.get(position).getStationId();
                    HttpRequests.SingletonHolder.getHttpRequests().requestStationFindById(new BaseSubscriber<ApiRequest<StationDetailMix>>(context) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<StationDetailMix> data) {
                            // A reply whose code differs from HTTP_SUCCESS only shows the server
                            // message and opens nothing.
                            if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                                ToastUtil.showToast(data.getMsg());
                                return;
                            }
                            StationDetailMix recordsBean = data.getData();
                            if (recordsBean != null) {
                                String type = recordsBean.getType();
                                // Station types "4" and "5" are sent with ischeck "2" and every
                                // other type with "1"; the remaining extras are the same in both
                                // branches.
                                if ("4".equals(type) || "5".equals(type)) {
                                    Intent intent2 = new Intent(context, StationDetailActivity.class);
                                    intent2.putExtra("id", recordsBean.getId());
                                    intent2.putExtra("title", recordsBean.getStationName());
                                    intent2.putExtra("ischeck", "2");
                                    intent2.putExtra("stastate", recordsBean.getSynchronizationType());
                                    intent2.putExtra("grid", recordsBean.getGridSwitch());//并网信息
                                    intent2.putExtra("epm", recordsBean.getEpmType());//表计信息
                                    context.startActivity(intent2);
                                } else {
                                    Intent intent = new Intent(context, StationDetailActivity.class);
                                    intent.putExtra("id", recordsBean.getId());
                                    intent.putExtra("title", recordsBean.getStationName());
                                    intent.putExtra("ischeck", "1");
                                    intent.putExtra("stastate", recordsBean.getSynchronizationType());
                                    intent.putExtra("grid", recordsBean.getGridSwitch());//并网信息
                                    intent.putExtra("epm", recordsBean.getEpmType());//表计信息

                                    context.startActivity(intent);
                                }
                            } else {
                                // With no station data in the reply, the screen opens from the
                                // list record alone, without the stastate, grid or epm extras.
                                Intent intent = new Intent(context, StationDetailActivity.class);
                                intent.putExtra("id", list.get(position).getStationId());
                                intent.putExtra("title", list.get(position).getStationName());
                                intent.putExtra("ischeck", "1");

                                context.startActivity(intent);
                            }
                        }
                    }, stationId);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sta_name, tvHour,tv_num;
        RxRoundProgressBar progressBar;
        ImageView img_tou;
        View view;
        RelativeLayout re_jump;

        /**
         * Each view is looked up once when the holder is created and reused on every later bind.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            tv_sta_name = itemView.findViewById(R.id.tv_sta_name);
            img_tou = itemView.findViewById(R.id.img_tou);
            tv_num = itemView.findViewById(R.id.tv_num);
            re_jump = itemView.findViewById(R.id.re_jump);
            tvHour = itemView.findViewById(R.id.tvHour);
            progressBar = itemView.findViewById(R.id.progressBar);
            view = itemView.findViewById(R.id.view);
        }
    }
}
