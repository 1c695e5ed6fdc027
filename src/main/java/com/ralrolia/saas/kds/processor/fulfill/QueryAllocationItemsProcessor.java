/*
 * Answers a station's query for items waiting on on-site allocation. The request is checked, then
 * turned into a model that carries the station, a resolved combo-display flag and the station's
 * stall ids. doBusiness loads the allocation items and asks the lane service for a lane layout. It
 * then groups the items into per-lane rows, merging items that share merge key, lane, stall and
 * fulfil status, and sorts the rows within and across lanes. The response carries per-stall
 * station capacity (shaped by client version), the lane type, a total portion count and the worker
 * list.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.basic.StallStationCapacityDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryAllocationItemsRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.printer.template.custom.dto.Pair;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemDTOsSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.kds.transform.work.WorkerTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询现场分配项
 *
 */
@Component
public class QueryAllocationItemsProcessor extends
        AbstractProcessor<QueryAllocationItemsModel, QueryAllocationItemsRequest, StallFulfillDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private LaneService laneService;

    @Autowired
    private StallTransform stallTransform;

    @Autowired
    private WorkerTransform workerTransform;

    /**
     * Rejects a missing station id or an allocation type code with no matching enum; the combo
     * flag is only required to be a known Y/N code when the client version supports combo display.
     */
    @Override
    protected void preTransValidate(QueryAllocationItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        AssertUtil.isNotNull(AllocationTypeEnum.getEnumByCode(request.getAllocationType()), "菜品分配类型为空或错误");
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    @Override
    protected QueryAllocationItemsModel trans(QueryAllocationItemsRequest request, ParamContext paramContext) {
        // The station may come back null here; afterTransValidate turns that into an assertion
        // failure, so trans itself must tolerate it.
        KdsStationModel station = stationService.queryStationById(request.getStationId());
        QueryAllocationItemsModel model = new QueryAllocationItemsModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setDeviceId(request.getDeviceId());
        model.setVersionCode(request.getVersionCode());
        model.setStationId(request.getStationId());
        model.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        model.setAllocationType(AllocationTypeEnum.getEnumByCode(request.getAllocationType()));
        model.setKeyWord(request.getKeyWord());
        model.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        model.setStation(station);
        // The client-sent flag wins only when it is non-blank and the version supports it.
        // Otherwise the station's configured flag is used, gated by allowShowCombo. If the station
        // is null and no usable flag was sent, showCombo is left unset.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            //前端传值显示套餐
            model.setShowCombo(StringUtil.equals(request.getShowComboFlag(), YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(station)) {
            //后台配置显示套餐
            model.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode())
                    && StringUtil.equals(station.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // The stall ids derived from the station's stall links scope the allocation-item query
        // made later in doBusiness.
        List<KdsStationStallModel> stationStalls = stationService.queryStationStallByStationId(request.getStationId());
        model.setStallIdList(stationService.getStallIds(stationStalls));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryAllocationItemsModel model, ParamContext paramContext) {
        AssertUtil.isNotNull(model.getStation(), "站点信息不存在");
        AssertUtil.isNotNull(model.getStallIdList(), "站点未关联档口");
    }

    @Override
    protected StallFulfillDTO doBusiness(QueryAllocationItemsModel model, ParamContext paramContext) {
        // Two timed phases, fetching plus lane building and then DTO assembly, are printed
        // together to the service log once the response is built.
        StopWatch stopWatch = new StopWatch();
        //查询现场分配项列表
        stopWatch.start("queryAllocationItems");
        List<TaskStallItemModel> allocationItems = queryFulfillTaskService.queryAllocationItemList(model);
        //构建现场分配项列表
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(model, allocationItems);
        stopWatch.stop();

        stopWatch.start("buildStallFulfillItemDTO");
        Pair<Map<Long, StallStationCapacityDTO>, List<StallFulfillItemDTO>> pairs = buildStallFulfillItemDTO(buildLaneModel, allocationItems, model.getAllocationType());
        Map<Long, StallStationCapacityDTO> stallStationCapacityDTOMap = pairs.getFst();
        List<StallFulfillItemDTO> stallFulfillItemDTOS = pairs.getSnd();

        StallFulfillDTO resp = new StallFulfillDTO();
        // Clients that support lanes get one capacity entry per distinct stall id. Older clients
        // instead get each lane row's stationLists copied from the capacity entry matching the
        // row's stallId; rows with no matching entry are left unchanged.
        if (KdsVCHelper.allowLane(model.getVersionCode())) {
            //返回作战室所有窗口能力，相同stallId只返回一条
            resp.setStallStationCapacityList(ListUtil.toList(stallStationCapacityDTOMap.values()));
        } else {
            //兼容老版本，数据填充到item
            for (StallFulfillItemDTO item : stallFulfillItemDTOS) {
                StallStationCapacityDTO dto = stallStationCapacityDTOMap.get(item.getStallId());
                if (ObjectUtil.isNotNull(dto)) {
                    item.setStationLists(dto.getStationList());
                }
            }
        }
        resp.setStallFulfillItems(stallFulfillItemDTOS);
        resp.setLaneType(buildLaneModel.getLaneType().getCode());
        // The total is the sum of the per-lane fulfil counts accumulated while grouping, so merged
        // rows are counted once at their merged quantity.
        resp.setItemTotalCount(getAllocationItemCount(stallFulfillItemDTOS));
        resp.setWorkerList(workerTransform.toWorkerDTOS(buildLaneModel.getWorkerModels()));
        stopWatch.stop();

        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return resp;
    }


    /**
     * Folds a duplicate item into an existing row's urging and total data; itemNum itself is
     * updated by the caller. The full itemNum is always added to totalItemNum, so the existing
     * totalItemNum must be non-null. When the incoming item is urged, the row becomes urged and
     * keeps the larger urging count. The urging start time is replaced when it is unset or
     * earlier, e.g. existing 1000 and incoming 2000 gives 2000. An urged incoming item must carry
     * a non-null urging start time.
     */
    public void mergeOrderItemInfo(FulfillItemDTO result, TaskStallItemModel stallItemModel) {
        result.setTotalItemNum(result.getTotalItemNum().add(stallItemModel.getItemNum()));
        //是否催菜
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), stallItemModel.getUrgingDishFlag())) {
            result.setUrgingStatus(stallItemModel.getUrgingDishFlag());
            if (stallItemModel.getUrgingCount() > result.getUrgingCount()) {
                result.setUrgingCount(stallItemModel.getUrgingCount());
            }
            if (result.getUrgingStartTime() == null || result.getUrgingStartTime().compareTo(stallItemModel.getUrgingStartTime().getTime()) == -1) {
                result.setUrgingStartTime(stallItemModel.getUrgingStartTime().getTime());
            }
        }
    }

    private Pair<Map<Long, StallStationCapacityDTO>, List<StallFulfillItemDTO>> buildStallFulfillItemDTO(BuildLaneModel buildLaneModel, List<TaskStallItemModel> stallItemModels, AllocationTypeEnum allocationType) {
        // With no items there is nothing to group, so an empty capacity map and an empty lane list
        // are returned.
        if (CollectionUtil.isEmpty(stallItemModels)) {
            return new Pair<>(MapUtil.newHashMap(), ListUtil.empty());
        }
        // Items are spread across separate worker lanes only when the lane type is WORKER;
        // otherwise LaneHelper is told lanes are off and is given the default lane.
        boolean allowLane = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        // Insertion-ordered maps keep rows and lanes in the order they were first seen. Rows merge
        // only when merge key, lane, stall and fulfil status all match, so the same dish in two
        // different statuses stays as two rows.
        Map<String /*mergeKey_laneKey_stallId_fulfillStatus*/, FulfillItemDTO> fulfillItemMap = new LinkedHashMap<>();
        Map<String /*laneKey*/, StallFulfillItemDTO> fulfillStallDTOMap = new LinkedHashMap<>();
        Map<Long, StallStationCapacityDTO> stallStationCapacityDTOMap = MapUtil.newHashMap();
        Map<String/*laneId*/, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        for (TaskStallItemModel model : stallItemModels) {
            // The capacity entry is built once per stall id from the first item seen, so the
            // allocation service is queried once per distinct stall.
            if (BooleanUtil.isFalse(stallStationCapacityDTOMap.containsKey(model.getStallId()))) {
                stallStationCapacityDTOMap.put(model.getStallId(), buildStallStationCapacityDTO(model));

            }
            String laneId = LaneHelper.getLaneKey(model, allowLane, buildLaneModel.getDefaultLaneModel());
            String mapKey = model.getMergeKey() + "_" + laneId + "_" + model.getStallId() + "_" + model.getStallDishFulfillStatus();//档口id纬度
            FulfillItemDTO itemDTO = fulfillItemMap.get(mapKey);
            StallFulfillItemDTO fulfillStallDTO = fulfillStallDTOMap.get(laneId);
            // The first item for a key becomes a new row. Its lane DTO is created on the lane's
            // first row and the row is appended in encounter order.
            if (itemDTO == null) {
                //单品聚合
                itemDTO = orderItemTransform.toFulfillItemDTO(model, true);
                fulfillItemMap.put(mapKey, itemDTO);
                if (fulfillStallDTO == null) {
                    //根据lane存储数据
                    LaneModel laneModel = LaneHelper.getLaneModel(model, laneModelMap, buildLaneModel.getDefaultLaneModel(), allowLane);
                    fulfillStallDTO = stallTransform.toStallFulfillItemDTO(laneModel, allowLane);
                    fulfillStallDTOMap.put(laneId, fulfillStallDTO);
                }
                fulfillStallDTO.getOrderItems().add(itemDTO);
            } else {
                //单品合单
                fulfillStallDTO.setFulfillCount(fulfillStallDTO.getFulfillCount() - getFulfillCount(itemDTO));
                this.mergeOrderItemInfo(itemDTO, model);
                //合单累加数量
                itemDTO.setItemNum(
                        itemDTO.getItemNum().add(
                                StallDishFulfillStatusEnum.UNMAKE.getCode().equals(model.getStallDishFulfillStatus()) ?
                                        model.getUnMakeNum() : model.getItemNum().subtract(ObjectUtil.defaultIfNull(model.getFinishItemNum(), BigDecimal.ZERO))
                        )
                );
                // All merged task flow and kitchen item ids stay on the row so that actions on it
                // can reach every underlying record.
                itemDTO.getTaskFlowIds().add(model.getTaskFlowId());
                itemDTO.getKitchenOrderItemIds().add(model.getKitchenOrderItemId());
            }
            //全部
            fulfillStallDTO.setFulfillCount(fulfillStallDTO.getFulfillCount() + getFulfillCount(itemDTO));
        }
        List<StallFulfillItemDTO> stallFulfillItemDTOSSort = new ArrayList<>(fulfillStallDTOMap.values());
        //相同档口同一订单单品排序
        for (StallFulfillItemDTO stallFulfillItemDTO : stallFulfillItemDTOSSort) {
            if (stallFulfillItemDTO.getOrderItems().size() > 1) {
                // TRANSFORM allocation delegates ordering to FulfillItemDTOsSort; every other type
                // uses the comparator below.
                if (AllocationTypeEnum.TRANSFORM.equals(allocationType)) {
                    FulfillItemDTOsSort.transformSort(stallFulfillItemDTO.getOrderItems());
                } else {
                    /**
                     * <p>1.是否催菜
                     * <p>2.是否加急
                     * <p>3.出餐时间</>
                     */
                    Collections.sort(stallFulfillItemDTO.getOrderItems(), new Comparator<FulfillItemDTO>() {
                        @Override
                        public int compare(FulfillItemDTO o1, FulfillItemDTO o2) {
                            // Urged rows come before non-urged rows. Among urged rows, earlier
                            // urging start times come first. Among non-urged rows with equal
                            // expedited state, serving time ascends with null times last. When
                            // expedited states differ, the expedited row comes first.
                            if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())
                                    == StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                                if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                                    return (int) (o1.getUrgingStartTime() - o2.getUrgingStartTime());
                                } else if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                                    if (o1.getServingTime() == null || o2.getServingTime() == null) {
                                        return o1.getServingTime() == null ? (o2.getServingTime() == null ? 0 : 1) : -1;
                                    }
                                    return o1.getServingTime().compareTo(o2.getServingTime());
                                } else {
                                    //是否加急
                                    if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
                                        return -1;
                                    }
                                    return 1;
                                }
                            } else {
                                //催菜在前
                                if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    });
                }
            }
        }
        // Lanes are ordered by ascending sort value, so every lane DTO must have a non-null sort.
        if (stallFulfillItemDTOSSort.size() > 1) {
            Collections.sort(stallFulfillItemDTOSSort, new Comparator<StallFulfillItemDTO>() {
                @Override
                public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }
        return new Pair<>(stallStationCapacityDTOMap, stallFulfillItemDTOSSort);
    }

    /**
     * For an item with no sub-items, a weighed item or a fractional quantity counts as one
     * portion, and any other item counts as its integer quantity. For an item with sub-items, the
     * count is the recursive sum over its children and its own quantity is ignored; children of 2
     * and 1.5 give 2 + 1 = 3.
     */
    public int getFulfillCount(FulfillItemDTO itemDTO) {
        if (CollectionUtil.isEmpty(itemDTO.getSubOrderItems())) {
            //1.称重计一份
            if (StringUtil.equalsIgnoreCase(itemDTO.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
                return 1;
            }
            //2.小数计一份
            if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemDTO.getItemNum()))) {
                return 1;
            }
            return itemDTO.getItemNum().intValue();
        }
        Integer fulfillCount = 0;
        for (FulfillItemDTO item : itemDTO.getSubOrderItems()) {
            fulfillCount += getFulfillCount(item);
        }
        return fulfillCount;
    }

    /**
     * 全部待分配数
     */
    private Integer getAllocationItemCount(List<StallFulfillItemDTO> dtos) {
        // A null or empty lane list yields 0; otherwise this returns the sum of each lane's
        // fulfilCount.
        Integer count = 0;
        if (CollectionUtil.isEmpty(dtos)) {
            return count;
        }
        for (StallFulfillItemDTO dto : dtos) {
            count += dto.getFulfillCount();
        }
        return count;
    }

    /**
     * The stall name comes from whichever item first introduced the stall, and the station list
     * comes from the allocation service.
     */
    private StallStationCapacityDTO buildStallStationCapacityDTO(TaskStallItemModel taskStallItemModel) {
        StallStationCapacityDTO dto = new StallStationCapacityDTO();
        dto.setStallId(taskStallItemModel.getStallId());
        dto.setStallName(taskStallItemModel.getStallName());
        dto.setStationList(smartAllocationService.getStallFulfillStation(taskStallItemModel.getStallId()));
        return dto;
    }


    /**
     * Returns null for the event list.
     */
    @Override
    public List<EventMessage> event(QueryAllocationItemsModel model, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null, so no lock keys are declared for this query.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(QueryAllocationItemsRequest matrixRequest, ParamContext paramContext) {
        return null;
    }
}
