/*
 * Request payload for adding a printer model, extending IotUserBaseInfo to carry user context
 * alongside brand, model, paper, port and capability settings. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for every field. Capability switches are Integer flags,
 * while status detection and image printing are Boolean. printerTypes and ports hold
 * comma-separated lists next to the single printerType and port values.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * 新增打印机型号请求
 */
@Data
public class AddPrinterModelRequest extends IotUserBaseInfo {
    /**
     * 打印机品牌码
     */
    private Integer brandCode;
    /**
     * 打印机品牌名
     */
    private String brandName;
    /**
     * 打印机型号码
     */
    private Integer modelCode;
    /**
     * 打印机型号名
     */
    private String modelName;
    /**
     * 制造商
     */
    private String manufacturer;
    /**
     * 打印机类型
     */
    private Integer printerType;
    /**
     * 打印机类别
     */
    private Integer printerKind;
    /**
     * 打印机固件版本
     */
    private String firmwareVersion;
    /**
     * 打印机型号状态
     */
    private Integer status;
    /**
     * Name of the record's creator; no validation constraint is declared here.
     */
    private String creator;
    /**
     * Name of the last modifier; like every field it may be null.
     */
    private String modifier;
    /**
     * 打印机支持的纸张
     */
    private String supportPapers;
    /**
     * 打印机内存空间信息
     */
    private String vmSize;

    /**
     * 端口
     */
    private Integer port;
    /**
     * 字符编码
     */
    private String encode;


    /**
     * 是否支持切刀
     */
    private Integer supportCutter;
    /**
     * 是否支持开盖检测
     */
    private Integer supportUncapCheck;
    /**
     * 是否支持自动重打
     */
    private Integer supportAutoReprint;
    /**
     * 是否支持响铃
     */
    private Integer isSupportRing;
    /**
     * 是否支持自适应
     */
    private Integer adapterFlag;
    /**
     * 是否支持二色
     */
    private Integer supportTwoColor;
    /**
     * 是否支持浓度
     */
    private Integer isSupportConcentration;

    /**
     * 打印机类型，多个以逗号分割
     */
    private String printerTypes;
    /**
     * 打印机端口，多个以逗号分割
     */
    private String ports;
    /**
     * 默认打印纸张
     */
    private String defaultPaper;
    /**
     * 最大打印纸张
     */
    private String maxPaper;
    /**
     * 是否支持状态检测
     */
    private Boolean statusDetectionDefault;
    /**
     * 是否支持图片打印
     */
    private Boolean printImage;
}
