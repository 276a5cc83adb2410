/*
 * Carries read-state counters and flags for notices as boxed Integers with plain accessors, so any
 * value the source leaves out stays null.
 */
package com.belsatra.mvp.model;

public class AllRedPoint {
    private Integer count;//电站公告未读数量

    private Integer hasAllRead;//电站公告是否全部阅读

    private Integer hasAllRead2;//设备公告是否全部阅读

    private Integer allRead;//所有公告是否全部阅读

    /**
     * Nothing here links the flags to each other or derives allRead from them.
     */
    private Integer hasAllRead1;

    public Integer getCount() {
        // Unboxing a null count into an int throws NullPointerException.
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getHasAllRead() {
        return hasAllRead;
    }

    public void setHasAllRead(Integer hasAllRead) {
        this.hasAllRead = hasAllRead;
    }

    public Integer getHasAllRead2() {
        return hasAllRead2;
    }

    public void setHasAllRead2(Integer hasAllRead2) {
        this.hasAllRead2 = hasAllRead2;
    }

    public Integer getAllRead() {
        return allRead;
    }

    public void setAllRead(Integer allRead) {
        this.allRead = allRead;
    }

    public Integer getHasAllRead1() {
        return hasAllRead1;
    }

    public void setHasAllRead1(Integer hasAllRead1) {
        this.hasAllRead1 = hasAllRead1;
    }
}
