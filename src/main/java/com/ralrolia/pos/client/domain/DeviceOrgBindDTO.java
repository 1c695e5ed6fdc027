/*
 * A mutable carrier describing one device's binding to an organization, with its brand, area,
 * enterprise, external-system identifiers, model and status; it holds no logic of its own, since
 * Lombok generates every accessor, equality and string method from the fields.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals and hashCode cover every field, including the extInfo map contents and the two
 * dates, so changing any field after storing an instance in a hash-based collection breaks
 * lookups.
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class DeviceOrgBindDTO {
    /**
     * The id takes part in equality, so two otherwise identical bindings with different ids are
     * unequal.
     */
    private Long id;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 机构树形结构Path
     */
    private String orgTreePath;

    /**
     * 设备地区
     */
    private String areaId;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 企业id
     */
    private String enterpriseId;

    /**
     * 设备绑定状态
     */
    private Integer status;

    /**
     * 拓展信息
     */
    private Map<String, String> extInfo;

    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * 外部品牌id
     */
    private Long outBrandId;

    /**
     * 设备分组ID
     */
    private String deviceGroupId;

    /**
     * 设备类型Id
     */
    private String deviceTypeId;

    /**
     * 外部系统设备id
     */
    private String outDeviceId;

    /**
     * 设备型号ID
     */
    private Long modelId;

    /**
     * 设备型号
     */
    private String productModel;
    /**
     * 所属制式产品code(endPrime产品唯一识别码)
     */
    private String contractProductCode;
}
