package com.belsatra.utils;

/**
 * One chart point: x, the left-axis value (bars) and the right-axis value (line).
 */
public class ChartNum {
    private float xNum;
    private float yNum;
    private float yrightNum;

    public float getxNum() {
        return xNum;
    }

    public void setxNum(float xNum) {
        this.xNum = xNum;
    }

    public float getyNum() {
        return yNum;
    }

    public void setyNum(float yNum) {
        this.yNum = yNum;
    }

    public float getYrightNum() {
        return yrightNum;
    }

    public void setYrightNum(float yrightNum) {
        this.yrightNum = yrightNum;
    }
}
