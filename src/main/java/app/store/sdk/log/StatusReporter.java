/*
 * Writes a status code as one monitoring line through the SDK Logger.
 */
package app.store.sdk.log;

import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * 状态埋点：以 "sls::" 开头的监控日志输出，由 StoreSDKSlsFilter 注入设备参数。
 */
public final class StatusReporter {

    public static final String TAG = "StatusReporter";

    private StatusReporter() {
    }

    /**
     * @param status  状态码
     * @param success "Y" 成功 / "N" 失败
     * @param extra   出处与补充说明
     */
    public static void report(StatusCode status, String success, String extra) {
        // A null status logs nothing.
        if (status == null) {
            return;
        }
        // All fields are joined as key=value pairs separated by commas; null fields appear as the
        // text null.
        Logger.info(TAG, "sls::action=" + status.getAction()
                + ", category=" + status.getCategory()
                + ", property=" + status.getProperty()
                + ", code=" + status.getCode()
                + ", message=" + status.getMessage()
                + ", adjunction=" + status.getAdjunction()
                + ", success=" + success
                + ", extra=" + extra, true);
    }
}
