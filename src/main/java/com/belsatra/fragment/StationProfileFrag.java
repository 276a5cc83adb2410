/*
 * Shows one station's profile and keeps it current. initView takes the station id from the host
 * activity's intent, sets up pull-to-refresh and EventBus, and decides from MyApp.getSnapValue()
 * which rows are visible. When that value is empty, initView asks the server for it through
 * requestUserPermiss. The loadData hook, a pull-down and every StaProUpdataEvent all lead to
 * updata, which requests StationDetailMix for stationId. On success, handleStationApiRequest fills
 * the views, rebuilds the picture banner and reattaches the edit and map click listeners.
 * stationId, fangNum and picUrl are fields shared by the request code and the click listeners, and
 * onDestroy undoes the EventBus registration made in initView.
 */
package com.belsatra.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.StationChangeInfoActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.activity.VisitorsActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.StaProUpdataEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationDetailMix;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.MapUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by StationDetailActivity: after each successful load the fragment casts
 * getActivity() to that class to update the title, so any other host fails with a
 * ClassCastException.
 */
public class StationProfileFrag extends BaseFragment {

    @Bind(R.id.tv_station_name)
    TextView tv_station_name;
    @Bind(R.id.tv_timezone)
    TextView tv_timezone;
    @Bind(R.id.tv_local)
    TextView tv_local;
    @Bind(R.id.tv_user)
    TextView tv_user;
    @Bind(R.id.tv_user_phone)
    TextView tv_user_phone;
    @Bind(R.id.tv_pack_time)
    TextView tv_pack_time;
    @Bind(R.id.tv_install)
    TextView tv_install;
    @Bind(R.id.tv_power_one)
    TextView tv_power_one;
    @Bind(R.id.tv_packpower)
    TextView tv_packpower;

