/*
 * Sorts noodle fulfilment items in place, and items currently being fulfilled always come before
 * the rest. When neither item is fulfilling, FulfillSortUtil.unMakeItemCompare ranks them through
 * FulfillSortBaseModel copies of each item's sort time, urging flag, expedited state, warn level
 * code and serving status. When both are fulfilling, they are ranked by urging flag, then by
 * expedited state, then by warn level, with sort time and stall sort as the last tie-breakers.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class NoodleFulfillItemsSort {
    /**
     * Sorts the given list itself, so the list must be modifiable; because Collections.sort is
     * stable, equal items keep their incoming order.
     */
    public void sort(List<NoodleFulfillItemModel> noodleItems) {
        class NoodleItemComparator implements Comparator<NoodleFulfillItemModel> {
            @Override
            public int compare(NoodleFulfillItemModel item1, NoodleFulfillItemModel item2) {
                // 制作中的菜品排到前面
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(item1.getStallDishFulfillStatus()) && !StallDishFulfillStatusEnum.FULFILLING.getCode()
                    .equals(item2.getStallDishFulfillStatus())) {
                    return -1;
                } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(item1.getStallDishFulfillStatus()) && StallDishFulfillStatusEnum.FULFILLING
                    .getCode().equals(item2.getStallDishFulfillStatus())) {
                    return 1;
                }

                // 都不在制作中
                if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(item1.getStallDishFulfillStatus()) && !StallDishFulfillStatusEnum
                    .FULFILLING.getCode().equals(item2.getStallDishFulfillStatus())) {
                    // Each item's warn level must be non-null here, because its code is read while
                    // the base models are built.
                    return FulfillSortUtil.unMakeItemCompare(new FulfillSortBaseModel(item1.getSortTime(), item1.getUrgingFlag(), item1.getExpeditedState(), item1.getWarnLevel().getCode(), item1.getServingStatus()),
                        new FulfillSortBaseModel(item2.getSortTime(), item2.getUrgingFlag(), item2.getExpeditedState(), item2.getWarnLevel().getCode(), item2.getServingStatus()));
                } else { // 制作中
                    // 催菜优先级更高
                    if (StringUtil.equalsIgnoreCase(item1.getUrgingFlag(), YesOrNoEnum.Y.getCode())
                        == StringUtil.equalsIgnoreCase(item2.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                        // Both or neither items are urged, ignoring case. If both are urged, warn level and
                        // expedited state are not consulted; the earlier sort time wins, then the lower stall sort.
                        if (StringUtil.equalsIgnoreCase(item2.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                            if (Long.compare(item1.getSortTime(), item2.getSortTime()) == 0) {
                                return Integer.compare(item1.getStallSort(), item2.getStallSort());
                            }
                            return Long.compare(item1.getSortTime(), item2.getSortTime());
                        }
                        // This point is reached only when neither item is urged. Items that share
                        // an expedited state are ordered by warn level, with the higher level
                        // first: levels 2 and 3 give 3 - 2 = 1, which places item2 ahead.
                        if (StringUtil.equals(item1.getExpeditedState(), item2.getExpeditedState())) {
                            // 这里按紧急程度比较
                            int result = item2.getWarnLevel().getLevel() - item1.getWarnLevel().getLevel();
                            // When warn levels are equal, the earlier sort time wins, and then the
                            // lower stall sort.
                            if (result == 0) {
                                if (Long.compare(item1.getSortTime(), item2.getSortTime()) == 0) {
                                    return Integer.compare(item1.getStallSort(), item2.getStallSort());
                                }
                                return Long.compare(item1.getSortTime(), item2.getSortTime());
                            }
                            return result;

                        } else {
                            // 加急的更加优先
                            if (ExpeditedStateEnum.isExpedited(item1.getExpeditedState())) {
                                // The expedited states differ here. Item1 goes first when its
                                // state counts as expedited; otherwise item2 is placed ahead.
                                return -1;
                            } else {
                                return 1;
                            }
                        }

                    } else {
                        // 催菜优先级更高
                        if (StringUtil.equalsIgnoreCase(item2.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                            // Exactly one item is urged at this point, and it goes first: 1 when
                            // it is item2, -1 when it is item1.
                            return 1;
                        }
                        return -1;
                    }
                }
            }
        }

        Collections.sort(noodleItems, new NoodleItemComparator());
    }
}
