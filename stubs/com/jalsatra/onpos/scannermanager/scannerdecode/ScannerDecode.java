// Stand-in for the device maker's built-in scanner decoder (onpos ScannerDecode; the vendor SDK and the scan
// head can't be had). A started decoder is armed: the next code the head reads goes to its callback, and
// doScanTrigger arms it for the one after. No scan head is here, so a read code is handed in with
// ScannerDecode.scan(code), which answers whether an armed decoder took it.
package com.jalsatra.onpos.scannermanager.scannerdecode;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ScannerDecode {

    /** scan-code types: 1 the scan head, 2 software decoding of the camera preview */
    private static final int TYPE_HEAD = 1, TYPE_SOFTWARE = 2;

    private static final Set<ScannerDecode> STARTED = new CopyOnWriteArraySet<>();

    public interface ScanCodeCallback {
        void onScanCode(String result);
    }

    private volatile ScanCodeCallback callback;
    private volatile boolean armed;
    private volatile int scannerCodeType;

    public ScannerDecode(Context context) {
    }

    /** a code read by the scan head; true when a started, armed decoder took it */
    public static boolean scan(String code) {
        boolean taken = false;
        for (ScannerDecode decoder : STARTED) {
            ScanCodeCallback cb = decoder.callback;
            if (decoder.armed && cb != null) {
                decoder.armed = false;
                cb.onScanCode(code);
                taken = true;
            }
        }
        return taken;
    }

    public void startScanCode(ScanCodeCallback callback) {
        start(callback, TYPE_HEAD);
    }

    public void startSoftwareScanCode(ScanCodeCallback callback, SurfaceHolder surfaceHolder) {
        start(callback, TYPE_SOFTWARE);
    }

    private void start(ScanCodeCallback callback, int type) {
        this.callback = callback;
        this.scannerCodeType = type;
        this.armed = true;
        STARTED.add(this);
    }

    public void doScanTrigger() {
        if (callback != null) {
            armed = true;
        }
    }

    public int getScannerCodeType() {
        return scannerCodeType;
    }

    public void stopScanCode() {
        armed = false;
        callback = null;
        STARTED.remove(this);
    }

    public void releaseSoftwareScanCode() {
        if (scannerCodeType == TYPE_SOFTWARE) {
            stopScanCode();
        }
    }
}
