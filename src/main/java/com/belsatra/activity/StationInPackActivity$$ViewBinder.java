/*
 * Connects the activity's annotated view fields to the views of its inflated layout. bind looks up
 * each view by its resource id, casts it to the field's type and stores it on the target, and
 * unbind sets the same sixteen fields back to null. Each lookup goes through findRequiredView, so
 * a layout that lacks any of these ids makes bind throw instead of leaving a field null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.DeletableEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

/**
 * Generic over the activity type, so a subclass of StationInPackActivity is bound with the same
 * lookups.
 */
public class StationInPackActivity$$ViewBinder<T extends StationInPackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; only the cast result is kept on the
        // target.
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        // view_title is declared as a plain View, so it is stored without a cast.
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        // castView checks the found view against the field's type, so a layout that uses another
        // widget class for this id fails here rather than later.
        target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
        target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
        view = finder.findRequiredView(source, R.id.re_check_account, "field 're_check_account'");
        target.re_check_account = (RelativeLayout) finder.castView(view, R.id.re_check_account, "field 're_check_account'");
        view = finder.findRequiredView(source, R.id.re_zi_account, "field 're_zi_account'");
        target.re_zi_account = (RelativeLayout) finder.castView(view, R.id.re_zi_account, "field 're_zi_account'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'");
        target.ln_no_data = (LinearLayout) finder.castView(view, R.id.ln_no_data, "field 'ln_no_data'");
        view = finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'");
        target.ln_search_list = (LinearLayout) finder.castView(view, R.id.ln_search_list, "field 'ln_search_list'");
        view = finder.findRequiredView(source, R.id.recy_del_account, "field 'recy_del_account'");
        // This list is the swipe-menu library's own widget, so the layout must declare that class
        // for this id, not a plain RecyclerView.
        target.recy_del_account = (SwipeMenuRecyclerView) finder.castView(view, R.id.recy_del_account, "field 'recy_del_account'");
        view = finder.findRequiredView(source, R.id.btn_guan, "field 'btn_guan'");
        target.btn_guan = (Button) finder.castView(view, R.id.btn_guan, "field 'btn_guan'");
        view = finder.findRequiredView(source, R.id.tv_check_num, "field 'tv_check_num'");
        target.tv_check_num = (TextView) finder.castView(view, R.id.tv_check_num, "field 'tv_check_num'");
        view = finder.findRequiredView(source, R.id.img_all_check, "field 'img_all_check'");
        target.img_all_check = (ImageView) finder.castView(view, R.id.img_all_check, "field 'img_all_check'");
        view = finder.findRequiredView(source, R.id.tv_all_check, "field 'tv_all_check'");
        target.tv_all_check = (TextView) finder.castView(view, R.id.tv_all_check, "field 'tv_all_check'");
        view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
        target.searchEt = (DeletableEditText) finder.castView(view, R.id.searchEt, "field 'searchEt'");
    }

    @Override
    public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.re_check_account = null;
        target.re_zi_account = null;
        target.refreshLayout = null;
        target.recyclerview = null;
        target.ln_no_data = null;
        target.ln_search_list = null;
        target.recy_del_account = null;
        target.btn_guan = null;
        target.tv_check_num = null;
        target.img_all_check = null;
        target.tv_all_check = null;
        target.searchEt = null;
    }
}
