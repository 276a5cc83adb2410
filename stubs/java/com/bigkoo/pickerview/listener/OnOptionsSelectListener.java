// Stand-in for bigkoo Android-PickerView's OnOptionsSelectListener (not served by any registry here): told the picked index of each wheel on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
