/*
 * Holds historical inverter readings as independent lists, one list per quantity, each with its
 * own getter and setter. Every field is a List<Double> except data_timestamp, which is a
 * List<Long>. No constructor is declared, so a new instance starts with every list null, and each
 * stays null until its setter runs. The setters store the caller's list reference and the getters
 * return that same reference, so the object and its callers share the lists rather than copies.
 * Nothing here checks that the lists have equal lengths or that they line up with data_timestamp
 * by position.
 */
package com.belsatra.mvp.model.history.inverter;

import java.util.List;

/**
 * Only accessors are declared; equals, hashCode and toString are not overridden. Two instances
 * holding equal lists are therefore equal under equals only when they are the same object.
 */
public class InverterOneV2 {
    /**
     * The first of the p_ac fields is declared here, while p_ac2 to p_ac4 and the two totals come
     * further down. Java lets accessors use fields declared anywhere in the class, and no field
     * has an initializer, so the order of declarations does not change behavior.
     */
    private List<Double> p_ac1 ;
    /**
     * Returns the stored reference itself, or null before setP_ac1 has run. A caller that adds to
     * or clears the returned list changes what every later getP_ac1 call sees. Elements may
     * themselves be null: assigning such an element to a double throws NullPointerException on
     * unboxing.
     */
    public List<Double> getP_ac1() {
        return p_ac1;
    }

    /**
     * Stores the reference without copying. For example, after setP_ac1(list) and then
     * list.add(2.5), getP_ac1() also ends with 2.5. Passing null is accepted and returns the field
     * to its starting state.
     */
    public void setP_ac1(List<Double> p_ac1) {
        this.p_ac1 = p_ac1;
    }

    /**
     * Reads p_ac2, which is declared further down with p_ac3, p_ac4 and the two totals. Every
     * accessor in the class follows the same pattern as getP_ac1 and setP_ac1: the value is null
     * until set, and the getter hands out the shared reference.
     */
    public List<Double> getP_ac2() {
        return p_ac2;
    }

    public void setP_ac2(List<Double> p_ac2) {
        this.p_ac2 = p_ac2;
    }

    public List<Double> getP_ac3() {
        return p_ac3;
    }

    public void setP_ac3(List<Double> p_ac3) {
        this.p_ac3 = p_ac3;
    }

    public List<Double> getP_ac4() {
        return p_ac4;
    }

    public void setP_ac4(List<Double> p_ac4) {
        this.p_ac4 = p_ac4;
    }

    /**
     * Although the name says total, the value is kept exactly as given. The class never sums p_ac1
     * to p_ac4 or any other list to produce it.
     */
    public List<Double> getP_epm_total() {
        return p_epm_total;
    }

    public void setP_epm_total(List<Double> p_epm_total) {
        this.p_epm_total = p_epm_total;
    }

    /**
     * Independent of p_epm_total and the four p_ac lists. Setting this list leaves all of them
     * unchanged.
     */
    public List<Double> getP_inverter_total() {
        return p_inverter_total;
    }

    public void setP_inverter_total(List<Double> p_inverter_total) {
        this.p_inverter_total = p_inverter_total;
    }

    /**
     * These five fields complete the group whose accessors appear above. Each starts null.
     */
    private List<Double> p_ac2 ;
    private List<Double> p_ac3 ;
    private List<Double> p_ac4 ;
    private List<Double> p_epm_total ;
    private List<Double> p_inverter_total ;



    /**
     * The ct_ratio field is declared much further down, among the power-quality fields. Like every
     * other quantity it is held as a list rather than as a single number, so a caller wanting one
     * ratio must choose an element, such as get(0), and must first check the list is neither null
     * nor empty.
     */
    public List<Double> getCt_ratio() {
        return ct_ratio;
    }

    public void setCt_ratio(List<Double> ct_ratio) {
        this.ct_ratio = ct_ratio;
    }

    /**
     * Reads p_set, which is declared lower down next to average_power_factor.
     */
    public List<Double> getP_set() {
        return p_set;
    }

    public void setP_set(List<Double> p_set) {
        this.p_set = p_set;
    }

    /**
     * Held as a List<Double> like the measurements, so any count or number stored here arrives as
     * a floating value. A value of 3.0, for example, must go through intValue() before it can
     * serve as an int index or key.
     */
    private List<Double> inverter_num ;

    public List<Double> getInverter_num() {
        return inverter_num;
    }

    public void setInverter_num(List<Double> inverter_num) {
        this.inverter_num = inverter_num;
    }




    /**
     * The fail_safe field is declared much further down with fac_meter, p_load and the e_total
     * fields. Together those seven fields form the group whose accessors run from here to
     * setE_total_sell.
     */
    public List<Double> getFail_safe() {
        return fail_safe;
    }

    public void setFail_safe(List<Double> fail_safe) {
        this.fail_safe = fail_safe;
    }

    /**
     * The fields fac_meter, fac and f_ac are three separate lists with their own storage. Setting
     * one leaves the other two as they were.
     */
    public List<Double> getFac_meter() {
        return fac_meter;
    }

    public void setFac_meter(List<Double> fac_meter) {
        this.fac_meter = fac_meter;
    }

    /**
     * Kept apart from family_load_power and the home_load lists declared near the bypass fields.
     * The class links none of them.
     */
    public List<Double> getP_load() {
        return p_load;
    }

    public void setP_load(List<Double> p_load) {
        this.p_load = p_load;
    }

