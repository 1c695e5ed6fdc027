/*
 * Carries one printer's configuration as plain fields with Lombok-generated getters and setters
 * and no behaviour of its own. Unlike PrinterDataDTO, it holds printerKind, deviceType and
 * enableFlag as Integer, and it keeps some identifiers in both Long and String form.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrinterGenDTO {

    /**
     * String twin of printerId; the generated setters never copy one into the other, so both must
     * be set separately.
     */
    private String printerIdString;
    private Long printerId;
    private Long outBrandId;
    private Long outShopId;
    private Long brandId;
    private Long shopId;
    private String name;
    /**
     * Integer here but String in PrinterDataDTO, so moving a value between the two classes needs a
     * parse or toString.
     */
    private Integer printerKind;
    private Integer deviceType;

    /**
     * 打印机网口类型[1-实体网口 2-虚拟网口]
     */
    private Integer deviceModel;

    /**
     * 设备品牌id((字典表)
     */
    private Integer deviceBrandId;

    /**
     * 设备品牌名称(本地打印机时用品牌存，其余存厂商)
     */
    private String deviceBrandName;

    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 开启副打印机[1-开启 0-不开启]
     */
    private Integer openBakPrinter;

    /**
     * 副打印机id(复合主键)
     */
    private Long bakPrinterDeviceId;

    /**
     * String twin of bakPrinterDeviceId, kept apart from it in the same way as printerIdString.
     */
    private String bakPrinterDeviceIdString;
    /**
     * 打印机地址（虚拟网口时存mac地址）(跟型号关联)
     */
    private String address;

    /**
     * 打印机mac地址(跟型号有关联)
     */
    private String macAddress;

    /**
     * 代理地址(跟型号有关联)
     */
    private String proxyAddress;

    /**
     * 纸张宽度
     */
    private Integer paperWidth;

    /**
     * 纸张高度
     */
    private Integer paperHeight;

    /**
     * 纸张间隙
     */
    private Integer paperSpace;

    /**
     * 打印浓度
     */
    private Integer concentration;

    /**
     * 是否开启响铃 1-是 0-否
     */
    private Integer openRing;

    /**
     * 响铃响的次数
     */
    private Integer ringCount;

    /**
     * 健康状态
     */
    private Integer healthStatus;

    /**
     * 是否启用[1-启用 0-未启用]
     */
    private Integer enableFlag;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 状态 1-草稿 2-发布
     */
    private Integer statusFlag;

    private String firmwareVersion;

    /**
     * 厂商
     */
    private String manufacturer;

    /**
     * Timing settings held as Long; this class applies no unit, range or null check to them.
     */
    private Long commandInterval;

    private Long commandTimeout;

    private Long commandTimeoutTimes;

    private Long connectionTimeout;

    private String extendInstructInfo;

    private String deviceGroupId;

    /**
     * The Lombok getter returns this same Date instance, so a caller that mutates it changes this
     * object's value too.
     */
    private Date serverUpdateTime;

    private Date serverCreateTime;

    /**
     * 状态检测
     */
    private Boolean statusDetection;


    /**
     * 打印机唯一码(人工录入)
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
     * 智能打印机
     */
    private String intelligentPrinter;

    /**
     * 智能打印机模式
     */
    private String intelligentPrinterMode;
}
