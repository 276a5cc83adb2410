/*
 * Drives a fragment that shows the user's avatar, name, role and organisation, work-order counts
 * with badges and a message dot, and opens other screens from its rows. initView sizes the views
 * and hides some by user type. loadData and the pull-to-refresh listener then fetch the user, the
 * counts and the read state, and each reply stores values such as photourl and workPoint before
 * changing views. An avatar change runs from an action sheet through the picture picker,
 * onActivityResult, upImage and savePicture. EventBus messages arriving on the main thread trigger
 * refreshes or a new avatar, and the registration made in initView is removed in onDestroy.
 */
package com.belsatra.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.AboutActivity;
import com.belsatra.activity.ChangeUrlActivity;
import com.belsatra.activity.MaintenanceActivity;
import com.belsatra.activity.SettingActivity;
import com.belsatra.activity.ShowPicActivity;
import com.belsatra.activity.ToolActivity;
import com.belsatra.activity.UserInfoActivity;
import com.belsatra.activity.ZbQueryActivity;
import com.belsatra.activity.org.MyOrganizationActivity;
import com.belsatra.activity.recharge.DataRechargeActivity;
import com.belsatra.activity.workorder.WorkOrderManagerActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.AllRedPoint;
import com.belsatra.mvp.model.BottomUpdataEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.PicPath;
import com.belsatra.mvp.model.User;
import com.belsatra.mvp.model.workorder.WorkOrderNumInfo;
import com.belsatra.mvp.view.badge.QBadgeView;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.GridImageAdapters;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.belsatra.utils.UserUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFrag extends BaseFragment {

	@Bind(R.id.circleImageView)
	CircleImageView circleImageView;

	@Bind(R.id.tv_user)
	TextView tv_user;

	@Bind(R.id.re_workmanager)
	RelativeLayout re_workmanager;
	@Bind(R.id.re_zbquery)
	RelativeLayout re_zbquery;
	@Bind(R.id.re_setting)
	RelativeLayout re_setting;
	@Bind(R.id.re_about)
	RelativeLayout re_about;
	@Bind(R.id.view_title)
	View view_title;

	@Bind(R.id.tv_workpoint)
	TextView tv_workpoint;
	@Bind(R.id.img_permission_photo)
	ImageView img_permission_photo;
	@Bind(R.id.re_tool)
	RelativeLayout re_tool;
	@Bind(R.id.view_tool)
	View view_tool;
	@Bind(R.id.tvOrgCode)
	TextView tvOrgCode;

	@Bind(R.id.workOrderLayout)
	View workOrderLayout;
	@Bind(R.id.pendingOrdersImg)
	View pendingOrdersImgView;
	@Bind(R.id.disappearingImg)
	View disappearingImgView;
	@Bind(R.id.completedImg)
	View completedImgView;
    @Bind(R.id.reChangeUrl)
    RelativeLayout reChangeUrl;
	@Bind(R.id.viewUrl)
	View viewUrl;
	@Bind(R.id.tvAuthority)
	TextView tvAuthority;
	@Bind(R.id.myOrgLayout)
	View myOrgLayout;
	@Bind(R.id.lnUserInfo)
	LinearLayout lnUserInfo;
	@Bind(R.id.tvAddress)
	TextView tvAddress;
	// 工单的badge view
	private QBadgeView pendingBadgeView;
	private QBadgeView disappearingBadgeView;
	private QBadgeView completedBadgeView;


	@Bind(R.id.lnOrgName)
	LinearLayout lnOrgName;
	@Bind(R.id.lnOrgCodeShow)
	LinearLayout lnOrgCodeShow;

	@Bind(R.id.lnContent)
	LinearLayout lnContent;

	@Bind(R.id.refreshLayout)
	SwipeRefreshLayout refreshLayout;

	@Bind(R.id.scrollView)
	ScrollView scrollView;

	@Bind(R.id.viewWrite)
	View viewWrite;

	private GridImageAdapters adapter;
	//设置当前最大选择图片的数量为1
	private int maxSelectNum = 1;
	//选择图片的结果
	private List<LocalMedia> selectList = new ArrayList<>();
	//选择的媒体类型为图片
	private int chooseMode = PictureMimeType.ofImage();
	//设置当前图片上的主题区域
	private int themeId;
	//当前头像的地址
	String photourl;
	//用户的名字
	String name;
	String reposeMsg;
	/**
	 * Holds the last getHasAllRead2 value from a read-state reply: 0 shows the tv_workpoint dot,
	 * any other number hides it, and null leaves the dot as it was.
	 */
	private Integer workPoint;
	/**
	 * Read alongside workPoint in the read-state checks; the branch that compares the two runs
	 * only when this value, workPoint and getAllRead are all non-null.
	 */
	private Integer sharePoint = null;
	private long lastClickTime;

    private static final String TAG = "MyFrag";
    //当前用户的头像
	private ArrayList<String> path;

	/**
	 * Sent with each requestMyIsAllRead call as a comma-separated list of message types.
	 */
	private String alarmType = "1,3";

	/**
	 * Rebuilt on every avatar tap by init_MyFrag_set_Dialog, so it holds only the most recent
	 * sheet.
	 */
	ActionSheetDialog actionSheetDialog;

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(View view) {
		super.initView(view);
		//默认自带的图片风格
		themeId = R.style.picture_default_style;
		LayoutUtil.fullScreen(getActivity());
		// view_title is given the height returned by getStatusBarHeight at full width, so it acts
		// as a top spacer of exactly that size.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
		view_title.setLayoutParams(params);
		// This registration is paired with the guarded unregister in onDestroy; from here on,
		// event receives MessageEvent posts.
		EventBus.getDefault().register(this);
		refreshLayout.setNestedScrollingEnabled(true);
		// Owners get no organisation rows, so both are removed and the content block is moved up
		// to a fixed offset.
		if (Constants.User.OWNER.equals(MyApp.getLocalUserType())) {
			lnOrgName.setVisibility(View.GONE);
			lnOrgCodeShow.setVisibility(View.GONE);
			// lnContent gets FrameLayout params at full width and wrapping height, with a 220 dp
			// top margin that DisplayUtil.dip2px converts to pixels for this screen.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, DisplayUtil.dip2px(getActivity(), 220), 0, 0);
			lnContent.setLayoutParams(lp);
		} else {
			// Org code and name are filled only when a code is stored; with an empty code both
			// rows keep the layout's text until updateMsg may set tvAddress.
			if (!StringUtil.isEmpty(MyApp.getOrgCode())) {
				tvOrgCode.setText(MyApp.getOrgCode());
                tvAddress.setText(MyApp.getOrgName());
			}
		}
		handleVisibility();

	}

	/**
	 * Shows reChangeUrl and viewUrl only in debug builds and never hides them, so in other builds
	 * they keep the layout's visibility; the organisation row follows
	 * UserManagerUtils.checkOrgPermission in both directions.
	 */
	private void handleVisibility(){
		if (AppBaseConfig.isDebug()) {
			reChangeUrl.setVisibility(View.VISIBLE);
			viewUrl.setVisibility(View.VISIBLE);
		}
		if (UserManagerUtils.checkOrgPermission()){
			myOrgLayout.setVisibility(View.VISIBLE);
		} else{
			myOrgLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles the eight ids bound in MyFrag$$ViewBinder, each behind a debouncing listener. The
	 * first id that matches opens its screen and returns, and any other id does nothing.
	 */
	@OnClick({ R.id.workOrderManager, R.id.pendingOrdersLayout, R.id.disappearingLayout, R.id.completedLayout,
			R.id.re_workmanager, R.id.myOrgLayout, R.id.lnUserInfo, R.id.dataRechargeLayout})
	public void onClick(View view) {
		int id = view.getId();
		// The four work-order entries all open WorkOrderManagerActivity and differ only in the
		// key_work_order_type extra; for example, pendingOrdersLayout sends
		// Constants.WorkOrder.TYPE_PENDING.
		if(id == R.id.workOrderManager){
			Intent intent = new Intent(getActivity(), WorkOrderManagerActivity.class);
			intent.putExtra("key_work_order_type", Constants.WorkOrder.TYPE_ALL);
			startActivity(intent);
			return;
		}
		if(id == R.id.pendingOrdersLayout){
			Intent intent = new Intent(getActivity(), WorkOrderManagerActivity.class);
			intent.putExtra("key_work_order_type", Constants.WorkOrder.TYPE_PENDING);
			startActivity(intent);
			return;
		}
		if(id == R.id.disappearingLayout){
			Intent intent = new Intent(getActivity(), WorkOrderManagerActivity.class);
			intent.putExtra("key_work_order_type", Constants.WorkOrder.TYPE_DISAPPEARING);
			startActivity(intent);
			return;
		}
		if(id == R.id.completedLayout){
			Intent intent = new Intent(getActivity(), WorkOrderManagerActivity.class);
			intent.putExtra("key_work_order_type", Constants.WorkOrder.TYPE_COMPLETED);
			startActivity(intent);
			return;
		}
		if(id == R.id.re_workmanager){
			startActivity(new Intent(getActivity(), MaintenanceActivity.class));
			return;
		}
		if(id == R.id.myOrgLayout){
			startActivity(new Intent(getActivity(), MyOrganizationActivity.class));
			return;
		}
		if(id == R.id.lnUserInfo){
			startActivity(new Intent(getActivity(), UserInfoActivity.class));
			return;
		}
		if(id == R.id.dataRechargeLayout){
			startActivity(new Intent(getActivity(), DataRechargeActivity.class));
			return;
		}
	}


	/**
	 * No presenter is used: every request in this class goes straight to the HttpRequests
	 * singleton with an inline subscriber.
	 */
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	/**
	 * 更新消息数量和查询红色小点的数量
	 */
	@Override
	protected void loadData() {
		Log.d("BaseFragment", "loadData: " + getClass().getSimpleName());
		setReLoad(false);
		// Up to three independent requests start here. Their replies can arrive in any order, and
		// each one changes a different set of views.
		updateMsg();
		requestWorkOrderNum();
		//判断是否需要显示橘色消息提醒点
		if (!UserUtil.controlRedPointShow()){//不需要显示橘色点
			// The two user-type checks below are opposites, so exactly one read-state request is
			// sent: owners post BottomUpdataEvent with first value "4", and every other type posts
			// with "5".
			if (Constants.User.OWNER.equals(MyApp.getLocalUserType())){
				HttpRequests.SingletonHolder.getHttpRequests().requestMyIsAllRead(new BaseSubscriber<ApiRequest<AllRedPoint>>(getContext(), false) {
					@Override
					public void errorDispose(ApiException e) {
						ToastUtil.showToast(e.getErrorMsg());
					}
					@Override
					public void onSuccess(ApiRequest<AllRedPoint> msg) {
						// A non-success code shows the server message and stops, so workPoint and
						// the dot keep their earlier state. A success reply is expected to carry
						// data, because getData is used without a check.
						if (!Constants.Http.HTTP_SUCCESS.equals(msg.getCode())){
							ToastUtil.showCustomizeToast(msg.getMsg());
							return;
						}
						//判断是否需要显示消息提醒小点
						workPoint = msg.getData().getHasAllRead2();
						if (workPoint!=null){
							if (workPoint==0){
								tv_workpoint.setVisibility(View.VISIBLE);
							}else{
								tv_workpoint.setVisibility(View.GONE);
							}
						}
						// Worked cases: with getAllRead null, a workPoint of 1 posts "1" and a
						// workPoint of 0 posts "0". With workPoint null, getAllRead decides the
						// same way. With getAllRead and workPoint both set but sharePoint null, no
						// branch matches and nothing is posted.
						if (msg.getData().getAllRead()!=null&&workPoint!=null&&sharePoint!=null){
							if (workPoint!=0&&sharePoint!=0){
								EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
							}else{
								EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
							}
						}else if (msg.getData().getAllRead()==null&&Integer.valueOf(1).equals(workPoint)){
							EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
						}else if (msg.getData().getAllRead()==null&&Integer.valueOf(0).equals(workPoint)){
							EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
						}else if (Integer.valueOf(1).equals(msg.getData().getAllRead())&&workPoint==null){
							EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
						}else if (Integer.valueOf(0).equals(msg.getData().getAllRead())&&workPoint==null){
							EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
						}
					}
				},alarmType);//alarmType 是消息类型 1和 3
			}
			if (!Constants.User.OWNER.equals(MyApp.getLocalUserType())){
				HttpRequests.SingletonHolder.getHttpRequests().requestMyIsAllRead(new BaseSubscriber<ApiRequest<AllRedPoint>>(getContext(), false) {
					@Override
					public void errorDispose(ApiException e) {
						ToastUtil.showToast(e.getErrorMsg());
					}
					@Override
					public void onSuccess(ApiRequest<AllRedPoint> msg) {
						if (!Constants.Http.HTTP_SUCCESS.equals(msg.getCode())){
							ToastUtil.showCustomizeToast(msg.getMsg());
							return;
						}
						//判断是否需要显示消息提醒小点
						workPoint = msg.getData().getHasAllRead2();
						if (workPoint!=null){
							if (workPoint==0){
								tv_workpoint.setVisibility(View.VISIBLE);
							}else{
								tv_workpoint.setVisibility(View.GONE);
							}
						}
						// Same decision chain as the owner block above, but every post carries
						// first value "5".
						if (msg.getData().getAllRead()!=null&&workPoint!=null&&sharePoint!=null){
							if (workPoint!=0&&sharePoint!=0){
								EventBus.getDefault().post(new BottomUpdataEvent("5","1"));
							}else{
								EventBus.getDefault().post(new BottomUpdataEvent("5","0"));
							}
						}else if (msg.getData().getAllRead()==null&&Integer.valueOf(1).equals(workPoint)){
							EventBus.getDefault().post(new BottomUpdataEvent("5","1"));
						}else if (msg.getData().getAllRead()==null&&Integer.valueOf(0).equals(workPoint)){
							EventBus.getDefault().post(new BottomUpdataEvent("5","0"));
						}else if (Integer.valueOf(1).equals(msg.getData().getAllRead())&&workPoint==null){
							EventBus.getDefault().post(new BottomUpdataEvent("5","1"));
						}else if (Integer.valueOf(0).equals(msg.getData().getAllRead())&&workPoint==null){
							EventBus.getDefault().post(new BottomUpdataEvent("5","0"));
						}
					}
				},alarmType);//alarmType 是消息类型 1和 3
			}
		}
	}

	/**
	 * Hides the work-order section and requests the counts; handleWorkOrderNum shows the section
	 * and its badges when the server answers with them.
	 */
	private void requestWorkOrderNum(){
		workOrderLayout.setVisibility(View.GONE);
		// The subscriber keeps this fragment and forwards the reply to handleWorkOrderNum; its
		// error handler does nothing, so a failed request leaves the section hidden.
		HttpRequests.SingletonHolder.getHttpRequests().requestWorkOrderNum(new WorkOrderNumSubscriber(this, getActivity(), false));
	}

	/**
	 * Package-private so WorkOrderNumSubscriber can call it. A null reply, a non-success code or
	 * missing data returns before the section is shown, so it stays hidden as requestWorkOrderNum
	 * left it.
	 */
	final void handleWorkOrderNum(ApiRequest<WorkOrderNumInfo> request){
		if(request == null){
			return;
		}
		if(!Constants.Http.HTTP_SUCCESS.equals(request.getCode())){
			return;
		}
		WorkOrderNumInfo info = request.getData();
		if(info == null){
			return;
		}
		// Shown as soon as data is present, even if all three counts are null and no badge
		// changes.
		workOrderLayout.setVisibility(View.VISIBLE);
		// A null count skips its badge; a zero count hides it. The first count creates and binds
		// the badge once; later calls only change its number.
		if(info.getWaiting() != null) {
			// Waiting counts go on the pending image, processing counts on the disappearing image,
			// and processed counts on the completed image.
			if (pendingBadgeView == null) {
				pendingBadgeView = new QBadgeView(getActivity());
				// All three badges share the same padding, stroke drawable and text colour;
				// setBadgeNumber and show come last in the chain, so the first count is displayed
				// at once.
				pendingBadgeView.bindTarget(pendingOrdersImgView)
						.setBadgePadding(4, true)
						.setBadgeBackground(AppUtils.getDrawable(getActivity(), R.drawable.shape_my_frag_work_red_point_stroke))
						.setBadgeTextColor(AppUtils.getColor(getActivity(), R.color.work_order_red_point_stroke_color))
						.setBadgeNumber(info.getWaiting()).show();
			} else {
				pendingBadgeView.setBadgeNumber(info.getWaiting()).show();
			}
		}
		if(info.getProcessing() != null){
			if(disappearingBadgeView == null){
				disappearingBadgeView = new QBadgeView(getActivity());
				disappearingBadgeView.bindTarget(disappearingImgView)
						.setBadgePadding(4, true)
						.setBadgeBackground(AppUtils.getDrawable(getActivity(), R.drawable.shape_my_frag_work_red_point_stroke))
						.setBadgeTextColor(AppUtils.getColor(getActivity(), R.color.work_order_red_point_stroke_color))
						.setBadgeNumber(info.getProcessing()).show();
			} else {
				disappearingBadgeView.setBadgeNumber(info.getProcessing()).show();
			}
		}
		if(info.getProcessed() != null){
			if(completedBadgeView == null){
				completedBadgeView = new QBadgeView(getActivity());
				completedBadgeView.bindTarget(completedImgView)
						.setBadgePadding(4, true)
						.setBadgeBackground(AppUtils.getDrawable(getActivity(), R.drawable.shape_my_frag_work_red_point_stroke))
						.setBadgeTextColor(AppUtils.getColor(getActivity(), R.color.work_order_red_point_stroke_color))
						.setBadgeNumber(info.getProcessed()).show();
			} else {
				completedBadgeView.setBadgeNumber(info.getProcessed()).show();
			}
		}
	}

	/**
	 * Runs on the main thread, so it may touch views directly. A null event is ignored, and the
	 * two command strings are tested before anything else.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(MessageEvent event) {
		if (event == null) {
			return;
		}
		if("org_update_info_refresh".equals(event.getMessage())){
			//重新获取用户数据
			updateMsg();
			return;
		}
		if("my_frag_refresh_num".equals(event.getMessage())){
			requestWorkOrderNum();
			return;
		}
		// Any message that is not one of the two commands is taken as an avatar address and passed
		// to GlImageUtils.displayAvatar.
		GlImageUtils.displayAvatar(getActivity(), circleImageView, event.getMessage());
	}



	//获取用户的信息，显示到我的界面上
	private void updateMsg() {
		HttpRequests.SingletonHolder.getHttpRequests().requestUserFind(new BaseSubscriber<ApiRequest<User>>(getContext()) {
			@Override
			public void errorDispose(ApiException e) {
				ToastUtil.showToast(e.getErrorMsg());
			}
			@Override
			public void onSuccess(ApiRequest<User> msg) {
				// photourl and name are kept in fields because the view-avatar sheet item reads
				// photourl later and the switch below reuses name.
				if (Constants.Http.HTTP_SUCCESS.equals(msg.getCode())) {
					photourl = msg.getData().getPhotoUrl();
					name = msg.getData().getUserName();
					String orgName = msg.getData().getOrgName();
					// An empty or null orgName keeps both the current tvAddress text and the
					// stored orgName property.
					if (!TextUtils.isEmpty(orgName)){
						tvAddress.setText(orgName);
						LocalConfigManager.getInstance().saveProperty("orgName",orgName);
					}

                    GlImageUtils.displayAvatar(getActivity(), circleImageView, photourl);

					// Set before the switch, which sets tv_user again in every case, either
					// through showUserName or directly in the default case.
					tv_user.setText(name);
					//根据用户类型显示角色
					int  type = Integer.parseInt(MyApp.getLocalUserType());
					// Cases 0 to 2 and unknown types hide img_permission_photo. Cases 3 to 6 set a
					// role image but leave its visibility as it was. Case 7 and the 10x and 20x
					// codes change only the role text. For example, type "4" shows tu_builder and
					// new_user_type4.
					switch (type) {
						case 0:
							img_permission_photo.setVisibility(View.GONE);
							showUserName(name,R.string.new_user_type0);
							break;
                            case 1:
                                img_permission_photo.setVisibility(View.GONE);
                                showUserName(name,R.string.new_user_type1);
                                break;
						case 2:
							img_permission_photo.setImageResource(R.drawable.tu_distributor);
							img_permission_photo.setVisibility(View.GONE);
							showUserName(name,R.string.new_user_type2);
							break;
                            case 3:
                                img_permission_photo.setImageResource(R.drawable.tu_installer);
                                showUserName(name,R.string.new_user_type3);
                                break;

                            case 4:
                                img_permission_photo.setImageResource(R.drawable.tu_builder);
                                showUserName(name,R.string.new_user_type4);
                                break;
                            case 5:
                                img_permission_photo.setImageResource(R.drawable.tu_manager);
                                showUserName(name,R.string.new_user_type5);
                                break;
                            case 6:
                                img_permission_photo.setImageResource(R.drawable.tu_superman);
                                showUserName(name,R.string.new_user_type6);
                                break;
                            case 7:
                                showUserName(name,R.string.new_user_type7);
                                break;

						case 105:
							showUserName(name,R.string.new_user_type105);
							break;
                            case 104:
                                showUserName(name,R.string.new_user_type104);
                                break;

                            case 103:
                                showUserName(name,R.string.new_user_type103);
                                break;
                            case 102:
                                showUserName(name,R.string.new_user_type102);
                                break;
                            case 101:
                                showUserName(name,R.string.new_user_type101);
                                break;

						case 201:
							showUserName(name,R.string.new_user_type201);
							break;
						case 202:
							showUserName(name,R.string.new_user_type202);
							break;
						case 203:
							showUserName(name,R.string.new_user_type203);
							break;
						case 204:
							showUserName(name,R.string.new_user_type204);
							break;
						case 205:
							showUserName(name,R.string.new_user_type205);
							break;
                            case 107:
                                showUserName(name,R.string.new_user_type107);
                                break;
						// Unknown types show the raw name and leave tvAuthority with whatever text
						// it had before.
						default:
							img_permission_photo.setVisibility(View.GONE);
							tv_user.setText(name);
							break;
					}

				} else {
					// Non-success codes show the server message in a dialog and leave every view
					// unchanged.
					DialogUtils.dialogToast(getActivity(), msg.getMsg());
				}
			}
		});
	}

	/**
	 * Shows the name after passing it through CheckNullUtils.checkString, and puts the role
	 * string, given by resource id, in tvAuthority.
	 */
	private void showUserName(String name,@StringRes int  stringId) {
		String checkString = CheckNullUtils.checkString(name, getContext());
		tv_user.setText(checkString);
		tvAuthority.setText(stringId);
	}


	//控制点击事件
	@Override
	public void initListener() {
		// Tapping the avatar opens the action sheet for camera, gallery or full-size view.
		circleImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//打开选择相册
				init_MyFrag_set_Dialog();
			}
		});

		// Pull-to-refresh reloads the user and, when controlRedPointShow is false, the read state,
		// using the same owner and non-owner checks as loadData; the work-order counts are not
		// requested here.
		refreshLayout.setOnRefreshListener(() -> {
			updateMsg();
			if (!UserUtil.controlRedPointShow()){ //不需要显示橘色点
				if (Constants.User.OWNER.equals(MyApp.getLocalUserType())){
					HttpRequests.SingletonHolder.getHttpRequests().requestMyIsAllRead(new BaseSubscriber<ApiRequest<AllRedPoint>>(getContext()) {
						@Override
						public void errorDispose(ApiException e) {
							ToastUtil.showToast(e.getErrorMsg());
						}
						@Override
						public void onSuccess(ApiRequest<AllRedPoint> msg) {
							if (!Constants.Http.HTTP_SUCCESS.equals(msg.getCode())){
								ToastUtil.showCustomizeToast(msg.getMsg());
								return;
							}
							//判断是否需要显示消息提醒小点
							workPoint = msg.getData().getHasAllRead2();
							if (workPoint!=null){
								if (workPoint==0){
									tv_workpoint.setVisibility(View.VISIBLE);
								}else{
									tv_workpoint.setVisibility(View.GONE);
								}
							}
							if (msg.getData().getAllRead()!=null&&workPoint!=null&&sharePoint!=null){
								if (workPoint!=0&&sharePoint!=0){
									EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
								}else{
									EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
								}
							}else if (msg.getData().getAllRead()==null&&Integer.valueOf(1).equals(workPoint)){
								EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
							}else if (msg.getData().getAllRead()==null&&Integer.valueOf(0).equals(workPoint)){
								EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
							}else if (Integer.valueOf(1).equals(msg.getData().getAllRead())&&workPoint==null){
								EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
							}else if (Integer.valueOf(0).equals(msg.getData().getAllRead())&&workPoint==null){
								EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
							}
						}
					},alarmType);//alarmType 是消息类型 1和 3
				}
				if (!Constants.User.OWNER.equals(MyApp.getLocalUserType())){
					HttpRequests.SingletonHolder.getHttpRequests().requestMyIsAllRead(new BaseSubscriber<ApiRequest<AllRedPoint>>(getContext()) {
						@Override
						public void errorDispose(ApiException e) {
							ToastUtil.showToast(e.getErrorMsg());
						}
						@Override
						public void onSuccess(ApiRequest<AllRedPoint> msg) {
							if (!Constants.Http.HTTP_SUCCESS.equals(msg.getCode())){
								ToastUtil.showCustomizeToast(msg.getMsg());
								return;
							}
							//判断是否需要显示消息提醒小点
							workPoint = msg.getData().getHasAllRead2();
							if (workPoint!=null){
								if (workPoint==0){
									tv_workpoint.setVisibility(View.VISIBLE);
								}else{
									tv_workpoint.setVisibility(View.GONE);
								}
							}
							if (msg.getData().getAllRead()!=null&&workPoint!=null&&sharePoint!=null){
								if (workPoint!=0&&sharePoint!=0){
									EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
								}else{
									EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
								}
							}else if (msg.getData().getAllRead()==null&&Integer.valueOf(1).equals(workPoint)){
								EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
							}else if (msg.getData().getAllRead()==null&&Integer.valueOf(0).equals(workPoint)){
								EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
							}else if (Integer.valueOf(1).equals(msg.getData().getAllRead())&&workPoint==null){
								EventBus.getDefault().post(new BottomUpdataEvent("4","1"));
							}else if (Integer.valueOf(0).equals(msg.getData().getAllRead())&&workPoint==null){
								EventBus.getDefault().post(new BottomUpdataEvent("4","0"));
							}
						}
					},alarmType);//alarmType 是消息类型 1和 3
				}
			}
			// Called right after the requests are queued, so the spinner stops without waiting for
			// their replies.
			refreshLayout.setRefreshing(false);
		});

		// refreshLayout is null once unbind has run, which is why it is checked before use. At
		// scrollY 0 pulling to refresh is enabled, and at any other offset it is disabled, so
		// scrolling back up is not taken as a pull.
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				//只有滚动到顶部时才允许下拉刷新
				if (refreshLayout !=null){
					refreshLayout.setEnabled(scrollView.getScrollY() == 0 ? true : false);
				}
			}
		});

		re_zbquery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isFastDoubleClick drops a tap that follows another one too quickly, so a single
				// tap cannot open the screen twice; the next two rows use the same check.
				if (StringUtil.isFastDoubleClick()){
					return;
				}
				// Records the click event together with the user's role before the screen opens.
				UmengUtils.withRoleOnClick(getActivity(), "Warranty_search_click");
				Intent intent= new Intent(getActivity(), ZbQueryActivity.class);
				getActivity().startActivity(intent);
			}
		});
		re_tool.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (StringUtil.isFastDoubleClick()){
					return;
				}
				UmengUtils.withRoleOnClick(getActivity(), "tool_click");
				getActivity().startActivity(new Intent(getActivity(), ToolActivity.class));
			}
		});

		re_setting.setOnClickListener(view -> {
					if (StringUtil.isFastDoubleClick()) {
					    return;
					}
			Intent intent = new Intent(getActivity(), SettingActivity.class);
			getActivity().startActivity(intent);
		});


		re_about.setOnClickListener(view -> {
					if (StringUtil.isFastDoubleClick()) {
					    return;
					}
			UmengUtils.withRoleOnClick(getActivity(), "about_click");
			Intent intent = new Intent(getActivity(), AboutActivity.class);
			getActivity().startActivity(intent);
		});

		// This row is made visible only in debug builds, by handleVisibility.
		reChangeUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ChangeUrlActivity.class);
				startActivity(intent);
			}
		});

		// The scroll-change listener needs API 23; below that viewWrite never changes and keeps
		// its layout visibility.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX,
										   int scrollY, int oldScrollX, int oldScrollY) {
					// Past 20 pixels of scroll viewWrite is shown, and at 20 or less it is hidden;
					// for example, scrollY 21 shows it and 20 hides it.
					if (scrollView.getScrollY() > 20){
						viewWrite.setVisibility(View.VISIBLE);
					}else{
						viewWrite.setVisibility(View.GONE);
					}
				}
			});
		}
	}



	//选择更换用户头像
	private void init_MyFrag_set_Dialog() {
		// A new sheet is built on every avatar tap, with three items in order: camera, gallery,
		// and view full size.
		actionSheetDialog = new ActionSheetDialog(getActivity()).builder();
		actionSheetDialog.setCancelable(true);
		actionSheetDialog.setCanceledOnTouchOutside(true);
		actionSheetDialog.addSheetItem(getString(R.string.instal_phone), ActionSheetDialog.SheetItemColor.Blue,
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						UmengUtils.editAvatarOnClick(getActivity(), "edit_avatar_click", "拍照");
						// Camera and gallery both use PictureConfig.CHOOSE_REQUEST, so
						// onActivityResult handles them the same way. compress(true) matters
						// because only compressed results are uploaded, and selectionMedia
						// preselects the last result.
						PictureSelector.create(MyFrag.this)
								.openCamera(chooseMode)//单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
								.theme(themeId)//主题样式设置 具体参考 values/styles
								.maxSelectNum(maxSelectNum)// 最大图片选择数量
								.minSelectNum(1)// 最小选择数量
								.selectionMode(1)// 多选 or 单选
								.previewImage(true)// 是否可预览图片
								.isCamera(false)// 是否显示拍照按钮
								.enableCrop(false)// 是否裁剪
								.compress(true)// 是否压缩
								.glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
								.freeStyleCropEnabled(false)// 裁剪框是否可拖拽
								.circleDimmedLayer(false)// 是否圆形裁剪
								.selectionMedia(selectList)
								.forResult(PictureConfig.CHOOSE_REQUEST);
					}
				});
		actionSheetDialog.addSheetItem(getString(R.string.my_photo1), ActionSheetDialog.SheetItemColor.Blue,
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						UmengUtils.editAvatarOnClick(getActivity(), "edit_avatar_click", "从相册选择");
						//第一个参数是通过选择视频,图片,或音频,参数是PictureMimeType里面
						PictureSelector.create(MyFrag.this)
								.openGallery(PictureMimeType.ofImage())
								.minSelectNum(1)// 最小选择数量
								.imageSpanCount(4)// 每行显示个数
								.selectionMode(1)// 多选 or 单选
								.previewImage(true)// 是否可预览图片
								.isCamera(false)// 是否显示拍照按钮
								.compress(true)// 是否压缩
								.circleDimmedLayer(false)// 是否圆形裁剪
								.selectionMedia(selectList)
								.forResult(PictureConfig.CHOOSE_REQUEST);
					}
				});
		actionSheetDialog.addSheetItem(getString(R.string.my_photo2), ActionSheetDialog.SheetItemColor.Blue,
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						// Shows photourl as a one-item list at position 0; until updateMsg or an
						// upload has set photourl, that single item is null.
						UmengUtils.withRoleOnClick(getActivity(), "view_avatar_click");
						// 查看大图
						path = new ArrayList<>();
						path.add(photourl);
						Intent intent = new Intent(getContext(), ShowPicActivity.class);
						intent.putStringArrayListExtra("paths", path);
						intent.putExtra("title", getString(R.string.picture_display));
						intent.putExtra("position", 0);
						startActivity(intent);

					}
				});
		actionSheetDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to CHOOSE_REQUEST is handled. selectList is replaced, so the next
		// picker opens with this selection. Each compressed entry is uploaded from its compressed
		// path, and uncompressed entries are skipped.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:
					selectList = PictureSelector.obtainMultipleResult(data);
					for (LocalMedia media : selectList) {
						//如果是压缩图片走这个方法
						if (media.isCompressed()) {
							upImage(media.getCompressPath());
						}
					}
					break;
			}
		}
	}

	//上传图片
	private void upImage(String path) {
		// An exception thrown while building or sending the request is caught and only printed, so
		// the user sees no message.
		try {
			File file = new File(path);
			RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
			// The file is sent in form field "file" under its own file name.
			MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
			HttpRequests.SingletonHolder.getHttpRequests().requestUploadImportFile1(new BaseSubscriber<ApiRequest<PicPath.RecordsBean>>(getActivity()) {
				@Override
				public void errorDispose(ApiException e) {
					ToastUtil.showToast(e.getErrorMsg());
				}

				@Override
				public void onSuccess(ApiRequest<PicPath.RecordsBean> upMsg) {
					if (Constants.Http.HTTP_SUCCESS.equals(upMsg.getCode())) {
						String filename = upMsg.getData().getFilename();
						// photourl is updated before savePicture so that its success handler shows
						// the new image. If saving fails, photourl already holds the new address
						// while the avatar still shows the old one.
						photourl = upMsg.getData().getUrl();
						savePicture(filename);
					} else {
						DialogUtils.dialogToast(getActivity(), upMsg.getMsg());
					}
				}
			}, body);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//保存更换好的图片
	private void savePicture(String fileName) {
		// Saves the uploaded file name as the user's photo; only a success code redraws the
		// avatar.
		HttpRequests.SingletonHolder.getHttpRequests().requestUserUPDATEPHOTO(new BaseSubscriber<ApiRequest<User>>(getActivity(), false) {
			@Override
			public void errorDispose(ApiException e) {
				ToastUtil.showToast(e.getErrorMsg());
			}
			@Override
			public void onSuccess(ApiRequest<User> successMsg) {
				if (!Constants.Http.HTTP_SUCCESS.equals(successMsg.getCode())) {
					DialogUtils.dialogToast(getActivity(), successMsg.getMsg());
					return;
				}
				// Shows the photourl that upImage stored just before this request.
				GlImageUtils.displayAvatar(getActivity(), circleImageView,photourl);
			}
		}, fileName);

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Checked first so that unregister runs only when initView's registration is in place.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	protected int provideContentViewId() {
		// Layout whose ids MyFrag$$ViewBinder looks up; every id it requires must exist in this
		// layout, or bind fails.
		return R.layout.frag_my;
	}
}
