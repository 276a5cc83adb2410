/*
 * Shows a fingerprint prompt as a dialog and runs FingerprintManager.authenticate while the dialog
 * is resumed, using the cipher given through setCipher. Listening starts in onResume and stops in
 * onPause or on the cancel button, through the single CancellationSignal kept in a field. On a
 * match the dialog closes and calls onAuthenticated on its host if the host is a LoginActivity or
 * a CommonActivity. Errors, help texts and failed reads go to the error text, and isSelfCancelled
 * keeps the error that the dialog's own cancel produces from being shown.
 */
package com.belsatra.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.activity.CommonActivity;
import com.belsatra.activity.LoginActivity;

import javax.crypto.Cipher;

/**
 * Fingerprint prompt. Listens on FingerprintManager with the cipher its host made and, on a match,
 * calls the host's onAuthenticated (LoginActivity or CommonActivity).
 */
public class FingerprintDialogFragment extends DialogFragment {
    private FingerprintManager fingerprintManager;
    private CancellationSignal mCancellationSignal;
    private Cipher mCipher;
    private Activity mActivity;
    private TextView errorMsg;
    /**
     * True when the dialog itself cancelled listening, so the error that follows is not shown.
     */
    private boolean isSelfCancelled;

    /**
     * Must be called before the dialog resumes, because startListening wraps this cipher in the
     * CryptoObject.
     */
    public void setCipher(Cipher cipher) {
        mCipher = cipher;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host so that the success callback can still reach it after dismiss.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Fragment_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        errorMsg = v.findViewById(R.id.error_msg);
        v.findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
            stopListening();
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new listen with a new CancellationSignal, so scanning starts again
        // when the screen comes back.
        startListening(mCipher);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening(Cipher cipher) {
        // Cleared before authenticate so that errors from this session are shown.
        isSelfCancelled = false;
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling through stopListening is followed by an error callback; the flag
                // stops that error from being displayed.
                if (!isSelfCancelled) {
                    errorMsg.setText(errString);
                    // Lockout shows its message and closes the dialog; any other error leaves it
                    // open for another try.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                errorMsg.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dismiss();
                // Only these two host types are told about the match; with any other host the
                // dialog just closes.
                if (mActivity instanceof LoginActivity) {
                    ((LoginActivity) mActivity).onAuthenticated();
                } else if (mActivity instanceof CommonActivity) {
                    ((CommonActivity) mActivity).onAuthenticated();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that did not match keeps the listen running and only changes the text.
                errorMsg.setText(R.string.fingerprint_failed);
            }
        }, null);
    }

    /**
     * Whichever of the cancel button and onPause runs second finds the signal null and does
     * nothing.
     */
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }
}
