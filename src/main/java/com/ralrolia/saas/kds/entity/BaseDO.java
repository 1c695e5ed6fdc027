/*
 * A common base for persisted entities, in which each field carries a Column annotation giving its
 * column name, SQL type and length, with id marked as the primary key.
 */
package com.ralrolia.saas.kds.entity;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class BaseDO {

    /**
     * The primary key, up to 64 characters, is inherited by every subclass.
     */
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
    private String id;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * Extra information is stored as text of up to 1024 characters, the widest column here.
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 1024)
    private String extInfo;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 64)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 64)
    private Date gmtModified;

    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 32)
    private String env;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 8)
    private String statusFlag;
}
