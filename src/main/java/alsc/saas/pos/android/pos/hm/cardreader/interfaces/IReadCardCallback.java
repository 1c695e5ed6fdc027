package alsc.saas.pos.android.pos.hm.cardreader.interfaces;

import alsc.saas.pos.android.pos.hm.cardreader.entity.McUsbInfo;
import alsc.saas.pos.android.pos.hm.cardreader.entity.ReadCardDataEntity;

import java.util.List;

/**
 * 读卡器操作回调
 */
public interface IReadCardCallback {
    /**
     * 局部离线模块使用方法
     */
    void onLineListSuccess(List<McUsbInfo> usbList);

    /**
     * 读卡器连接成功
     */
    void onConnectSuccess(String connectionMsg);

    /**
     * 读卡器连接失败
     */
    void onConnectFailed(String errorCode, String errorMessage);

    /**
     * 读卡成功
     *
     * @param cardData 读卡数据
     */
    void onReadSuccess(ReadCardDataEntity cardData);

    /**
     * 读卡成功
     *
     * @param cardNo 卡号
     */
    void onReadSuccess(String cardNo);

    /**
     * 读卡失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onReadFailed(String errorCode, String errorMessage);
}
