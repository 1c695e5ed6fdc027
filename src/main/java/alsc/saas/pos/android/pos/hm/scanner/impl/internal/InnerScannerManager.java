/*
 * Wraps one Scanner chosen by Scanner.newScanner and forwards start, stop and release to it. The
 * camera view's surface is passed on only when the view exists and is VISIBLE, so a hidden or
 * missing view makes the scanner start without a surface.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal;

import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * 内置扫码枪管理
 *
 */
public class InnerScannerManager {
    private static final String TAG = "InnerScannerManager";
    private final Scanner mScanner;

    /**
     * Returns a new manager on each call; the lock only serialises construction.
     */
    public static synchronized InnerScannerManager newInnerScanner(Context context, CameraView cameraView, OnReceiveDataListener listener) {
        return new InnerScannerManager(context, cameraView, listener);
    }

    private InnerScannerManager(Context context, CameraView cameraView, OnReceiveDataListener receiveDataListener) {
        boolean isCameraViewVisible = cameraView != null && cameraView.getVisibility() == View.VISIBLE;
        LogUtils.i(TAG, "newScanner, process: " + Scanner.getProcessNameByAMS(context) + ", cameraView: " + (cameraView != null) + ", isCameraVisible: " + isCameraViewVisible + ", listener: " + receiveDataListener);
        // Example: a view that is GONE yields null here, so the scanner starts without a preview.
        SurfaceHolder cameraViewHolder = isCameraViewVisible ? cameraView.getHolder() : null;
        mScanner = Scanner.newScanner(context, cameraViewHolder, receiveDataListener);
    }

    public void start() {
        if (mScanner != null) {
            mScanner.start();
        }
    }

    public void stop() {
        if (mScanner != null) {
            mScanner.stop();
        }
    }

    public void release() {
        if (mScanner != null) {
            mScanner.release();
        }
    }

}
