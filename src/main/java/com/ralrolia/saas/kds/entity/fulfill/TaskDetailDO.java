/*
 * Links a task to one kitchen order item and a quantity, stored in kds_task_detail. It has an
 * index on task_id and an index on kitchen_order_item_id, so the link can be looked up from either
 * side.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: 任务和商品关联表
 */
@Table(name = "kds_task_detail", idx = {
        @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
        @IndexModel(idxName = "idx_task_id", columnNames = "task_id")
})
@ToString(callSuper = true)
@Getter
@Setter
public class TaskDetailDO extends BaseDO {

    // Task id, the key of idx_task_id. It gathers all the detail rows of one task.
    @Column(columnName = "task_id", columnType = "VARCHAR", columnLength = 64)
    private String taskId;

    // Kitchen order item id, the key of idx_kitchen_order_item_id.
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private String itemNum;
}
