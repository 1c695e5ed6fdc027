package com.ralrolia.pos.client.service.active.model;

import java.util.Date;

import lombok.Data;

/**
 * A new instance starts with status 0 (initial registration) and isDelicaciesMeal 2 (not enabled).
 * Every other field starts null, including the other Integer flags. The flags do not share one
 * encoding: isDelicaciesMeal uses 1/2, while isBindPos and isCashierEquip use 1/0, so a zero value
 * means something different between them. Setters accept null, which replaces those two defaults.
 */
@Data
public class KryActiveDevice{

    /**
     * 初始 ID
     */
    private Long initID;

    /**
     * 授权商业信息 ID
     */
    private Long commercialID;

    /**
     * 授权设备编号（此字段为收银设备sn）
     */
    private String deviceID;

    /**
     * 平板 ID
     */
    private Long padNo;

    /**
     * 服务状态：0:初始注册;1:可用；2:停用
     */
    private Integer status = 0;

    /**
     * 创建时间
     */
    private Date createDateTime;

    /**
     * 修改时间
     */
    private Date modifyDateTime;

    /**
     * 密钥
     */
    private String secretKey;

    /**
     * 自动绑定商业信息的密钥
     */
    private String autobind;

    /**
     * 客户端 ID
     */
    private String clientId;

    /**
     * 设备类型 (1：收银设备，2：服务设备，3：堂食平板,,,10:统计独立版)
     */
    private Integer deviceType;

    /**
     * 经度
     */
    private Double longitude;

    /**
     * 纬度
     */
    private Double latitude;

    /**
     * 所在地
     */
    private String location;

    /**
     * 所在主模块
     */
    private Integer module;

    /**
     * 是否主收银
     */
    private Integer isMainPos;

    /**
     * 是否KDS设备
     */
    private Integer isKDSDevice;

    /**
     * 创建人员 ID
     */
    private Integer createUserId;

    /**
     * 最后操作人员 ID
     */
    private Integer lastOperatorId;

    /**
     * 关联人员 ID
     */
    private Integer userId;

    /**
     * 商品编号
     */
    private String goodsNumber;

    /**
     * 设置该设备是否为收银设备(0:否，1:是)
     */
    private Integer isCashierEquip;

    /**
     * 应用类型 ID
     */
    private String applicationTypeID;

    /**
     * 绑定设备类型:1 终端、2 商业信息
     */
    private Integer bindDeviceType;

    /**
     * 是否绑定POS,1绑定0未绑定
     */
    private Integer isBindPos;

    /**
     * POS编号
     */
    private String posNo;

    /**
     * 是否开通美食广场：1 是，2 否
     */
    private Integer isDelicaciesMeal = 2;

    /**
     * 使用设备类型：1 平板，2 PC，3 移动端，4 小程序
     */
    private Integer usingDeviceType;

    /**
     * 合同号
     */
    private String contractNo;

    /**
     * 合同类型
     */
    private String contractType;

    /**
     * 合同激活数量
     */
    private Integer contractActived;

    /**
     * 合同购买数量
     */
    private Integer contractPurchased;

    /**
     * 子单号
     */
    private String subOrderNo;

    /**
     * 设备序列号
     */
    private String sn;

    /**
     * 设备型号
     */
    private String productModel;

}
