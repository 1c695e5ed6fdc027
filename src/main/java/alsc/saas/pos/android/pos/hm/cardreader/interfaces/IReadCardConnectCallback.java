/*
 * Deprecated connect listener; its success method carries no message, unlike
 * IReadCardCallback.onConnectSuccess.
 */
package alsc.saas.pos.android.pos.hm.cardreader.interfaces;

@Deprecated
public interface IReadCardConnectCallback {

    /**
     * 读卡器连接成功
     */
    void onConnectSuccess();

    /**
     * 读卡器连接失败
     */
    void onConnectFailed(String errorCode, String errorMessage);
}
