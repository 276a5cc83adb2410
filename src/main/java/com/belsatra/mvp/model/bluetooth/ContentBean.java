/*
 * Holds one BlueInfo reference per device setting, declared in blocks whose names cover
 * communication, the clock, battery limits, charge and discharge time windows, bypass and load
 * options, grid voltage and frequency protection, curve points, power control, per-phase
 * calibration, test switches and battery equalization. Values pass through plain getters and
 * setters that do no parsing, range checking or conversion, so a read returns exactly the object
 * last stored. No field has an initializer, so every value is null until assigned. The class does
 * not synchronize, does not require any call order, and does not override equals, hashCode or
 * toString, so two instances compare by identity only.
 */
package com.belsatra.mvp.model.bluetooth;

/**
 * With no constructor declared, Java supplies a public no-argument one. No field is final.
 * Together these let code create an empty instance first and then fill it one setting at a time,
 * in any order.
 */
public class ContentBean {
    /**
     * Every field from here down is a BlueInfo reference with no initializer, so a new instance
     * returns null from each getter until that field is assigned. A reader must therefore treat
     * null as "not yet received or set" for any setting.
     */
    private BlueInfo set_enable;
    /**
     * communication_setting_flag and communication_setting_enable are stored independently of
     * set_enable and communication_enable. Writing one of these four fields never changes the
     * other three.
     */
    private BlueInfo communication_setting_flag;
    private BlueInfo communication_setting_enable;
    private BlueInfo modbus_address;//消息基址
    private BlueInfo baudrate;//波特率
    /**
     * communication_enable is a separate slot from communication_setting_enable above. Code that
     * writes one and reads the other will see the older, unrelated value.
     */
    private BlueInfo communication_enable;
    private BlueInfo data_encryption_method;//数据加密方式
    private BlueInfo upgrade_enabled;//升级使能
    private BlueInfo parallel_device_id;//并机设备 ID 设置
    /**
     * The clock is split into six independent fields, from year down to seconds, and no combined
     * timestamp is built here. Reading the full time takes six getter calls. Updating only one
     * part, for example the minutes, leaves the other five as they were.
     */
    private BlueInfo system_time_year;
    private BlueInfo system_time_month;
    private BlueInfo system_time_date;
    private BlueInfo system_time_hour;
    private BlueInfo system_time_min;
    private BlueInfo system_time_sec;
    /**
     * Battery options follow as separate fields. Selecting a type, manufacturer or capacity here
     * does not reset or recompute any of the others.
     */
    private BlueInfo battery_wakeup_function_enabled;
    private BlueInfo battery_type;//电池类型
    private BlueInfo battery_manufacturer_choice;//选择电池制造商
    private BlueInfo battery_ah_choice;//AH选择
    /**
     * battery_charge_and_discharge_enable and battery_current_direction are independent of the
     * current and voltage limits that follow. Nothing here stops a limit being stored while
     * charging is disabled.
     */
    private BlueInfo battery_charge_and_discharge_enable;
    private BlueInfo battery_current_direction;
    /**
     * The plain current settings and their _max_set counterparts are separate fields. No
     * comparison keeps a set value at or below its maximum; any pair of objects is stored as
     * given.
     */
    private BlueInfo battery_charge_current_set;//电池充电电流设定
    private BlueInfo battery_discharge_current_set;
    private BlueInfo battery_charge_current_max_set;//最大电池充电电流设定
    private BlueInfo battery_discharge_current_max_set;
    /**
     * The six battery voltage fields from here to battery_cut_off_voltage are unrelated in code.
     * No ordering among undervoltage, lowervoltage, overvoltage, float, charge and cut-off values
     * is checked or enforced.
     */
    private BlueInfo battery_undervoltage_protect_set;
    private BlueInfo battery_float_charge_voltage_set;
    private BlueInfo battery_charge_voltage_set;
    private BlueInfo battery_lowervoltage_protect_set;
    private BlueInfo battery_overvoltage_protect_set;
    private BlueInfo battery_cut_off_voltage;//电池放电终止电压
    private BlueInfo battery_discharge_soc_set;
    /**
     * Each time window takes four fields: start hour, start minute, end hour and end minute.
     * Window 1 has eight fields across charge and discharge, and window 2 repeats the pattern with
     * the suffix _2. No check here compares start with end, or one window with another.
     */
    private BlueInfo charging_start_time_hour_1;//充电时间段1开始时
    private BlueInfo charging_start_time_min_1;//充电时间段1开始分
    private BlueInfo charging_end_time_hour_1;//充电时间段1结束时
    private BlueInfo charging_end_time_min_1;//充电时间段1结束分
    private BlueInfo discharge_start_time_hour_1;//放电时间段1开始时
    private BlueInfo discharge_start_time_min_1;//放电时间段1开始分
    private BlueInfo discharge_end_time_hour_1;//放电时间段1结束时
    private BlueInfo discharge_end_time_min_1;//放电时间段1结束分
    private BlueInfo charging_start_time_hour_2;//充电时间段2开始时
    private BlueInfo charging_start_time_min_2;//充电时间段2开始分
    private BlueInfo charging_end_time_hour_2;//充电时间段2结束时
    private BlueInfo charging_end_time_min_2;//充电时间段2结束分
    private BlueInfo discharge_start_time_hour_2;//放电时间段2开始时
    private BlueInfo discharge_start_time_min_2;//放电时间段2开始分
    private BlueInfo discharge_end_time_hour_2;//放电时间段2结束时
    private BlueInfo discharge_end_time_min_2;//放电时间段2结束分
    /**
     * charging_priority_select and load_power_priority further down are independent selectors.
     * Storing one never alters the other.
     */
    private BlueInfo charging_priority_select;
    /**
     * The bypass enable and its reference voltage and frequency are three separate fields. A
     * reference value can be stored whether or not the enable field is set.
     */
    private BlueInfo bypass_power_supply_enable;//旁路供电使能
    private BlueInfo bypass_power_supply_reference_voltage_set;//旁路供电参考电压设置
    private BlueInfo bypass_power_supply_reference_frequency_set;//旁路供电参考频率设定
    private BlueInfo voltage_drop_after_overload_enable;//超载后掉落电压启用
    private BlueInfo load_power_priority;
    private BlueInfo buzzer_alarm_enable;//蜂鸣器报警使能
    /**
     * A second field, power_on_off_command, is declared further down with the same existing label.
     * The two are stored separately, so a value written to one is not visible through the other's
     * getter.
     */
    private BlueInfo power_on_off;//开关机
    private BlueInfo energy_storage_power_mode_select;//储能功能模式选择
    /**
     * grid_charge_current_max is a different field from battery_charge_current_max_set. The class
     * does not relate the two limits in any way.
     */
    private BlueInfo grid_charge_current_max;//	市电充电电流最大设定
    private BlueInfo overload_restart;//超载后重启
    private BlueInfo over_temperature_restart;//超温后重启
    private BlueInfo only_pv_off_grid_output_enable;
    /**
     * parameter_recovery and history_data_clear are stored like any other setting. Assigning them
     * only records an object, and this class performs no action of its own in response.
     */
    private BlueInfo parameter_recovery;//参数恢复
    private BlueInfo history_data_clear;//历史数据清除
    private BlueInfo pv_input_mode_set;//PV输入模式设定
    private BlueInfo power_on_delay_time;
    private BlueInfo fault_recovery_time;
    /**
     * power_factor_setting_value is distinct from set_power_factor, declared later. Each has its
     * own accessors, and neither reflects writes to the other.
     */
    private BlueInfo power_factor_setting_value;
    private BlueInfo power_change_slope_limit;
    private BlueInfo grid_connected_power_limit;//最大允许上网总功率占比设定
    /**
     * The three high and three low voltage thresholds have matching time fields below with the
     * same numeric suffix. The class links a threshold and its time only through those names;
     * setting one never sets the other.
     */
    private BlueInfo grid_voltage_threshold_high_1;//电网电压 1 级高阈值保护设定
    private BlueInfo grid_voltage_threshold_high_2;//电网电压 2 级高阈值保护设定
    private BlueInfo grid_voltage_threshold_high_3;//电网电压 3 级高阈值保护设定
    private BlueInfo grid_voltage_threshold_low_1;//电网电压 1 级低阈值保护设定
    private BlueInfo grid_voltage_threshold_low_2;//电网电压 2 级低阈值保护设定
    private BlueInfo grid_voltage_threshold_low_3;//电网电压 3 级低阈值保护设定
    private BlueInfo grid_voltage_time_high_1;//电网电压 1 级高时间保护设定
    private BlueInfo grid_voltage_time_high_2;
    private BlueInfo grid_voltage_time_high_3;
    private BlueInfo grid_voltage_time_low_1;//电网电压 1 级低时间保护设定
    private BlueInfo grid_voltage_time_low_2;
    private BlueInfo grid_voltage_time_low_3;
    /**
     * The frequency protection levels repeat the voltage layout: three high and three low
     * thresholds, each with a time field of the same suffix. Again, all twelve fields are stored
     * independently.
     */
    private BlueInfo grid_frequency_threshold_high_1;//电网频率 1 级高阈值保护设定
    private BlueInfo grid_frequency_threshold_high_2;
    private BlueInfo grid_frequency_threshold_high_3;
    private BlueInfo grid_frequency_threshold_low_1;//电网频率 1 级低阈值保护设定
    private BlueInfo grid_frequency_threshold_low_2;
    private BlueInfo grid_frequency_threshold_low_3;
    private BlueInfo grid_frequency_time_high_1;//电网频率 1 级高时间保护时间设定
    private BlueInfo grid_frequency_time_high_2;
    private BlueInfo grid_frequency_time_high_3;
    private BlueInfo grid_frequency_time_low_1;//电网频率 1 级低时间保护时间设定
    private BlueInfo grid_frequency_time_low_2;
    private BlueInfo grid_frequency_time_low_3;
    /**
     * The leakage current threshold and delay stay separate from leakage_current_protection_enable
     * further down. Storing a threshold does not turn protection on in this object.
     */
    private BlueInfo leakage_current_threshold;//漏电流电流阈值设定
    private BlueInfo leakage_current_protection_delay;//漏电流保护延时
    private BlueInfo sliding_window_average_protection_threshold;//滑动窗口平均保护阈值
    private BlueInfo sliding_window_average_protection_time;//滑动窗口平均保护时间
    /**
     * The four recovery-after-fault fields are independent of the protection thresholds above. No
     * comparison between a threshold and its recovery value happens here.
     */
    private BlueInfo grid_voltage_high_recovery_after_fault;
    private BlueInfo grid_voltage_low_recovery_after_fault;
    private BlueInfo grid_frequency_high_recovery_after_fault;//高频恢复
    private BlueInfo grid_frequency_low_recovery_after_fault;//低频恢复
    private BlueInfo working_mode;//工作模式选择
    /**
     * Voltage points v1_set to v4_set and power_percent_set_1 to _4 share numeric suffixes, but
     * each is its own field. No monotonic order is enforced, so storing v2 below v1 is accepted
     * unchanged.
     */
    private BlueInfo v1_set;//P-V曲线电压点1
    private BlueInfo v2_set;
    private BlueInfo v3_set;
    private BlueInfo v4_set;
    private BlueInfo power_percent_set_1;//P-V曲线功率点1
    private BlueInfo power_percent_set_2;
    private BlueInfo power_percent_set_3;
    private BlueInfo power_percent_set_4;
    /**
     * The leading and lagging reactive limits are two separate slots, and neither caps the fixed
     * reactive percentage stored further down.
     */
    private BlueInfo leading_max_reactive_power_percent;//超前最大无功功率百分比
    private BlueInfo lagging_max_reactive_power_percent;//落后最大无功功率百分比
    private BlueInfo k_value_set;//K值设置
    /**
     * set_power_factor starts with "set", so its accessors are getSet_power_factor and
     * setSet_power_factor. Keep that doubled prefix when calling them.
     */
    private BlueInfo set_power_factor;
    private BlueInfo set_fixed_reactive_power_percent;
    /**
     * The B and C point fields are three independent slots. The class does not check them against
     * the P-V points above or the K value.
     */
    private BlueInfo b_point_power_percent_set;//Q-V曲线中B点功率百分比设置
    private BlueInfo c_point_power_percent_set;//Q-V曲线中C点功率百分比设置
    private BlueInfo c_point_power_factor_set;//Q-V曲线中C点功率因数设置
    private BlueInfo active_priority_or_reactive_priority_control_settings;//功率优先控制设置
    private BlueInfo rated_power_limit_percentage;//额定功率限值百分比
    private BlueInfo over_frequency_derate;//过频降额
    /**
     * country_grid_regulation holds one BlueInfo like the others. Nothing here applies a country's
     * limits to the protection fields.
     */
    private BlueInfo country_grid_regulation;
    private BlueInfo setting_of_starting_descent_frequency_f1_of_over_frequency_load_shedding;
    private BlueInfo hysteresis_enable_switch_for_over_frequency_load_shedding;
    /**
     * fstop_set, fstop and fstop_ch are three distinct fields, each with its own accessors.
     * Writing any one leaves the other two unchanged.
     */
    private BlueInfo fstop_set;
    private BlueInfo tstop_set;
    private BlueInfo droop_set;
    private BlueInfo frequency_response_delay_of_over_frequency_load_shedding;//降低有功功率后的延迟时间
    private BlueInfo over_or_under_frequency_load_shedding;//过频或低频恢复时间
    private BlueInfo low_voltage_through_function_enable_command;
    private BlueInfo low_voltage_through_reactive_power_command;
    /**
     * Current sample compensation is stored per phase in three fields, A, B and C. Setting one
     * phase never copies the value to the others.
     */
    private BlueInfo a_phase_current_sample_compensation;//A相电流采样补偿
    private BlueInfo b_phase_current_sample_compensation;//B相电流采样补偿
    private BlueInfo c_phase_current_sample_compensation;//C相电流采样补偿
    private BlueInfo grid_feedforward_adjustment;//电网前馈调整
    /**
     * The per-phase adjustment and compensation fields give six slots in total, three of each. An
     * adjustment and a compensation for the same phase are kept apart.
     */
    private BlueInfo grid_a_phase_voltage_adjustment;//电网A相电压调整
    private BlueInfo grid_b_phase_voltage_adjustment;//电网B相电压调整
    private BlueInfo grid_c_phase_voltage_adjustment;//电网C相电压调整
    private BlueInfo grid_a_phase_voltage_compensation_value;//电网 A 相电压补偿值
    private BlueInfo grid_b_phase_voltage_compensation_value;//电网 B 相电压补偿值
    private BlueInfo grid_c_phase_voltage_compensation_value;//电网 C 相电压补偿值
    private BlueInfo insulation_resistance_protection_threshold;//绝缘电阻保护阈值
    private BlueInfo total_power_generation_compensation_value;//总发电量补偿值
    private BlueInfo batt_line_zo;//电池线阻抗
    private BlueInfo power_on_off_command;//开关机
    /**
     * The open loop test enable and the Boost, inverter, Buck-Boost and fan test fields are
     * independent. Nothing here requires the test enable before storing a stage switch.
     */
    private BlueInfo open_loop_test_enable;//开环测试启用
    private BlueInfo boost_opening;//Boost开通
    private BlueInfo inverter_opening;//逆变器开通
    private BlueInfo buck_boost_opening;//Buck-Boost开通
    private BlueInfo fan_test;//风扇测试
    private BlueInfo grid_dq_voltage_feedforward_component_filter_series;//电网 DQ 电压前馈分量滤波系列
    /**
     * The relay, leakage current, AFCI and ground protection enables are separate fields with no
     * grouping object, so each must be read on its own.
     */
    private BlueInfo relay_protection_enable;//继电器保护使能
    private BlueInfo leakage_current_protection_enable;//漏电流保护使能
    private BlueInfo afci_protection;//AFCI保护
    private BlueInfo ground_protection_enable;//接地保护使能
    /**
     * The constant-voltage MPPT enable and its voltage value are two slots. Either can be stored
     * without the other.
     */
    private BlueInfo constant_voltage_mppt_mode_enable;//恒定电压MPPT模式启用
    private BlueInfo constant_voltage_mppt_mode_set_voltage_value;//恒定电压MPPT模式设定电压值
    private BlueInfo grid_current_sampling_ad_abnormal_protection;//电网电流采样AD异常保护
    /**
     * The d and q proportional and integral values form four independent fields. Storing one gain
     * leaves the other three as they were.
     */
    private BlueInfo grid_side_current_d_proportion;//电网侧电流d比例
    private BlueInfo grid_side_current_d_integration;//电网侧电流d积分
    private BlueInfo grid_side_current_q_proportion;//电网侧电流q比例
    private BlueInfo grid_side_current_q_integration;//电网侧电流q积分
    private BlueInfo dc_voltage_command_increase_value;//直流电压指令增加值
    private BlueInfo fan_duty_cycle;//风扇占空比
    /**
     * The equalization fields, from battery_equalization to equalization_activated_immediately,
     * are independent. Storing a voltage or time does not change the enable or the
     * immediate-activation field.
     */
    private BlueInfo battery_equalization;//电池均衡
    private BlueInfo battery_equalization_voltage;//电池均衡电压
    private BlueInfo battery_equalized_time;//电池均衡时间
    private BlueInfo battery_equalized_timeout;//电池均衡超时
    private BlueInfo equalization_interval;//均衡间隔
    private BlueInfo equalization_activated_immediately;//立即激活均衡
    /**
     * drm_control_set is a single slot with no related fields in this class.
     */
    private BlueInfo drm_control_set;//DRM控制设定
    private BlueInfo fstop;
    private BlueInfo fstop_ch;

