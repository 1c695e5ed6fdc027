/*
 * Holds one configuration entry scoped by level and ids, classified by type, subtype and third
 * type, with a value of generic type T plus sort, version and status. A new instance is
 * device-level because level starts as "2".
 */
package com.ralrolia.saas.pos.base.settings.model.biz;

import com.ralrolia.saas.pos.base.settings.model.BaseModel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper, the generated toString also prints the inherited BaseModel fields.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class PosCommonSettingModel<T> extends BaseModel {
    /**
     * 配置等级
     * 0: 产品级配置，配置项存在dataId为空，relateDataId为空，deviceId为空的产品级配置
     * 1: 商户级配置，配置项存在dataId为商户id
     * 2: 设备级配置，配置项存在deviceId为设备id（默认）
     */
    private String level = "2";

    /**
     * 商家id
     */
    private String dataId;

    /**
     * 关联id
     * level=1商家级配置，relateDataId为空；level=2设备级配置，relateDataId为门店id
     */
    private String relateDataId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 商家、门店、设备、软件产品层级的类型
     */
    private String type;

    /**
     * 商家、门店、设备、软件产品层级的子类型
     */
    private String subType;

    /**
     * 业务服务关联的属性
     */
    private String thirdType;

    /**
     * 配置属性的值
     */
    private T value;

    /**
     * 序号
     */
    private Integer sort;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 状态
     */
    private Integer statusFlag;

}
