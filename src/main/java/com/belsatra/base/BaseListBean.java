package com.belsatra.base;

import java.util.List;

/**
 * One page of a paged list answer: the total count and this page's records.
 */
public class BaseListBean<T> {
    private int total;
    private List<T> records;

    public int getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }
}
