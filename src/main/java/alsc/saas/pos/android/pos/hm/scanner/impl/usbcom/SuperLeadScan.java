/*
 * Reads barcodes from a SuperLead scan box, found as a character device node by its USB VID/PID,
 * using the vendor Scanner created by ScannerHelper. start finds the node, opens a Scanner and
 * sets isStartSuperLead. It then launches a worker loop that blocks on read, strips line breaks
 * and posts each result to the listener on the UI thread. stop closes the current Scanner and
 * clears the flag, which ends the loop together with its check that the loop's Scanner is still
 * mScanner. Registering or clearing the listener drives start and stop, and so do SUPERLEAD status
 * events.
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

import com.superlead.sdk.Scanner;
import com.superlead.sdk.ScannerHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuperLeadScan implements IUsbComScan, IUsbAction {

    public static final String TAG = "ScannerSuperLeadScan";
    /**
     * 斯普锐扫码盒子的 {VID, PID}
     */
    private final int[][] SUPER_LEAD_ARRY = {{11734, 9930}, {11734, 9931}};

    private static SuperLeadScan mInstance;
    private final Context mAppContext;
    private OnReceiveDataListener mOnReceiveDataListener;

    /**
     * 是否开启 斯普锐串口模式
     */
    private volatile boolean isStartSuperLead;
    /**
     * Current Scanner, read by the worker thread; each start replaces it, and any loop whose
     * Scanner no longer matches it exits.
     */
    private volatile Scanner mScanner;

    @Override
    public void receiveStatus(PVEnum usbPvEnum, SwitchEnum switchEnum, boolean isNewApi, String serialNumber) {
        // Only SUPERLEAD events act: CLOSE calls stop, and any other switch value calls start,
        // which returns at once when the flag is set or no device node exists.
        PVEnum pvEnum = PVEnum.findPvEnumByScannerId(usbPvEnum.getScannerId().getScannerId());
        if (pvEnum.getScannerId() == ScannerIdEnum.SUPERLEAD) {
            LogUtils.i(TAG, "receiveStatus#SUPERLEAD->" + pvEnum.getScannerId() + "监听到状态" + switchEnum + ",isStartSuperLead:" + isStartSuperLead, true);
            if (switchEnum == SwitchEnum.CLOSE) {
                stop();
            } else {
                start();
            }
        }
    }

    /**
     * Returns the single shared instance; only the context of the first call is stored.
     */
    public static SuperLeadScan newInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SuperLeadScan(context);
        }
        return mInstance;
    }

    private SuperLeadScan(Context context) {
        mAppContext = context.getApplicationContext();
    }


    /**
     * 查找斯普锐盒子路径
     */
    private String findSuperLeadPath() {
        // Returns the first non-empty node, or an empty string when neither pair matches, which
        // start treats as no device.
        for (int[] ints : SUPER_LEAD_ARRY) {
            String charNodeByUSBid = DeviceNodeUtil.getCharNodeByUSBid(ints[0], ints[1]);
            if (!TextUtils.isEmpty(charNodeByUSBid)) {
                return charNodeByUSBid;
            }
        }
        return "";
    }

    /**
     * 打开斯普锐
     */
    @Override
    public void start() {
        if (isStartSuperLead) {
            return;
        }
        String path = findSuperLeadPath();
        // With no device, start returns quietly and the flag stays false, so a later start or
        // status event retries.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // 构造Scanner实例
        mScanner = ScannerHelper.INSTANCE.create(path, mAppContext);
        try {
            mScanner.open();
            LogUtils.i(TAG, "斯普锐扫码盒子开启串口成功");
            // 读取线程依赖此标志，须在启动线程前置位
            isStartSuperLead = true;
            if (mScanner != null) {
                // The loop runs until stop clears the flag, a newer start replaces the scanner, or a
                // read fails. Each read takes at most 1024 bytes.
                final Scanner scanner = mScanner;
                // The loop uses the captured local rather than mScanner, so a later start cannot
                // redirect an old thread to the new Scanner.
                ThreadUtils.runOnWorkThread(() -> {
                    // 开启着
                    while (isStartSuperLead && scanner == mScanner) {
                        byte[] buffer = new byte[1024];
                        int size = 0;
                        try {
                            // A failed read closes this scanner and ends the loop.
                            size = scanner.read(buffer);
                        } catch (IOException e) {
                            LogUtils.e(TAG, "SuperLeadScan 读取size异常", true);
                            e.printStackTrace();
                            // Only the thread whose Scanner is still current calls stop, so a
                            // stale loop cannot close a Scanner opened by a newer start.
                            if (scanner == mScanner) {
                                stop();
                            }
                            break;
                        }
                        // A read that returns zero or less delivers nothing, and the loop reads
                        // again into a fresh buffer.
                        if (size > 0) {
                            byte[] b = new byte[size];
                            // Example: a 15-byte read of "6901234567890\r\n" copies those 15
                            // bytes, and the regex removes the break to give "6901234567890"; text
                            // without a line break is passed on untrimmed.
                            System.arraycopy(buffer, 0, b, 0, size);
                            String result = new String(b, 0, size);
                            LogUtils.i(TAG, "斯普锐扫码原始内容 " + result + ",mOnReceiveDataListener=" + (mOnReceiveDataListener != null));
                            Pattern compile = Pattern.compile("(\r\n|\r|\n|\n\r)");
                            Matcher matcher = compile.matcher(result);
                            if (matcher.find()) {
                                result = matcher.replaceAll("");
                                result = result.trim();
                            }
                            LogUtils.i(TAG, "斯普锐扫码内容: " + result + ", Listener: " + (mOnReceiveDataListener != null));
                            String finalResult = result;
                            ThreadUtils.runOnUiThread(() -> {
                                // The listener is read when the UI task runs, so a scan still
                                // queued when the listener is cleared is dropped.
                                if (mOnReceiveDataListener != null) {
                                    ScannerResult scannerResult = new ScannerResult();
                                    scannerResult.setResult(finalResult);
                                    List<PVEnum> pvEnumList = new ArrayList<>();
                                    pvEnumList.add(PVEnum.SEVENONEEIGHTONE_USB_COM);
                                    scannerResult.assignScanner(pvEnumList);
                                    scannerResult.setScan(true);
                                    mOnReceiveDataListener.onReceiveData(scannerResult);
                                }
                            });

                            // Traced on the worker thread for every non-empty read, whether or not
                            // a listener received it.
                            PTracer.traceSuccess("scanCode", "scan_success", "usbcom", "SuperLead", result);
                        }
                    }
                });

            }
        } catch (Throwable t) {
            // A failure in open is logged and traced and leaves the flag false, so a later start
            // tries again.
            LogUtils.e(TAG, "start, 斯普锐扫码盒子开启串口失败: " + t, t);
            PTracer.traceFailure("scanCode", "scan_start", "usbcom", "DeWo", t.getMessage() + "", "斯普锐扫码盒子开启串口失败", "Throwable: " + t);
        }
    }


    /**
     * 关闭斯普锐
     */
    @Override
    public void stop() {
        // Closes the current Scanner if one was ever created; the flag is cleared even when close
        // throws, which ends the read loop at its next condition check.
        if (mScanner != null) {
            try {
                mScanner.close();
                LogUtils.i(TAG, "关闭斯普锐扫码盒子 ");
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(TAG, "斯普锐扫码盒子stop关闭方法异常:" + e.getMessage(), true);
            }
        }
        isStartSuperLead = false;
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
        // start runs before the listener is stored; reads that arrive in between find no listener
        // and are dropped.
        this.mOnReceiveDataListener = onReceiveDataListener;
    }

    @Override
    public void unRegisterReceiveDataListener() {
        stop();
        this.mOnReceiveDataListener = null;
    }

    @Override
    public boolean isRegisterReceiveDataListener() {
        return mOnReceiveDataListener != null;
    }
}
