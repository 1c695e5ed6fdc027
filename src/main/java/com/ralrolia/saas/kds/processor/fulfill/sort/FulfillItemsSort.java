/*
 * Orders FulfillItemModel lists in place, putting FULFILLING items first. Pairs where neither is
 * FULFILLING are ranked by FulfillSortUtil.unMakeItemCompare on item create time. Pairs that are
 * both FULFILLING are ranked inline by urging, then expedited state, then warn level, then time.
 * No stall sort is passed or compared, so items with equal keys keep their input order through the
 * stable Collections.sort.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FulfillItemsSort {

    public void sort(List<FulfillItemModel> list) {
        Collections.sort(list, new FulfillItemModelComparator());
    }


    static class FulfillItemModelComparator implements Comparator<FulfillItemModel> {

        @Override
        public int compare(FulfillItemModel o1, FulfillItemModel o2) {
            //如果前一个是出品中
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) 
                && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return -1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus())
                && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return 1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) 
                && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return FulfillSortUtil.unMakeItemCompare(new FulfillSortBaseModel(o1.getItemCreateTime(), o1.getUrgingStatus(), o1.getExpeditedState(), o1.getWarnLevel(),o1.getServingStatus()), 
                new FulfillSortBaseModel(o2.getItemCreateTime(), o2.getUrgingStatus(), o2.getExpeditedState(), o2.getWarnLevel(),o2.getServingStatus()));
            } else {
                // Urging is a yes/no test against Y ignoring case, so any other code or null
                // counts as not urging.
                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())
                    == StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        // Both urging: the earlier urging start time goes first; equal times
                        // return 0 and keep input order.
                        return Long.compare(o1.getUrgingStartTime(), o2.getUrgingStartTime());
                    } else {
                        if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                            // Warn levels are stored as codes and resolved to enums here so their
                            // numeric level can be compared.
                            WarnLevelEnum o1WarnLevelEnum = WarnLevelEnum.getEnumByCode(o1.getWarnLevel());
                            WarnLevelEnum o2WarnLevelEnum = WarnLevelEnum.getEnumByCode(o2.getWarnLevel());

                            if (o1WarnLevelEnum.getLevel().equals(o2WarnLevelEnum.getLevel())) {
                                return Long.compare(o1.getServingTime(), o2.getServingTime());
                            }
                            // The higher level goes first: o1 at level 2 and o2 at level 4 give 4
                            // - 2 = 2, placing o2 ahead; equal levels fall to serving time,
                            // earlier first.
                            return o2WarnLevelEnum.getLevel() - o1WarnLevelEnum.getLevel();
                        } else {
                            // Expedited states differ, so the expedited item goes first.
                            if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())){
                               return -1;
                            }
                            return 1;
                        }
                    }
                }
                // Exactly one item is urging, and it goes first.
                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    return -1;
                }
                return 1;
            }
        }
    }
}
