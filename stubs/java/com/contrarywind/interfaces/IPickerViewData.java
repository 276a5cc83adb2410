// Stand-in for the Android-PickerView wheel's IPickerViewData (not served by any registry here): an item that gives the text an OptionsPickerView shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
