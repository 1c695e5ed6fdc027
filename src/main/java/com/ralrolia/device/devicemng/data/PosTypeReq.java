package com.ralrolia.device.devicemng.data;

/**
 * 查询POS类型请求: the device's model, type, out id, mac and sn, signed with sign.
 */
public class PosTypeReq {

    /**
     * 设备型号
     */
    public String productModel;

    /**
     * 设备类型
     */
    public String deviceType;

    public String outDeviceId;

    public String mac;

    /**
     * 序列号
     */
    public String sn;

    /**
     * 数字签名
     */
    public String sign;
}
