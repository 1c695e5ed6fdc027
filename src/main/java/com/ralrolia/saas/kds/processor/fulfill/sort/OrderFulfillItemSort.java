/*
 * Sorts kitchen task order items in place: unfinished items come before finished ones, and
 * finished items run from the latest stroke time down. Unfinished items are ranked by make
 * priority when they share a kitchen order and batch, then by item creation time, pack name and
 * SPU name. Each step applies only while the previous ones tie.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OrderFulfillItemSort {
    /**
     * Sorts the caller's list itself, so the list must be modifiable; Collections.sort is stable,
     * so ties keep their original order.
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
                    // The swapped arguments put the later stroke time first.
                    return item2.getStrokeTime().compareTo(item1.getStrokeTime());
                }

                int result = 0;
                // 同一订单同一批次按制作优先级比较
                if (StringUtil.equals(item1.getKitchenOrderId(), item2.getKitchenOrderId())
                    && StringUtil.equals(item1.getBatchNo(), item2.getBatchNo())) {
                    // The lower make priority comes first, so priorities 1 and 3 give -2. Items
                    // from different orders or batches go straight to creation time.
                    result = item1.getMakePriority() - item2.getMakePriority();
                }

                // 比较时间
                if (result == 0) {
                    result = Long.compare(item1.getItemCreateTime().getTime(), item2.getItemCreateTime().getTime());
                }

                // 比较包名
                if (result == 0 && StringUtil.isNotBlank(item1.getPackName()) &&
                        StringUtil.isNotBlank(item2.getPackName())) {
                    // Pack names decide only when both are non-blank; otherwise the SPU name
                    // breaks the tie.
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
