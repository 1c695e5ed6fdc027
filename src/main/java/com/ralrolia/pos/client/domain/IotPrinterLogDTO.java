package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

/**
 * 打印机设备信息
 **/
@Data
public class IotPrinterLogDTO {

    /**
     * 打印机设备名称
     */
    private String name;

    /**
     * 打印机种类
     */
    private String printerKind;


    /**
     * 打印机设备类型
     */
    private String deviceType;

    /**
     * 打印机品牌名称
     */
    private String deviceBrandName;

    /**
     * 打印机型号名称
     */
    private String deviceModelName;

    /**
     * 是否存在备用打印机
     */
    private String isOpenBakPrinter;

    /**
     * 备用打印机设备id
     */
    private Long bakPrinterDeviceId;

    /**
     * 打印机设备地址
     */
    private String address;

    /**
     * 打印机设备macAddress地址
     */
    private String macAddress;

    /**
     * 网络代理地址
     */
    private String proxyAddress;

    /**
     * 打印机纸宽
     */
    private Integer paperWidth;

    /**
     * 打印机纸高
     */
    private Integer paperHeight;

    /**
     * 打印机纸边距
     */
    private Integer paperSpace;

    /**
     * 打印机浓度
     */
    private Integer concentration;

    /**
     * 是否开启声音
     */
    private String isOpenRing;

    /**
     * 打印机声音次数
     */
    private Integer ringCount;

    /**
     * 设备健康状态
     */
    private String healthStatus;

    /**
     * 使用状态
     */
    private String enableFlag;

    /**
     * 设备固件版本
     */
    private String firmwareVersion;

    /**
     * 制造商
     */
    private String manufacturer;

    /**
     * 指令间隔
     */
    private Long commandInterval;

    /**
     * 指令超时
     */
    private Long commandTimeout;

    /**
     * 指令超时次数
     */
    private Long commandTimeoutTimes;

    /**
     * 连接超时
     */
    private Long connectionTimeout;

    /**
     * 扩展指令信息
     */
    private String extendInstructInfo;

    /**
     * 打印机设备组id
     */
    private String deviceGroupId;

    /**
     * 设备异常状态
     */
    private String abnormalStatus;

    /**
     * 设备异常开始时间
     */
    private Date abnormalStartTime;

    /**
     *  异常错误码
     */
    private String abnormalErrorCode;

    /**
     * 异常错误信息
     */
    private String abnormalErrorMsg;

    /**
     * 交互设备id
     */
    private String deviceId;

    /**
     * 信息来源
     */
    private String source;

    /**
     * 是否开启打印机健康状态检测
     */
    private Boolean statusDetection;
}
