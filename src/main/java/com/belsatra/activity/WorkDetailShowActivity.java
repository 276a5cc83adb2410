/*
 * Loads one work order by the "id" extra and fills a read-only detail screen with it. initView
 * reads the id and calls data(), which requests the order through HttpRequests. On success it
 * shows the title, stations, question, email and phone, using "未填写" when the email or phone is
 * empty, and a non-empty photo string fills the grid. Tapping a grid cell opens ShowPicActivity
 * with the photo list and the tapped position. A failed request only shows a toast.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.WorkOrderAllDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkDetailShowActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.tv_work_title)
    TextView tv_work_title;
    @Bind(R.id.tv_work_buildstation)
    TextView tv_work_buildstation;
    @Bind(R.id.tv_work_questinfo)
    TextView tv_work_questinfo;
    @Bind(R.id.tv_work_phone)
    TextView tv_work_phone;
    @Bind(R.id.re_work_email)
    RelativeLayout re_work_email;
    @Bind(R.id.tv_work_email)
    TextView tv_work_email;
    @Bind(R.id.gridView)
    MyGridView gridView;


    String workId;
    List<WorkOrderAllDetail.WorkOrderRecord> lists;
    /**
     * Filled by splitting the photo string in onSuccess and left null when the order has no
     * photos; it is only handed to ShowPicActivity.
     */
    ArrayList<String> paths;
    /**
     * Starts as an empty array, so it is not null before a response arrives.
     */
    String[] urlList = new String[0];

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_workdetailshow;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        workId = getIntent().getStringExtra("id");
        tv_title.setText("工单详情");
        tv_title_right.setVisibility(View.INVISIBLE);
        // The request starts only after workId is read, because data() sends that field along with
        // the subscriber.
        data();
    }

    private void data() {
        // The subscriber handles both outcomes: errorDispose toasts the server's error message and
        // onSuccess fills the views. workId is passed as the last argument.
        HttpRequests.SingletonHolder.getHttpRequests().requestWorkOrderDetail(new BaseSubscriber<ApiRequest<WorkOrderAllDetail>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<WorkOrderAllDetail> response) {
                tv_work_title.setText(response.getData().getTitle());
                tv_work_buildstation.setText(response.getData().getStationList());
                tv_work_questinfo.setText(response.getData().getQuestion());

                // TextUtils.isEmpty treats null and "" alike, so an absent email and an empty one
                // both show "未填写".
                if (!TextUtils.isEmpty(response.getData().getEmail())) {
                    tv_work_email.setText(response.getData().getEmail());
                } else {
                    tv_work_email.setText("未填写");
                }
                if (!TextUtils.isEmpty(response.getData().getMobile())) {
                    tv_work_phone.setText(response.getData().getMobile());
                } else {
                    tv_work_phone.setText("未填写");
                }
                if (!TextUtils.isEmpty(response.getData().getPhoto())) {
                    // Splitting on commas turns "a.jpg,b.jpg" into [a.jpg, b.jpg]. Wrapping the
                    // Arrays.asList result in a new ArrayList gives the ArrayList type that
                    // putStringArrayListExtra requires.
                    paths = new ArrayList<>(Arrays.asList(response.getData().getPhoto().split(",")));
                    urlList = StringUtil.convertStrToArray(response.getData().getPhoto());
                    gridView.setAdapter(new MyAdapter(getApplicationContext(), urlList));
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(WorkDetailShowActivity.this, ShowPicActivity.class);
                            intent.putStringArrayListExtra("paths", paths);
                            intent.putExtra("title", "图片展示");
                            // The index of the tapped cell, for example 1 for the second photo.
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE, so the grid keeps its space in the layout when
                    // there are no photos.
                    gridView.setVisibility(View.INVISIBLE);
                }
            }
        }, workId);
    }

    @Override
    public void initListener() {
        // Only the back button gets a handler, and it finishes the activity.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Declared static so it holds no reference to the activity; it works only with the context
     * passed to it.
     */
    private static class MyAdapter extends BaseAdapter {
        private Context context;
        private String[] list;
        private LayoutInflater layoutInflater;

        public MyAdapter(Context context, String[] list) {
            super();
            this.context = context;
            this.list = list;
            layoutInflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // One grid cell per URL, so an empty array gives an empty grid.
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            return list[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call with a null parent, so the root layout
            // parameters of the item layout are not applied.
            View convertView1 = layoutInflater.inflate(R.layout.item_work_show_grid, null);
            ImageView ivCamera = (ImageView) convertView1.findViewById(R.id.img_grid);
            // When there is at least one URL, GlImageUtils loads list[position] into the cell's
            // ImageView; otherwise the cell stays as inflated.
            if (list != null && list.length != 0) {
                GlImageUtils.displayImage(context, ivCamera, list[position]);
            }
            return convertView1;
        }
    }
}
