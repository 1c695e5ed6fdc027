package com.ralrolia.device.base.rpc.auth.resp;

import java.util.Map;

/**
 * contractActived is the Y or N string, separate from boolean isContractPos; unset fields stay
 * null, isContractPos false.
 */
public class QueryActiveStatusResp {

    //终端 id
    public String deviceId;

    //支付宝给 pos 下发的 id
    public String alipayDeviceId;

    //店铺 id
    public String shopId;

    //服务商定义的 shopId
    public String isvShopId;

    //激活记录位 Y\N
    public String contractActived;

    //激活时间
    public String deviceActiveTime;

    //品牌 id
    public String brandId;

    //企业 id
    public String enterpriseId;

    //nfc申请状态
    public String nfcStatus;

    //gw扩展信息
    public Map<String, String> extInfo;

    //契约化设备是否激活
    public boolean isContractPos;
}
