/*
 * Sorts a stall's kitchen-display lists in place with Collections.sort and anonymous comparators;
 * neither method keeps state. sort puts items whose order item is flagged Y first, then orders by
 * serving time or, failing that, create time, earliest first. smartStallSpuGroupSort puts
 * FULFILLING groups before all others. It hands pairs of non-fulfilling groups to
 * FulfillSortUtil.unMakeItemCompare. It orders fulfilling groups by urging status, expedited
 * state, warn level, sortTime and stallSort.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class StallFulfillItemsSort {

    /**
     * The list must be mutable and every element's getOrderItemModel() non-null, since each
     * comparison dereferences it. Collections.sort is stable, so items with the same flag status
     * and equal times keep their input order.
     */
    public static void sort(List<StallFulfillItemModel> stallItemList) {
        //按照催菜标记优先展示，催菜标记相等情况下上菜时间（缺失时用创建时间）早的优先
        Collections.sort(stallItemList, new Comparator<StallFulfillItemModel>() {
            @Override
            public int compare(StallFulfillItemModel stallItemModel1, StallFulfillItemModel stallItemModel2) {
                // Each side is reduced to a boolean "flag equals Y's code", and comparing the
                // booleans with == matches both the both-urged and the neither-urged case in one
                // test.
                if (StringUtil.equals(stallItemModel1.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())
                    == StringUtil.equals(stallItemModel2.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                    long servingTime1, servingTime2;
                    // Each item uses its serving time when it has one, otherwise its create time;
                    // gmtCreate must then be non-null.
                    servingTime1 = Objects.nonNull(stallItemModel1.getOrderItemModel().getServingTime())
                        ? stallItemModel1.getOrderItemModel().getServingTime().getTime()
                        : stallItemModel1.getOrderItemModel().getGmtCreate().getTime();
                    servingTime2 = Objects.nonNull(stallItemModel2.getOrderItemModel().getServingTime())
                        ? stallItemModel2.getOrderItemModel().getServingTime().getTime()
                        : stallItemModel2.getOrderItemModel().getGmtCreate().getTime();
                    // Example: times of 1000 and 500 ms make Long.compare return a positive value,
                    // so the second item moves ahead; earlier times rise to the top.
                    return Long.compare(servingTime1, servingTime2);
                } else if (StringUtil
                    .equals(stallItemModel1.getOrderItemModel().getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
                    // Exactly one item is flagged Y here, and it is the first, so it goes
                    // ahead.
                    return -1;
                } else {
                    // Only the second item is flagged Y, so the first sorts after it.
                    return 1;
                }
            }
        });
    }

    /**
     * The list is reordered in place. Status is tested with FULFILLING's code and equals, so a
     * null status counts as not fulfilling. Urging status is compared ignoring case here, unlike
     * the exact match in sort.
     */
    public static void smartStallSpuGroupSort(List<StallSpuGroupModel> compareList) {
        Collections.sort(compareList, new Comparator<StallSpuGroupModel>() {
            @Override
            public int compare(StallSpuGroupModel stallSpuGroupModel1, StallSpuGroupModel stallSpuGroupModel2) {
                // Only the first group is FULFILLING, so it goes ahead and groups in progress stay
                // above waiting ones.
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel1.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel2.getStallDishFulfillStatus())) {
                    return -1;
                } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel1.getStallDishFulfillStatus())
                        && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel2.getStallDishFulfillStatus())) {
                    // Mirror case: only the second group is FULFILLING, so the first goes after
                    // it.
                    return 1;
                } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel1.getStallDishFulfillStatus())
                        && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel2.getStallDishFulfillStatus())) {
                    // 两个列表等待列表的部分进行排序
                    FulfillSortBaseModel sortModel1 = new FulfillSortBaseModel(
                            stallSpuGroupModel1.getSortTime(),
                            stallSpuGroupModel1.getUrgingStatus(),
                            stallSpuGroupModel1.getExpeditedState(),
                            stallSpuGroupModel1.getWarnLevelEnum().getCode(),
                            stallSpuGroupModel1.getServingStatus(),
                            stallSpuGroupModel1.getStallSort());
                    FulfillSortBaseModel sortModel2 = new FulfillSortBaseModel(
                            stallSpuGroupModel2.getSortTime(),
                            stallSpuGroupModel2.getUrgingStatus(),
                            stallSpuGroupModel2.getExpeditedState(),
                            stallSpuGroupModel2.getWarnLevelEnum().getCode(),
                            stallSpuGroupModel2.getServingStatus(),
                            stallSpuGroupModel2.getStallSort());
                    // Neither group is fulfilling. Both groups are packed into
                    // FulfillSortBaseModel through its six-argument form, with sortTime, urging
                    // status, expedited state, warn level code, serving status and stallSort. The
                    // order is whatever unMakeItemCompare returns. getWarnLevelEnum() must be
                    // non-null for both groups on this path.
                    return FulfillSortUtil.unMakeItemCompare(sortModel1, sortModel2);
                } else if (StringUtil.equalsIgnoreCase(stallSpuGroupModel1.getUrgingStatus(), YesOrNoEnum.Y.getCode())
                        == StringUtil.equalsIgnoreCase(stallSpuGroupModel2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    // Both groups are FULFILLING and both or neither are urged (case-insensitive).
                    // For urged groups, an earlier sortTime wins and stallSort breaks ties in
                    // ascending order.
                    if (StringUtil.equalsIgnoreCase(stallSpuGroupModel2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        //催单优先（相等时，比较下单时间），下单时间早的优先
                        if (Long.compare(stallSpuGroupModel1.getSortTime(), stallSpuGroupModel2.getSortTime()) == 0) {
                            // Equal sortTime falls back to stallSort ascending; for example,
                            // stallSort 2 against 5 gives a negative result, keeping the first
                            // group ahead.
                            return Integer.compare(stallSpuGroupModel1.getStallSort(), stallSpuGroupModel2.getStallSort());
                        } else {
                            return Long.compare(stallSpuGroupModel1.getSortTime(), stallSpuGroupModel2.getSortTime());
                        }
                    } else {
                        // 催单不优先
                        if (StringUtil.equals(stallSpuGroupModel1.getExpeditedState(), stallSpuGroupModel2.getExpeditedState())) {
                            // 加急状态相同
                            int res = stallSpuGroupModel2.getWarnLevelEnum().getLevel() - stallSpuGroupModel1.getWarnLevelEnum().getLevel();
                            // res subtracts the first level from the second, so the higher warn
                            // level sorts first: levels 3 and 1 give 1 - 3 = -2, putting the first
                            // group ahead. Only equal levels move on to sortTime and then
                            // stallSort.
                            if (res == 0) {
                                if (Long.compare(stallSpuGroupModel1.getSortTime(), stallSpuGroupModel2.getSortTime()) == 0) {
                                    return Integer.compare(stallSpuGroupModel1.getStallSort(), stallSpuGroupModel2.getStallSort());
                                } else {
                                    return Long.compare(stallSpuGroupModel1.getSortTime(), stallSpuGroupModel2.getSortTime());
                                }
                            } else {
                                return res;
                            }
                        } else if (ExpeditedStateEnum.isExpedited(stallSpuGroupModel1.getExpeditedState())) {
                            // 1加急
                            return -1;
                        } else {
                            // The expedited states differ and isExpedited is false for the first
                            // group, so it goes after the second.
                            return 1;
                        }
                    }
                } else {
                    // Exactly one group is urged, and it goes ahead of the other.
                    if (StringUtil.equalsIgnoreCase(stallSpuGroupModel2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        // Only the second group is urged, so the first goes after it. The else
                        // branch returns -1 for the reverse case.
                        return 1;
                    } else {
                        return -1;
                    }
                }
            }
        });
    }
}