    /**
     * Like every accessor here, its name is the field name e_toaal_inverter with a get or set
     * prefix. Renaming a field or its accessor therefore changes the property name seen by
     * anything that binds to this class by name.
     */
    public List<Double> getE_toaal_inverter() {
        return e_toaal_inverter;
    }

    public void setE_toaal_inverter(List<Double> e_toaal_inverter) {
        this.e_toaal_inverter = e_toaal_inverter;
    }

    public List<Double> getE_total_load() {
        return e_total_load;
    }

    public void setE_total_load(List<Double> e_total_load) {
        this.e_total_load = e_total_load;
    }

    /**
     * The buy and sell lists are stored side by side but never netted against each other. Any
     * difference such as buy minus sell must be computed by the caller, element by element.
     */
    public List<Double> getE_total_buy() {
        return e_total_buy;
    }

    public void setE_total_buy(List<Double> e_total_buy) {
        this.e_total_buy = e_total_buy;
    }

    public List<Double> getE_total_sell() {
        return e_total_sell;
    }

    public void setE_total_sell(List<Double> e_total_sell) {
        this.e_total_sell = e_total_sell;
    }

    /**
     * This is the first of 32 numbered pow lists, pow1 to pow32, and each has its own field and
     * accessor pair. No indexed accessor exists, so code that walks all of them must call each
     * getter by name.
     */
    public List<Double> getPow1() {
        return pow1;
    }

    public void setPow1(List<Double> pow1) {
        this.pow1 = pow1;
    }

    public List<Double> getPow2() {
        return pow2;
    }

    public void setPow2(List<Double> pow2) {
        this.pow2 = pow2;
    }

    public List<Double> getPow3() {
        return pow3;
    }

    public void setPow3(List<Double> pow3) {
        this.pow3 = pow3;
    }

    public List<Double> getPow4() {
        return pow4;
    }

    public void setPow4(List<Double> pow4) {
        this.pow4 = pow4;
    }

    public List<Double> getPow5() {
        return pow5;
    }

    public void setPow5(List<Double> pow5) {
        this.pow5 = pow5;
    }

    public List<Double> getPow6() {
        return pow6;
    }

    public void setPow6(List<Double> pow6) {
        this.pow6 = pow6;
    }

    public List<Double> getPow7() {
        return pow7;
    }

    public void setPow7(List<Double> pow7) {
        this.pow7 = pow7;
    }

    public List<Double> getPow8() {
        return pow8;
    }

    public void setPow8(List<Double> pow8) {
        this.pow8 = pow8;
    }

    public List<Double> getPow9() {
        return pow9;
    }

    public void setPow9(List<Double> pow9) {
        this.pow9 = pow9;
    }

    public List<Double> getPow10() {
        return pow10;
    }

    public void setPow10(List<Double> pow10) {
        this.pow10 = pow10;
    }

    public List<Double> getPow11() {
        return pow11;
    }

    public void setPow11(List<Double> pow11) {
        this.pow11 = pow11;
    }

    public List<Double> getPow12() {
        return pow12;
    }

    public void setPow12(List<Double> pow12) {
        this.pow12 = pow12;
    }

    public List<Double> getPow13() {
        return pow13;
    }

    public void setPow13(List<Double> pow13) {
        this.pow13 = pow13;
    }

    public List<Double> getPow14() {
        return pow14;
    }

    public void setPow14(List<Double> pow14) {
        this.pow14 = pow14;
    }

    public List<Double> getPow15() {
        return pow15;
    }

    public void setPow15(List<Double> pow15) {
        this.pow15 = pow15;
    }

    /**
     * Follows the same pattern as the other pow accessors. pow16 and pow17 are separate fields
     * with no shared storage.
     */
    public List<Double> getPow16() {
        return pow16;
    }

    public void setPow16(List<Double> pow16) {
        this.pow16 = pow16;
    }

    public List<Double> getPow17() {
        return pow17;
    }

    public void setPow17(List<Double> pow17) {
        this.pow17 = pow17;
    }

    public List<Double> getPow18() {
        return pow18;
    }

    public void setPow18(List<Double> pow18) {
        this.pow18 = pow18;
    }

    public List<Double> getPow19() {
        return pow19;
    }

    public void setPow19(List<Double> pow19) {
        this.pow19 = pow19;
    }

    public List<Double> getPow20() {
        return pow20;
    }

    public void setPow20(List<Double> pow20) {
        this.pow20 = pow20;
    }

    public List<Double> getPow21() {
        return pow21;
    }

    public void setPow21(List<Double> pow21) {
        this.pow21 = pow21;
    }

    public List<Double> getPow22() {
        return pow22;
    }

    public void setPow22(List<Double> pow22) {
        this.pow22 = pow22;
    }

    public List<Double> getPow23() {
        return pow23;
    }

    public void setPow23(List<Double> pow23) {
        this.pow23 = pow23;
    }

    public List<Double> getPow24() {
        return pow24;
    }

    public void setPow24(List<Double> pow24) {
        this.pow24 = pow24;
    }

    public List<Double> getPow25() {
        return pow25;
    }

    public void setPow25(List<Double> pow25) {
        this.pow25 = pow25;
    }

    public List<Double> getPow26() {
        return pow26;
    }

    public void setPow26(List<Double> pow26) {
        this.pow26 = pow26;
    }

    public List<Double> getPow27() {
        return pow27;
    }

    public void setPow27(List<Double> pow27) {
        this.pow27 = pow27;
    }

    public List<Double> getPow28() {
        return pow28;
    }

    public void setPow28(List<Double> pow28) {
        this.pow28 = pow28;
    }

    public List<Double> getPow29() {
        return pow29;
    }

