/*
 * Pairs a text value with a mutable selected flag. The no-arg constructor leaves the text null and
 * the flag false.
 */
package com.belsatra.mvp.model;

public class TagSelectBean {
    private String infoNum;

    private boolean isSelect;

    public TagSelectBean(){}

    public TagSelectBean(String infoNum,boolean isSelect){
        this.infoNum = infoNum;
        this.isSelect = isSelect;
    }

    public String getInfoNum() {
        return infoNum;
    }

    public void setInfoNum(String infoNum) {
        this.infoNum = infoNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Setter for the same isSelect field that isSelect() reads.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
