/*
 * Turns a stall's task order items into display batches grouped by kitchen order id and batch
 * number. Items are first sorted, then unfinished items that share a merge key and fulfill status
 * are folded into one. Each item is converted to a DTO and added to its batch, and the batch's
 * pack, takeout and for-here counts, its warn level and its item sign are raised from the item,
 * its combo children or its join items. Batches that hold only finished items are dropped, and
 * each kept batch gets one category list for unfinished items and one for finished items.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.OrderFulfillItemSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 构建档口履约订单批次
 */

@Component
public class QueryOrderUtils {

    @Autowired
    private OrderFulfillItemSort orderFulfillItemSort;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private OrderTransform orderTransform;

    /**
     * isOwnProduceFlag turns on divided display: items that qualify are never merged and are added
     * as the several DTOs returned by divideFulfillOrderItemDTO.
     */
    public List<FulfillOrderBatchDTO> buildStallFulfillItemDTO(List<TaskOrderItemModel> taskOrderItems, boolean isOwnProduceFlag) {
        // 任务商品为空
        if (CollectionUtil.isEmpty(taskOrderItems)) {
            // Null or empty input gives an empty list, so callers never receive null.
            return ListUtil.empty();
        }
        // 任务商品列表排序
        orderFulfillItemSort.sort(taskOrderItems);

        // 根据mergeKey和履约状态聚合商品
        Map<String, TaskOrderItemModel> taskOrderItemMap = new LinkedHashMap<>();
        // Finished items are kept apart and never merged, so each one stays a separate entry.
        List<TaskOrderItemModel> finishTaskOrderItemList = new ArrayList<>();
        for (TaskOrderItemModel model : taskOrderItems) {
            // 筛选已完成商品列表
            if (FulfillStatusEnum.FINISH.getCode().equals(model.getOrderItemStatus())) {
                finishTaskOrderItemList.add(model);
                continue;
            }
            // Status is part of the key, so two items with the same merge key but different
            // fulfill statuses remain separate.
            String key = model.getMergeKey() + "_" + model.getFulfillStatus();
            // isOwnProduceFlag开启时, 不聚合分餐商品, 使用新的key
            if (isOwnProduceFlag && OrderItemHelper.isDivideShow(model.getItemNum(), model.getWeighDishFlag(), model.getJoinItemType())) {
                // A random key cannot match an existing entry, so an item shown divided always
                // stands alone.
                key = UUIDUtil.generateRandomUUID();
            }

            TaskOrderItemModel orderItemModel = taskOrderItemMap.get(key);
            if (orderItemModel == null) {
                // The first model seen for a key becomes the holder; later matches are folded into
                // this same object, which is an element of the caller's list.
                taskOrderItemMap.put(key, model);
                continue;
            }

            // 否则聚合商品, 累加数量并合并任务流水和厨房订单商品ID
            orderItemModel.setItemNum(orderItemModel.getItemNum().add(model.getItemNum()));
            // Task flows and kitchen item ids are appended to the holder's own lists, so the
            // merged entry carries the ids of every item folded into it.
            orderItemModel.getTaskFlows().addAll(model.getTaskFlows());
            orderItemModel.getKitchenOrderItemIds().addAll(model.getKitchenOrderItemIds());
            // The merged item is marked as urged if any item folded into it was urged; an unurged
            // item never clears the flag.
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), model.getUrgingDishFlag())) {
                orderItemModel.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
            }
        }
        // 重新将合并后的商品放回数组中
        List<TaskOrderItemModel> totalItemList = ListUtil.toList(taskOrderItemMap.values());
        // Finished items go after the merged unfinished ones, so within each batch they follow its
        // unfinished items.
        totalItemList.addAll(finishTaskOrderItemList);

        // Batches are keyed by kitchen order id and batch number, and the LinkedHashMap keeps them
        // in the order their first item appears after the sort.
        Map<String, FulfillOrderBatchDTO> orderBatchMap = new LinkedHashMap<>();
        // Records each batch that has at least one unfinished item; only those batches are
        // returned.
        Set<String> notFinishKeySet = new HashSet<>();
        // 构建dto
        for (TaskOrderItemModel model : totalItemList) {
            String orderBatchKey = model.getKitchenOrderId() + "_" + model.getBatchNo();
            // 初始化工作
            FulfillOrderBatchDTO fulfillOrderBatchDTO = orderBatchMap.get(orderBatchKey);
            if (fulfillOrderBatchDTO == null) {
                // The batch DTO is built from the first item that falls into the batch.
                fulfillOrderBatchDTO = orderTransform.transOrderBatchDTO(model);
                orderBatchMap.put(orderBatchKey, fulfillOrderBatchDTO);
            }
            FulfillOrderItemDTO fulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(model);
            // The item's own warn level and sign are the starting maximum; sub-items and join
            // items can only raise them.
            WarnLevelEnum highestWarnLevel = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
            String highestItemSign = fulfillOrderItemDTO.getItemSign();

            if (FulfillStatusEnum.FINISH.getCode().equals(model.getOrderItemStatus())) {
                // 已完成
                if (CollectionUtil.isNotEmpty(model.getSubTaskItems())) {
                    // Children of a finished combo are attached as they are, without divided
                    // display or any statistics counting.
                    for (TaskOrderItemModel subModel : model.getSubTaskItems()) {
                        FulfillOrderItemDTO subFulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(subModel);
                        fulfillOrderItemDTO.getSubOrderItems().add(subFulfillOrderItemDTO);
                    }
                }
                fulfillOrderBatchDTO.getFulfillItems().add(fulfillOrderItemDTO);
            } else {
                // 未完成
                notFinishKeySet.add(orderBatchKey);

                // 组合商品
                if (CollectionUtil.isNotEmpty(model.getSubTaskItems())) {
                    for (TaskOrderItemModel subModel : model.getSubTaskItems()) {
                        FulfillOrderItemDTO subFulfillOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(subModel);
                        // isOwnProduceFlag开启时, 组合商品的子商品 分餐展示
                        if (isOwnProduceFlag && OrderItemHelper.isDivideShow(subModel.getItemNum(), subModel.getWeighDishFlag(), subModel.getJoinItemType())) {
                            fulfillOrderItemDTO.getSubOrderItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(subFulfillOrderItemDTO));
                        } else {
                            fulfillOrderItemDTO.getSubOrderItems().add(subFulfillOrderItemDTO);
                        }
                        // For a combo, statistics are counted for each child and never for the
                        // parent itself.
                        calculateStaticsCount(fulfillOrderBatchDTO, subModel);

                        // 按子商品计算组合商品的履约份数
                        BigDecimal comboFulfillNum = BigDecimalHelper.calculateComboFulfillNum(subFulfillOrderItemDTO.getItemNum(), subModel.getSingleItemNum());
                        // The parent's item number is raised to the largest combo fulfill number
                        // computed from any child, and it is never lowered.
                        if (fulfillOrderItemDTO.getItemNum().compareTo(comboFulfillNum) < 0) {
                            fulfillOrderItemDTO.setItemNum(comboFulfillNum);
                        }


                        // 菜品告警级别
                        WarnLevelEnum curWarnLevel = WarnLevelEnum.getEnumByCode(fulfillOrderItemDTO.getWarnLevel());
                        WarnLevelEnum subItemHighWarnLevel = WarnLevelEnum.getEnumByCode(subFulfillOrderItemDTO.getWarnLevel());
                        // The parent's warn level becomes the highest warn level among its
                        // children, and the running maximum for the batch follows it.
                        if (curWarnLevel.getLevel() < subItemHighWarnLevel.getLevel()) {
                            fulfillOrderItemDTO.setWarnLevel(subItemHighWarnLevel.getCode());
                            highestWarnLevel = subItemHighWarnLevel;
                        }
                        // 菜品标识
                        highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, subFulfillOrderItemDTO.getItemSign());
                        fulfillOrderItemDTO.setItemSign(highestItemSign);
                    }
                } else if (OrderItemHelper.isMultiEatingJoinMain(model.getJoinItemType())
                        && CollectionUtil.isNotEmpty(model.getJoinItems())) {
                    // 下单后加吃
                    // 先统计主商品自己
                    calculateStaticsCount(fulfillOrderBatchDTO, model);
                    // 再遍历加吃商品，统计加吃菜
                    for (TaskOrderItemModel joinItem : model.getJoinItems()) {
                        // Join item DTOs are used only to raise the batch's warn level and sign;
                        // they are not added to the batch's item list.
                        FulfillOrderItemDTO joinItemDTO = orderItemTransform.toFulfillOrderItemDTO(joinItem);
                        // 订单数量统计
                        calculateStaticsCount(fulfillOrderBatchDTO, joinItem);

                        WarnLevelEnum joinItemWarnLevel = WarnLevelEnum.getEnumByCode(joinItemDTO.getWarnLevel());
                        if (highestWarnLevel.getLevel() < joinItemWarnLevel.getLevel()) {
                            highestWarnLevel = joinItemWarnLevel;
                        }
                        highestItemSign = ItemSignHelper.checkItemSign(highestItemSign, joinItemDTO.getItemSign());
                    }
                } else {
                    // 订单数量统计
                    calculateStaticsCount(fulfillOrderBatchDTO, model);
                }
                // 订单批次告警级别和标识重置
                if (WarnLevelEnum.getEnumByCode(fulfillOrderBatchDTO.getWarnLevel()).getLevel() < highestWarnLevel.getLevel()) {
                    // The batch's warn level can only go up, so a later item with a lower level
                    // does not reset it.
                    fulfillOrderBatchDTO.setWarnLevel(highestWarnLevel.getCode());
                }
                fulfillOrderBatchDTO.setItemSign(ItemSignHelper.checkItemSign(fulfillOrderBatchDTO.getItemSign(), highestItemSign));

                // isOwnProduceFlag开启时, 分餐商品拆分展示
                if (isOwnProduceFlag
                        && CollectionUtil.isEmpty(fulfillOrderItemDTO.getSubOrderItems())
                        && OrderItemHelper.isDivideShow(model.getItemNum(), model.getWeighDishFlag(), model.getJoinItemType())) {
                    // Divided display applies only to items without sub-items; a combo is always
                    // added as one entry.
                    fulfillOrderBatchDTO.getFulfillItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(fulfillOrderItemDTO));
                } else {
                    fulfillOrderBatchDTO.getFulfillItems().add(fulfillOrderItemDTO);
                }
            }
        }

        // 过滤出未完成
        List<FulfillOrderBatchDTO> fulfillOrderBatch = new ArrayList<>();
        // Batches whose items are all finished are not returned.
        for (Map.Entry<String, FulfillOrderBatchDTO> entry : orderBatchMap.entrySet()) {
            if (notFinishKeySet.contains(entry.getKey())) {
                fulfillOrderBatch.add(entry.getValue());
            }
        }

        // 添加分类
        for (FulfillOrderBatchDTO fulfillOrderBatchDTO : fulfillOrderBatch) {
            // <categoryId, CategoryDTO>
            Map<String, CategoryDTO> uncompletedCategoryMap = new LinkedHashMap<>();
            // With access order set to true, putting an existing key moves it to the end, so
            // finished categories end up ordered by the last finished item in each category.
            Map<String, CategoryDTO> comletedCategoryMap = new LinkedHashMap<>(16, (float) 0.75, true);
            List<FulfillOrderItemDTO> fulfillItems = fulfillOrderBatchDTO.getFulfillItems();
            if (CollectionUtil.isEmpty(fulfillItems)) {
                // A batch with no items is skipped and gets no category lists.
                continue;
            }
            for (FulfillOrderItemDTO fulfillOrderItemDTO : fulfillItems) {
                if (FulfillStatusEnum.FINISH.getCode().equals(fulfillOrderItemDTO.getOrderItemStatus())) {
                    CategoryDTO categoryDTO = new CategoryDTO();
                    categoryDTO.setCategoryId(fulfillOrderItemDTO.getCategoryId());
                    categoryDTO.setCategoryName(fulfillOrderItemDTO.getCategoryName());
                    comletedCategoryMap.put(fulfillOrderItemDTO.getCategoryId(), categoryDTO);
                } else if (!uncompletedCategoryMap.containsKey(fulfillOrderItemDTO.getCategoryId())) {
                    CategoryDTO categoryDTO = new CategoryDTO();
                    categoryDTO.setCategoryId(fulfillOrderItemDTO.getCategoryId());
                    categoryDTO.setCategoryName(fulfillOrderItemDTO.getCategoryName());
                    // For unfinished items, the first item seen sets each category's position and
                    // name.
                    uncompletedCategoryMap.put(fulfillOrderItemDTO.getCategoryId(), categoryDTO);
                }
            }
            fulfillOrderBatchDTO.setCategoryList(ListUtil.toList(uncompletedCategoryMap.values()));
            fulfillOrderBatchDTO.setFinishCategoryList(ListUtil.toList(comletedCategoryMap.values()));
        }

        // 返回
        return fulfillOrderBatch;
    }

    /**
     * Adds one item's statistics count to exactly one of the batch's three totals. The pack check
     * comes first, so a packed takeout item is counted as pack, not as takeout; any item that is
     * neither packed nor takeout counts as for-here. The amount comes from getItemStatisticsCount,
     * which also reads the weigh flag.
     */
    private void calculateStaticsCount(FulfillOrderBatchDTO fulfillOrderBatchDTO, TaskOrderItemModel model) {
        StatisticsCountDTO statisticsCount = fulfillOrderBatchDTO.getStatisticsCount();
        BigDecimal itemNum = OrderItemHelper.getItemStatisticsCount(model.getWeighDishFlag(), model.getItemNum());
        if (OrderItemHelper.isPack(model.getPackFlag())) {
            // 打包
            fulfillOrderBatchDTO.getStatisticsCount().setPackNum(statisticsCount.getPackNum().add(itemNum));
        } else if (OrderHelper.isTakeOutOrder(model.getOrderType())) {
            // 外卖
            fulfillOrderBatchDTO.getStatisticsCount().setTakeOutNum(statisticsCount.getTakeOutNum().add(itemNum));
        } else {
            // 正餐
            fulfillOrderBatchDTO.getStatisticsCount().setForHereNum(statisticsCount.getForHereNum().add(itemNum));
        }
    }
}