    public void setPow29(List<Double> pow29) {
        this.pow29 = pow29;
    }

    public List<Double> getPow30() {
        return pow30;
    }

    public void setPow30(List<Double> pow30) {
        this.pow30 = pow30;
    }

    public List<Double> getPow31() {
        return pow31;
    }

    public void setPow31(List<Double> pow31) {
        this.pow31 = pow31;
    }

    /**
     * This is the last numbered pow accessor; there is no pow33 field. A source offering more than
     * 32 values of this kind has nowhere in this class to put the extra ones.
     */
    public List<Double> getPow32() {
        return pow32;
    }

    public void setPow32(List<Double> pow32) {
        this.pow32 = pow32;
    }

    /**
     * All 32 pow fields start null. Placing their declarations after the accessors has no effect
     * at run time.
     */
    private List<Double> pow1 ;
    private List<Double> pow2;
    private List<Double> pow3;
    private List<Double> pow4;
    private List<Double> pow5;
    private List<Double> pow6;
    private List<Double> pow7;
    private List<Double> pow8;
    private List<Double> pow9;
    private List<Double> pow10;
    private List<Double> pow11;
    private List<Double> pow12;
    private List<Double> pow13;
    private List<Double> pow14;
    private List<Double> pow15;
    private List<Double> pow16;
    private List<Double> pow17;
    private List<Double> pow18;
    private List<Double> pow19;
    private List<Double> pow20;
    private List<Double> pow21;
    private List<Double> pow22;
    private List<Double> pow23;
    private List<Double> pow24;
    private List<Double> pow25;
    private List<Double> pow26;
    private List<Double> pow27;
    private List<Double> pow28;
    private List<Double> pow29;
    private List<Double> pow30;
    private List<Double> pow31;
    private List<Double> pow32;







    /**
     * The dispersion_rate field is declared further down with the phase voltage and current
     * fields. It is stored as given and derived from nothing else in the class.
     */
    public List<Double> getDispersion_rate() {
        return dispersion_rate;
    }

    public void setDispersion_rate(List<Double> dispersion_rate) {
        this.dispersion_rate = dispersion_rate;
    }

    /**
     * Separate from average_power_factor, which has its own field and accessors lower down.
     * Neither list is computed from the other.
     */
    public List<Double> getPower_factor() {
        return power_factor;
    }

    public void setPower_factor(List<Double> power_factor) {
        this.power_factor = power_factor;
    }

    /**
     * The fields u_a, u_b and u_c are independent of u_ac1, u_ac2 and u_ac3 declared at the end of
     * the class. Setting one group leaves the other untouched.
     */
    public List<Double> getU_a() {
        return u_a;
    }

    public void setU_a(List<Double> u_a) {
        this.u_a = u_a;
    }

    public List<Double> getU_b() {
        return u_b;
    }

    public void setU_b(List<Double> u_b) {
        this.u_b = u_b;
    }

    public List<Double> getU_c() {
        return u_c;
    }

    public void setU_c(List<Double> u_c) {
        this.u_c = u_c;
    }

    /**
     * Likewise, i_a, i_b and i_c have no link to i_ac1, i_ac2 and i_ac3. Each of the six lists is
     * set and read on its own.
     */
    public List<Double> getI_a() {
        return i_a;
    }

    public void setI_a(List<Double> i_a) {
        this.i_a = i_a;
    }

    public List<Double> getI_b() {
        return i_b;
    }

    public void setI_b(List<Double> i_b) {
        this.i_b = i_b;
    }

    public List<Double> getI_c() {
        return i_c;
    }

    public void setI_c(List<Double> i_c) {
        this.i_c = i_c;
    }

    /**
     * Fields for the eight accessors directly above. All start null.
     */
    private List<Double> dispersion_rate ;
    private List<Double> power_factor ;
    private List<Double> u_a ;
    private List<Double> u_b ;
    private List<Double> u_c ;
    private List<Double> i_a ;
    private List<Double> i_b ;
    private List<Double> i_c ;

    /**
     * Accessors for ct_ratio sit near the top of the class.
     */
    private List<Double> ct_ratio ;

    /**
     * Stored as supplied. It is not computed from pac, p_ac1 to p_ac4, or the phase voltages and
     * currents.
     */
    private List<Double> psum ;  //总有功功率
    private List<Double> total_reactive_power ;  //无功功率

    /**
     * Kept next to psum and total_reactive_power, but no relation among the three lists is
     * calculated or checked here.
     */
    private List<Double> total_view_power ;

    /**
     * These four energy lists are independent, and the class keeps no link between a today list
     * and its matching total list. A today value larger than its total would be stored without
     * complaint.
     */
    private List<Double> e_today_reverse_active ;
    private List<Double> e_today_positive_active ;
    private List<Double> e_total_reverse_active ;
    private List<Double> e_total_positive_active ;

    /**
     * Not averaged from power_factor or anything else in this class; the list holds whatever a
     * caller sets.
     */
    private List<Double> average_power_factor ;
    /**
     * Its accessors appear near the top, after getCt_ratio.
     */
    private List<Double> p_set;

    public List<Double> getPsum() {
        return psum;
    }

    public void setPsum(List<Double> psum) {
        this.psum = psum;
    }

    public List<Double> getTotal_reactive_power() {
        return total_reactive_power;
    }

    public void setTotal_reactive_power(List<Double> total_reactive_power) {
        this.total_reactive_power = total_reactive_power;
    }

    public List<Double> getTotal_view_power() {
        return total_view_power;
    }

    public void setTotal_view_power(List<Double> total_view_power) {
        this.total_view_power = total_view_power;
    }

