/*
 * Serves as a fallback holder for USB-to-serial scanner implementations. A single lazily created
 * instance fills a list of IUsbComScan objects when it is built. Every public method then forwards
 * the same call to each scanner in list order. When checkHardwareServiceAbility returns true the
 * list stays empty, so every forwarder does nothing and the listener query returns false.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.usbcom;

import alsc.saas.pos.android.pos.hm.scanner.impl.external.HardwareServiceCheckKt;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbComScan;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * usb转串口模块扫码枪的兜底管理类
 */
public class UsbComScannerManager {

    /**
     * Built once by getInstance; the Context passed on later calls is ignored.
     */
    private static UsbComScannerManager mInstance;

    private final List<IUsbComScan> mIUsbScanList = new ArrayList<>();

    private UsbComScannerManager(Context context) {

        // Returning here leaves the list empty rather than null, so the loops in the forwarding
        // methods still run safely with zero items.
        if (HardwareServiceCheckKt.checkHardwareServiceAbility()) {
            return;
        }
        // usb兜底的串口扫码快
        LogUtils.i("UsbComScannerManager","走兜底的串口模式扫码枪", true);
        // The order of these adds sets the order in which each forwarder reaches the scanners.
        mIUsbScanList.add(DeWoUsbScan.newInstance(context));
        mIUsbScanList.add(NewLandUsbScan.newInstance(context));
        mIUsbScanList.add(SuperLeadScan.newInstance(context));
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances.
     */
    public synchronized static UsbComScannerManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UsbComScannerManager(context);
        }
        return mInstance;
    }

    public void start() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.start();
        }
    }

    public void stop() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.stop();
        }
    }

    public void registerReceiver() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.registerReceiver();
        }
    }

    public void unregisterReceiver() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.unregisterReceiver();
        }
    }

    public void registerReceiveDataListener(OnReceiveDataListener receiveDataListener) {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.registerReceiveDataListener(receiveDataListener);
        }
    }

    public void unRegisterReceiveDataListener() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            mIUsbScan.unRegisterReceiveDataListener();
        }
    }

    /**
     * True as soon as any one scanner reports a listener; false when none does or the list is
     * empty.
     */
    public boolean isRegisterReceiveDataListener() {
        for (IUsbComScan mIUsbScan : mIUsbScanList) {
            if (mIUsbScan.isRegisterReceiveDataListener()) {
                return true;
            }
        }
        return false;
    }
}
