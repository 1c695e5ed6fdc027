/*
 * Offers two static in-place sorts for FulfillItemDTO lists, each backed by its own stateless
 * comparator. transformSort only decides between the UNMAKE and FULFILLING codes and hands the
 * rest of the ranking to FulfillSortUtil. It passes item create time as the time key for UNMAKE
 * pairs and serving time for all other pairs. standardSort puts FULFILLING items first and ranks
 * within each group inline: urging items first, then expedited ones, then by time, with stall sort
 * breaking equal times.
 */
package com.ralrolia.saas.kds.processor.fulfill.sort;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FulfillItemDTOsSort {

    public static void transformSort(List<FulfillItemDTO> list) {
        // Collections.sort is stable, so items compared as equal keep their input order.
        Collections.sort(list, new TransformComparator());
    }

    /**
     * Only a FULFILLING item set against an UNMAKE item is decided here; every other ordering
     * comes from FulfillSortUtil.
     */
    static class TransformComparator implements Comparator<FulfillItemDTO> {

        @Override
        public int compare(FulfillItemDTO o1, FulfillItemDTO o2) {
            //如果前一个是出品中
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    StallDishFulfillStatusEnum.UNMAKE.getCode().equals(o2.getStallDishFulfillStatus())) {
                return -1;
            } else if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return 1;
            } else if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    StallDishFulfillStatusEnum.UNMAKE.getCode().equals(o2.getStallDishFulfillStatus())) {
                // Both UNMAKE: item create time is the time key passed to unMakeItemCompare, and
                // no stall sort is supplied.
                return FulfillSortUtil.unMakeItemCompare(new FulfillSortBaseModel(o1.getItemCreateTime(), o1.getUrgingStatus(), o1.getExpeditedState(), o1.getWarnLevel(),o1.getServingStatus()),
                        new FulfillSortBaseModel(o2.getItemCreateTime(), o2.getUrgingStatus(), o2.getExpeditedState(), o2.getWarnLevel(),o2.getServingStatus()));
            } else {
                // Reached when both are FULFILLING and also for any pair where a status is neither
                // UNMAKE nor FULFILLING; serving time is the time key here.
                return FulfillSortUtil.fulfillingItemCompare(new FulfillSortBaseModel(o1.getServingTime(), o1.getUrgingStatus(), o1.getExpeditedState(), o1.getWarnLevel(),o1.getServingStatus()),
                        new FulfillSortBaseModel(o2.getServingTime(), o2.getUrgingStatus(), o2.getExpeditedState(), o2.getWarnLevel(),o2.getServingStatus()));
            }
        }
    }

    public static void standardSort(List<FulfillItemDTO> list) {
        Collections.sort(list, new StandardComparator());
    }

    /**
     * Puts FULFILLING items first like the other comparators, but ranks both groups inline and
     * uses stall sort to break every equal time.
     */
    static class StandardComparator implements Comparator<FulfillItemDTO> {

        @Override
        public int compare(FulfillItemDTO o1, FulfillItemDTO o2) {
            //如果前一个是出品中
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return -1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                return 1;
            } else if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                    !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                // Urging is compared as the yes/no result of equalsIgnoreCase against Y, so N, any
                // other code and null all count as not urging and tie with each other.
                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())
                    == StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    // Both flags agree here, so checking o2 alone tells whether both are urging;
                    // urging pairs go by item create time, earlier first.
                    if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        if (Long.compare(o1.getItemCreateTime(), o2.getItemCreateTime()) ==0 ) {
                            //如果时间相同 使用编号实现稳定排序
                            return Integer.compare(o1.getStallSort() , o2.getStallSort());
                        }
                        return Long.compare(o1.getItemCreateTime(), o2.getItemCreateTime());
                    } else {
                        if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                            if (Long.compare(o1.getItemCreateTime(), o2.getItemCreateTime()) ==0 ) {
                                //如果时间相同 使用编号实现稳定排序
                                return Integer.compare(o1.getStallSort() , o2.getStallSort());
                            }
                            // Item create time is unboxed in the Long.compare above, so it is
                            // expected to be non-null here.
                            return o1.getItemCreateTime().compareTo(o2.getItemCreateTime());
                        } else {
                            // Expedited states differ: the item that isExpedited accepts goes
                            // first, otherwise o2 is placed ahead.
                            if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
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
            } else {
                // Both FULFILLING: the same urging split applies, but urging items rank by urging
                // start time and the others by serving time.
                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())
                    == StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                        if (Long.compare(o1.getUrgingStartTime(), o2.getUrgingStartTime()) ==0 ) {
                            //如果时间相同 使用编号实现稳定排序
                            return Integer.compare(o1.getStallSort() , o2.getStallSort());
                        }
                        return Long.compare(o1.getUrgingStartTime(), o2.getUrgingStartTime());
                    } else {
                        if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                            // A missing serving time sorts last: null against 1000 returns 1,
                            // placing o1 after o2, and two nulls fall back to stall sort.
                            if (o1.getServingTime() == null) {
                                return o2.getServingTime() == null ? Integer.compare(o1.getStallSort(), o2.getStallSort()) : 1;
                            }
                            if (o2.getServingTime() == null) {
                                return -1;
                            }
                            if (Long.compare(o1.getServingTime(), o2.getServingTime()) ==0 ) {
                                //如果时间相同 使用编号实现稳定排序
                                return Integer.compare(o1.getStallSort() , o2.getStallSort());
                            }
                            return o1.getServingTime().compareTo(o2.getServingTime());
                        } else {
                            if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
                                return -1;
                            }
                            return 1;
                        }
                    }
                }
                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                    return -1;
                }
                return 1;
            }
        }
    }
}
