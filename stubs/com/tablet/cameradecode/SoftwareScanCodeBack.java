// Stand-in for the tablet camera-decode library (com.tablet.cameradecode; the vendor library and its camera
// can't be had). There is no camera to decode from here, so starting reports failure (false) and nothing is
// ever decoded; stop and release have nothing to end.
package com.tablet.cameradecode;

import android.view.SurfaceHolder;

public class SoftwareScanCodeBack {

    public interface SoftwareScanBackListener {
        void onScanBack(String value);
    }

    public static boolean startSoftwareScanCode(SoftwareScanBackListener listener) {
        return false;
    }

    public static boolean startSoftwareScanCode(SoftwareScanBackListener listener, SurfaceHolder surfaceHolder) {
        return false;
    }

    public static void stopSoftwareScanCode() {
    }

    public static void doSoftwareScanRelease() {
    }
}
