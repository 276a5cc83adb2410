// Stand-in for PictureSelector's PictureSelectorActivity (the code uses the PictureSelector 2.2.x API; only 2.7.3 is served): starts the system camera or document picker and hands its answer back with the picked media in its extras, as the library's own screen does.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    static final String PICKER = "picker";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(getIntent().getParcelableExtra(PICKER), 1);
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "no app answers the pick", e);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                    new ArrayList<>(PictureSelector.obtainMultipleResult(data))));
        }
        finish();
    }
}
