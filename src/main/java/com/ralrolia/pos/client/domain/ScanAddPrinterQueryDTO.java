package com.ralrolia.pos.client.domain;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, with no equals, hashCode or toString. All fields are
 * boxed, so null means not given. The numeric codes are plain Integers, and values outside the
 * listed ones are not rejected here.
 */
@Getter
@Setter
public class ScanAddPrinterQueryDTO {

    /** 设备序列号（串口打印机无SN） */
    private String sn;

    /** 设备类型（1：前台打印机、2：厨房打印机） */
    private Integer printerKind;

    /** 打印机硬件类型 0-后门 1-蓝牙 2-usb 3-网口 4-串口 5-云打印 6-SDK */
    private Integer deviceType;

    /**
     * 打印机型号：
     * 1-star网络、2-star网络&USB、3-智伴小票打印机、
     * 4-百旺mini、5-百旺81、6-佳博3nh5、
     * 7-厨房打印机
     */
    private Integer deviceModel;

    /** 打印机型号名称 */
    private String deviceModelName;

    /** 打印机品牌id */
    private Integer deviceBrandId;

    /** 打印机品牌名称：star、佳博、易联云等 */
    private String deviceBrandName;

    /** 网络ip，串口为设备id bdface的ip地址*/
    private String address;

    /** 打印机支持的纸张尺寸列表 */
    private String supportPapers;

    /** 网关地址  */
    private String gatewayAddress;

    /** 子网掩码地址   */
    private String netmaskAddress;

    /** 响铃  */
    private Boolean supportRing;

    /** 支持自动补小票 */
    private Boolean supportAutoReprint;

    /** 手动添加的状态下表示打印机的纸张尺寸；扫描添加的状态下表示默认的纸张尺寸 */
    private String defaultPapers;

}
