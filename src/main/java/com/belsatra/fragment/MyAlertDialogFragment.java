/*
 * Shows the frag_dialog_myalert layout as a dialog with the Fragment_dialog_style theme, inflating
 * it once and returning the same View on later onCreateView calls.
 */
package com.belsatra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belsatra.R;

public class MyAlertDialogFragment extends DialogFragment {
    private View view;
    private boolean isCheck = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the inflated view across recreations of the dialog
        if (view == null) {
            view = inflater.inflate(R.layout.frag_dialog_myalert, container, false);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // A View can have only one parent, so a cached view still attached to an old container is
        // detached first.
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is applied before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.Fragment_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
