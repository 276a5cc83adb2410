/*
 * Models one page of a collector listing together with status totals. A CollectorList holds a
 * CollectionStatusVo of four counts and a PageBean that carries paging numbers plus a list of
 * RecordsBean rows. The classes only store and return values; none computes, validates or
 * cross-checks them, so counts, page numbers and list length stay exactly as set. The nested
 * classes are static, so each can be built on its own and attached through the outer setters.
 */
package com.belsatra.mvp.model;

import java.util.List;

/**
 * Both fields are null until set, so a chain such as getPage().getRecords() needs a null guard at
 * each level.
 */
public class CollectorList {

    private CollectionStatusVo collectionStatusVo;

    private PageBean page;

    public CollectionStatusVo getCollectionStatusVo() {
        return collectionStatusVo;
    }

    public void setCollectionStatusVo(CollectionStatusVo collectionStatusVo) {
        this.collectionStatusVo = collectionStatusVo;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }


    /**
     * The four counts are independent ints that default to 0. Nothing ties all to the other three,
     * and setters accept negative values.
     */
    public static class CollectionStatusVo {

        private int all;
        private int normal;
        private int fault;
        private int offline;

        /**
         * Returns whatever was stored, not a sum of normal, fault and offline.
         */
        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getNormal() {
            return normal;
        }

        public void setNormal(int normal) {
            this.normal = normal;
        }

        public int getFault() {
            return fault;
        }

        public void setFault(int fault) {
            this.fault = fault;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }

    }

    /**
     * total, size, pages and current are stored separately and never derived from each other. For
     * example, setting total 45 and size 10 leaves pages at 0 until setPages is called.
     */
    public static class PageBean {

        private int total;
        private int size;
        private int pages;
        private int current;
        /**
         * Stays null until setRecords is called, so an unset page has no list rather than an empty
         * one.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this page.
         * setRecords likewise keeps the caller's list reference.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One row of the page. Its per-row counts norma, fault and offline are plain ints that
         * default to 0, and its text fields are kept as given.
         */
        public static class RecordsBean {

            private String id;
            private String sn;
            private String name;
            private String model;
            /**
             * gprsState is a string, separate from the int state field; neither is derived from
             * the other.
             */
            private String gprsState;
            private int norma;
            private int fault;
            private int offline;
            private String stationName;
            /**
             * runingTime is held as a string and never parsed here.
             */
            private String runingTime;
            private Long contractTime;
            private Long dataTimestamp;
            private Long gprsEndTime;
            /**
             * All four time fields in this row are boxed and may be null.
             * CollectorDetail.setGprsBeginTime takes a primitive long, so passing it a null begin
             * time from here throws NullPointerException on unboxing.
             */
            private Long gprsBeginTime;
            private String stationId;
            private int state;
            private int rssiLevel;
            private Integer rssi;
            private String gprsPackage;

            /**
             * Defaults to false. With accessors named isBottom and setBottom, bean-style
             * introspection sees this as a boolean property called bottom.
             */
            private boolean isBottom;

            public Long getContractTime() {
                return contractTime;
            }

            public void setContractTime(Long contractTime) {
                this.contractTime = contractTime;
            }

            public Integer getRssi() {
                return rssi;
            }

            public void setRssi(Integer rssi) {
                this.rssi = rssi;
            }

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            /**
             * Returns false unless setBottom(true) was called.
             */
            public boolean isBottom() {
                return isBottom;
            }

            /**
             * The parameter name differs from the field, so the assignment needs no this prefix.
             */
            public void setBottom(boolean bottom) {
                isBottom = bottom;
            }

            public String getGprsPackage() {
                return gprsPackage;
            }

            public void setGprsPackage(String gprsPackage) {
                this.gprsPackage = gprsPackage;
            }

            public Long getDataTimestamp() {
                return dataTimestamp;
            }

            public void setDataTimestamp(Long dataTimestamp) {
                this.dataTimestamp = dataTimestamp;
            }

            public Long getGprsBeginTime() {
                return gprsBeginTime;
            }

            public void setGprsBeginTime(Long gprsBeginTime) {
                this.gprsBeginTime = gprsBeginTime;
            }

            public Long getGprsEndTime() {
                return gprsEndTime;
            }

            public void setGprsEndTime(Long gprsEndTime) {
                this.gprsEndTime = gprsEndTime;
            }

            public String getGprsState() {
                return gprsState;
            }

            public void setGprsState(String gprsState) {
                this.gprsState = gprsState;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getRuningTime() {
                return runingTime;
            }

            public void setRuningTime(String runingTime) {
                this.runingTime = runingTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the stored norma count, or 0 if it was never set.
             */
            public int getNorma() {
                return norma;
            }

            public void setNorma(int norma) {
                this.norma = norma;
            }

            public int getOffline() {
                return offline;
            }

            public void setOffline(int offline) {
                this.offline = offline;
            }

            public int getFault() {
                return fault;
            }

            public void setFault(int fault) {
                this.fault = fault;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * Returns the stored level, 0 by default; no range is enforced.
             */
            public int getRssiLevel() {
                return rssiLevel;
            }

            public void setRssiLevel(int rssiLevel) {
                this.rssiLevel = rssiLevel;
            }

        }
    }

}
