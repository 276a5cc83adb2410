/*
 * Connects each view field of StationPackActivity to the widget with the matching id in the given
 * source, and later releases those fields. bind must run before the activity touches any of these
 * fields. It looks up all thirteen ids as required views and casts each to the field's declared
 * type, so a missing id or a mismatched widget is reported with the field's name in the message.
 * unbind nulls the same thirteen fields so the activity no longer holds references to its views.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.DeletableEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StationPackActivity$$ViewBinder<T extends StationPackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view_title is declared as a plain View, so it only needs the lookup and no cast to a
        // narrower widget type.
        target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        // Each later line looks the view up and then casts it against the same id and field
        // description, so both failure cases name the field.
        target.btn_back =(Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        target.edit_pack = (DeletableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_pack, "field 'edit_pack'"), R.id.edit_pack, "field 'edit_pack'");
        target.btn_pack_query = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_pack_query, "field 'btn_pack_query'"), R.id.btn_pack_query, "field 'btn_pack_query'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.ln_search_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_search_list, "field 'ln_search_list'"), R.id.ln_search_list, "field 'ln_search_list'");
        target.ln_history_list = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_history_list, "field 'ln_history_list'"), R.id.ln_history_list, "field 'ln_history_list'");
        target.tv_history = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_history, "field 'tv_history'"), R.id.tv_history, "field 'tv_history'");
        // The field name differs from the layout id search_content_show_ll; the description string
        // uses the field name, so errors point at searchRecordsLl.
        target.searchRecordsLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_content_show_ll, "field 'searchRecordsLl'"), R.id.search_content_show_ll, "field 'searchRecordsLl'");
        target.ln_no_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'"), R.id.ln_no_data, "field 'ln_no_data'");
    }

    @Override
    public void unbind(T target) {
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.edit_pack = null;
        target.btn_pack_query = null;
        target.refreshLayout = null;
        target.recyclerview = null;
        target.ln_search_list = null;
        target.ln_history_list = null;
        target.tv_history = null;
        target.searchRecordsLl = null;
        target.ln_no_data = null;
    }
}