    /**
     * Under JavaBeans naming, getSet_enable yields the property set_enable, which matches the
     * field. Its setter is therefore spelled setSet_enable.
     */
    public BlueInfo getSet_enable() {
        return set_enable;
    }

    /**
     * Stores the reference as given, with null accepted. The caller and this bean then share the
     * same BlueInfo object, so later changes to that object show up through getSet_enable.
     */
    public void setSet_enable(BlueInfo set_enable) {
        this.set_enable = set_enable;
    }

    /**
     * Returns the last object passed to setCommunication_setting_flag, or null. The flag is held
     * as a BlueInfo rather than a boolean, so callers inspect it through that object.
     */
    public BlueInfo getCommunication_setting_flag() {
        return communication_setting_flag;
    }

    /**
     * Replaces any earlier value outright; only the most recent argument is kept.
     */
    public void setCommunication_setting_flag(BlueInfo communication_setting_flag) {
        this.communication_setting_flag = communication_setting_flag;
    }

    /**
     * Reads only communication_setting_enable. A write through setCommunication_setting_flag does
     * not affect what this returns.
     */
    public BlueInfo getCommunication_setting_enable() {
        return communication_setting_enable;
    }

    public void setCommunication_setting_enable(BlueInfo communication_setting_enable) {
        this.communication_setting_enable = communication_setting_enable;
    }

