/*
 * Opens the cash box through Product only when the board reports support. A success trace is
 * recorded after the open call, and a failure trace with an error code if either call throws.
 */
package alsc.saas.pos.android.pos.hm.utlis;

import alsc.saas.pos.peripheral.common.log.LogUtils;
import alsc.saas.pos.peripheral.common.log.PTracer;

import com.jalsatra.onpos.utils.Product;

public class CaseBoxUtils {

    private static final String TAG = "CashBox";

    /**
     * 打开钱箱
     */
    public static void openCashBox() {
        // Catching Throwable keeps any error from the device layer from reaching the caller. The
        // caller gets no result either way, and an unsupported board only produces the log line.
        try {
            boolean isSupportCashBox = Product.isSupportBoardCashbox();
            LogUtils.i(TAG, "openCashBox: " + isSupportCashBox);
            if (isSupportCashBox) {
                Product.doOpenCashBox();
                PTracer.traceSuccess("cashBox", "open", "hardware_service", null, null);
            }
        } catch (Throwable throwable) {
            LogUtils.e(TAG, "openCashBox, Throwable: " + throwable, throwable);
            PTracer.traceFailure("cashBox", "open", "hardware_service",
                    null, "ERR_OPEN_CASH_BOX", "打开钱箱异常",
                    "Throwable: " + throwable);
        }

    }
}
