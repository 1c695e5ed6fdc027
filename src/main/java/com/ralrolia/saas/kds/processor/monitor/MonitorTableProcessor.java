/*
 * Answers a monitor-station query for the list of table cards, each holding the orders and dish
 * items in progress at that table, plus the shop's area list. preTransValidate fills in default
 * sort and empty-table flags on the request, and trans then reads them when it resolves the
 * station and builds the query model. afterTransValidate rejects a missing or non-monitor station.
 * doBusiness loads fulfilling orders once and feeds them to both the table-item and the
 * wait-allocation queries. It then groups the items into cards, marks dishes waiting for
 * allocation, sorts cards and areas, appends a catch-all area and converts everything to DTOs.
 */
package com.ralrolia.saas.kds.processor.monitor;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.TaskTableSortEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.dto.monitor.FulfillTableListDTO;
import com.ralrolia.saas.kds.facade.monitor.request.QueryTableFulfillItemsRequest;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.FulfillTableModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.processor.monitor.sort.MonitorTableSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>查询监控台列表</p>
 */
@Component
public class MonitorTableProcessor extends AbstractProcessor<MonitorTableQueryModel, QueryTableFulfillItemsRequest, FulfillTableListDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Autowired
    private MonitorTableSort monitorTableSort;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderTransform orderTransform;

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private QueryStallItemsUtils queryStallItemsUtils;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TableService tableService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(QueryTableFulfillItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // 排序方式验证
        if (StringUtil.isBlank(request.getSortType())) {
            request.setSortType(TaskTableSortEnum.SORT_TABLE.getCode());
        } else {
            // A non-blank sort type must match a known TaskTableSortEnum code, so trans never sets
            // a null sort enum.
            AssertUtil.isNotNull(TaskTableSortEnum.getByCode(request.getSortType()), "排序方式错误");
        }
        // 空闲台子
        if (StringUtil.isBlank(request.getShowEmptyTableFlag())) {
            request.setShowEmptyTableFlag(YesOrNoEnum.Y.getCode());
        } else {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowEmptyTableFlag()), "是否显示空闲桌台标识错误");
        }
        // 套餐
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected MonitorTableQueryModel trans(QueryTableFulfillItemsRequest request, ParamContext paramContext) {
        // The station can be null here; trans stores it unchecked and afterTransValidate rejects
        // the null afterwards.
        KdsStationModel stationModel = stationService.queryStationById(request.getStationId());

        MonitorTableQueryModel queryModel = new MonitorTableQueryModel();
        queryModel.setBrandId(request.getBrandId());
        queryModel.setShopId(request.getShopId());
        queryModel.setSortTypeEnum(TaskTableSortEnum.getByCode(request.getSortType()));
        queryModel.setStationModel(stationModel);
        // 空闲台子
        queryModel.setShowEmptyTable(StringUtil.equals(request.getShowEmptyTableFlag(), YesOrNoEnum.Y.getCode()));
        // 显示套餐
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            queryModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else {
            if (ObjectUtil.isNotNull(stationModel)) {
                queryModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode())
                    && StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
            }
        }
        // 单位菜是否拆单显示
        queryModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return queryModel;

    }

    @Override
    protected void afterTransValidate(MonitorTableQueryModel model, ParamContext paramContext) {
        // 验证站点：未查询到、未非监控站点
        AssertUtil.isNotNull(model.getStationModel(), "未查询到站点信息");
        AssertUtil.isTrue(StringUtil.equals(model.getStationModel().getStationType(), StationTypeEnum.MONITOR.getCode()), "站点未非监控站点");
    }

    @Override
    protected FulfillTableListDTO doBusiness(MonitorTableQueryModel queryModel, ParamContext paramContext) {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("查询监控桌台数据");
        // 1.1 查询监控台-桌 数据
        List<CompleteOrderModel> orders = getFulfillingCompleteOrders();
        List<TaskTableItemModel> tableItems = queryFulfillTaskService.queryMonitorTableItemList(queryModel, orders);
        stopWatch.stop();

        stopWatch.start("查询待分配数据");
        // 1.2 查询待分配数据
        List<TaskFlowModel> wAllocationItemModels = queryFulfillTaskService.queryWaitAllocationFirstFlow(orders);
        stopWatch.stop();

        stopWatch.start("查询门店区域数据");
        // 区域
        List<TableAreaModel> areas = tableService.queryShopArea(queryModel.getShopId());
        stopWatch.stop();

        stopWatch.start("查询门店桌台数据");
        // 桌台
        List<TableModel> tables = tableService.queryShopTable(queryModel.getShopId());
        stopWatch.stop();

        // Areas and tables are loaded for the whole shop, not just for tables that have items, so
        // empty tables can also be built when requested.
        stopWatch.start("监控桌台模型数据构建");
        // 2. 构建 监控台-桌、区域-桌数据
        List<FulfillTableModel> tableModels = buildFulfillTableModels(tableItems, wAllocationItemModels, areas, tables,
            queryModel.isShowEmptyTable(), queryModel.isDivideItem());
        stopWatch.stop();

        stopWatch.start("桌台动态排序");
        // 3. 排序
        monitorTableSort.sort(tableModels, queryModel.getSortTypeEnum());
        monitorTableSort.sortTableArea(areas);
        stopWatch.stop();

        // 其他区域
        TableAreaModel tableAreaModel = new TableAreaModel();
        tableAreaModel.setAreaName("其他");
        tableAreaModel.setSort(Long.MAX_VALUE);
        areas.add(tableAreaModel);
        stopWatch.start("DTO模型转换");
        // 4. DTO 模型转换
        FulfillTableListDTO dtoModel = new FulfillTableListDTO();
        dtoModel.setFulfillTableList(orderTransform.toFulfillTableDTOs(tableModels));
        dtoModel.setTableAreaList(TableCovert.INSTANCE.covertToTableAreaDTOList(areas));
        stopWatch.stop();

        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return dtoModel;
    }

    /**
     * With no fulfilling order ids, the cache lookup is skipped and an empty list is returned, so
     * both downstream queries receive an empty list rather than null.
     */
    private List<CompleteOrderModel> getFulfillingCompleteOrders() {
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return ListUtil.empty();
        }
        return orderService.queryOrdersFromCache(fulfillingOrderIds);
    }

    /**
     * Builds one card per key: the item's table id, or its order id when the item has no table, so
     * an order without a table gets its own card. Example: items (T1, O1), (T1, O2) and (no table,
     * O3) yield card T1 listing O1 and O2, and card O3 listing O3.
     */
    private List<FulfillTableModel> buildFulfillTableModels(List<TaskTableItemModel> queryItems, List<TaskFlowModel> flowModels,
                                                            List<TableAreaModel> areas, List<TableModel> tables,
                                                            boolean showEmptyTable, boolean isDivideItem) {
        // 待分配模型处理
        Map<String, List<TaskFlowModel>> waitAllocationMap = taskFlowService.getItemMapByItemId(flowModels);
        // 区域
        Map<String, TableAreaModel> areaMap = tableService.getMapByAreaId(areas);
        // 桌台
        Map<String, TableModel> tableMap = tableService.getMapByTableId(tables);
        // 构建监控台-桌区域-桌数据
        Map<String, FulfillTableModel> tableModelMap = MapUtil.newHashMap();
        // 是否展示空台
        if (showEmptyTable) {
            LoggerUtil.info(LOGGER, "构建空桌台数据 areaSize:[{0}],tableSize:[{1}]", CollectionUtil.size(areas), CollectionUtil.size(tables));
            // When empty tables are shown, the map is pre-seeded with a card for each shop table,
            // so tables without items still appear. The lookups below expect those cards to be
            // keyed by table id. Otherwise only tables that have items produce cards.
            tableModelMap = orderTransform.buildEmptyFulfillTableModels(areaMap, tables);
        }

        // 已构建订单-桌 是否存在
        Set<String> fulfillTableModelOrderSet = new HashSet<>();
        for (TaskTableItemModel item : queryItems) {
            String tableId;
            if (StringUtil.isNotBlank(item.getTableId())) {
                tableId = item.getTableId();
            } else {
                tableId = item.getOrderId();
            }

            FulfillTableModel tableModel = tableModelMap.get(tableId);
            if (ObjectUtil.isNull(tableModel)) {
                // The area and table are looked up only when a card is first created, so later
                // items for the same key reuse the first item's area and table data.
                TableAreaModel areaModel = areaMap.get(item.getAreaId());
                TableModel table = tableMap.get(item.getTableId());
                tableModel = orderTransform.toFulfillTableModel(item, areaModel, table);
                tableModelMap.put(tableId, tableModel);
            }
            // This set tracks order-table pairs, so an order is listed once on each card where one
            // of its items appears. Later items of that order under the same key are not listed
            // again.
            String orderTableKey = tableId + "#" + item.getOrderId();
            if (BooleanUtil.isFalse(fulfillTableModelOrderSet.contains(orderTableKey))) {
                KdsFulfillOrderModel orderModel = orderTransform.toKdsFulfilOrderModel(item);
                tableModel.getOrderList().add(orderModel);
                fulfillTableModelOrderSet.add(orderTableKey);
            }
            // 待分配标识处理
            checkWaitAllocationItemSign(item, waitAllocationMap);
            item.setDivideItem(isDivideItem);
            tableModel.addTaskTableItemModel(item);
        }
        // The list follows map iteration order; the caller's sort decides the final order.
        return ListUtil.toList(tableModelMap.values());
    }

    /**
     * 待分配菜品数据处理
     *
     * @param taskStallItemModel
     * @param waitAllocationMap
     */
    private void checkWaitAllocationItemSign(TaskStallItemModel taskStallItemModel, Map<String, List<TaskFlowModel>> waitAllocationMap) {
        if (waitAllocationMap.containsKey(taskStallItemModel.getKitchenOrderItemId())) {
            taskStallItemModel.setItemSign(ItemSignEnum.WAIT_ALLOCATION);
            taskStallItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
        }
        if (CollectionUtil.isNotEmpty(taskStallItemModel.getSubTaskStallItems())) {
            for (TaskStallItemModel subItem : taskStallItemModel.getSubTaskStallItems()) {
                if (waitAllocationMap.containsKey(subItem.getKitchenOrderItemId())) {
                    subItem.setItemSign(ItemSignEnum.WAIT_ALLOCATION);
                    taskStallItemModel.setItemSign(ItemSignEnum.WAIT_ALLOCATION);
                    taskStallItemModel.setStallDishFulfillStatus(StallDishFulfillStatusEnum.WAIT_ALLOCATION.getCode());
                }
            }
        }

        if (CollectionUtil.isNotEmpty(taskStallItemModel.getJoinItems())) {
            for (TaskStallItemModel subItem : taskStallItemModel.getJoinItems()) {
                // Join items copy the parent's final sign, whatever it is, so this loop must run
                // after the parent and sub-item checks. Without that order, a sign set by a sub
                // item would not reach the join items.
                subItem.setItemSign(taskStallItemModel.getItemSign());
            }
        }
    }


    @Override
    public List<EventMessage> event(MonitorTableQueryModel tableQueryModel, ParamContext paramContext) {
        // This query returns null here and publishes no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryTableFulfillItemsRequest request, ParamContext paramContext) {
        // No lock keys are returned for this query, so no locks are requested for it.
        return null;
    }
}
