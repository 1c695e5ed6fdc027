/*
 * Holds one row of the alsc_saas_pos_account_session table, linking an account id to a token plus
 * login identity, source and device. The annotations map fields to columns, and Lombok generates
 * the setters. The login time, ttl and bizModified values are stored as BIGINT numbers, while the
 * record's own creation and modification times are TIMESTAMP Dates.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * Nothing here ties accountId to an alsc_saas_pos_account row; any such link is kept by whatever
 * code writes both tables.
 */
@Table(name = "alsc_saas_pos_account_session")
@Setter
public class AccountSessionDO {
    /**
     * 用户ID
     */
    @Column(columnName = "account_id", columnLength = 64, columnType = "VARCHAR")
    private String accountId;
    /**
     * 账户token
     */
    @Column(columnName = "token", columnLength = 128, columnType = "VARCHAR")
    private String token;
    /**
     * 登录身份
     */
    @Column(columnName = "identity", columnLength = 64, columnType = "VARCHAR")
    private String identity;
    /**
     * 登录来源
     */
    @Column(columnName = "login_source", columnLength = 64, columnType = "VARCHAR")
    private String loginSource;
    /**
     * 登录设备ID
     */
    @Column(columnName = "login_device_id", columnLength = 64, columnType = "VARCHAR")
    private String loginDeviceId;

    /**
     * 登录时间
     */
    @Column(columnName = "login_ts", columnLength = 20, columnType = "BIGINT")
    private Long loginTs;

    /**
     * token过期时间
     */
    @Column(columnName = "ttl", columnLength = 20, columnType = "BIGINT")
    private Long ttl;

    /**
     * 业务修改时间
     */
    @Column(columnName = "biz_modified", columnLength = 20, columnType = "BIGINT")
    private Long bizModified;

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
        // Prints every field through its getter after Object's identity string, so the output
        // differs between instances even when their contents match.
        return "AccountSessionDO(super=" + super.toString() + ", accountId=" + getAccountId() + ", token=" + getToken() + ", identity=" + getIdentity()
                + ", loginSource=" + getLoginSource() + ", loginDeviceId=" + getLoginDeviceId() + ", loginTs=" + getLoginTs() + ", ttl=" + getTtl()
                + ", bizModified=" + getBizModified() + ", statusFlag=" + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified()
                + ")";
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getToken() {
        return this.token;
    }

    public String getIdentity() {
        return this.identity;
    }

    public String getLoginSource() {
        return this.loginSource;
    }

    public String getLoginDeviceId() {
        return this.loginDeviceId;
    }

    /**
     * Returns the login time as a boxed Long, or null if it was never set. Unlike gmtCreate it is
     * not a Date, so callers must convert it themselves.
     */
    public Long getLoginTs() {
        return this.loginTs;
    }

    /**
     * Returns the stored number as it is; no expiry is computed from it here, so any comparison
     * with loginTs or the current time happens in the caller.
     */
    public Long getTtl() {
        return this.ttl;
    }

    /**
     * Kept as a numeric BIGINT, apart from gmtModified, so a business-level change time can differ
     * from the row's own modification Date.
     */
    public Long getBizModified() {
        return this.bizModified;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    /**
     * Returns the stored Date reference, not a copy.
     */
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
