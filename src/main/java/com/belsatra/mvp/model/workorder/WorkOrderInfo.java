/*
 * One row of a work order list; state and hasRead are the only fields the app can update.
 */
package com.belsatra.mvp.model.workorder;

public class WorkOrderInfo {
    private Long id;
    private String title;
    private Integer state;
    private String question;
    private String processingName;
    /**
     * Stored as the text given; any value other than "1", including null, makes getHasRead return
     * false.
     */
    private String hasRead;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getQuestion() {
        return question;
    }

    public String getProcessingName() {
        return processingName;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    /**
     * hasRead is "1" once the order has been read.
     */
    public boolean getHasRead() {
        return "1".equals(hasRead);
    }
}
