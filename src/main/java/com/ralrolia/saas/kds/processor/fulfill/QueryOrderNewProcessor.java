/*
 * Answers a kitchen display query for a station's fulfillment orders. preTransValidate checks the
 * raw request, trans resolves the station and device settings into a QueryFulfillOrderModel, and
 * doBusiness turns that model into the response. doBusiness fetches task items, either by station
 * id for kitchen stations or by stall ids for monitor stations. It then sorts them, merges
 * unfinished items that share a merge key and fulfill status, and groups them into orders and
 * batches while folding up warn levels, item signs and counts. Only orders with at least one
 * unfinished item are returned, with orders and batches sorted and category lists filled.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderDisplayModelEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderBatchNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderNewListDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillOrderRequest;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillOrderItemNewSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单任务
 */
@Component
public class QueryOrderNewProcessor extends AbstractProcessor<QueryFulfillOrderModel, QueryFulfillOrderRequest, FulfillOrderNewListDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Sorts orders by ascending open time. A pair where either time is null compares as equal, and
     * Collections.sort is stable, so such orders keep the first-seen order they had in the map.
     */
    private static final Comparator<FulfillOrderNewDTO> ORDER_NEW_DTO_COMPARATOR = (o1, o2) -> {
        return (o1.getOpenTime()!=null && o2.getOpenTime()!=null) ? Long.compare(o1.getOpenTime(), o2.getOpenTime()) : 0;
    };

    /**
     * Sorts batches with unfinished ones always before finished ones, then by numeric batch
     * sequence, then by batch order time. Sequences "2" and "10" compare as 2 before 10, not as
     * strings.
     */
    private static final Comparator<FulfillOrderBatchNewDTO> ORDER_BATCH_NEW_DTO_COMPARATOR = (o1, o2) -> {
        if (!FulfillStatusEnum.FINISH.getCode().equals(o1.getOrderItemStatus()) && FulfillStatusEnum.FINISH.getCode().equals(o2.getOrderItemStatus())) {
            return -1;
        }

        if (FulfillStatusEnum.FINISH.getCode().equals(o1.getOrderItemStatus()) && !FulfillStatusEnum.FINISH.getCode().equals(o2.getOrderItemStatus())) {
            return 1;
        }

        // compare stays 0 when either sequence is not an integer, so those pairs fall back to
        // batch order time.
        int compare = 0;
        if (NumberUtil.isInteger(o1.getBatchSeqNo()) && NumberUtil.isInteger(o2.getBatchSeqNo())) {
            compare = Integer.compare(NumberUtil.toInt(o1.getBatchSeqNo()), NumberUtil.toInt(o2.getBatchSeqNo()));
        }

        return compare == 0 ? Long.compare(o1.getBatchOrderTime(), o2.getBatchOrderTime()): compare;
    };

    @Autowired
    private FulfillOrderItemNewSort fulfillOrderItemNewSort;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService stationService;

    /**
     * The station id is required. The type is optional but must map to a known PageFilterTypeEnum.
     * The show-combo flag is checked only for client versions that send it.
     */
    @Override
    protected void preTransValidate(QueryFulfillOrderRequest fulfillOrderRequest, ParamContext context) {
        AssertUtil.isNotNull(fulfillOrderRequest.getStationId(), "站点id不能为空");

        if (fulfillOrderRequest.getType() != null) {
            AssertUtil.isNotNull(PageFilterTypeEnum.getEnumByCode(fulfillOrderRequest.getType()), "类型Code不存在");
        }

        //校验显示套餐标识
        if (KdsVCHelper.clientShowCombo(fulfillOrderRequest.getVersionCode())) {
            // getByCode returning null fails the assertion, so a blank or unknown flag is rejected
            // for those clients.
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(fulfillOrderRequest.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected void afterTransValidate(QueryFulfillOrderModel fulfillOrderModel, ParamContext context) {
    }

    @Override
    protected QueryFulfillOrderModel trans(QueryFulfillOrderRequest fulfillOrderRequest, ParamContext context) {
        // The station may come back null; the code below and getTaskOrderItemModels both handle
        // that case.
        KdsStationModel kdsStationModel = stationService.queryStationById(fulfillOrderRequest.getStationId());

        QueryFulfillOrderModel fulfillOrderModel = new QueryFulfillOrderModel();
        fulfillOrderModel.setStation(kdsStationModel);
        fulfillOrderModel.setOrderType(PageFilterTypeEnum.getEnumByCode(fulfillOrderRequest.getType()));
        //是否显示套餐逻辑：和客户端传入的标识、站点配置、版本有关系
        if (StringUtil.isNotBlank(fulfillOrderRequest.getShowComboFlag()) && KdsVCHelper.clientShowCombo(fulfillOrderRequest.getVersionCode())) {
            //根据前端传过来的标识判断
            fulfillOrderModel.setShowCombo(StringUtil.equals(fulfillOrderRequest.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(kdsStationModel)) {
            //否则根据站点的显示套餐标识判断
            fulfillOrderModel.setShowCombo(KdsVCHelper.allowShowCombo(fulfillOrderRequest.getVersionCode()) && StringUtil.equals(kdsStationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // Stall ids are only read by the monitor-station query in getTaskOrderItemModels.
        if (ObjectUtil.isNotNull(kdsStationModel)) {
            fulfillOrderModel.setStallIds(kdsStationModel.getAllStallIdsLong());
        }
        fulfillOrderModel.setKeyWord(fulfillOrderRequest.getKeyWord());
        fulfillOrderModel.setSearchType(SearchTypeEnum.getEnumByCode(fulfillOrderRequest.getSearchType()));
        // This processor always queries in order display mode.
        fulfillOrderModel.setDisplayModel(OrderDisplayModelEnum.ORDER);
        //单菜单品拆分
        fulfillOrderModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(fulfillOrderRequest.getVersionCode(), fulfillOrderRequest.getDeviceId()));
        //获取是否显示菜品划单
        fulfillOrderModel.setStrokedDishDisplay(kdsDeviceSettingService.checkOrderStrokedDishDisplay(fulfillOrderRequest.getVersionCode(), fulfillOrderRequest.getDeviceId()));
        //获取是否显示菜品数量划单或加划
        fulfillOrderModel.setStrokedNumDisplay(kdsDeviceSettingService.checkOrderStrokedNumDisplay(fulfillOrderRequest.getVersionCode(), fulfillOrderRequest.getDeviceId()));
        // Each device flag is looked up by version code and device id. Divide-item later controls
        // whether single dishes are split in buildFulfillOrderNewDto.
        return fulfillOrderModel;
    }

    /**
     * Query first, then assemble; the assembled list is never null, because an empty or null query
     * result gives an empty list.
     */
    @Override
    protected FulfillOrderNewListDTO doBusiness(QueryFulfillOrderModel model, ParamContext context) {
        //查询任务菜品
        List<TaskOrderItemModel> taskOrderItemModelList = getTaskOrderItemModels(model);
        //组装数据
        List<FulfillOrderNewDTO> fulfillOrderDTOS = buildFulfillOrderNewDto(taskOrderItemModelList, model.isDivideItem());

        FulfillOrderNewListDTO fulfillOrderListDTO = new FulfillOrderNewListDTO();
        fulfillOrderListDTO.setFulfillOrders(fulfillOrderDTOS);
        return fulfillOrderListDTO;
    }

    private List<TaskOrderItemModel> getTaskOrderItemModels(QueryFulfillOrderModel model) {
        List<TaskOrderItemModel> taskOrderItemModelList;
        KdsStationModel kdsStationModel = model.getStation();
        // Kitchen stations query by station id and monitor stations by stall ids. A missing station
        // or any other station type gives null, which buildFulfillOrderNewDto turns into an empty list.
        if (kdsStationModel == null) {
            taskOrderItemModelList = null;
        } else if (StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), kdsStationModel.getStationType())) {
            // The kitchen and monitor branches copy the same filters and differ only in station id
            // versus stall ids. A filter added to one usually needs adding to the other.
            QueryFulfillItemsModel queryFulfillItemsModel = new QueryFulfillItemsModel();
            queryFulfillItemsModel.setStationId(kdsStationModel.getId());
            queryFulfillItemsModel.setOrderType(model.getOrderType());
            queryFulfillItemsModel.setShowCombo(model.isShowCombo());
            queryFulfillItemsModel.setKeyWord(model.getKeyWord());
            queryFulfillItemsModel.setSearchType(model.getSearchType());
            queryFulfillItemsModel.setDisplayModel(model.getDisplayModel());
            queryFulfillItemsModel.setStrokedDishDisplay(model.isStrokedDishDisplay());
            queryFulfillItemsModel.setStrokedNumDisplay(model.isStrokedNumDisplay());

            taskOrderItemModelList = queryFulfillTaskService.queryOrderItemList(queryFulfillItemsModel);
        } else if (StringUtil.equals(StationTypeEnum.MONITOR.getCode(), kdsStationModel.getStationType())) {
            MonitorFulfillQueryModel queryFulfillItemsModel = new MonitorFulfillQueryModel();
            queryFulfillItemsModel.setStallIds(model.getStallIds());
            queryFulfillItemsModel.setOrderType(model.getOrderType());
            queryFulfillItemsModel.setShowCombo(model.isShowCombo());
            queryFulfillItemsModel.setKeyWord(model.getKeyWord());
            queryFulfillItemsModel.setSearchType(model.getSearchType());
            queryFulfillItemsModel.setDisplayModel(model.getDisplayModel());
            queryFulfillItemsModel.setStrokedDishDisplay(model.isStrokedDishDisplay());
            queryFulfillItemsModel.setStrokedNumDisplay(model.isStrokedNumDisplay());

            taskOrderItemModelList = queryFulfillTaskService.queryMonitorOrderItemList(queryFulfillItemsModel);
        } else {
            taskOrderItemModelList = null;
        }
        return taskOrderItemModelList;
    }

    /**
     * Returns null, so this query publishes no events.
     */
    @Override
    public List<EventMessage> event(QueryFulfillOrderModel queryFulfillOrderModel, ParamContext context) {
        return null;
    }

    /**
     * Returns null, so no lock keys are supplied for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillOrderRequest requestParam, ParamContext context) {
        return null;
    }

    /**
     * 组装加工任务信息
     *
     * @param taskOrderItemModelList 任务菜品列表
     * @param divideItem             是否支持菜品拆单
     * @return 加工任务信息
     */
    private List<FulfillOrderNewDTO> buildFulfillOrderNewDto(List<TaskOrderItemModel> taskOrderItemModelList, boolean divideItem) {
        // Null or empty input returns an empty list before any sorting or merging.
        if (CollectionUtil.isEmpty(taskOrderItemModelList)) {
            return ListUtil.empty();
        }

        //商品排序
        fulfillOrderItemNewSort.sort(taskOrderItemModelList);
        //合并订单商品
        taskOrderItemModelList = mergeOrderItemModels(taskOrderItemModelList);

        // The LinkedHashMaps keep first-seen order, which is the merged item order. Orders are
        // keyed by kitchen order id. Batch keys also include the item status, so for order A and
        // batch 1, unfinished and finished items land in separate batch DTOs "A_1_<status>".
        Map<String, FulfillOrderNewDTO> fulfillOrderDTOMap = new LinkedHashMap<>();
        Map<String, FulfillOrderBatchNewDTO> fulfillOrderBatchDTOMap = new LinkedHashMap<>();
        // Collects the ids of orders that have at least one unfinished item; only those orders are
        // returned.
        Set<String> kitchenOrderIds = new HashSet<>();
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModelList) {
            String kitchenOrderId = taskOrderItemModel.getKitchenOrderId();
            FulfillOrderNewDTO fulfillOrderDTO = fulfillOrderDTOMap.get(kitchenOrderId);
            if (fulfillOrderDTO == null) {
                fulfillOrderDTO = orderTransform.convertOrderDto(taskOrderItemModel);
                fulfillOrderDTOMap.put(kitchenOrderId, fulfillOrderDTO);
            }

            String orderItemStatus = taskOrderItemModel.getOrderItemStatus();
            String batchKey = kitchenOrderId + "_" + taskOrderItemModel.getBatchNo() + "_" + orderItemStatus;
            FulfillOrderBatchNewDTO fulfillOrderBatchDTO = fulfillOrderBatchDTOMap.get(batchKey);
            if (fulfillOrderBatchDTO == null) {
                fulfillOrderBatchDTO = orderTransform.convertOrderBatchDto(taskOrderItemModel);
                fulfillOrderBatchDTOMap.put(batchKey, fulfillOrderBatchDTO);
                // A batch is attached to its order only when first created, so each batch key
                // appears once in the order's batch list.
                fulfillOrderDTO.getOrderBatches().add(fulfillOrderBatchDTO);
            }

            FulfillOrderItemDTO orderItemDTO = orderItemTransform.toFulfillOrderItemDTO(taskOrderItemModel);
            // Starts from the item's own warn level and item sign. Sub items or joined items may
            // raise them before they are applied to the order and batch.
            WarnLevelEnum maxWarnLevel = WarnLevelEnum.getEnumByCode(orderItemDTO.getWarnLevel());
            String itemSign = orderItemDTO.getItemSign();
            // Unfinished items drive the counts, warn levels, signs and splitting. Finished items
            // skip all of that in the else branch below.
            if (!FulfillStatusEnum.FINISH.getCode().equals(orderItemStatus)) {
                kitchenOrderIds.add(kitchenOrderId);

                //更新子任务信息
                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    for (TaskOrderItemModel subTaskOrderItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO subOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(subTaskOrderItem);
                        // A sub item is split into several DTOs only when the device allows
                        // dividing and isDivideShow accepts its number, weigh flag and join type;
                        // otherwise it is added whole.
                        if (divideItem && OrderItemHelper.isDivideShow(subTaskOrderItem.getItemNum(), subTaskOrderItem.getWeighDishFlag(), subTaskOrderItem.getJoinItemType())) {
                            orderItemDTO.getSubOrderItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(subOrderItemDTO));
                        } else {
                            orderItemDTO.getSubOrderItems().add(subOrderItemDTO);
                        }

                        // For combo items the statistics are counted per sub item, not for the
                        // combo item itself.
                        calculateStaticsCount(fulfillOrderDTO, subTaskOrderItem);

                        //(子任务的制作数量/单个套餐的子任务数量) 的最大值为本套餐项的制作数量
                        BigDecimal expectItemNum = BigDecimalHelper.calculateComboFulfillNum(subOrderItemDTO.getItemNum(), subTaskOrderItem.getSingleItemNum());
                        // The combo's item number is only ever raised, so after the loop it is the
                        // largest value derived from any sub item. With sub numbers giving 2 and
                        // 3, it ends at 3 when it started lower.
                        if (orderItemDTO.getItemNum().compareTo(expectItemNum) < 0) {
                            orderItemDTO.setItemNum(expectItemNum);
                        }

                        // The combo item's warn level is re-read on each pass, so it ends at the
                        // highest level among itself and its sub items. maxWarnLevel follows it
                        // only when a sub item raises it.
                        WarnLevelEnum orderItemWarnLevel = WarnLevelEnum.getEnumByCode(orderItemDTO.getWarnLevel());
                        WarnLevelEnum subOrderItemWarnLevel = WarnLevelEnum.getEnumByCode(subOrderItemDTO.getWarnLevel());
                        if (orderItemWarnLevel.getLevel() < subOrderItemWarnLevel.getLevel()) {
                            orderItemDTO.setWarnLevel(subOrderItemWarnLevel.getCode());
                            maxWarnLevel = subOrderItemWarnLevel;
                        }
                        itemSign = ItemSignHelper.checkItemSign(itemSign, subOrderItemDTO.getItemSign());
                        orderItemDTO.setItemSign(itemSign);
                    }
                } else if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(taskOrderItemModel.getJoinItems())) {
                    //主商品需要取被关联商品中的最高警告
                    //统计主商品和关联商品的数量
                    calculateStaticsCount(fulfillOrderDTO, taskOrderItemModel);
                    for (TaskOrderItemModel orderItemModel : taskOrderItemModel.getJoinItems()) {
                        FulfillOrderItemDTO subOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(orderItemModel);
                        calculateStaticsCount(fulfillOrderDTO, orderItemModel);

                        WarnLevelEnum subOrderItemWarnLevel = WarnLevelEnum.getEnumByCode(subOrderItemDTO.getWarnLevel());
                        if (maxWarnLevel.getLevel() < subOrderItemWarnLevel.getLevel()) {
                            maxWarnLevel = subOrderItemWarnLevel;
                        }
                        itemSign = ItemSignHelper.checkItemSign(itemSign, subOrderItemDTO.getItemSign());
                    }
                } else {
                    calculateStaticsCount(fulfillOrderDTO, taskOrderItemModel);
                }

                //更新订单和批次预警级别，取最大预警
                WarnLevelEnum orderWarnLevel = WarnLevelEnum.getEnumByCode(fulfillOrderDTO.getWarnLevel());
                WarnLevelEnum batchWarnLevel = WarnLevelEnum.getEnumByCode(fulfillOrderBatchDTO.getWarnLevel());
                if (orderWarnLevel.getLevel() < maxWarnLevel.getLevel()) {
                    fulfillOrderDTO.setWarnLevel(maxWarnLevel.getCode());
                }
                if (batchWarnLevel.getLevel() < maxWarnLevel.getLevel()) {
                    fulfillOrderBatchDTO.setWarnLevel(maxWarnLevel.getCode());
                }
                // The order's sign is combined with this item's accumulated sign through
                // checkItemSign.
                fulfillOrderDTO.setItemSign(ItemSignHelper.checkItemSign(fulfillOrderDTO.getItemSign(), itemSign));

                //支持拆单且无子任务时，拆分展示商品
                if (divideItem && CollectionUtil.isEmpty(orderItemDTO.getSubOrderItems()) && OrderItemHelper.isDivideShow(taskOrderItemModel.getItemNum(), taskOrderItemModel.getWeighDishFlag(), taskOrderItemModel.getJoinItemType())) {
                    fulfillOrderBatchDTO.getOrderItems().addAll(orderItemTransform.divideFulfillOrderItemDTO(orderItemDTO));
                } else {
                    fulfillOrderBatchDTO.getOrderItems().add(orderItemDTO);
                }

            } else {
                //更新子任务信息
                if (CollectionUtil.isNotEmpty(taskOrderItemModel.getSubTaskItems())) {
                    for (TaskOrderItemModel subTaskOrderItem : taskOrderItemModel.getSubTaskItems()) {
                        FulfillOrderItemDTO subOrderItemDTO = orderItemTransform.toFulfillOrderItemDTO(subTaskOrderItem);
                        orderItemDTO.getSubOrderItems().add(subOrderItemDTO);
                    }
                }
                fulfillOrderBatchDTO.getOrderItems().add(orderItemDTO);
            }
        }

        // Walks the map in first-seen order and keeps only orders that had an unfinished item.
        List<FulfillOrderNewDTO> fulfillOrderDTOList = new ArrayList<>();
        for (Map.Entry<String, FulfillOrderNewDTO> entry : fulfillOrderDTOMap.entrySet()) {
            if (kitchenOrderIds.contains(entry.getKey())) {
                fulfillOrderDTOList.add(entry.getValue());
            }
        }

        //订单/批次排序
        orderSort(fulfillOrderDTOList);

        //填充分类列表
        fillCategoryList(fulfillOrderDTOList);
        return fulfillOrderDTOList;
    }

    /**
     * Builds each batch's category list from its items, with one entry per category id.
     */
    private void fillCategoryList(List<FulfillOrderNewDTO> fulfillOrderDTOList) {
        for (FulfillOrderNewDTO orderDTO : fulfillOrderDTOList) {
            List<FulfillOrderBatchNewDTO> batches = orderDTO.getOrderBatches();
            if (CollectionUtil.isEmpty(batches)) {
                continue;
            }
            for (FulfillOrderBatchNewDTO batchDTO : batches) {
                List<FulfillOrderItemDTO> items = batchDTO.getOrderItems();
                if (CollectionUtil.isEmpty(items)) {
                    continue;
                }
                Map<String, CategoryDTO> categoryDTOMap;
                // Finished batches use an access-ordered map, where re-putting a known key moves
                // it to the end. For categories A, B, A the finished list is B, A, and A holds the
                // last item's name.
                if (FulfillStatusEnum.FINISH.getCode().equals(batchDTO.getOrderItemStatus())) {
                    categoryDTOMap = new LinkedHashMap<>(16, 0.75f, true);
                    for (FulfillOrderItemDTO orderItem : items) {
                        CategoryDTO categoryDTO = new CategoryDTO();
                        categoryDTO.setCategoryId(orderItem.getCategoryId());
                        categoryDTO.setCategoryName(orderItem.getCategoryName());
                        categoryDTOMap.put(orderItem.getCategoryId(), categoryDTO);
                    }
                } else {
                    // Unfinished batches keep the first appearance of each category, so A, B, A
                    // gives A, B with the first item's name.
                    categoryDTOMap = new LinkedHashMap<>();
                    for (FulfillOrderItemDTO item : items) {
                        if (!categoryDTOMap.containsKey(item.getCategoryId())) {
                            CategoryDTO categoryDTO = new CategoryDTO();
                            categoryDTO.setCategoryId(item.getCategoryId());
                            categoryDTO.setCategoryName(item.getCategoryName());
                            categoryDTOMap.put(item.getCategoryId(), categoryDTO);
                        }
                    }
                }
                batchDTO.setCategoryList(ListUtil.toList(categoryDTOMap.values()));
            }
        }
    }

    /**
     * Sorts the orders, then the batches inside each order. Item order inside a batch is left as
     * assembled.
     */
    private void orderSort(List<FulfillOrderNewDTO> fulfillOrderDTOList) {
        /**订单排序*/
        Collections.sort(fulfillOrderDTOList, ORDER_NEW_DTO_COMPARATOR);
        for (FulfillOrderNewDTO orderDTO : fulfillOrderDTOList) {
            List<FulfillOrderBatchNewDTO> orderBatches = orderDTO.getOrderBatches();
            if (orderBatches != null) {
                Collections.sort(orderBatches, ORDER_BATCH_NEW_DTO_COMPARATOR);
            }
        }
    }

    /**
     * 计算订单的统计数量
     *
     * @param fulfillOrderDTO 订单数据
     * @param taskOrderItem   订单item数据
     */
    private void calculateStaticsCount(FulfillOrderNewDTO fulfillOrderDTO, TaskOrderItemModel taskOrderItem) {
        StatisticsCountDTO countDTO = fulfillOrderDTO.getStatisticsCount();
        BigDecimal increaseNumber = OrderItemHelper.getItemStatisticsCount(taskOrderItem.getWeighDishFlag(), taskOrderItem.getItemNum());
        if (OrderItemHelper.isPack(taskOrderItem.getPackFlag())) {
            fulfillOrderDTO.getStatisticsCount().setPackNum(countDTO.getPackNum().add(increaseNumber));
        } else if (OrderHelper.isTakeOutOrder(taskOrderItem.getOrderType())) {
            fulfillOrderDTO.getStatisticsCount().setTakeOutNum(countDTO.getTakeOutNum().add(increaseNumber));
        } else {
            fulfillOrderDTO.getStatisticsCount().setForHereNum(countDTO.getForHereNum().add(increaseNumber));
        }
    }

    /**
     * 合并对应的商品数据
     *
     * @param taskOrderItemModelList 列表
     * @return 商品数据
     */
    private List<TaskOrderItemModel> mergeOrderItemModels(List<TaskOrderItemModel> taskOrderItemModelList) {
        //已完成的先挂到集合中
        List<TaskOrderItemModel> finishList = new ArrayList<>();
        Map<String, TaskOrderItemModel> mapList = new LinkedHashMap<>();
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModelList) {
            if (FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
                finishList.add(taskOrderItemModel);
                continue;
            }
            // Items merge only when both the merge key and the fulfill status match, so the same
            // dish in two fulfill statuses stays as two entries.
            String key = taskOrderItemModel.getMergeKey() + "_" + taskOrderItemModel.getFulfillStatus();
            // The first item of a group is kept and changed in place; later items only add to it.
            // The merged item keeps the first item's kitchen order id and batch fields, so it is
            // grouped under that order.
            TaskOrderItemModel orderItemModel = mapList.get(key);
            if (orderItemModel == null) {
                mapList.put(key, taskOrderItemModel);
            } else {
                //合并订单数量
                orderItemModel.setItemNum(orderItemModel.getItemNum().add(taskOrderItemModel.getItemNum()));
                orderItemModel.getTaskFlows().addAll(taskOrderItemModel.getTaskFlows());
                orderItemModel.getKitchenOrderItemIds().addAll(taskOrderItemModel.getKitchenOrderItemIds());
                //某一项是加急则全是加急
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), taskOrderItemModel.getUrgingDishFlag())) {
                    orderItemModel.setUrgingDishFlag(YesOrNoEnum.Y.getCode());
                }
            }
        }
        // The result lists merged unfinished items in first-seen order, followed by finished items
        // in their sorted order.
        List<TaskOrderItemModel> resultData = ListUtil.toList(mapList.values());
        //合并已完成的
        resultData.addAll(finishList);
        return resultData;
    }
}
