/*
 * Stores and reads kitchen task-flow detail records through TaskFlowDetailRepository, groups
 * detail lists into lookup maps, and builds new detail records from a preceding TaskFlowModel. It
 * also builds the stroke record view for a stall: it loads StrokeItemDO rows, collects the order
 * item ids they refer to, and fetches those items in batches through OrderItemService. Each row
 * then becomes a StrokeRecordItemModel through TaskFlowDetailTransform, with joined items, a
 * multi-eating main item and combo parents attached. queryStrokeItemRecords wraps combo children
 * one by one, while queryStallStrokeItemRecords filters rows in memory and then merges children
 * under shared parents in buildComboOrderItemModels. No mutable state is kept between calls beyond
 * the injected beans.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose three collaborators are field-injected; none of the methods keep per-call
 * data in fields.
 */
@Service
public class TaskFlowDetailServiceImpl implements TaskFlowDetailService {

    /**
     * Every persistence call and the raw stroke row query go through this repository.
     */
    @Autowired
    private TaskFlowDetailRepository flowDetailRepository;
    /**
     * Used to batch-load order items by id, index them by order item id, and decide whether a
     * parent item is a combo.
     */
    @Autowired
    private OrderItemService orderItemService;
    /**
     * Converts stroke rows and order items into StrokeRecordItemModel, including the wrapper
     * models built for combo parents.
     */
    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;

    @Override
    public int batchInsert(List<TaskFlowDetailModel> taskFlowDetails) {
        return flowDetailRepository.batchInsert(taskFlowDetails);
    }

    @Override
    public int batchUpdate(List<TaskFlowDetailModel> taskFlowDetails) {
        return flowDetailRepository.batchUpdate(taskFlowDetails);
    }

    @Override
    public List<TaskFlowDetailModel> queryByIds(String shopId, List<String> ids) {
        return flowDetailRepository.queryByIds(shopId, ids);
    }

    @Override
    public List<TaskFlowDetailModel> queryByFlowIds(String shopId, List<String> taskFlowIds) {
        return flowDetailRepository.queryByFlowIds(shopId, taskFlowIds);
    }

    @Override
    public List<TaskFlowDetailModel> queryByFlowId(String taskFlowId) {
        return flowDetailRepository.queryByFlowId(taskFlowId);

    }

    /**
     * The bounds are id strings and go unchanged to the repository's cleanByTime.
     */
    @Override
    public int clearByTime(String minId, String maxId) {
        return flowDetailRepository.cleanByTime(minId, maxId);
    }

    /**
     * Null or empty input returns MapUtil.empty(). If two details share an id, the one later in
     * the list wins.
     */
    @Override
    public Map<String, TaskFlowDetailModel> getMapById(List<TaskFlowDetailModel> taskFlowDetails) {
        if(CollectionUtil.isEmpty(taskFlowDetails)) return MapUtil.empty();
        Map<String, TaskFlowDetailModel> map = new HashMap<>();
        for(TaskFlowDetailModel flowDetail : taskFlowDetails) {
            map.put(flowDetail.getId(), flowDetail);
        }
        return map;
    }