    public List<Double> getE_today_reverse_active() {
        return e_today_reverse_active;
    }

    public void setE_today_reverse_active(List<Double> e_today_reverse_active) {
        this.e_today_reverse_active = e_today_reverse_active;
    }

    public List<Double> getE_today_positive_active() {
        return e_today_positive_active;
    }

    public void setE_today_positive_active(List<Double> e_today_positive_active) {
        this.e_today_positive_active = e_today_positive_active;
    }

    public List<Double> getE_total_reverse_active() {
        return e_total_reverse_active;
    }

    public void setE_total_reverse_active(List<Double> e_total_reverse_active) {
        this.e_total_reverse_active = e_total_reverse_active;
    }

    public List<Double> getE_total_positive_active() {
        return e_total_positive_active;
    }

    public void setE_total_positive_active(List<Double> e_total_positive_active) {
        this.e_total_positive_active = e_total_positive_active;
    }

    public List<Double> getAverage_power_factor() {
        return average_power_factor;
    }

    public void setAverage_power_factor(List<Double> average_power_factor) {
        this.average_power_factor = average_power_factor;
    }

    /**
     * The f_ac field is declared just below. Its value is kept apart from fac and fac_meter.
     */
    public List<Double> getF_ac() {
        return f_ac;
    }

    public void setF_ac(List<Double> f_ac) {
        this.f_ac = f_ac;
    }

    /**
     * Field read and written only by getF_ac and setF_ac above.
     */
    private List<Double> f_ac ;

    /**
     * Fields for the accessors that run from getFail_safe to setE_total_sell near the top of the
     * class.
     */
    private List<Double> fail_safe ;
    private List<Double> fac_meter ;
    private List<Double> p_load ;
    private List<Double> e_toaal_inverter ;
    private List<Double> e_total_load ;
    private List<Double> e_total_buy ;
    private List<Double> e_total_sell ;

    /**
     * soc_charging_set and soc_discharge_set are declared here, while their accessors sit lower
     * down in the opposite order. The rest of the battery fields are declared after the accessors.
     */
    private List<Double> battery_power ;
    private List<Double> storage_battery_voltage ;
    private List<Double> soc_charging_set ;
    private List<Double> soc_discharge_set ;
    /**
     * Stored independently of storage_battery_voltage, storage_battery_current and the
     * battery_voltage lists. The class does not derive power from any voltage and current pair.
     */
    public List<Double> getBattery_power() {
        return battery_power;
    }

    public void setBattery_power(List<Double> battery_power) {
        this.battery_power = battery_power;
    }

    /**
     * The fields storage_battery_voltage and battery_voltage are two distinct lists. Reading one
     * never reflects a value set on the other.
     */
    public List<Double> getStorage_battery_voltage() {
        return storage_battery_voltage;
    }

    public void setStorage_battery_voltage(List<Double> storage_battery_voltage) {
        this.storage_battery_voltage = storage_battery_voltage;
    }

    /**
     * Likewise separate from bsttery_current and battery_charging_current. Each of the three
     * current lists has its own field.
     */
    public List<Double> getStorage_battery_current() {
        return storage_battery_current;
    }

    public void setStorage_battery_current(List<Double> storage_battery_current) {
        this.storage_battery_current = storage_battery_current;
    }

    /**
     * The charge and discharge energy lists come in today and total pairs, and none is computed
     * from another. A caller comparing them must align elements by position itself.
     */
    public List<Double> getBattery_today_charge_energy() {
        return battery_today_charge_energy;
    }

    public void setBattery_today_charge_energy(List<Double> battery_today_charge_energy) {
        this.battery_today_charge_energy = battery_today_charge_energy;
    }

    public List<Double> getBattery_total_charge_energy() {
        return battery_total_charge_energy;
    }

    public void setBattery_total_charge_energy(List<Double> battery_total_charge_energy) {
        this.battery_total_charge_energy = battery_total_charge_energy;
    }

    public List<Double> getBattery_today_discharge_energy() {
        return battery_today_discharge_energy;
    }

    public void setBattery_today_discharge_energy(List<Double> battery_today_discharge_energy) {
        this.battery_today_discharge_energy = battery_today_discharge_energy;
    }

    public List<Double> getBattery_total_discharge_energy() {
        return battery_total_discharge_energy;
    }

    public void setBattery_total_discharge_energy(List<Double> battery_total_discharge_energy) {
        this.battery_total_discharge_energy = battery_total_discharge_energy;
    }

    public List<Double> getBattery_voltage() {
        return battery_voltage;
    }

    public void setBattery_voltage(List<Double> battery_voltage) {
        this.battery_voltage = battery_voltage;
    }

    /**
     * Accessor and field share the spelling bsttery_current. Both must keep the same spelling for
     * the getter and setter to stay a matched pair by name.
     */
    public List<Double> getBsttery_current() {
        return bsttery_current;
    }

    public void setBsttery_current(List<Double> bsttery_current) {
        this.bsttery_current = bsttery_current;
    }

    public List<Double> getBattery_charging_current() {
        return battery_charging_current;
    }

    public void setBattery_charging_current(List<Double> battery_charging_current) {
        this.battery_charging_current = battery_charging_current;
    }

    /**
     * The battery_discharge_limiting list is stored independently. Nothing here compares it with
     * battery_charging_current or with the discharge energy lists.
     */
    public List<Double> getBattery_discharge_limiting() {
        return battery_discharge_limiting;
    }

    public void setBattery_discharge_limiting(List<Double> battery_discharge_limiting) {
        this.battery_discharge_limiting = battery_discharge_limiting;
    }

