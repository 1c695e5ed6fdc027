/*
 * Holder pairing a data ID with a Long version number, each bound to a column by @Column. There is
 * no logic beyond the accessors, and version stays null until it is set.
 */
package com.ralrolia.saas.pos.goods.entity.check;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class DataVersionDO {
    @Column(columnName = "data_id", columnLength = 20, columnType = "VARCHAR")
    private String dataId;
    @Column(columnName = "version", columnLength = 20, columnType = "VARCHAR")
    private Long version;

    public void setDataId(String dataId){
        this.dataId = dataId;
    }
    public void setVersion(Long version){
        this.version = version;
    }
    public String getDataId() {
        return dataId;
    }
    public Long getVersion() {
        return version;
    }
}
