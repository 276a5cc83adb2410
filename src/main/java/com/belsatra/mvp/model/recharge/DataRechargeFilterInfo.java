/*
 * One option in a recharge filter list: a display name, an integer type code and whether the
 * option is currently selected.
 */
package com.belsatra.mvp.model.recharge;

public class DataRechargeFilterInfo {
    /**
     * Two separate code groups share the type field and overlap in value; for example, OVERDUE and
     * ALL_PAY are both 0. A type therefore only has meaning together with the list the option
     * belongs to.
     */
    public static final int OVERDUE_WITHIN_ONE_MONTH = 1;
    public static final int OVERDUE_WITHIN_THREE_MONTH = 2;
    public static final int OVERDUE_WITHIN_HALF_A_YEAR = 3;
    public static final int OVERDUE_WITHIN_ONE_YEAR = 4;
    public static final int OVERDUE = 0;

    public static final int ALL_PAY = 0;
    public static final int LOAN_PAY = 1;
    public static final int SELF_PAY = 2;
    public static final int JOINT_PAY = 3;
    private String filterName;
    private boolean isSelect = false;
    private Integer type;

    public DataRechargeFilterInfo(String filterName, int type, boolean isSelect) {
        this.filterName = filterName;
        this.type = type;
        this.isSelect = isSelect;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
}
