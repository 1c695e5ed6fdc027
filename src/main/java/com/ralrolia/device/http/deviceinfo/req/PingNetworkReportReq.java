package com.ralrolia.device.http.deviceinfo.req;

import lombok.Data;
import lombok.ToString;

/**
 * Ping信息上报接口
 */
@Data
@ToString(callSuper = true)
public class PingNetworkReportReq{
    //设备id
    public String deviceId;

    //门店ID
    public Long shopId;

    //ipv4地址
    public String ipv4;

    //联网方式
    public String networkType;

    //网络延时
    public String networkDelay;

    //丢包率
    public String packageLossRate;
}