    /**
     * Bean introspection lower-cases only the leading "M" of Modbus_address, giving the property
     * modbus_address. The underscore stays, so the derived name matches the field exactly.
     */
    public BlueInfo getModbus_address() {
        return modbus_address;
    }

    /**
     * Two calls with different objects leave only the second stored. No comparison with the
     * previous address is made.
     */
    public void setModbus_address(BlueInfo modbus_address) {
        this.modbus_address = modbus_address;
    }

    /**
     * "Baudrate" decapitalizes to baudrate as one word, unlike the underscored names around it.
     * Renaming the field to baud_rate would change every name derived from it.
     */
    public BlueInfo getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(BlueInfo baudrate) {
        this.baudrate = baudrate;
    }

    /**
     * Reads communication_enable only, never communication_setting_enable, even though the names
     * differ by a single word.
     */
    public BlueInfo getCommunication_enable() {
        return communication_enable;
    }

    public void setCommunication_enable(BlueInfo communication_enable) {
        this.communication_enable = communication_enable;
    }

    /**
     * Returns the stored object. No encryption or decryption takes place in this class.
     */
    public BlueInfo getData_encryption_method() {
        return data_encryption_method;
    }

    public void setData_encryption_method(BlueInfo data_encryption_method) {
        this.data_encryption_method = data_encryption_method;
    }

    /**
     * The field ends in "enabled" while most neighbors end in "enable". The accessors follow the
     * field exactly: getUpgrade_enabled and setUpgrade_enabled.
     */
    public BlueInfo getUpgrade_enabled() {
        return upgrade_enabled;
    }

    public void setUpgrade_enabled(BlueInfo upgrade_enabled) {
        this.upgrade_enabled = upgrade_enabled;
    }

    /**
     * Returns the stored parallel device id object, or null. No uniqueness check across instances
     * is made here.
     */
    public BlueInfo getParallel_device_id() {
        return parallel_device_id;
    }

    public void setParallel_device_id(BlueInfo parallel_device_id) {
        this.parallel_device_id = parallel_device_id;
    }

    /**
     * A full clock read needs six separate getters. If another thread writes in between, the six
     * parts can come from different updates, because nothing here locks them together.
     */
    public BlueInfo getSystem_time_year() {
        return system_time_year;
    }

    /**
     * Fields are plain and non-volatile, so a value stored here on one thread is guaranteed
     * visible to another only after a happens-before edge, such as a hand-off through a
     * synchronized block or a concurrent queue.
     */
    public void setSystem_time_year(BlueInfo system_time_year) {
        this.system_time_year = system_time_year;
    }

    public BlueInfo getSystem_time_month() {
        return system_time_month;
    }

    public void setSystem_time_month(BlueInfo system_time_month) {
        this.system_time_month = system_time_month;
    }

    /**
     * The day field is named date, so its accessors are getSystem_time_date and
     * setSystem_time_date, not a day variant.
     */
    public BlueInfo getSystem_time_date() {
        return system_time_date;
    }

    public void setSystem_time_date(BlueInfo system_time_date) {
        this.system_time_date = system_time_date;
    }

    public BlueInfo getSystem_time_hour() {
        return system_time_hour;
    }

    public void setSystem_time_hour(BlueInfo system_time_hour) {
        this.system_time_hour = system_time_hour;
    }

    /**
     * Minutes use the short suffix min, matching system_time_min. Seconds likewise use sec.
     */
    public BlueInfo getSystem_time_min() {
        return system_time_min;
    }

    public void setSystem_time_min(BlueInfo system_time_min) {
        this.system_time_min = system_time_min;
    }

    public BlueInfo getSystem_time_sec() {
        return system_time_sec;
    }

    public void setSystem_time_sec(BlueInfo system_time_sec) {
        this.system_time_sec = system_time_sec;
    }

    /**
     * Another field ending in "enabled", so its accessors carry that spelling:
     * getBattery_wakeup_function_enabled and setBattery_wakeup_function_enabled.
     */
    public BlueInfo getBattery_wakeup_function_enabled() {
        return battery_wakeup_function_enabled;
    }

    public void setBattery_wakeup_function_enabled(BlueInfo battery_wakeup_function_enabled) {
        this.battery_wakeup_function_enabled = battery_wakeup_function_enabled;
    }

    /**
     * Returns battery_type alone. It is not derived from the manufacturer or capacity choice.
     */
    public BlueInfo getBattery_type() {
        return battery_type;
    }

    public void setBattery_type(BlueInfo battery_type) {
        this.battery_type = battery_type;
    }

    public BlueInfo getBattery_manufacturer_choice() {
        return battery_manufacturer_choice;
    }

    /**
     * Storing a manufacturer does not clear or replace battery_type or battery_ah_choice.
     */
    public void setBattery_manufacturer_choice(BlueInfo battery_manufacturer_choice) {
        this.battery_manufacturer_choice = battery_manufacturer_choice;
    }

    public BlueInfo getBattery_ah_choice() {
        return battery_ah_choice;
    }

    /**
     * Ah selection is held as its own object and is not related to the current limits by any code
     * here.
     */
    public void setBattery_ah_choice(BlueInfo battery_ah_choice) {
        this.battery_ah_choice = battery_ah_choice;
    }

    /**
     * Reads the combined charge-and-discharge enable. The current and voltage settings remain
     * readable whatever this holds.
     */
    public BlueInfo getBattery_charge_and_discharge_enable() {
        return battery_charge_and_discharge_enable;
    }

    public void setBattery_charge_and_discharge_enable(BlueInfo battery_charge_and_discharge_enable) {
        this.battery_charge_and_discharge_enable = battery_charge_and_discharge_enable;
    }

    /**
     * Direction is a separate slot, and the current setters do not consult it.
     */
    public BlueInfo getBattery_current_direction() {
        return battery_current_direction;
    }

    public void setBattery_current_direction(BlueInfo battery_current_direction) {
        this.battery_current_direction = battery_current_direction;
    }

    public BlueInfo getBattery_charge_current_set() {
        return battery_charge_current_set;
    }

    /**
     * Accepts any object, null included, with no comparison against
     * battery_charge_current_max_set.
     */
    public void setBattery_charge_current_set(BlueInfo battery_charge_current_set) {
        this.battery_charge_current_set = battery_charge_current_set;
    }

    public BlueInfo getBattery_discharge_current_set() {
        return battery_discharge_current_set;
    }

    public void setBattery_discharge_current_set(BlueInfo battery_discharge_current_set) {
        this.battery_discharge_current_set = battery_discharge_current_set;
    }

    public BlueInfo getBattery_charge_current_max_set() {
        return battery_charge_current_max_set;
    }

    /**
     * Storing a maximum leaves battery_charge_current_set untouched, even if the two now disagree.
     */
    public void setBattery_charge_current_max_set(BlueInfo battery_charge_current_max_set) {
        this.battery_charge_current_max_set = battery_charge_current_max_set;
    }

    public BlueInfo getBattery_discharge_current_max_set() {
        return battery_discharge_current_max_set;
    }

    /**
     * Same rule for discharge: the maximum and the set value are compared nowhere in this class.
     */
    public void setBattery_discharge_current_max_set(BlueInfo battery_discharge_current_max_set) {
        this.battery_discharge_current_max_set = battery_discharge_current_max_set;
    }

    public BlueInfo getBattery_undervoltage_protect_set() {
        return battery_undervoltage_protect_set;
    }

    /**
     * Undervoltage and lowervoltage protection are two distinct fields. This setter writes only
     * the first.
     */
    public void setBattery_undervoltage_protect_set(BlueInfo battery_undervoltage_protect_set) {
        this.battery_undervoltage_protect_set = battery_undervoltage_protect_set;
    }

    public BlueInfo getBattery_float_charge_voltage_set() {
        return battery_float_charge_voltage_set;
    }

    public void setBattery_float_charge_voltage_set(BlueInfo battery_float_charge_voltage_set) {
        this.battery_float_charge_voltage_set = battery_float_charge_voltage_set;
    }

    public BlueInfo getBattery_charge_voltage_set() {
        return battery_charge_voltage_set;
    }

    public void setBattery_charge_voltage_set(BlueInfo battery_charge_voltage_set) {
        this.battery_charge_voltage_set = battery_charge_voltage_set;
    }

    public BlueInfo getBattery_lowervoltage_protect_set() {
        return battery_lowervoltage_protect_set;
    }

    /**
     * Writes only battery_lowervoltage_protect_set. battery_undervoltage_protect_set keeps its own
     * value.
     */
    public void setBattery_lowervoltage_protect_set(BlueInfo battery_lowervoltage_protect_set) {
        this.battery_lowervoltage_protect_set = battery_lowervoltage_protect_set;
    }

    public BlueInfo getBattery_overvoltage_protect_set() {
        return battery_overvoltage_protect_set;
    }

    /**
     * Nothing checks that the overvoltage value lies above the charge or float voltage.
     */
    public void setBattery_overvoltage_protect_set(BlueInfo battery_overvoltage_protect_set) {
        this.battery_overvoltage_protect_set = battery_overvoltage_protect_set;
    }

