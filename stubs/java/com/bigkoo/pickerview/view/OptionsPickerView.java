// Stand-in for bigkoo Android-PickerView's OptionsPickerView (not served by any registry here): up to three linked wheels, the second and third listing the items under the ones picked before.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /** An item's text: its getPickerViewText() if it is an IPickerViewData, else toString(). */
    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = items == null || items.isEmpty() ? "" : text(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    /** Refills the wheels after the given one from the picks before them. */
    private void refill(int from) {
        int first = wheels[0].getValue();
        if (from <= 1 && options2Items != null) {
            fill(wheels[1], first < options2Items.size() ? options2Items.get(first) : null);
        }
        if (options3Items != null) {
            List<List<T>> under = first < options3Items.size() ? options3Items.get(first) : null;
            int second = wheels[1].getValue();
            fill(wheels[2], under != null && second < under.size() ? under.get(second) : null);
        }
    }

    @Override
    protected View createWheels() {
        // Wheels are built anew on each show, so every showing starts at the first items, while
        // the library's view keeps its wheels and their picks between showings.
        LinearLayout row = new LinearLayout(options.context);
        wheels[0] = wheel(row);
        wheels[1] = wheel(row);
        wheels[2] = wheel(row);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(wheels[0], options1Items);
        refill(1);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refill(2));
        return row;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && options1Items != null && !options1Items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        }
    }
}
