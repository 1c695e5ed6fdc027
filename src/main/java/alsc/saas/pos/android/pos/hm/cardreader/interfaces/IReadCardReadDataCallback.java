package alsc.saas.pos.android.pos.hm.cardreader.interfaces;

/**
 * Deprecated; IReadCardCallback carries these read results alongside connect results.
 */
@Deprecated
public interface IReadCardReadDataCallback {

    /**
     * 读卡成功
     *
     * @param cardNo 卡号
     */
    void onReadSuccess(String cardNo);

    /**
     * 读卡失败
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void onReadFailed(String errorCode, String errorMessage);
}
