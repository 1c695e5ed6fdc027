/*
 * Single entry point for card reading. On first use it picks a reader backend:
 * PeripheralCardReader when the hardware service check passes, else ThirdSdkCardReader. It traces
 * which backend was chosen, then forwards every call to it after logging the arguments.
 * setReadCardApi can swap the backend, and later calls go to whatever was set last. Results reach
 * the caller only through IReadCardCallback.
 */
package alsc.saas.pos.android.pos.hm.cardreader;

import alsc.saas.pos.android.pos.hm.cardreader.enums.CardReaderType;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardApi;
import alsc.saas.pos.android.pos.hm.cardreader.interfaces.IReadCardCallback;
import alsc.saas.pos.android.pos.hm.scanner.impl.external.HardwareServiceCheckKt;
import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import android.content.Context;

public class CardReaderManager {
    private static final String TAG = CardReaderManager.class.getSimpleName();
    /**
     * Set by the constructor in both branches. If setReadCardApi is given null, every forwarding
     * method below throws NullPointerException.
     */
    private IReadCardApi readCardApi = null;

    public static CardReaderManager getInstance() {
        return Holder.manager;
    }

    /**
     * Holder idiom: the JVM initializes Holder, and so runs the constructor and its hardware
     * check, only on the first getInstance call. Class initialization makes that creation
     * thread-safe.
     */
    private static class Holder {
        private static final CardReaderManager manager = new CardReaderManager();
    }

    private CardReaderManager() {
        if (HardwareServiceCheckKt.checkHardwareServiceAbility()) {
            readCardApi = new PeripheralCardReader();
            LogUtils.i(TAG, "init, 读卡器走硬件服务进行读卡");
            // The hardware service version is traced in both branches, concatenated with "" so the
            // value is logged as text.
            PTracer.traceSuccess("cardReader", "init", "hardware_service", "", HardwareServiceCheckKt.getHardwareServiceVersion() + "");
        } else {
            readCardApi = new ThirdSdkCardReader();
            LogUtils.i(TAG, "init, 读卡器走第三方SDK进行读卡");
            PTracer.traceSuccess("cardReader", "init", "third_sdk", "", HardwareServiceCheckKt.getHardwareServiceVersion() + "");
        }
    }

    /**
     * There is no null check or locking here; calls made after this returns go to the new api.
     */
    public void setReadCardApi(IReadCardApi api) {
        LogUtils.i(TAG, "setReadCardApi, api: " + api + ", readCardApi: " + readCardApi);
        this.readCardApi = api;
    }

    public void getConnectedCarReaderList(Context context, IReadCardCallback callback) {
        LogUtils.i(TAG, "getConnectedCarReaderList, callback: " + callback);
        this.readCardApi.getConnectedCarReaderList(context, callback);
    }

    public void connectDevice(Context context, @CardReaderType int readCarderType, IReadCardCallback callback) {
        LogUtils.i(TAG, "connectDevice, readCarderType: " + readCarderType + ", callback: " + callback);
        this.readCardApi.connectDevice(context, readCarderType, callback);
    }

    public void readCardNumber(Context context, IReadCardCallback callback, boolean isDelay, boolean isDisConnect) {
        LogUtils.i(TAG, "readCardNumber, isDelay: " + isDelay + ", isDisConnect: " + isDisConnect + ", callback: " + callback);
        this.readCardApi.readCardNumber(context, callback, isDelay, isDisConnect);
    }

    public void readCardConnAndReadNumber(Context context, @CardReaderType int readCarderType, IReadCardCallback callback, boolean isDelay, boolean isDisConnect) {
        LogUtils.i(TAG, "readCardConnAndReadNumber, readCarderType: " + readCarderType + ", isDelay: " + isDelay + ", isDisConnect: " + isDisConnect + ", callback: " + callback);
        this.readCardApi.readCardConnAndReadNumber(context, readCarderType, callback, isDelay, isDisConnect);
    }

    public void disConnectDevice() {
        LogUtils.i(TAG, "disConnectDevice, readCardApi: " + readCardApi);
        this.readCardApi.disConnectDevice();
    }
}
