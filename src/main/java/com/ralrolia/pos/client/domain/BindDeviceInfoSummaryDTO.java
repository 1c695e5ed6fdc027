/*
 * Holds a summary of one bound device: its identity and model, network addresses, owning store,
 * creator, unbind state, contract state and NFC status. It has no logic of its own, and nothing in
 * it ties related fields together. For example, the Integer allowUnbindFlag and the Boolean
 * canUnbind are set independently.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. Because all
 * fields are boxed or reference types, an unset field stays null rather than 0 or false. The
 * Boolean isContractPos gets the accessors getIsContractPos and setIsContractPos, so bean-based
 * serializers will expose it under the property name isContractPos.
 */
@Data
public class BindDeviceInfoSummaryDTO {
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 设备的名称
     */
    private String deviceName;
    /**
     * 设备的型号编码
     */
    private String deviceModelCode;
    /**
     * 设备的生产厂家
     */
    private String deviceManufacturerName;
    /**
     * 设备的识别模式
     */
    private Integer mode;
    /**
     * 产商设备模型识别图片
     */
    private String imgRecognitionUrl;
    /**
     * 设备型号配图
     */
    private String deviceModelImgUrl;
    /**
     * 设备型号配图（带token）
     */
    private String deviceModelImgUrlWithToken;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 设备sn
     */
    private String sn;
    /**
     * 设备utdid
     */
    private String utdid;

    /**
     * 设备appkey
     */
    private String appKey;
    /**
     * 设备是否可解绑
     */
    private Integer allowUnbindFlag;
    /**
     * 设备解绑状态
     */
    private String unbindStatus;
    /**
     * 设备解绑流程ID
     */
    private String unbindProcessId;
    /**
     * 设备IPV4地址
     */
    private String ipv4;
    /**
     * 设备IPV6地址
     */
    private String ipv6;
    /**
     * 设备类型名称
     */
    private String deviceTypeName;
    /**
     * 设备类型编码
     */
    private Integer deviceTypeNumber;
    /**
     * 设备类型id
     */
    private String deviceTypeId;
    /**
     * 设备序列号
     */
    private String deviceNo;
    /**
     * 所属门店ID
     */
    private String groupId;
    /**
     * 产品名称
     */
    private String contractProductName;
    /**
     * 所属门店名称
     */
    private String groupName;
    /**
     * 操作系统类型
     */
    private String osType;
    /**
     * 操作系统版本
     */
    private String osVersion;
    /**
     * 设备mac地址
     */
    private String mac;
    /**
     * 创建人ID
     */
    private String creatorId;
    /**
     * 创建人姓名
     */
    private String creatorName;
    /**
     * 创建人电话
     */
    private String creatorPhone;
    /**
     * 厂商设备编号
     */
    private String outDeviceId;
    /**
     * 是否是主从切换设备
     */
    private Boolean masterSlaveSwitch;
    /**
     * 是否可以解绑
     */
    private Boolean canUnbind;
    /**
     * 是否是合同设备
     */
    private Boolean isContractPos;
    /**
     * 合同激活状态
     */
    private String contractActived;
    /**
     * NFC能力
     */
    private String nfcStatus;
    /**
     * NFC开关状态
     */
    private String nfcOpenStatus;

}
