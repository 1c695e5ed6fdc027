/*
 * Builds the item lists shown on kitchen display pages by filtering complete orders down to single
 * task flows. Each method walks the same nesting: order, then order items, then each item's task
 * flows. It emits one FulfillTaskDomainModel per surviving (order, item, task flow) triple, in
 * input order. Items whose statusFlag is not "yes" are skipped, and so are task flows created at
 * or before the shop's valid fulfill date, which is read once per call from ShopConfig. The
 * methods differ in their order-type filter and in their station/stall, fulfill status and
 * search-key rules. Nothing is stored between calls, so they can be called in any order.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.FulfillDomainService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillDomainServiceImpl implements FulfillDomainService {

    /**
     * Refund and broken flows count as invalid and are dropped by queryTaskOrderItemList and
     * queryMonitorTableList.
     */
    private static final Set<String> INVALID_FULFILL_STATUS = new HashSet<>(Arrays.asList(FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Treats finished, refunded and broken as done, so the unmake, allocation and statistics
     * queries keep only flows outside this set.
     */
    private static final Set<String> FINISH_FULFILL_STATUS = new HashSet<>(Arrays.asList(FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.REFUND.getCode(),
            FulfillStatusEnum.BROKEN.getCode()));

    /**
     * Not started, ahead-not-produced and fulfilling; the fulfilling page keeps only these.
     */
    private static final Set<String> UNFINISH_FULFILL_STATUS = new HashSet<>(Arrays.asList(FulfillStatusEnum.NOT_STARTED.getCode(),
            FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode()));

    /**
     * Only ahead-not-produced and fulfilling flows reach the monitor stall list.
     */
    private static final Set<String> MONITOR_FULFILL_STATUS = new HashSet<>(Arrays.asList(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(),
            FulfillStatusEnum.FULFILLING.getCode()));

    /**
     * Supplies the cut-off date that every query compares against each task flow's gmtCreate.
     */
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Keeps every non-refund, non-broken task flow for the station, or for the listed stalls when
     * stationId is null. stallIdList must then be non-null. No fulfill status beyond those two is
     * excluded.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskOrderItemList(List<CompleteOrderModel> completeOrderList,
                                                               Long stationId,
                                                               List<Long> stallIdList,
                                                               PageFilterTypeEnum pageFilterType) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            // && binds tighter than ||, so an order is skipped when the filter is PACKAGE and its
            // packFlag is not yes, or when the filter is another type whose code differs from
            // orderType. For example, a PACKAGE filter keeps a packed order of any type. A null
            // filter keeps all orders.
            if (pageFilterType != null
                    && (PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !YesOrNoEnum.isTrue(completeOrderModel.getOrderModel().getPackFlag())
                    || !PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !pageFilterType.getCode().equals(completeOrderModel.getOrderModel().getOrderType()))) {
                continue;
            }

            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // 过滤无效工作流状态以及开启时间
                    boolean filterStationId = stationId != null ?
                            stationId.equals(taskFlowModel.getStationId()) :
                            stallIdList.contains(taskFlowModel.getStallId()) && taskFlowModel.getStationId() != null;

                    // With a stationId the flow's station must equal it. Without one, the flow's
                    // stall must be in stallIdList and the flow must already have some station.
                    // after() is strict, so a flow created exactly at the cut-off is excluded.
                    if (!INVALID_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus())
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterStationId) {
                        fulfillTaskDomainModels.add(
                                new FulfillTaskDomainModel(completeOrderModel.getOrderModel(), orderItem, taskFlowModel));
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Like queryTaskOrderItemList, but the status rule depends on fulfillingPageFlag, and an
     * optional search key narrows the result by item or order fields.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskStallItemList(List<CompleteOrderModel> completeOrderList,
                                                               Long stationId,
                                                               List<Long> stallIdList,
                                                               PageFilterTypeEnum pageFilterType,
                                                               String searchKey,
                                                               String searchType,
                                                               boolean fulfillingPageFlag,
                                                               boolean searchFulfillCodeFlag) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            if (pageFilterType != null
                    && (PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())
                    || !PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !pageFilterType.getCode().equals(orderModel.getOrderType()))) {
                continue;
            }

            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // 过滤无效工作流状态以及开启时间
                    boolean filterStationId = stationId != null ?
                            stationId.equals(taskFlowModel.getStationId()) :
                            stallIdList.contains(taskFlowModel.getStallId()) && taskFlowModel.getStationId() != null;

                    // On the fulfilling page any unfinished status passes. Otherwise only
                    // FULFILLING flows with a valid item count above zero pass, so a fulfilling
                    // flow with validItemNum 0 is hidden. validItemNum must be non-null in that
                    // branch.
                    boolean filterLogisticsStatus = fulfillingPageFlag ?
                            UNFINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus()) :
                            FulfillStatusEnum.FULFILLING.getCode().equals(taskFlowModel.getFulfillStatus())
                                    && taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0;

                    // 根据查询条件key过滤
                    boolean filterSearchKey = true;
                    // An empty key matches everything. FUZZY does case-insensitive substring
                    // matching on spu name and sku name code, plus the order's fulfill code only
                    // when searchFulfillCodeFlag is set. Any other searchType needs an exact spu
                    // name (case-sensitive) or a case-insensitive sku name code. For example, key
                    // "beef" fuzzily matches "Beef Noodles" but does not match it exactly.
                    if (StringUtil.isNotEmpty(searchKey)) {
                        filterSearchKey = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode()) ?
                                searchFulfillCodeFlag ?
                                        StringUtil.containsIgnoreCase(orderItem.getSpuName(), searchKey)
                                                || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), searchKey)
                                                || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), searchKey) :
                                        StringUtil.containsIgnoreCase(orderItem.getSpuName(), searchKey)
                                                || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), searchKey) :
                                StringUtil.equals(orderItem.getSpuName(), searchKey)
                                        || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), searchKey);
                    }

                    if (filterLogisticsStatus
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterStationId
                            && filterSearchKey) {
                        fulfillTaskDomainModels.add(
                                new FulfillTaskDomainModel(orderModel, orderItem, taskFlowModel));
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Shows flows in the listed stalls that already have a station and are ahead-not-produced or
     * fulfilling. It has no station parameter and no search. stallIdList must be non-null.
     */
    @Override
    public List<FulfillTaskDomainModel> queryMonitorTaskStallItemList(List<CompleteOrderModel> completeOrderList,
                                                                      List<Long> stallIdList,
                                                                      PageFilterTypeEnum pageFilterType) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            if (pageFilterType != null
                    && (PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())
                    || !PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !pageFilterType.getCode().equals(orderModel.getOrderType()))) {
                continue;
            }

            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // 过滤无效工作流状态以及开启时间
                    boolean filterStationId = stallIdList.contains(taskFlowModel.getStallId())
                            && taskFlowModel.getStationId() != null;

                    if (MONITOR_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus())
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterStationId) {
                        fulfillTaskDomainModels.add(
                                new FulfillTaskDomainModel(orderModel, orderItem, taskFlowModel));
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Lists flows waiting for allocation: those in the listed stalls with no station assigned yet
     * and not in a finished status.
     */
    @Override
    public List<FulfillTaskDomainModel> queryAllocationTaskStallItemList(List<CompleteOrderModel> completeOrderList,
                                                                         List<Long> stallIdList,
                                                                         PageFilterTypeEnum pageFilterType,
                                                                         String searchKey,
                                                                         String searchType) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            if (pageFilterType != null
                    && (PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !YesOrNoEnum.isTrue(orderModel.getPackFlag())
                    || !PageFilterTypeEnum.PACKAGE.equals(pageFilterType)
                    && !pageFilterType.getCode().equals(orderModel.getOrderType()))) {
                continue;
            }

            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            // Besides a valid statusFlag, the item's refundDishFlag must read as "no" for its
            // flows to be considered.
            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (YesOrNoEnum.isTrue(orderItem.getStatusFlag())
                        && YesOrNoEnum.isFalse(orderItem.getRefundDishFlag())) {
                    List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                    if (CollectionUtil.isEmpty(taskFlowList)) {
                        continue;
                    }

                    for (TaskFlowModel taskFlowModel : taskFlowList) {
                        // 过滤无效工作流状态以及开启时间
                        boolean filterAllocationFlag = stallIdList.contains(taskFlowModel.getStallId())
                                && taskFlowModel.getStationId() == null;

                        // Unlike the station-bound queries, this one keeps NOT_STARTED flows too,
                        // since only finished, refunded and broken are excluded.
                        boolean filterFulfillingFinishFlag = !FINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus());

                        boolean filterSearchKey = true;
                        // Here fuzzy search always includes the order's fulfill code; the
                        // non-fuzzy branch matches exactly as in queryTaskStallItemList.
                        if (StringUtil.isNotEmpty(searchKey)) {
                            filterSearchKey = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode()) ?
                                    StringUtil.containsIgnoreCase(orderItem.getSpuName(), searchKey)
                                            || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), searchKey)
                                            || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), searchKey) :
                                    StringUtil.equals(orderItem.getSpuName(), searchKey)
                                            || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), searchKey);
                        }

                        // filterAllocationFlag requires a null station, the opposite of the other
                        // stall queries, so a flow moves out of this list once a station is set.
                        if (filterFulfillingFinishFlag
                                && taskFlowModel.getGmtCreate().after(validFulfillDate)
                                && filterAllocationFlag
                                && filterSearchKey) {
                            fulfillTaskDomainModels.add(
                                    new FulfillTaskDomainModel(orderModel, orderItem, taskFlowModel));
                        }
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Returns unfinished flows of one station whose item fits the chosen unmake category. No
     * order-type filter is applied. stationId must be non-null, and searchType must be non-null
     * whenever searchKey is non-empty.
     */
    @Override
    public List<FulfillTaskDomainModel> queryUnMakeItemList(List<CompleteOrderModel> completeOrderList,
                                                            Long stationId,
                                                            UnMakeTypeEnum unMakeTypeEnum,
                                                            String searchKey,
                                                            SearchTypeEnum searchType) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                boolean filterUnMakeType = true;
                // A null unmakeTypeEnum, or a value outside the listed cases, leaves
                // filterUnMakeType true, so only the status and flow checks apply. The category
                // tests read the item's own fulfill and serving status, not the task flow's.
                if (unMakeTypeEnum != null) {
                    // 按照类型匹配不同规则
                    switch (unMakeTypeEnum) {
                        // A paused serving status alone is not enough; the item's quantity must
                        // also be above zero. For example, itemNum 0 fails.
                        case PAUSE:
                            // ITEM商品状态为暂停状态
                            filterUnMakeType = ServingStatusEnum.PAUSE.getCode().equals(orderItem.getServingStatus())
                                    && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        // An item whose fulfill status is FULFILLING with a positive quantity.
                        case AHEAD_PROCESS_UNFINISHED:
                            // ITEM商品提前加工未完成
                            filterUnMakeType = FulfillStatusEnum.FULFILLING.getCode().equals(orderItem.getFulfillStatus())
                                    && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        // An item whose fulfill status is AHEAD_NOT_PRODUCE with a positive
                        // quantity.
                        case AHEAD_PROCESS_NOT_PRODUCED:
                            // ITEM提前加工未生产
                            filterUnMakeType = FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode().equals(orderItem.getFulfillStatus())
                                    && orderItem.getItemNum().compareTo(BigDecimal.ZERO) > 0;
                            break;
                        // A weigh-dish item qualifies only while its itemNum is zero or below;
                        // once a positive quantity is set it drops out.
                        case WAIT_FOR_WEIGHT:
                            // ITEM待称重
                            filterUnMakeType = YesOrNoEnum.isTrue(orderItem.getWeighDishFlag())
                                    && orderItem.getItemNum().compareTo(BigDecimal.ZERO) <= 0;
                            break;
                        default:
                            break;
                    }
                }

                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())
                        || !filterUnMakeType) {
                    continue;
                }

                // Runs only after the item passed both its statusFlag check and the category test
                // above.
                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // 过滤无效的显示条件
                    boolean filterFulfillingFinishFlag = !FINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus());

                    // 判断是否当前工作站
                    boolean filterStationId = stationId.equals(taskFlowModel.getStationId());

                    // 根据查询条件key过滤
                    boolean filterSearchKey = true;
                    // Same fuzzy and exact search rules as the allocation list, with the code
                    // taken from the SearchTypeEnum.
                    if (StringUtil.isNotEmpty(searchKey)) {
                        filterSearchKey = StringUtil.equals(searchType.getCode(), SearchTypeEnum.FUZZY.getCode()) ?
                                StringUtil.containsIgnoreCase(orderItem.getSpuName(), searchKey)
                                        || StringUtil.containsIgnoreCase(orderItem.getSkuNameCode(), searchKey)
                                        || StringUtil.containsIgnoreCase(orderModel.getFulfillCode(), searchKey) :
                                StringUtil.equals(orderItem.getSpuName(), searchKey)
                                        || StringUtil.equalsIgnoreCase(orderItem.getSkuNameCode(), searchKey);
                    }

                    // Keeps flows at this station that are not finished, refunded or broken and
                    // were created after the cut-off.
                    if (filterFulfillingFinishFlag
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterStationId
                            && filterSearchKey) {
                        fulfillTaskDomainModels.add(
                                new FulfillTaskDomainModel(orderModel, orderItem, taskFlowModel));
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Collects unfinished flows for a station's statistics. stationId must be non-null. With no
     * stalls, only that station's flows count. With stalls, a flow also counts when it sits in one
     * of them and has any station, since && binds before ||.
     */
    @Override
    public List<FulfillTaskDomainModel> queryTaskStatistics(List<CompleteOrderModel> completeOrderList,
                                                            Long stationId,
                                                            List<Long> stallIdList) {
        List<FulfillTaskDomainModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // 过滤无效工作流状态以及开启时间
                    // 当前工作站，或者判断该出品组下存在其他工作站
                    boolean filterStationId = CollectionUtil.isEmpty(stallIdList) ?
                            stationId.equals(taskFlowModel.getStationId()) :
                            stationId.equals(taskFlowModel.getStationId())
                                    || stallIdList.contains(taskFlowModel.getStallId()) && taskFlowModel.getStationId() != null;
                    // Excludes finished, refunded and broken flows together with pre-cut-off ones;
                    // there is no order-type or search filter.
                    if (!FINISH_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus())
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterStationId) {
                        fulfillTaskDomainModels.add(
                                new FulfillTaskDomainModel(orderModel, orderItem, taskFlowModel));
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }

    /**
     * Builds monitor table rows from the last task flow of each item chain. It emits one
     * FULFILLING row for the unfinished quantity, when there is any, and one FINISH row per valid
     * flow detail. It produces MonitorTableFulfillTaskModel rather than FulfillTaskDomainModel,
     * and applies no station, stall or order-type filter.
     */
    @Override
    public List<MonitorTableFulfillTaskModel> queryMonitorTableList(List<CompleteOrderModel> completeOrderList) {
        List<MonitorTableFulfillTaskModel> fulfillTaskDomainModels = new ArrayList<>();
        Date validFulfillDate = shopConfig.getValidFulfillDate();
        for (CompleteOrderModel completeOrderModel : completeOrderList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // 过滤无效商品item
                if (!YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                    continue;
                }

                List<TaskFlowModel> taskFlowList = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowList)) {
                    continue;
                }

                for (TaskFlowModel taskFlowModel : taskFlowList) {
                    // Long.equals compares by value, so any flow whose stall ID is -1 is flagged
                    // and later dropped, as is any flow without a station.
                    boolean unconfiguredFlag = new Long(-1L).equals(taskFlowModel.getStallId());
                    boolean filterStationId = !unconfiguredFlag && taskFlowModel.getStationId() != null;

                    // 过滤无效工作流状态以及开启时间
                    boolean filterFulfillStatus = !INVALID_FULFILL_STATUS.contains(taskFlowModel.getFulfillStatus());

                    //判断当前ITEM是否完成
                    boolean fulfillingFlag = ObjectUtil.defaultIfNull(taskFlowModel.getItemNum(), BigDecimal.ZERO)
                            .compareTo(ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO)) > 0
                            || YesOrNoEnum.isTrue(orderItem.getWeighDishFlag()) && taskFlowModel.getItemNum() != null
                                    && taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) == 0;

                    // 是否最后一个出品组
                    boolean finalStallFlag = StringUtil.isBlank(taskFlowModel.getNextTaskFlowId());

                    // A flow counts as last in its chain when nextTaskFlowId is blank, so earlier
                    // stages of the same item add no rows.
                    if (filterStationId
                            && taskFlowModel.getGmtCreate().after(validFulfillDate)
                            && filterFulfillStatus
                            && finalStallFlag) {

                        // fulfillingFlag holds when itemNum exceeds finishItemNum, both defaulting
                        // to zero when null, or for a weigh dish whose itemNum is exactly zero.
                        // For example, itemNum 5 and finishItemNum 2 give a row with 3, 3 and 0. A
                        // weigh dish at 0 gives 0, 0 and 0.
                        if (fulfillingFlag) {
                            // Requires a non-null itemNum; only finishItemNum is defaulted here.
                            BigDecimal decimal = taskFlowModel.getItemNum().subtract(
                                    ObjectUtil.defaultIfNull(taskFlowModel.getFinishItemNum(), BigDecimal.ZERO));
                            fulfillTaskDomainModels.add(
                                    new MonitorTableFulfillTaskModel(orderModel, orderItem, taskFlowModel,
                                            null, FulfillStatusEnum.FULFILLING.getCode(), decimal,
                                            decimal, BigDecimal.ZERO, null));
                        }

                        // Finish detail rows are added even when no fulfilling row was, so a fully
                        // finished flow yields only FINISH rows.
                        List<TaskFlowDetailModel> flowDetailModelList = taskFlowModel.getFlowDetailModelList();
                        if (CollectionUtil.isEmpty(flowDetailModelList)) {
                            continue;
                        }

                        for (TaskFlowDetailModel flowDetailModel : flowDetailModelList) {
                            // 过滤无效明细
                            if (!YesOrNoEnum.isTrue(flowDetailModel.getStatusFlag())) {
                                continue;
                            }

                            // Each valid detail becomes a FINISH row with zero remaining, its
                            // strokeNum passed twice and its strokeTime. Details whose statusFlag
                            // is not "yes" are skipped.
                            fulfillTaskDomainModels.add(
                                    new MonitorTableFulfillTaskModel(orderModel, orderItem, taskFlowModel,
                                            flowDetailModel, FulfillStatusEnum.FINISH.getCode(), BigDecimal.ZERO,
                                            flowDetailModel.getStrokeNum(), flowDetailModel.getStrokeNum(), flowDetailModel.getStrokeTime()));
                        }
                    }
                }
            }
        }

        return fulfillTaskDomainModels;
    }
}
