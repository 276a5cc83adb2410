/*
 * One page of work orders; records is null if the reply omits it.
 */
package com.belsatra.mvp.model.workorder;

import java.util.List;

public class WorkOrderListV2 {
    private List<WorkOrderInfo> records;

    public List<WorkOrderInfo> getRecords() {
        return records;
    }
}