    public BlueInfo getBattery_cut_off_voltage() {
        return battery_cut_off_voltage;
    }

    /**
     * The cut-off voltage stands alone. It is not derived from the undervoltage or lowervoltage
     * fields.
     */
    public void setBattery_cut_off_voltage(BlueInfo battery_cut_off_voltage) {
        this.battery_cut_off_voltage = battery_cut_off_voltage;
    }

    public BlueInfo getBattery_discharge_soc_set() {
        return battery_discharge_soc_set;
    }

    /**
     * Stores the discharge SOC object as given, with no range check.
     */
    public void setBattery_discharge_soc_set(BlueInfo battery_discharge_soc_set) {
        this.battery_discharge_soc_set = battery_discharge_soc_set;
    }

    /**
     * Window 1 charging starts here. The hour and minute getters are separate, so a caller
     * rebuilds the start time from two reads.
     */
    public BlueInfo getCharging_start_time_hour_1() {
        return charging_start_time_hour_1;
    }

    public void setCharging_start_time_hour_1(BlueInfo charging_start_time_hour_1) {
        this.charging_start_time_hour_1 = charging_start_time_hour_1;
    }

    public BlueInfo getCharging_start_time_min_1() {
        return charging_start_time_min_1;
    }

    public void setCharging_start_time_min_1(BlueInfo charging_start_time_min_1) {
        this.charging_start_time_min_1 = charging_start_time_min_1;
    }

    public BlueInfo getCharging_end_time_hour_1() {
        return charging_end_time_hour_1;
    }

    /**
     * Storing an end hour does not check it against the start hour, so an end earlier than the
     * start is kept as given.
     */
    public void setCharging_end_time_hour_1(BlueInfo charging_end_time_hour_1) {
        this.charging_end_time_hour_1 = charging_end_time_hour_1;
    }

    public BlueInfo getCharging_end_time_min_1() {
        return charging_end_time_min_1;
    }

    public void setCharging_end_time_min_1(BlueInfo charging_end_time_min_1) {
        this.charging_end_time_min_1 = charging_end_time_min_1;
    }

    /**
     * Discharge window 1 uses its own four fields, independent of the charge window, so
     * overlapping windows are not detected here.
     */
    public BlueInfo getDischarge_start_time_hour_1() {
        return discharge_start_time_hour_1;
    }

    public void setDischarge_start_time_hour_1(BlueInfo discharge_start_time_hour_1) {
        this.discharge_start_time_hour_1 = discharge_start_time_hour_1;
    }

    public BlueInfo getDischarge_start_time_min_1() {
        return discharge_start_time_min_1;
    }

    public void setDischarge_start_time_min_1(BlueInfo discharge_start_time_min_1) {
        this.discharge_start_time_min_1 = discharge_start_time_min_1;
    }

    public BlueInfo getDischarge_end_time_hour_1() {
        return discharge_end_time_hour_1;
    }

    public void setDischarge_end_time_hour_1(BlueInfo discharge_end_time_hour_1) {
        this.discharge_end_time_hour_1 = discharge_end_time_hour_1;
    }

    public BlueInfo getDischarge_end_time_min_1() {
        return discharge_end_time_min_1;
    }

    public void setDischarge_end_time_min_1(BlueInfo discharge_end_time_min_1) {
        this.discharge_end_time_min_1 = discharge_end_time_min_1;
    }

    /**
     * Window 2 mirrors window 1 with the suffix _2. Writing a _2 field never touches the _1
     * fields.
     */
    public BlueInfo getCharging_start_time_hour_2() {
        return charging_start_time_hour_2;
    }

    public void setCharging_start_time_hour_2(BlueInfo charging_start_time_hour_2) {
        this.charging_start_time_hour_2 = charging_start_time_hour_2;
    }

    public BlueInfo getCharging_start_time_min_2() {
        return charging_start_time_min_2;
    }

    public void setCharging_start_time_min_2(BlueInfo charging_start_time_min_2) {
        this.charging_start_time_min_2 = charging_start_time_min_2;
    }

    public BlueInfo getCharging_end_time_hour_2() {
        return charging_end_time_hour_2;
    }

    /**
     * As with window 1, the end hour is stored with no comparison against
     * charging_start_time_hour_2.
     */
    public void setCharging_end_time_hour_2(BlueInfo charging_end_time_hour_2) {
        this.charging_end_time_hour_2 = charging_end_time_hour_2;
    }

    public BlueInfo getCharging_end_time_min_2() {
        return charging_end_time_min_2;
    }

    public void setCharging_end_time_min_2(BlueInfo charging_end_time_min_2) {
        this.charging_end_time_min_2 = charging_end_time_min_2;
    }

    public BlueInfo getDischarge_start_time_hour_2() {
        return discharge_start_time_hour_2;
    }

    public void setDischarge_start_time_hour_2(BlueInfo discharge_start_time_hour_2) {
        this.discharge_start_time_hour_2 = discharge_start_time_hour_2;
    }

    public BlueInfo getDischarge_start_time_min_2() {
        return discharge_start_time_min_2;
    }

    public void setDischarge_start_time_min_2(BlueInfo discharge_start_time_min_2) {
        this.discharge_start_time_min_2 = discharge_start_time_min_2;
    }

    /**
     * Discharge window 2 end hour. Together with the minute below, it completes the second
     * discharge window.
     */
    public BlueInfo getDischarge_end_time_hour_2() {
        return discharge_end_time_hour_2;
    }

    public void setDischarge_end_time_hour_2(BlueInfo discharge_end_time_hour_2) {
        this.discharge_end_time_hour_2 = discharge_end_time_hour_2;
    }

    public BlueInfo getDischarge_end_time_min_2() {
        return discharge_end_time_min_2;
    }

    public void setDischarge_end_time_min_2(BlueInfo discharge_end_time_min_2) {
        this.discharge_end_time_min_2 = discharge_end_time_min_2;
    }

    /**
     * Returns the charging priority choice only. load_power_priority is read through its own
     * getter.
     */
    public BlueInfo getCharging_priority_select() {
        return charging_priority_select;
    }

    public void setCharging_priority_select(BlueInfo charging_priority_select) {
        this.charging_priority_select = charging_priority_select;
    }

    public BlueInfo getBypass_power_supply_enable() {
        return bypass_power_supply_enable;
    }

    /**
     * Sets the bypass enable alone. The reference voltage and frequency are left as they were.
     */
    public void setBypass_power_supply_enable(BlueInfo bypass_power_supply_enable) {
        this.bypass_power_supply_enable = bypass_power_supply_enable;
    }

    public BlueInfo getBypass_power_supply_reference_voltage_set() {
        return bypass_power_supply_reference_voltage_set;
    }

    public void setBypass_power_supply_reference_voltage_set(BlueInfo bypass_power_supply_reference_voltage_set) {
        this.bypass_power_supply_reference_voltage_set = bypass_power_supply_reference_voltage_set;
    }

    /**
     * Returns the frequency reference independently of whether bypass is enabled.
     */
    public BlueInfo getBypass_power_supply_reference_frequency_set() {
        return bypass_power_supply_reference_frequency_set;
    }

    public void setBypass_power_supply_reference_frequency_set(BlueInfo bypass_power_supply_reference_frequency_set) {
        this.bypass_power_supply_reference_frequency_set = bypass_power_supply_reference_frequency_set;
    }

    /**
     * Overload voltage drop enable is a standalone slot, separate from overload_restart.
     */
    public BlueInfo getVoltage_drop_after_overload_enable() {
        return voltage_drop_after_overload_enable;
    }

    public void setVoltage_drop_after_overload_enable(BlueInfo voltage_drop_after_overload_enable) {
        this.voltage_drop_after_overload_enable = voltage_drop_after_overload_enable;
    }

    public BlueInfo getLoad_power_priority() {
        return load_power_priority;
    }

    public void setLoad_power_priority(BlueInfo load_power_priority) {
        this.load_power_priority = load_power_priority;
    }

    /**
     * Returns the buzzer enable object, or null when it has not been set.
     */
    public BlueInfo getBuzzer_alarm_enable() {
        return buzzer_alarm_enable;
    }

    public void setBuzzer_alarm_enable(BlueInfo buzzer_alarm_enable) {
        this.buzzer_alarm_enable = buzzer_alarm_enable;
    }

    /**
     * Reads power_on_off, not power_on_off_command. The two can hold different objects at the same
     * time.
     */
    public BlueInfo getPower_on_off() {
        return power_on_off;
    }

    public void setPower_on_off(BlueInfo power_on_off) {
        this.power_on_off = power_on_off;
    }

    /**
     * Returns the mode selection alone. The class derives no other setting from it.
     */
    public BlueInfo getEnergy_storage_power_mode_select() {
        return energy_storage_power_mode_select;
    }

    public void setEnergy_storage_power_mode_select(BlueInfo energy_storage_power_mode_select) {
        this.energy_storage_power_mode_select = energy_storage_power_mode_select;
    }

    public BlueInfo getGrid_charge_current_max() {
        return grid_charge_current_max;
    }

    /**
     * Stores the grid charge limit only. battery_charge_current_max_set is unaffected.
     */
    public void setGrid_charge_current_max(BlueInfo grid_charge_current_max) {
        this.grid_charge_current_max = grid_charge_current_max;
    }

    public BlueInfo getOverload_restart() {
        return overload_restart;
    }

    /**
     * overload_restart and over_temperature_restart are set separately. This writes only the
     * first.
     */
    public void setOverload_restart(BlueInfo overload_restart) {
        this.overload_restart = overload_restart;
    }

