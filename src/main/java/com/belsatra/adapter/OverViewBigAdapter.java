/*
 * Displays ranked station rows, each with a rank badge, the day's generation hours and a progress
 * bar, and opens the station's detail screen on tap. onBindViewHolder derives the rank from the
 * position, either upward from 1 or, with iszheng set, downward from maxNums, and uses images for
 * the top three. A tap requests the station by ID and chooses the detail extras from the station
 * type in the reply. addMore grows the caller's list in place and decides whether rows are
 * redrawn.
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

public class OverViewBigAdapter extends RecyclerView.Adapter<OverViewBigAdapter.ViewHolder> {

    private List<OverHourBean.RecordsBean> list;
    private Context context;
    /**
     * Replaced through addMore, and only when isreplace is "true".
     */
    private float maxHour;
    private boolean iszheng = false;
    /**
     * Top rank used when iszheng is true; set once in the constructor and left unchanged by
     * addMore.
     */
    private int maxNums;

    public OverViewBigAdapter(Context context, List<OverHourBean.RecordsBean> list, float maxHour, boolean iszheng, int maxNums) {
        this.context = context;
        this.list = list;
        this.maxHour = maxHour;
        this.iszheng = iszheng;
        this.maxNums = maxNums;
    }
    /**
     * Records are always appended to the shared list. The new maxHour is taken and all rows are
     * redrawn only when isreplace equals "true". With any other value, including null, the adapter
     * is not notified here.
     */
    public void addMore(List<OverHourBean.RecordsBean> moreList, Float maxHour, String isreplace) {
        for (OverHourBean.RecordsBean u: moreList) {

            list.add(u);
        }
        if ("true".equals(isreplace)){
            this.maxHour = maxHour;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public OverViewBigAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gai_list_v2, viewGroup, false);
        return new OverViewBigAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverViewBigAdapter.ViewHolder viewHolder, final int position) {
        // Descending ranks, rank = maxNums - position: with maxNums 10, position 7 gives 3 and the
        // third-place image, and position 0 shows "10".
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
            // Ascending ranks, rank = position + 1: position 2 gets the third-place image and
            // position 5 shows "6".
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

        // Colors are reapplied on each bind so a recycled bar never keeps other settings.
        viewHolder.progressBar.setProgressBackgroundColor(AppUtils.getColor(context,R.color.color_E6E6E6));
        viewHolder.progressBar.setProgressColor( AppUtils.getColor(context,R.color.color_FFAE4F));

        viewHolder.tv_sta_name.setText(CheckNullUtils.checkString(list.get(position).getStationName(), context));
        // The text keeps the raw value plus "h"; the bar below uses the parsed number instead.
        viewHolder.tvHour.setText(list.get(position).getDayPowerGeneration() + "h");
        String dayPower = list.get(position).getDayPowerGeneration();
        // Hours are capped at 10 for the bar: "15" shows 10, "4.5" shows 4.5 and an empty value
        // shows 0. A non-numeric value makes Float.parseFloat throw NumberFormatException.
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
                // Taps for which StringUtil.isFastDoubleClick returns true send no request.
                if (!StringUtil.isFastDoubleClick()) {

                    // Read at tap time from the position captured when the row was bound; the
                    // fallback below reuses it.
                    String stationId = list.get(position).getStationId();
                    HttpRequests.SingletonHolder.getHttpRequests().requestStationFindById(new BaseSubscriber<ApiRequest<StationDetailMix>>(context) {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<StationDetailMix> data) {
                            // Any code other than HTTP_SUCCESS just shows the server message and
                            // no screen opens.
                            if (!Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
                                ToastUtil.showToast(data.getMsg());
                                return;
                            }
                            StationDetailMix recordsBean = data.getData();
                            if (recordsBean != null) {
                                String type = recordsBean.getType();
                                // Types "4" and "5" open the detail screen with ischeck "2" and
                                // all other types with "1"; the remaining extras match between the
                                // two branches.
                                if ("4".equals(type) || "5".equals(type)) {
                                    Intent intent2 = new Intent(context, StationDetailActivity.class);
                                    intent2.putExtra("id", recordsBean.getId());
                                    intent2.putExtra("title", recordsBean.getStationName());
                                    intent2.putExtra("ischeck", "2");
                                    intent2.putExtra("grid", recordsBean.getGridSwitch());//并网信息
                                    intent2.putExtra("stastate", recordsBean.getSynchronizationType());
                                    intent2.putExtra("epm", recordsBean.getEpmType());//表计信息

                                    context.startActivity(intent2);
                                } else {
                                    Intent intent = new Intent(context, StationDetailActivity.class);
                                    intent.putExtra("id", recordsBean.getId());
                                    intent.putExtra("title", recordsBean.getStationName());
                                    intent.putExtra("ischeck", "1");
                                    intent.putExtra("grid", recordsBean.getGridSwitch());//并网信息
                                    intent.putExtra("stastate", recordsBean.getSynchronizationType());
                                    intent.putExtra("epm", recordsBean.getEpmType());//表计信息

                                    context.startActivity(intent);
                                }
                            } else {
                                // With no station data in the reply, only the ID, the list
                                // record's name and ischeck "1" are passed.
                                Intent intent = new Intent(context, StationDetailActivity.class);
                                intent.putExtra("id", stationId);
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
        // A null list is reported as zero items.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_sta_name, tvHour,tv_num;
        RxRoundProgressBar progressBar;
        ImageView img_tou;
        View view;
        RelativeLayout re_jump;
        /**
         * Views are found once per holder here, so binding only updates their contents.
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
