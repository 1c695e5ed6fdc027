/*
 * Holds one row of the kds_sync_version table, recording the highest data version seen for a given
 * sub-domain and upstream business code. Its domain and busi column names match those in
 * kds_sync_data_temp. Annotations give the column mapping, and Lombok supplies the setters.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * The class declares no index or key, so any uniqueness of a domain and busi pair comes from the
 * code that writes the table.
 */
@Table(name = "kds_sync_version")
@Setter
public class KdsSyncVersionDO {
    /**
     * 同步数据归属子域
     */
    @Column(columnName = "domain", columnLength = 64, columnType = "VARCHAR")
    private String domain;
    /**
     * 上游业务代码
     */
    @Column(columnName = "busi", columnLength = 64, columnType = "VARCHAR")
    private String busi;

    /**
     * 数据版本
     */
    @Column(columnName = "max_version", columnLength = 16, columnType = "BIGINT")
    private Long maxVersion;

    /**
     * 状态枚举
     */
    @Column(columnName = "status_flag", columnLength = 4, columnType = "VARCHAR")
    private String statusFlag;

    /**
     * 创建时间
     */
    @Column(columnName = "gmt_create", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtCreate;
    /**
     * 最后修改时间
     */
    @Column(columnName = "gmt_modified", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtModified;

    @Override
    public String toString() {
        // Prints Object's identity string followed by every field read through its getter.
        return "KdsSyncVersionDO(super=" + super.toString() + ", domain=" + getDomain() + ", busi=" + getBusi() + ", maxVersion=" + getMaxVersion() + ", statusFlag="
                + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }

    public String getDomain() {
        return this.domain;
    }

    public String getBusi() {
        return this.busi;
    }

    /**
     * Returns null before any version is stored, so callers comparing it against incoming versions
     * must handle null first.
     */
    public Long getMaxVersion() {
        return this.maxVersion;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
