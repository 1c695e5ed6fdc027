/*
 * Sorts kitchen task order items in place so that unfinished items come before finished ones, and
 * finished items run from the latest stroke time to the earliest. Unfinished items pass through a
 * chain of tie-breakers, each consulted only while every earlier one ties: open time, numeric
 * batch sequence, make priority within the same kitchen order and batch, item creation time, pack
 * name and SPU name.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FulfillOrderItemNewSort {

    /**
     * Sorts the caller's list itself, so the list must be modifiable; Collections.sort is stable,
     * so items that compare equal keep their incoming order.
     */
    public void sort(List<TaskOrderItemModel> taskOrderItems) {
        // 已出餐,后面
        class ItemComparator implements Comparator<TaskOrderItemModel> {
            @Override
            public int compare(TaskOrderItemModel item1, TaskOrderItemModel item2) {
                // 已完成的菜品排到未完成的后面
                if (!FulfillStatusEnum.FINISH.getCode().equals(item1.getOrderItemStatus()) && FulfillStatusEnum.FINISH.getCode()
                        .equals(item2.getOrderItemStatus())) {
                    return -1;
                } else if (FulfillStatusEnum.FINISH.getCode().equals(item1.getOrderItemStatus()) && !FulfillStatusEnum.FINISH
                        .getCode().equals(item2.getOrderItemStatus())) {
                    return 1;
                }
                if (FulfillStatusEnum.FINISH.getCode().equals(item1.getOrderItemStatus()) && FulfillStatusEnum.FINISH
                        .getCode().equals(item2.getOrderItemStatus())) {
                    // When both items are finished the arguments are swapped, so the later stroke
                    // time sorts first and no other field is consulted.
                    return item2.getStrokeTime().compareTo(item1.getStrokeTime());
                }

                // Open time counts only when both items have one; if either is null, this step
                // leaves 0 and the next key decides.
                int result = 0;
                // 按开始时间排序
                if (item1.getOpenTime() != null && item2.getOpenTime() != null) {
                    result = Long.compare(item1.getOpenTime().getTime(), item2.getOpenTime().getTime());
                }
                // 开始时间相同时，按序号比较
                if (result == 0 && NumberUtil.isInteger(item1.getBatchSeqNo()) && NumberUtil.isInteger(item2.getBatchSeqNo())) {
                    // Sequence numbers are compared as integers, so "2" sorts before "10". If
                    // either value is not an integer, this step is skipped.
                    result = Integer.compare(NumberUtil.toInt(item1.getBatchSeqNo()),NumberUtil.toInt(item2.getBatchSeqNo()));
                }

                // 同一订单同一批次按制作优先级比较
                if (result == 0 && StringUtil.equals(item1.getKitchenOrderId(), item2.getKitchenOrderId())
                    && StringUtil.equals(item1.getBatchNo(), item2.getBatchNo())) {
                    // The lower make priority goes first: priorities 1 and 3 give 1 - 3 = -2,
                    // which puts the priority-1 item ahead.
                    result = item1.getMakePriority() - item2.getMakePriority();
                }

                // 比较时间
                if (result == 0) {
                    result = Long.compare(item1.getItemCreateTime().getTime(), item2.getItemCreateTime().getTime());
                }

                // 比较包名
                if (result == 0 && StringUtil.isNotBlank(item1.getPackName()) &&
                        StringUtil.isNotBlank(item2.getPackName())) {
                    // Pack names decide only when both are non-blank, so an item without one never
                    // wins or loses at this step.
                    result = StringUtil.compare(item1.getPackName(), item2.getPackName(), true);
                }

                // 比较名称
                if (result == 0) {
                    result = StringUtil.compare(item1.getSpuName(), item2.getSpuName(), true);
                }

                return result;
            }
        }

        Collections.sort(taskOrderItems, new ItemComparator());
    }

}
