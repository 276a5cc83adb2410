/*
 * Builds the lists of parameter descriptors behind a Bluetooth settings screen, using Android
 * string resources for titles and option labels and literal strings for parameter keys. Each
 * public getter returns a new ArrayList of OBTParamInfo for one settings group, or an empty list
 * when the context is null. Entries come from small private helpers, and each helper sets a
 * numeric param type: 0 for a choice list, 2 for a bounded numeric input, 3 for a switch, 4 for a
 * send action and 5 for a time pair. Types 6 and 7 are set inline in getInverterSettingList. The
 * order of the add calls is the order of the returned list, and no mutable state is shared between
 * calls.
 */
package com.belsatra.utils.bluetooth;

import android.content.Context;
import android.text.TextUtils;

import com.belsatra.R;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.mvp.model.bluetooth.OBTSelectInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless holder of static builders; every call creates new OBTParamInfo and OBTSelectInfo
 * objects, so callers may change the returned lists freely.
 */
public class BlueToothDataUtils {
    /**
     * Makes one entry per top-level group title and sets its setting type to the title's index.
     * With the six titles in getFirstLevelTitleList, "communication settings" is third and gets
     * setting type 2. Reordering the titles therefore changes which type each group carries.
     */
    public static List<OBTParamInfo> getFirstLevelSettingList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        // The helper already returns an empty list for a null context, but returning here avoids
        // building it and keeps this method's null contract on its own.
        if (context == null) {
            return list;
        }
        List<String> firstLevelTitleList = getFirstLevelTitleList(context);
        for (int i = 0; i < firstLevelTitleList.size(); i++) {

            OBTParamInfo info = new OBTParamInfo();
            info.setParamTitle(firstLevelTitleList.get(i));
            // The setting type is the loop index 0 to 5, not a constant, so it depends entirely on
            // the title order below.
            info.setSettingType(i);
            list.add(info);

        }
        return list;
    }

    /**
     * Returns exactly six localized titles. Their positions are the setting types assigned in
     * getFirstLevelSettingList, so new groups should be appended to keep the existing indices.
     */
    private static List<String> getFirstLevelTitleList(Context context) {
        List<String> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        list.add(context.getString(R.string.inverter_settings));
        list.add(context.getString(R.string.charge_and_discharge_settings));
        list.add(context.getString(R.string.communication_settings));
        list.add(context.getString(R.string.compensation_settings));
        list.add(context.getString(R.string.debug_settings));
        list.add(context.getString(R.string.others_settings));
        return list;
    }

    /**
     * Returns three entries in fixed order: a time entry of type 6, a history-clear entry of type
     * 7, and a two-option choice for PV input mode.
     */
    public static List<OBTParamInfo> getInverterSettingList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        // This entry gets a title and type 6 but no param key, unlike every other entry in this
        // file.
        OBTParamInfo timeList = new OBTParamInfo();
        timeList.setParamTitle(context.getString(R.string.system_time_setting));
        timeList.setParamType(6);
        list.add(timeList);


        // This entry gets a key and type 7 but no title, which is the reverse of the time entry
        // above.
        OBTParamInfo historyClear = new OBTParamInfo();
        historyClear.setParamKey("history_data_clear");
        historyClear.setParamType(7);
        list.add(historyClear);


        // Uses the varargs form of addParamSelectInfo, so each localized label becomes one option,
        // in the order written.
        addParamSelectInfo("pv_input_mode_set", context.getString(R.string.pv_input_mode_set), list
                , context.getString(R.string.pv_input_setting_0)
                , context.getString(R.string.pv_input_setting_1));

        return list;
    }

    /**
     * Builds the long advanced inverter list. It has a country grid code choice built from a fixed
     * code list, a parameter_recovery send action, many bounded inputs, several choices and one
     * switch, all in the order of the calls below.
     */
    public static List<OBTParamInfo> getInverterAdvancedSettingList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        addParamSelectInfo("country_grid_regulation", context.getString(R.string.country_grid_regulation), list
                , getCountryGridRegulationList());
        addParamSendInfo("parameter_recovery", list);

        // The unit-only overload passes a null gain, so setGain is never called and the entry
        // keeps whatever default OBTParamInfo gives it.
        addParamInputInfo("power_on_delay_time", 0, 180, "s", list);
        addParamInputInfo("fault_recovery_time", 0, 180, "s", list);
        // Negative bounds are allowed: min -1000 and max 1000 become BigDecimal values with scale
        // 0, stored unscaled next to a gain of 0.001.
        addParamInputInfo("power_factor_setting_value", -1000, 1000, new BigDecimal("0.001"), null, list);
        addParamInputInfo("power_change_slope_limit", 500, 60000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("grid_connected_power_limit", 0, 10000, new BigDecimal("0.01"), "%", list);
        // The bounds are stored exactly as given. For example, this entry holds min 700, max 3000,
        // gain 0.1 and unit V, and applying the gain is left to the code that reads the entry.
        addParamInputInfo("grid_voltage_threshold_high_1", 700, 3000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_voltage_threshold_high_2", 700, 3000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_voltage_threshold_low_1", 700, 3000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_voltage_threshold_low_2", 700, 3000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("grid_voltage_time_high_1", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_voltage_time_high_2", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_voltage_time_low_1", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_voltage_time_low_2", 0, 6000, new BigDecimal("0.01"), "s", list);


        addParamInputInfo("grid_frequency_threshold_high_1", 4000, 7000, new BigDecimal("0.01"), "Hz", list);
        addParamInputInfo("grid_frequency_threshold_high_2", 4000, 7000, new BigDecimal("0.01"), "Hz", list);
        addParamInputInfo("grid_frequency_threshold_low_1", 4000, 7000, new BigDecimal("0.01"), "Hz", list);
        addParamInputInfo("grid_frequency_threshold_low_2", 4000, 7000, new BigDecimal("0.01"), "Hz", list);

        addParamInputInfo("grid_frequency_time_high_1", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_frequency_time_high_2", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_frequency_time_low_1", 0, 6000, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("grid_frequency_time_low_2", 0, 6000, new BigDecimal("0.01"), "s", list);

        addParamInputInfo("leakage_current_threshold", 0, 1000, "mA", list);
        addParamInputInfo("leakage_current_protection_delay", 0, 100, new BigDecimal("0.01"), "s", list);
        addParamInputInfo("sliding_window_average_protection_threshold", 0, 3000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("sliding_window_average_protection_time", 0, 60, "s", list);

        addParamInputInfo("grid_voltage_high_recovery_after_fault", 700, 3000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_voltage_low_recovery_after_fault", 700, 3000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("grid_frequency_high_recovery_after_fault", 4000, 7000, new BigDecimal("0.01"), "Hz", list);

        addParamInputInfo("grid_frequency_low_recovery_after_fault", 4000, 7000, new BigDecimal("0.01"), "Hz", list);

        // The twelve options are literal codes "00" through "0B". They are stored as option text
        // and are not parsed as numbers.
        addParamSelectInfo("working_mode", context.getString(R.string.working_mode), list
                , "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "0A", "0B");

        addParamInputInfo("v1_set", 700, 3000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("v2_set", 700, 3000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("v3_set", 700, 3000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("v4_set", 700, 3000, new BigDecimal("0.1"), "V", list);


        addParamInputInfo("power_percent_set_1", 0, 10000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("power_percent_set_2", 0, 10000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("power_percent_set_3", 0, 10000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("power_percent_set_4", 0, 2000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("leading_max_reactive_power_percent", 0, 10000, new BigDecimal("0.01"), "%", list);
        // The range runs entirely below zero (-10000 to 0), the mirror of the leading entry above.
        addParamInputInfo("lagging_max_reactive_power_percent", -10000, 0, new BigDecimal("0.01"), "%", list);

        // With both gain and unit null, this calls the six-argument helper directly, so neither
        // setGain nor setUnit runs.
        addParamInputInfo("k_value_set", 0, 65535, null, null, list);
        addParamInputInfo("set_power_factor", -1000, 1000, new BigDecimal("0.001"), null, list);
        addParamInputInfo("set_fixed_reactive_power_percent", -10000, 10000, new BigDecimal("0.01"), "%", list);

        addParamInputInfo("b_point_power_percent_set", 2000, 10000, new BigDecimal("0.01"), "%", list);
        addParamInputInfo("c_point_power_percent_set", 5000, 10000, new BigDecimal("0.01"), "%", list);
        // The gain-only overload passes a null unit, so TextUtils.isEmpty skips setUnit and the
        // entry has no unit.
        addParamInputInfo("c_point_power_factor_set", -1000, 1000, new BigDecimal("0.001"), list);

        addParamSelectInfo("active_priority_or_reactive_priority_control_settings", context.getString(R.string.active_priority_or_reactive_priority_control_settings), list
                , context.getString(R.string.active_priority_or_reactive_priority_control_settings_0)
                , context.getString(R.string.active_priority_or_reactive_priority_control_settings_1));

        // A range of 0 to 1 with no gain leaves only two whole raw values, 0 and 1.
        addParamInputInfo("rated_power_limit_percentage", 0, 1, "%", list);
        addParamSelectInfo("over_frequency_derate", context.getString(R.string.over_frequency_derate), list
                , context.getString(R.string.over_frequency_derate_0)
                , context.getString(R.string.over_frequency_derate_1));

        addParamInputInfo("setting_of_starting_descent_frequency_f1_of_over_frequency_load_shedding", 5020, 5200, new BigDecimal("0.01"), "Hz", list);
        // Switch entries carry only a key and type 3, with no title, bounds or options.
        addParamSwitchInfo("hysteresis_enable_switch_for_over_frequency_load_shedding", list);
        addParamInputInfo("fstop_set", 5000, 5200, new BigDecimal("0.01"), "Hz", list);
        addParamInputInfo("tstop_set", 0, 600, "s", list);
        addParamInputInfo("droop_set", 2, 12, "%", list);

        addParamInputInfo("frequency_response_delay_of_over_frequency_load_shedding", 0, 20, new BigDecimal("0.1"), "s", list);

        // Seventeen literal options; the last, "10H", is stored exactly as written, including its
        // suffix.
        addParamSelectInfo("over_or_under_frequency_load_shedding", context.getString(R.string.over_or_under_frequency_load_shedding), list
                , "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "0A", "0B", "0C", "0D", "0E", "0F", "10H");


        // The title and both option labels come from string resources, so they follow the device
        // locale while the key stays fixed.
        addParamSelectInfo("low_voltage_through_function_enable_command", context.getString(R.string.low_voltage_through_function_enable_command), list
                , context.getString(R.string.low_voltage_through_function_enable_command_0)
                , context.getString(R.string.low_voltage_through_function_enable_command_1));

        addParamSelectInfo("low_voltage_through_reactive_power_command", context.getString(R.string.low_voltage_through_reactive_power_command), list
                , context.getString(R.string.low_voltage_through_reactive_power_command_0)
                , context.getString(R.string.low_voltage_through_reactive_power_command_1));

        return list;
    }

    /**
     * Builds the charge and discharge group by mixing switches, choices, bounded inputs and one
     * send action, in display order.
     */
    public static List<OBTParamInfo> getChargeDischargeSetting(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        addParamSwitchInfo("battery_wakeup_function_enabled", list);
        // Each choice gets its title as a separate argument, because the helper stores the key and
        // the title independently.
        addParamSelectInfo("battery_type", context.getString(R.string.battery_type), list
                , context.getString(R.string.battery_type_0)
                , context.getString(R.string.battery_type_1));
        addParamSelectInfo("battery_manufacturer_choice", context.getString(R.string.battery_manufacturer_choice), list
                , context.getString(R.string.battery_manufacturer_choice_0)
                , context.getString(R.string.battery_manufacturer_choice_1)
                , context.getString(R.string.battery_manufacturer_choice_2));
        // The closing parenthesis on its own line ends the varargs list; the six labels become
        // option indices 0 to 5 in this order.
        addParamSelectInfo("battery_ah_choice", context.getString(R.string.battery_ah_choice), list
                , context.getString(R.string.battery_ah_choice_0)
                , context.getString(R.string.battery_ah_choice_1)
                , context.getString(R.string.battery_ah_choice_2)
                , context.getString(R.string.battery_ah_choice_3)
                , context.getString(R.string.battery_ah_choice_4)
                , context.getString(R.string.battery_ah_choice_5)
        );
        // Current limits are held as raw integers 0 to 1000 with gain 0.01, so the stored bounds
        // are 100 times the gain-scaled values.
        addParamInputInfo("battery_charge_current_max_set", 0, 1000, new BigDecimal("0.01"), "A", list);
        addParamInputInfo("battery_discharge_current_max_set", 0, 1000, new BigDecimal("0.01"), "A", list);
        addParamInputInfo("battery_undervoltage_protect_set", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_float_charge_voltage_set", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_charge_voltage_set", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_lowervoltage_protect_set", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_overvoltage_protect_set", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_cut_off_voltage", 160, 680, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("battery_discharge_soc_set", 0, 100, "%", list);
        addParamSelectInfo("charging_priority_select", context.getString(R.string.charging_priority_select), list
                , context.getString(R.string.charging_priority_select_0)
                , context.getString(R.string.charging_priority_select_1)
                , context.getString(R.string.charging_priority_select_2)
                , context.getString(R.string.charging_priority_select_3));

        addParamSwitchInfo("bypass_power_supply_enable", list);
        addParamSelectInfo("bypass_power_supply_reference_voltage_set", context.getString(R.string.bypass_power_supply_reference_voltage_set), list
                , context.getString(R.string.bypass_power_supply_reference_voltage_set_0)
                , context.getString(R.string.bypass_power_supply_reference_voltage_set_1)
                , context.getString(R.string.bypass_power_supply_reference_voltage_set_2)
                , context.getString(R.string.bypass_power_supply_reference_voltage_set_3)
                , context.getString(R.string.bypass_power_supply_reference_voltage_set_4));
        addParamSelectInfo("bypass_power_supply_reference_frequency_set", context.getString(R.string.bypass_power_supply_reference_frequency_set), list
                , context.getString(R.string.bypass_power_supply_reference_frequency_set_0)
                , context.getString(R.string.bypass_power_supply_reference_frequency_set_1));
        addParamSwitchInfo("voltage_drop_after_overload_enable", list);
        addParamSelectInfo("load_power_priority", context.getString(R.string.load_power_priority), list
                , context.getString(R.string.load_power_priority_0)
                , context.getString(R.string.load_power_priority_1)
                , context.getString(R.string.load_power_priority_2)
                , context.getString(R.string.load_power_priority_3));
        addParamSwitchInfo("buzzer_alarm_enable", list);
        addParamInputInfo("grid_charge_current_max", 0, 12000, new BigDecimal("0.01"), "A", list);
        addParamSwitchInfo("overload_restart", list);
        addParamSwitchInfo("over_temperature_restart", list);
        addParamSwitchInfo("only_pv_off_grid_output_enable", list);


        addParamSwitchInfo("battery_equalization", list);
        addParamInputInfo("battery_equalization_voltage", 480, 580, new BigDecimal("0.1"), "V", list);
        // A null gain with a unit goes straight to the six-argument helper, with the same result
        // as the unit-only overload.
        addParamInputInfo("battery_equalized_time", 5, 900, null, "min", list);
        addParamInputInfo("battery_equalized_timeout", 5, 900, null, "min", list);
        addParamInputInfo("equalization_interval", 1, 90, null, "day", list);

        // A send entry carries only its key and type 4, with no value range.
        addParamSendInfo("equalization_activated_immediately", list);


        return list;
    }

    /**
     * Builds the advanced charge group: an enable switch, a direction choice, two current inputs
     * and eight time-pair entries.
     */
    public static List<OBTParamInfo> getChargeAdvancedSettingList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        addParamSwitchInfo("battery_charge_and_discharge_enable", list);
        addParamSelectInfo("battery_current_direction", context.getString(R.string.battery_current_direction), list
                , context.getString(R.string.battery_current_direction_0)
                , context.getString(R.string.battery_current_direction_1));
        addParamInputInfo("battery_charge_current_set", 0, 10000, new BigDecimal("0.01"), "A", list);
        addParamInputInfo("battery_discharge_current_set", 0, 10000, new BigDecimal("0.01"), "A", list);

        // Each time entry has a key ending in a "_str_" index plus two child keys, hour first and
        // minute second, wrapped as OBTSelectInfo in that order.
        addParamTimeSettingInfo("charging_start_time_hour_str_1", list, "charging_start_time_hour_1", "charging_start_time_min_1");
        addParamTimeSettingInfo("charging_end_time_hour_str_1", list, "charging_end_time_hour_1", "charging_end_time_min_1");

        addParamTimeSettingInfo("discharge_start_time_hour_str_1", list, "discharge_start_time_hour_1", "discharge_start_time_min_1");
        addParamTimeSettingInfo("discharge_end_time_hour_str_1", list, "discharge_end_time_hour_1", "discharge_end_time_min_1");

        // Indices 1 and 2 repeat the same start and end pattern for charging and discharging, so
        // each slot adds four entries.
        addParamTimeSettingInfo("charging_start_time_hour_str_2", list, "charging_start_time_hour_2", "charging_start_time_min_2");
        addParamTimeSettingInfo("charging_end_time_hour_str_2", list, "charging_end_time_hour_2", "charging_end_time_min_2");

        addParamTimeSettingInfo("discharge_start_time_hour_str_2", list, "discharge_start_time_hour_2", "discharge_start_time_min_2");
        addParamTimeSettingInfo("discharge_end_time_hour_str_2", list, "discharge_end_time_hour_2", "discharge_end_time_min_2");


        return list;
    }


    /**
     * Builds the communication group: a Modbus address input and a baud-rate choice with eight
     * localized options.
     */
    public static List<OBTParamInfo> getCommunicationSettingsList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        // The address range is 0 to 254 with no gain and no unit, so the raw integer is the whole
        // value.
        addParamInputInfo("modbus_address", 0, 254, null, null, list);
        addParamSelectInfo("baudrate", context.getString(R.string.baudrate), list
                , context.getString(R.string.baudrate_0)
                , context.getString(R.string.baudrate_1)
                , context.getString(R.string.baudrate_2)
                , context.getString(R.string.baudrate_3)
                , context.getString(R.string.baudrate_4)
                , context.getString(R.string.baudrate_5)
                , context.getString(R.string.baudrate_6)
                , context.getString(R.string.baudrate_7));

        return list;
    }

    /**
     * Builds the compensation group, made up of bounded inputs only.
     */
    public static List<OBTParamInfo> getCompensationSettingsList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        // Symmetric raw bounds of -1000 and 1000 with gain 0.1 and unit V.
        addParamInputInfo("a_phase_current_sample_compensation", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("b_phase_current_sample_compensation", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("c_phase_current_sample_compensation", -1000, 1000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("grid_feedforward_adjustment", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_a_phase_voltage_adjustment", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_b_phase_voltage_adjustment", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_c_phase_voltage_adjustment", -1000, 1000, new BigDecimal("0.1"), "V", list);

        addParamInputInfo("grid_a_phase_voltage_compensation_value", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_b_phase_voltage_compensation_value", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("grid_c_phase_voltage_compensation_value", -1000, 1000, new BigDecimal("0.1"), "V", list);
        addParamInputInfo("insulation_resistance_protection_threshold", 0, 1000, "K\u03A9", list);
        addParamInputInfo("total_power_generation_compensation_value", 0, 1000, new BigDecimal("0.1"), "K\u03A9", list);
        // The unit here is "mΩ", with a lowercase m before the same omega escape.
        addParamInputInfo("batt_line_zo", 0, 999, new BigDecimal("0.1"), "m\u03A9", list);


        return list;
    }

    /**
     * Builds the debug group, made up mostly of switches, plus a filter choice, an AFCI choice and
     * several bounded inputs.
     */
    public static List<OBTParamInfo> getDebugSettingsList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        addParamSwitchInfo("power_on_off_command", list);
        addParamSwitchInfo("open_loop_test_enable", list);
        addParamSwitchInfo("boost_opening", list);
        addParamSwitchInfo("inverter_opening", list);
        addParamSwitchInfo("buck_boost_opening", list);
        addParamSwitchInfo("fan_test", list);

        // Eight localized options; their order sets option indices 0 to 7.
        addParamSelectInfo("grid_dq_voltage_feedforward_component_filter_series", context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series), list
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_0)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_1)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_2)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_3)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_4)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_5)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_6)
                , context.getString(R.string.grid_dq_voltage_feedforward_component_filter_series_7));
        addParamSwitchInfo("relay_protection_enable", list);
        addParamSwitchInfo("leakage_current_protection_enable", list);
        addParamSelectInfo("afci_protection", context.getString(R.string.afci_protection), list
                , context.getString(R.string.afci_protection_0)
                , context.getString(R.string.afci_protection_1));
        addParamSwitchInfo("ground_protection_enable", list);
        addParamSwitchInfo("constant_voltage_mppt_mode_enable", list);
        addParamInputInfo("constant_voltage_mppt_mode_set_voltage_value",  750, 5000, new BigDecimal("0.1"),"V", list);
        addParamSwitchInfo("grid_current_sampling_ad_abnormal_protection", list);

        // Proportion and integration settings are plain integers 0 to 9000 with neither gain nor
        // unit.
        addParamInputInfo("grid_side_current_d_proportion", 0, 9000, null, null, list);
        addParamInputInfo("grid_side_current_d_integration", 0, 9000, null, null, list);

        addParamInputInfo("grid_side_current_q_proportion", 0, 9000, null, null, list);
        addParamInputInfo("grid_side_current_q_integration", 0, 9000, null, null, list);

        addParamInputInfo("dc_voltage_command_increase_value", 0, 500, new BigDecimal("0.1"),"V",  list);
        addParamInputInfo("fan_duty_cycle", 0, 100, "%",  list);

        return list;
    }

    /**
     * Builds the "others" group from three bounded inputs.
     */
    public static List<OBTParamInfo> getOthersSettingsList(Context context) {
        List<OBTParamInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }

        // A small integer range of 0 to 8 with no gain and no unit.
        addParamInputInfo("drm_control_set", 0, 8, null, null, list);


        addParamInputInfo("fstop", 5100, 5200, new BigDecimal("0.01"),"Hz", list);

        addParamInputInfo("fstop_ch", 4700, 4900, new BigDecimal("0.01"),"Hz", list);

        return list;
    }


    /**
     * Core builder for numeric inputs (type 2). Min and max are boxed Integers, and new
     * BigDecimal(min) unboxes them, so a null bound throws NullPointerException. Gain and unit are
     * optional: a null gain skips setGain, and a null or empty unit skips setUnit. Every other
     * input overload in this file delegates here.
     */
    private static void addParamInputInfo(String key, Integer min, Integer max, BigDecimal gain, String unit, @NotNull List<OBTParamInfo> list) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(2);
        // BigDecimal(int) is exact with scale 0, so the bounds keep the raw integer values, for
        // example 4000 stays 4000.
        info.setMinvalue(new BigDecimal(min));
        info.setMaxvalue(new BigDecimal(max));
        if (gain != null) {
            info.setGain(gain);
        }
        // TextUtils.isEmpty rejects both null and a zero-length string, so an empty unit leaves
        // the unit unset, just as null does.
        if (!TextUtils.isEmpty(unit)) {
            info.setUnit(unit);
        }
        list.add(info);
    }

    /**
     * Convenience overload for inputs without a gain; it forwards a null gain.
     */
    private static void addParamInputInfo(String key, Integer min, Integer max, String unit, List<OBTParamInfo> list) {

        addParamInputInfo(key, min, max, null, unit, list);
    }

    /**
     * Convenience overload for inputs without a unit; it forwards a null unit.
     */
    private static void addParamInputInfo(String key, Integer min, Integer max, BigDecimal gain, List<OBTParamInfo> list) {

        addParamInputInfo(key, min, max, gain, null, list);
    }


    private static final String KEY_PARAM_TITLE = "key_param_title";
    private static final String KEY_PARAM_TYPE = "key_param_type";

    /**
     * Builds a choice entry (type 0) from varargs labels. Null or empty labels are dropped, so the
     * options that remain close up. For example, passing "a", "", "b" gives two options with "b"
     * at index 1. Whitespace-only labels have nonzero length and are kept.
     */
    private static void addParamSelectInfo(String key, String title, List<OBTParamInfo> list, String... options) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(0);
        List<OBTSelectInfo> selectList = new ArrayList<>();
        for (String option : options) {
            if (!TextUtils.isEmpty(option)) {
                selectList.add(new OBTSelectInfo(option));
            }
        }
        // The option list is set before the title, but the two are independent fields, so their
        // order here does not matter.
        info.setSelectArr(selectList);
        info.setSelectTitle(title);
        list.add(info);
    }

    /**
     * Same as the varargs version, but it reads the labels from a List. The same rule applies:
     * only null or zero-length strings are skipped.
     */
    private static void addParamSelectInfo(String key, String title, List<OBTParamInfo> list, List<String> options) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(0);
        List<OBTSelectInfo> selectList = new ArrayList<>();
        for (String option : options) {
            if (!TextUtils.isEmpty(option)) {
                selectList.add(new OBTSelectInfo(option));
            }
        }
        info.setSelectArr(selectList);
        info.setSelectTitle(title);
        list.add(info);
    }

    /**
     * Switch entries (type 3) get only a key, with no title, bounds or options.
     */
    private static void addParamSwitchInfo(String key, List<OBTParamInfo> list) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(3);
        list.add(info);
    }

    /**
     * Send entries (type 4) get only a key; how they are triggered is up to the code that reads
     * them.
     */
    private static void addParamSendInfo(String key, List<OBTParamInfo> list) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(4);
        list.add(info);
    }

    /**
     * Builds a time entry (type 5). Unlike the choice helpers, it does not filter the child keys,
     * so each one becomes an OBTSelectInfo in the order passed, even if null or empty.
     */
    private static void addParamTimeSettingInfo(String key, List<OBTParamInfo> list, String... timeKeys) {
        OBTParamInfo info = new OBTParamInfo();
        info.setParamKey(key);
        info.setParamType(5);
        List<OBTSelectInfo> timeList = new ArrayList<>();
        for (String timeKey : timeKeys
        ) {
            timeList.add(new OBTSelectInfo(timeKey));
        }
        info.setTimeArr(timeList);
        list.add(info);
    }

    /**
     * Returns the fixed list of 70 grid code labels. None is empty, so all 70 reach the option
     * list in this order, and a label's position is its option index. Inserting a label shifts the
     * index of every label after it.
     */
    private static List<String> getCountryGridRegulationList() {
        List<String> list = new ArrayList<>();
        list.add("G59_3");
        list.add("UL1741");
        list.add("VDE0126");
        list.add("AS4777_15");
        list.add("AS4777_02");
        list.add("CQC");
        list.add("ENEL");
        list.add("UL_208V");
        list.add("MEX_CFE");
        list.add("USER_DEF");
        list.add("VDE4105");
        list.add("EN50438DK");
        list.add("EN50549PO");
        list.add("EN50549NL");
        list.add("EN50549T");
        // The leading space is part of the label; the choice helper keeps it, because isEmpty
        // checks only for null and zero length.
        list.add(" EN50438L");
        list.add("UL_240V_A");
        list.add("UL_208V_A");
        list.add("BRAZIL");
        list.add("AUS_Q_9");
        list.add("AUS_Q_8");
        list.add("G83_1");
        list.add("RD1699");
        list.add("IEC61727");
        list.add("G83_1A");
        list.add("GNB");
        list.add("GNC");
        list.add("NewZeal");
        list.add("G83_3");
        list.add("CHILE");
        list.add("NRS097");
        list.add("Philippin");
        list.add("N4105_EBL");
        list.add("IEC61727L");
        list.add("KSC856415");
        list.add("FRANCE");
        list.add("ISONE240");
        list.add("ISONE208");
        list.add("ISONE240A");
        list.add("ISONE208A");
        list.add("GN300V");
        list.add("THAILANDMEA");
        list.add("R21P3240");
        list.add("R21P3208");
        list.add("R21P324A");
        list.add("R21P320A");
        list.add("SRILANKA");
        list.add("THAILANDPEA");
        list.add("AS4777_SA");
        list.add("Mala230LV");
        list.add("Indon230V");
        list.add("G98");
        list.add("G99");
        // This label also starts with a space, which is kept as-is in the option text.
        list.add(" GENERAT50");
        list.add("GENERAT60");
        list.add("TW220");
        list.add("TW110");
        list.add("DK230V");
        list.add("BARBADOS");
        list.add("BRAZILH");
        list.add("G99N");
        list.add("Italy");
        list.add("MEX220V");
        list.add("MEX220A");
        list.add("SINGAPORE");
        list.add("AS4777_WA");
        list.add("AS4777_NW");
        list.add("EN50549L");
        list.add("PHilippinL");
        list.add("C10_11");
        return list;
    }

}