    /**
     * No bounds are enforced here, so any Double, including a negative one, is kept as set.
     */
    public List<Double> getBattery_capacity_soc() {
        return battery_capacity_soc;
    }

    public void setBattery_capacity_soc(List<Double> battery_capacity_soc) {
        this.battery_capacity_soc = battery_capacity_soc;
    }

    public List<Double> getBattery_health_soh() {
        return battery_health_soh;
    }

    public void setBattery_health_soh(List<Double> battery_health_soh) {
        this.battery_health_soh = battery_health_soh;
    }

    /**
     * Reads the field declared with the battery group above. Its accessor comes before that of
     * soc_charging_set even though the field is declared after it.
     */
    public List<Double> getSoc_discharge_set() {
        return soc_discharge_set;
    }

    public void setSoc_discharge_set(List<Double> soc_discharge_set) {
        this.soc_discharge_set = soc_discharge_set;
    }

    public List<Double> getSoc_charging_set() {
        return soc_charging_set;
    }

    public void setSoc_charging_set(List<Double> soc_charging_set) {
        this.soc_charging_set = soc_charging_set;
    }

    /**
     * Fields for the battery accessors above, apart from the four declared earlier in this group.
     */
    private List<Double> storage_battery_current ;
    private List<Double> battery_today_charge_energy ;
    private List<Double> battery_total_charge_energy ;
    private List<Double> battery_today_discharge_energy ;
    private List<Double> battery_total_discharge_energy ;
    private List<Double> battery_voltage ;
    private List<Double> bsttery_current ;
    private List<Double> battery_charging_current ;
    private List<Double> battery_discharge_limiting ;
    private List<Double> battery_capacity_soc ;
    private List<Double> battery_health_soh ;

    //旁路电
    private List<Double> bypass_ac_voltage ;
    /**
     * The other two bypass fields; like bypass_ac_voltage just above, each starts null.
     */
    private List<Double> bypass_ac_current ;
    private List<Double> bypass_load_power ;

    /**
     * Each bypass accessor pair works on its own field. bypass_load_power is not computed from the
     * bypass voltage and current lists.
     */
    public List<Double> getBypass_ac_voltage() {
        return bypass_ac_voltage;
    }

    public void setBypass_ac_voltage(List<Double> bypass_ac_voltage) {
        this.bypass_ac_voltage = bypass_ac_voltage;
    }

    public List<Double> getBypass_ac_current() {
        return bypass_ac_current;
    }

    public void setBypass_ac_current(List<Double> bypass_ac_current) {
        this.bypass_ac_current = bypass_ac_current;
    }

    public List<Double> getBypass_load_power() {
        return bypass_load_power;
    }

    public void setBypass_load_power(List<Double> bypass_load_power) {
        this.bypass_load_power = bypass_load_power;
    }

    /**
     * The family_load_power field is declared below, together with the two home_load energy lists.
     * It is independent of p_load and bypass_load_power.
     */
    public List<Double> getFamily_load_power() {
        return family_load_power;
    }

    public void setFamily_load_power(List<Double> family_load_power) {
        this.family_load_power = family_load_power;
    }

    public List<Double> getHome_load_today_energy() {
        return home_load_today_energy;
    }

    public void setHome_load_today_energy(List<Double> home_load_today_energy) {
        this.home_load_today_energy = home_load_today_energy;
    }

    public List<Double> getHome_load_total_energy() {
        return home_load_total_energy;
    }

    public void setHome_load_total_energy(List<Double> home_load_total_energy) {
        this.home_load_total_energy = home_load_total_energy;
    }

    /**
     * Fields for the family and home load accessors directly above.
     */
    private List<Double> family_load_power ;
    private List<Double> home_load_today_energy ;
    private List<Double> home_load_total_energy ;
    /**
     * The i_pv1 field is declared right below, apart from i_pv2 to i_pv32 at the end of the class.
     * All 32 i_pv lists still behave the same way.
     */
    public List<Double> getI_pv1() {
        return i_pv1;
    }

    public void setI_pv1(List<Double> i_pv1) {
        this.i_pv1 = i_pv1;
    }
    private List<Double> i_pv1;
    /**
     * This is the only field holding Long rather than Double values. Code that pairs a reading
     * with its timestamp by position should check both sizes first: with 10 timestamps and 9 p_ac1
     * values, index 9 exists only in data_timestamp, and getP_ac1().get(9) throws
     * IndexOutOfBoundsException.
     */
    private List<Long> data_timestamp;

    /**
     * Returns null if the field was never set. A null element in the list throws
     * NullPointerException when it is assigned to a long.
     */
    public List<Long> getData_timestamp() {
        return data_timestamp;
    }

    public void setData_timestamp(List<Long> data_timestamp) {
        this.data_timestamp = data_timestamp;
    }

    /**
     * The pac field is separate from p_ac1 to p_ac4, psum and the p_ac totals. The class does not
     * sum the per-line values into it.
     */
    public List<Double> getPac() {
        return pac;
    }

    public void setPac(List<Double> pac) {
        this.pac = pac;
    }

    /**
     * The fields u_ac1 to u_ac3 and i_ac1 to i_ac3 are declared at the end of the class. Each has
     * its own list and shares no storage with the u_a and i_a phase fields.
     */
    public List<Double> getU_ac1() {
        return u_ac1;
    }

    public void setU_ac1(List<Double> u_ac1) {
        this.u_ac1 = u_ac1;
    }

    public List<Double> getU_ac2() {
        return u_ac2;
    }

