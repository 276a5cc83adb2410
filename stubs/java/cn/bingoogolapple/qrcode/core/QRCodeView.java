// Stand-in for BGAQRCode's QRCodeView (the code uses the BGAQRCode 1.3.x API, which is not served; the camera scanner is a device): a view with no camera and no decoder. The code a label or picture would show is handed in through `label` (by a test or the start command); spotting and decodeQRCode read it once, else startCamera reports onScanQRCodeOpenCameraError and decodeQRCode reports no result (null).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** The code that the label in front of the camera (or the picked picture) shows; read once. */
    public static String label;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** There is no camera to open: the delegate hears onScanQRCodeOpenCameraError on the main thread. */
    public void startCamera() {
        if (label != null) {
            return;
        }
        handler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    public void stopCamera() {
    }

    /** Spotting reads the label's code once; with no label there is nothing to read. */
    public void startSpot() {
        if (label != null) {
            decodeQRCode(null);
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void showScanRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    /** The delegate hears the label's code, or null ("nothing found") without one, on the main thread. */
    public void decodeQRCode(String picturePath) {
        String code = label;
        label = null;
        handler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(code);
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        delegate = null;
    }
}
