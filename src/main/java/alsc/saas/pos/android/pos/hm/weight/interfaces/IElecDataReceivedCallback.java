package alsc.saas.pos.android.pos.hm.weight.interfaces;

import com.jalsatra.peripheralsdk.constant.ElectronicScaleData;

/**
 * @description 电子称数据回调接口
 * @class IElecDataReceivedCallback
 */
public interface IElecDataReceivedCallback {

    /**
     * @param electronicScaleData
     * @description 接收称重数据
     */
    void onWeightReceivedSuccess(ElectronicScaleData electronicScaleData);

    /**
     * @param cellValue
     * @param cellString
     * @description 接收称重失败
     */
    void onWeightReceivedFail(String cellValue, String cellString);

    /**
     * 设备连接成果
     */
    void onDeviceConnectSuccess();

    /**
     * @param fieldVal
     * @param fieldStr
     * @description 设备连接失败
     */
    void onDeviceConnectFail(String fieldVal, String fieldStr);

}
