/*
 * Connects the fields of a CollDetailActivity to the views of its inflated layout, then lets them
 * go again. bind looks up each view by its R.id resource id through the supplied Finder and writes
 * the result straight into the matching field of the target, first passing it through castView on
 * most lines. unbind writes null back into each field that bind assigns. The binder keeps no state
 * of its own: all of it lives in the target activity. bind must run only after the layout holding
 * these ids has been set, and the fields should not be read before bind or after unbind.
 */
package com.belsatra.activity;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * ButterKnife finds this class by reflection from the activity's class name plus the
 * "$$ViewBinder" suffix, so the name and package must keep matching CollDetailActivity. Because T
 * may be any subclass of CollDetailActivity, subclasses can reuse this binder. The code writes the
 * target's fields directly from another class, so each bound field must be at least
 * package-visible.
 */
public class CollDetailActivity$$ViewBinder<T extends CollDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Resolves every view in one pass, in the order written. The first id that the searched
     * hierarchy lacks makes findRequiredView throw, which stops the method there and leaves every
     * later field unassigned. source is the object the Finder searches for views; when an activity
     * binds itself, the activity is both target and source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Most lines follow this form. findRequiredView fetches the view by id and, if it is
        // absent, fails with a message that includes the quoted "field '...'" label. castView then
        // turns the found view into the field's declared type; if the layout holds a view of
        // another class, it reports an error that names the field rather than a bare
        // ClassCastException. The quoted label only feeds these messages, so it should be renamed
        // along with the field.
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        // view_title skips castView and takes the lookup result as is, a form that fits a field
        // declared as a plain View.
        target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.img_more = finder.castView(finder.findRequiredView(source, R.id.img_more, "field 'img_more'"), R.id.img_more, "field 'img_more'");
        // Each id here is a constant in the app's R class, so a build only checks that the id
        // exists somewhere in the app's resources. If the layout this activity inflates lacks an
        // id that another layout still defines, compilation succeeds and the failure appears only
        // at run time, on the line for that id.
        target.tv_coll_detail_sn = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_sn, "field 'tv_coll_detail_sn'"), R.id.tv_coll_detail_sn, "field 'tv_coll_detail_sn'");
        target.tv_coll_detail_name = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_name, "field 'tv_coll_detail_name'"), R.id.tv_coll_detail_name, "field 'tv_coll_detail_name'");
        target.img_bi = finder.castView(finder.findRequiredView(source, R.id.img_bi, "field 'img_bi'"), R.id.img_bi, "field 'img_bi'");
        target.tv_coll_detail_type = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_type, "field 'tv_coll_detail_type'"), R.id.tv_coll_detail_type, "field 'tv_coll_detail_type'");
        target.tv_coll_detail_suoshustation = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_suoshustation, "field 'tv_coll_detail_suoshustation'"), R.id.tv_coll_detail_suoshustation, "field 'tv_coll_detail_suoshustation'");
        target.tv_coll_detail_version = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_version, "field 'tv_coll_detail_version'"), R.id.tv_coll_detail_version, "field 'tv_coll_detail_version'");
        target.tv_coll_detail_sjts = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_sjts, "field 'tv_coll_detail_sjts'"), R.id.tv_coll_detail_sjts, "field 'tv_coll_detail_sjts'");
        // tv_coll_detail_icc, tv_coll_detail_yunxing and tv_coll_detail_lac use different ids from
        // tv_coll_icc, tv_coll_yun and tv_coll_lac further down. Each pair binds two separate
        // views, so setting text on one never changes the other.
        target.tv_coll_detail_icc = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_icc, "field 'tv_coll_detail_icc'"), R.id.tv_coll_detail_icc, "field 'tv_coll_detail_icc'");
        target.tv_coll_detail_yunxing = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_yunxing, "field 'tv_coll_detail_yunxing'"), R.id.tv_coll_detail_yunxing, "field 'tv_coll_detail_yunxing'");
        target.tv_coll_detail_lac = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_lac, "field 'tv_coll_detail_lac'"), R.id.tv_coll_detail_lac, "field 'tv_coll_detail_lac'");
        target.tv_coll_detail_chushangtime = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_chushangtime, "field 'tv_coll_detail_chushangtime'"), R.id.tv_coll_detail_chushangtime, "field 'tv_coll_detail_chushangtime'");
        target.tv_coll_detail_uploadjiange = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_uploadjiange, "field 'tv_coll_detail_uploadjiange'"), R.id.tv_coll_detail_uploadjiange, "field 'tv_coll_detail_uploadjiange'");
        target.tv_coll_detail_worktime = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_worktime, "field 'tv_coll_detail_worktime'"), R.id.tv_coll_detail_worktime, "field 'tv_coll_detail_worktime'");
        target.tv_coll_detail_lejiworktime = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_lejiworktime, "field 'tv_coll_detail_lejiworktime'"), R.id.tv_coll_detail_lejiworktime, "field 'tv_coll_detail_lejiworktime'");
        target.tv_coll_detail_taocantime = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_taocantime, "field 'tv_coll_detail_taocantime'"), R.id.tv_coll_detail_taocantime, "field 'tv_coll_detail_taocantime'");
        target.tv_coll_detail_lasttime = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_lasttime, "field 'tv_coll_detail_lasttime'"), R.id.tv_coll_detail_lasttime, "field 'tv_coll_detail_lasttime'");
        target.tv_coll_detail_taocantype = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_taocantype, "field 'tv_coll_detail_taocantype'"), R.id.tv_coll_detail_taocantype, "field 'tv_coll_detail_taocantype'");
        target.tv_coll_type = finder.castView(finder.findRequiredView(source, R.id.tv_coll_type, "field 'tv_coll_type'"), R.id.tv_coll_type, "field 'tv_coll_type'");
        target.re_img_bg = finder.castView(finder.findRequiredView(source, R.id.re_img_bg, "field 're_img_bg'"), R.id.re_img_bg, "field 're_img_bg'");
        target.tv_coll_detail_maxnum = finder.castView(finder.findRequiredView(source, R.id.tv_coll_detail_maxnum, "field 'tv_coll_detail_maxnum'"), R.id.tv_coll_detail_maxnum, "field 'tv_coll_detail_maxnum'");
        target.img_data_type = finder.castView(finder.findRequiredView(source, R.id.img_data_type, "field 'img_data_type'"), R.id.img_data_type, "field 'img_data_type'");
        target.ln_tiao_sta = finder.castView(finder.findRequiredView(source, R.id.ln_tiao_sta, "field 'ln_tiao_sta'"), R.id.ln_tiao_sta, "field 'ln_tiao_sta'");
        target.tv_coll_inver_name = finder.castView(finder.findRequiredView(source, R.id.tv_coll_inver_name, "field 'tv_coll_inver_name'"), R.id.tv_coll_inver_name, "field 'tv_coll_inver_name'");
        // The field type decides what castView checks against. If the layout swaps the view at
        // this id for a different widget class, the field declaration has to change too, or bind
        // fails here at run time.
        target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.tv_coll_icc = finder.castView(finder.findRequiredView(source, R.id.tv_coll_icc, "field 'tv_coll_icc'"), R.id.tv_coll_icc, "field 'tv_coll_icc'");
        target.tv_coll_yun = finder.castView(finder.findRequiredView(source, R.id.tv_coll_yun, "field 'tv_coll_yun'"), R.id.tv_coll_yun, "field 'tv_coll_yun'");
        target.tv_coll_lac = finder.castView(finder.findRequiredView(source, R.id.tv_coll_lac, "field 'tv_coll_lac'"), R.id.tv_coll_lac, "field 'tv_coll_lac'");
        target.ln_tao_time = finder.castView(finder.findRequiredView(source, R.id.ln_tao_time, "field 'ln_tao_time'"), R.id.ln_tao_time, "field 'ln_tao_time'");
        target.ln_tao_type = finder.castView(finder.findRequiredView(source, R.id.ln_tao_type, "field 'ln_tao_type'"), R.id.ln_tao_type, "field 'ln_tao_type'");
        target.img_goto = finder.castView(finder.findRequiredView(source, R.id.img_goto, "field 'img_goto'"), R.id.img_goto, "field 'img_goto'");
        target.gotoscroll = finder.castView(finder.findRequiredView(source, R.id.gotoscroll, "field 'gotoscroll'"), R.id.gotoscroll, "field 'gotoscroll'");
        // Like view_title, view_line is assigned the raw lookup result without the castView step.
        target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.img_left_date = finder.castView(finder.findRequiredView(source, R.id.img_left_date, "field 'img_left_date'"), R.id.img_left_date, "field 'img_left_date'");
        target.ln_time_check = finder.castView(finder.findRequiredView(source, R.id.ln_time_check, "field 'ln_time_check'"), R.id.ln_time_check, "field 'ln_time_check'");
        target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.img_right_date = finder.castView(finder.findRequiredView(source, R.id.img_right_date, "field 'img_right_date'"), R.id.img_right_date, "field 'img_right_date'");
        target.ln_no_data = finder.castView(finder.findRequiredView(source, R.id.ln_no_data, "field 'ln_no_data'"), R.id.ln_no_data, "field 'ln_no_data'");
        // Each view id gets exactly one field in this binder. If another field should point at the
        // same view, it has to be added with its own line here and a matching clear in unbind.
        target.chart1 = finder.castView(finder.findRequiredView(source, R.id.chart1, "field 'chart1'"), R.id.chart1, "field 'chart1'");
        target.tv_show = finder.castView(finder.findRequiredView(source, R.id.tv_show, "field 'tv_show'"), R.id.tv_show, "field 'tv_show'");
        target.ln_unit = finder.castView(finder.findRequiredView(source, R.id.ln_unit, "field 'ln_unit'"), R.id.ln_unit, "field 'ln_unit'");
        target.tv_id = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'"), R.id.tv_id, "field 'tv_id'");
        target.ln_zc = finder.castView(finder.findRequiredView(source, R.id.ln_zc, "field 'ln_zc'"), R.id.ln_zc, "field 'ln_zc'");
        target.ln_can_time = finder.castView(finder.findRequiredView(source, R.id.ln_can_time, "field 'ln_can_time'"), R.id.ln_can_time, "field 'ln_can_time'");
        target.ln_iccid = finder.castView(finder.findRequiredView(source, R.id.ln_iccid, "field 'ln_iccid'"), R.id.ln_iccid, "field 'ln_iccid'");
        target.ln_ssid = finder.castView(finder.findRequiredView(source, R.id.ln_ssid, "field 'ln_ssid'"), R.id.ln_ssid, "field 'ln_ssid'");
        target.ln_ju_ip = finder.castView(finder.findRequiredView(source, R.id.ln_ju_ip, "field 'ln_ju_ip'"), R.id.ln_ju_ip, "field 'ln_ju_ip'");
        target.ln_mac = finder.castView(finder.findRequiredView(source, R.id.ln_mac, "field 'ln_mac'"), R.id.ln_mac, "field 'ln_mac'");
        target.ln_sta_addr = finder.castView(finder.findRequiredView(source, R.id.ln_sta_addr, "field 'ln_sta_addr'"), R.id.ln_sta_addr, "field 'ln_sta_addr'");
        target.ln_data_com = finder.castView(finder.findRequiredView(source, R.id.ln_data_com, "field 'ln_data_com'"), R.id.ln_data_com, "field 'ln_data_com'");
        target.ln_cai_changgui = finder.castView(finder.findRequiredView(source, R.id.ln_cai_changgui, "field 'ln_cai_changgui'"), R.id.ln_cai_changgui, "field 'ln_cai_changgui'");
        target.ln_sim_info = finder.castView(finder.findRequiredView(source, R.id.ln_sim_info, "field 'ln_sim_info'"), R.id.ln_sim_info, "field 'ln_sim_info'");
        target.ln_lianwang = finder.castView(finder.findRequiredView(source, R.id.ln_lianwang, "field 'ln_lianwang'"), R.id.ln_lianwang, "field 'ln_lianwang'");
        // view_xinhao is the third field bound without castView. Its line is otherwise checked the
        // same way as the others, so a missing id still throws.
        target.view_xinhao = finder.findRequiredView(source, R.id.view_xinhao, "field 'view_xinhao'");
        target.ln_xinhao = finder.castView(finder.findRequiredView(source, R.id.ln_xinhao, "field 'ln_xinhao'"), R.id.ln_xinhao, "field 'ln_xinhao'");
        target.tv_can_time = finder.castView(finder.findRequiredView(source, R.id.tv_can_time, "field 'tv_can_time'"), R.id.tv_can_time, "field 'tv_can_time'");
        // tv_iccid, tv_ssid, tv_ju_ip and tv_mac are distinct views from the tv_wifi_ssid,
        // tv_wifi_ju_ip and tv_wifi_mac bound a few lines later, even where the names overlap.
        target.tv_iccid = finder.castView(finder.findRequiredView(source, R.id.tv_iccid, "field 'tv_iccid'"), R.id.tv_iccid, "field 'tv_iccid'");
        target.tv_ssid = finder.castView(finder.findRequiredView(source, R.id.tv_ssid, "field 'tv_ssid'"), R.id.tv_ssid, "field 'tv_ssid'");
        target.tv_ju_ip = finder.castView(finder.findRequiredView(source, R.id.tv_ju_ip, "field 'tv_ju_ip'"), R.id.tv_ju_ip, "field 'tv_ju_ip'");
        target.tv_mac = finder.castView(finder.findRequiredView(source, R.id.tv_mac, "field 'tv_mac'"), R.id.tv_mac, "field 'tv_mac'");
        target.tv_data_come = finder.castView(finder.findRequiredView(source, R.id.tv_data_come, "field 'tv_data_come'"), R.id.tv_data_come, "field 'tv_data_come'");
        target.tv_sta_addr = finder.castView(finder.findRequiredView(source, R.id.tv_sta_addr, "field 'tv_sta_addr'"), R.id.tv_sta_addr, "field 'tv_sta_addr'");
        target.tv_wifi_mac = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_mac, "field 'tv_wifi_mac'"), R.id.tv_wifi_mac, "field 'tv_wifi_mac'");
        target.tv_wifi_ju_ip = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_ju_ip, "field 'tv_wifi_ju_ip'"), R.id.tv_wifi_ju_ip, "field 'tv_wifi_ju_ip'");
        target.tv_wifi_ssid = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_ssid, "field 'tv_wifi_ssid'"), R.id.tv_wifi_ssid, "field 'tv_wifi_ssid'");
        target.tv_sim = finder.castView(finder.findRequiredView(source, R.id.tv_sim, "field 'tv_sim'"), R.id.tv_sim, "field 'tv_sim'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_sim_card = finder.castView(finder.findRequiredView(source, R.id.tv_sim_card, "field 'tv_sim_card'"), R.id.tv_sim_card, "field 'tv_sim_card'");
        target.tv_msisdn = finder.castView(finder.findRequiredView(source, R.id.tv_msisdn, "field 'tv_msisdn'"), R.id.tv_msisdn, "field 'tv_msisdn'");
        target.tv_jihuo_time = finder.castView(finder.findRequiredView(source, R.id.tv_jihuo_time, "field 'tv_jihuo_time'"), R.id.tv_jihuo_time, "field 'tv_jihuo_time'");
        // The last fields use camelCase names instead of the underscore style above. The mechanics
        // are the same: on every line the R.id name, the field name and the quoted label must
        // agree with one another.
        target.tvDateShow = finder.castView(finder.findRequiredView(source, R.id.tvDateShow, "field 'tvDateShow'"), R.id.tvDateShow, "field 'tvDateShow'");
        target.tvChargeType = finder.castView(finder.findRequiredView(source, R.id.tvChargeType, "field 'tvChargeType'"), R.id.tvChargeType, "field 'tvChargeType'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        // imgRight and rechargeLayout, along with view_title, view_line and view_xinhao, are the
        // five fields that receive the uncast lookup result. Every other field goes through
        // castView.
        target.imgRight = finder.findRequiredView(source, R.id.imgRight, "field 'imgRight'");
        target.rechargeLayout = finder.findRequiredView(source, R.id.rechargeLayout, "field 'rechargeLayout'");
    }

    /**
     * Drops every view reference that bind set, so the activity stops holding its views once it is
     * torn down; ButterKnife's unbind entry point for the target reaches this method. It looks
     * nothing up and cannot fail on a missing view, so calling it twice is harmless. After it
     * runs, using any of these fields throws a NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound. Each assignment stands alone, so
        // the order itself has no effect, but keeping both lists aligned makes it easy to check
        // that every field added to bind also gets cleared here.
        target.refresh = null;
        target.view_title = null;
        target.btn_back = null;
        target.tv_title = null;
        target.img_more = null;
        target.tv_coll_detail_sn = null;
        target.tv_coll_detail_name = null;
        target.img_bi = null;
        target.tv_coll_detail_type = null;
        target.tv_coll_detail_suoshustation = null;
        target.tv_coll_detail_version = null;
        target.tv_coll_detail_sjts = null;
        target.tv_coll_detail_icc = null;
        target.tv_coll_detail_yunxing = null;
        target.tv_coll_detail_lac = null;
        target.tv_coll_detail_chushangtime = null;
        target.tv_coll_detail_uploadjiange = null;
        target.tv_coll_detail_worktime = null;
        target.tv_coll_detail_lejiworktime = null;
        target.tv_coll_detail_taocantime = null;
        target.tv_coll_detail_lasttime = null;
        target.tv_coll_detail_taocantype = null;
        target.tv_coll_type = null;
        target.re_img_bg = null;
        target.tv_coll_detail_maxnum = null;
        target.img_data_type = null;
        target.ln_tiao_sta = null;
        target.tv_coll_inver_name = null;
        target.recyclerview = null;
        target.tv_coll_icc = null;
        target.tv_coll_yun = null;
        target.tv_coll_lac = null;
        target.ln_tao_time = null;
        target.ln_tao_type = null;
        target.img_goto = null;
        target.gotoscroll = null;
        target.view_line = null;
        target.img_left_date = null;
        target.ln_time_check = null;
        target.tv_date = null;
        target.img_right_date = null;
        target.ln_no_data = null;
        // Clearing a field only removes the activity's reference to the view. It does not detach
        // the view from its parent or reset any data, adapter or listener set on it elsewhere.
        target.chart1 = null;
        target.tv_show = null;
        target.ln_unit = null;
        target.tv_id = null;
        target.ln_zc = null;
        target.ln_can_time = null;
        target.ln_iccid = null;
        target.ln_ssid = null;
        target.ln_ju_ip = null;
        target.ln_mac = null;
        target.ln_sta_addr = null;
        target.ln_data_com = null;
        target.ln_cai_changgui = null;
        target.ln_sim_info = null;
        target.ln_lianwang = null;
        target.view_xinhao = null;
        target.ln_xinhao = null;
        target.tv_can_time = null;
        target.tv_iccid = null;
        target.tv_ssid = null;
        target.tv_ju_ip = null;
        target.tv_mac = null;
        target.tv_data_come = null;
        target.tv_sta_addr = null;
        target.tv_wifi_mac = null;
        target.tv_wifi_ju_ip = null;
        target.tv_wifi_ssid = null;
        target.tv_sim = null;
        target.tv_money = null;
        target.tv_sim_card = null;
        target.tv_msisdn = null;
        target.tv_jihuo_time = null;
        target.tvDateShow = null;
        target.tvChargeType = null;
        target.tvTime = null;
        target.imgRight = null;
        // A field bound in bind but left out of this list would keep holding its view after
        // unbind, which defeats the purpose of releasing the layout.
        target.rechargeLayout = null;
    }
}
