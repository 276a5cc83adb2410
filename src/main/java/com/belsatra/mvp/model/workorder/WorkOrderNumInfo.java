/*
 * Holds work order counts under six headings, an overall figure and one per status, as boxed
 * Integers that stay null until set.
 */
package com.belsatra.mvp.model.workorder;

public class WorkOrderNumInfo {
    /**
     * Nothing here sums the status counts into all or checks them against it; each value is only
     * what was set. Unboxing a null count throws NullPointerException.
     */
    private Integer all;
    private Integer waiting;
    private Integer processing;
    private Integer processed;
    private Integer back;
    private Integer closed;

    public Integer getAll() {
        return all;
    }

    public void setAll(Integer all) {
        this.all = all;
    }

    public Integer getWaiting() {
        return waiting;
    }

    public void setWaiting(Integer waiting) {
        this.waiting = waiting;
    }

    public Integer getProcessing() {
        return processing;
    }

    public void setProcessing(Integer processing) {
        this.processing = processing;
    }

    public Integer getProcessed() {
        return processed;
    }

    public void setProcessed(Integer processed) {
        this.processed = processed;
    }

    public Integer getBack() {
        return back;
    }

    public void setBack(Integer back) {
        this.back = back;
    }

    public Integer getClosed() {
        return closed;
    }

    public void setClosed(Integer closed) {
        this.closed = closed;
    }
}
