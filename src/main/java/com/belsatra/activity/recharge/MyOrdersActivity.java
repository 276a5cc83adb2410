/*
 * Shows the user's orders in three swipeable tabs (all, pending payment and paid), each backed by
 * an order-list fragment created with its own argument. A title-bar link opens invoicing. The
 * overridden hooks supply the layout and set up the title bar. In initData, a one-time invoicing
 * notice is shown first, and then the tabs are built. Clicks on the back button and the title link
 * both arrive at onClick, which tells them apart by view id.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BaseFragmentPagerAdapter;
import com.belsatra.base.BasePresenter;
import com.belsatra.fragment.recharge.MyOrderListFragment;
import com.belsatra.utils.NoScrollViewPager;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_history_orders;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                    .titleBarMarginTop(R.id.titleLayout)
                    .statusBarDarkFont(true)
                    .init();
        titleView.setText(getString(R.string.data_myOrder));
        tvTitleRight.setText(R.string.data_myOrder_invoicing);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        showInvoiceStatementDialog();
        initTabLayout();
    }

    private void showInvoiceStatementDialog(){
        // Skips the dialog once the per-user flag has been saved as true. With no stored value the
        // default is false, so a user who has never confirmed sees it.
        if(LocalConfigManager.getInstance().getBooleanProperty(LocalConfigManager.convertKeyWithUserId("key_invoice_statement"), false)){
            return;
        }

        GlDialog textDialog = new GlDialog(this);
        textDialog.builder()
                .setTitle(false)
                .setMsg(getString(R.string.data_invoice_tip))
                .setSingleButton(getString(R.string.haode), R.color.gray_33_color,
                        v -> LocalConfigManager.getInstance().saveBooleanProperty(LocalConfigManager.convertKeyWithUserId("key_invoice_statement"), true))
                .show();
    }

    private void initTabLayout(){
        List<String> titles = new ArrayList<>();//标题集合
        titles.add(getString(R.string.data_myOrder_all));
        titles.add(getString(R.string.data_myOrder_pendPayment));
        titles.add(getString(R.string.data_myOrder_paid));

        List<BaseFragment> myOrderListFragments = new ArrayList<>();//填充ViewPager的页面
        // Fragments are added in the same order as the titles, so tab i shows fragment i with its
        // title; the arguments 4, 0 and 1 are passed as they stand.
        myOrderListFragments.add(MyOrderListFragment.newInstance(4));
        myOrderListFragments.add(MyOrderListFragment.newInstance(0));
        myOrderListFragments.add(MyOrderListFragment.newInstance(1));

        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(this, getSupportFragmentManager(), myOrderListFragments);
        fragmentPagerAdapter.setPageTitles(titles);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Must follow setAdapter so the tabs are created from the adapter and take their labels
        // from its page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.btn_back, R.id.tv_title_right})
    public void onClick(View view) {
        // Returns early on a null view before reading its id; ids other than the two bound ones
        // fall through to the default, which does nothing.
        if (view == null){
            return;
        }
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, InvoiceActivity.class));
                break;
            default:
                break;
        }
    }
}