    /**
     * Each list keeps the input order of its details. Null or empty input returns a new HashMap,
     * unlike getMapByFlowId. A null task flow id becomes a HashMap null key.
     */
    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByTaskFlowId(List<TaskFlowDetailModel> taskFlowDetails) {
        Map<String, List<TaskFlowDetailModel>> listMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowDetails)) {
            return listMap;
        }
        for (TaskFlowDetailModel taskFlowDetail : taskFlowDetails) {
            if (!listMap.containsKey(taskFlowDetail.getTaskFlowId())) {
                listMap.put(taskFlowDetail.getTaskFlowId(), ListUtil.<TaskFlowDetailModel>list(false));
            }
            listMap.get(taskFlowDetail.getTaskFlowId()).add(taskFlowDetail);
        }
        return listMap;
    }

    /**
     * The repository applies searchKey and searchType itself, so every row returned here is kept.
     * Each row is then enriched from three batch lookups made before the loop, so the number of
     * order item queries does not grow with the row count.
     */
    @Override
    public List<StrokeRecordItemModel> queryStrokeItemRecords(Long stallId, boolean queryCancel, boolean noCombo, String searchKey, String searchType) {
        List<StrokeItemDO> strokeItemDOS = flowDetailRepository.queryStrokeItemRecords(stallId, queryCancel, searchKey, searchType);
        if (CollectionUtil.isEmpty(strokeItemDOS)) {
            return ListUtil.empty();
        }
        // Only rows whose join type is a join main are collected; their joined items come back
        // keyed by that main row's order item id.
        List<String> mainItemIds = this.getMainItemIds(strokeItemDOS);
        Map<String, List<OrderItemModel>> joinItemMap = orderItemService.queryItemMapByMainItemId(mainItemIds);
        //查询父订单下所有的组合品信息
        List<String> orderItemIds = getParentIds(strokeItemDOS);
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByOrderItemIds(orderItemIds);
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(orderItemModels);

        // For multi-eating joined rows these are the main order item ids, not the rows' own ids,
        // matching the lookup by getMainOrderItemId below.
        List<String> multiMainIds = getMultiJoinItemIds(strokeItemDOS);
        List<OrderItemModel> multiMainItems = orderItemService.getOrderItemsByOrderItemIds(multiMainIds);
        Map<String, OrderItemModel> multiMainItemMap = orderItemService.getMapByOrderItemId(multiMainItems);
        List<StrokeRecordItemModel> result = new ArrayList<>(strokeItemDOS.size());
        for (StrokeItemDO strokeItemDO : strokeItemDOS) {
            OrderItemModel parentItem = orderItemMap.get(strokeItemDO.getParentId());
            // A blank parentId never yields a parent, because getParentIds skipped it. A parent
            // that is found but is not a combo also leaves the row treated as a standalone item.
            boolean isChild = ObjectUtil.isNotNull(parentItem) && orderItemService.isCombo(parentItem);
            if (isChild) {//子项计算单份数量
                // This must run before the transform on the next lines, because the model copies
                // singleItemNum from the DO. The helper receives the parent's item count, the
                // child's item count and the current single count.
                strokeItemDO.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(),
                        strokeItemDO.getItemNum(), strokeItemDO.getSingleItemNum()));
            }
            StrokeRecordItemModel itemModel = taskFlowDetailTransform.transStrokeRecordItemDoToModel(strokeItemDO);
            itemModel.setJoinItems(taskFlowDetailTransform.transOrderItemsToStrokeRecordItemModel(joinItemMap.get(strokeItemDO.getOrderItemId())));
            // The parent remark is prepended only when the child remark does not already contain
            // it, so the same text never appears twice.
            if (isChild && BooleanUtil.isFalse(StringUtil.contains(strokeItemDO.getRemark(), parentItem.getRemark()))) {//存在套餐且备注不同，拼接备注
                itemModel.setRemark(StringFormatHelper.formatRemark(parentItem.getRemark(), strokeItemDO.getRemark(),
                        strokeItemDO.getOrderRemark(), strokeItemDO.getBatchNote()));
            } else {
                itemModel.setRemark(StringFormatHelper.formatRemark(strokeItemDO.getRemark(),
                        strokeItemDO.getOrderRemark(), strokeItemDO.getBatchNote()));
            }
            if (noCombo && isChild) {//不展示套餐，将套餐子项数据包装为套餐父项结构
                // Each child row gets its own parent wrapper here, so two children of one combo
                // produce two parent entries. buildComboOrderItemModels instead merges children by
                // stall and parent.
                StrokeRecordItemModel parentModel = taskFlowDetailTransform.transStrokeRecordItemDoToModel(parentItem, strokeItemDO);
                parentModel.setSubStrokeItems(ListUtil.toList(itemModel));
                result.add(parentModel);
            } else {
                result.add(itemModel);
            }
            // The model was already added to result, possibly inside a parent wrapper. Because
            // result holds the same reference, setting joinParentItem now still shows in the
            // output. The map lookup can return null if the main item was not loaded.
            if(OrderItemHelper.isMultiEatingJoined(strokeItemDO.getJoinItemType())) {
                itemModel.setJoinParentItem(taskFlowDetailTransform.transMultiMainStrokeRecordItemDoToModel(multiMainItemMap.get(strokeItemDO.getMainOrderItemId()),strokeItemDO));
            }
        }
        return result;
    }

    /**
     * The repository is called with no search key or type, so every row for the stall comes back
     * and the search is applied in this method.
     */
    @Override
    public List<StrokeRecordItemModel> queryStallStrokeItemRecords(Long stallId, boolean queryCanNum, boolean noCombo, String searchKey, String searchType) {
        List<StrokeItemDO> strokeItemDOS = flowDetailRepository.queryStrokeItemRecords(stallId, queryCanNum, null, null);
        if (CollectionUtil.isEmpty(strokeItemDOS)) {
            return ListUtil.empty();
        }
        // The keys are orderId concatenated with stallId. If one row of an order matches the
        // search, all rows of that order at that stall are kept. For example, a match on one dish
        // of order "O1" at stall 5 keeps every other "O1" row at stall 5.
        Set<String> stallItemKeySet = new HashSet<>();
        for (StrokeItemDO strokeItemDO : strokeItemDOS) {
            if (StringUtil.isNotEmpty(searchKey)) {
                // Fuzzy search applies only when searchType equals the FUZZY code. It is a
                // case-insensitive substring test on spu name, sku name code or fulfill code. Any
                // other searchType, null included, falls to the exact test: spu name must equal
                // the key case-sensitively, or sku name code must equal it ignoring case. Fulfill
                // code is not checked.
                boolean matchFuzzy = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode()) && (StringUtil.containsIgnoreCase(strokeItemDO.getSpuName(), searchKey) || StringUtil.containsIgnoreCase(strokeItemDO.getSkuNameCode(), searchKey) || StringUtil.containsIgnoreCase(strokeItemDO.getFulfillCode(), searchKey));
                boolean matchAccurate = !StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.equals(strokeItemDO.getSpuName(), searchKey)
                        || StringUtil.equalsIgnoreCase(strokeItemDO.getSkuNameCode(), searchKey));
                if (!matchFuzzy && !matchAccurate) {
                    continue;
                }
                stallItemKeySet.add(strokeItemDO.getOrderId() + strokeItemDO.getStallId());
            } else {
                // With an empty search key every row's key is added, so the filter below drops
                // nothing.
                stallItemKeySet.add(strokeItemDO.getOrderId() + strokeItemDO.getStallId());
            }
        }
        // Joined items and multi-eating mains are looked up for all rows, including rows the key
        // filter drops next.
        List<String> mainItemIds = this.getMainItemIds(strokeItemDOS);
        Map<String, List<OrderItemModel>> joinItemMap = orderItemService.queryItemMapByMainItemId(mainItemIds);
        List<String> multiMainIds = getMultiJoinItemIds(strokeItemDOS);
        List<OrderItemModel> multiMainItems = orderItemService.getOrderItemsByOrderItemIds(multiMainIds);
        Map<String, OrderItemModel> multiMainItemMap = orderItemService.getMapByOrderItemId(multiMainItems);

        List<StrokeRecordItemModel> result = new ArrayList<>(strokeItemDOS.size());
        for (StrokeItemDO strokeItemDO : strokeItemDOS) {
            //过滤查询范围
            if (!stallItemKeySet.contains(strokeItemDO.getOrderId() + strokeItemDO.getStallId())) {
                // Rows whose order is not in the key set are skipped before any transform work.
                continue;
            }
            StrokeRecordItemModel itemModel = taskFlowDetailTransform.transStrokeRecordItemDoToModel(strokeItemDO);
            itemModel.setJoinItems(taskFlowDetailTransform.transOrderItemsToStrokeRecordItemModel(joinItemMap.get(strokeItemDO.getOrderItemId())));
            if(OrderItemHelper.isMultiEatingJoined(strokeItemDO.getJoinItemType())) {
                itemModel.setJoinParentItem(taskFlowDetailTransform.transMultiMainStrokeRecordItemDoToModel(multiMainItemMap.get(strokeItemDO.getMainOrderItemId()),strokeItemDO));
            }
            result.add(itemModel);
        }
        //查询组合父项
        List<String> orderItemIds = this.getParentIds(strokeItemDOS);
        // Parent ids are taken from every row, but only the kept models are matched against them
        // in buildComboOrderItemModels.
        List<OrderItemModel> orderItemModels = orderItemService.getOrderItemsByOrderItemIds(orderItemIds);
        //组合子项没有加入到出餐列表，补充到列表中
        result = buildComboOrderItemModels(orderItemModels, result, noCombo);
        return result;
    }

    /**
     * If no parent items were loaded, the input list is returned as is and setComboStrokeNum is
     * not applied. Otherwise a new list is built in input order. Non-child models are kept flat.
     * With noCombo, children are grouped under one parent per stallId plus parent order item id,
     * and the parent is inserted where its first child stood. Without noCombo, children stay flat
     * and the parent remark is merged into theirs.
     */
    private List<StrokeRecordItemModel> buildComboOrderItemModels(List<OrderItemModel> orderItemModels, List<StrokeRecordItemModel> itemModels,
                                                                  boolean noCombo) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return itemModels;
        }
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(orderItemModels);
        Map<String, StrokeRecordItemModel> strokeItemModelMap = new HashMap<>();
        List<StrokeRecordItemModel> comboItemModels = ListUtil.list(false);
        for (StrokeRecordItemModel itemModel : itemModels) {
            OrderItemModel parentItem = orderItemMap.get(itemModel.getParentId());
            boolean isChild = ObjectUtil.isNotNull(parentItem) && orderItemService.isCombo(parentItem);
            if (!isChild) {
                comboItemModels.add(itemModel);
                continue;
            }
            if (noCombo) {//补充组合父项
                String parentKey = itemModel.getStallId() + parentItem.getOrderItemId();
                StrokeRecordItemModel parentModel = strokeItemModelMap.get(parentKey);
                if (ObjectUtil.isNull(parentModel)) {//不存在已创建的父项，补充
                    // The parent's subStrokeItems list is added to below, so the transform must
                    // return it non-null and modifiable.
                    parentModel = taskFlowDetailTransform.transStrokeRecordItemModelToParentModel(parentItem, itemModel);
                    comboItemModels.add(parentModel);
                    strokeItemModelMap.put(parentKey, parentModel);
                }
                //更新组合子项单份数量
                itemModel.setSingleItemNum(BigDecimalHelper.calculateSingleItemNum(parentItem.getItemNum(),
                        itemModel.getItemNum(), itemModel.getSingleItemNum()));
                // The parent keeps the earliest stroke time among its children; each new child can
                // only move it earlier.
                parentModel.setStrokeTime(DateUtil.getMinDate(parentModel.getStrokeTime(), itemModel.getStrokeTime()));
                parentModel.getSubStrokeItems().add(itemModel);
            } else {//不新增套餐父项
                String parentItemRemark = parentItem.getRemark();
                //拼接组合品备注
                if (StringUtil.isNotBlank(parentItemRemark) && !StringUtil.contains(itemModel.getRemark(), parentItemRemark)) {
                    // The parent remark goes first and is skipped when blank or already contained
                    // in the child remark.
                    itemModel.setRemark(StringFormatHelper.formatRemark(parentItemRemark, itemModel.getRemark()));
                }
                comboItemModels.add(itemModel);
            }
        }
        // Every model in the list is passed in, but setComboStrokeNum changes only combo-type
        // models that have children.
        for (StrokeRecordItemModel itemModel : comboItemModels) {
            setComboStrokeNum(itemModel);
        }
        return comboItemModels;
    }

    /**
     * Children are grouped by order item id, and each group's strokeNum values are summed. The sum
     * is converted to combo portions with the first child's singleItemNum, so rows of one order
     * item are assumed to share that value. The parent's strokeNum is replaced, not added to. For
     * example, if group A sums 2 + 2 = 4 and group B sums 3, each converts through
     * calculateComboFulfillNum and the larger result is kept. The maximum starts at zero, so a
     * parent never gets a negative count.
     */
    private void setComboStrokeNum(StrokeRecordItemModel parentModel){
        //套餐父项出餐数取各子项折算份数的最大值
        if (OrderItemHelper.isCombo(parentModel.getItemType()) && !CollectionUtil.isEmpty(parentModel.getSubStrokeItems())) {
            List<StrokeRecordItemModel> childItems = parentModel.getSubStrokeItems();
            Map<String , List<StrokeRecordItemModel>> itemMap = new HashMap<>();
            for (StrokeRecordItemModel childItem : childItems) {
                List<StrokeRecordItemModel> tempItems = itemMap.get(childItem.getOrderItemId());
                if (tempItems == null) {
                    tempItems = new ArrayList<>();
                }
                tempItems.add(childItem);
                itemMap.put(childItem.getOrderItemId(), tempItems);
            }
            BigDecimal maxComboNum = BigDecimal.ZERO;
            for (Map.Entry<String, List<StrokeRecordItemModel>> entry : itemMap.entrySet()) {
                List<StrokeRecordItemModel> tempItems = entry.getValue();
                if (CollectionUtil.isEmpty(tempItems)) {
                    continue;
                }
                BigDecimal rowStrokeNum = BigDecimal.ZERO;
                for (StrokeRecordItemModel item : tempItems) {
                    rowStrokeNum = rowStrokeNum.add(item.getStrokeNum());
                }
                BigDecimal comboNum = BigDecimalHelper.calculateComboFulfillNum(rowStrokeNum, tempItems.get(0).getSingleItemNum());
                if (maxComboNum.compareTo(comboNum) < 0) {
                    maxComboNum = comboNum;
                }
            }
            parentModel.setStrokeNum(maxComboNum);
        }
    }

    /**
     * 获取父id(过滤空值)
     */
    private List<String> getParentIds(List<StrokeItemDO> strokeItems){
        // A HashSet removes duplicates, so each parent is loaded once; the list order follows the
        // set, not the rows.
        if (CollectionUtil.isEmpty(strokeItems)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>();
        for(StrokeItemDO stroke : strokeItems){
            if(StringUtil.isBlank(stroke.getParentId())){
                continue;
            }
            itemIds.add(stroke.getParentId());
        }
        return ListUtil.toList(itemIds);
    }

    /**
     * 获取主品id
     */
    private List<String> getStrokeMainItemIds(List<StrokeRecordItemModel> models) {
        // Same selection as getMainItemIds, applied to transformed models instead of rows.
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>();
        for (StrokeRecordItemModel stroke : models) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(stroke.getJoinItemType()))) {
                continue;
            }
            itemIds.add(stroke.getOrderItemId());
        }
        return ListUtil.toList(itemIds);
    }

    /**
     * Collects the row's own order item id, which is the key joinItemMap is later read with.
     */
    private List<String> getMainItemIds(List<StrokeItemDO> models) {
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>();
        for (StrokeItemDO stroke : models) {
            if (BooleanUtil.isFalse(OrderItemHelper.isJoinMain(stroke.getJoinItemType()))) {
                continue;
            }
            itemIds.add(stroke.getOrderItemId());
        }
        return ListUtil.toList(itemIds);
    }

    /**
     * Collects mainOrderItemId rather than orderItemId, so each multi-eating group's main item is
     * loaded once however many rows join it.
     */
    private List<String> getMultiJoinItemIds(List<StrokeItemDO> models) {
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        Set<String> itemIds = new HashSet<>();
        for (StrokeItemDO stroke : models) {
            if (BooleanUtil.isFalse(OrderItemHelper.isMultiEatingJoined(stroke.getJoinItemType()))) {
                continue;
            }
            itemIds.add(stroke.getMainOrderItemId());
        }
        return ListUtil.toList(itemIds);
    }
    /**
     * Same grouping as getMapByTaskFlowId, but null or empty input returns MapUtil.empty() instead
     * of a new map.
     */
    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> taskFlowDetails) {
        if(CollectionUtil.isEmpty(taskFlowDetails)) return MapUtil.empty();
        Map<String, List<TaskFlowDetailModel>> map = new HashMap<>();
        for(TaskFlowDetailModel flowDetail : taskFlowDetails) {
            List<TaskFlowDetailModel> list = map.get(flowDetail.getTaskFlowId());
            if(ObjectUtil.isNull(list)) {
                list = ListUtil.list(false);
                map.put(flowDetail.getTaskFlowId(), list);
            }
            list.add(flowDetail);
        }
        return map;
    }

    /**
     * Keeps the order of list and any duplicate entries in it. The ids go into a HashSet, so each
     * membership test takes constant time. Either input empty gives a new empty ArrayList.
     */
    @Override
    public List<TaskFlowDetailModel> filterByTaskFlowDetailIds(List<TaskFlowDetailModel> list, List<String> taskFlowDetailIds) {
        if (CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(taskFlowDetailIds)) {
            return new ArrayList<>();
        }
        List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
        Set<String> ids = new HashSet<>(taskFlowDetailIds);
        for (TaskFlowDetailModel taskFlowDetail : list) {
            if (ids.contains(taskFlowDetail.getId())) {
                taskFlowDetails.add(taskFlowDetail);
            }
        }
        return taskFlowDetails;
    }

    /**
     * Groups details per kitchen order item id, keeping each list in input order.
     */
    @Override
    public Map<String, List<TaskFlowDetailModel>> getMapByKitchenOrderItemId(List<TaskFlowDetailModel> taskFlowDetails) {
        if (CollectionUtil.isEmpty(taskFlowDetails)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowDetailModel>> map = new HashMap<>();
        for (TaskFlowDetailModel flowDetail : taskFlowDetails) {
            List<TaskFlowDetailModel> list = map.get(flowDetail.getKitchenOrderItemId());
            if (ObjectUtil.isNull(list)) {
                list = ListUtil.list(false);
                map.put(flowDetail.getKitchenOrderItemId(), list);
            }
            list.add(flowDetail);
        }
        return map;
    }

    /**
     * Sorts the caller's list in place by gmtModified, oldest first, so later puts overwrite
     * earlier ones. Each kitchen order item therefore maps to the operator of its most recently
     * modified detail that has an operator id and name and is not NO_FULFILL. For example, item K
     * touched by A at t1 and B at t2 maps to B.
     */
    @Override
    public Map<String, UserInfo> getItemMapUserInfo(List<TaskFlowDetailModel> taskFlowDetails) {
        if (CollectionUtil.isEmpty(taskFlowDetails)) {
            return MapUtil.empty();
        }
        Collections.sort(taskFlowDetails, (Comparator<? super TaskFlowDetailModel>) (s1, s2) -> Long.compare(s1.getGmtModified().getTime(), s2.getGmtModified().getTime()));
        Map<String, UserInfo> map = new HashMap<>();
        for(TaskFlowDetailModel taskFlowDetail : taskFlowDetails) {
            if (StringUtil.isBlank(taskFlowDetail.getOperatorId())
                    || StringUtil.isBlank(taskFlowDetail.getOperatorName())
                    || StringUtil.equals(taskFlowDetail.getOperateType(), OperateTypeEnum.NO_FULFILL.getCode())) {
                continue;
            }
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(taskFlowDetail.getOperatorId());
            userInfo.setUserName(taskFlowDetail.getOperatorName());
            map.put(taskFlowDetail.getKitchenOrderItemId(), userInfo);
        }
        return map;
    }

    /**
     * Builds an unsaved detail linked to preTaskFlow through its id. It copies the kitchen order
     * item, brand and shop ids, and marks the detail for insert with status Y. Stroke time, create
     * time and modified time come from separate new Date() calls and can differ by milliseconds.
     */
    @Override
    public TaskFlowDetailModel buildTaskFlowDetail(TaskFlowModel preTaskFlow, BigDecimal strokeNum, UserInfo user,
               String deviceId, OperateSourceEnum operateSource, OperateTypeEnum operateType, boolean operateCurrentUser) {
        TaskFlowDetailModel taskFlowDetail = new TaskFlowDetailModel();
        taskFlowDetail.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL,null));
        taskFlowDetail.setKitchenOrderItemId(preTaskFlow.getKitchenOrderItemId());
        taskFlowDetail.setBrandId(preTaskFlow.getBrandId());
        taskFlowDetail.setShopId(preTaskFlow.getShopId());
        taskFlowDetail.setTaskFlowId(preTaskFlow.getId());
        taskFlowDetail.setStrokeNum(strokeNum);
        taskFlowDetail.setStrokeTime(new Date());
        taskFlowDetail.setOperateSource(operateSource.getCode());
        taskFlowDetail.setOperateType(operateType.getCode());
        // If operateCurrentUser is false or the flow has no user id, the given user is used. If
        // that is null too, no operator is set, and getItemMapUserInfo will skip the detail.
        if (operateCurrentUser && StringUtil.isNotBlank(preTaskFlow.getUserId())) {//优先使用出餐流水操作人
            taskFlowDetail.setOperatorId(preTaskFlow.getUserId());
            taskFlowDetail.setOperatorName(preTaskFlow.getUserName());
        } else if (ObjectUtil.isNotNull(user)) {
            taskFlowDetail.setOperatorId(user.getUserId());
            taskFlowDetail.setOperatorName(user.getUserName());
        }
        taskFlowDetail.setDeviceId(deviceId);
        taskFlowDetail.setGmtCreate(new Date());
        taskFlowDetail.setGmtModified(new Date());
        // Env is read from the server context on each call rather than taken from preTaskFlow.
        taskFlowDetail.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        taskFlowDetail.setStatusFlag(YesOrNoEnum.Y.getCode());
        BaseModelUtil.setSaveType(taskFlowDetail, SaveTypeEnum.INSERT.getCode());
        return taskFlowDetail;
    }

    @Override
    public List<TaskFlowDetailModel> buildTaskFlowDetails(TaskFlowModel preTaskFlow, BigDecimal strokeNum, UserInfo user,
          String deviceId, OperateSourceEnum operateSource, OperateTypeEnum operateType, boolean needSplit, boolean operateCurrentUser) {
        List<TaskFlowDetailModel> list = ListUtil.list(false);
        // With needSplit, intValue() truncates the count. For example, 2.5 gives two details with
        // strokeNum 1 each, and zero or a negative count gives an empty list. Without needSplit,
        // one detail carries the full strokeNum.
        if (needSplit) {
            for (int i = 0; i < strokeNum.intValue(); i++) {
                list.add(buildTaskFlowDetail(preTaskFlow, BigDecimal.ONE, user, deviceId, operateSource, operateType, operateCurrentUser));
            }
        } else {
            list.add(buildTaskFlowDetail(preTaskFlow, strokeNum, user, deviceId, operateSource, operateType, operateCurrentUser));
        }
        return list;
    }

    @Override
    public Boolean invalidDetailByTaskFlowIds(List<String> taskFlowIds, String brandId, String shopId, String env) {
        // Returns true only when the repository reports at least one affected row.
        return flowDetailRepository.invalidDetailByTaskFlowIds(taskFlowIds, brandId, shopId, env) > 0;
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        // Null or empty ids return 0 without calling the repository.
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return flowDetailRepository.deleteByIds(ids);
    }

    @Override
    public List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds, String shopId) {
        // Null or empty ids return ListUtil.empty() without calling the repository.
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }
        return flowDetailRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds, shopId);
    }
}
