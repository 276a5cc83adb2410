/*
 * Shows a titled list of strings passed in by the caller and returns the position of the row the
 * user taps. handleIntent reads the title and list from the starting Intent, and relies on
 * titleView already being bound. initView sets up a vertical RecyclerView with a divider. initData
 * attaches the adapter and a click handler that sends the position back with RESULT_OK and closes
 * the screen.
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.AddStationSelectRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.view.RecycleViewCommonDivider;
import com.belsatra.utils.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class AddStationSelectActivity extends BaseActivity {

    public static final String KEY_SELECT_LIST = "key_select_list";
    public static final String KEY_SELECT_TITLE = "key_select_title";
    public static final String KEY_SELECT_POSITION = "key_select_position";

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<String> strList;

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // With no Intent, strList stays null and the layout's own title is kept, so initData
        // returns early.
        if (intent == null)  {
            return;
        }
        String title = intent.getStringExtra(KEY_SELECT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // A missing key leaves strList null, which initData handles the same way as an empty list.
        strList = intent.getStringArrayListExtra(KEY_SELECT_LIST);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_add_station_select;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .init();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewCommonDivider(getResources(), R.color.gray_f5_color, R.dimen.default_list_item_divider, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // For a null or empty list no adapter is set and the screen stays blank. Backing out then
        // finishes without setResult, so the caller receives RESULT_CANCELED.
        if (CollectionUtils.isEmpty(strList)) {
            return;
        }
        AddStationSelectRecAdapter selectRecAdapter = new AddStationSelectRecAdapter();
        recyclerView.setAdapter(selectRecAdapter);
        selectRecAdapter.setList(strList);
        selectRecAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The position indexes the list the caller sent: with three entries, tapping the
            // second returns 1.
            intent.putExtra(KEY_SELECT_POSITION, position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
