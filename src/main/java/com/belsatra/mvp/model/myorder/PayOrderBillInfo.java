/*
 * Plain holder for a bill's image and PDF references as strings. Both fields stay null until set,
 * and nothing checks their form.
 */
package com.belsatra.mvp.model.myorder;

public class PayOrderBillInfo {
    /**
     * 图片
     */
    private String billImg;
    /**
     * pdf
     */
    private String billPdf;

    public String getBillImg() {
        return billImg;
    }

    public void setBillImg(String billImg) {
        this.billImg = billImg;
    }

    public String getBillPdf() {
        return billPdf;
    }

    public void setBillPdf(String billPdf) {
        this.billPdf = billPdf;
    }

}
