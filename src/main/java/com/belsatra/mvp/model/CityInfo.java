/*
 * The same three-level shape as ChoiceAddress without picker text: a CityInfo holds RecordBean
 * children, and each of those holds Bean children. Every level carries an id, name, currency and
 * time-zone id, readable through getters only.
 */
package com.belsatra.mvp.model;

import java.util.List;

public class CityInfo {
    private String id;
    private String name;
    private String currency;
    private String timeZoneId;
    /**
     * Null when it is not set, so callers check it before iterating.
     */
    private List<RecordBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public List<RecordBean> getChild() {
        return child;
    }

    public static class RecordBean {
        private String id;
        private String name;
        private String currency;
        private String timeZoneId;
        /**
         * Null when it is not set, as with the top level's child list.
         */
        private List<Bean> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTimeZoneId() {
            return timeZoneId;
        }

        public List<Bean> getChild() {
            return child;
        }

        /**
         * Leaf level with no child list.
         */
        public static class Bean {
            private String id;
            private String name;
            private String currency;
            private String timeZoneId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCurrency() {
                return currency;
            }

            public String getTimeZoneId() {
                return timeZoneId;
            }
        }
    }
}
