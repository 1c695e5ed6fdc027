/*
 * Holds one row of the kds_settings table, pairing a module code with its configuration value for
 * a device. The class annotation also declares the idx_module_code index over module_code, so the
 * schema supports lookups by module. Each field's annotation gives its column, type and width, and
 * Lombok generates the setters.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * Only module_code is indexed; queries filtering on device_id or data_id get no declared index
 * from this annotation.
 */
@Table(name = "kds_settings", idx = @IndexModel(idxName = "idx_module_code", columnNames = "module_code"))
@Setter
public class KdsSettingsDO {
    /**
     * 主键
     */
    @Column(columnName = "id", columnLength = 64, columnType = "VARCHAR")
    private String     id;
    /**
     * 数据id
     */
    @Column(columnName = "data_id", columnLength = 64, columnType = "VARCHAR")
    private String     dataId;
    /**
     * 模块编码
     */
    @Column(columnName = "module_code", columnLength = 64, columnType = "VARCHAR")
    private String     moduleCode;
    /**
     * 模块配置值
     */
    @Column(columnName = "module_value", columnLength = 65535, columnType = "VARCHAR")
    private String     moduleValue;
    /**
     * 状态
     */
    @Column(columnName = "status_flag", columnLength = 4, columnType = "VARCHAR")
    private String     statusFlag;
    /**
     * 创建时间
     */
    @Column(columnName = "gmt_create", columnLength = 19, columnType = "TIMESTAMP")
    private Date       gmtCreate;
    /**
     * 最后修改时间
     */
    @Column(columnName = "gmt_modified", columnLength = 19, columnType = "TIMESTAMP")
    private Date       gmtModified;
    /**
     * 设备号
     */
    @Column(columnName = "device_id", columnLength = 64, columnType = "VARCHAR")
    private String     deviceId;

    @Override
    public String toString() {
        // Prints all eight fields, including the possibly long moduleValue, after Object's
        // identity string.
        return "KdsSettingsDO(super=" + super.toString() + ", id=" + getId() + ", dataId=" + getDataId() + ", moduleCode=" + getModuleCode() + ", moduleValue="
                + getModuleValue() + ", statusFlag=" + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ", deviceId="
                + getDeviceId() + ")";
    }

    public String getId() {
        return this.id;
    }

    public String getDataId() {
        return this.dataId;
    }

    /**
     * Returns the code used as the index key. It is declared VARCHAR with a width of 64.
     */
    public String getModuleCode() {
        return this.moduleCode;
    }

    /**
     * Returns the whole configuration text as stored, up to the declared width of 65535. This
     * class does not parse or validate the text.
     */
    public String getModuleValue() {
        return this.moduleValue;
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

    public String getDeviceId() {
        return this.deviceId;
    }
}
