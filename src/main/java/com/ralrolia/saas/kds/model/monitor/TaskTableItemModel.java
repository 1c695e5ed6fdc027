/*
 * Extends a stall task item with its area, table and diner count for table-based monitoring.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok's generated equals and hashCode here use only this subclass's fields, because callSuper
 * defaults to false; isDivideItem starts false.
 */
@Data
@ToString
public class TaskTableItemModel extends TaskStallItemModel {
    /**
     * 区域ID
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 桌台id
     */
    private String tableId;
    /**
     * 桌台名称
     */
    private String tableName;
    /**
     * 就餐人数
     */
    private Integer dinnesNum;
    /**
     * 是否拆分商品
     */
    private boolean isDivideItem = Boolean.FALSE;
}