    public BlueInfo getOver_temperature_restart() {
        return over_temperature_restart;
    }

    public void setOver_temperature_restart(BlueInfo over_temperature_restart) {
        this.over_temperature_restart = over_temperature_restart;
    }

    /**
     * The field carries "only" at the start of its name, so its accessors are
     * getOnly_pv_off_grid_output_enable and setOnly_pv_off_grid_output_enable.
     */
    public BlueInfo getOnly_pv_off_grid_output_enable() {
        return only_pv_off_grid_output_enable;
    }

    public void setOnly_pv_off_grid_output_enable(BlueInfo only_pv_off_grid_output_enable) {
        this.only_pv_off_grid_output_enable = only_pv_off_grid_output_enable;
    }

    public BlueInfo getParameter_recovery() {
        return parameter_recovery;
    }

    /**
     * Storing the object is the whole effect; this setter triggers no restore of other fields in
     * this bean.
     */
    public void setParameter_recovery(BlueInfo parameter_recovery) {
        this.parameter_recovery = parameter_recovery;
    }

    public BlueInfo getHistory_data_clear() {
        return history_data_clear;
    }

    /**
     * Likewise, this call clears nothing itself. It only records the object.
     */
    public void setHistory_data_clear(BlueInfo history_data_clear) {
        this.history_data_clear = history_data_clear;
    }

    /**
     * The accessors keep the _set suffix of the field: getPv_input_mode_set.
     */
    public BlueInfo getPv_input_mode_set() {
        return pv_input_mode_set;
    }

    public void setPv_input_mode_set(BlueInfo pv_input_mode_set) {
        this.pv_input_mode_set = pv_input_mode_set;
    }

    /**
     * Power-on delay and fault recovery time are separate fields with no shared unit handling
     * here.
     */
    public BlueInfo getPower_on_delay_time() {
        return power_on_delay_time;
    }

    public void setPower_on_delay_time(BlueInfo power_on_delay_time) {
        this.power_on_delay_time = power_on_delay_time;
    }

    public BlueInfo getFault_recovery_time() {
        return fault_recovery_time;
    }

    public void setFault_recovery_time(BlueInfo fault_recovery_time) {
        this.fault_recovery_time = fault_recovery_time;
    }

    /**
     * Reads power_factor_setting_value, distinct from set_power_factor, which is read through
     * getSet_power_factor.
     */
    public BlueInfo getPower_factor_setting_value() {
        return power_factor_setting_value;
    }

    public void setPower_factor_setting_value(BlueInfo power_factor_setting_value) {
        this.power_factor_setting_value = power_factor_setting_value;
    }

    /**
     * Slope limit is stored as given. No rate is computed from it here.
     */
    public BlueInfo getPower_change_slope_limit() {
        return power_change_slope_limit;
    }

    public void setPower_change_slope_limit(BlueInfo power_change_slope_limit) {
        this.power_change_slope_limit = power_change_slope_limit;
    }

    /**
     * Returns the grid power limit object. rated_power_limit_percentage is a separate field.
     */
    public BlueInfo getGrid_connected_power_limit() {
        return grid_connected_power_limit;
    }

    public void setGrid_connected_power_limit(BlueInfo grid_connected_power_limit) {
        this.grid_connected_power_limit = grid_connected_power_limit;
    }

    /**
     * Level 1 high voltage threshold. Its time counterpart is grid_voltage_time_high_1, read
     * through a different getter.
     */
    public BlueInfo getGrid_voltage_threshold_high_1() {
        return grid_voltage_threshold_high_1;
    }

    public void setGrid_voltage_threshold_high_1(BlueInfo grid_voltage_threshold_high_1) {
        this.grid_voltage_threshold_high_1 = grid_voltage_threshold_high_1;
    }

    public BlueInfo getGrid_voltage_threshold_high_2() {
        return grid_voltage_threshold_high_2;
    }

    /**
     * Levels are not ordered in code, so a level 2 threshold below level 1 is accepted.
     */
    public void setGrid_voltage_threshold_high_2(BlueInfo grid_voltage_threshold_high_2) {
        this.grid_voltage_threshold_high_2 = grid_voltage_threshold_high_2;
    }

    public BlueInfo getGrid_voltage_threshold_high_3() {
        return grid_voltage_threshold_high_3;
    }

    public void setGrid_voltage_threshold_high_3(BlueInfo grid_voltage_threshold_high_3) {
        this.grid_voltage_threshold_high_3 = grid_voltage_threshold_high_3;
    }

    /**
     * Low thresholds mirror the high ones, and nothing checks that a low level sits below a high
     * level.
     */
    public BlueInfo getGrid_voltage_threshold_low_1() {
        return grid_voltage_threshold_low_1;
    }

    public void setGrid_voltage_threshold_low_1(BlueInfo grid_voltage_threshold_low_1) {
        this.grid_voltage_threshold_low_1 = grid_voltage_threshold_low_1;
    }

    public BlueInfo getGrid_voltage_threshold_low_2() {
        return grid_voltage_threshold_low_2;
    }

    public void setGrid_voltage_threshold_low_2(BlueInfo grid_voltage_threshold_low_2) {
        this.grid_voltage_threshold_low_2 = grid_voltage_threshold_low_2;
    }

    public BlueInfo getGrid_voltage_threshold_low_3() {
        return grid_voltage_threshold_low_3;
    }

    public void setGrid_voltage_threshold_low_3(BlueInfo grid_voltage_threshold_low_3) {
        this.grid_voltage_threshold_low_3 = grid_voltage_threshold_low_3;
    }

    /**
     * The time fields share suffixes with the thresholds. Setting this value does not set
     * grid_voltage_threshold_high_1.
     */
    public BlueInfo getGrid_voltage_time_high_1() {
        return grid_voltage_time_high_1;
    }

    public void setGrid_voltage_time_high_1(BlueInfo grid_voltage_time_high_1) {
        this.grid_voltage_time_high_1 = grid_voltage_time_high_1;
    }

    public BlueInfo getGrid_voltage_time_high_2() {
        return grid_voltage_time_high_2;
    }

    public void setGrid_voltage_time_high_2(BlueInfo grid_voltage_time_high_2) {
        this.grid_voltage_time_high_2 = grid_voltage_time_high_2;
    }

    public BlueInfo getGrid_voltage_time_high_3() {
        return grid_voltage_time_high_3;
    }

    public void setGrid_voltage_time_high_3(BlueInfo grid_voltage_time_high_3) {
        this.grid_voltage_time_high_3 = grid_voltage_time_high_3;
    }

    /**
     * Low voltage time, level 1. It is stored independently of its threshold.
     */
    public BlueInfo getGrid_voltage_time_low_1() {
        return grid_voltage_time_low_1;
    }

    public void setGrid_voltage_time_low_1(BlueInfo grid_voltage_time_low_1) {
        this.grid_voltage_time_low_1 = grid_voltage_time_low_1;
    }

    public BlueInfo getGrid_voltage_time_low_2() {
        return grid_voltage_time_low_2;
    }

    public void setGrid_voltage_time_low_2(BlueInfo grid_voltage_time_low_2) {
        this.grid_voltage_time_low_2 = grid_voltage_time_low_2;
    }

    public BlueInfo getGrid_voltage_time_low_3() {
        return grid_voltage_time_low_3;
    }

    public void setGrid_voltage_time_low_3(BlueInfo grid_voltage_time_low_3) {
        this.grid_voltage_time_low_3 = grid_voltage_time_low_3;
    }

    /**
     * Frequency thresholds repeat the voltage pattern. Level 1 high is stored here with no
     * ordering against levels 2 and 3.
     */
    public BlueInfo getGrid_frequency_threshold_high_1() {
        return grid_frequency_threshold_high_1;
    }

    public void setGrid_frequency_threshold_high_1(BlueInfo grid_frequency_threshold_high_1) {
        this.grid_frequency_threshold_high_1 = grid_frequency_threshold_high_1;
    }

    public BlueInfo getGrid_frequency_threshold_high_2() {
        return grid_frequency_threshold_high_2;
    }

    public void setGrid_frequency_threshold_high_2(BlueInfo grid_frequency_threshold_high_2) {
        this.grid_frequency_threshold_high_2 = grid_frequency_threshold_high_2;
    }

    public BlueInfo getGrid_frequency_threshold_high_3() {
        return grid_frequency_threshold_high_3;
    }

    public void setGrid_frequency_threshold_high_3(BlueInfo grid_frequency_threshold_high_3) {
        this.grid_frequency_threshold_high_3 = grid_frequency_threshold_high_3;
    }

    /**
     * Low frequency levels are likewise unchecked against the high ones.
     */
    public BlueInfo getGrid_frequency_threshold_low_1() {
        return grid_frequency_threshold_low_1;
    }

    public void setGrid_frequency_threshold_low_1(BlueInfo grid_frequency_threshold_low_1) {
        this.grid_frequency_threshold_low_1 = grid_frequency_threshold_low_1;
    }

    public BlueInfo getGrid_frequency_threshold_low_2() {
        return grid_frequency_threshold_low_2;
    }

    public void setGrid_frequency_threshold_low_2(BlueInfo grid_frequency_threshold_low_2) {
        this.grid_frequency_threshold_low_2 = grid_frequency_threshold_low_2;
    }

    public BlueInfo getGrid_frequency_threshold_low_3() {
        return grid_frequency_threshold_low_3;
    }

