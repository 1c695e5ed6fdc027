/*
 * Holder pairing a data ID with a data string, each bound to a column by @Column; the accessors
 * only read and write the fields.
 */
package com.ralrolia.saas.pos.goods.entity.check;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class DataModuleDO {

    @Column(columnName = "data_id", columnLength = 20, columnType = "VARCHAR")
    private String dataId;//保存的数据ID
    /**
     * dataJson maps to the column named data_module, not data_json, so SQL must use that name.
     */
    @Column(columnName = "data_module", columnLength = 20, columnType = "VARCHAR")
    private String dataJson;

    public void setDataId(String dataId){
        this.dataId = dataId;
    }
    public void setDataJson(String dataJson){
        this.dataJson = dataJson;
    }
    public String getDataId() {
        return dataId;
    }
    public String getDataJson() {
        return dataJson;
    }
}