    @Bind(R.id.tv_monry_type)
    TextView tv_monry_type;
    @Bind(R.id.ln_bottom)
    LinearLayout ln_bottom;
    @Bind(R.id.tv_leijipyl)
    TextView tv_leijipyl;
    @Bind(R.id.tv_manfanum)
    TextView tv_manfanum;
    @Bind(R.id.tv_fwjiao)
    TextView tv_fwjiao;
    @Bind(R.id.tv_qingjiao)
    TextView tv_qingjiao;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.ln_send_phone)
    LinearLayout ln_send_phone;
    @Bind(R.id.img_phone)
    ImageView img_phone;
    @Bind(R.id.ln_change_name)
    View ln_change_name;
    @Bind(R.id.re_yezhu_phone)
    RelativeLayout re_yezhu_phone;
    @Bind(R.id.view_phone)
    View view_phone;
    @Bind(R.id.tv_fangke)
    TextView tv_fangke;
    @Bind(R.id.tv_monry_return)
    TextView tv_monry_return;
    @Bind(R.id.tv_an_coding)
    TextView tv_an_coding;
    @Bind(R.id.tv_phone_people)
    TextView tv_phone_people;
    @Bind(R.id.tv_pack_phone)
    TextView tv_pack_phone;
    @Bind(R.id.tv_zujian_num)
    TextView tv_zujian_num;
    @Bind(R.id.tv_sta_type)
    TextView tv_sta_type;
    @Bind(R.id.tv_send_money)
    TextView tv_send_money;
    @Bind(R.id.re_fangke)
    RelativeLayout re_fangke;
    @Bind(R.id.re_an_coding)
    RelativeLayout re_an_coding;
    @Bind(R.id.img_fangke)
    ImageView img_fangke;
    @Bind(R.id.img_phone2)
    ImageView img_phone2;
    @Bind(R.id.img_phone3)
    ImageView img_phone3;
    @Bind(R.id.ln_lian_phone)
    LinearLayout ln_lian_phone;
    @Bind(R.id.ln_an_phone)
    LinearLayout ln_an_phone;
    @Bind(R.id.img_adress)
    ImageView img_adress;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.lnAddr)
    LinearLayout lnAddr;
    @Bind(R.id.tvPhoneShowName)
    TextView tvPhoneShowName;
    @Bind(R.id.tvInstallEmail)
    TextView tvInstallEmail;
    @Bind(R.id.gridConnTypeText)
    TextView gridConnTypeTextView;
    @Bind(R.id.meterSwitchText)
    TextView meterSwitchTextView;
    @Bind(R.id.gridConnMeterSwitchLayout)
    LinearLayout gridConnMeterSwitchLayout;
    @Bind(R.id.btn_change_sta)
    Button btn_change_sta;

    /**
     * No presenter is used; the fragment calls HttpRequests directly in updata and
     * requestUserPermiss.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Visitor count text from the last successful response; the visitor row's listener forwards it
     * as the num extra.
     */
    String fangNum;
    String userId;
    private String timezone;
    /**
     * Comma-separated picture URLs from the last response. The banner click handler reads this
     * field again at tap time, so a later refresh changes what the preview shows.
     */
    String picUrl;
    private String isShare;
    /**
     * Taken from the host intent's id extra in initView. It is sent with both requests and passed
     * to the visitor and edit screens.
     */
    String stationId;
    private float capaNum;
    private String installer;
    ActionSheetDialog actionSheetDialog;
    String picPath;
    @Override
    protected int provideContentViewId() {
        return R.layout.frag_station_profile;
    }

    @Override
    public void initView(View view) {
        // Both values come from the activity's intent, so every instance of this fragment in one
        // activity works on the same station.
        isShare = getActivity().getIntent().getStringExtra("isshare");
        stationId = getActivity().getIntent().getStringExtra("id");

        // The bottom bar follows UserManagerUtils.checkDeleteStation(). The snap value check below
        // can hide it again, so the later check wins.
        if (UserManagerUtils.checkDeleteStation()) {
            ln_bottom.setVisibility(View.VISIBLE);
        } else {
            ln_bottom.setVisibility(View.GONE);
        }
        // Selecting a TextView is what lets a marquee ellipsize setting scroll long text; it only
        // has that effect if the layout sets marquee on these views.
        tv_local.setSelected(true);
        tv_timezone.setSelected(true);
        // Registration must be paired with the unregister in onDestroy, or EventBus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this);
        // The header is configured for pull-down only: there is no over-scroll refresh header and
        // no load-more at the bottom.
        refresh.setOverScrollRefreshShow(false);
        refresh.setHeaderView(new SinaRefreshViewV2(getContext()));
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updata();
                        refresh.finishRefreshing();
                    }
                }, 300);
            }
        });


        // The snap value decides three cases. "1" shows the visitor and org code rows. Any other
        // non-empty value, such as "0", hides them and the bottom bar. An empty value triggers
        // requestUserPermiss, which applies the same hiding once the server answers.
        if ("1".equals(MyApp.getSnapValue())) {
            re_fangke.setVisibility(View.VISIBLE);
            re_an_coding.setVisibility(View.VISIBLE);
        } else {
            if (!StringUtil.isEmpty(MyApp.getSnapValue())) {
                re_fangke.setVisibility(View.GONE);
                re_an_coding.setVisibility(View.GONE);
                ln_bottom.setVisibility(View.GONE);
            }else {
                requestUserPermiss();
                // The early return leaves the visibility to requestUserPermiss's callback and
                // skips the last step of this method.
                return;
            }
        }

        ln_change_name.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Runs the first load; later loads come from pull-to-refresh and StaProUpdataEvent.
        updata();
    }

    @Override
    public void initListener() {
        ln_send_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StringUtil.isFastDoubleClick() swallows rapid repeat taps, so one burst of taps
                // opens the dialer only once.
                if (StringUtil.isFastDoubleClick()) {
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed. The number is whatever
                    // tv_user_phone shows at tap time. handleStationApiRequest disables this row
                    // when there is no mobile, and a disabled view does not fire its click
                    // listener.
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                    phoneintent.setData(Uri.parse("tel:" + tv_user_phone.getText().toString().trim()));
                    startActivity(phoneintent);
                }

            }
        });
        // Same dial pattern for the contact number; this row is only enabled when the snap value
        // is "1" and a mobile exists.
        ln_lian_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isFastDoubleClick()) {
                } else {
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                    phoneintent.setData(Uri.parse("tel:" + tv_phone_people.getText().toString().trim()));
                    startActivity(phoneintent);
                }

            }
        });
        // Same dial pattern for the installer number, with the same enabling rule as the contact
        // row.
        ln_an_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isFastDoubleClick()) {
                } else {
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL);
                    phoneintent.setData(Uri.parse("tel:" + tv_pack_phone.getText().toString().trim()));
                    startActivity(phoneintent);
                }

            }
        });

        // This row is enabled only when fangNum is neither empty nor "0", so VisitorsActivity
        // always receives a count other than zero.
        re_fangke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent staintent = new Intent(getActivity(), VisitorsActivity.class);
				staintent.putExtra("num", fangNum);
                staintent.putExtra("staid", stationId);
                startActivity(staintent);
            }
        });
    }

    /**
     * Delivered on the main thread, so updata and the view updates after it run on the UI thread
     * no matter which thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(StaProUpdataEvent event) {
        updata();
    }


    /**
     * Sends the token and stationId and routes the reply by code. A success code fills the screen.
     * "R0001" shows an exit dialog and posts a StaUpdataEvent. Any other code shows its message in
     * a dialog, and transport errors show a toast.
     */
    private void updata() {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationDetailMix(new BaseSubscriber<ApiRequest<StationDetailMix>>(getContext()) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<StationDetailMix> stationApiRequest) {
                        if (Constants.Http.HTTP_SUCCESS.equals(stationApiRequest.getCode())) {
                            handleStationApiRequest(stationApiRequest);


                        } else if ("R0001".equals(stationApiRequest.getCode())) {
                            // The exit dialog and the list event are only raised while the
                            // fragment is the visible page; an invisible instance ignores this
                            // code.
                            if (getUserVisibleHint()) {
                                DialogUtils.dialogExit(getActivity(), stationApiRequest.getMsg());
                                EventBus.getDefault().post(new StaUpdataEvent("updatalist", "0"));
                            }
                        } else {
                            DialogUtils.dialogToast(getActivity(), stationApiRequest.getMsg());
                        }
                    }
                }, MyApp.getToken(), stationId);
    }

    /**
     * A null data payload returns with nothing changed. Otherwise every view is overwritten from
     * this response, and the title is pushed to the host StationDetailActivity. The map, banner
     * and edit listeners are replaced on each call, so they always act on the newest response.
     */
    private void handleStationApiRequest(ApiRequest<StationDetailMix> stationApiRequest) {
        StationDetailMix station = stationApiRequest.getData();
        if (station == null) {
            return;
        }
        // Each address part is replaced by "" when StringUtil.isEmpty reports it empty. The parts
        // are later joined with no separators, so "A", "B", "", "C" displays as "ABC".
        String county = StringUtil.isEmpty(station.getCountryStr()) ? "" : station.getCountryStr();
        String province = StringUtil.isEmpty(station.getRegionStr()) ? "" : station.getRegionStr();
        String city = StringUtil.isEmpty(station.getCityStr()) ? "" : station.getCityStr();
        String addr = StringUtil.isEmpty(station.getAddr()) ? "" : station.getAddr();
        tv_station_name.setText(station.getStationName());
        fangNum = station.getVisitorCount();
        // Three cases: an empty count shows the no-data text plus the suffix; "0" shows "0" plus
        // the suffix; "5" shows "5" plus the suffix with the arrow icon and the row enabled. Only
        // the last case makes the row tappable.
        if (StringUtil.isEmpty(fangNum)) {
            tv_fangke.setText(getString(R.string.tv_no_data) + getString(R.string.zhuce_msg19));
            img_fangke.setVisibility(View.INVISIBLE);
            re_fangke.setEnabled(false);
        } else if ("0".equals(fangNum)){
            tv_fangke.setText(fangNum + getResources().getString(R.string.zhuce_msg19));
            img_fangke.setVisibility(View.INVISIBLE);
            re_fangke.setEnabled(false);
        } else {
            tv_fangke.setText(fangNum + getResources().getString(R.string.zhuce_msg19));
            img_fangke.setVisibility(View.VISIBLE);
            re_fangke.setEnabled(true);
        }
        // getPrice() is parsed with Double.valueOf, so it must be numeric text. The formatted
        // price is followed by the currency from getMoney() and "/kWh", for example the price,
        // then the currency, then "/kWh".
        tv_monry_return.setText(CheckNullUtils.checkDouble(Double.valueOf(station.getPrice()), getContext()) + station.getMoney() + "/kWh");
        tv_an_coding.setText(station.getOrgCode());


        // The contact mobile is only revealed when the snap value is "1". An empty mobile and any
        // other snap value both show no-data in the regis_succ color, with the icon hidden and
        // dialing disabled.
        if (StringUtil.isEmpty(station.getMobile())) {
            tv_phone_people.setText(R.string.tv_no_data);
            tv_phone_people.setTextColor(getResources().getColor(R.color.regis_succ));
            img_phone2.setVisibility(View.INVISIBLE);
            ln_lian_phone.setEnabled(false);
        } else if ("1".equals(MyApp.getSnapValue())) {
            tv_phone_people.setText(station.getMobile());
            tv_phone_people.setTextColor(getResources().getColor(R.color.search_cancel));
            img_phone2.setVisibility(View.VISIBLE);
            ln_lian_phone.setEnabled(true);
        } else {
            tv_phone_people.setText(R.string.tv_no_data);
            tv_phone_people.setTextColor(getResources().getColor(R.color.regis_succ));
            img_phone2.setVisibility(View.INVISIBLE);
            ln_lian_phone.setEnabled(false);
        }
        // The installer mobile follows the same three-way rule as the contact mobile above.
        if (StringUtil.isEmpty(station.getInstallerMobile())) {
            tv_pack_phone.setText(R.string.tv_no_data);
            tv_pack_phone.setTextColor(getResources().getColor(R.color.regis_succ));
            img_phone3.setVisibility(View.INVISIBLE);
            ln_an_phone.setEnabled(false);
        } else if ("1".equals(MyApp.getSnapValue())) {
            tv_pack_phone.setText(station.getInstallerMobile());
            tv_pack_phone.setTextColor(getResources().getColor(R.color.search_cancel));
            img_phone3.setVisibility(View.VISIBLE);
            ln_an_phone.setEnabled(true);
        } else {
            tv_pack_phone.setText(R.string.tv_no_data);
            tv_pack_phone.setTextColor(getResources().getColor(R.color.regis_succ));
            img_phone3.setVisibility(View.INVISIBLE);
            ln_an_phone.setEnabled(false);
        }

        if(StringUtil.isEmpty(station.getOrgCode())){
            tv_an_coding.setText(R.string.tv_no_data);
        }else {
            tv_an_coding.setText(station.getOrgCode());
        }
        if (StringUtil.isEmpty(station.getInstallerEmail())){
            tvInstallEmail.setText(R.string.tv_no_data);
        }else {
            tvInstallEmail.setText(station.getInstallerEmail());
        }
        ((StationDetailActivity)getActivity()).updateTitle(station.getStationName());

        tv_local.setText(county + province + city + addr);
        // Only a snap value of "1" keeps the address enabled and in the link color. Otherwise the
        // address icon is hidden and the text is disabled.
        if ("1".equals(MyApp.getSnapValue())) {
            tv_local.setTextColor(getResources().getColor(R.color.search_cancel));
            tv_local.setEnabled(true);
        } else {
            img_adress.setVisibility(View.GONE);
            tv_local.setTextColor(getResources().getColor(R.color.regis_succ));
            tv_local.setEnabled(false);
        }
        tv_monry_type.setText(station.getMoney());
        tv_timezone.setText(station.getTimeZoneName());
        timezone = station.getTimeZoneId();
        tv_user.setText(station.getUserName());
        userId = station.getUserId();
        // The hint only appears while the text is empty, so it shows no-data in place of a missing
        // user name.
        if (StringUtil.isEmpty(station.getUserName())) {
            tv_user.setHint(R.string.tv_no_data);
        }
        // Without a mobile, an email, if present, takes its place and the label switches to
        // orgCode_mag8. In both sub-cases the dial row is disabled, because the text is no longer
        // a phone number.
        if (StringUtil.isEmpty(station.getUserMobile())) {
            if (!StringUtil.isEmpty(station.getUserEmail())){
                tvPhoneShowName.setText(R.string.orgCode_mag8);
                tv_user_phone.setText(station.getUserEmail());
            }else {
                tv_user_phone.setText(R.string.tv_no_data);
            }

            tv_user_phone.setTextColor(getResources().getColor(R.color.regis_succ));
            img_phone.setVisibility(View.GONE);
            ln_send_phone.setEnabled(false);
        } else {
            tv_user_phone.setText(station.getUserMobile());
            tv_user_phone.setTextColor(getResources().getColor(R.color.search_cancel));
            img_phone.setVisibility(View.VISIBLE);
            ln_send_phone.setEnabled(true);
        }
        if (!StringUtil.isEmpty(station.getModule())) {
            tv_zujian_num.setText(station.getModule() + "");
        } else {
            tv_zujian_num.setText(R.string.tv_no_data);
        }

        // Type "4" hides the grid connection and meter switch block. Every other type, including
        // an empty one, shows it with its two labels.
        if (!StringUtil.isEmpty(station.getType()) && "4".equals(station.getType())) {
            gridConnMeterSwitchLayout.setVisibility(View.GONE);
        } else {
            gridConnMeterSwitchLayout.setVisibility(View.VISIBLE);
            String synchronizationType = station.getSynchronizationType();
            // Synchronization type "1" and "2" have their own labels; anything else, including
            // null, gets sta_add_new53.
            if ("1".equals(synchronizationType)) {
                gridConnTypeTextView.setText(getString(R.string.sta_add_new54));
            } else if ("2".equals(synchronizationType)) {
                gridConnTypeTextView.setText(getString(R.string.sta_add_new55));
            } else {
                gridConnTypeTextView.setText(getString(R.string.sta_add_new53));
            }
            // Appending "" turns the value into its string form before comparing. A null becomes
            // "null", which falls through to the sta_add_new58 label.
            if ("1".equals(station.getGridSwitch() + "")) {
                meterSwitchTextView.setText(getString(R.string.sta_add_new57));
            } else {
                meterSwitchTextView.setText(getString(R.string.sta_add_new58));
            }
        }

        // Types "0" to "4" map to sta_add_new30 to sta_add_new34; any other or empty value shows
        // no-data.
        if (!StringUtil.isEmpty(station.getType())) {
            switch (station.getType()) {
                case "0":
                    tv_sta_type.setText(R.string.sta_add_new30);
                    break;
                case "1":
                    tv_sta_type.setText(R.string.sta_add_new31);
                    break;
                case "2":
                    tv_sta_type.setText(R.string.sta_add_new32);
                    break;
                case "3":
                    tv_sta_type.setText(R.string.sta_add_new33);
                    break;
                case "4":
                    tv_sta_type.setText(R.string.sta_add_new34);
                    break;
                default:
                    tv_sta_type.setText(R.string.tv_no_data);
                    break;
            }
        } else {
            tv_sta_type.setText(R.string.tv_no_data);
        }



        // Contribution values "0" to "3" map to sta_add_new35 to sta_add_new38, and "4" reuses
        // sta_add_new34, the same label as type "4".
        if (!StringUtil.isEmpty(station.getContribution())) {
            switch (station.getContribution()) {
                case "0":
                    tv_send_money.setText(R.string.sta_add_new35);
                    break;
                case "1":
                    tv_send_money.setText(R.string.sta_add_new36);
                    break;
                case "2":
                    tv_send_money.setText(R.string.sta_add_new37);
                    break;
                case "3":
                    tv_send_money.setText(R.string.sta_add_new38);
                    break;
                case "4":
                    tv_send_money.setText(R.string.sta_add_new34);
                    break;
                default:
                    tv_send_money.setText(R.string.tv_no_data);
                    break;
            }
        } else {
            tv_send_money.setText(R.string.tv_no_data);
        }

        installer = station.getInstaller();
        tv_install.setText(installer);
        // getDateTime() must be epoch milliseconds as text. The Long is formatted as a date in the
        // device's default time zone, so "0" shows as 1970-01-01 where that zone is UTC.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        tv_pack_time.setText(simpleDate.format(Long.valueOf(station.getDateTime()))+"");

        capaNum = station.getCapacity() != null ? station.getCapacity().floatValue() : 0f;
        // The shown capacity is getCapacity() multiplied by the parsed getCapacityPec(), so 5 ×
        // "1000" gives 5000.0. That result is formatted by BigDecimalUtils with 4 passed in, then
        // a space and getCapacityStr() are appended. A missing capacity or multiplier shows
        // no-data.
        if (station.getCapacity() != null && !StringUtil.isEmpty(station.getCapacityPec())) {
            Double fanDoubleape = station.getCapacity() * Double.valueOf(station.getCapacityPec());
            tv_packpower.setText(BigDecimalUtils.getDoubleFormatStr(fanDoubleape, 4) + " " + station.getCapacityStr());
        } else {
            tv_packpower.setText(R.string.tv_no_data);
        }

        // The full-hours and offset values are shown as value, a space, then their unit strings,
        // as the response gives them.
        tv_manfanum.setText(station.getFullHour() + " " + station.getFullHourStr());
        tv_leijipyl.setText(station.getOffset() + " " + station.getOffsetStr());
        // Azimuth and dip both treat an empty string and the exact text "0.0" as no data; any
        // other text, such as "0", is shown as is.
        if (StringUtil.isEmpty(station.getAzimuthStr())) {
            tv_fwjiao.setText(R.string.tv_no_data);
        } else if ("0.0".equals(station.getAzimuthStr())) {
            tv_fwjiao.setText(R.string.tv_no_data);
        } else {
            tv_fwjiao.setText(station.getAzimuthStr());
        }
        if (StringUtil.isEmpty(station.getDipStr())) {
            tv_qingjiao.setText(R.string.tv_no_data);
        } else if ("0.0".equals(station.getDipStr())) {
            tv_qingjiao.setText(R.string.tv_no_data);
        } else {
            tv_qingjiao.setText(station.getDipStr());
        }
        picUrl = station.getPicUrl();
        String str = station.getPicName();
        List<String> images = new ArrayList<>();
        if (picUrl.contains(",")) {
            if(StringUtil.isEmpty(str)) {
                images.add(picUrl);
            }else {
                List<String> pathList = Arrays.asList(picUrl.split(","));
                images = Arrays.asList(picUrl.split(","));
            }
        } else {
            images.add(picUrl);
        }
        // A new adapter is set on every load, which replaces the banner's previous image list.
        banner.setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlImageUtils.displayBannerImage(holder.imageView, data);

            }
        });
        banner.setIndicator(new CircleIndicator(getActivity()));
        // indicator aligned to the right
        banner.setIndicatorGravity(2);
        // The preview list is rebuilt from the picUrl field at tap time, not from the list handed
        // to the adapter.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                List<String> mPicList = new ArrayList<>();
                List<LocalMedia> mLocalMedias = new ArrayList<>();

                mLocalMedias.clear();
                // The URL string is split on commas, one LocalMedia per part: "a.jpg,b.jpg" gives
                // two items, and tapping position 1 opens the preview on b.jpg.
                if (picUrl.contains(",")) {
                    List<String> pathList = Arrays.asList(picUrl.split(","));
                    for (int i=0;i<pathList.size();i++){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(pathList.get(i));
                        mLocalMedias.add(localMedia);
                    }

                }else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picUrl);
                    mLocalMedias.add(localMedia);
                }
                // The banner position is passed on as the start index, so the preview opens on the
                // picture that was tapped.
                PictureSelector.create(getActivity()).themeStyle(R.style.picture_Sina_style)
                        .openExternalPreview(position, mLocalMedias);
            }
        });
        //修改
        btn_change_sta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the double-tap guard, the event key is handed to
                // UmengUtils.withRoleOnClick, and then StationChangeInfoActivity is opened with
                // the station id under sta_id.
                if (StringUtil.isFastDoubleClick()) {
                } else {
                    UmengUtils.withRoleOnClick(getActivity(),"edit_plant_2_click");
                    Intent intent = new Intent(getContext(), StationChangeInfoActivity.class);
                    intent.putExtra("sta_id", stationId);
                    startActivity(intent);
                }

            }
        });

        // The listener captures this response's station object, so the map dialog uses the address
        // and coordinates from the latest load.
        lnAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtil.isFastDoubleClick()){
                }else {
                    String address = station.getAddr();
                    double lat;
                    double lon;
                    // fall back to a fixed default position when the station has no coordinates
                    if (StringUtil.isEmpty(station.getLatitude()) || StringUtil.isEmpty(station.getLongitude())) {
                        lat = 30.245859;
                        lon = 120.210167;
                    }else {
                        // Stored coordinates are parsed with Double.valueOf, so they must be
                        // numeric text once they pass the emptiness check.
                        lat = Double.valueOf(station.getLatitude());
                        lon = Double.valueOf(station.getLongitude());
                    }
                    MapUtil.initMapDialog(getActivity(),lat,lon,address);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check limits unregister to a fragment that EventBus actually holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Fetches the snap value for stationId and stores it in LocalConfigManager under snapValue. A
     * success with data saves the value as sent. A success with empty data saves "0". Both success
     * paths hide the visitor, org code and bottom rows unless the value is 1. A non-success code
     * only shows a toast and changes nothing.
     */
    private void requestUserPermiss(){
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestStationUserQuan(new BaseSubscriber<ApiRequest<String>>(getActivity()) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> apiRequest) {

                        if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            if(!StringUtil.isEmpty(apiRequest.getData())){
                                String snapvaale = apiRequest.getData();
                                LocalConfigManager.getInstance().saveProperty("snapValue",snapvaale);
                                // The stored value must be integer text for Integer.parseInt. "1"
                                // leaves the rows as initView set them, while "0" or "2" hides all
                                // three.
                                if(Integer.parseInt(snapvaale)==1){
                                }else{
                                    re_fangke.setVisibility(View.GONE);
                                    re_an_coding.setVisibility(View.GONE);
                                    ln_bottom.setVisibility(View.GONE);
                                }
                            }else {
                                // An empty answer is saved as "0", so later reads find a non-empty
                                // value that is not "1" and hide the rows.
                                LocalConfigManager.getInstance().saveProperty("snapValue","0");
                                re_fangke.setVisibility(View.GONE);
                                re_an_coding.setVisibility(View.GONE);
                                ln_bottom.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtil.showToast(apiRequest.getMsg());
                        }

                    }
                }, stationId);
    }
}
