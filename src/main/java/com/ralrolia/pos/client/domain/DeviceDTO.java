/*
 * Carries one device's record, with its shop, brand, contract, network and app details, as a
 * serializable bean whose getters, setters, equals, hashCode and toString are all generated by
 * Lombok at compile time. Equality and hashing cover every field, nested DTOs and the app list
 * included, so they depend on those types' own equals, and the hash changes whenever any field is
 * set. appList and shopPosVersionCode are public as well as having accessors, so callers may also
 * write them directly.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备DTO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DeviceDTO implements Serializable {

    /**
     * Kept fixed so that serialized instances still deserialize after fields are added; changing
     * it makes data written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8545478403885602517L;
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 门店名
     */
    private String shopName;

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 制造商
     */
    private String manufacturer;

    /**
     * 外部设备ID
     */
    private String outDeviceId;

    /**
     * IMEI
     */
    private String imei;

    /**
     * MAC
     */
    private String mac;

    /**
     * 位置
     */
    private String location;

    /**
     * UTDID
     */
    private String utdid;

    /**
     * UMID
     */
    private String umid;

    /**
     * IMSI
     */
    private String imsi;

    /**
     * 创建者ID
     */
    private String creatorId;

    /**
     * 别名
     */
    private String aliasName;

    /**
     * 设备模型
     */
    private String modelId;

    /**
     * ISVID
     */
    private Long isvId;

    /**
     * biz码
     */
    private String bizCode;

    /**
     * OS版本
     */
    private String osVersion;

    /**
     * IPv4地址
     */
    private String ipv4;

    /**
     * IPv6地址
     */
    private String ipv6;

    /**
     * 设备WorkMode
     */
    private Integer mode;

    /**
     * 升级为master的时间
     */
    private Date becomeMasterTime;

    /**
     * 激活时间
     */
    private Date activateTime;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 激活状态
     */
    private Integer activateStatus;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * 在线状态
     */
    @Deprecated
    private Integer onlineStatus;

    /**
     * 类型ID
     */
    private String deviceTypeId;

    /**
     * 是否master
     */
    private Integer isMaster;

    /**
     * 设备编号
     */
    private String deviceNo;

    /**
     * 设备分组id
     */
    private String deviceGroupId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 设备型号
     */
    private DeviceModelDetailDTO deviceModel;

    /**
     * 设备分组
     */
    private DeviceGroupDTO deviceGroup;

    /**
     * 应用key
     */
    private String appKey;

    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * 主从切换开关
     */
    private Boolean masterSlaveSwitch;

    /**
     * 设备sn
     */
    private String sn;

    /**
     * 工单号
     */
    private String workOrderNo;

    /**
     * 子工单号
     */
    private String subOrderNo;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 外部品牌id
     */
    private String outBrandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 本地服务版本
     */
    private String localServerVersion;

    /**
     * 操作系统版本
     */
    private String onOsVersion;

    /**
     * Wifi名称
     */
    private String ssid;

    /**
     * 通道
     */
    private Integer channelSupport;

    /**
     * list of apps on this device
     */
    public List<AppInfoDTO> appList;

    /**
     * 主App
     */
    private AppInfoDTO mainAppInfo;

    /**
     * shop bound service package versionCode
     */
    public String shopPosVersionCode;

    /**
     * last online time
     */
    private Date lastOnlineTime;

    /**
     * subOrder version
     */
    private Long subOrderVersion;

    /**
     * relate outTicket
     */
    private String relateOutTicket;

    /**
     * 异常状态
     */
    private Integer abnormalStatus;

    /**
     * 返回设备所属屏幕型号
     */
    private DeviceScreenTypeDTO deviceScreenTypeDTO;
    /**
     * 返回设备所属主合同号
     */
    private String masterContractNumber;

    private String contractProductName;

    /**
     * Initialized to false rather than null, so a newly constructed instance reports false until
     * it is set; because the type is the Boolean wrapper, Lombok names the accessors
     * getIsContractPos and setIsContractPos, and a setter call with null still clears it.
     */
    private Boolean isContractPos = false;

    /**
     * 主合同状态
     */
    private String contractActived;

    private String bizMac;

    /**
     * Stored beside deviceId and outDeviceId with nothing in this class linking the three, so each
     * must be set on its own.
     */
    private String alipayDeviceId;

    private String deviceTypeName;

    private Integer enableFlag;

    private String gateway;

    /**
     * Like every other field here, these trailing fields take part in equals, hashCode and
     * toString, so adding or setting one changes how instances compare.
     */
    private String operateSource;
}
