// Stand-in for BGAQRCode's QRCodeView (the code uses the BGAQRCode 1.3.x API, which is not served; the camera scanner is a device): a view that opens no camera, so startCamera reports onScanQRCodeOpenCameraError, and decodes no picture, so decodeQRCode reports no result (null).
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
        handler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    public void stopCamera() {
    }

    /** Spotting reads camera frames; with no camera open there are none. */
    public void startSpot() {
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

    /** No decoder here: the delegate hears onScanQRCodeSuccess(null), "nothing found", on the main thread. */
    public void decodeQRCode(String picturePath) {
        handler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(null);
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        delegate = null;
    }
}
