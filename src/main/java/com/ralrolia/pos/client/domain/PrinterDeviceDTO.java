/*
 * Holds one printer device's record as a mutable bean: its brand, merchant and shop identifiers,
 * its kind and device type (each as a raw value, a code and a name), backup printer settings,
 * network addresses, paper and print settings, and online, abnormal and health status. Nested
 * device type and device group objects ride along with the flat fields. The class has no logic of
 * its own, so any meaning of the codes and flags comes from whatever code fills and reads them.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the two
 * nested objects and the Date values take part in equality and in the printed text. Every field is
 * a wrapper or object type, so any of them, including the Integer flags and codes, can be null,
 * and a newly built instance has all fields null.
 */
@Data
@ToString
public class PrinterDeviceDTO {

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 商户id
     */
    private Long outBrandId;

    /**
     * 店铺id
     */
    private Long shopId;

    /**
     * 商户门店id
     */
    private Long outShopId;

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 打印机品类
     */
    private String printerKind;

    /**
     * 打印机品类码
     */
    private Integer printerKindCode;

    /**
     * 打印机品类名称
     */
    private String printerKindName;

    /**
     * 打印机设备类型
     */
    private String deviceType;

    /**
     * 打印机类型码
     */
    private Integer deviceTypeCode;

    /**
     * 打印机类型名称
     */
    private String deviceTypeName;

    /**
     * 打印机品牌名
     */
    private String deviceBrandName;

    /**
     * 打印机型号名称
     */
    private String deviceModelName;

    /**
     * 打印机型号
     */
    private Integer deviceModel;

    /**
     * 是否开启备用打印机
     */
    private Integer isOpenBakPrinter;

    /**
     * 备用打印机ID
     */
    private Long bakPrinterDeviceId;

    /**
     * 备用打印机名称
     */
    private String bakPrinterDeviceName;

    /**
     * 打印机关联的外卖平台
     */
    private String relateOutTicket;

    /**
     * 打印机地址
     */
    private String address;

    /**
     * mac地址
     */
    private String macAddress;

    /**
     * 纸张宽度
     */
    private Integer paperWidth;

    /**
     * 纸张高度
     */
    private Integer paperHeight;

    /**
     * 纸张间距
     */
    private Integer paperSpace;

    /**
     * 打印浓度
     */
    private Integer concentration;

    /**
     * 是否开启提示音
     */
    private Integer isOpenRing;

    /**
     * 在线状态值
     */
    private Integer onlineStatus;

    /**
     * 启用标识
     */
    private Integer enableFlag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 设备类型
     */
    private DeviceTypeDTO deviceTypeDTO;

    /**
     * 设备组
     */
    private DeviceGroupDTO deviceGroupDTO;

    /**
     * 异常状态
     */
    private Integer abnormalStatus;

    /**
     * 异常开始时间
     */
    private Date abnormalStartTime;

    /**
     * 异常编码
     */
    private String abnormalErrorCode;

    /**
     * 异常信息
     */
    private String abnormalErrorMsg;

    /**
     * 异常时长
     */
    private String abnormalDuration;

    /**
     * 异常时长单位
     */
    private String abnormalUnit;

    /**
     * 健康状态
     */
    private Integer healthStatus;

    /**
     * 设备SN
     */
    private String sn;


    /**
     * 网关地址
     */
    private String gatewayAddress;

    /**
     * 子网掩码
     */
    private String netmaskAddress;

    /**
     * 智能打印机信息
     */
    private String intelligentPrinter;

    /**
     * 支持的纸张大小
     */
    private String supportPapers;
}
