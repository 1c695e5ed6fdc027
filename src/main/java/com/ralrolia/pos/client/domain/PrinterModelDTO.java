/*
 * Carries one printer model's description as plain data: its brand and model codes and names,
 * capability flags, paper and port settings, and audit fields. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

@Data
public class PrinterModelDTO {

    private Long id;

    private String printerModelId;

    private Integer brandCode;

    private String brandName;

    private Integer modelCode;

    private String modelName;

    /**
     * 生产厂商
     */
    private String manufacturer;

    /**
     * 设备类型
     */
    private Integer printerType;

    /**
     * 种类
     */
    private Integer printerKind;

    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 是否支持双色印刷
     */
    private Integer supportTwoColor;

    private String creator;

    /**
     * java.util.Date is mutable and the generated getter returns the stored instance, so changing
     * the returned object also changes this DTO.
     */
    private Date gmtCreate;

    private String modifier;

    private Date gmtModified;

    private String env;

    /**
     * 支持的纸型类型
     */
    private String supportPapers;

    /**
     * 是否支持热敏去尘环
     */
    private Integer isSupportRing;

    /**
     * Like the other Integer fields, this is a boxed value that can be null when unset, so callers
     * must check it before unboxing.
     */
    private Integer adapterFlag;

    /**
     * 是否支持浓度设置
     */
    private Integer isSupportConcentration;

    /**
     * 虚拟打印机尺寸
     */
    private String vmSize;

    /**
     * 端口号
     */
    private Integer port;

    /**
     * 编码
     */
    private String encode;

    /**
     * 是否支持切刀
     */
    private Integer supportCutter;
    /**
     * 是否支持压单检测
     */
    private Integer supportUncapCheck;
    /**
     * 是否支持自动重打
     */
    private Integer supportAutoReprint;
    /**
     * 最大纸张
     */
    private String maxPaper;
    /**
     * 默认纸张类型
     */
    private String defaultPaper;
    /**
     * 端口号列表
     */
    private String ports;
    /**
     * 打印机类型列表
     */
    private String printerTypes;
    /**
     * 默认纸张类型列表
     */
    private String defaultPapers;
    /**
     * 是否支持设备状态检测命令
     */
    private Boolean statusDetectionDefault;

    /**
     * 是否可以转图片打印
     */
    private Boolean printImage;

}