    public void setU_ac2(List<Double> u_ac2) {
        this.u_ac2 = u_ac2;
    }

    public List<Double> getU_ac3() {
        return u_ac3;
    }

    public void setU_ac3(List<Double> u_ac3) {
        this.u_ac3 = u_ac3;
    }

    public List<Double> getI_ac1() {
        return i_ac1;
    }

    public void setI_ac1(List<Double> i_ac1) {
        this.i_ac1 = i_ac1;
    }

    public List<Double> getI_ac2() {
        return i_ac2;
    }

    public void setI_ac2(List<Double> i_ac2) {
        this.i_ac2 = i_ac2;
    }

    public List<Double> getI_ac3() {
        return i_ac3;
    }

    public void setI_ac3(List<Double> i_ac3) {
        this.i_ac3 = i_ac3;
    }

    /**
     * The e_today and e_total lists are kept independently. e_total is not built up by adding
     * e_today values.
     */
    public List<Double> getE_today() {
        return e_today;
    }

    public void setE_today(List<Double> e_today) {
        this.e_today = e_today;
    }

    public List<Double> getE_total() {
        return e_total;
    }

    public void setE_total(List<Double> e_total) {
        this.e_total = e_total;
    }

    /**
     * Stored exactly as set; no unit conversion or range check takes place here.
     */
    public List<Double> getInverter_temperature() {
        return inverter_temperature;
    }

    public void setInverter_temperature(List<Double> inverter_temperature) {
        this.inverter_temperature = inverter_temperature;
    }

    /**
     * The fac field is declared on the last line of the class, and fac_meter and f_ac are stored
     * separately from it.
     */
    public List<Double> getFac() {
        return fac;
    }

    public void setFac(List<Double> fac) {
        this.fac = fac;
    }

    /**
     * This is the first of 32 u_pv lists, u_pv1 to u_pv32. Nothing ties u_pvN to i_pvN beyond
     * matching numbers in the names, so a product of the two must be computed by the caller
     * element by element, after checking that both lists exist and have the same length.
     */
    public List<Double> getU_pv1() {
        return u_pv1;
    }

    public void setU_pv1(List<Double> u_pv1) {
        this.u_pv1 = u_pv1;
    }

    public List<Double> getU_pv2() {
        return u_pv2;
    }

    public void setU_pv2(List<Double> u_pv2) {
        this.u_pv2 = u_pv2;
    }

    public List<Double> getU_pv3() {
        return u_pv3;
    }

    public void setU_pv3(List<Double> u_pv3) {
        this.u_pv3 = u_pv3;
    }

    public List<Double> getU_pv4() {
        return u_pv4;
    }

    public void setU_pv4(List<Double> u_pv4) {
        this.u_pv4 = u_pv4;
    }

    public List<Double> getU_pv5() {
        return u_pv5;
    }

    public void setU_pv5(List<Double> u_pv5) {
        this.u_pv5 = u_pv5;
    }

    public List<Double> getU_pv6() {
        return u_pv6;
    }

    public void setU_pv6(List<Double> u_pv6) {
        this.u_pv6 = u_pv6;
    }

    public List<Double> getU_pv7() {
        return u_pv7;
    }

    public void setU_pv7(List<Double> u_pv7) {
        this.u_pv7 = u_pv7;
    }

    public List<Double> getU_pv8() {
        return u_pv8;
    }

    public void setU_pv8(List<Double> u_pv8) {
        this.u_pv8 = u_pv8;
    }

    public List<Double> getU_pv9() {
        return u_pv9;
    }

    public void setU_pv9(List<Double> u_pv9) {
        this.u_pv9 = u_pv9;
    }

    public List<Double> getU_pv10() {
        return u_pv10;
    }

    public void setU_pv10(List<Double> u_pv10) {
        this.u_pv10 = u_pv10;
    }

    public List<Double> getU_pv11() {
        return u_pv11;
    }

    public void setU_pv11(List<Double> u_pv11) {
        this.u_pv11 = u_pv11;
    }

    public List<Double> getU_pv12() {
        return u_pv12;
    }

    public void setU_pv12(List<Double> u_pv12) {
        this.u_pv12 = u_pv12;
    }

    public List<Double> getU_pv13() {
        return u_pv13;
    }

    public void setU_pv13(List<Double> u_pv13) {
        this.u_pv13 = u_pv13;
    }

    public List<Double> getU_pv14() {
        return u_pv14;
    }

    public void setU_pv14(List<Double> u_pv14) {
        this.u_pv14 = u_pv14;
    }

    public List<Double> getU_pv15() {
        return u_pv15;
    }

    public void setU_pv15(List<Double> u_pv15) {
        this.u_pv15 = u_pv15;
    }

    /**
     * The u_pv lists follow one pattern throughout; u_pv16 and u_pv17 are separate fields with no
     * shared storage.
     */
    public List<Double> getU_pv16() {
        return u_pv16;
    }

    public void setU_pv16(List<Double> u_pv16) {
        this.u_pv16 = u_pv16;
    }

    public List<Double> getU_pv17() {
        return u_pv17;
    }

    public void setU_pv17(List<Double> u_pv17) {
        this.u_pv17 = u_pv17;
    }

    public List<Double> getU_pv18() {
        return u_pv18;
    }

    public void setU_pv18(List<Double> u_pv18) {
        this.u_pv18 = u_pv18;
    }

    public List<Double> getU_pv19() {
        return u_pv19;
    }

    public void setU_pv19(List<Double> u_pv19) {
        this.u_pv19 = u_pv19;
    }

    public List<Double> getU_pv20() {
        return u_pv20;
    }

