/*
 * Shows a paged list of over-hour records for one chosen day, fetched through requestOverStaList
 * 50 at a time, in one of two orders that the user can toggle. initData reads the starting order
 * and limits from the intent, sets today as the date and loads page 1. initListener wires the back
 * button, order toggle, pull-to-refresh and load-more, a scroll page indicator, one-day stepping
 * arrows and a calendar panel that can switch the arrows to months. The date is shared state in
 * year, months, days and the text of tv_today. The order toggle, refresh and load-more build their
 * end date as year + "-" + tv_today, so tv_today must hold an MM-dd day when they run. When the
 * screen is left, the current order is returned to the caller as the "order" extra.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.OverViewBigAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OverHourBean;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AlertLeftDialog;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MyItemDecoration;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OverHourBigActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.img_order)
    ImageView img_order;

    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.img_goto)
    ImageView img_goto;

    @Bind(R.id.ln_up_num)
    LinearLayout ln_up_num;

    @Bind(R.id.tv_now_page)
    TextView tv_now_page;

    @Bind(R.id.tv_zong_page)
    TextView tv_zong_page;

    private MyItemDecoration itemDecoration;
    OverViewBigAdapter overViewAdapter;
    List<OverHourBean.RecordsBean> list = new ArrayList<>();
    /**
     * Set from the order string: "true" makes it true. It decides whether maxHour is taken from
     * the first or the last record of a reply, and it becomes the "order" result when the screen
     * closes.
     */
    private boolean isZheng = false;//是否正序 默认false 正序
    /**
     * Starts from the "maxhour" intent extra, then is overwritten by the dayPowerGeneration of a
     * record in each non-empty reply. It is passed to the adapter.
     */
    private float maxHour = 0;
    /**
     * Starts from the "maxnum" intent extra, then takes the reply's total, which sets the page
     * count ZPage.
     */
    private int maxNum = 0;
    /**
     * The 1-based page number sent with the next request. A fresh query resets it to 1, and
     * load-more moves it forward.
     */
    int pagedataNo = 1;
    /**
     * Records per page. It is sent with each request and also drives the page indicator's
     * arithmetic in ObtainData and in the scroll listener.
     */
    int pageSize = 50;
    /**
     * Sum of the vertical deltas (dy) since the last jump to the top.
     */
    private int scrollY = 0;
    /**
     * Total page count, rounded up. A total of 120 gives 120 / 50 = 2, plus 1 for the remainder of
     * 20, which is 3. A total of 100 gives exactly 2.
     */
    int ZPage = 0;
    /**
     * Page holding the last visible row. The scroll listener sets it and shows it next to ZPage.
     */
    int NPage = 0;

    @Bind(R.id.ln_no_list)
    LinearLayout ln_no_list;

    @Bind(R.id.re_today)
    RelativeLayout re_today;

    @Bind(R.id.re_data_title)
    RelativeLayout re_data_title;

    @Bind(R.id.tv_today)
    TextView tv_today;

    @Bind(R.id.tv_nextday)
    TextView tv_nextday;

    @Bind(R.id.tv_lastday)
    TextView tv_lastday;

    @Bind(R.id.img_next_day)
    ImageView img_next_day;

    @Bind(R.id.img_last_day)
    ImageView img_last_day;

    @Bind(R.id.re_wen)
    RelativeLayout re_wen;


    @Bind(R.id.ln_riqi)
    LinearLayout ln_riqi;

    @Bind(R.id.re_info)
    RelativeLayout re_info;

    @Bind(R.id.calendar)
    CalendarView calendarView;

    @Bind(R.id.re_left)
    RelativeLayout re_left;

    @Bind(R.id.re_right)
    RelativeLayout re_right;

    /**
     * Set only by popWindow and dismissed when a date is picked in that popup.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * year always has four digits. months and days have two digits when they come from the
     * formatters or the day arrows, but no leading zero when they come from a calendar pick (March
     * 5 gives "3" and "5").
     */
    private String year = "";
    private String months = "";
    private String days = "";
    /**
     * True while the calendar panel is in month mode. Then the left and right arrows page the
     * calendar, and the Check and Jump helpers write month labels instead of MM-dd.
     */
    private boolean isMonth = false;
    /**
     * Formats for today's date: MM-dd for the tv_today label, yyyy-MM-dd for the first request's
     * end date, and yyyy, MM and dd for the separate year, months and days fields.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("MM");
    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("dd");
    /**
     * Dot-separated patterns in the form the CalendarView init calls take, such as 2024.03 for a
     * month and 2024.03.05 for a day.
     */
    SimpleDateFormat formater = new SimpleDateFormat("yyyy.MM");
    SimpleDateFormat formater2 = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * True while the calendar panel (ln_riqi) is shown in place of re_info. While it is true, back
     * closes the panel instead of leaving the screen.
     */
    private boolean isShow = false;
    /**
     * The first opening of the panel sets the calendar's start month and selected day. Later
     * openings jump to the stored date with toSpecifyDate.
     */
    private boolean isFirst = true;
    /**
     * Order string passed to ObtainData by the day arrows and the calendar pick. The order toggle
     * keeps it matched with isZheng, and an empty extra becomes "false".
     */
    private String zfinfo;

    @Override
    public void initView() {
        super.initView();
        // The view_title strip gets the status bar's height, so the layout below it starts under
        // the bar once the screen is full screen.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(param);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        itemDecoration = new MyItemDecoration(this, 1,
                R.drawable.divider_big);
        // The divider drawable comes from MyItemDecoration, and the 1 is passed on to it
        // unchanged.
        recyclerview.addItemDecoration(itemDecoration);

        refreshLayout.setHeaderView(new SinaRefreshViewV2(this));
        refreshLayout.setBottomView(new LoadingView(this));
        // Overscroll is off, so the header and footer show only through a real refresh or
        // load-more.
        refreshLayout.setEnableOverScroll(false);

        // The calendar accepts months from 2000.1 to 2060.12 and opens on the current month with
        // today selected.
        calendarView.setStartEndDate("2000.1", "2060.12")
                .setInitDate(formater.format(System.currentTimeMillis()))
                .setSingleDate(formater2.format(System.currentTimeMillis())).init();
    }

    @Override
    public void initData() {
        super.initData();
        zfinfo = getIntent().getStringExtra("isZheng");
        // Both extras must be present and numeric. Otherwise parseInt or Float.valueOf throws, and
        // the screen does not finish initData.
        maxNum = Integer.parseInt(getIntent().getStringExtra("maxnum"));
        maxHour = Float.valueOf(getIntent().getStringExtra("maxhour"));
        year = simpleDateFormat3.format(System.currentTimeMillis());
        // tv_today holds today as MM-dd, and it is parsed back with year in front to fill in the
        // neighbouring day labels.
        String datevalue = simpleDateFormat.format(System.currentTimeMillis());
        tv_today.setText(datevalue);
        months = simpleDateFormat4.format(System.currentTimeMillis());
        days = simpleDateFormat5.format(System.currentTimeMillis());

        try {
            Date myDate = TimeUtils.stringToDate(year+"-"+tv_today.getText().toString(), "yyyy-MM-dd");
            CheckLastdat(myDate);
            CheckNextdat(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty extra loads in "false" order and leaves the order icon as the layout sets it. A
        // value other than empty, "true" or "false" sends no first request.
        if(StringUtil.isEmpty(zfinfo)){
            zfinfo = "false";
            String endday = simpleDateFormat2.format(System.currentTimeMillis());
            ObtainData("false", endday);
        }else if ("true".equals(zfinfo)) {
            isZheng = true;
            String endday = simpleDateFormat2.format(System.currentTimeMillis());
            ObtainData(zfinfo, endday);
            img_order.setBackground(getResources().getDrawable(R.drawable.gai_dao2));
        } else if ("false".equals(zfinfo)) {
            isZheng = false;
            String endday = simpleDateFormat2.format(System.currentTimeMillis());
            ObtainData(zfinfo, endday);
            img_order.setBackground(getResources().getDrawable(R.drawable.gai_zheng2));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the calendar panel open, back closes it and puts the stored day back into
                // tv_today and the neighbour labels, instead of finishing.
                if(isShow){
                    ln_riqi.setVisibility(View.GONE);
                    re_info.setVisibility(View.VISIBLE);
                    isMonth = false;
                    tv_today.setText(months+"-"+days);
                    try {
                        Date myDate = TimeUtils.stringToDate(year+"-"+months+"-"+days, "yyyy-MM-dd");
                        CheckLastdat(myDate);
                        CheckNextdat(myDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    isShow = false;
                }else{
                    String zfmessage = "";
                    if (isZheng) {
                        zfmessage = "true";
                    } else {
                        zfmessage = "false";
                    }
                    // The caller receives the current order as "true" or "false" under "order".
                    Intent intent = new Intent();
                    intent.putExtra("order", zfmessage);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        img_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagedataNo = 1;
                // This runs first because tv_today holds a month label while the panel is open.
                // closeCander restores MM-dd before the line below uses it as the request date.
                closeCander();
                if (isZheng) {
                    // The request uses the new order, and the flag is flipped after it. The icon
                    // switches to the drawable for the new order.
                    ObtainData("false", year+"-"+tv_today.getText().toString());
                    zfinfo = "false";
                    isZheng = false;
                    img_order.setBackground(getResources().getDrawable(R.drawable.gai_zheng2));
                } else {
                    ObtainData("true", year+"-"+tv_today.getText().toString());
                    zfinfo = "true";
                    isZheng = true;
                    img_order.setBackground(getResources().getDrawable(R.drawable.gai_dao2));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload is delayed by 100 ms. finishRefreshing is called right after the
                // request is issued, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pagedataNo = 1;
                        if (isZheng) {
                            ObtainData("true", year+"-"+tv_today.getText().toString());
                        } else {
                            ObtainData("false", year+"-"+tv_today.getText().toString());
                        }
                        refreshLayout.finishRefreshing();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // finishLoadmore is called from ObtainLoadMore's callbacks, so the footer stays
                // until a reply or error comes back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isZheng) {
                            ObtainLoadMore("true", year+"-"+tv_today.getText().toString());
                        } else {
                            ObtainLoadMore("false", year+"-"+tv_today.getText().toString());
                        }
                    }
                }, 100);
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is in pixels and positive when the list moves toward its end. The total
                // resets only when the go-to-top button is tapped, not when new data loads.
                scrollY = scrollY + dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Positions 0–49 map to page 1, and higher ones map to position/50 + 1
                    // (75 gives 2, 100 gives 3). -1, returned when nothing is visible, maps to 0.
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition < pageSize && lastVisiblePosition >= 0) {
                        NPage = 1;
                    } else if (lastVisiblePosition >= pageSize) {
                        NPage = lastVisiblePosition / pageSize + 1;
                    } else if (lastVisiblePosition == -1) {
                        NPage = 0;
                    }
                }

                // During dragging and settling, the indicator shows the current page and the
                // total, and the go-to-top button is hidden. When scrolling stops, the indicator
                // hides, and the button shows only after more than 900 px of net downward scroll.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:      //屏幕停止滚动
                        ln_up_num.setVisibility(View.GONE);
                        if (scrollY > 900) {
                            img_goto.setVisibility(View.VISIBLE);
                        } else {
                            img_goto.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING: //手指拖动
                        ln_up_num.setVisibility(View.VISIBLE);
                        img_goto.setVisibility(View.GONE);
                        tv_now_page.setText(NPage + "");
                        tv_zong_page.setText(ZPage + "");
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:    //惯性滚动
                        ln_up_num.setVisibility(View.VISIBLE);
                        img_goto.setVisibility(View.GONE);
                        tv_now_page.setText(NPage + "");
                        tv_zong_page.setText(ZPage + "");
                        break;
                }
            }
        });

        img_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollY is cleared by hand, so the next idle state hides the button until the
                // user scrolls more than 900 px again.
                recyclerview.scrollToPosition(0);
                scrollY = 0;
                img_goto.setVisibility(View.INVISIBLE);
            }
        });

        re_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertLeftDialog alertLeftDialog = new AlertLeftDialog(OverHourBigActivity.this);
                // Shows the over_wen explanation, and the confirm button's handler is empty.
                alertLeftDialog.builder().setMsg(getResources().getString(R.string.over_wen)).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        });

        re_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the calendar panel in month mode. On the first opening the calendar is set
                // to year.months.days. Later openings call toSpecifyDate, where "03" and "3" both
                // parse to 3.
                ln_riqi.setVisibility(View.VISIBLE);
                re_info.setVisibility(View.GONE);
                if (isFirst) {
                    calendarView.setInitDate(year + "." + months).setSingleDate(year + "." + months + "." + days);
                    isFirst = false;
                } else {
                    calendarView.toSpecifyDate(Integer.valueOf(year), Integer.valueOf(months), Integer.valueOf(days));
                }
                isShow = true;
                isMonth = true;

                try {
                    Date myDate = TimeUtils.stringToDate(year + "-" + months + "-" + days, "yyyy-MM-dd");
                    // tv_today becomes a month label, such as "03" plus over_hour_month. With
                    // isMonth now true, the neighbour labels become the previous and next month.
                    String month = simpleDateFormat4.format(myDate);
                    tv_today.setText(month + getResources().getString(R.string.over_hour_month));
                    CheckLastdat(myDate);
                    CheckNextdat(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        re_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In month mode only the calendar page moves, and onPagerChanged rewrites the
                // labels. In day mode the date moves back one day and that day's data is reloaded.
                if (isMonth) {
                    calendarView.lastMonth();
                } else {
                    try {
                        JumpLastdat(TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd"));
                        // tv_today now holds the new day, so parse it again
                        Date myDate = TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd");
                        CheckLastdat(myDate);
                        CheckNextdat(TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        re_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left arrow: the next calendar month in month mode, or the next day
                // plus a reload in day mode.
                if (isMonth) {
                    calendarView.nextMonth();
                } else {
                    try {
                        JumpNextdat(TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd"));
                        // tv_today now holds the new day, so parse it again
                        Date myDate = TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd");
                        CheckLastdat(myDate);
                        CheckNextdat(TimeUtils.stringToDate(year + "-" + tv_today.getText().toString(), "yyyy-MM-dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Cleared before the Check calls so they write day labels rather than month
                // labels.
                isMonth = false;
                // getSolar() gives year, month and day, which are padded for tv_today and stored
                // unpadded. For 2024, 3, 5, tv_today becomes "03-05", months "3", days "5", and
                // runTime "2024-3-5", which is both parsed and sent as the end date.
                year = date.getSolar()[0] + "";
                String day = ((date.getSolar()[1] > 9) ? date.getSolar()[1] : ("0" + date.getSolar()[1])) + "-" + ((date.getSolar()[2] > 9) ? date.getSolar()[2] : ("0" + date.getSolar()[2]));
                tv_today.setText(day);
                months = "" + date.getSolar()[1];
                days = "" + date.getSolar()[2];
                String runTime = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                try {
                    Date myDate = TimeUtils.stringToDate(runTime, "yyyy-MM-dd");
                    CheckLastdat(myDate);
                    CheckNextdat(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A pick starts a new query from page 1 in the current order, then closes the
                // panel.
                pagedataNo = 1;
                ObtainData(zfinfo, runTime);
                ln_riqi.setVisibility(View.GONE);
                re_info.setVisibility(View.VISIBLE);
                isShow = false;
            }
        });

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // The month is shown with a leading zero and the 月 suffix, while the neighbours
                // are not padded. January wraps back to "12月" and December forward to "1月", for
                // example 1 gives 12月 and 2月.
                tv_today.setText(((date[1] > 9) ? date[1] : ("0" + date[1])) + "月");
                if (date[1] == 1) {
                    tv_lastday.setText("12月");
                    tv_nextday.setText((date[1] + 1) + "月");
                } else if (date[1] == 12) {
                    tv_lastday.setText((date[1] - 1) + "月");
                    tv_nextday.setText("1月");
                } else {
                    tv_lastday.setText((date[1] - 1) + "月");
                    tv_nextday.setText((date[1] + 1) + "月");
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_overhourbig;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Loads page pagedataNo for the given end date and order, and on success replaces the whole
     * list with a new adapter, so pages loaded earlier are dropped. A non-empty reply updates
     * maxHour, maxNum and ZPage and shows the list. An empty one shows ln_no_list and hides the
     * refresh layout, and a null record list changes nothing.
     */
    private void ObtainData(String zhengGu, String endTime) {
        HttpRequests.SingletonHolder.getHttpRequests().requestOverStaList(new BaseSubscriber<ApiRequest<OverHourBean>>(this) {
            @Override
            public void onSuccess(ApiRequest<OverHourBean> subscribe) {
                // A reply whose code is not success only shows its message, and the list on screen
                // stays.
                if (!Constants.Http.HTTP_SUCCESS.equals(subscribe.getCode())) {
                    ToastUtil.showToast(subscribe.getMsg());
                    return;
                }
                list = subscribe.getData().getRecords();
                if (list != null) {
                    if (list.size() > 0) {
                        // This checks the field isZheng, not the zhengGu argument, so maxHour
                        // comes from the first record when isZheng is false and from the last when
                        // it is true.
                        if (!isZheng) {//正序
                            // parseFloat throws if the record's dayPowerGeneration is null or not
                            // a number.
                            maxHour = Float.parseFloat(subscribe.getData().getRecords().get(0).getDayPowerGeneration());
                            maxNum = subscribe.getData().getTotal();
                            // This is ceiling division. A total of 0 would give 0 pages, but this
                            // branch runs only when records came back.
                            if ((maxNum % pageSize) > 0) {
                                ZPage = maxNum / pageSize + 1;
                            } else if (maxNum % pageSize == 0) {
                                ZPage = maxNum / pageSize;
                            }
                        } else {
                            maxHour = Float.parseFloat(subscribe.getData().getRecords().get((list.size() - 1)).getDayPowerGeneration());
                            maxNum = subscribe.getData().getTotal();
                            if ((maxNum % pageSize) > 0) {
                                ZPage = maxNum / pageSize + 1;
                            } else if (maxNum % pageSize == 0) {
                                ZPage = maxNum / pageSize;
                            }
                        }
                        ln_no_list.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // The adapter gets this page's records with maxHour, the order flag and
                        // the total, and setAdapter shows it from the top.
                        overViewAdapter = new OverViewBigAdapter(OverHourBigActivity.this, list, maxHour, isZheng,maxNum);
                        overViewAdapter.notifyDataSetChanged();
                        recyclerview.setAdapter(overViewAdapter);
                    } else {
                        ln_no_list.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        }, endTime, zhengGu, pagedataNo + "", pageSize + "");
    }

    private void ObtainLoadMore(String zhengGu, String endTime) {
        // The page is advanced before sending. On an empty or failed reply it is stepped back, so
        // the next load-more asks for the same page again.
        pagedataNo++;
        // A successful non-empty reply is appended with addMore, together with the new maxHour and
        // the order string. ZPage is not recomputed here, and list now holds only this page's
        // records.
        HttpRequests.SingletonHolder.getHttpRequests().requestOverStaList(new BaseSubscriber<ApiRequest<OverHourBean>>(this) {
            @Override
            public void onSuccess(ApiRequest<OverHourBean> subscribe) {
                if (!Constants.Http.HTTP_SUCCESS.equals(subscribe.getCode())) {
                    ToastUtil.showToast(subscribe.getMsg());
                    pagedataNo--;
                    refreshLayout.finishLoadmore();
                    return;
                }
                list = subscribe.getData().getRecords();
                if (list.size() > 0) {
                    if (!isZheng) {
                        maxHour = Float.parseFloat(subscribe.getData().getRecords().get(0).getDayPowerGeneration());
                        maxNum = subscribe.getData().getTotal();
                    } else {
                        maxHour = Float.parseFloat(subscribe.getData().getRecords().get(list.size() - 1).getDayPowerGeneration());
                        maxNum = subscribe.getData().getTotal();
                    }
                    overViewAdapter.addMore(list, maxHour, zhengGu);
                    overViewAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                } else {
                    pagedataNo--;
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                pagedataNo--;
                refreshLayout.finishLoadmore();
            }
        }, endTime, zhengGu, pagedataNo + "", pageSize + "");
    }


    @Override
    public void onBackPressed() {
        if(isShow){
            ln_riqi.setVisibility(View.GONE);
            re_info.setVisibility(View.VISIBLE);
            isMonth = false;
            tv_today.setText(months+"-"+days);
            try {
                Date myDate = TimeUtils.stringToDate(year+"-"+months+"-"+days, "yyyy-MM-dd");
                CheckLastdat(myDate);
                CheckNextdat(myDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            isShow = false;
        }else{
            String zfmessage = "";
            if (isZheng) {
                zfmessage = "true";
            } else {
                zfmessage = "false";
            }
            Intent intent = new Intent();
            intent.putExtra("order", zfmessage);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shows a calendar popup under re_data_title, sized full width and wrap height. Outside
     * touches and touches inside do not dismiss it, so it closes only when a date is picked.
     */
    private void popWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.aty_hour_date, null);
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setFocusable(false)
                .enableAnywhereTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .create()
                .showAsDropDown(re_data_title);
    }

    //handle item event
    private void handleLogic(View contentView) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy.MM");
        SimpleDateFormat formater2 = new SimpleDateFormat("yyyy.MM.dd");
        CalendarView calendarView = contentView.findViewById(R.id.calendar);
        calendarView.setStartEndDate("2000.1", "2060.12")
                .setInitDate(formater.format(System.currentTimeMillis()))
                .setSingleDate(formater2.format(System.currentTimeMillis()))
                .init();
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
            }
        });

        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                isMonth = false;
                year = date.getSolar()[0] + "";
                String day = ((date.getSolar()[1] > 9) ? date.getSolar()[1] : ("0" + date.getSolar()[1])) + "-" + ((date.getSolar()[2] > 9) ? date.getSolar()[2] : ("0" + date.getSolar()[2]));
                tv_today.setText(day);

                String runTime = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];
                try {
                    Date myDate = TimeUtils.stringToDate(runTime, "yyyy-MM-dd");
                    CheckLastdat(myDate);
                    CheckNextdat(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * Writes the label after myDate into tv_nextday: the next day as MM-dd (12-31 gives 01-01), or
     * in month mode the next month plus over_hour_month. Calendar clamps month steps, so January
     * 31 plus one month is the end of February, shown as 02.
     */
    private void CheckNextdat(Date myDate) {

        if (isMonth) {
            //进入月模式
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, 1); //当前日期加一月
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            tv_nextday.setText(sdf.format(calendar.getTime()) + getResources().getString(R.string.over_hour_month));
        } else {
            //进入日模式
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.DAY_OF_MONTH, 1); //当前日期加一天
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            tv_nextday.setText(sdf.format(calendar.getTime()));
        }
    }

    /**
     * Writes the label before myDate into tv_lastday: the previous day as MM-dd (03-01 gives 02-28
     * or 02-29), or in month mode the previous month plus over_hour_month.
     */
    private void CheckLastdat(Date myDate) {

        if (isMonth) {
            //进入月模式
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, -1); //当前日期减一月
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            tv_lastday.setText(sdf.format(calendar.getTime()) + getResources().getString(R.string.over_hour_month));
        } else {
            //进入日模式
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1); //当前日期减一天
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            tv_lastday.setText(sdf.format(calendar.getTime()));
        }
    }

    /**
     * In month mode this only relabels tv_today. In day mode it moves the stored date forward one
     * day, updates year, months, days and tv_today together, and reloads page 1.
     */
    private void JumpNextdat(Date myDate) {

        if (isMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, 1); //当前日期加一月
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            tv_today.setText(sdf.format(calendar.getTime()) + getResources().getString(R.string.over_hour_month));
        } else {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.DATE, 1); //当前日期加一天
            // year is taken from the shifted date, so a year boundary stays consistent: 2023-12-31
            // becomes year "2024" with tv_today "01-01".
            year = simpleDateFormat3.format(calendar.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            tv_today.setText(sdf.format(calendar.getTime()));
            SimpleDateFormat month = new SimpleDateFormat("MM");
            months = month.format(calendar.getTime());
            SimpleDateFormat day = new SimpleDateFormat("dd");
            days = day.format(calendar.getTime());
            pagedataNo = 1;
            ObtainData(zfinfo, year+"-"+months+"-"+days);
        }
    }

    /**
     * Mirror of JumpNextdat going back one day or month. For example, 2024-01-01 becomes year
     * "2023" with tv_today "12-31".
     */
    private void JumpLastdat(Date myDate) {

        if (isMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, -1); //当前日期减一月
            SimpleDateFormat sdf = new SimpleDateFormat("MM");
            tv_today.setText(sdf.format(calendar.getTime()) + getResources().getString(R.string.over_hour_month));
        } else {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.DATE, -1); //当前日期减一天
            year = simpleDateFormat3.format(calendar.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            tv_today.setText(sdf.format(calendar.getTime()));
            SimpleDateFormat month = new SimpleDateFormat("MM");
            months = month.format(calendar.getTime());
            SimpleDateFormat day = new SimpleDateFormat("dd");
            days = day.format(calendar.getTime());
            pagedataNo = 1;
            ObtainData(zfinfo, year+"-"+months+"-"+days);
        }
    }

    /**
     * Closes the calendar panel only if it is open, putting back day mode, the stored day in
     * tv_today and its neighbour labels.
     */
    private void closeCander() {
        if(isShow){
            ln_riqi.setVisibility(View.GONE);
            re_info.setVisibility(View.VISIBLE);
            isMonth = false;
            tv_today.setText(months+"-"+days);
            try {
                Date myDate = TimeUtils.stringToDate(year+"-"+months+"-"+days, "yyyy-MM-dd");
                CheckLastdat(myDate);
                CheckNextdat(myDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            isShow = false;
        }
    }

}
