/*
 * Holds one order item as it is assigned to one stall, together with its order and task flows.
 * getKey groups such entries, and mergeOrderItemInfo folds later items that share the key into the
 * held item: quantities add up and the strongest urging state wins.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class StallFulfillItemModel {

    private OrderModel orderModel;
    private Long stallId;
    private String stallName;
    private OrderItemModel orderItemModel;
    private List<TaskFlowModel> taskFlowModels;

    /**
     * The key joins the item's merge key and the stall id with an underscore, so merge key "A1" at
     * stall 7 gives "A1_7". It throws if orderItemModel is unset.
     */
    public String getKey() {
        return orderItemModel.getMergeKey() + "_" + stallId;
    }

    public void mergeOrderItemInfo(OrderItemModel itemModel) {
        // Merging an item into itself returns here, so its quantity is never counted twice.
        if (StringUtil.equals(this.orderItemModel.getId(), itemModel.getId())) {
            return;
        }
        this.orderItemModel.setItemNum(this.orderItemModel.getItemNum().add(itemModel.getItemNum()));
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), itemModel.getUrgingDishFlag())) {
            this.orderItemModel.setUrgingDishFlag(itemModel.getUrgingDishFlag());
            // The urging count keeps the larger of the two values, so 2 and 3 give 3.
            if (itemModel.getUrgingCount() > this.orderItemModel.getUrgingCount()) {
                this.orderItemModel.setUrgingCount(itemModel.getUrgingCount());
            }
            // This keeps the later urging start time. An incoming item whose flag is Y must carry
            // a start time, or getTime throws.
            if (this.orderItemModel.getUrgingStartTime() == null
                    || this.orderItemModel.getUrgingStartTime().getTime() < itemModel.getUrgingStartTime().getTime()) {
                this.orderItemModel.setUrgingStartTime(itemModel.getUrgingStartTime());
            }
        }
    }
}
