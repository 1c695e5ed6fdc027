/*
 * Holds one row of the alsc_saas_pos_account table: each annotated field names its column, SQL
 * type and width, and the class annotation names the table. The sqlite mapping layer can then move
 * data between rows and these objects. Lombok's @Setter generates a setter for every field, while
 * the getters and toString are written out by hand. No constructor logic or validation runs, so
 * any field can be null until it is set.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * Field types follow the declared columnType: Long for BIGINT, String for VARCHAR and Date for
 * TIMESTAMP. The isAdmin and statusFlag flags are kept as text in width-4 columns rather than as
 * booleans, so callers compare string values.
 */
@Table(name = "alsc_saas_pos_account")
@Setter
public class AccountDO {
    /**
     * 数据版本号
     */
    @Column(columnName = "version", columnLength = 20, columnType = "BIGINT")
    private Long version;
    /**
     * 数据ID
     */
    @Column(columnName = "data_id", columnLength = 128, columnType = "VARCHAR")
    private String dataId;
    /**
     * 账户ID
     */
    @Column(columnName = "account_id", columnLength = 64, columnType = "VARCHAR")
    private String accountId;
    /**
     * 手机号
     */
    @Column(columnName = "mobile", columnLength = 24, columnType = "VARCHAR")
    private String mobile;
    /**
     * 头像
     */
    @Column(columnName = "avatar_url", columnLength = 2018, columnType = "VARCHAR")
    private String avatarUrl;
    /**
     * 名称
     */
    @Column(columnName = "name", columnLength = 64, columnType = "VARCHAR")
    private String name;
    /**
     * 密码
     */
    @Column(columnName = "pwd_num", columnLength = 128, columnType = "VARCHAR")
    private String pwdNum;
    /**
     * 混淆盐
     */
    @Column(columnName = "salt", columnLength = 128, columnType = "VARCHAR")
    private String salt;
    /**
     * 是否管理员
     */
    @Column(columnName = "is_admin", columnLength = 4, columnType = "VARCHAR")
    private String isAdmin;

    @Column(columnName = "work_no", columnLength = 32, columnType = "VARCHAR")
    private String workNo;
    /**
     * 账户类型
     */
    @Column(columnName = "account_type", columnLength = 8, columnType = "VARCHAR")
    private String accountType;
    /**
     * 状态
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
        // Builds the text by calling each getter in declaration order. The leading
        // super.toString() is Object's class-name-and-hash form, so two accounts with identical
        // fields still print differently.
        return "AccountDO(super=" + super.toString() + ", version=" + getVersion() + ", dataId=" + getDataId() + ", accountId=" + getAccountId()
                + ", mobile=" + getMobile() + ", avatarUrl=" + getAvatarUrl() + ", name=" + getName() + ", pwdNum=" + getPwdNum() + ", salt=" + getSalt()
                + ", isAdmin=" + getIsAdmin() + ", workNo=" + getWorkNo() + ", accountType=" + getAccountType() + ", statusFlag=" + getStatusFlag()
                + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }

    /**
     * Returns null when no version was set, so callers that unbox it to a primitive long must
     * check for null first.
     */
    public Long getVersion() {
        return this.version;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getPwdNum() {
        return this.pwdNum;
    }

    public String getSalt() {
        return this.salt;
    }

    /**
     * Returns the raw stored text with no conversion; a width of 4 leaves room for only a short
     * flag value.
     */
    public String getIsAdmin() {
        return this.isAdmin;
    }

    public String getWorkNo() {
        return this.workNo;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing the returned object also
     * changes this entity's creation time.
     */
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    /**
     * Returns the same shared Date reference as the field, so the same caution as for gmtCreate
     * applies.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }
}
