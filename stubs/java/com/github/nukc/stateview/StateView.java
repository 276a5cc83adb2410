// Stand-in for nukc's StateView (not served by any registry here): only imported by the code, never used, so an empty View.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.View;

public class StateView extends View {
    public StateView(Context context) {
        super(context);
    }
}
