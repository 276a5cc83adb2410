/*
 * Attaches each view field of the station-row holder to its view in the inflated row, and later
 * detaches them. bind looks up every view by resource id through the finder on the given source,
 * casts it to the field's declared type and stores it on the target; unbind sets the same fields
 * back to null. The lookups need every id to exist in the inflated row, so bind has to run after
 * inflation and before the holder's bindData touches any of these fields.
 */
package com.belsatra.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type bound lets one binder fill the fields of the row holder or of any subclass of it; those
 * fields have no access modifier, so this class has to stay in the same package to assign them.
 */
public class HomeFragAdapters$ViewHolder$$ViewBinder<T extends HomeFragAdapters.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One reference is reused for every lookup; each found view is stored in its field before
		// the next lookup overwrites it.
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent from
		// the row, so a renamed or removed id in the layout fails here at binding time instead of
		// leaving a null field for bindData to hit later.
		view = finder.findRequiredView(source, R.id.ln_station, "field 'ln_station'");
		target.ln_station = finder.castView(view, R.id.ln_station, "field 'ln_station'");
		view = finder.findRequiredView(source, R.id.img_station_pic, "field 'img_station_pic'");
		target.img_station_pic = finder.castView(view, R.id.img_station_pic, "field 'img_station_pic'");
		view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
		target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
		view = finder.findRequiredView(source, R.id.tv_station_name, "field 'tv_station_name'");
		target.tv_station_name = finder.castView(view, R.id.tv_station_name, "field 'tv_station_name'");
		view = finder.findRequiredView(source, R.id.tv_left_daypower, "field 'tv_left_daypower'");
		target.tv_left_daypower = finder.castView(view, R.id.tv_left_daypower, "field 'tv_left_daypower'");
		view = finder.findRequiredView(source, R.id.tv_right_daypower, "field 'tv_right_daypower'");
		target.tv_right_daypower = finder.castView(view, R.id.tv_right_daypower, "field 'tv_right_daypower'");
		view = finder.findRequiredView(source, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
		target.tv_daypower_unit = finder.castView(view, R.id.tv_daypower_unit, "field 'tv_daypower_unit'");
		view = finder.findRequiredView(source, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
		target.tv_left_ljpower = finder.castView(view, R.id.tv_left_ljpower, "field 'tv_left_ljpower'");
		view = finder.findRequiredView(source, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
		target.tv_right_ljpower = finder.castView(view, R.id.tv_right_ljpower, "field 'tv_right_ljpower'");
		view = finder.findRequiredView(source, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
		target.tv_ljpower_unit = finder.castView(view, R.id.tv_ljpower_unit, "field 'tv_ljpower_unit'");
		view = finder.findRequiredView(source, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
		target.tv_left_zjpack = finder.castView(view, R.id.tv_left_zjpack, "field 'tv_left_zjpack'");
		view = finder.findRequiredView(source, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
		target.tv_right_zjpack = finder.castView(view, R.id.tv_right_zjpack, "field 'tv_right_zjpack'");
		view = finder.findRequiredView(source, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
		target.tv_zjpack_unit = finder.castView(view, R.id.tv_zjpack_unit, "field 'tv_zjpack_unit'");
		// The quoted description follows the Java field name rlBottom rather than the id
		// rl_bottom, so an error message points at the member that could not be filled.
		view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
		target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
		view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
		target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
		view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
		target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
		view = finder.findRequiredView(source, R.id.ln_alarm_view, "field 'ln_alarm_view'");
		target.ln_alarm_view = finder.castView(view, R.id.ln_alarm_view, "field 'ln_alarm_view'");
		view = finder.findRequiredView(source, R.id.ln_offine_view, "field 'ln_offine_view'");
		target.ln_offine_view = finder.castView(view, R.id.ln_offine_view, "field 'ln_offine_view'");
		view = finder.findRequiredView(source, R.id.tv_alarm_content, "field 'tv_alarm_content'");
		target.tv_alarm_content = finder.castView(view, R.id.tv_alarm_content, "field 'tv_alarm_content'");
		view = finder.findRequiredView(source, R.id.tv_address_content, "field 'tv_address_content'");
		target.tv_address_content = finder.castView(view, R.id.tv_address_content, "field 'tv_address_content'");
		view = finder.findRequiredView(source, R.id.tv_off_alarm, "field 'tv_off_alarm'");
		target.tv_off_alarm = finder.castView(view, R.id.tv_off_alarm, "field 'tv_off_alarm'");
		view = finder.findRequiredView(source, R.id.tv_off_time, "field 'tv_off_time'");
		target.tv_off_time = finder.castView(view, R.id.tv_off_time, "field 'tv_off_time'");
		view = finder.findRequiredView(source, R.id.ln_off_chuli, "field 'ln_off_chuli'");
		target.ln_off_chuli = finder.castView(view, R.id.ln_off_chuli, "field 'ln_off_chuli'");
		view = finder.findRequiredView(source, R.id.ln_alarm_chuli, "field 'ln_alarm_chuli'");
		target.ln_alarm_chuli = finder.castView(view, R.id.ln_alarm_chuli, "field 'ln_alarm_chuli'");
		view = finder.findRequiredView(source, R.id.dr_left1, "field 'dr_left1'");
		target.dr_left1 = finder.castView(view, R.id.dr_left1, "field 'dr_left1'");
		view = finder.findRequiredView(source, R.id.lj_left1, "field 'lj_left1'");
		target.lj_left1 = finder.castView(view, R.id.lj_left1, "field 'lj_left1'");
		view = finder.findRequiredView(source, R.id.pack_left1, "field 'pack_left1'");
		target.pack_left1 = finder.castView(view, R.id.pack_left1, "field 'pack_left1'");
		view = finder.findRequiredView(source, R.id.lCardView, "field 'lCardView'");
		target.lCardView = finder.castView(view, R.id.lCardView, "field 'lCardView'");
		// viewLine is declared as a plain View, so the found view is stored directly with no
		// castView step.
		view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
		target.viewLine = view;
	}

	@Override
	public void unbind(T target) {
		target.ln_station = null;
		target.img_station_pic = null;
		target.img_state = null;
		target.tv_station_name = null;
		target.tv_left_daypower = null;
		target.tv_right_daypower = null;
		target.tv_daypower_unit = null;
		target.tv_left_ljpower = null;
		target.tv_right_ljpower = null;
		target.tv_ljpower_unit = null;
		target.tv_left_zjpack = null;
		target.tv_right_zjpack = null;
		target.tv_zjpack_unit = null;
		target.rlBottom = null;
		target.frameLayout = null;
		target.button_delete = null;
		target.ln_alarm_view = null;
		target.ln_offine_view = null;
		target.tv_alarm_content = null;
		target.tv_address_content = null;
		target.tv_off_alarm = null;
		target.tv_off_time = null;
		target.ln_off_chuli = null;
		target.ln_alarm_chuli = null;
		target.dr_left1 = null;
		target.lj_left1 = null;
		target.pack_left1 = null;
		target.lCardView = null;
		target.viewLine = null;
	}
}
