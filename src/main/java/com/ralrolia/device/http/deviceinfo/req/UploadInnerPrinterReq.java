package com.ralrolia.device.http.deviceinfo.req;

import lombok.Data;

/**
 * 内置打印机信息上报
 */
@Data
public class UploadInnerPrinterReq {

    //设备id
    private String deviceId;

    //品牌ID
    private Long brandId;

    //门店ID
    private Long shopId;

    //ISV品牌ID
    private Long outBrandId;

    //ISV门店ID
    private Long outShopId;

    //打印机ip
    private String ip;

    //打印机端口
    private String port;

    //mac地址
    private String macAddress;

    //打印机型号id
    private Integer modelId;

    //设备型号
    private String modelName;

    //打印机技术类型
    private Integer printerKid;

    //打印机品牌id
    private Integer deviceBrandId;

    //打印机品牌名称
    private String deviceBrandName;

    //纸宽
    private Integer paperWidth;

    //纸高
    private Integer paperHeight;

    //纸间距
    private Integer paperSpace;
}