    public void setGrid_frequency_threshold_low_3(BlueInfo grid_frequency_threshold_low_3) {
        this.grid_frequency_threshold_low_3 = grid_frequency_threshold_low_3;
    }

    /**
     * Frequency time, level 1 high. It is linked to its threshold only by name.
     */
    public BlueInfo getGrid_frequency_time_high_1() {
        return grid_frequency_time_high_1;
    }

    public void setGrid_frequency_time_high_1(BlueInfo grid_frequency_time_high_1) {
        this.grid_frequency_time_high_1 = grid_frequency_time_high_1;
    }

    public BlueInfo getGrid_frequency_time_high_2() {
        return grid_frequency_time_high_2;
    }

    public void setGrid_frequency_time_high_2(BlueInfo grid_frequency_time_high_2) {
        this.grid_frequency_time_high_2 = grid_frequency_time_high_2;
    }

    public BlueInfo getGrid_frequency_time_high_3() {
        return grid_frequency_time_high_3;
    }

    public void setGrid_frequency_time_high_3(BlueInfo grid_frequency_time_high_3) {
        this.grid_frequency_time_high_3 = grid_frequency_time_high_3;
    }

    /**
     * Frequency time, level 1 low. As with the others, there is no shared container for the level.
     */
    public BlueInfo getGrid_frequency_time_low_1() {
        return grid_frequency_time_low_1;
    }

    public void setGrid_frequency_time_low_1(BlueInfo grid_frequency_time_low_1) {
        this.grid_frequency_time_low_1 = grid_frequency_time_low_1;
    }

    public BlueInfo getGrid_frequency_time_low_2() {
        return grid_frequency_time_low_2;
    }

    public void setGrid_frequency_time_low_2(BlueInfo grid_frequency_time_low_2) {
        this.grid_frequency_time_low_2 = grid_frequency_time_low_2;
    }

    public BlueInfo getGrid_frequency_time_low_3() {
        return grid_frequency_time_low_3;
    }

    public void setGrid_frequency_time_low_3(BlueInfo grid_frequency_time_low_3) {
        this.grid_frequency_time_low_3 = grid_frequency_time_low_3;
    }

    /**
     * Returns the leakage threshold. Reading it says nothing about whether leakage protection is
     * enabled.
     */
    public BlueInfo getLeakage_current_threshold() {
        return leakage_current_threshold;
    }

    public void setLeakage_current_threshold(BlueInfo leakage_current_threshold) {
        this.leakage_current_threshold = leakage_current_threshold;
    }

    public BlueInfo getLeakage_current_protection_delay() {
        return leakage_current_protection_delay;
    }

    public void setLeakage_current_protection_delay(BlueInfo leakage_current_protection_delay) {
        this.leakage_current_protection_delay = leakage_current_protection_delay;
    }

    /**
     * The sliding-window threshold and time are two fields. Each can be null while the other is
     * set.
     */
    public BlueInfo getSliding_window_average_protection_threshold() {
        return sliding_window_average_protection_threshold;
    }

    public void setSliding_window_average_protection_threshold(BlueInfo sliding_window_average_protection_threshold) {
        this.sliding_window_average_protection_threshold = sliding_window_average_protection_threshold;
    }

    public BlueInfo getSliding_window_average_protection_time() {
        return sliding_window_average_protection_time;
    }

    public void setSliding_window_average_protection_time(BlueInfo sliding_window_average_protection_time) {
        this.sliding_window_average_protection_time = sliding_window_average_protection_time;
    }

    /**
     * High voltage recovery. It is not compared with grid_voltage_threshold_high_1 or any other
     * level.
     */
    public BlueInfo getGrid_voltage_high_recovery_after_fault() {
        return grid_voltage_high_recovery_after_fault;
    }

    public void setGrid_voltage_high_recovery_after_fault(BlueInfo grid_voltage_high_recovery_after_fault) {
        this.grid_voltage_high_recovery_after_fault = grid_voltage_high_recovery_after_fault;
    }

    public BlueInfo getGrid_voltage_low_recovery_after_fault() {
        return grid_voltage_low_recovery_after_fault;
    }

    public void setGrid_voltage_low_recovery_after_fault(BlueInfo grid_voltage_low_recovery_after_fault) {
        this.grid_voltage_low_recovery_after_fault = grid_voltage_low_recovery_after_fault;
    }

    /**
     * Frequency recovery fields follow the same rule: no comparison with the frequency thresholds.
     */
    public BlueInfo getGrid_frequency_high_recovery_after_fault() {
        return grid_frequency_high_recovery_after_fault;
    }

    public void setGrid_frequency_high_recovery_after_fault(BlueInfo grid_frequency_high_recovery_after_fault) {
        this.grid_frequency_high_recovery_after_fault = grid_frequency_high_recovery_after_fault;
    }

    public BlueInfo getGrid_frequency_low_recovery_after_fault() {
        return grid_frequency_low_recovery_after_fault;
    }

    public void setGrid_frequency_low_recovery_after_fault(BlueInfo grid_frequency_low_recovery_after_fault) {
        this.grid_frequency_low_recovery_after_fault = grid_frequency_low_recovery_after_fault;
    }

    /**
     * Returns the working mode object. The curve and power factor fields are not switched or
     * cleared by it.
     */
    public BlueInfo getWorking_mode() {
        return working_mode;
    }

    public void setWorking_mode(BlueInfo working_mode) {
        this.working_mode = working_mode;
    }

    /**
     * Introspection maps getV1_set to v1_set, because the second character "1" is not uppercase,
     * so only "V" is lowered.
     */
    public BlueInfo getV1_set() {
        return v1_set;
    }

    public void setV1_set(BlueInfo v1_set) {
        this.v1_set = v1_set;
    }

    public BlueInfo getV2_set() {
        return v2_set;
    }

    public void setV2_set(BlueInfo v2_set) {
        this.v2_set = v2_set;
    }

    public BlueInfo getV3_set() {
        return v3_set;
    }

    public void setV3_set(BlueInfo v3_set) {
        this.v3_set = v3_set;
    }

    public BlueInfo getV4_set() {
        return v4_set;
    }

    /**
     * v4_set is the last of four voltage points, with no ordering enforced against v1 to v3.
     */
    public void setV4_set(BlueInfo v4_set) {
        this.v4_set = v4_set;
    }

    /**
     * Power points pair with voltage points only by suffix. power_percent_set_1 is not tied to
     * v1_set in code.
     */
    public BlueInfo getPower_percent_set_1() {
        return power_percent_set_1;
    }

    public void setPower_percent_set_1(BlueInfo power_percent_set_1) {
        this.power_percent_set_1 = power_percent_set_1;
    }

    public BlueInfo getPower_percent_set_2() {
        return power_percent_set_2;
    }

    public void setPower_percent_set_2(BlueInfo power_percent_set_2) {
        this.power_percent_set_2 = power_percent_set_2;
    }

    public BlueInfo getPower_percent_set_3() {
        return power_percent_set_3;
    }

    public void setPower_percent_set_3(BlueInfo power_percent_set_3) {
        this.power_percent_set_3 = power_percent_set_3;
    }

    public BlueInfo getPower_percent_set_4() {
        return power_percent_set_4;
    }

    public void setPower_percent_set_4(BlueInfo power_percent_set_4) {
        this.power_percent_set_4 = power_percent_set_4;
    }

    /**
     * Leading and lagging limits are read separately, and neither is derived from the other.
     */
    public BlueInfo getLeading_max_reactive_power_percent() {
        return leading_max_reactive_power_percent;
    }

    public void setLeading_max_reactive_power_percent(BlueInfo leading_max_reactive_power_percent) {
        this.leading_max_reactive_power_percent = leading_max_reactive_power_percent;
    }

    public BlueInfo getLagging_max_reactive_power_percent() {
        return lagging_max_reactive_power_percent;
    }

    public void setLagging_max_reactive_power_percent(BlueInfo lagging_max_reactive_power_percent) {
        this.lagging_max_reactive_power_percent = lagging_max_reactive_power_percent;
    }

    /**
     * getK_value_set maps to k_value_set: the second character is "_", so only "K" is lowered.
     */
    public BlueInfo getK_value_set() {
        return k_value_set;
    }

    public void setK_value_set(BlueInfo k_value_set) {
        this.k_value_set = k_value_set;
    }

    /**
     * A field name starting with "set" produces the doubled prefix getSet_power_factor under bean
     * naming.
     */
    public BlueInfo getSet_power_factor() {
        return set_power_factor;
    }

    public void setSet_power_factor(BlueInfo set_power_factor) {
        this.set_power_factor = set_power_factor;
    }

    /**
     * The same doubled prefix appears in getSet_fixed_reactive_power_percent and
     * setSet_fixed_reactive_power_percent.
     */
    public BlueInfo getSet_fixed_reactive_power_percent() {
        return set_fixed_reactive_power_percent;
    }

    public void setSet_fixed_reactive_power_percent(BlueInfo set_fixed_reactive_power_percent) {
        this.set_fixed_reactive_power_percent = set_fixed_reactive_power_percent;
    }

    /**
     * getB_point_power_percent_set maps to b_point_power_percent_set, with only the leading letter
     * lowered.
     */
    public BlueInfo getB_point_power_percent_set() {
        return b_point_power_percent_set;
    }

    public void setB_point_power_percent_set(BlueInfo b_point_power_percent_set) {
        this.b_point_power_percent_set = b_point_power_percent_set;
    }

