/*
 * Reads barcodes from an XN-7100 scanner attached as a USB serial device, through the
 * SerialPortUtil singleton. start looks up the device node by the older VID/PID pair first and
 * then by the newer one. It opens the port and installs a callback that turns each received byte
 * chunk into a ScannerResult, which is delivered on the UI thread; stop closes the port. The
 * isStartDeWoScan flag keeps start from opening the port twice and is cleared by stop. Registering
 * or clearing the listener drives start and stop, and so do receiveStatus events for either DeWo
 * scanner id.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.usbcom;

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum;
import alsc.saas.pos.android.pos.hm.scanner.ennum.ScannerIdEnum;
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum;
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbComScan;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.android.pos.hm.utlis.DeviceNodeUtil;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;
import android.text.TextUtils;

import com.dewo.tzc.dewoserialport.util.SerialPortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeWoUsbScan implements IUsbComScan, IUsbAction {

    private static final String TAG = "ScannerDeWoUsbScan";
    /**
     * Shared instance handed out by newInstance; it is created on the first call and reused
     * afterwards.
     */
    private static DeWoUsbScan mInstance;

    /**
     * 是否开启 XN-7100串口模式
     */
    private boolean isStartDeWoScan;

    /**
     * Returns the single shared instance; the constructor does not keep the context, so no call's
     * context is used.
     */
    public static DeWoUsbScan newInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeWoUsbScan(context);
        }
        return mInstance;
    }

    private OnReceiveDataListener onReceiveDataListener;

    private DeWoUsbScan(Context context) {
    }

    /**
     * 开启扫码枪
     */
    @Override
    public void start() {
        // Guard keeps a second start from reinstalling the callback on a port that is already
        // open; the flag is set only after startSerialPort returns without throwing.
        if (isStartDeWoScan) {
            return;
        }
        SerialPortUtil mSerialPortUtil = SerialPortUtil.getInstance();
        try {
            // 先按旧款 VID/PID 查找，找不到再按新款查找
            String charNodeByUSBid = DeviceNodeUtil.getCharNodeByUSBid(PVEnum.XN_7100_USB_COM.getVid(), PVEnum.XN_7100_USB_COM.getPid());
            boolean isNew = false;
            // Only a null result triggers the lookup for the newer model; isNew then records which
            // PVEnum results are tagged with, even if that second lookup also finds nothing.
            if (charNodeByUSBid == null) {
                charNodeByUSBid = DeviceNodeUtil.getCharNodeByUSBid(PVEnum.XN_7100_USB_COM_NEW.getVid(), PVEnum.XN_7100_USB_COM_NEW.getPid());
                isNew = true;
            }
            // With no device node found, nothing is opened and the flag stays false, so a later
            // start repeats the search.
            if (!TextUtils.isEmpty(charNodeByUSBid)) {
                mSerialPortUtil.setPath(charNodeByUSBid);
                // Copied into an effectively final local because isNew is reassigned and so cannot
                // be captured by the lambda.
                boolean finalIsNew = isNew;
                mSerialPortUtil.setSerilaPortResult(bRec -> {
                    // Decodes the whole chunk with the platform default charset, so the text may
                    // still carry the scanner's trailing line break.
                    String result = new String(bRec.bRec);
                    LogUtils.i(TAG, "start, 德沃串口模式返回原始结果: " + result + ", Listener: " + (onReceiveDataListener != null));
                    ThreadUtils.runOnUiThread(() -> {
                        // The listener is read when the UI-thread task runs, not when the bytes
                        // arrive, so a scan still queued when the listener is cleared is dropped.
                        if (onReceiveDataListener != null) {
                            Pattern compile = Pattern.compile("(\r\n|\r|\n|\n\r)");
                            Matcher matcher = compile.matcher(result);
                            ScannerResult scannerResult = new ScannerResult();
                            // Example: "12345\r\n" matches, every line break is removed and the
                            // rest is trimmed to "12345"; text without a break is only trimmed.
                            if (matcher.find()) {
                                scannerResult.setResult(matcher.replaceAll("").trim());
                            } else {
                                scannerResult.setResult(result.trim());
                            }
                            List<PVEnum> pvEnumList = new ArrayList<>();
                            pvEnumList.add(finalIsNew ? PVEnum.XN_7100_USB_COM_NEW : PVEnum.XN_7100_USB_COM);
                            scannerResult.assignScanner(pvEnumList);
                            scannerResult.setScan(true);
                            LogUtils.i(TAG, "start, 德沃串口模式返回结果: " + scannerResult);
                            onReceiveDataListener.onReceiveData(scannerResult);
                        }
                    });

                    // Traced on the callback thread for every chunk, whether or not a listener
                    // received it.
                    PTracer.traceSuccess("scanCode", "scan_success", "usbcom", "DeWo", result);
                });
                mSerialPortUtil.startSerialPort(0);
                isStartDeWoScan = true;
            }
        } catch (Throwable t) {
            // Any failure, including one from the node lookup, is logged and traced and leaves the
            // flag false, so a later start tries again.
            LogUtils.e(TAG, "start, 德沃串口模式返回结果异常: " + t, t);
            PTracer.traceFailure("scanCode", "scan_start", "usbcom", "DeWo", t.getMessage() + "", "德沃串口模式返回结果异常", "Throwable: " + t);
        }
    }

    /**
     * 关闭扫码枪
     */
    @Override
    public void stop() {
        SerialPortUtil mSerialPortUtil = SerialPortUtil.getInstance();
        try {
            // Closes without checking the flag; the flag is cleared only when closeSerialPort
            // returns normally.
            mSerialPortUtil.closeSerialPort();
            isStartDeWoScan = false;
            LogUtils.e(TAG, "dewo关闭");
        } catch (Exception e) {
            LogUtils.e(TAG, "dewo#关闭异常->" + e.getMessage(), true);
        }
    }

    @Override
    public void registerReceiver() {
        ScannerUsbCenter.getInstance().addScannerUsb(this);
    }

    @Override
    public void unregisterReceiver() {
        ScannerUsbCenter.getInstance().removeScannerUsb(this);
    }

    @Override
    public void registerReceiveDataListener(OnReceiveDataListener onReceiveDataListener) {
        // 开始监听
        start();
        // start runs before the listener is stored; registering again while the port is open only
        // replaces the listener.
        this.onReceiveDataListener = onReceiveDataListener;
    }

    @Override
    public void unRegisterReceiveDataListener() {
        // The port is closed before the listener is cleared.
        stop();
        this.onReceiveDataListener = null;
    }

    @Override
    public boolean isRegisterReceiveDataListener() {
        return onReceiveDataListener != null;
    }


    @Override
    public void receiveStatus(PVEnum usbPvEnum, SwitchEnum switchEnum, boolean isNewApi, String serialNumber) {
        // Normalizes the reported enum through its scanner id and acts only on the two DeWo ids:
        // CLOSE stops the port, and any other switch value calls start, which returns at once if
        // the port is already open.
        PVEnum pvEnum = PVEnum.findPvEnumByScannerId(usbPvEnum.getScannerId().getScannerId());
        if (pvEnum.getScannerId() == ScannerIdEnum.NEW_DEWO || pvEnum.getScannerId() == ScannerIdEnum.OLD_DEWO) {
            LogUtils.i(TAG, "receiveStatus#德沃->" + pvEnum.getScannerId() + ",监听到状态" + switchEnum + ",isStartDeWoScan:" + isStartDeWoScan, true);
            if (switchEnum == SwitchEnum.CLOSE) {
                stop();
            } else {
                start();
            }
        }
    }
}
