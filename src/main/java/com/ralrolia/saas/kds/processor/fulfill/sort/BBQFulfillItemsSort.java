/*
 * Orders BBQFulfillItemModel lists in place: sort hands the list to a comparator that puts
 * FULFILLING items ahead of all others and sends pairs where neither is FULFILLING to
 * FulfillSortUtil.unMakeItemCompare. It ranks pairs that are both FULFILLING itself, using
 * merge-item time, then urging flag, then expedited state, then warn level, then sort time, then
 * stall sort. The bean holds no state, so one instance can sort any number of lists.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class BBQFulfillItemsSort {

    public void sort(List<BBQFulfillItemModel> list) {
        // Collections.sort is stable, so items the comparator calls equal keep their incoming
        // order; the list must be modifiable.
        Collections.sort(list, new BBQFulfillItemModelComparator());
    }

    static class BBQFulfillItemModelComparator implements Comparator<BBQFulfillItemModel> {

        @Override
        public int compare(BBQFulfillItemModel o1, BBQFulfillItemModel o2) {
            // The enum code sits on the left of equals, so a null status simply counts as not
            // FULFILLING.
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return -1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return 1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                // Packs each item's sort time, urging flag, expedited state, warn level code,
                // serving status and stall sort into the shared model, so these items follow the
                // same helper the other sorters in this package use.
                return FulfillSortUtil.unMakeItemCompare(new FulfillSortBaseModel(o1.getSortTime(), o1.getUrgingFlag(), o1.getExpeditedState(), o1.getWarnLevel().getCode(), o1.getServingStatus(), o1.getStallSort())
                        , new FulfillSortBaseModel(o2.getSortTime(), o2.getUrgingFlag(), o2.getExpeditedState(), o2.getWarnLevel().getCode(), o2.getServingStatus(), o2.getStallSort()));
            } else {
                // From here both items are FULFILLING; a differing merge-item time decides first,
                // with the smaller value ahead.
                if (o1.getMergeItemTime() != o2.getMergeItemTime()) {
                    return Long.compare(o1.getMergeItemTime(), o2.getMergeItemTime());
                }
                if (StringUtil.equalsIgnoreCase(o1.getUrgingFlag(), o2.getUrgingFlag())) {
                    if (StringUtil.equalsIgnoreCase(o2.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                        if (Long.compare(o1.getSortTime(), o2.getSortTime()) ==0 ) {
                            //如果时间相同 使用编号实现稳定排序
                            return Integer.compare(o1.getStallSort() , o2.getStallSort());
                        }
                        return Long.compare(o1.getSortTime(), o2.getSortTime());
                    } else {
                        if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                            // The higher warn level goes first: o1 at level 1 and o2 at level 3
                            // give 3 - 1 = 2, so o2 sorts ahead; equal levels fall through to sort
                            // time and then stall sort.
                            int res = o2.getWarnLevel().getLevel() - o1.getWarnLevel().getLevel();
                            if (res == 0) {
                                if (Long.compare(o1.getSortTime(), o2.getSortTime()) ==0 ) {
                                    //如果时间相同 使用编号实现稳定排序
                                    return Integer.compare(o1.getStallSort() , o2.getStallSort());
                                }
                                return Long.compare(o1.getSortTime(), o2.getSortTime());
                            }
                            return res;
                        } else {
                            // Expedited states differ, so the item that isExpedited accepts goes
                            // first; when o1 is not accepted, o2 is placed ahead.
                            if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                }
                // Urging flags differ ignoring case: the item whose flag is Y goes first, and when
                // neither is Y, such as N against null, o1 stays ahead.
                if (StringUtil.equalsIgnoreCase(o2.getUrgingFlag(), YesOrNoEnum.Y.getCode())) {
                    return 1;
                }
                return -1;
            }
        }
    }
}