    public void setU_pv20(List<Double> u_pv20) {
        this.u_pv20 = u_pv20;
    }

    public List<Double> getU_pv21() {
        return u_pv21;
    }

    public void setU_pv21(List<Double> u_pv21) {
        this.u_pv21 = u_pv21;
    }

    public List<Double> getU_pv22() {
        return u_pv22;
    }

    public void setU_pv22(List<Double> u_pv22) {
        this.u_pv22 = u_pv22;
    }

    public List<Double> getU_pv23() {
        return u_pv23;
    }

    public void setU_pv23(List<Double> u_pv23) {
        this.u_pv23 = u_pv23;
    }

    public List<Double> getU_pv24() {
        return u_pv24;
    }

    public void setU_pv24(List<Double> u_pv24) {
        this.u_pv24 = u_pv24;
    }

    public List<Double> getU_pv25() {
        return u_pv25;
    }

    public void setU_pv25(List<Double> u_pv25) {
        this.u_pv25 = u_pv25;
    }

    public List<Double> getU_pv26() {
        return u_pv26;
    }

    public void setU_pv26(List<Double> u_pv26) {
        this.u_pv26 = u_pv26;
    }

    public List<Double> getU_pv27() {
        return u_pv27;
    }

    public void setU_pv27(List<Double> u_pv27) {
        this.u_pv27 = u_pv27;
    }

    public List<Double> getU_pv28() {
        return u_pv28;
    }

    public void setU_pv28(List<Double> u_pv28) {
        this.u_pv28 = u_pv28;
    }

    public List<Double> getU_pv29() {
        return u_pv29;
    }

    public void setU_pv29(List<Double> u_pv29) {
        this.u_pv29 = u_pv29;
    }

    public List<Double> getU_pv30() {
        return u_pv30;
    }

    public void setU_pv30(List<Double> u_pv30) {
        this.u_pv30 = u_pv30;
    }

    public List<Double> getU_pv31() {
        return u_pv31;
    }

    public void setU_pv31(List<Double> u_pv31) {
        this.u_pv31 = u_pv31;
    }

    /**
     * This is the last u_pv accessor. No u_pv33 exists, so the class holds at most 32 of these
     * lists.
     */
    public List<Double> getU_pv32() {
        return u_pv32;
    }

    public void setU_pv32(List<Double> u_pv32) {
        this.u_pv32 = u_pv32;
    }

    /**
     * This accessor pair and those up to getI_pv32 use the i_pv fields declared near the end of
     * the class. Only i_pv1 is declared elsewhere.
     */
    public List<Double> getI_pv2() {
        return i_pv2;
    }

    public void setI_pv2(List<Double> i_pv2) {
        this.i_pv2 = i_pv2;
    }

    public List<Double> getI_pv3() {
        return i_pv3;
    }

    public void setI_pv3(List<Double> i_pv3) {
        this.i_pv3 = i_pv3;
    }

    public List<Double> getI_pv4() {
        return i_pv4;
    }

    public void setI_pv4(List<Double> i_pv4) {
        this.i_pv4 = i_pv4;
    }

    public List<Double> getI_pv5() {
        return i_pv5;
    }

    public void setI_pv5(List<Double> i_pv5) {
        this.i_pv5 = i_pv5;
    }

    public List<Double> getI_pv6() {
        return i_pv6;
    }

    public void setI_pv6(List<Double> i_pv6) {
        this.i_pv6 = i_pv6;
    }

    public List<Double> getI_pv7() {
        return i_pv7;
    }

    public void setI_pv7(List<Double> i_pv7) {
        this.i_pv7 = i_pv7;
    }

    public List<Double> getI_pv8() {
        return i_pv8;
    }

    public void setI_pv8(List<Double> i_pv8) {
        this.i_pv8 = i_pv8;
    }

    public List<Double> getI_pv9() {
        return i_pv9;
    }

    public void setI_pv9(List<Double> i_pv9) {
        this.i_pv9 = i_pv9;
    }

    public List<Double> getI_pv10() {
        return i_pv10;
    }

    public void setI_pv10(List<Double> i_pv10) {
        this.i_pv10 = i_pv10;
    }

    public List<Double> getI_pv11() {
        return i_pv11;
    }

    public void setI_pv11(List<Double> i_pv11) {
        this.i_pv11 = i_pv11;
    }

    public List<Double> getI_pv12() {
        return i_pv12;
    }

    public void setI_pv12(List<Double> i_pv12) {
        this.i_pv12 = i_pv12;
    }

    public List<Double> getI_pv13() {
        return i_pv13;
    }

    public void setI_pv13(List<Double> i_pv13) {
        this.i_pv13 = i_pv13;
    }

    public List<Double> getI_pv14() {
        return i_pv14;
    }

    public void setI_pv14(List<Double> i_pv14) {
        this.i_pv14 = i_pv14;
    }

    public List<Double> getI_pv15() {
        return i_pv15;
    }

    public void setI_pv15(List<Double> i_pv15) {
        this.i_pv15 = i_pv15;
    }

    public List<Double> getI_pv16() {
        return i_pv16;
    }

    public void setI_pv16(List<Double> i_pv16) {
        this.i_pv16 = i_pv16;
    }

    public List<Double> getI_pv17() {
        return i_pv17;
    }

    public void setI_pv17(List<Double> i_pv17) {
        this.i_pv17 = i_pv17;
    }

    public List<Double> getI_pv18() {
        return i_pv18;
    }

    public void setI_pv18(List<Double> i_pv18) {
        this.i_pv18 = i_pv18;
    }