    public BlueInfo getC_point_power_percent_set() {
        return c_point_power_percent_set;
    }

    public void setC_point_power_percent_set(BlueInfo c_point_power_percent_set) {
        this.c_point_power_percent_set = c_point_power_percent_set;
    }

    /**
     * The C point power factor and C point power percent are independent slots.
     */
    public BlueInfo getC_point_power_factor_set() {
        return c_point_power_factor_set;
    }

    public void setC_point_power_factor_set(BlueInfo c_point_power_factor_set) {
        this.c_point_power_factor_set = c_point_power_factor_set;
    }

    /**
     * The longest names keep the field spelling exactly, so this getter must be called with its
     * full name.
     */
    public BlueInfo getActive_priority_or_reactive_priority_control_settings() {
        return active_priority_or_reactive_priority_control_settings;
    }

    public void setActive_priority_or_reactive_priority_control_settings(BlueInfo active_priority_or_reactive_priority_control_settings) {
        this.active_priority_or_reactive_priority_control_settings = active_priority_or_reactive_priority_control_settings;
    }

    /**
     * Returns the rated power limit percentage. grid_connected_power_limit is read separately.
     */
    public BlueInfo getRated_power_limit_percentage() {
        return rated_power_limit_percentage;
    }

    public void setRated_power_limit_percentage(BlueInfo rated_power_limit_percentage) {
        this.rated_power_limit_percentage = rated_power_limit_percentage;
    }

    public BlueInfo getOver_frequency_derate() {
        return over_frequency_derate;
    }

    public void setOver_frequency_derate(BlueInfo over_frequency_derate) {
        this.over_frequency_derate = over_frequency_derate;
    }

    /**
     * Returns the stored country regulation reference, which is null while nothing has assigned
     * the field.
     */
    public BlueInfo getCountry_grid_regulation() {
        return country_grid_regulation;
    }

    /**
     * Returns the f1 field as stored, or null when it has not been assigned.
     */
    public BlueInfo getSetting_of_starting_descent_frequency_f1_of_over_frequency_load_shedding() {
        return setting_of_starting_descent_frequency_f1_of_over_frequency_load_shedding;
    }

    public BlueInfo getHysteresis_enable_switch_for_over_frequency_load_shedding() {
        return hysteresis_enable_switch_for_over_frequency_load_shedding;
    }

    /**
     * Hysteresis enable is stored apart from the f1, fstop and tstop fields.
     */
    public void setHysteresis_enable_switch_for_over_frequency_load_shedding(BlueInfo hysteresis_enable_switch_for_over_frequency_load_shedding) {
        this.hysteresis_enable_switch_for_over_frequency_load_shedding = hysteresis_enable_switch_for_over_frequency_load_shedding;
    }

    /**
     * Reads fstop_set only. getFstop and getFstop_ch return their own fields.
     */
    public BlueInfo getFstop_set() {
        return fstop_set;
    }

    public void setFstop_set(BlueInfo fstop_set) {
        this.fstop_set = fstop_set;
    }

    public BlueInfo getTstop_set() {
        return tstop_set;
    }

    public void setTstop_set(BlueInfo tstop_set) {
        this.tstop_set = tstop_set;
    }

    /**
     * The droop value is stored as given, with no calculation from f1 or fstop.
     */
    public BlueInfo getDroop_set() {
        return droop_set;
    }

    public void setDroop_set(BlueInfo droop_set) {
        this.droop_set = droop_set;
    }

    /**
     * Response delay and recovery time are two fields; this getter returns only the delay.
     */
    public BlueInfo getFrequency_response_delay_of_over_frequency_load_shedding() {
        return frequency_response_delay_of_over_frequency_load_shedding;
    }

    public void setFrequency_response_delay_of_over_frequency_load_shedding(BlueInfo frequency_response_delay_of_over_frequency_load_shedding) {
        this.frequency_response_delay_of_over_frequency_load_shedding = frequency_response_delay_of_over_frequency_load_shedding;
    }

    public BlueInfo getOver_or_under_frequency_load_shedding() {
        return over_or_under_frequency_load_shedding;
    }

    public void setOver_or_under_frequency_load_shedding(BlueInfo over_or_under_frequency_load_shedding) {
        this.over_or_under_frequency_load_shedding = over_or_under_frequency_load_shedding;
    }

    /**
     * Low-voltage-through enable and its reactive power command are separate fields.
     */
    public BlueInfo getLow_voltage_through_function_enable_command() {
        return low_voltage_through_function_enable_command;
    }

    public void setLow_voltage_through_function_enable_command(BlueInfo low_voltage_through_function_enable_command) {
        this.low_voltage_through_function_enable_command = low_voltage_through_function_enable_command;
    }

    public BlueInfo getLow_voltage_through_reactive_power_command() {
        return low_voltage_through_reactive_power_command;
    }

    public void setLow_voltage_through_reactive_power_command(BlueInfo low_voltage_through_reactive_power_command) {
        this.low_voltage_through_reactive_power_command = low_voltage_through_reactive_power_command;
    }

    /**
     * Phase A compensation. Phases B and C have their own getters and are unaffected by this
     * field.
     */
    public BlueInfo getA_phase_current_sample_compensation() {
        return a_phase_current_sample_compensation;
    }

    public void setA_phase_current_sample_compensation(BlueInfo a_phase_current_sample_compensation) {
        this.a_phase_current_sample_compensation = a_phase_current_sample_compensation;
    }

    public BlueInfo getB_phase_current_sample_compensation() {
        return b_phase_current_sample_compensation;
    }

    public void setB_phase_current_sample_compensation(BlueInfo b_phase_current_sample_compensation) {
        this.b_phase_current_sample_compensation = b_phase_current_sample_compensation;
    }

    public BlueInfo getC_phase_current_sample_compensation() {
        return c_phase_current_sample_compensation;
    }

    public void setC_phase_current_sample_compensation(BlueInfo c_phase_current_sample_compensation) {
        this.c_phase_current_sample_compensation = c_phase_current_sample_compensation;
    }

    /**
     * Feedforward adjustment is a single field, separate from the per-phase voltage adjustments.
     */
    public BlueInfo getGrid_feedforward_adjustment() {
        return grid_feedforward_adjustment;
    }

    public void setGrid_feedforward_adjustment(BlueInfo grid_feedforward_adjustment) {
        this.grid_feedforward_adjustment = grid_feedforward_adjustment;
    }

    /**
     * Per-phase voltage adjustment, phase A. It is not the same field as
     * grid_a_phase_voltage_compensation_value.
     */
    public BlueInfo getGrid_a_phase_voltage_adjustment() {
        return grid_a_phase_voltage_adjustment;
    }

    public void setGrid_a_phase_voltage_adjustment(BlueInfo grid_a_phase_voltage_adjustment) {
        this.grid_a_phase_voltage_adjustment = grid_a_phase_voltage_adjustment;
    }

    public BlueInfo getGrid_b_phase_voltage_adjustment() {
        return grid_b_phase_voltage_adjustment;
    }

    public void setGrid_b_phase_voltage_adjustment(BlueInfo grid_b_phase_voltage_adjustment) {
        this.grid_b_phase_voltage_adjustment = grid_b_phase_voltage_adjustment;
    }

    public BlueInfo getGrid_c_phase_voltage_adjustment() {
        return grid_c_phase_voltage_adjustment;
    }

    public void setGrid_c_phase_voltage_adjustment(BlueInfo grid_c_phase_voltage_adjustment) {
        this.grid_c_phase_voltage_adjustment = grid_c_phase_voltage_adjustment;
    }

    /**
     * Phase A compensation value. It is read apart from the phase A adjustment above.
     */
    public BlueInfo getGrid_a_phase_voltage_compensation_value() {
        return grid_a_phase_voltage_compensation_value;
    }

    public void setGrid_a_phase_voltage_compensation_value(BlueInfo grid_a_phase_voltage_compensation_value) {
        this.grid_a_phase_voltage_compensation_value = grid_a_phase_voltage_compensation_value;
    }

    public BlueInfo getGrid_b_phase_voltage_compensation_value() {
        return grid_b_phase_voltage_compensation_value;
    }

    public void setGrid_b_phase_voltage_compensation_value(BlueInfo grid_b_phase_voltage_compensation_value) {
        this.grid_b_phase_voltage_compensation_value = grid_b_phase_voltage_compensation_value;
    }

    public BlueInfo getGrid_c_phase_voltage_compensation_value() {
        return grid_c_phase_voltage_compensation_value;
    }

    public void setGrid_c_phase_voltage_compensation_value(BlueInfo grid_c_phase_voltage_compensation_value) {
        this.grid_c_phase_voltage_compensation_value = grid_c_phase_voltage_compensation_value;
    }

    /**
     * Returns the insulation resistance threshold. No protection enable for it is declared in this
     * class.
     */
    public BlueInfo getInsulation_resistance_protection_threshold() {
        return insulation_resistance_protection_threshold;
    }

    public void setInsulation_resistance_protection_threshold(BlueInfo insulation_resistance_protection_threshold) {
        this.insulation_resistance_protection_threshold = insulation_resistance_protection_threshold;
    }

    /**
     * The generation compensation value is stored as given. Nothing here adds it to any total.
     */
    public BlueInfo getTotal_power_generation_compensation_value() {
        return total_power_generation_compensation_value;
    }

