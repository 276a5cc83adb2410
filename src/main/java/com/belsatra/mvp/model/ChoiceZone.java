package com.belsatra.mvp.model;

import com.belsatra.MyApp;
import com.contrarywind.interfaces.IPickerViewData;

public class ChoiceZone implements IPickerViewData {
    private String id;
    private String cityName;
    private String timeZoneName;
    private String offset;

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public String getOffset() {
        return offset;
    }

    /**
     * The wheel shows the zone as the settings screen labels it: its time-zone name for language
     * "1", its city name otherwise.
     */
    @Override
    public String getPickerViewText() {
        return "1".equals(MyApp.getLocalLang()) ? timeZoneName : cityName;
    }
}
