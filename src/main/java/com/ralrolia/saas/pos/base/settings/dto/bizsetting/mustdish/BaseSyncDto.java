/*
 * Carries the common metadata of a synced record: a data id, version, status flag, brand and shop
 * ids, and creation and modification times.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates the accessors, equals and hashCode, and nothing checks the fields, so any of
 * them may be null.
 */
@Data
@ToString
public class BaseSyncDto implements Serializable {

    /**
     * 基础数据业务ID
     */
    private String dataId;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 状态标识值
     */
    private Integer statusFlag;

    /**
     * 品牌id
     */
    private String brandId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 数据创建时间
     */
    private Date gmtCreate;

    /**
     * 数据最后更新时间
     */
    private Date gmtModified;

}