    public void setTotal_power_generation_compensation_value(BlueInfo total_power_generation_compensation_value) {
        this.total_power_generation_compensation_value = total_power_generation_compensation_value;
    }

    /**
     * Accessors use the field spelling batt_line_zo as it stands: getBatt_line_zo and
     * setBatt_line_zo.
     */
    public BlueInfo getBatt_line_zo() {
        return batt_line_zo;
    }

    public void setBatt_line_zo(BlueInfo batt_line_zo) {
        this.batt_line_zo = batt_line_zo;
    }

    /**
     * Reads power_on_off_command only, never power_on_off.
     */
    public BlueInfo getPower_on_off_command() {
        return power_on_off_command;
    }

    public void setPower_on_off_command(BlueInfo power_on_off_command) {
        this.power_on_off_command = power_on_off_command;
    }

    /**
     * The test enable does not gate the stage switches below. Each is stored independently.
     */
    public BlueInfo getOpen_loop_test_enable() {
        return open_loop_test_enable;
    }

    public void setOpen_loop_test_enable(BlueInfo open_loop_test_enable) {
        this.open_loop_test_enable = open_loop_test_enable;
    }

    public BlueInfo getBoost_opening() {
        return boost_opening;
    }

    public void setBoost_opening(BlueInfo boost_opening) {
        this.boost_opening = boost_opening;
    }

    public BlueInfo getInverter_opening() {
        return inverter_opening;
    }

    public void setInverter_opening(BlueInfo inverter_opening) {
        this.inverter_opening = inverter_opening;
    }

    public BlueInfo getBuck_boost_opening() {
        return buck_boost_opening;
    }

    public void setBuck_boost_opening(BlueInfo buck_boost_opening) {
        this.buck_boost_opening = buck_boost_opening;
    }

    /**
     * Fan test is separate from fan_duty_cycle, so storing one leaves the other unchanged.
     */
    public BlueInfo getFan_test() {
        return fan_test;
    }

    public void setFan_test(BlueInfo fan_test) {
        this.fan_test = fan_test;
    }

    /**
     * The filter series value is stored as given, independent of grid_feedforward_adjustment.
     */
    public BlueInfo getGrid_dq_voltage_feedforward_component_filter_series() {
        return grid_dq_voltage_feedforward_component_filter_series;
    }

    public void setGrid_dq_voltage_feedforward_component_filter_series(BlueInfo grid_dq_voltage_feedforward_component_filter_series) {
        this.grid_dq_voltage_feedforward_component_filter_series = grid_dq_voltage_feedforward_component_filter_series;
    }

    /**
     * Each protection enable from here to ground protection is read by its own getter. There is no
     * combined flag.
     */
    public BlueInfo getRelay_protection_enable() {
        return relay_protection_enable;
    }

    public void setRelay_protection_enable(BlueInfo relay_protection_enable) {
        this.relay_protection_enable = relay_protection_enable;
    }

    public BlueInfo getLeakage_current_protection_enable() {
        return leakage_current_protection_enable;
    }

    public void setLeakage_current_protection_enable(BlueInfo leakage_current_protection_enable) {
        this.leakage_current_protection_enable = leakage_current_protection_enable;
    }

    /**
     * afci_protection has no "enable" suffix, so its accessors are getAfci_protection and
     * setAfci_protection.
     */
    public BlueInfo getAfci_protection() {
        return afci_protection;
    }

    public void setAfci_protection(BlueInfo afci_protection) {
        this.afci_protection = afci_protection;
    }

    public BlueInfo getGround_protection_enable() {
        return ground_protection_enable;
    }

    public void setGround_protection_enable(BlueInfo ground_protection_enable) {
        this.ground_protection_enable = ground_protection_enable;
    }

    /**
     * The enable and set-voltage MPPT fields are independent, so enabling does not require a
     * voltage to be present here.
     */
    public BlueInfo getConstant_voltage_mppt_mode_enable() {
        return constant_voltage_mppt_mode_enable;
    }

    public void setConstant_voltage_mppt_mode_enable(BlueInfo constant_voltage_mppt_mode_enable) {
        this.constant_voltage_mppt_mode_enable = constant_voltage_mppt_mode_enable;
    }

    public BlueInfo getConstant_voltage_mppt_mode_set_voltage_value() {
        return constant_voltage_mppt_mode_set_voltage_value;
    }

    public void setConstant_voltage_mppt_mode_set_voltage_value(BlueInfo constant_voltage_mppt_mode_set_voltage_value) {
        this.constant_voltage_mppt_mode_set_voltage_value = constant_voltage_mppt_mode_set_voltage_value;
    }

    /**
     * The sampling protection field is a single slot with no paired threshold in this class.
     */
    public BlueInfo getGrid_current_sampling_ad_abnormal_protection() {
        return grid_current_sampling_ad_abnormal_protection;
    }

    public void setGrid_current_sampling_ad_abnormal_protection(BlueInfo grid_current_sampling_ad_abnormal_protection) {
        this.grid_current_sampling_ad_abnormal_protection = grid_current_sampling_ad_abnormal_protection;
    }

    /**
     * Proportional d gain. The integral d gain and both q gains have their own fields.
     */
    public BlueInfo getGrid_side_current_d_proportion() {
        return grid_side_current_d_proportion;
    }

    public void setGrid_side_current_d_proportion(BlueInfo grid_side_current_d_proportion) {
        this.grid_side_current_d_proportion = grid_side_current_d_proportion;
    }

    public BlueInfo getGrid_side_current_d_integration() {
        return grid_side_current_d_integration;
    }

    public void setGrid_side_current_d_integration(BlueInfo grid_side_current_d_integration) {
        this.grid_side_current_d_integration = grid_side_current_d_integration;
    }

    /**
     * Proportional q gain, stored apart from the d pair above.
     */
    public BlueInfo getGrid_side_current_q_proportion() {
        return grid_side_current_q_proportion;
    }

    public void setGrid_side_current_q_proportion(BlueInfo grid_side_current_q_proportion) {
        this.grid_side_current_q_proportion = grid_side_current_q_proportion;
    }

    public BlueInfo getGrid_side_current_q_integration() {
        return grid_side_current_q_integration;
    }

    public void setGrid_side_current_q_integration(BlueInfo grid_side_current_q_integration) {
        this.grid_side_current_q_integration = grid_side_current_q_integration;
    }

    /**
     * The DC voltage increase value is stored as given, with no upper bound checked.
     */
    public BlueInfo getDc_voltage_command_increase_value() {
        return dc_voltage_command_increase_value;
    }

    public void setDc_voltage_command_increase_value(BlueInfo dc_voltage_command_increase_value) {
        this.dc_voltage_command_increase_value = dc_voltage_command_increase_value;
    }

    /**
     * The duty cycle object is returned unchanged. No percentage check is made here.
     */
    public BlueInfo getFan_duty_cycle() {
        return fan_duty_cycle;
    }

    public void setFan_duty_cycle(BlueInfo fan_duty_cycle) {
        this.fan_duty_cycle = fan_duty_cycle;
    }

    /**
     * Returns the equalization switch. The voltage, time, timeout and interval fields stay
     * readable whatever it holds.
     */
    public BlueInfo getBattery_equalization() {
        return battery_equalization;
    }

    public void setBattery_equalization(BlueInfo battery_equalization) {
        this.battery_equalization = battery_equalization;
    }

    public BlueInfo getBattery_equalization_voltage() {
        return battery_equalization_voltage;
    }

    public void setBattery_equalization_voltage(BlueInfo battery_equalization_voltage) {
        this.battery_equalization_voltage = battery_equalization_voltage;
    }

    /**
     * Equalized time and timeout are two fields; storing one does not bound the other.
     */
    public BlueInfo getBattery_equalized_time() {
        return battery_equalized_time;
    }

    public void setBattery_equalized_time(BlueInfo battery_equalized_time) {
        this.battery_equalized_time = battery_equalized_time;
    }

    public BlueInfo getBattery_equalized_timeout() {
        return battery_equalized_timeout;
    }

    public void setBattery_equalized_timeout(BlueInfo battery_equalized_timeout) {
        this.battery_equalized_timeout = battery_equalized_timeout;
    }

    public BlueInfo getEqualization_interval() {
        return equalization_interval;
    }

    public void setEqualization_interval(BlueInfo equalization_interval) {
        this.equalization_interval = equalization_interval;
    }

    /**
     * The immediate-activation field is independent of the equalization enable above.
     */
    public BlueInfo getEqualization_activated_immediately() {
        return equalization_activated_immediately;
    }

    public void setEqualization_activated_immediately(BlueInfo equalization_activated_immediately) {
        this.equalization_activated_immediately = equalization_activated_immediately;
    }

    /**
     * Returns the DRM setting object, or null when unset.
     */
    public BlueInfo getDrm_control_set() {
        return drm_control_set;
    }

    public void setDrm_control_set(BlueInfo drm_control_set) {
        this.drm_control_set = drm_control_set;
    }

    /**
     * Reads fstop, which is distinct from fstop_set and fstop_ch.
     */
    public BlueInfo getFstop() {
        return fstop;
    }

    public void setFstop(BlueInfo fstop) {
        this.fstop = fstop;
    }

    /**
     * Reads fstop_ch, the last of the three fstop fields. Its setter below is the final member of
     * the class.
     */
    public BlueInfo getFstop_ch() {
        return fstop_ch;
    }

    public void setFstop_ch(BlueInfo fstop_ch) {
        this.fstop_ch = fstop_ch;
    }
}
