/*
 * Drives the built-in scanner through a ScannerDecode instance, posting start and stop work onto
 * its own HandlerThread. A start takes the software camera path when the product supports it and a
 * surface was given, and the device scanner path otherwise. Both paths pass each decoded result to
 * received, which drops repeats within five seconds, and then to doScanTrigger, which re-arms the
 * decoder. doStart, doStop, onRelease and doScanTrigger share the object lock, and after release
 * the decoder is null, so later triggers do nothing.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal;

import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.AppContextKt;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.jalsatra.onpos.scannermanager.scannerdecode.ScannerDecode;
import com.jalsatra.onpos.utils.Product;

/**
 * 内置扫码枪
 *
 */
class CommonScanner extends Scanner {
    private static final String TAG = "CommonScanner";

    /**
     * 1：软件摄像头 2：物理摄像头
     */
    private static final int SCANNER_TYPE_SOFT = 1, SCANNER_TYPE_DEFAULT = 2;
    /**
     * 最大重复扫码时间
     */
    private static final long MAX_INTERVAL_TIME = 5000L;
    /**
     * Background thread and its handler; start and stop requests are posted here, and onRelease
     * quits the looper.
     */
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Set by whichever start path ran last; doScanTrigger reads it to choose between restarting
     * the software scanner and triggering the device scanner. It stays 0 until the first start.
     */
    private int scannerType = 0;  //当前扫码器类型
    private final SurfaceHolder surfaceHolder;
    private ScannerDecode scannerDecode;
    /**
     * Time of the last reported result in milliseconds; starting at 0 lets the first scan through.
     */
    private long lastTime = 0L;

    public CommonScanner(Context context, OnReceiveDataListener listener) {
        this(context, null, listener);
    }

    CommonScanner(Context context, SurfaceHolder surfaceHolder, OnReceiveDataListener listener) {
        super(context, listener);
        this.surfaceHolder = surfaceHolder;
        this.scannerDecode = new ScannerDecode(context);
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    @Override
    protected void onStart() {
        // Posted rather than run inline, so the caller does not wait for the decoder to open.
        handler.post(this::doStart);
    }

    private synchronized void doStart() {
        try {
            // Any Throwable, not just Exception, is logged and traced, so a failing start does not
            // end the handler thread.
            startInner();
        } catch (Throwable e) {
            LogUtils.e(TAG, "内置扫码枪->doStart error: " + e, e);
            PTracer.traceFailure("scanCode", "scan_start", "innerScan", "innerBackup", "" + e.getMessage(), "内置扫码枪启动异常", "Throwable: " + e);
        }
    }

    private void startInner() {
        if (Product.isSupportSoftwareScanner() && surfaceHolder != null) {
            //开启摄像头
            startWithSoftWareScanner(surfaceHolder);
        } else {
            //启动设备摄像头
            startWithDefault();
        }
    }

    private void startWithSoftWareScanner(SurfaceHolder surfaceHolder) {
        this.scannerType = SCANNER_TYPE_SOFT;
        LogUtils.i(TAG, "startWithSoftWareScanner, process:" + Scanner.getProcessNameByAMS(AppContextKt.getAppContext()) + ", thread:" + Thread.currentThread());
        // Each decoded result is reported, then the scanner is re-armed through doScanTrigger.
        scannerDecode.startSoftwareScanCode(result -> {
            received(result);
            doScanTrigger();
        }, surfaceHolder);
    }

    private void startWithDefault() {
        LogUtils.i(TAG, "startWithDefault, process:" + Scanner.getProcessNameByAMS(AppContextKt.getAppContext()) + ", thread:" + Thread.currentThread());
        this.scannerType = SCANNER_TYPE_DEFAULT;
        try {
            scannerDecode.startScanCode(result -> {
                LogUtils.i(TAG, "CommonScanner # startScanCode :" + result);
                received(result);
                doScanTrigger();
            });
        } catch (Exception e) {
            LogUtils.e(TAG, "CommonScanner#startWithDefault" + e.getMessage(), true);
        }
    }

    @Override
    protected void onStop() {
        handler.post(this::doStop);
    }

    private synchronized void doStop() {
        LogUtils.i(TAG, "onStop, process:" + getProcessNameByAMS(AppContextKt.getAppContext()));
        try {
            scannerDecode.stopScanCode();
        } catch (Exception e) {
            LogUtils.e(TAG, "onStop->" + e.getMessage(), true);
        }
    }

    /**
     * Stops the decoder and releases the software decoder when the decoder reports code type 2.
     * The field is then cleared so doScanTrigger stops re-arming. Quitting the looper ends the
     * handler thread, so starts or stops posted after this are not run.
     */
    @Override
    protected synchronized void onRelease() {
        LogUtils.i(TAG, "onRelease, process:" + getProcessNameByAMS(AppContextKt.getAppContext()));
        try {
            scannerDecode.stopScanCode();
            int scannerCodeType = scannerDecode.getScannerCodeType();
            if (2 == scannerCodeType) {
                scannerDecode.releaseSoftwareScanCode();
            }
            scannerDecode = null;
            if (handler != null) {
                handler.getLooper().quit();
                handlerThread = null;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "onRelease->" + e.getMessage(), true);
        }
    }

    @Override
    protected void received(String result) {
        // 间隔时间内只上报一次扫码结果，防止相机持续重复扫码
        long currentTime = System.currentTimeMillis();
        // Example with the 5000 ms window: a result at 10000 is reported and sets lastTime; one at
        // 13000 (gap 3000) is dropped; one at 15001 (gap 5001) is reported. Dropped results still
        // lead to doScanTrigger, so scanning goes on.
        if (currentTime - lastTime > MAX_INTERVAL_TIME) {
            super.received(result);
            lastTime = currentTime;
        }
    }

    //扫码后
    private synchronized void doScanTrigger() {
        // Returns once release has cleared the decoder, so callbacks that arrive after release do
        // not restart it.
        if (scannerDecode == null) {
            return;
        }
        // Software mode releases the decoder and runs doStart again on the callback's thread to
        // open a fresh session. Device mode only asks the decoder to trigger another scan.
        if (scannerType == SCANNER_TYPE_SOFT) {
            scannerDecode.releaseSoftwareScanCode();
            doStart();
        } else {
            scannerDecode.doScanTrigger();
        }
    }

}
