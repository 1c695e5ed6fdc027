/*
 * Dish warning settings for one brand, shop and spu: make and work priorities, warn and timeout
 * limits, plus version, status flag, a string extension map and timestamps, extending
 * BaseSyncModel.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import com.ralrolia.saas.kds.model.BaseSyncModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.Map;

/**
 * With callSuper = false, equals and hashCode compare only the fields declared here, so rows
 * differing only in inherited BaseSyncModel state count as equal; toString likewise omits
 * inherited fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class KdsDishWarnModel extends BaseSyncModel {
    /**
     * 表ID
     */
    private Long id;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * 门店id
     */
    private String shopId;
    /**
     * 商品id
     */
    private String spuId;
    /**
     * 商品名称
     */
    private String spuName;
    /**
     * 出品优先级
     */
    private Integer makePriority;
    /**
     * 工作优先级
     */
    private Integer workPriority;
    /**
     * 报警数量时间
     */
    private Integer warnLimit;
    /**
     * 超时时间
     */
    private Integer outTimeLimit;
    /**
     * 版本号
     */
    private Long version;
    /**
     * 状态
     */
    private String statusFlag;
    /**
     * 扩展字段
     */
    private Map<String, String> extInfo;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;

}
