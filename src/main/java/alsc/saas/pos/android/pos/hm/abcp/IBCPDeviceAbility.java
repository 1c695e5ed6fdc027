/*
 * Contract that BCPDeviceManager delegates every device call to. It holds tracing hooks for
 * success and failure, initialization steps, and query, open and close operations for the card,
 * NFC pay and NFC member devices. Each open method takes a config and a callback, while each close
 * method takes nothing. The implementation also exposes the init config and context it holds.
 */
package alsc.saas.pos.android.pos.hm.abcp;

import alsc.saas.pos.android.pos.hm.abcp.nfc.BCPNFCPayConfig;
import alsc.saas.pos.android.pos.hm.abcp.nfc.IBCPPayCallBack;
import alsc.saas.pos.android.pos.hm.abcp.nfc.INFCCardOpenCallback;
import alsc.saas.pos.android.pos.hm.abcp.nfc.NFCCardConfig;
import alsc.saas.pos.peripheral.common.error.ErrorBean;

import android.content.Context;

public interface IBCPDeviceAbility {
    String TAG = "BCPDevice";

    void traceSuccess(String action, String detail);

    /**
     * The manager calls this with an action, a detail string, an ErrorBean code and a message
     * whenever a delegated call throws.
     */
    void traceFailure(String action, String detail, ErrorBean err, String msg);


    boolean checkIoTDependApp();

    void initAlipayIotSDK();

    void initBCPSDK();

    void preInit(final Context context, final BCPInitConfig bcpInitConfig,
                 final IBCPInitCallback callback);

    void init(final Context context, final BCPInitConfig bcpInitConfig,
              final IBCPInitCallback callback);

    void queryDeviceInfo(DeviceQueryConfig config, final IDeviceQueryCallback callback);


    void openDevice(BCPCardConfig bcpCardConfig, final IBCPOpenCallback callback);

    void openNFCPayDevice(BCPNFCPayConfig nfcPayConfig, final IBCPPayCallBack callback);

    void openNFCMemberDevice(NFCCardConfig nfcCardConfig, final INFCCardOpenCallback callback);

    void closeDevice();

    void closeNFCDevice();

    void closeNFCMemberDevice();

    /**
     * Returns the config the implementation holds, of the same type passed to init.
     */
    BCPInitConfig getInitConfig();

    Context getContext();
}
