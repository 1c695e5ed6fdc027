package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 打印机DTO
 */
@Data
public class PrinterDTO {

    private String name;    //显示名称
    private Integer printerKind;    //打印机服务
    private Integer deviceType; //打印机种类
    private Integer deviceModel;    //打印机型号
    private Integer deviceBrandId;  //网络打印机所属品牌
    private String deviceBrandName; //品牌名称
    private String deviceModelName; //品牌型号
    /**
     * Flags like this are boxed Integers, so null is possible and values are unchecked.
     */
    private Integer isOpenBakPrinter;   //是否开启备用打印机
    private Long bakPrinterDeviceId; //备用打印机
    private String address; //网络打印机IP地址
    private String macAddress;  //无线打印机MAC地址
    private String proxyAddress;    //代理打印地址
    /**
     * Paper sizes are plain integers with no unit or range enforced here.
     */
    private Integer paperWidth; //打印纸张宽度
    private Integer paperHeight;    //打印纸张高度
    private Integer paperSpace; //打印纸张边距
    private Integer concentration;  //打印浓度
    private Integer isOpenRing; //是否开启响铃
    private Integer ringCount;  //响铃次数
    private Integer healthStatus;   //健康状况
    private Integer enableFlag; //是否有效

}
