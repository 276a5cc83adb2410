/*
 * Stores and hands back a large set of BlueInfo values, one per named slot, with no logic beyond
 * plain assignment and return. Every slot is a private field reached only through its own getter
 * and setter, so data enters only when some caller invokes a setter and leaves only through the
 * matching getter. Nothing is computed, checked or linked between slots, and no call order is
 * needed: any setter may be called at any time, any number of times. Slots that were never set
 * read back as null. The fields fall into groups by name, such as identity, energy counters, error
 * records, live electrical readings and battery values.
 */
package com.belsatra.mvp.model.bluetooth;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and a new instance starts
 * with every field null. BlueInfo is used without an import, so it resolves from this same
 * package. The class extends only Object and overrides none of its methods. Two instances holding
 * the same BlueInfo objects are therefore still unequal under equals, and hashCode and toString
 * keep their identity-based defaults.
 */
public class ContentBean04 {

    /**
     * The first fields are descriptive slots named for firmware, protocol, maker, serial and
     * product mode. Like every field here they have no initializer, so each stays null until its
     * setter runs, and nothing in this class fills any of them in.
     */
    private BlueInfo arm_firmware_version;
    private BlueInfo protocol_number;
    private BlueInfo protocol_version;
    private BlueInfo manufacturer;
    private BlueInfo product_sn;
    private BlueInfo dsp_firmware_version;
    private BlueInfo product_mode;
    /**
     * These rated values are stored as given. No code here compares them with the live readings
     * further down, for example rated_grid_voltage with the grid_phase_voltage fields, so any
     * limit check has to be done by the caller.
     */
    private BlueInfo inv_rated_power;
    private BlueInfo rated_grid_voltage;
    private BlueInfo rated_grid_frequency;
    private BlueInfo rated_batt_chg_dischg_power;
    private BlueInfo rated_batt_voltage;
    /**
     * The energy counters come in triplets of total, daily and yesterday for battery charge,
     * battery discharge, from, active, PV, backup and consume. Each member of a triplet is a
     * separate field, and no code here keeps total at least as large as daily or moves daily into
     * yesterday. Setting one member leaves the other two untouched.
     */
    private BlueInfo total_battery_charge_energy;
    private BlueInfo daily_battery_charge_energy;
    private BlueInfo yesterday_battery_charge_energy;
    private BlueInfo total_battery_discharge_energy;
    private BlueInfo daily_battery_discharge_energy;
    private BlueInfo yesterday_battery_discharge_energy;
    /**
     * The from triplet follows the same total, daily, yesterday order as the battery triplets
     * above it. Its name carries no further word, so it is used here exactly as it stands.
     */
    private BlueInfo total_from_energy;
    private BlueInfo daily_from_energy;
    private BlueInfo yesterday_from_energy;
    private BlueInfo total_active_energy;
    private BlueInfo daily_active_energy;
    private BlueInfo yesterday_active_energy;
    /**
     * The PV triplet puts its prefix first, as in pv_total_energy, while the other triplets put it
     * in the middle, as in total_backup_energy. A search for the pattern total_*_energy therefore
     * finds six of the seven totals and misses this one.
     */
    private BlueInfo pv_total_energy;
    private BlueInfo pv_daily_energy;
    private BlueInfo pv_yesterday_energy;
    private BlueInfo total_backup_energy;
    private BlueInfo daily_backup_energy;
    private BlueInfo yesterday_backup_energy;
    private BlueInfo total_consume_energy;
    private BlueInfo daily_consume_energy;
    private BlueInfo yesterday_consume_energy;
    /**
     * warning_info is a single slot. No numbered history of warnings exists, unlike the error
     * records that follow.
     */
    private BlueInfo warning_info;
    /**
     * The unnumbered error group has five fields: error_type, error_state, error_info,
     * latest_error_time and latest_error_data. Only the last two carry the latest_ prefix, so the
     * matching accessors are getError_type and getLatest_error_time, not getLatest_error_type or
     * getError_time. These five fields are separate from error group 1, and nothing here copies
     * one into the other.
     */
    private BlueInfo error_type;
    private BlueInfo error_state;
    private BlueInfo error_info;
    private BlueInfo latest_error_time;
    private BlueInfo latest_error_data;
    /**
     * Twenty numbered error groups follow, 1 through 20. Each group has exactly five fields,
     * always declared in the order type, state, info, time, data, with the group number as a
     * suffix. They are plain fields rather than an array or list, so code that walks all groups
     * must call each numbered accessor by name. Adding a twenty-first group would need five new
     * fields and ten new accessors.
     */
    private BlueInfo error_type_1;
    private BlueInfo error_state_1;
    private BlueInfo error_info_1;
    private BlueInfo error_time_1;
    private BlueInfo error_data_1;
    private BlueInfo error_type_2;
    private BlueInfo error_state_2;
    private BlueInfo error_info_2;
    private BlueInfo error_time_2;
    private BlueInfo error_data_2;
    private BlueInfo error_type_3;
    private BlueInfo error_state_3;
    private BlueInfo error_info_3;
    private BlueInfo error_time_3;
    private BlueInfo error_data_3;
    private BlueInfo error_type_4;
    private BlueInfo error_state_4;
    private BlueInfo error_info_4;
    private BlueInfo error_time_4;
    private BlueInfo error_data_4;
    private BlueInfo error_type_5;
    private BlueInfo error_state_5;
    private BlueInfo error_info_5;
    private BlueInfo error_time_5;
    private BlueInfo error_data_5;
    private BlueInfo error_type_6;
    private BlueInfo error_state_6;
    private BlueInfo error_info_6;
    private BlueInfo error_time_6;
    private BlueInfo error_data_6;
    private BlueInfo error_type_7;
    private BlueInfo error_state_7;
    private BlueInfo error_info_7;
    private BlueInfo error_time_7;
    private BlueInfo error_data_7;
    private BlueInfo error_type_8;
    private BlueInfo error_state_8;
    private BlueInfo error_info_8;
    private BlueInfo error_time_8;
    private BlueInfo error_data_8;
    private BlueInfo error_type_9;
    private BlueInfo error_state_9;
    private BlueInfo error_info_9;
    private BlueInfo error_time_9;
    private BlueInfo error_data_9;
    /**
     * From group 10 on, the suffix has two digits. A sort by name puts error_type_10 before
     * error_type_2, so any code that relies on alphabetical ordering of these names will not see
     * them in numeric order.
     */
    private BlueInfo error_type_10;
    private BlueInfo error_state_10;
    private BlueInfo error_info_10;
    private BlueInfo error_time_10;
    private BlueInfo error_data_10;
    private BlueInfo error_type_11;
    private BlueInfo error_state_11;
    private BlueInfo error_info_11;
    private BlueInfo error_time_11;
    private BlueInfo error_data_11;
    private BlueInfo error_type_12;
    private BlueInfo error_state_12;
    private BlueInfo error_info_12;
    private BlueInfo error_time_12;
    private BlueInfo error_data_12;
    private BlueInfo error_type_13;
    private BlueInfo error_state_13;
    private BlueInfo error_info_13;
    private BlueInfo error_time_13;
    private BlueInfo error_data_13;
    private BlueInfo error_type_14;
    private BlueInfo error_state_14;
    private BlueInfo error_info_14;
    private BlueInfo error_time_14;
    private BlueInfo error_data_14;
    private BlueInfo error_type_15;
    private BlueInfo error_state_15;
    private BlueInfo error_info_15;
    private BlueInfo error_time_15;
    private BlueInfo error_data_15;
    private BlueInfo error_type_16;
    private BlueInfo error_state_16;
    private BlueInfo error_info_16;
    private BlueInfo error_time_16;
    private BlueInfo error_data_16;
    private BlueInfo error_type_17;
    private BlueInfo error_state_17;
    private BlueInfo error_info_17;
    private BlueInfo error_time_17;
    private BlueInfo error_data_17;
    private BlueInfo error_type_18;
    private BlueInfo error_state_18;
    private BlueInfo error_info_18;
    private BlueInfo error_time_18;
    private BlueInfo error_data_18;
    private BlueInfo error_type_19;
    private BlueInfo error_state_19;
    private BlueInfo error_info_19;
    private BlueInfo error_time_19;
    private BlueInfo error_data_19;
    /**
     * Group 20 is the last numbered error group. No field or accessor here refers to a group
     * beyond it.
     */
    private BlueInfo error_type_20;
    private BlueInfo error_state_20;
    private BlueInfo error_info_20;
    private BlueInfo error_time_20;
    private BlueInfo error_data_20;
    /**
     * protocol_type is a separate slot from protocol_number and protocol_version near the top, and
     * none of the three is set from another.
     */
    private BlueInfo protocol_type;
    /**
     * total_pv_input_power is stored independently of pv_input_power_1 and pv_input_power_2. It is
     * not their sum unless the caller sets it that way. Each of the two numbered PV inputs has its
     * own voltage, current, power and module_temperature fields, with the input number as a
     * suffix.
     */
    private BlueInfo total_pv_input_power;
    private BlueInfo pv_input_voltage_1;
    private BlueInfo pv_input_current_1;
    private BlueInfo pv_input_power_1;
    private BlueInfo module_temperature_1;
    private BlueInfo pv_input_voltage_2;
    private BlueInfo pv_input_current_2;
    private BlueInfo pv_input_power_2;
    private BlueInfo module_temperature_2;
    /**
     * The two ground fields are independent slots. Like all the slots here, they accept null and
     * can be left unset.
     */
    private BlueInfo ground_voltage;
    private BlueInfo ground_impedance;
    /**
     * Three-phase grid readings are held per phase: currents with suffixes a, b and c, line
     * voltages for the pairs ab, bc and ca, and phase voltages again for a, b and c. No code here
     * derives line voltages from phase voltages or the reverse.
     */
    private BlueInfo grid_current_a;
    private BlueInfo grid_current_b;
    private BlueInfo grid_current_c;
    private BlueInfo grid_line_voltage_ab;
    private BlueInfo grid_line_voltage_bc;
    private BlueInfo grid_line_voltage_ca;
    private BlueInfo grid_phase_voltage_a;
    private BlueInfo grid_phase_voltage_b;
    private BlueInfo grid_phase_voltage_c;
    /**
     * There is one grid_frequency slot for the whole grid, not one per phase as with the voltages
     * and currents above it.
     */
    private BlueInfo grid_frequency;
    /**
     * active_power, output_apparent_power, output_reactive_power and power_factor are four
     * separate stored values. power_factor is not computed here from active and apparent power, so
     * the four can disagree if the caller sets them that way.
     */
    private BlueInfo active_power;
    private BlueInfo output_apparent_power;
    private BlueInfo output_reactive_power;
    private BlueInfo power_factor;
    /**
     * load_power is a different field from load_power_off_grid further down. Setting one does not
     * change the other.
     */
    private BlueInfo load_power;
    /**
     * dc_bus_voltage and dc_bus_half_voltage are stored separately. This class does not require
     * the second to be half of the first.
     */
    private BlueInfo dc_bus_voltage;
    private BlueInfo dc_bus_half_voltage;
    /**
     * initial_setup_state_of_inv is a single slot. Nothing in this class reads it, so it has no
     * effect on any other field.
     */
    private BlueInfo initial_setup_state_of_inv;
    /**
     * There are six temperature slots here. battery_temperature is distinct from
     * battery_temperature_bms in the battery group below, and the two are read and written through
     * different accessors.
     */
    private BlueInfo internal_temperature;
    private BlueInfo environment_temperature;
    private BlueInfo heatsink_temperature;
    private BlueInfo inductor_temperature;
    private BlueInfo battery_temperature;
    private BlueInfo other_temperature;
    /**
     * current_running_state and sub_current_running_state are separate slots, and nothing here
     * ties one to the other. The same holds for cumulative_running_time and daily_running_time.
     */
    private BlueInfo current_running_state;
    private BlueInfo sub_current_running_state;
    private BlueInfo cumulative_running_time;
    private BlueInfo daily_running_time;
    /**
     * These five limit_load slots and power_soft_start_end are separate fields with no shared
     * storage. Each is set and read on its own.
     */
    private BlueInfo over_temperature_limit_load;
    private BlueInfo over_frequency_limit_load;
    private BlueInfo over_voltage_limit_load;
    private BlueInfo reactive_power_limit_load;
    private BlueInfo low_frequency_limit_load;
    private BlueInfo power_soft_start_end;
    /**
     * The off-grid load readings are voltage, current, frequency, power, reactive power, the
     * overload slot and load_percentage. load_percentage is stored as given, not worked out from
     * load_power_off_grid against any rated value.
     */
    private BlueInfo load_voltage;
    private BlueInfo load_current;
    private BlueInfo load_frequency;
    private BlueInfo load_power_off_grid;
    private BlueInfo output_load_reactive_power_of_off_grid;
    private BlueInfo no_bypass_overload_occur;
    private BlueInfo load_percentage;
    /**
     * There is one alarm word, numbered 1, and five fault words, numbered 1 to 5. Each word is a
     * separate BlueInfo slot rather than an element of an array.
     */
    private BlueInfo inverter_alarm_word_1;
    private BlueInfo inverter_fault_word_1;
    private BlueInfo inverter_fault_word_2;
    private BlueInfo inverter_fault_word_3;
    private BlueInfo inverter_fault_word_4;
    private BlueInfo inverter_fault_word_5;
    /**
     * battery_error and battery_warning are single slots for the battery, held apart from the
     * inverter words above and from the numbered error groups.
     */
    private BlueInfo battery_error;
    private BlueInfo battery_warning;
    /**
     * The charge voltage, the two current limits and battery_disharge_voltage are each set
     * independently. No code here checks that a current reading stays within these limits.
     */
    private BlueInfo battery_charge_voltage;
    private BlueInfo charge_current_limit;
    private BlueInfo discharge_current_limit;
    private BlueInfo battery_disharge_voltage;
    /**
     * soc_value and soh_value are independent slots with no range check in this class. Whatever
     * BlueInfo the caller passes is kept.
     */
    private BlueInfo soc_value;
    private BlueInfo soh_value;
    /**
     * The _bms voltage, current and temperature fields are separate from battery_voltage,
     * battery_current and battery_temperature. Filling one of a pair leaves its partner null
     * unless it is set too.
     */
    private BlueInfo battery_voltage_bms;
    private BlueInfo battery_current_bms;
    private BlueInfo battery_temperature_bms;
    /**
     * force_charge_enable is a stored slot like the others. Setting it here triggers nothing,
     * because the setter only assigns the field.
     */
    private BlueInfo force_charge_enable;
    /**
     * The battery identity slots are maker, capacity, serial number and firmware version. They sit
     * apart from the product identity fields at the top of the class.
     */
    private BlueInfo battery_manufacture;
    private BlueInfo battery_capacity;
    private BlueInfo battery_serial_number;
    private BlueInfo bms_firmware_version;
    /**
     * product_model_number is a different field from product_mode at the top, with its own
     * accessor pair.
     */
    private BlueInfo product_model_number;
    /**
     * battery_voltage, battery_current and battery_charge_power are stored independently.
     * battery_charge_power is not worked out here from voltage times current.
     */
    private BlueInfo battery_voltage;
    private BlueInfo battery_current;
    private BlueInfo battery_charge_power;
    private BlueInfo llc_voltage_on_high_voltage_side;
    /**
     * battery_charging_and_discharging_direction is the last field. Nothing here ties its value to
     * the sign or size of battery_current.
     */
    private BlueInfo battery_charging_and_discharging_direction;

