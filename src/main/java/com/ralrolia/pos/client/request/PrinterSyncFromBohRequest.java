/*
 * Carries one printer record for a sync from the back office: its own and back-office ids, brand
 * and shop, device make and model, connection addresses, backup-printer choice, paper and print
 * settings, ring alerts, status flags and audit fields. It holds data only, with no checks or
 * defaults. Every number is a boxed type, so a value left unset stays null rather than 0, and
 * readers must handle null before unboxing.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates the accessors, toString, equals and hashCode; with no callSuper setting, equals
 * and hashCode compare only the fields declared here, so two requests differing only in inherited
 * IotBaseRequest fields count as equal.
 */
@Data
public class PrinterSyncFromBohRequest extends IotBaseRequest {
    /**
     * id
     */
    private Long id;

    /**
     * 后台端的id
     */
    private Long bohId;

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 打印机所属店铺
     */
    private Long shopId;

    /**
     * 打印机名字
     */
    private String name;

    /**
     * 打印机类型
     */
    private Integer printerKind;

    /**
     * 打印设备类型
     */
    private Integer deviceType;

    /**
     * 打印机型号
     */
    private Integer deviceModel;

    /**
     * 打印机厂商id
     */
    private Integer deviceBrandId;

    /**
     * 打印机厂商名称
     */
    private String deviceBrandName;

    /**
     * 打印机厂商型号
     */
    private String deviceModelName;

    /**
     * 是否开启备打
     */
    private Integer isOpenBakPrinter;

    /**
     * 备打打印机设备id
     */
    private Long bakPrinterDeviceId;

    /**
     * 打印机连接地址
     */
    private String address;

    /**
     * 打印机mac地址
     */
    private String macAddress;

    /**
     * 代理地址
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
     * 走纸间距
     */
    private Integer paperSpace;

    /**
     * 打印浓度
     */
    private Integer concentration;

    /**
     * 是否开启出单响铃提示
     */
    private Integer isOpenRing;

    /**
     * 响铃次数
     */
    private Integer ringCount;

    /**
     * 健康状态
     */
    private Integer healthStatus;

    /**
     * 有效标识
     */
    private Integer enableFlag;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人名称
     */
    private String creatorName;

    /**
     * 更新人id
     */
    private Long updaterId;

    /**
     * 更新人名称
     */
    private String updaterName;

    /**
     * 创建时间
     */
    private Date serverCreateTime;

    /**
     * 更新时间
     */
    private Date serverUpdateTime;

    /**
     * 状态标识
     */
    private Integer statusFlag;

    /**
     * 打印机扩展指令信息
     */
    private String extendInstructInfo;

}
