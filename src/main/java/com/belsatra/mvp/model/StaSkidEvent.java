/*
 * Pairs a state string with a StaSkidBean reference. The constructor stores both as passed,
 * without null checks, and the setters can replace either afterwards, so every holder of the same
 * event sees those changes.
 */
package com.belsatra.mvp.model;

public class StaSkidEvent {

    private String state;
    private StaSkidBean staSkidBean;

    public StaSkidEvent(String state, StaSkidBean staSkidBean) {
        this.state = state;
        this.staSkidBean = staSkidBean;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public StaSkidBean getStaSkidBean() {
        return staSkidBean;
    }

    public void setStaSkidBean(StaSkidBean staSkidBean) {
        this.staSkidBean = staSkidBean;
    }
}
