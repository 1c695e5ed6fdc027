/*
 * Drives the scanner through the static SoftwareScanCodeBack API, posting start and stop onto its
 * own HandlerThread. A start uses the camera preview surface when one was given and the plain call
 * otherwise. The isScanning flag records whether results should be handled. Each accepted result
 * releases the session, starts a new one and then passes the value to received, so scanning goes
 * on until stop clears the flag.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal;

import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.tablet.cameradecode.SoftwareScanCodeBack;

/**
 * HongYun 扫码枪
 *
 */
public class HyScanner extends Scanner {
    private static final String TAG = "HyScanner";
    private final SurfaceHolder surfaceHolder;
    /**
     * Written on the handler thread and read in the scan callback; only results arriving while it
     * is true are handled.
     */
    private boolean isScanning = false;
    private HandlerThread handlerThread;
    private Handler handler;

    HyScanner(Context context, OnReceiveDataListener listener) {
        this(context, null, listener);
    }

    HyScanner(Context context, SurfaceHolder surfaceHolder, OnReceiveDataListener listener) {
        super(context, listener);
        this.surfaceHolder = surfaceHolder;
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    protected void onStart() {
        // Runs on the handler thread; the scan callback later calls begin directly to restart.
        handler.post(this::begin);
    }

    private void begin() {
        if (surfaceHolder == null) {
            startInner();
        } else {
            startInnerWithSurfaceHolder();
        }
    }

    private void startInner() {
        try {
            LogUtils.e(TAG, "startInner");
            // Set before the call, so a result delivered while the call is still running is
            // accepted.
            isScanning = true;
            boolean startSuccess = SoftwareScanCodeBack.startSoftwareScanCode(softwareScanBackListener);
            if (!startSuccess) {
                isScanning = false;
                // A false return clears the flag and posts a stop, so the library session is shut
                // down.
                stop();
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "startInner, Throwable: " + e, e);
            PTracer.traceFailure("scanCode", "scan_start", "innerScan", "innerBackup", "startInner", "" + e.getMessage(), "Throwable: " + e);
        }
    }

    private void startInnerWithSurfaceHolder() {
        try {
            LogUtils.e(TAG, "startInnerWithSurfaceHolder");
            isScanning = true;
            boolean startSuccess = SoftwareScanCodeBack.startSoftwareScanCode(softwareScanBackListener, surfaceHolder);
            if (!startSuccess) {
                isScanning = false;
                stop();
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, "startInnerWithSurfaceHolder, Throwable: " + e, e);
            PTracer.traceFailure("scanCode", "scan_start", "innerScan", "innerBackup", "startInnerWithSurfaceHolder", "" + e.getMessage(), "Throwable: " + e);
        }
    }

    @Override
    protected void onStop() {
        handler.post(this::doStop);
    }

    private void doStop() {
        isScanning = false;
        SoftwareScanCodeBack.stopSoftwareScanCode();
    }

    @Override
    protected void onRelease() {
        // Releases the library session. Quitting the looper then ends the handler thread, and
        // starts or stops posted afterwards are not run.
        SoftwareScanCodeBack.doSoftwareScanRelease();
        if (handler != null) {
            handler.getLooper().quit();
            handlerThread = null;
        }
    }

    @Override
    protected void received(String result) {
        super.received(result);
    }

    private final SoftwareScanCodeBack.SoftwareScanBackListener softwareScanBackListener = value -> {
        LogUtils.e(TAG, "SoftwareScanBackListener : isScanning = " + isScanning);
        // Release and restart happen before reporting, so the next session is opening while the
        // listener is notified. After a stop the flag is false and late results are dropped.
        if (isScanning) {
            SoftwareScanCodeBack.doSoftwareScanRelease();
            begin();
            LogUtils.e(TAG, "SoftwareScanBackListener : value = " + value);
            received(value);
        }
    };
}
