/*
 * Reads barcodes from a Newland scanner through the vendor NLDevice stream, created for the CDC
 * device class. start chooses one of two open paths by the runtime type of the device object: a
 * fixed UART node with a byte callback, or a USB open with a listener for plug and receive events.
 * Both paths decode each chunk, strip line breaks, and post a ScannerResult tagged
 * NLS_OY20_USB_COM to the registered listener on the UI thread. isStartNewWorld is set only after
 * a successful open and cleared by stop, and it gates both start and data delivery. Registering or
 * clearing the listener drives start and stop, and so do receiveStatus events for the NEW_LAND id.
 */
package alsc.saas.pos.android.pos.hm.scanner.impl.usbcom;

import alsc.saas.pos.android.pos.hm.scanner.ennum.PVEnum;
import alsc.saas.pos.android.pos.hm.scanner.ennum.ScannerIdEnum;
import alsc.saas.pos.android.pos.hm.scanner.ennum.SwitchEnum;
import alsc.saas.pos.android.pos.hm.scanner.impl.entity.ScannerResult;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbAction;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.IUsbComScan;
import alsc.saas.pos.android.pos.hm.scanner.interfaces.OnReceiveDataListener;
import alsc.saas.pos.peripheral.common.help.ThreadUtils;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;

import com.nlscan.nlsdk.NLDevice;
import com.nlscan.nlsdk.NLDeviceStream;
import com.nlscan.nlsdk.NLUartStream;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewLandUsbScan implements IUsbComScan, IUsbAction {

    private static final String TAG = "ScannerNewLandUsbScan";
    private static NewLandUsbScan mInstance;
    /**
     * Application context, kept in place of the caller's context and passed to the USB open path.
     */
    private final Context mAppContext;

    private OnReceiveDataListener mOnReceiveDataListener;
    /**
     * 是否开启 新大陆 串口模式
     */
    private boolean isStartNewWorld;

    /**
     * One device object for the instance's whole life; stop closes it and a later start opens the
     * same object again.
     */
    private NLDeviceStream mNLDevice = new NLDevice(NLDeviceStream.DevClass.DEV_CDC);

    /**
     * Returns the single shared instance; only the context of the first call is stored.
     */
    public static NewLandUsbScan newInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NewLandUsbScan(context);
        }
        return mInstance;
    }

    private NewLandUsbScan(Context context) {
        mAppContext = context.getApplicationContext();
    }

    /**
     * 开启扫码枪
     */
    @Override
    public void start() {
        // 已开启则返回
        if (isStartNewWorld) {
            return;
        }
        // When the device object is a UART stream, the scanner is opened on a fixed serial node at
        // 115200 baud instead of through USB.
        if (mNLDevice.getDevObj().getClass().equals(NLUartStream.class)) {
            String newLandCom = "/dev/ttyAMA0";
            // open returning false leaves the flag false and returns, so a later start can retry.
            if (!mNLDevice.open(newLandCom, 115200, (buff, Count) -> {
                // Chunks are dropped when no listener is registered or the flag is still false,
                // which includes bytes that arrive before open has returned and the flag is set.
                if (mOnReceiveDataListener == null) {
                    LogUtils.i(TAG, "start, 串口模式新大陆扫码枪结果, onReceiveDataListener is null");
                    return;
                }
                if (isStartNewWorld) {
                    String result = new String(buff, 0, Count);
                    LogUtils.i(TAG, "start, 新大陆扫码枪获取内容: " + result);
                    ThreadUtils.runOnUiThread(() -> {
                        // Example: "ABC123\r\n" becomes "ABC123"; text without any line break is
                        // passed on as received, not trimmed.
                        Pattern compile = Pattern.compile("(\r\n|\r|\n|\n\r)");
                        Matcher matcher = compile.matcher(result);
                        ScannerResult scannerResult = new ScannerResult();
                        if (matcher.find()) {
                            scannerResult.setResult(matcher.replaceAll("").trim());
                        } else {
                            scannerResult.setResult(result);
                        }
                        List<PVEnum> pvEnumList = new ArrayList<>();
                        pvEnumList.add(PVEnum.NLS_OY20_USB_COM);
                        scannerResult.assignScanner(pvEnumList);
                        LogUtils.i(TAG, "start, 串口模式新大陆扫码枪结果: " + scannerResult);
                        // The listener is read once into a local so that the null check and the
                        // call use the same reference, even if the field is cleared in between.
                        OnReceiveDataListener listener = mOnReceiveDataListener;
                        if (listener != null) {
                            listener.onReceiveData(scannerResult);
                        }
                    });
                    PTracer.traceSuccess("scanCode", "scan_success", "usbcom", "NLS", result);
                }
            })) {
                // 使用串口模式失败关闭
                isStartNewWorld = false;
                return;
            }
        } else {
            // USB path: the listener receives plug events, which are only logged, and the incoming
            // data.
            if (!mNLDevice.open(mAppContext, new NLDeviceStream.NLUsbListener() {
                @Override
                public void actionUsbPlug(int flag) {
                    if (flag == 1) {
                        LogUtils.i(TAG, "新大陆SDK设备插入");
                    } else {
                        LogUtils.i(TAG, "新大陆SDK设备拔出");
                    }
                }

                @Override
                public void actionUsbRecv(byte[] buff, int Count) {
                    if (mOnReceiveDataListener == null) {
                        LogUtils.i(TAG, "串口模式新大陆扫码枪结果2 onReceiveDataListener is null");
                        return;
                    }
                    // 开启着
                    if (isStartNewWorld) {
                        String result = new String(buff, 0, Count);
                        LogUtils.i(TAG, "新大陆扫码枪获取内容[actionUsbReceive]: " + result);
                        ThreadUtils.runOnUiThread(() -> {
                            // 开启着
                            if (isStartNewWorld && mOnReceiveDataListener != null) {
                                Pattern compile = Pattern.compile("(\r\n|\r|\n|\n\r)");
                                Matcher matcher = compile.matcher(result);
                                ScannerResult scannerResult = new ScannerResult();
                                if (matcher.find()) {
                                    scannerResult.setResult(matcher.replaceAll("").trim());
                                } else {
                                    scannerResult.setResult(result);
                                }
                                List<PVEnum> pvEnumList = new ArrayList<>();
                                pvEnumList.add(PVEnum.NLS_OY20_USB_COM);
                                scannerResult.assignScanner(pvEnumList);
                                scannerResult.setScan(true);
                                LogUtils.i(TAG, "串口模式新大陆扫码枪结果2: " + scannerResult);
                                mOnReceiveDataListener.onReceiveData(scannerResult);
                            }
                        });
                        // Traced for every chunk accepted on the receiving thread, even if the
                        // UI-thread check later drops it.
                        PTracer.traceSuccess("scanCode", "scan_success", "usbcom", "NLS", result);
                    }
                }
            })) {
                // 开启失败关闭
                isStartNewWorld = false;
                return;
            }
        }
        //开始扫描
        isStartNewWorld = true;
        LogUtils.i(TAG, "新大陆扫码枪开启扫描成功");
    }

    /**
     * 关闭扫码枪
     */
    @Override
    public void stop() {
        // 已开启，关闭
        if (isStartNewWorld) {
            // close is called only while the flag is set, so repeated stop calls do nothing.
            mNLDevice.close();
            isStartNewWorld = false;
            LogUtils.i(TAG, "新大陆扫码枪关闭监听扫描");
        }
    }

    @Override
    public void registerReceiver() {
        LogUtils.i(TAG, "NewLandUsbScan#registerReceiver");
        // Adds this object to the shared ScannerUsbCenter; unregisterReceiver removes it again.
        ScannerUsbCenter.getInstance().addScannerUsb(this);
    }

    @Override
    public void unregisterReceiver() {
        LogUtils.i(TAG, "NewLandUsbScan#unregisterReceiver");
        ScannerUsbCenter.getInstance().removeScannerUsb(this);
    }

    @Override
    public void registerReceiveDataListener(OnReceiveDataListener onReceiveDataListener) {
        // 开始监听
        start();
        // start runs before the listener is stored; data received in between is dropped by the
        // null-listener checks.
        this.mOnReceiveDataListener = onReceiveDataListener;
    }

    @Override
    public void unRegisterReceiveDataListener() {
        // The device is closed before the listener is cleared.
        stop();
        this.mOnReceiveDataListener = null;
    }

    @Override
    public boolean isRegisterReceiveDataListener() {
        return mOnReceiveDataListener != null;
    }

    @Override
    public void receiveStatus(PVEnum usbPvEnum, SwitchEnum switchEnum, boolean isNewApi, String serialNumber) {
        // Normalizes the reported enum by scanner id and acts only on NEW_LAND events: CLOSE
        // stops, and any other switch value starts, which returns at once if already open.
        PVEnum pvEnum = PVEnum.findPvEnumByScannerId(usbPvEnum.getScannerId().getScannerId());
        if (pvEnum.getScannerId() == ScannerIdEnum.NEW_LAND) {
            LogUtils.i(TAG, "receiveStatus#新大陆->" + pvEnum.getScannerId() + ",监听到状态" + switchEnum + ",isStartNewWorld:" + isStartNewWorld, true);
            if (switchEnum == SwitchEnum.CLOSE) {
                stop();
            } else {
                start();
            }
        }
    }
}