    /**
     * Every getter in this class follows this pattern. It returns the field's current reference as
     * is, or null if the setter was never called or was last called with null. The caller receives
     * the stored object itself, not a copy.
     */
    public BlueInfo getArm_firmware_version() {
        return arm_firmware_version;
    }

    /**
     * Every setter in this class follows this pattern. It stores the given reference with no null
     * check, no copy and no validation, replacing whatever was there before. A second call
     * overwrites the first, and no other field or listener is told about the change.
     */
    public void setArm_firmware_version(BlueInfo arm_firmware_version) {
        this.arm_firmware_version = arm_firmware_version;
    }

    /**
     * The accessor names keep the field's underscores and only capitalize its first letter, so
     * protocol_number becomes getProtocol_number. Renaming a field without renaming its accessors
     * leaves the public names unchanged.
     */
    public BlueInfo getProtocol_number() {
        return protocol_number;
    }

    public void setProtocol_number(BlueInfo protocol_number) {
        this.protocol_number = protocol_number;
    }

    public BlueInfo getProtocol_version() {
        return protocol_version;
    }

    public void setProtocol_version(BlueInfo protocol_version) {
        this.protocol_version = protocol_version;
    }

    public BlueInfo getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(BlueInfo manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Reading product_sn before any setter runs gives null. Callers that display it need to handle
     * that case themselves.
     */
    public BlueInfo getProduct_sn() {
        return product_sn;
    }

    public void setProduct_sn(BlueInfo product_sn) {
        this.product_sn = product_sn;
    }

    public BlueInfo getDsp_firmware_version() {
        return dsp_firmware_version;
    }

    public void setDsp_firmware_version(BlueInfo dsp_firmware_version) {
        this.dsp_firmware_version = dsp_firmware_version;
    }

    public BlueInfo getProduct_mode() {
        return product_mode;
    }

    public void setProduct_mode(BlueInfo product_mode) {
        this.product_mode = product_mode;
    }

    /**
     * Setting a rated value through these accessors does not affect any live reading. Each pair
     * touches only its own field.
     */
    public BlueInfo getInv_rated_power() {
        return inv_rated_power;
    }

    public void setInv_rated_power(BlueInfo inv_rated_power) {
        this.inv_rated_power = inv_rated_power;
    }

    public BlueInfo getRated_grid_voltage() {
        return rated_grid_voltage;
    }

    public void setRated_grid_voltage(BlueInfo rated_grid_voltage) {
        this.rated_grid_voltage = rated_grid_voltage;
    }

    public BlueInfo getRated_grid_frequency() {
        return rated_grid_frequency;
    }

    public void setRated_grid_frequency(BlueInfo rated_grid_frequency) {
        this.rated_grid_frequency = rated_grid_frequency;
    }

    public BlueInfo getRated_batt_chg_dischg_power() {
        return rated_batt_chg_dischg_power;
    }

    public void setRated_batt_chg_dischg_power(BlueInfo rated_batt_chg_dischg_power) {
        this.rated_batt_chg_dischg_power = rated_batt_chg_dischg_power;
    }

    public BlueInfo getRated_batt_voltage() {
        return rated_batt_voltage;
    }

    public void setRated_batt_voltage(BlueInfo rated_batt_voltage) {
        this.rated_batt_voltage = rated_batt_voltage;
    }

    /**
     * Energy setters write one member of a triplet only. To refresh a full triplet, a caller must
     * call the total, daily and yesterday setters in turn, and a reader may see a mix of old and
     * new values if it reads in between.
     */
    public BlueInfo getTotal_battery_charge_energy() {
        return total_battery_charge_energy;
    }

    public void setTotal_battery_charge_energy(BlueInfo total_battery_charge_energy) {
        this.total_battery_charge_energy = total_battery_charge_energy;
    }

    public BlueInfo getDaily_battery_charge_energy() {
        return daily_battery_charge_energy;
    }

    public void setDaily_battery_charge_energy(BlueInfo daily_battery_charge_energy) {
        this.daily_battery_charge_energy = daily_battery_charge_energy;
    }

    public BlueInfo getYesterday_battery_charge_energy() {
        return yesterday_battery_charge_energy;
    }

    public void setYesterday_battery_charge_energy(BlueInfo yesterday_battery_charge_energy) {
        this.yesterday_battery_charge_energy = yesterday_battery_charge_energy;
    }

    public BlueInfo getTotal_battery_discharge_energy() {
        return total_battery_discharge_energy;
    }

    public void setTotal_battery_discharge_energy(BlueInfo total_battery_discharge_energy) {
        this.total_battery_discharge_energy = total_battery_discharge_energy;
    }

    public BlueInfo getDaily_battery_discharge_energy() {
        return daily_battery_discharge_energy;
    }

    public void setDaily_battery_discharge_energy(BlueInfo daily_battery_discharge_energy) {
        this.daily_battery_discharge_energy = daily_battery_discharge_energy;
    }

    public BlueInfo getYesterday_battery_discharge_energy() {
        return yesterday_battery_discharge_energy;
    }

    public void setYesterday_battery_discharge_energy(BlueInfo yesterday_battery_discharge_energy) {
        this.yesterday_battery_discharge_energy = yesterday_battery_discharge_energy;
    }

    public BlueInfo getTotal_from_energy() {
        return total_from_energy;
    }

    public void setTotal_from_energy(BlueInfo total_from_energy) {
        this.total_from_energy = total_from_energy;
    }

    public BlueInfo getDaily_from_energy() {
        return daily_from_energy;
    }

    public void setDaily_from_energy(BlueInfo daily_from_energy) {
        this.daily_from_energy = daily_from_energy;
    }

    public BlueInfo getYesterday_from_energy() {
        return yesterday_from_energy;
    }

    public void setYesterday_from_energy(BlueInfo yesterday_from_energy) {
        this.yesterday_from_energy = yesterday_from_energy;
    }

    public BlueInfo getTotal_active_energy() {
        return total_active_energy;
    }

    public void setTotal_active_energy(BlueInfo total_active_energy) {
        this.total_active_energy = total_active_energy;
    }

    public BlueInfo getDaily_active_energy() {
        return daily_active_energy;
    }

    public void setDaily_active_energy(BlueInfo daily_active_energy) {
        this.daily_active_energy = daily_active_energy;
    }

    public BlueInfo getYesterday_active_energy() {
        return yesterday_active_energy;
    }

    public void setYesterday_active_energy(BlueInfo yesterday_active_energy) {
        this.yesterday_active_energy = yesterday_active_energy;
    }

    /**
     * The PV triplet accessors follow the field names, so they are getPv_total_energy,
     * getPv_daily_energy and getPv_yesterday_energy rather than getTotal_pv_energy.
     */
    public BlueInfo getPv_total_energy() {
        return pv_total_energy;
    }

    public void setPv_total_energy(BlueInfo pv_total_energy) {
        this.pv_total_energy = pv_total_energy;
    }

    public BlueInfo getPv_daily_energy() {
        return pv_daily_energy;
    }

    public void setPv_daily_energy(BlueInfo pv_daily_energy) {
        this.pv_daily_energy = pv_daily_energy;
    }

    public BlueInfo getPv_yesterday_energy() {
        return pv_yesterday_energy;
    }

    public void setPv_yesterday_energy(BlueInfo pv_yesterday_energy) {
        this.pv_yesterday_energy = pv_yesterday_energy;
    }

    public BlueInfo getTotal_backup_energy() {
        return total_backup_energy;
    }

    public void setTotal_backup_energy(BlueInfo total_backup_energy) {
        this.total_backup_energy = total_backup_energy;
    }

    public BlueInfo getDaily_backup_energy() {
        return daily_backup_energy;
    }

    public void setDaily_backup_energy(BlueInfo daily_backup_energy) {
        this.daily_backup_energy = daily_backup_energy;
    }

    public BlueInfo getYesterday_backup_energy() {
        return yesterday_backup_energy;
    }

    public void setYesterday_backup_energy(BlueInfo yesterday_backup_energy) {
        this.yesterday_backup_energy = yesterday_backup_energy;
    }

    public BlueInfo getTotal_consume_energy() {
        return total_consume_energy;
    }

    public void setTotal_consume_energy(BlueInfo total_consume_energy) {
        this.total_consume_energy = total_consume_energy;
    }

    public BlueInfo getDaily_consume_energy() {
        return daily_consume_energy;
    }

    public void setDaily_consume_energy(BlueInfo daily_consume_energy) {
        this.daily_consume_energy = daily_consume_energy;
    }

    public BlueInfo getYesterday_consume_energy() {
        return yesterday_consume_energy;
    }

    public void setYesterday_consume_energy(BlueInfo yesterday_consume_energy) {
        this.yesterday_consume_energy = yesterday_consume_energy;
    }

    public BlueInfo getWarning_info() {
        return warning_info;
    }

    public void setWarning_info(BlueInfo warning_info) {
        this.warning_info = warning_info;
    }

    /**
     * getError_type, with no number, reads the unnumbered error group. It is a different field
     * from getError_type_1, and the two can hold different objects.
     */
    public BlueInfo getError_type() {
        return error_type;
    }

    public void setError_type(BlueInfo error_type) {
        this.error_type = error_type;
    }

    public BlueInfo getError_state() {
        return error_state;
    }

    public void setError_state(BlueInfo error_state) {
        this.error_state = error_state;
    }

    public BlueInfo getError_info() {
        return error_info;
    }

    public void setError_info(BlueInfo error_info) {
        this.error_info = error_info;
    }

    /**
     * getLatest_error_time pairs with getError_type, getError_state and getError_info as one
     * group, even though those three getters lack the latest_ prefix.
     */
    public BlueInfo getLatest_error_time() {
        return latest_error_time;
    }

    public void setLatest_error_time(BlueInfo latest_error_time) {
        this.latest_error_time = latest_error_time;
    }

    public BlueInfo getLatest_error_data() {
        return latest_error_data;
    }

    public void setLatest_error_data(BlueInfo latest_error_data) {
        this.latest_error_data = latest_error_data;
    }

    /**
     * Numbered error accessors put the group number after the role, as in getError_type_1 or
     * setError_data_20. Code that reads a whole group must call five getters with the same suffix.
     */
    public BlueInfo getError_type_1() {
        return error_type_1;
    }

    public void setError_type_1(BlueInfo error_type_1) {
        this.error_type_1 = error_type_1;
    }

    public BlueInfo getError_state_1() {
        return error_state_1;
    }

    public void setError_state_1(BlueInfo error_state_1) {
        this.error_state_1 = error_state_1;
    }

    public BlueInfo getError_info_1() {
        return error_info_1;
    }

    public void setError_info_1(BlueInfo error_info_1) {
        this.error_info_1 = error_info_1;
    }

    /**
     * error_time_1 and error_data_1 are set independently of error_type_1. A group can therefore
     * be partly filled, with some of its five fields null.
     */
    public BlueInfo getError_time_1() {
        return error_time_1;
    }

    public void setError_time_1(BlueInfo error_time_1) {
        this.error_time_1 = error_time_1;
    }

    public BlueInfo getError_data_1() {
        return error_data_1;
    }

    public void setError_data_1(BlueInfo error_data_1) {
        this.error_data_1 = error_data_1;
    }

    public BlueInfo getError_type_2() {
        return error_type_2;
    }

    public void setError_type_2(BlueInfo error_type_2) {
        this.error_type_2 = error_type_2;
    }

    public BlueInfo getError_state_2() {
        return error_state_2;
    }

    public void setError_state_2(BlueInfo error_state_2) {
        this.error_state_2 = error_state_2;
    }

    public BlueInfo getError_info_2() {
        return error_info_2;
    }

    public void setError_info_2(BlueInfo error_info_2) {
        this.error_info_2 = error_info_2;
    }

    public BlueInfo getError_time_2() {
        return error_time_2;
    }

    public void setError_time_2(BlueInfo error_time_2) {
        this.error_time_2 = error_time_2;
    }

    public BlueInfo getError_data_2() {
        return error_data_2;
    }

    public void setError_data_2(BlueInfo error_data_2) {
        this.error_data_2 = error_data_2;
    }

    public BlueInfo getError_type_3() {
        return error_type_3;
    }

    public void setError_type_3(BlueInfo error_type_3) {
        this.error_type_3 = error_type_3;
    }

    public BlueInfo getError_state_3() {
        return error_state_3;
    }

    public void setError_state_3(BlueInfo error_state_3) {
        this.error_state_3 = error_state_3;
    }

    public BlueInfo getError_info_3() {
        return error_info_3;
    }

    public void setError_info_3(BlueInfo error_info_3) {
        this.error_info_3 = error_info_3;
    }

    public BlueInfo getError_time_3() {
        return error_time_3;
    }

    public void setError_time_3(BlueInfo error_time_3) {
        this.error_time_3 = error_time_3;
    }

    public BlueInfo getError_data_3() {
        return error_data_3;
    }

    public void setError_data_3(BlueInfo error_data_3) {
        this.error_data_3 = error_data_3;
    }

    public BlueInfo getError_type_4() {
        return error_type_4;
    }

    public void setError_type_4(BlueInfo error_type_4) {
        this.error_type_4 = error_type_4;
    }

    public BlueInfo getError_state_4() {
        return error_state_4;
    }

    public void setError_state_4(BlueInfo error_state_4) {
        this.error_state_4 = error_state_4;
    }

    public BlueInfo getError_info_4() {
        return error_info_4;
    }

    public void setError_info_4(BlueInfo error_info_4) {
        this.error_info_4 = error_info_4;
    }

    public BlueInfo getError_time_4() {
        return error_time_4;
    }

    public void setError_time_4(BlueInfo error_time_4) {
        this.error_time_4 = error_time_4;
    }

    public BlueInfo getError_data_4() {
        return error_data_4;
    }

    public void setError_data_4(BlueInfo error_data_4) {
        this.error_data_4 = error_data_4;
    }

    public BlueInfo getError_type_5() {
        return error_type_5;
    }

    public void setError_type_5(BlueInfo error_type_5) {
        this.error_type_5 = error_type_5;
    }

    public BlueInfo getError_state_5() {
        return error_state_5;
    }

    public void setError_state_5(BlueInfo error_state_5) {
        this.error_state_5 = error_state_5;
    }

    public BlueInfo getError_info_5() {
        return error_info_5;
    }

    public void setError_info_5(BlueInfo error_info_5) {
        this.error_info_5 = error_info_5;
    }

    public BlueInfo getError_time_5() {
        return error_time_5;
    }

    public void setError_time_5(BlueInfo error_time_5) {
        this.error_time_5 = error_time_5;
    }

    public BlueInfo getError_data_5() {
        return error_data_5;
    }

    public void setError_data_5(BlueInfo error_data_5) {
        this.error_data_5 = error_data_5;
    }

    public BlueInfo getError_type_6() {
        return error_type_6;
    }

    public void setError_type_6(BlueInfo error_type_6) {
        this.error_type_6 = error_type_6;
    }

    public BlueInfo getError_state_6() {
        return error_state_6;
    }

    public void setError_state_6(BlueInfo error_state_6) {
        this.error_state_6 = error_state_6;
    }

    public BlueInfo getError_info_6() {
        return error_info_6;
    }

    public void setError_info_6(BlueInfo error_info_6) {
        this.error_info_6 = error_info_6;
    }

    public BlueInfo getError_time_6() {
        return error_time_6;
    }

    public void setError_time_6(BlueInfo error_time_6) {
        this.error_time_6 = error_time_6;
    }

    public BlueInfo getError_data_6() {
        return error_data_6;
    }

    public void setError_data_6(BlueInfo error_data_6) {
        this.error_data_6 = error_data_6;
    }

    public BlueInfo getError_type_7() {
        return error_type_7;
    }

    public void setError_type_7(BlueInfo error_type_7) {
        this.error_type_7 = error_type_7;
    }

    public BlueInfo getError_state_7() {
        return error_state_7;
    }

    public void setError_state_7(BlueInfo error_state_7) {
        this.error_state_7 = error_state_7;
    }

    public BlueInfo getError_info_7() {
        return error_info_7;
    }

    public void setError_info_7(BlueInfo error_info_7) {
        this.error_info_7 = error_info_7;
    }

    public BlueInfo getError_time_7() {
        return error_time_7;
    }

    public void setError_time_7(BlueInfo error_time_7) {
        this.error_time_7 = error_time_7;
    }

    public BlueInfo getError_data_7() {
        return error_data_7;
    }

    public void setError_data_7(BlueInfo error_data_7) {
        this.error_data_7 = error_data_7;
    }

    public BlueInfo getError_type_8() {
        return error_type_8;
    }

    public void setError_type_8(BlueInfo error_type_8) {
        this.error_type_8 = error_type_8;
    }

    public BlueInfo getError_state_8() {
        return error_state_8;
    }

    public void setError_state_8(BlueInfo error_state_8) {
        this.error_state_8 = error_state_8;
    }

    public BlueInfo getError_info_8() {
        return error_info_8;
    }

    public void setError_info_8(BlueInfo error_info_8) {
        this.error_info_8 = error_info_8;
    }

    public BlueInfo getError_time_8() {
        return error_time_8;
    }

    public void setError_time_8(BlueInfo error_time_8) {
        this.error_time_8 = error_time_8;
    }

    public BlueInfo getError_data_8() {
        return error_data_8;
    }

    public void setError_data_8(BlueInfo error_data_8) {
        this.error_data_8 = error_data_8;
    }

    public BlueInfo getError_type_9() {
        return error_type_9;
    }

    public void setError_type_9(BlueInfo error_type_9) {
        this.error_type_9 = error_type_9;
    }

    public BlueInfo getError_state_9() {
        return error_state_9;
    }

    public void setError_state_9(BlueInfo error_state_9) {
        this.error_state_9 = error_state_9;
    }

    public BlueInfo getError_info_9() {
        return error_info_9;
    }

    public void setError_info_9(BlueInfo error_info_9) {
        this.error_info_9 = error_info_9;
    }

    public BlueInfo getError_time_9() {
        return error_time_9;
    }

    public void setError_time_9(BlueInfo error_time_9) {
        this.error_time_9 = error_time_9;
    }

    public BlueInfo getError_data_9() {
        return error_data_9;
    }

    public void setError_data_9(BlueInfo error_data_9) {
        this.error_data_9 = error_data_9;
    }

    /**
     * Accessor names with two-digit suffixes follow the same pattern, for example
     * getError_state_10. They are not generated from the number at run time.
     */
    public BlueInfo getError_type_10() {
        return error_type_10;
    }

    public void setError_type_10(BlueInfo error_type_10) {
        this.error_type_10 = error_type_10;
    }

    public BlueInfo getError_state_10() {
        return error_state_10;
    }

    public void setError_state_10(BlueInfo error_state_10) {
        this.error_state_10 = error_state_10;
    }

    public BlueInfo getError_info_10() {
        return error_info_10;
    }

    public void setError_info_10(BlueInfo error_info_10) {
        this.error_info_10 = error_info_10;
    }

    public BlueInfo getError_time_10() {
        return error_time_10;
    }

    public void setError_time_10(BlueInfo error_time_10) {
        this.error_time_10 = error_time_10;
    }

    public BlueInfo getError_data_10() {
        return error_data_10;
    }

    public void setError_data_10(BlueInfo error_data_10) {
        this.error_data_10 = error_data_10;
    }

    public BlueInfo getError_type_11() {
        return error_type_11;
    }

    public void setError_type_11(BlueInfo error_type_11) {
        this.error_type_11 = error_type_11;
    }

    public BlueInfo getError_state_11() {
        return error_state_11;
    }

    public void setError_state_11(BlueInfo error_state_11) {
        this.error_state_11 = error_state_11;
    }

    public BlueInfo getError_info_11() {
        return error_info_11;
    }

    public void setError_info_11(BlueInfo error_info_11) {
        this.error_info_11 = error_info_11;
    }

    public BlueInfo getError_time_11() {
        return error_time_11;
    }

    public void setError_time_11(BlueInfo error_time_11) {
        this.error_time_11 = error_time_11;
    }

    public BlueInfo getError_data_11() {
        return error_data_11;
    }

    public void setError_data_11(BlueInfo error_data_11) {
        this.error_data_11 = error_data_11;
    }

    public BlueInfo getError_type_12() {
        return error_type_12;
    }

    public void setError_type_12(BlueInfo error_type_12) {
        this.error_type_12 = error_type_12;
    }

    public BlueInfo getError_state_12() {
        return error_state_12;
    }

    public void setError_state_12(BlueInfo error_state_12) {
        this.error_state_12 = error_state_12;
    }

    public BlueInfo getError_info_12() {
        return error_info_12;
    }

    public void setError_info_12(BlueInfo error_info_12) {
        this.error_info_12 = error_info_12;
    }

    public BlueInfo getError_time_12() {
        return error_time_12;
    }

    public void setError_time_12(BlueInfo error_time_12) {
        this.error_time_12 = error_time_12;
    }

    public BlueInfo getError_data_12() {
        return error_data_12;
    }

    public void setError_data_12(BlueInfo error_data_12) {
        this.error_data_12 = error_data_12;
    }

    public BlueInfo getError_type_13() {
        return error_type_13;
    }

    public void setError_type_13(BlueInfo error_type_13) {
        this.error_type_13 = error_type_13;
    }

    public BlueInfo getError_state_13() {
        return error_state_13;
    }

    public void setError_state_13(BlueInfo error_state_13) {
        this.error_state_13 = error_state_13;
    }

    public BlueInfo getError_info_13() {
        return error_info_13;
    }

    public void setError_info_13(BlueInfo error_info_13) {
        this.error_info_13 = error_info_13;
    }

    public BlueInfo getError_time_13() {
        return error_time_13;
    }

    public void setError_time_13(BlueInfo error_time_13) {
        this.error_time_13 = error_time_13;
    }

    public BlueInfo getError_data_13() {
        return error_data_13;
    }

    public void setError_data_13(BlueInfo error_data_13) {
        this.error_data_13 = error_data_13;
    }

    public BlueInfo getError_type_14() {
        return error_type_14;
    }

    public void setError_type_14(BlueInfo error_type_14) {
        this.error_type_14 = error_type_14;
    }

    public BlueInfo getError_state_14() {
        return error_state_14;
    }

    public void setError_state_14(BlueInfo error_state_14) {
        this.error_state_14 = error_state_14;
    }

    public BlueInfo getError_info_14() {
        return error_info_14;
    }

    public void setError_info_14(BlueInfo error_info_14) {
        this.error_info_14 = error_info_14;
    }

    public BlueInfo getError_time_14() {
        return error_time_14;
    }

    public void setError_time_14(BlueInfo error_time_14) {
        this.error_time_14 = error_time_14;
    }

    public BlueInfo getError_data_14() {
        return error_data_14;
    }

    public void setError_data_14(BlueInfo error_data_14) {
        this.error_data_14 = error_data_14;
    }

    public BlueInfo getError_type_15() {
        return error_type_15;
    }

    public void setError_type_15(BlueInfo error_type_15) {
        this.error_type_15 = error_type_15;
    }

    public BlueInfo getError_state_15() {
        return error_state_15;
    }

    public void setError_state_15(BlueInfo error_state_15) {
        this.error_state_15 = error_state_15;
    }

    public BlueInfo getError_info_15() {
        return error_info_15;
    }

    public void setError_info_15(BlueInfo error_info_15) {
        this.error_info_15 = error_info_15;
    }

    public BlueInfo getError_time_15() {
        return error_time_15;
    }

    public void setError_time_15(BlueInfo error_time_15) {
        this.error_time_15 = error_time_15;
    }

    public BlueInfo getError_data_15() {
        return error_data_15;
    }

    public void setError_data_15(BlueInfo error_data_15) {
        this.error_data_15 = error_data_15;
    }

    public BlueInfo getError_type_16() {
        return error_type_16;
    }

    public void setError_type_16(BlueInfo error_type_16) {
        this.error_type_16 = error_type_16;
    }

    public BlueInfo getError_state_16() {
        return error_state_16;
    }

    public void setError_state_16(BlueInfo error_state_16) {
        this.error_state_16 = error_state_16;
    }

    public BlueInfo getError_info_16() {
        return error_info_16;
    }

    public void setError_info_16(BlueInfo error_info_16) {
        this.error_info_16 = error_info_16;
    }

    public BlueInfo getError_time_16() {
        return error_time_16;
    }

    public void setError_time_16(BlueInfo error_time_16) {
        this.error_time_16 = error_time_16;
    }

    public BlueInfo getError_data_16() {
        return error_data_16;
    }

    public void setError_data_16(BlueInfo error_data_16) {
        this.error_data_16 = error_data_16;
    }

    public BlueInfo getError_type_17() {
        return error_type_17;
    }

    public void setError_type_17(BlueInfo error_type_17) {
        this.error_type_17 = error_type_17;
    }

    public BlueInfo getError_state_17() {
        return error_state_17;
    }

    public void setError_state_17(BlueInfo error_state_17) {
        this.error_state_17 = error_state_17;
    }

    public BlueInfo getError_info_17() {
        return error_info_17;
    }

    public void setError_info_17(BlueInfo error_info_17) {
        this.error_info_17 = error_info_17;
    }

    public BlueInfo getError_time_17() {
        return error_time_17;
    }

    public void setError_time_17(BlueInfo error_time_17) {
        this.error_time_17 = error_time_17;
    }

    public BlueInfo getError_data_17() {
        return error_data_17;
    }

    public void setError_data_17(BlueInfo error_data_17) {
        this.error_data_17 = error_data_17;
    }

    public BlueInfo getError_type_18() {
        return error_type_18;
    }

    public void setError_type_18(BlueInfo error_type_18) {
        this.error_type_18 = error_type_18;
    }

    public BlueInfo getError_state_18() {
        return error_state_18;
    }

    public void setError_state_18(BlueInfo error_state_18) {
        this.error_state_18 = error_state_18;
    }

    public BlueInfo getError_info_18() {
        return error_info_18;
    }

    public void setError_info_18(BlueInfo error_info_18) {
        this.error_info_18 = error_info_18;
    }

    public BlueInfo getError_time_18() {
        return error_time_18;
    }

    public void setError_time_18(BlueInfo error_time_18) {
        this.error_time_18 = error_time_18;
    }

    public BlueInfo getError_data_18() {
        return error_data_18;
    }

    public void setError_data_18(BlueInfo error_data_18) {
        this.error_data_18 = error_data_18;
    }

    public BlueInfo getError_type_19() {
        return error_type_19;
    }

    public void setError_type_19(BlueInfo error_type_19) {
        this.error_type_19 = error_type_19;
    }

    public BlueInfo getError_state_19() {
        return error_state_19;
    }

    public void setError_state_19(BlueInfo error_state_19) {
        this.error_state_19 = error_state_19;
    }

    public BlueInfo getError_info_19() {
        return error_info_19;
    }

    public void setError_info_19(BlueInfo error_info_19) {
        this.error_info_19 = error_info_19;
    }

    public BlueInfo getError_time_19() {
        return error_time_19;
    }

    public void setError_time_19(BlueInfo error_time_19) {
        this.error_time_19 = error_time_19;
    }

    public BlueInfo getError_data_19() {
        return error_data_19;
    }

    public void setError_data_19(BlueInfo error_data_19) {
        this.error_data_19 = error_data_19;
    }

    /**
     * These are the last numbered error accessors. Any call for a group above 20 has no method to
     * bind to and fails at compile time.
     */
    public BlueInfo getError_type_20() {
        return error_type_20;
    }

    public void setError_type_20(BlueInfo error_type_20) {
        this.error_type_20 = error_type_20;
    }

    public BlueInfo getError_state_20() {
        return error_state_20;
    }

    public void setError_state_20(BlueInfo error_state_20) {
        this.error_state_20 = error_state_20;
    }

    public BlueInfo getError_info_20() {
        return error_info_20;
    }

    public void setError_info_20(BlueInfo error_info_20) {
        this.error_info_20 = error_info_20;
    }

    public BlueInfo getError_time_20() {
        return error_time_20;
    }

    public void setError_time_20(BlueInfo error_time_20) {
        this.error_time_20 = error_time_20;
    }

    public BlueInfo getError_data_20() {
        return error_data_20;
    }

    public void setError_data_20(BlueInfo error_data_20) {
        this.error_data_20 = error_data_20;
    }

    /**
     * setProtocol_type writes only protocol_type. protocol_number and protocol_version keep
     * whatever they held before.
     */
    public BlueInfo getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(BlueInfo protocol_type) {
        this.protocol_type = protocol_type;
    }

    /**
     * Reading total_pv_input_power does not sum the two per-input power fields. It returns exactly
     * what setTotal_pv_input_power last stored.
     */
    public BlueInfo getTotal_pv_input_power() {
        return total_pv_input_power;
    }

    public void setTotal_pv_input_power(BlueInfo total_pv_input_power) {
        this.total_pv_input_power = total_pv_input_power;
    }

    /**
     * The per-input PV accessors carry the input number as a suffix, 1 or 2, so a third input
     * would need new fields and new accessors.
     */
    public BlueInfo getPv_input_voltage_1() {
        return pv_input_voltage_1;
    }

    public void setPv_input_voltage_1(BlueInfo pv_input_voltage_1) {
        this.pv_input_voltage_1 = pv_input_voltage_1;
    }

    public BlueInfo getPv_input_current_1() {
        return pv_input_current_1;
    }

    public void setPv_input_current_1(BlueInfo pv_input_current_1) {
        this.pv_input_current_1 = pv_input_current_1;
    }

    public BlueInfo getPv_input_power_1() {
        return pv_input_power_1;
    }

    public void setPv_input_power_1(BlueInfo pv_input_power_1) {
        this.pv_input_power_1 = pv_input_power_1;
    }

    public BlueInfo getModule_temperature_1() {
        return module_temperature_1;
    }

    public void setModule_temperature_1(BlueInfo module_temperature_1) {
        this.module_temperature_1 = module_temperature_1;
    }

    public BlueInfo getPv_input_voltage_2() {
        return pv_input_voltage_2;
    }

    public void setPv_input_voltage_2(BlueInfo pv_input_voltage_2) {
        this.pv_input_voltage_2 = pv_input_voltage_2;
    }

    public BlueInfo getPv_input_current_2() {
        return pv_input_current_2;
    }

    public void setPv_input_current_2(BlueInfo pv_input_current_2) {
        this.pv_input_current_2 = pv_input_current_2;
    }

    public BlueInfo getPv_input_power_2() {
        return pv_input_power_2;
    }

    public void setPv_input_power_2(BlueInfo pv_input_power_2) {
        this.pv_input_power_2 = pv_input_power_2;
    }

    public BlueInfo getModule_temperature_2() {
        return module_temperature_2;
    }

    public void setModule_temperature_2(BlueInfo module_temperature_2) {
        this.module_temperature_2 = module_temperature_2;
    }

    public BlueInfo getGround_voltage() {
        return ground_voltage;
    }

    public void setGround_voltage(BlueInfo ground_voltage) {
        this.ground_voltage = ground_voltage;
    }

    public BlueInfo getGround_impedance() {
        return ground_impedance;
    }

    public void setGround_impedance(BlueInfo ground_impedance) {
        this.ground_impedance = ground_impedance;
    }

    /**
     * The phase letter is the last part of each grid accessor name, for example getGrid_current_b
     * and getGrid_line_voltage_ca.
     */
    public BlueInfo getGrid_current_a() {
        return grid_current_a;
    }

    public void setGrid_current_a(BlueInfo grid_current_a) {
        this.grid_current_a = grid_current_a;
    }

    public BlueInfo getGrid_current_b() {
        return grid_current_b;
    }

    public void setGrid_current_b(BlueInfo grid_current_b) {
        this.grid_current_b = grid_current_b;
    }

    public BlueInfo getGrid_current_c() {
        return grid_current_c;
    }

    public void setGrid_current_c(BlueInfo grid_current_c) {
        this.grid_current_c = grid_current_c;
    }

    public BlueInfo getGrid_line_voltage_ab() {
        return grid_line_voltage_ab;
    }

    public void setGrid_line_voltage_ab(BlueInfo grid_line_voltage_ab) {
        this.grid_line_voltage_ab = grid_line_voltage_ab;
    }

    public BlueInfo getGrid_line_voltage_bc() {
        return grid_line_voltage_bc;
    }

    public void setGrid_line_voltage_bc(BlueInfo grid_line_voltage_bc) {
        this.grid_line_voltage_bc = grid_line_voltage_bc;
    }

    public BlueInfo getGrid_line_voltage_ca() {
        return grid_line_voltage_ca;
    }

    public void setGrid_line_voltage_ca(BlueInfo grid_line_voltage_ca) {
        this.grid_line_voltage_ca = grid_line_voltage_ca;
    }

    public BlueInfo getGrid_phase_voltage_a() {
        return grid_phase_voltage_a;
    }

    public void setGrid_phase_voltage_a(BlueInfo grid_phase_voltage_a) {
        this.grid_phase_voltage_a = grid_phase_voltage_a;
    }

    public BlueInfo getGrid_phase_voltage_b() {
        return grid_phase_voltage_b;
    }

    public void setGrid_phase_voltage_b(BlueInfo grid_phase_voltage_b) {
        this.grid_phase_voltage_b = grid_phase_voltage_b;
    }

    public BlueInfo getGrid_phase_voltage_c() {
        return grid_phase_voltage_c;
    }

    public void setGrid_phase_voltage_c(BlueInfo grid_phase_voltage_c) {
        this.grid_phase_voltage_c = grid_phase_voltage_c;
    }

    public BlueInfo getGrid_frequency() {
        return grid_frequency;
    }

    public void setGrid_frequency(BlueInfo grid_frequency) {
        this.grid_frequency = grid_frequency;
    }

    public BlueInfo getActive_power() {
        return active_power;
    }

    public void setActive_power(BlueInfo active_power) {
        this.active_power = active_power;
    }

    public BlueInfo getOutput_apparent_power() {
        return output_apparent_power;
    }

    public void setOutput_apparent_power(BlueInfo output_apparent_power) {
        this.output_apparent_power = output_apparent_power;
    }

    public BlueInfo getOutput_reactive_power() {
        return output_reactive_power;
    }

    public void setOutput_reactive_power(BlueInfo output_reactive_power) {
        this.output_reactive_power = output_reactive_power;
    }

    /**
     * getPower_factor returns the stored object and nothing derived. If active_power is set later,
     * power_factor keeps its old value.
     */
    public BlueInfo getPower_factor() {
        return power_factor;
    }

    public void setPower_factor(BlueInfo power_factor) {
        this.power_factor = power_factor;
    }

    /**
     * getLoad_power and getLoad_power_off_grid read two separate fields, so a caller must pick the
     * one it needs.
     */
    public BlueInfo getLoad_power() {
        return load_power;
    }

    public void setLoad_power(BlueInfo load_power) {
        this.load_power = load_power;
    }

    public BlueInfo getDc_bus_voltage() {
        return dc_bus_voltage;
    }

    public void setDc_bus_voltage(BlueInfo dc_bus_voltage) {
        this.dc_bus_voltage = dc_bus_voltage;
    }

    public BlueInfo getDc_bus_half_voltage() {
        return dc_bus_half_voltage;
    }

    public void setDc_bus_half_voltage(BlueInfo dc_bus_half_voltage) {
        this.dc_bus_half_voltage = dc_bus_half_voltage;
    }

    public BlueInfo getInitial_setup_state_of_inv() {
        return initial_setup_state_of_inv;
    }

    public void setInitial_setup_state_of_inv(BlueInfo initial_setup_state_of_inv) {
        this.initial_setup_state_of_inv = initial_setup_state_of_inv;
    }

    public BlueInfo getInternal_temperature() {
        return internal_temperature;
    }

    public void setInternal_temperature(BlueInfo internal_temperature) {
        this.internal_temperature = internal_temperature;
    }

    public BlueInfo getEnvironment_temperature() {
        return environment_temperature;
    }

    public void setEnvironment_temperature(BlueInfo environment_temperature) {
        this.environment_temperature = environment_temperature;
    }

    public BlueInfo getHeatsink_temperature() {
        return heatsink_temperature;
    }

    public void setHeatsink_temperature(BlueInfo heatsink_temperature) {
        this.heatsink_temperature = heatsink_temperature;
    }

    public BlueInfo getInductor_temperature() {
        return inductor_temperature;
    }

    public void setInductor_temperature(BlueInfo inductor_temperature) {
        this.inductor_temperature = inductor_temperature;
    }

    public BlueInfo getBattery_temperature() {
        return battery_temperature;
    }

    public void setBattery_temperature(BlueInfo battery_temperature) {
        this.battery_temperature = battery_temperature;
    }

    public BlueInfo getOther_temperature() {
        return other_temperature;
    }

    public void setOther_temperature(BlueInfo other_temperature) {
        this.other_temperature = other_temperature;
    }

    /**
     * The running-state accessors only store and return values. No state change is enforced
     * between current_running_state and sub_current_running_state.
     */
    public BlueInfo getCurrent_running_state() {
        return current_running_state;
    }

    public void setCurrent_running_state(BlueInfo current_running_state) {
        this.current_running_state = current_running_state;
    }

    public BlueInfo getSub_current_running_state() {
        return sub_current_running_state;
    }

    public void setSub_current_running_state(BlueInfo sub_current_running_state) {
        this.sub_current_running_state = sub_current_running_state;
    }

    public BlueInfo getCumulative_running_time() {
        return cumulative_running_time;
    }

    public void setCumulative_running_time(BlueInfo cumulative_running_time) {
        this.cumulative_running_time = cumulative_running_time;
    }

    public BlueInfo getDaily_running_time() {
        return daily_running_time;
    }

    public void setDaily_running_time(BlueInfo daily_running_time) {
        this.daily_running_time = daily_running_time;
    }

    public BlueInfo getOver_temperature_limit_load() {
        return over_temperature_limit_load;
    }

    public void setOver_temperature_limit_load(BlueInfo over_temperature_limit_load) {
        this.over_temperature_limit_load = over_temperature_limit_load;
    }

    public BlueInfo getOver_frequency_limit_load() {
        return over_frequency_limit_load;
    }

    public void setOver_frequency_limit_load(BlueInfo over_frequency_limit_load) {
        this.over_frequency_limit_load = over_frequency_limit_load;
    }

    public BlueInfo getOver_voltage_limit_load() {
        return over_voltage_limit_load;
    }

    public void setOver_voltage_limit_load(BlueInfo over_voltage_limit_load) {
        this.over_voltage_limit_load = over_voltage_limit_load;
    }

    public BlueInfo getReactive_power_limit_load() {
        return reactive_power_limit_load;
    }

    public void setReactive_power_limit_load(BlueInfo reactive_power_limit_load) {
        this.reactive_power_limit_load = reactive_power_limit_load;
    }

    public BlueInfo getLow_frequency_limit_load() {
        return low_frequency_limit_load;
    }

    public void setLow_frequency_limit_load(BlueInfo low_frequency_limit_load) {
        this.low_frequency_limit_load = low_frequency_limit_load;
    }

    public BlueInfo getPower_soft_start_end() {
        return power_soft_start_end;
    }

    public void setPower_soft_start_end(BlueInfo power_soft_start_end) {
        this.power_soft_start_end = power_soft_start_end;
    }

    public BlueInfo getLoad_voltage() {
        return load_voltage;
    }

    public void setLoad_voltage(BlueInfo load_voltage) {
        this.load_voltage = load_voltage;
    }

    public BlueInfo getLoad_current() {
        return load_current;
    }

    public void setLoad_current(BlueInfo load_current) {
        this.load_current = load_current;
    }

    public BlueInfo getLoad_frequency() {
        return load_frequency;
    }

    public void setLoad_frequency(BlueInfo load_frequency) {
        this.load_frequency = load_frequency;
    }

    public BlueInfo getLoad_power_off_grid() {
        return load_power_off_grid;
    }

    public void setLoad_power_off_grid(BlueInfo load_power_off_grid) {
        this.load_power_off_grid = load_power_off_grid;
    }

    public BlueInfo getOutput_load_reactive_power_of_off_grid() {
        return output_load_reactive_power_of_off_grid;
    }

    public void setOutput_load_reactive_power_of_off_grid(BlueInfo output_load_reactive_power_of_off_grid) {
        this.output_load_reactive_power_of_off_grid = output_load_reactive_power_of_off_grid;
    }

    public BlueInfo getNo_bypass_overload_occur() {
        return no_bypass_overload_occur;
    }

    public void setNo_bypass_overload_occur(BlueInfo no_bypass_overload_occur) {
        this.no_bypass_overload_occur = no_bypass_overload_occur;
    }

    public BlueInfo getLoad_percentage() {
        return load_percentage;
    }

    public void setLoad_percentage(BlueInfo load_percentage) {
        this.load_percentage = load_percentage;
    }

    /**
     * The alarm word and each fault word have their own accessor pair. No method here combines the
     * five fault words into one value.
     */
    public BlueInfo getInverter_alarm_word_1() {
        return inverter_alarm_word_1;
    }

    public void setInverter_alarm_word_1(BlueInfo inverter_alarm_word_1) {
        this.inverter_alarm_word_1 = inverter_alarm_word_1;
    }

    public BlueInfo getInverter_fault_word_1() {
        return inverter_fault_word_1;
    }

    public void setInverter_fault_word_1(BlueInfo inverter_fault_word_1) {
        this.inverter_fault_word_1 = inverter_fault_word_1;
    }

    public BlueInfo getInverter_fault_word_2() {
        return inverter_fault_word_2;
    }

    public void setInverter_fault_word_2(BlueInfo inverter_fault_word_2) {
        this.inverter_fault_word_2 = inverter_fault_word_2;
    }

    public BlueInfo getInverter_fault_word_3() {
        return inverter_fault_word_3;
    }

    public void setInverter_fault_word_3(BlueInfo inverter_fault_word_3) {
        this.inverter_fault_word_3 = inverter_fault_word_3;
    }

    public BlueInfo getInverter_fault_word_4() {
        return inverter_fault_word_4;
    }

    public void setInverter_fault_word_4(BlueInfo inverter_fault_word_4) {
        this.inverter_fault_word_4 = inverter_fault_word_4;
    }

    public BlueInfo getInverter_fault_word_5() {
        return inverter_fault_word_5;
    }

    public void setInverter_fault_word_5(BlueInfo inverter_fault_word_5) {
        this.inverter_fault_word_5 = inverter_fault_word_5;
    }

    public BlueInfo getBattery_error() {
        return battery_error;
    }

    public void setBattery_error(BlueInfo battery_error) {
        this.battery_error = battery_error;
    }

    public BlueInfo getBattery_warning() {
        return battery_warning;
    }

    public void setBattery_warning(BlueInfo battery_warning) {
        this.battery_warning = battery_warning;
    }

    public BlueInfo getBattery_charge_voltage() {
        return battery_charge_voltage;
    }

    public void setBattery_charge_voltage(BlueInfo battery_charge_voltage) {
        this.battery_charge_voltage = battery_charge_voltage;
    }

    public BlueInfo getCharge_current_limit() {
        return charge_current_limit;
    }

    public void setCharge_current_limit(BlueInfo charge_current_limit) {
        this.charge_current_limit = charge_current_limit;
    }

    public BlueInfo getDischarge_current_limit() {
        return discharge_current_limit;
    }

    public void setDischarge_current_limit(BlueInfo discharge_current_limit) {
        this.discharge_current_limit = discharge_current_limit;
    }

    /**
     * The accessor pair for battery_disharge_voltage uses the field name exactly as written.
     * Callers must use getBattery_disharge_voltage and setBattery_disharge_voltage.
     */
    public BlueInfo getBattery_disharge_voltage() {
        return battery_disharge_voltage;
    }

    public void setBattery_disharge_voltage(BlueInfo battery_disharge_voltage) {
        this.battery_disharge_voltage = battery_disharge_voltage;
    }

    /**
     * Worked trace: on a new instance, calling setSoc_value(x) and then getSoc_value() gives x,
     * while getSoh_value() still gives null because only soc_value was assigned.
     */
    public BlueInfo getSoc_value() {
        return soc_value;
    }

    public void setSoc_value(BlueInfo soc_value) {
        this.soc_value = soc_value;
    }

    public BlueInfo getSoh_value() {
        return soh_value;
    }

    public void setSoh_value(BlueInfo soh_value) {
        this.soh_value = soh_value;
    }

    /**
     * The _bms getters read their own fields. getBattery_voltage_bms never falls back to
     * battery_voltage when its own field is null.
     */
    public BlueInfo getBattery_voltage_bms() {
        return battery_voltage_bms;
    }

    public void setBattery_voltage_bms(BlueInfo battery_voltage_bms) {
        this.battery_voltage_bms = battery_voltage_bms;
    }

    public BlueInfo getBattery_current_bms() {
        return battery_current_bms;
    }

    public void setBattery_current_bms(BlueInfo battery_current_bms) {
        this.battery_current_bms = battery_current_bms;
    }

    public BlueInfo getBattery_temperature_bms() {
        return battery_temperature_bms;
    }

    public void setBattery_temperature_bms(BlueInfo battery_temperature_bms) {
        this.battery_temperature_bms = battery_temperature_bms;
    }

    /**
     * setForce_charge_enable only records the given object. Any action based on it has to happen
     * in code that later reads it through getForce_charge_enable.
     */
    public BlueInfo getForce_charge_enable() {
        return force_charge_enable;
    }

    public void setForce_charge_enable(BlueInfo force_charge_enable) {
        this.force_charge_enable = force_charge_enable;
    }

    public BlueInfo getBattery_manufacture() {
        return battery_manufacture;
    }

    public void setBattery_manufacture(BlueInfo battery_manufacture) {
        this.battery_manufacture = battery_manufacture;
    }

    public BlueInfo getBattery_capacity() {
        return battery_capacity;
    }

    public void setBattery_capacity(BlueInfo battery_capacity) {
        this.battery_capacity = battery_capacity;
    }

    public BlueInfo getBattery_serial_number() {
        return battery_serial_number;
    }

    public void setBattery_serial_number(BlueInfo battery_serial_number) {
        this.battery_serial_number = battery_serial_number;
    }

    public BlueInfo getBms_firmware_version() {
        return bms_firmware_version;
    }

    public void setBms_firmware_version(BlueInfo bms_firmware_version) {
        this.bms_firmware_version = bms_firmware_version;
    }

    /**
     * getProduct_model_number and getProduct_mode are separate and can return different objects,
     * or one can be null while the other is set.
     */
    public BlueInfo getProduct_model_number() {
        return product_model_number;
    }

    public void setProduct_model_number(BlueInfo product_model_number) {
        this.product_model_number = product_model_number;
    }

    public BlueInfo getBattery_voltage() {
        return battery_voltage;
    }

    public void setBattery_voltage(BlueInfo battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    public BlueInfo getBattery_current() {
        return battery_current;
    }

    public void setBattery_current(BlueInfo battery_current) {
        this.battery_current = battery_current;
    }

    /**
     * getBattery_charge_power returns only what was stored. It is not recomputed from
     * getBattery_voltage and getBattery_current.
     */
    public BlueInfo getBattery_charge_power() {
        return battery_charge_power;
    }

    public void setBattery_charge_power(BlueInfo battery_charge_power) {
        this.battery_charge_power = battery_charge_power;
    }

    public BlueInfo getLlc_voltage_on_high_voltage_side() {
        return llc_voltage_on_high_voltage_side;
    }

    public void setLlc_voltage_on_high_voltage_side(BlueInfo llc_voltage_on_high_voltage_side) {
        this.llc_voltage_on_high_voltage_side = llc_voltage_on_high_voltage_side;
    }

    /**
     * These are the last accessors in the class. The class ends without any method that copies,
     * merges or clears all fields at once, so resetting an instance means calling each setter with
     * null or creating a new instance.
     */
    public BlueInfo getBattery_charging_and_discharging_direction() {
        return battery_charging_and_discharging_direction;
    }

    public void setBattery_charging_and_discharging_direction(BlueInfo battery_charging_and_discharging_direction) {
        this.battery_charging_and_discharging_direction = battery_charging_and_discharging_direction;
    }
}
