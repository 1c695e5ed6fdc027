/*
 * Base for the built-in scanners: newScanner picks the implementation, and the final start, stop
 * and release methods forward to the subclass hooks. received turns a raw decoded string into a
 * ScannerResult and delivers it to the listener on the UI thread. Subclasses call received for
 * every result they accept.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.internal;

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum;
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.AppContextKt;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.view.SurfaceHolder;

import com.jalsatra.onpos.utils.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置扫码枪抽象
 *
 */
public abstract class Scanner {
    private static final String TAG = "Scanner";
    private OnReceiveDataListener listener;

    public static Scanner newScanner(Context context, OnReceiveDataListener receiveDataListener) {
        return newScanner(context, null, receiveDataListener);
    }

    public static Scanner newScanner(Context context, SurfaceHolder cameraViewHolder, OnReceiveDataListener receiveDataListener) {
        Scanner scanner;
        // Either check is enough to choose HyScanner; every other product gets CommonScanner.
        if (Product.isBrandHongYun() || Product.isSupportExternalSoftwareScanner()) {
            LogUtils.i(TAG, "HyScanner,context:" + AppContextKt.getAppContext());
            scanner = new HyScanner(context, cameraViewHolder, receiveDataListener);
        } else {
            LogUtils.i(TAG, "CommonScanner,context:" + AppContextKt.getAppContext());
            scanner = new CommonScanner(context, cameraViewHolder, receiveDataListener);
        }
        return scanner;
    }

    Scanner(Context context, OnReceiveDataListener listener) {
        this.listener = listener;
    }

    public final void start() {
        onStart();
    }

    protected abstract void onStart();

    public final void stop() {
        onStop();
    }

    protected abstract void onStop();

    public final void release() {
        onRelease();
    }

    protected abstract void onRelease();

    //子类都调用。免得把消息函数重写几次
    protected void received(String result) {
        // Without a listener the result is dropped and nothing is traced.
        if (null != listener) {
            // Removes every CRLF pair, e.g. "123\r\n" becomes "123"; a lone \r or \n is kept.
            result = result.replace("\r\n", "");
            List<PVEnum> pvEnumList = new ArrayList<>();
            pvEnumList.add(PVEnum.INNER);
            ScannerResult scannerResult = new ScannerResult();
            scannerResult.assignScanner(pvEnumList);
            scannerResult.setResult(result);
            scannerResult.setScan(true);
            LogUtils.i(TAG, "Scanner#内置扫码枪的扫码结果：" + scannerResult + ", Listener: " + (listener != null));
            // The listener always runs on the UI thread, while the trace call below runs on the
            // caller's thread.
            ThreadUtils.runOnUiThread(() -> listener.onReceiveData(scannerResult));
            PTracer.traceSuccess("scanCode", "scan_success", "innerScan", "innerBackup", result);
        }
    }

    /**
     * Returns the pid and process name joined by "->", e.g. "1234->" followed by the name. With a
     * null context, no process list or no matching pid, only "1234->" is returned.
     */
    public static String getProcessNameByAMS(Context context) {
        if (context == null) return Process.myPid() + "->";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        if (list == null) return Process.myPid() + "->";
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (info.pid == Process.myPid()) {
                return Process.myPid() + "->" + info.processName;
            }
        }
        return Process.myPid() + "->";
    }

}
