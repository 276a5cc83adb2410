/*
 * Lets the user choose accounts from a server-fetched list and hands the chosen set back to the
 * caller as an activity result. data() fills list, which a PackInListAdapter shows with check
 * flags. Saving copies the checked entries into ziList, using IdList to skip ids already present,
 * and either returns at once or, with more than one chosen, switches to a second panel where a
 * PackziListAdapter lets the user pick one entry or remove entries through CheckPoint(int, int).
 * state tells which panel is visible, and type tells which of list, noCheckList or searchList the
 * checkbox panel is showing; the counter, select-all and search steps read type to pick their
 * list. When accounts are chosen, leaving through back or the back button builds liList with the
 * picked entry first and returns it together with that entry's name, id and mobile.
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.PackInListAdapter;
import com.belsatra.adapter.PackziListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.mvp.view.SinaRefreshViewV2;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.MyItemDecoration;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StationInPackActivity extends BaseActivity implements PackInListAdapter.PackCheckLister, PackziListAdapter.PackSeDelLister {
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.re_check_account)
    RelativeLayout re_check_account;
    @Bind(R.id.re_zi_account)
    RelativeLayout re_zi_account;
    @Bind(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.ln_no_data)
    LinearLayout ln_no_data;
    @Bind(R.id.ln_search_list)
    LinearLayout ln_search_list;
    @Bind(R.id.recy_del_account)
    SwipeMenuRecyclerView recy_del_account;
    @Bind(R.id.btn_guan)
    Button btn_guan;
    @Bind(R.id.tv_check_num)
    TextView tv_check_num;
    @Bind(R.id.img_all_check)
    ImageView img_all_check;
    @Bind(R.id.tv_all_check)
    TextView tv_all_check;
    @Bind(R.id.searchEt)
    DeletableEditText searchEt;

    /**
     * Every account from the server. data() appends to it, and noCheckList and searchList hold
     * these same objects, so ticking an entry there also sets the flag that save reads here.
     */
    private List<UserNameList> list = new ArrayList<>();
    /**
     * Chosen accounts, seeded from the "zilist" extra and returned under the same key; the chosen
     * panel's adapter shows this list.
     */
    private List<UserNameList> ziList = new ArrayList<>();
    /**
     * Rebuilt each time the checkbox panel changes its source list; select-all calls
     * notifyDataSetChanged on it, so it must already have been created by data(), a search or the
     * close button.
     */
    PackInListAdapter packInListAdapter;
    PackziListAdapter packziListAdapter;
    private MyItemDecoration itemDecoration;
    //  状态
    private int state = 0;
    /**
     * Source of the checkbox panel: 0 is list, 1 is noCheckList (accounts not yet chosen), 2 is
     * searchList.
     */
    private int type = 0;
    /**
     * Flipped by the select-all icon; it is not reset when type changes, so the next tap flips
     * from the last setting whatever list is shown.
     */
    private boolean isAllCheck = false;
    private boolean ishuan = false;
    /**
     * Id of the entry picked in the chosen panel; empty means none. Entries with this id are
     * skipped when the other chosen entries are appended to liList or aliList.
     */
    private String changeId = "";
    /**
     * Entries of list that are not yet chosen, rebuilt by the close button and shown while type is
     * 1.
     */
    List<UserNameList> noCheckList = new ArrayList<>();
    /**
     * Result list: the picked entry first, then the other chosen entries appended on leaving.
     */
    List<UserNameList> liList = new ArrayList<>();
    /**
     * Scratch list used to move the picked entry to the front of ziList; afterwards it holds only
     * that entry.
     */
    List<UserNameList> aliList = new ArrayList<>();
    //缓存 checkId
    private List<String> IdList = new ArrayList<>();
    /**
     * Entries of list whose name or mobile contains the search text; cleared and refilled on every
     * edit.
     */
    List<UserNameList> searchList = new ArrayList<>();
    /**
     * Copy of the "info" extra; the close button re-marks chosen accounts only when it is "0" or
     * "1".
     */
    private String info = "0";


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_stainpack;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen calls HttpRequests directly in data().
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The spacer takes the status bar's height, so the title row sits below the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.sta_check_account);
        // The right title action starts as save in the checkbox panel; the chosen panel hides it.
        tv_title_right.setText(R.string.dialog_baocun);

        recyclerview.setLayoutManager(new LinearLayoutManager(StationInPackActivity.this));
        recyclerview.setNestedScrollingEnabled(false);
        itemDecoration = new MyItemDecoration(this, 1, R.drawable.divider_hui);
        recyclerview.addItemDecoration(itemDecoration);

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.sta_zi_search));
        // Size 16 with dip set to true gives the hint a 16dp size of its own, independent of the
        // field's text size.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing the hint as a SpannedString keeps the size span attached to it.
        searchEt.setHint(new SpannedString(spannableString));

        refreshLayout.setOverScrollRefreshShow(false);    //禁止越界回弹
        SinaRefreshViewV2 headerView = new SinaRefreshViewV2(this);
        refreshLayout.setHeaderView(headerView);
        // Only pull-down refresh is used; the account list comes back in a single request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 500 ms after the pull, then empties list and fetches it again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null && list.size() > 0) {
                            list.clear();
                        }
                        // IdList is kept, as it still holds the ids of ziList, so a chosen
                        // account that is ticked again in the refetched list is not added twice.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < ziList.size(); j++) {
                                if (!IdList.contains(ziList.get(j).getId())) {
                                    IdList.add(ziList.get(j).getId());
                                }
                                if (ziList.get(j).getId().equals(list.get(i).getId())) {
                                    list.get(i).setCheck(true);
                                }
                            }
                        }
                        // The refetched entries replace the old ones, and data() rebuilds the
                        // adapter on list and resets the counter to 0 of the new total.
                        data();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The fetch starts before the extras are read; when its reply arrives it fills list and
        // the checkbox adapter whichever panel is showing.
        data();
        // The caller passes the accounts it already has chosen; a non-empty list opens straight on
        // the chosen panel with state 1.
        ziList = (List<UserNameList>) getIntent().getSerializableExtra("zilist");
        info = getIntent().getStringExtra("info");
        if (ziList != null && ziList.size() > 0) {
            re_check_account.setVisibility(View.GONE);
            re_zi_account.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.quan_xian3);
            // The save action is hidden in this panel; leaving goes through back or the back
            // button.
            tv_title_right.setVisibility(View.INVISIBLE);
            state = 1;

            recy_del_account.setLayoutManager(new LinearLayoutManager(StationInPackActivity.this));
            recy_del_account.setNestedScrollingEnabled(false);
            itemDecoration = new MyItemDecoration(this, 1, R.drawable.divider_hui);
            // The decoration is added only once, because the same setup can run again from save
            // and a second decoration would draw a second divider.
            if (recy_del_account.getItemDecorationCount() == 0) {
                recy_del_account.addItemDecoration(itemDecoration);
            }
            // The adapter reports picks and removals to CheckPoint(int, int) through
            // setPackSeDelLister.
            packziListAdapter = new PackziListAdapter(this, ziList);
            packziListAdapter.setPackSeDelLister(this);
            recy_del_account.setAdapter(packziListAdapter);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Ends the screen the same way onBackPressed does, returning a result built from liList or
        // ziList.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the chosen panel, liList already holds the picked entry if one was picked,
                // and the other chosen entries are appended after it. With ziList [A, B, C] and B
                // picked, the result is [B, A, C] with B as the pack.
                if (state == 1) {
                    tv_title.setText(R.string.quan_xian3);
                    tv_title_right.setVisibility(View.INVISIBLE);
                    state = 0;
                    type = 1;
                    if (liList != null) {
                        for (int i = 0; i < ziList.size(); i++) {
                            if (!changeId.equals(ziList.get(i).getId())) {
                                liList.add(ziList.get(i));
                            }
                        }
                        // If every chosen entry was removed, ziList is empty and the caller gets
                        // an empty list with empty pack fields.
                        if (liList.size() > 0 && ziList.size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("zilist", (Serializable) liList);
                            intent.putExtra("packname", liList.get(0).getUserName());
                            intent.putExtra("packid", liList.get(0).getId());
                            intent.putExtra("packphone", liList.get(0).getMobile());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("zilist", (Serializable) ziList);
                            intent.putExtra("packname", "");
                            intent.putExtra("packid", "");
                            intent.putExtra("packphone", "");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("zilist", (Serializable) ziList);
                        intent.putExtra("packname", ziList.get(0).getUserName());
                        intent.putExtra("packid", ziList.get(0).getId());
                        intent.putExtra("packphone", ziList.get(0).getMobile());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else if (state == 0) {
                    // From the checkbox panel a result is set only when accounts are already
                    // chosen; with none, the activity finishes without setting one.
                    if (liList != null && ziList.size() > 0) {
                        for (int i = 0; i < ziList.size(); i++) {
                            if (!changeId.equals(ziList.get(i).getId())) {
                                liList.add(ziList.get(i));
                            }
                        }
                        if (liList.size() > 0 && ziList.size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("zilist", (Serializable) liList);
                            intent.putExtra("packname", liList.get(0).getUserName());
                            intent.putExtra("packid", liList.get(0).getId());
                            intent.putExtra("packphone", liList.get(0).getMobile());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("zilist", (Serializable) ziList);
                            intent.putExtra("packname", "");
                            intent.putExtra("packid", "");
                            intent.putExtra("packphone", "");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        finish();
                    }

                }
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save from the checkbox panel: each checked entry of list whose id is not yet in
                // IdList is appended to ziList and its id recorded, so accounts that were already
                // chosen are not added twice.
                if (state == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            // While IdList is empty there is nothing to compare against, so the
                            // entry is added directly.
                            if (IdList != null && IdList.size() > 0) {
                                if (!IdList.contains(list.get(i).getId())) {
                                    ziList.add(list.get(i));
                                    IdList.add(list.get(i).getId());
                                }
                            } else {
                                IdList.add(list.get(i).getId());
                                ziList.add(list.get(i));
                            }
                        }
                    }
                    // Nothing checked: the activity finishes without calling setResult, so the
                    // caller receives the default cancelled result.
                    if (ziList.size() == 0) {
                        finish();
                    } else if (ziList.size() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("zilist", (Serializable) ziList);
                        intent.putExtra("packname", ziList.get(0).getUserName());
                        intent.putExtra("packid", ziList.get(0).getId());
                        intent.putExtra("packphone", ziList.get(0).getMobile());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (ziList.size() > 1) {
                        re_check_account.setVisibility(View.GONE);
                        re_zi_account.setVisibility(View.VISIBLE);
                        tv_title.setText(R.string.quan_xian3);
                        tv_title_right.setVisibility(View.INVISIBLE);
                        state = 1;
                        // With an entry picked earlier, ziList is reordered to put it first:
                        // aliList starts as [picked], gets the other entries appended, and then
                        // replaces ziList's contents. For ziList [A, B, C] with B picked, aliList
                        // becomes [B, A, C], ziList becomes the same, and aliList is left holding
                        // [B].
                        if (!StringUtil.isEmpty(changeId)) {

                            for (int i = 0; i < ziList.size(); i++) {
                                if (!changeId.equals(ziList.get(i).getId())) {
                                    aliList.add(ziList.get(i));
                                }
                            }
                            if (ziList != null) {
                                ziList.clear();
                            }
                            for (int i = 0; i < aliList.size(); i++) {
                                ziList.add(aliList.get(i));
                            }
                            aliList.clear();
                            aliList.add(ziList.get(0));
                        }

                        recy_del_account.setLayoutManager(new LinearLayoutManager(StationInPackActivity.this));
                        recy_del_account.setNestedScrollingEnabled(false);
                        itemDecoration = new MyItemDecoration(StationInPackActivity.this, 1, R.drawable.divider_hui);
                        if (recy_del_account.getItemDecorationCount() == 0) {
                            recy_del_account.addItemDecoration(itemDecoration);
                        }
                        // A new adapter over ziList shows the reordered list; removals and picks
                        // come back through CheckPoint(int, int).
                        packziListAdapter = new PackziListAdapter(StationInPackActivity.this, ziList);
                        packziListAdapter.setPackSeDelLister(StationInPackActivity.this);
                        recy_del_account.setAdapter(packziListAdapter);
                    }
                } else if (state == 1) {
                    // The save action is invisible in the chosen panel; this branch only appends
                    // to liList and sets no result.
                    if (liList != null) {
                        for (int i = 0; i < ziList.size(); i++) {
                            if (!changeId.equals(ziList.get(i).getId())) {
                                liList.add(ziList.get(i));
                            }
                        }
                    }
                }

            }
        });

        // Closes the chosen panel and reopens the checkbox panel with type 1, showing only the
        // accounts that are not yet chosen.
        btn_guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                re_check_account.setVisibility(View.VISIBLE);
                re_zi_account.setVisibility(View.GONE);
                state = 0;
                type = 1;
                tv_title.setText(R.string.sta_check_account);
                tv_title_right.setVisibility(View.VISIBLE);
                tv_title_right.setText(R.string.dialog_baocun);
                // IdList is rebuilt from ziList, and each entry of list whose id is in ziList is
                // marked checked so that it drops out of noCheckList below. Because the id step
                // sits inside the loop over list, IdList is refilled only when list is not empty.
                if ("0".equals(info)) {
                    if (IdList.size() > 0) {
                        IdList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < ziList.size(); j++) {
                            if (!IdList.contains(ziList.get(j).getId())) {
                                IdList.add(ziList.get(j).getId());
                            }
                            if (ziList.get(j).getId().equals(list.get(i).getId())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                } else if ("1".equals(info)) {
                    if (IdList.size() > 0) {
                        IdList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < ziList.size(); j++) {
                            if (!IdList.contains(ziList.get(j).getId())) {
                                IdList.add(ziList.get(j).getId());
                            }
                            if (ziList.get(j).getId().equals(list.get(i).getId())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                }
                if (noCheckList != null) {
                    noCheckList.clear();
                }
                // noCheckList takes the unchecked entries of list as the same objects. For
                // example, 5 accounts with 2 chosen leave 3 entries, and the counter reads 0/3.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isCheck()) {
                        noCheckList.add(list.get(i));
                    }
                }
                tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + 0 + "/" + noCheckList.size());
                if (noCheckList.size() > 0) {
                    packInListAdapter = new PackInListAdapter(StationInPackActivity.this, noCheckList);
                    packInListAdapter.setPackCheckLister(StationInPackActivity.this);
                    packInListAdapter.notifyDataSetChanged();
                    recyclerview.setAdapter(packInListAdapter);
                } else {
                    // When every account is already chosen, the no-data view replaces the list.
                    ln_search_list.setVisibility(View.GONE);
                    ln_no_data.setVisibility(View.VISIBLE);
                }
            }
        });

        img_all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning select-all off clears the flag on every entry of the list chosen by type
                // and shows 0 of its size; turning it on sets every flag and shows n/n, for
                // example 4/4 for four search matches.
                if (isAllCheck) {
                    img_all_check.setBackground(getResources().getDrawable(R.drawable.icon_in_circle));
                    tv_all_check.setText(R.string.sta_in_allcheck);
                    isAllCheck = false;
                    if (type == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + 0 + "/" + list.size());
                        packInListAdapter.notifyDataSetChanged();
                    } else if (type == 1) {
                        for (int i = 0; i < noCheckList.size(); i++) {
                            noCheckList.get(i).setCheck(false);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + 0 + "/" + noCheckList.size());
                        packInListAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        for (int i = 0; i < searchList.size(); i++) {
                            searchList.get(i).setCheck(false);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + 0 + "/" + searchList.size());
                        packInListAdapter.notifyDataSetChanged();
                    }
                } else {
                    img_all_check.setBackground(getResources().getDrawable(R.drawable.icon_in_check_circle));
                    tv_all_check.setText(R.string.sta_in_unallcheck);
                    isAllCheck = true;
                    if (type == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(true);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + list.size() + "/" + list.size());
                        packInListAdapter.notifyDataSetChanged();
                    } else if (type == 1) {
                        for (int i = 0; i < noCheckList.size(); i++) {
                            noCheckList.get(i).setCheck(true);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + noCheckList.size() + "/" + noCheckList.size());
                        packInListAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        for (int i = 0; i < searchList.size(); i++) {
                            searchList.get(i).setCheck(true);
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + searchList.size() + "/" + searchList.size());
                        packInListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty search text restores the unfiltered source: noCheckList (type 1) when
                // accounts are already chosen, otherwise list (type 0), and the counter is
                // recounted from the entries' current flags.
                if (StringUtil.isEmpty(searchEt.getEditableText().toString())) {
                    if (ziList.size() > 0) {
                        type = 1;
                    } else {
                        type = 0;
                    }
                    if (list.size() > 0) {
                        // Whether the list area or the no-data view is shown depends on list's
                        // size here, not on the size of the source now bound.
                        ln_search_list.setVisibility(View.VISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        int num = 0;
                        if (type == 0) {
                            packInListAdapter = new PackInListAdapter(StationInPackActivity.this, list);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isCheck()) {
                                    num++;
                                }
                            }
                            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + list.size());
                        } else if (type == 1) {
                            packInListAdapter = new PackInListAdapter(StationInPackActivity.this, noCheckList);
                            for (int i = 0; i < noCheckList.size(); i++) {
                                if (noCheckList.get(i).isCheck()) {
                                    num++;
                                }
                            }
                            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + noCheckList.size());
                        } else {
                            packInListAdapter = new PackInListAdapter(StationInPackActivity.this, searchList);
                            for (int i = 0; i < searchList.size(); i++) {
                                if (searchList.get(i).isCheck()) {
                                    num++;
                                }
                            }
                            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + searchList.size());
                        }
                        packInListAdapter.setPackCheckLister(StationInPackActivity.this);
                        packInListAdapter.notifyDataSetChanged();
                        recyclerview.setAdapter(packInListAdapter);
                    } else {
                        ln_search_list.setVisibility(View.GONE);
                        ln_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchList != null && searchList.size() > 0) {
                        searchList.clear();
                    }
                    // A non-empty query switches to type 2 and rebuilds searchList from list on
                    // every change.
                    type = 2;

                    for (int i = 0; i < list.size(); i++) {
                        // Matching uses case-sensitive substrings. The name is tested first, and
                        // the mobile only when the name does not match and the mobile is not
                        // empty, so each account is added at most once. Example: the query "an"
                        // matches the name "Dan" but not "Anna".
                        if (!StringUtil.isEmpty(searchEt.getEditableText().toString()) && list.get(i).getUserName().contains(searchEt.getEditableText().toString())) {
                            searchList.add(list.get(i));
                        } else {
                            if (!StringUtil.isEmpty(list.get(i).getMobile()) && !StringUtil.isEmpty(searchEt.getEditableText().toString()) && list.get(i).getMobile().contains(searchEt.getEditableText().toString())) {
                                searchList.add(list.get(i));
                            }
                        }
                    }
                    if (searchList.size() > 0) {
                        ln_search_list.setVisibility(View.VISIBLE);
                        ln_no_data.setVisibility(View.GONE);
                        packInListAdapter = new PackInListAdapter(StationInPackActivity.this, searchList);
                        packInListAdapter.setPackCheckLister(StationInPackActivity.this);
                        packInListAdapter.notifyDataSetChanged();
                        recyclerview.setAdapter(packInListAdapter);
                        // The counter shows matches that are already checked, such as 1/3 when one
                        // of three matches was ticked earlier.
                        int num = 0;
                        for (int i = 0; i < searchList.size(); i++) {
                            if (searchList.get(i).isCheck()) {
                                num++;
                            }
                        }
                        tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + searchList.size());
                    } else {
                        // No match hides the list and shows the no-data view; type stays 2 with an
                        // empty searchList.
                        ln_search_list.setVisibility(View.GONE);
                        ln_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the account list with the session token. Results are appended to list, so list is
     * cleared before any later call.
     */
    private void data() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserPackList(new BaseSubscriber<ApiRequests<UserNameList>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // A failed request only shows its message as a toast; list and the views keep
                // their current state.
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<UserNameList> userNameListApiRequests) {
                List<UserNameList> userNameLists = userNameListApiRequests.getData();
                // An empty reply shows the no-data view and leaves list as it was.
                if (userNameLists.size() > 0) {
                    ln_search_list.setVisibility(View.VISIBLE);
                    ln_no_data.setVisibility(View.GONE);
                    for (int i = 0; i < userNameLists.size(); i++) {
                        list.add(userNameLists.get(i));
                    }
                    // The counter is set to 0 of the full count and the adapter is rebuilt on list
                    // without reading type, so after a reply the checkbox panel shows every
                    // account.
                    tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + 0 + "/" + list.size());
                    packInListAdapter = new PackInListAdapter(StationInPackActivity.this, list);
                    packInListAdapter.setPackCheckLister(StationInPackActivity.this);
                    packInListAdapter.notifyDataSetChanged();
                    recyclerview.setAdapter(packInListAdapter);
                } else {
                    ln_search_list.setVisibility(View.GONE);
                    ln_no_data.setVisibility(View.VISIBLE);
                }
            }
        }, MyApp.getToken(), "4");
    }

    @Override
    public void CheckPoint() {
        int num = 0;
        if (type == 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    num++;
                }
            }
            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + list.size());
        } else if (type == 1) {
            for (int i = 0; i < noCheckList.size(); i++) {
                if (noCheckList.get(i).isCheck()) {
                    num++;
                }
            }
            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + noCheckList.size());
        } else if (type == 2) {
            for (int i = 0; i < searchList.size(); i++) {
                if (searchList.get(i).isCheck()) {
                    num++;
                }
            }
            tv_check_num.setText(getResources().getString(R.string.sta_yi_xuan) + num + "/" + searchList.size());
        }
    }

    @Override
    public void CheckPoint(int code, int pos) {
        // A pick replaces any earlier one: liList and aliList are reset to hold only this entry,
        // and changeId records its id for the reorder on save and for the result lists on exit.
        if (code == 0) {
            if (liList != null) {
                liList.clear();
            }
            if (ziList != null) {
                aliList.clear();
            }
            ishuan = true;
            changeId = ziList.get(pos).getId();
            liList.add(ziList.get(pos));
            aliList.add(ziList.get(pos));
        } else if (code == 1) {
            // The check flag is cleared here and on the matching entry in list, which may be a
            // separate object.
            ziList.get(pos).setCheck(false);
            // The id is read before the entry is removed, so that the matching entry in list, the
            // pick and IdList can still be found.
            String delId = ziList.get(pos).getId();
            for (int i = 0; i < list.size(); i++) {
                if (delId.equals(list.get(i).getId())) {
                    list.get(i).setCheck(false);
                }
            }
            // If the removed entry was the picked one, the pick is cleared, so exit and save fall
            // back to ziList's own order.
            if (delId.equals(changeId)) {
                changeId = "";
                liList.clear();
                aliList.clear();
            }
            // List.remove(Object) drops the first element equal to the entry, not the one at a
            // given index.
            ziList.remove(ziList.get(pos));
            // Removing the id from IdList lets a later save from the checkbox panel add this
            // account again.
            if (IdList != null && IdList.size() > 0) {
                for (int i = 0; i < IdList.size(); i++) {
                    if (delId.equals(IdList.get(i))) {
                        IdList.remove(i);
                    }
                }
            }
            // A new adapter over the shortened ziList refreshes the chosen panel.
            packziListAdapter = new PackziListAdapter(StationInPackActivity.this, ziList);
            packziListAdapter.setPackSeDelLister(StationInPackActivity.this);
            packziListAdapter.notifyDataSetChanged();
            recy_del_account.setAdapter(packziListAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        if (state == 1) {
            state = 0;
            type = 1;
            if (liList != null) {
                for (int i = 0; i < ziList.size(); i++) {
                    if (!changeId.equals(ziList.get(i).getId())) {
                        liList.add(ziList.get(i));
                    }
                }
                // When removals have emptied ziList, the caller gets the empty ziList and empty
                // strings for name, id and mobile.
                if (liList.size() > 0 && ziList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("zilist", (Serializable) liList);
                    intent.putExtra("packname", liList.get(0).getUserName());
                    intent.putExtra("packid", liList.get(0).getId());
                    intent.putExtra("packphone", liList.get(0).getMobile());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("zilist", (Serializable) ziList);
                    intent.putExtra("packname", "");
                    intent.putExtra("packid", "");
                    intent.putExtra("packphone", "");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("zilist", (Serializable) ziList);
                intent.putExtra("packname", ziList.get(0).getUserName());
                intent.putExtra("packid", ziList.get(0).getId());
                intent.putExtra("packphone", ziList.get(0).getMobile());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else if (state == 0) {
            // In the checkbox panel with nothing chosen, the activity finishes without setting a
            // result.
            if (liList != null && ziList.size() > 0) {
                for (int i = 0; i < ziList.size(); i++) {
                    if (!changeId.equals(ziList.get(i).getId())) {
                        liList.add(ziList.get(i));
                    }
                }
                if (liList.size() > 0 && ziList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("zilist", (Serializable) liList);
                    intent.putExtra("packname", liList.get(0).getUserName());
                    intent.putExtra("packid", liList.get(0).getId());
                    intent.putExtra("packphone", liList.get(0).getMobile());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("zilist", (Serializable) ziList);
                    intent.putExtra("packname", "");
                    intent.putExtra("packid", "");
                    intent.putExtra("packphone", "");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } else {
                finish();
            }

        }
    }


}
