/*
 * Carries one temporary sync-data row: a record id, the domain and busi labels, and raw JSON
 * content.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Content stays an unparsed string here.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncDataTempModel extends BaseModel {

    /**
     * 唯一标识
     */
    private String recordId;
    /**
     * 类目  SYNC_DATA
     */
    private String domain;

    /**
     * 业务  SYNC_DATA_TEMP
     */
    private String busi;

    /**
     * json 数据
     */
    private String content;

}
