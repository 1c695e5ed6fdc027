package com.ralrolia.device.http.deviceinfo.req;

import com.ralrolia.device.data.PackageDetail;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * accs整包信息上报
 */
@Data
@ToString(callSuper = true)
public class UploadAppKeyReq {

    //设备id
    public String deviceId;

    //门店ID
    public Long shopId;

    //utdid
    public String utdid;

    //appKey
    public String appKey;

    //壳子模式
    public Integer mode;

    //渠道壳是否支持
    public Integer channelSupport;

    //应用列表
    public List<PackageDetail> appList;
}
