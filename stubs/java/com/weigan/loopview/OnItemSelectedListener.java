// Stand-in for weigan LoopView's OnItemSelectedListener (not served by any registry here): told the index the wheel stops on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
