/*
 * Data for a three-level picker. A ChoiceAddress holds ProviceBean children, which hold CityBean
 * children, and each level returns its name as its wheel text through
 * IPickerViewData.getPickerViewText. Every level keeps an id and a time-zone id; the two lower
 * levels also keep a currency, and only a city keeps a map code.
 */
package com.belsatra.mvp.model;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class ChoiceAddress implements IPickerViewData {
    private String id;
    private String name;
    private String timeZoneId;
    /**
     * Null when it is not set; getChild returns it unchanged, so callers must check before
     * iterating.
     */
    private List<ProviceBean> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public List<ProviceBean> getChild() {
        return child;
    }

    @Override
    public String getPickerViewText() {
        // Returns the raw name, so a null name is passed on as null.
        return name;
    }

    /**
     * Has setters for id, currency and time-zone id but no getters for them, so those values can
     * be written but not read through this class.
     */
    public static class ProviceBean implements IPickerViewData {
        private String id;
        private String name;
        private String currency;
        private String timeZoneId;
        private List<CityBean> child;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setTimeZoneId(String timeZoneId) {
            this.timeZoneId = timeZoneId;
        }

        public List<CityBean> getChild() {
            return child;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Bottom level with no child list; mapCode has a getter only, so nothing in this class
         * assigns it.
         */
        public static class CityBean implements IPickerViewData {
            private String id;
            private String name;
            private String currency;
            private String timeZoneId;
            private String mapCode;

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setTimeZoneId(String timeZoneId) {
                this.timeZoneId = timeZoneId;
            }

            public String getMapCode() {
                return mapCode;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
