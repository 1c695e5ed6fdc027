/*
 * Checks a list of order batches in two ways. Each batch must carry an order batch record, and its
 * items go to OrderItemIntegrityValidator. Separately, every orderItemId must occur at most once
 * across all batches. For that, each batch's ids are counted in four groups (the items, items
 * inside packages, add-spice items and packing-box items), the group maps are summed into one
 * per-batch map and then into one map for the whole list. Any id whose total exceeds 1 fails,
 * including an id shared by an item and its own add-spice entry.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcOrderBatchIntegrityValidator {
    /**
     * A null or empty list passes with no checks; otherwise batches are checked in order, and
     * every batch's items get the same businessFormat and config.
     */
    public static void validateDcOrderBatch(List<DcOrderBatchDTO> dcOrderBatchList,
                                            String businessFormat,
                                            OrderIntegrityValidateConfig config) {
        if (CollectionUtil.isEmpty(dcOrderBatchList)) {
            return;
        }
        for (DcOrderBatchDTO dcOrderBatch : dcOrderBatchList) {
            AssertUtils.notNull(dcOrderBatch.getOrderBatch(), CommonErrorCode.ILLEGAL_PARAMETERS, "批次下的OrderBatch不能为空");
            OrderItemIntegrityValidator.validateOrderItems(dcOrderBatch.getOrderItemList(), businessFormat, config);
        }
    }

    /**
     * Needs a non-null list, because the counting loop iterates it directly. Any id counted more
     * than once, within one group, across groups or across batches, fails with ILLEGAL_PARAMETERS
     * and the message names that id.
     */
    public static void validateOrderItemId(List<DcOrderBatchDTO> dcOrderBatchList) {
        Map<String, Integer> countMap = mapOrderItemIdCountByDcBatch(dcOrderBatchList);
        if (CollectionUtil.isEmpty(countMap)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            Integer count = entry.getValue();
            if (count != null) {
                AssertUtils.isTrue(count <= 1, CommonErrorCode.ILLEGAL_PARAMETERS, "orderItemId不能重复（outDishNo），orderItemId: " + entry.getKey());
            }
        }
    }

    /**
     * Sums the per-batch counts, so the same id appearing once in each of two batches reaches 2.
     */
    private static Map<String, Integer> mapOrderItemIdCountByDcBatch(List<DcOrderBatchDTO> dcOrderBatchList) {
        Map<String, Integer> allCountMap = new HashMap<>();
        for (DcOrderBatchDTO dcOrderBatchDTO : dcOrderBatchList) {
            List<PosOrderItemDTO> orderItemList = dcOrderBatchDTO.getOrderItemList();
            Map<String, Integer> countMap = mapOrderItemIdCount(orderItemList);
            mergeMapValue(countMap, allCountMap);
        }
        return allCountMap;
    }

    /**
     * Counts each of the four groups separately and adds them up, so an id seen once as an item
     * and once as a package item totals 2.
     */
    private static Map<String, Integer> mapOrderItemIdCount(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> orderItemCountMap = mapOrderItemIdCountByItem(orderItemList);
        Map<String, Integer> orderItemPackageCountMap = mapOrderItemIdCountByItemPackage(orderItemList);
        Map<String, Integer> orderAddSpiceCountMap = mapOrderItemIdCountByAddSpice(orderItemList);
        Map<String, Integer> orderPackingBoxCountMap = mapOrderItemIdCountByPackingBox(orderItemList);
        Map<String, Integer> countMap = new HashMap<>();
        mergeMapValue(orderItemCountMap, countMap);
        mergeMapValue(orderItemPackageCountMap, countMap);
        mergeMapValue(orderAddSpiceCountMap, countMap);
        mergeMapValue(orderPackingBoxCountMap, countMap);
        return countMap;
    }

    /**
     * Counts ids in the given list only, not in nested lists. HashMap accepts a null key, so items
     * without an id are counted together under null, and two such items fail uniqueness.
     */
    private static Map<String, Integer> mapOrderItemIdCountByItem(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> countMap = new HashMap<>();
        for (PosOrderItemDTO orderItem : orderItemList) {
            String orderItemId = orderItem.getOrderItemId();
            // The helper returns the incremented value without storing it, so this put is what
            // records the count.
            int count = mapValueIncrementAndGet(countMap, orderItemId);
            countMap.put(orderItemId, count);
        }
        return countMap;
    }

    /**
     * Counts ids of package items one level below each top-level item; packages nested deeper are
     * not visited.
     */
    private static Map<String, Integer> mapOrderItemIdCountByItemPackage(List<PosOrderItemDTO> orderItemList) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> allCountMap = new HashMap<>();
        for (PosOrderItemDTO orderItem : orderItemList) {
            List<PosOrderItemDTO> orderItemPackageList = orderItem.getOrderItemPackageList();
            if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                Map<String, Integer> countMap = mapOrderItemIdCountByItem(orderItemPackageList);
                mergeMapValue(countMap, allCountMap);
            }
        }
        return allCountMap;
    }

    private static Map<String, Integer> mapOrderItemIdCountByAddSpice(List<PosOrderItemDTO> orderItemList) {
        return mapOrderItemIdCountByAddSpice(orderItemList, false);
    }

    /**
     * Counts each item's add-spice ids. When isGroupItem is false it also counts those of the
     * item's package items, by recursing once with isGroupItem true, which stops any further
     * descent.
     */
    private static Map<String, Integer> mapOrderItemIdCountByAddSpice(List<PosOrderItemDTO> orderItemList, boolean isGroupItem) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> allCountMap = new HashMap<>();
        for (PosOrderItemDTO orderItem : orderItemList) {
            List<PosOrderItemDTO> orderAddSpiceList = orderItem.getOrderAddSpiceList();
            if (CollectionUtil.isNotEmpty(orderAddSpiceList)) {
                Map<String, Integer> countMap = mapOrderItemIdCountByItem(orderAddSpiceList);
                mergeMapValue(countMap, allCountMap);
            }
            // 套餐下的套餐不用判断加料
            if (!isGroupItem) {
                List<PosOrderItemDTO> orderItemPackageList = orderItem.getOrderItemPackageList();
                if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                    Map<String, Integer> countMap = mapOrderItemIdCountByAddSpice(orderItemPackageList, true);
                    mergeMapValue(countMap, allCountMap);
                }
            }
        }
        return allCountMap;
    }

    private static Map<String, Integer> mapOrderItemIdCountByPackingBox(List<PosOrderItemDTO> orderItemList) {
        return mapOrderItemIdCountByPackingBox(orderItemList, false);
    }

    /**
     * Same shape as the add-spice count: packing boxes of each item and of its package items, one
     * level deep.
     */
    private static Map<String, Integer> mapOrderItemIdCountByPackingBox(List<PosOrderItemDTO> orderItemList, boolean isGroupItem) {
        if (CollectionUtil.isEmpty(orderItemList)) {
            return Collections.emptyMap();
        }
        Map<String, Integer> allCountMap = new HashMap<>();
        for (PosOrderItemDTO orderItem : orderItemList) {
            List<PosOrderItemDTO> orderPackingBoxList = orderItem.getOrderPackingBoxList();
            if (CollectionUtil.isNotEmpty(orderPackingBoxList)) {
                Map<String, Integer> countMap = mapOrderItemIdCountByItem(orderPackingBoxList);
                mergeMapValue(countMap, allCountMap);
            }
            // 套餐下的套餐不用判断包装费
            if (!isGroupItem) {
                List<PosOrderItemDTO> orderItemPackageList = orderItem.getOrderItemPackageList();
                if (CollectionUtil.isNotEmpty(orderItemPackageList)) {
                    Map<String, Integer> countMap = mapOrderItemIdCountByPackingBox(orderItemPackageList, true);
                    mergeMapValue(countMap, allCountMap);
                }
            }
        }
        return allCountMap;
    }

    /**
     * Adds each source count onto the target, treating a missing target entry as 0. The target is
     * changed in place and the source is only read; a null or empty source changes nothing.
     */
    private static void mergeMapValue(Map<String, Integer> sourceMap, Map<String, Integer> targetMap) {
        if (CollectionUtil.isEmpty(sourceMap)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : sourceMap.entrySet()) {
            String key = entry.getKey();
            Integer sourceValue = entry.getValue();

            Integer targetValue = targetMap.get(key);
            if (targetValue == null) {
                targetValue = 0;
            }
            targetMap.put(key, sourceValue + targetValue);
        }
    }

    /**
     * Returns the stored count plus one, or 1 for an unseen key; incrementing the unboxed local
     * leaves the map unchanged.
     */
    private static int mapValueIncrementAndGet(Map<String, Integer> map, String key) {
        Integer value = map.get(key);
        if (value != null) {
            return ++value;
        }
        return 1;
    }
}