    public List<Double> getI_pv19() {
        return i_pv19;
    }

    public void setI_pv19(List<Double> i_pv19) {
        this.i_pv19 = i_pv19;
    }

    public List<Double> getI_pv20() {
        return i_pv20;
    }

    public void setI_pv20(List<Double> i_pv20) {
        this.i_pv20 = i_pv20;
    }

    public List<Double> getI_pv21() {
        return i_pv21;
    }

    public void setI_pv21(List<Double> i_pv21) {
        this.i_pv21 = i_pv21;
    }

    public List<Double> getI_pv22() {
        return i_pv22;
    }

    public void setI_pv22(List<Double> i_pv22) {
        this.i_pv22 = i_pv22;
    }

    public List<Double> getI_pv23() {
        return i_pv23;
    }

    public void setI_pv23(List<Double> i_pv23) {
        this.i_pv23 = i_pv23;
    }

    public List<Double> getI_pv24() {
        return i_pv24;
    }

    public void setI_pv24(List<Double> i_pv24) {
        this.i_pv24 = i_pv24;
    }

    public List<Double> getI_pv25() {
        return i_pv25;
    }

    public void setI_pv25(List<Double> i_pv25) {
        this.i_pv25 = i_pv25;
    }

    public List<Double> getI_pv26() {
        return i_pv26;
    }

    public void setI_pv26(List<Double> i_pv26) {
        this.i_pv26 = i_pv26;
    }

    public List<Double> getI_pv27() {
        return i_pv27;
    }

    public void setI_pv27(List<Double> i_pv27) {
        this.i_pv27 = i_pv27;
    }

    public List<Double> getI_pv28() {
        return i_pv28;
    }

    public void setI_pv28(List<Double> i_pv28) {
        this.i_pv28 = i_pv28;
    }

    public List<Double> getI_pv29() {
        return i_pv29;
    }

    public void setI_pv29(List<Double> i_pv29) {
        this.i_pv29 = i_pv29;
    }

    public List<Double> getI_pv30() {
        return i_pv30;
    }

    public void setI_pv30(List<Double> i_pv30) {
        this.i_pv30 = i_pv30;
    }

    public List<Double> getI_pv31() {
        return i_pv31;
    }

    public void setI_pv31(List<Double> i_pv31) {
        this.i_pv31 = i_pv31;
    }

    /**
     * This is the last i_pv accessor; like the u_pv and pow groups, the i_pv lists stop at 32.
     */
    public List<Double> getI_pv32() {
        return i_pv32;
    }

    public void setI_pv32(List<Double> i_pv32) {
        this.i_pv32 = i_pv32;
    }

    /**
     * Together with i_pv1, declared next to its accessor, these make 32 i_pv fields. All start
     * null.
     */
    private List<Double> i_pv2;
    private List<Double> i_pv3;
    private List<Double> i_pv4;
    private List<Double> i_pv5;
    private List<Double> i_pv6;
    private List<Double> i_pv7;
    private List<Double> i_pv8;
    private List<Double> i_pv9;
    private List<Double> i_pv10;
    private List<Double> i_pv11;
    private List<Double> i_pv12;
    private List<Double> i_pv13;
    private List<Double> i_pv14;
    private List<Double> i_pv15;
    private List<Double> i_pv16;
    private List<Double> i_pv17;
    private List<Double> i_pv18;
    private List<Double> i_pv19;
    private List<Double> i_pv20;
    private List<Double> i_pv21;
    private List<Double> i_pv22;
    private List<Double> i_pv23;
    private List<Double> i_pv24;
    private List<Double> i_pv25;
    private List<Double> i_pv26;
    private List<Double> i_pv27;
    private List<Double> i_pv28;
    private List<Double> i_pv29;
    private List<Double> i_pv30;
    private List<Double> i_pv31;
    private List<Double> i_pv32;

    /**
     * Fields for the 32 u_pv accessors above. Each is set and read only through its own numbered
     * pair.
     */
    private List<Double> u_pv1;
    private List<Double> u_pv2;
    private List<Double> u_pv3;
    private List<Double> u_pv4;
    private List<Double> u_pv5;
    private List<Double> u_pv6;
    private List<Double> u_pv7;
    private List<Double> u_pv8;
    private List<Double> u_pv9;
    private List<Double> u_pv10;
    private List<Double> u_pv11;
    private List<Double> u_pv12;
    private List<Double> u_pv13;
    private List<Double> u_pv14;
    private List<Double> u_pv15;
    private List<Double> u_pv16;
    private List<Double> u_pv17;
    private List<Double> u_pv18;
    private List<Double> u_pv19;
    private List<Double> u_pv20;
    private List<Double> u_pv21;
    private List<Double> u_pv22;
    private List<Double> u_pv23;
    private List<Double> u_pv24;
    private List<Double> u_pv25;
    private List<Double> u_pv26;
    private List<Double> u_pv27;
    private List<Double> u_pv28;
    private List<Double> u_pv29;
    private List<Double> u_pv30;
    private List<Double> u_pv31;
    private List<Double> u_pv32;

    /**
     * Fields for the accessors from getPac to getFac. Each is a separate list that starts null.
     */
    private List<Double> pac;
    private List<Double> u_ac1;
    private List<Double> u_ac2;
    private List<Double> u_ac3;
    private List<Double> i_ac1;
    private List<Double> i_ac2;
    private List<Double> i_ac3;
    private List<Double> e_today;
    private List<Double> e_total;
    private List<Double> inverter_temperature;
    /**
     * This is the fac field; it is distinct from fac_meter and f_ac.
     */
    private List<Double> fac;

}
