/*
 * Shows one work order whose id arrives in the intent. initData requests the order from the
 * server. A successful reply is stored in data, and handleWorkOrderDetailInfo fills each row,
 * hiding any row whose value is empty. handleState sets the title, the "more" menu and the confirm
 * button for states 0 to 4, and that button leads to accepting, completing or closing the order.
 * Row clicks read data to open station, inverter, alarm or remark screens. The activity registers
 * on EventBus in onCreate and unregisters in onDestroy, and a "work_order_detail_refresh" message
 * reloads the order.
 */
package com.belsatra.activity.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.InverterEPMDetailActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.adapter.workorder.WorkOrderPhotoAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.model.workorder.WorkOrderDetailInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MyGridView;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *      desc   : 工单详情
 * </pre>
 */
public class WorkOrderDetailActivity extends BaseActivity {
    /**
     * Extra name that holds the order id read in handleIntent. WorkOrderRemarkActivity is sent the
     * same literal string "key_work_order_id".
     */
    public static final String KEY_WORK_ORDER_ID = "key_work_order_id";

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.rightImg)
    ImageView rightView;

    // 电站名称
    @Bind(R.id.stationTitleLayout)
    View stationTitleLayout;
    @Bind(R.id.stationTitle)
    TextView stationTitleView;

    // 报修电站
    @Bind(R.id.reportStationLayout)
    View reportStationLayout;
    @Bind(R.id.reportStation)
    TextView reportStationView;
    // 维修逆变器编号
    @Bind(R.id.repairInverterLayout)
    View repairInverterLayout;
    @Bind(R.id.repairInverter)
    TextView repairInverterView;
    // 异常信息
    @Bind(R.id.alarmInfoLayout)
    View alarmInfoLayout;
    @Bind(R.id.alarmInfo)
    TextView alarmInfoView;
    // 维修人员
    @Bind(R.id.maintenanceStaffLayout)
    View maintenanceStaffLayout;
    @Bind(R.id.maintenanceStaff)
    TextView maintenanceStaffView;
    // 问题描述
    @Bind(R.id.queInfoLayout)
    View queInfoLayout;
    @Bind(R.id.queInfo)
    TextView queInfoView;
    // 图片
    @Bind(R.id.photeLayout)
    View photoLayout;
    /**
     * Created on the first non-empty photo list and reused afterwards; later loads only replace
     * its items.
     */
    private WorkOrderPhotoAdapter photoAdapter;
    @Bind(R.id.gridView)
    MyGridView gridView;
    // 单号
    @Bind(R.id.numLayout)
    View numLayout;
    @Bind(R.id.num)
    TextView numView;
    // 派单商
    @Bind(R.id.dispatcherLayout)
    View dispatcherLayout;
    @Bind(R.id.dispatcher)
    TextView dispatcherView;
    // 派单商联系电话
    @Bind(R.id.dispatcherPhoneLayout)
    View dispatcherPhoneLayout;
    @Bind(R.id.dispatcherPhone)
    TextView dispatcherPhoneView;
    /**
     * Tapping this row dials the number stored in the string resource work_order_gin_long_phone.
     */
    @Bind(R.id.ginLongFacLayout)
    View ginLongFacLayout;

    @Bind(R.id.ginLongFac)
    TextView ginLongFacView;

    @Bind(R.id.createTimeLayout)
    View createTimeLayout;
    @Bind(R.id.createTime)
    TextView createTimeView;

    @Bind(R.id.remarkLayout)
    View remarkLayout;
    @Bind(R.id.remark)
    TextView remarkView;

    @Bind(R.id.confirm)
    Button confirmBtn;

    /**
     * Set only when a response has a success code and non-null data, and replaced on each refresh.
     * The row click handlers and showAcceptDialog read it.
     */
    private WorkOrderDetailInfo data;

    /**
     * Comes from the intent extra and is sent as the "id" parameter by the detail, close and
     * accept requests. It is null if the extra is missing.
     */
    private String workOrderId;

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        workOrderId = intent.getStringExtra(KEY_WORK_ORDER_ID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if ("work_order_detail_refresh".equals(messageEvent.getMessage())) {
            requestWorkOrderDetail(false);
        }
    }

    @Override
    public void initView() {
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,//与父窗体等宽
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
    }

    @OnClick({R.id.back, R.id.rightImg, R.id.reportStationLayout, R.id.repairInverterLayout,
            R.id.alarmInfoLayout, R.id.dispatcherPhoneLayout, R.id.ginLongFacLayout, R.id.remarkLayout})
    public void onClick(View v) {
        if (v == null) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rightImg:
                // 退回
                showMoreDialog();
                break;
            case R.id.reportStationLayout:
                requestStationFindById();
                break;
            case R.id.repairInverterLayout:
                jumpToInverterDetail();
                break;
            case R.id.alarmInfoLayout:
                jumpToAlarmDetail();
                break;
            case R.id.dispatcherPhoneLayout:
                AppUtils.call(this, data.getMobile());
                break;
            case R.id.ginLongFacLayout:
                AppUtils.call(this, getString(R.string.work_order_gin_long_phone));
                break;
            case R.id.remarkLayout:
                // States 2 and 4 open the editable handle record, prefilled with the current
                // processing remark. State 3 opens the read-only return record with the create
                // time as "yyyy-MM-dd HH:mm", or "" when there is none. Any other state does
                // nothing.
                if (data.getState() == 2) {
                    Intent intent = new Intent(this, WorkOrderRemarkActivity.class);
                    intent.putExtra("key_work_order_id", String.valueOf(data.getId()));
                    intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL);
                    intent.putExtra("key_work_order_remark", data.getProcessingRemark());
                    startActivity(intent);
                } else if (data.getState() == 3) {
                    Intent intent = new Intent(this, WorkOrderRemarkActivity.class);
                    intent.putExtra("key_work_order_id", String.valueOf(data.getId()));
                    intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_RETURN_RECORD_UN_EDIT);
                    intent.putExtra("key_work_order_create_time", data.getCreateDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(data.getCreateDate()));
                    startActivity(intent);
                } else if (data.getState() == 4) {
                    Intent intent = new Intent(this, WorkOrderRemarkActivity.class);
                    intent.putExtra("key_work_order_id", String.valueOf(data.getId()));
                    intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_HANDLE_RECORD_EDIT_FROM_DETAIL);
                    intent.putExtra("key_work_order_remark", data.getProcessingRemark());
                    startActivity(intent);
                }
                break;
        }
    }

    private void jumpToAlarmDetail() {
        Intent intent = new Intent(this, AlarmDetailsActivity.class);
        intent.putExtra("alarmid", String.valueOf(data.getAlarmId()));
        startActivity(intent);
    }

    private void jumpToInverterDetail() {
        // Null or 1 opens the plain inverter screen. Any other model opens the EPM screen: 2 or 3
        // sends type 1, and any other value, for example 4, sends type 0. The null check comes
        // first because comparing the Integer with an int literal unboxes it.
        Integer inverterMeterModel = data.getInverterMeterModel();
        if (inverterMeterModel == null || inverterMeterModel == 1) {
            Intent intent = new Intent(this, InverterDetailActivity.class);
            intent.putExtra("inverid", data.getInverterId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, InverterEPMDetailActivity.class);
            intent.putExtra("inverid", data.getInverterId());
            if (inverterMeterModel == 2 || inverterMeterModel == 3) {//电能表
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            startActivity(intent);
        }
    }

    private void showMoreDialog() {
        // Reuses a shared popup layout, hides its image and shows only the "return" text. The
        // popup is anchored below rightView and closes on a touch outside it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_overview_one, null);

        View imageView = contentView.findViewById(R.id.image);
        imageView.setVisibility(View.GONE);
        TextView textView = contentView.findViewById(R.id.content);
        textView.setText(R.string.work_order_return);
        // 创建并显示popWindow
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).enableBackgroundDark(false).enableAnywhereTouchableDissmiss(true).create().showAsDropDown(rightView);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(this, WorkOrderRemarkActivity.class);
            // The id is passed through String.valueOf, so a null workOrderId arrives as the text
            // "null".
            intent.putExtra("key_work_order_id", String.valueOf(workOrderId));
            intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_RETURN_RECORD_EDIT);
            startActivity(intent);
            // The popup is dismissed after the return editor has been started.
            popWindow.dissmiss();
        });
    }

    @Override
    public void initData() {
        // The first load passes true for the dialog flag; refreshes from onEvent pass false.
        requestWorkOrderDetail(true);
    }

    private void requestWorkOrderDetail(boolean isDialog) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", workOrderId);
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestWorkOrderDetailV2(new BaseSubscriber<ApiRequest<WorkOrderDetailInfo>>(this, isDialog) {
                    @Override
                    public void onSuccess(ApiRequest<WorkOrderDetailInfo> workOrderDetailApiRequest) {
                        handleWorkOrderDetailInfo(workOrderDetailApiRequest);
                    }

                    @Override
                    public void errorDispose(ApiException e) {
                    }
                }, paramsMap);
    }

    private void requestStationFindById() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationFindById(new BaseSubscriber<ApiRequest<StationDetailMix>>(this, false) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<StationDetailMix> stationDetailMixApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stationDetailMixApiRequest.getCode())) {
                            StationDetailMix stationDetailMix = stationDetailMixApiRequest.getData();
                            if (stationDetailMix != null) {
                                String type = stationDetailMix.getType();
                                if ("4".equals(type) || "5".equals(type)) {
                                    Intent intent = new Intent(WorkOrderDetailActivity.this, StationDetailActivity.class);
                                    intent.putExtra("id", stationDetailMix
                                            .getId());
                                    intent.putExtra("title", stationDetailMix.getStationName());
                                    intent.putExtra("ischeck", "2");
                                    intent.putExtra("grid", stationDetailMix
                                            .getGridSwitch());
                                    intent.putExtra("stastate", stationDetailMix
                                            .getSynchronizationType());
                                    startActivity(intent);
                                } else {
                                    // 其他电站
                                    Intent intent = new Intent(WorkOrderDetailActivity.this, StationDetailActivity.class);
                                    intent.putExtra("id", stationDetailMix
                                            .getId());
                                    intent.putExtra("title", stationDetailMix.getStationName());
                                    intent.putExtra("ischeck", "1");
                                    intent.putExtra("grid", stationDetailMix
                                            .getGridSwitch());
                                    intent.putExtra("stastate", stationDetailMix
                                            .getSynchronizationType());
                                    startActivity(intent);
                                }
                            }
                        } else {
                            ToastUtil.showToast(stationDetailMixApiRequest.getMsg());
                        }
                    }
                }, String.valueOf(data.getStationId()));
    }

    private void handleWorkOrderDetailInfo(ApiRequest<WorkOrderDetailInfo> workOrderDetailApiRequest) {
        // A null response, a non-success code or null data each return early, so data and every
        // view keep their previous contents.
        if (workOrderDetailApiRequest == null) return;
        if (Constants.Http.HTTP_SUCCESS.equals(workOrderDetailApiRequest.getCode())) {
            if (workOrderDetailApiRequest.getData() == null) return;

            data = workOrderDetailApiRequest.getData();

            // State handling runs first, so the state's labels, such as the text of the remark
            // row, are set before the row visibilities below.
            handleState(data.getState());

            // 电站名称
            String stationTitle = data.getTitle();
            if (TextUtils.isEmpty(stationTitle)) {
                stationTitleLayout.setVisibility(View.GONE);
            } else {
                stationTitleLayout.setVisibility(View.VISIBLE);
                stationTitleView.setText(stationTitle);
            }
            // 报修电站
            String reportStation = data.getStationName();
            if (TextUtils.isEmpty(reportStation)) {
                reportStationLayout.setVisibility(View.GONE);
            } else {
                reportStationLayout.setVisibility(View.VISIBLE);
                reportStationView.setText(reportStation);
            }

            // 维修逆变器编号
            String repairInverterNo = data.getInverterSn();
            if (TextUtils.isEmpty(repairInverterNo)) {
                repairInverterLayout.setVisibility(View.GONE);
            } else {
                repairInverterLayout.setVisibility(View.VISIBLE);
                repairInverterView.setText(repairInverterNo);
            }

            // 异常信息
            if (data.getAlarmId() == null) {
                alarmInfoLayout.setVisibility(View.GONE);
            } else {
                alarmInfoLayout.setVisibility(View.VISIBLE);
            }

            // 问题描述
            String queInfo = data.getQuestion();
            if (TextUtils.isEmpty(queInfo)) {
                queInfoLayout.setVisibility(View.GONE);
            } else {
                queInfoLayout.setVisibility(View.VISIBLE);
                queInfoView.setText(queInfo);
            }

            // 图片
            handlePhoto(data.getPhoto());

            // 单号
            numView.setText(String.valueOf(data.getId()));

            // 派单商
            String applyUserName = data.getApplyUserName();
            if (TextUtils.isEmpty(applyUserName)) {
                dispatcherLayout.setVisibility(View.GONE);
            } else {
                dispatcherLayout.setVisibility(View.VISIBLE);
                dispatcherView.setText(applyUserName);
            }

            // 联系方式
            String phone = data.getMobile();
            if (TextUtils.isEmpty(phone)) {
                dispatcherPhoneLayout.setVisibility(View.GONE);
            } else {
                dispatcherPhoneLayout.setVisibility(View.VISIBLE);
                dispatcherPhoneView.setText(phone);
            }

            String ginLongPhone = data.getGinMobile();
            if (TextUtils.isEmpty(ginLongPhone)) {
                ginLongFacLayout.setVisibility(View.GONE);
            } else {
                ginLongFacLayout.setVisibility(View.VISIBLE);
                ginLongFacView.setText(ginLongPhone);
            }

            // 创建时间
            Long createDate = data.getCreateDate();
            if (createDate == null) {
                createTimeLayout.setVisibility(View.GONE);
            } else {
                createTimeLayout.setVisibility(View.VISIBLE);
                // The Long is formatted as epoch milliseconds. If formatting throws, the error is
                // only printed and the previous text stays.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    createTimeView.setText(format.format(createDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 退回、关闭、处理记录
            if (TextUtils.isEmpty(data.getProcessingRemark())) {
                remarkLayout.setVisibility(View.GONE);
            } else {
                remarkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handlePhoto(String photo) {
        // An empty photo string hides the section and returns without touching the adapter or the
        // grid listener.
        if (TextUtils.isEmpty(photo)) {
            photoLayout.setVisibility(View.GONE);
            return;
        }
        photoLayout.setVisibility(View.VISIBLE);

        // The same list feeds the adapter, and on refresh it replaces the adapter's items.
        List<String> items = StringUtil.string2List(photo);
        if (photoAdapter == null) {
            photoAdapter = new WorkOrderPhotoAdapter(items, this);
            gridView.setAdapter(photoAdapter);
        } else {
            photoAdapter.setItems(items);
        }

        // The preview list skips empty entries. It is built again on each call, and the listener
        // below is replaced so that it uses this newest list.
        List<LocalMedia> selectList = new ArrayList<>();
        for (String item : items) {
            if (TextUtils.isEmpty(item)) continue;
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item);
            selectList.add(localMedia);
        }
        // Tapping a grid cell opens the full-screen preview at that position.
        gridView.setOnItemClickListener((parent, v, position, id) -> PictureSelector.create(WorkOrderDetailActivity.this)
                .themeStyle(R.style.picture_Sina_style).openExternalPreview(position, selectList));
    }

    /**
     * 处理不同状态下的ui
     */
    private void handleState(Integer state) {
        // A null state leaves the title, the menu and the button unchanged. A value outside 0 to 4
        // also changes nothing, so the widgets keep their layout defaults or the previous state's
        // setup. The title is the work-order string followed by the status name in full-width
        // parentheses.
        if (state == null) return;
        String title = getString(R.string.work_order);
        // Pending: the "more" menu is shown, with its return option, and the button asks for
        // confirmation before accepting.
        if (state == 0) {
            titleView.setText(title + "（" + getString(R.string.work_order_pending) + "）");
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageResource(R.drawable.icon_more);
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(R.string.work_order_accept);
            confirmBtn.setOnClickListener(v -> {
                // 接单
                showAcceptDialog();
            });
        } else if (state == 1) {
            titleView.setText(title + "（" + getString(R.string.work_order_disappearing) + "）");
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageResource(R.drawable.icon_more);
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(getString(R.string.work_order_complete) + getString(R.string.work_order));
            confirmBtn.setOnClickListener(v -> {
                // 完成工单
                Intent intent = new Intent(WorkOrderDetailActivity.this, WorkOrderRemarkActivity.class);
                intent.putExtra("key_work_order_id", workOrderId);
                intent.putExtra("key_remark_type", WorkOrderRemarkActivity.TYPE_HANDLE_RECORD_EDIT);
                startActivity(intent);
            });
        } else if (state == 2) {
            titleView.setText(title + "（" + getString(R.string.work_order_completed) + "）");
            rightView.setVisibility(View.GONE);
            remarkView.setText(R.string.work_order_handle_record);
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setText(R.string.work_order_close);
            confirmBtn.setOnClickListener(v -> {
                // 关闭
                closeWorkOrder();
            });
        } else if (state == 3) {
            titleView.setText(title + "（" + getString(R.string.work_order_returned_simple) + "）");
            rightView.setVisibility(View.GONE);
            remarkView.setText(R.string.work_order_return_record);
            confirmBtn.setVisibility(View.GONE);
        } else if (state == 4) {
            titleView.setText(title + "（" + getString(R.string.work_order_closed) + "）");
            rightView.setVisibility(View.GONE);
            remarkView.setText(R.string.work_order_handle_record);
            confirmBtn.setVisibility(View.GONE);
        }
    }

    // 关闭工单
    private void closeWorkOrder() {
        // Sending state "4" moves the order to the closed state that handleState shows for 4. On
        // success the list screen and Me's counts are told to refresh and this screen closes.
        Map paramsMap = new HashMap();
        paramsMap.put("id", workOrderId);
        paramsMap.put("state", String.valueOf(4));
        CommonReqUtils.updateWorkOrder(this, paramsMap, true, () -> {
            ToastUtil.showToast(R.string.work_order_closed);
            EventBus.getDefault().post(new MessageEvent("work_order_list_refresh"));
            EventBus.getDefault().post(new MessageEvent("my_frag_refresh_num"));
            WorkOrderDetailActivity.this.finish();
        });
    }

    private void showAcceptDialog() {
        // The message is the accepting prompt followed by the order title and the work-order text.
        // Confirming sends state "1" for this id. On success the result screen opens with the id
        // and title; this screen is not reloaded here.
        new GlDialog(this).builder().setTitle(false).setMsg(getString(R.string.work_order_is_accepting) + data.getTitle() + getString(R.string.work_order)).setPositiveButton(getString(R.string.work_order_accept_btn), v -> {
            Map paramsMap = new HashMap();
            paramsMap.put("id", workOrderId);
            paramsMap.put("state", String.valueOf(1));
            CommonReqUtils.updateWorkOrder(this, paramsMap, true, () -> {
                Intent intent = new Intent(this, WorkOrderSuccessActivity.class);
                intent.putExtra("KEY_WORK_ORDER_ID", workOrderId);
                intent.putExtra("key_work_order_title", data.getTitle());
                startActivity(intent);
            });
        }).setNegativeButton(getString(R.string.work_order_cancel_btn), null).show();
    }

    @Override
    protected int provideContentViewId() {
        // The layout that holds every id bound in the view binder.
        return R.layout.aty_work_order_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration follows super.onCreate, and onDestroy unregisters before super.onDestroy,
        // so the bus stops delivering to this activity before it is torn down.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
