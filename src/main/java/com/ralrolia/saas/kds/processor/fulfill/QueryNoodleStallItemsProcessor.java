/*
 * Answers a kitchen display query for one station by loading its stall items, grouping them into
 * lanes and, inside each lane, into cards keyed by lane, stall, preparation style and fulfil
 * status, then returning the sorted result as DTOs. The base processor drives the steps:
 * preTransValidate checks the station id, trans builds the query model from the request and device
 * settings, and doBusiness loads the items, builds the lane model and assembles the DTOs.
 * buildStallFulfillItemDTOs uses two maps that live only for one call, lane key to lane and group
 * key to card. sort then orders items inside cards, cards inside lanes, optionally cards across
 * all lanes, and finally the lanes themselves.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallNoodleFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.NoodleFulfillItemsSort;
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
import com.ralrolia.saas.kds.service.fulfill.QueryFulfillTaskService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.util.FulfillSortUtil;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryNoodleStallItemsProcessor
        extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest, StallNoodleFulfillDTO> {
    /**
     * Receives the stopwatch timing summary written at the end of doBusiness.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private LaneService             laneService;
    @Autowired
    private NoodleFulfillItemsSort  noodleFulfillItemsSort;
    @Autowired
    private OrderItemTransform      orderItemTransform;
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService       stationService;

    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext paramContext) {
        // Fails before trans runs, because trans looks up the station by this id.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext paramContext) {
        QueryFulfillItemsModel queryModel = new QueryFulfillItemsModel();
        queryModel.setBrandId(request.getBrandId());
        queryModel.setShopId(request.getShopId());
        queryModel.setDeviceId(request.getDeviceId());
        queryModel.setVersionCode(request.getVersionCode());
        queryModel.setStationId(request.getStationId());
        // The full station record is loaded here so later services get it from the model rather
        // than querying again.
        queryModel.setStation(stationService.queryStationById(request.getStationId()));
        // The request's numeric type code is mapped to the page filter enum that decides which
        // orders are shown.
        queryModel.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        // Search type is fixed to fuzzy for this query; the request cannot change it.
        queryModel.setSearchType(SearchTypeEnum.FUZZY);
        // Normalises the request flag to a non-null Boolean so later code can test the model
        // without a null check.
        queryModel.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? Boolean.TRUE : Boolean.FALSE);
        // Whether multi-quantity items may be split is a device setting, resolved from the version
        // code and device id.
        queryModel.setDivideItem(kdsDeviceSettingService.checkDivideItem(request.getVersionCode(),
                request.getDeviceId()));
        return queryModel;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel queryModel, ParamContext paramContext) {

    }

    @Override
    protected StallNoodleFulfillDTO doBusiness(QueryFulfillItemsModel queryModel, ParamContext paramContext) {
        // The same stopwatch is handed to the query service, so its timings and the two sections
        // below appear in one log line.
        StopWatch watch = new StopWatch();
        List<TaskStallItemModel> taskStallItems = queryFulfillTaskService.queryStallItemList(queryModel, watch);
        watch.start("buildLaneModel");
        BuildLaneModel buildLaneModel = laneService.buildLaneModel(queryModel, taskStallItems);
        watch.stop();
        watch.start("buildStallNoodleFulfillDTO");
        StallNoodleFulfillDTO stallNoodleFulfillDTO = new StallNoodleFulfillDTO();
        stallNoodleFulfillDTO.setLaneType(buildLaneModel.getLaneType().getCode());
        // The device's merge-all-lane setting decides whether sort also ranks cards across every
        // lane.
        stallNoodleFulfillDTO.setStallFulfillItems(buildStallFulfillItemDTOs(buildLaneModel, taskStallItems,
                kdsDeviceSettingService.checkMergeAllLane(queryModel.getDeviceId())));
        watch.stop();
        LoggerUtil.info(LOGGER, watch.prettyPrintInfo());
        return stallNoodleFulfillDTO;
    }

    /**
     * Builds lanes and cards in one pass over the items, then sorts and converts them; a card is
     * created on the first item of its group and later items of the same group are appended to it.
     */
    private List<NoodleStallFulfillItemDTO> buildStallFulfillItemDTOs(BuildLaneModel buildLaneModel,
                                                                      List<TaskStallItemModel> taskStallItemModels, boolean mergeAllStall) {
        // Returns early with no lanes at all, even when the lane model asks for every lane to be
        // shown.
        if (CollectionUtil.isEmpty(taskStallItemModels)) {
            return ListUtil.empty();
        }
        boolean divideItem = buildLaneModel.isDivideItem();
        boolean workerLane = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        Map<String, NoodleFulfillItemModel> fulfillAttachMap = MapUtil.newHashMap();
        // Holds pre-created empty lanes only when every lane must be shown; otherwise the map
        // starts empty and lanes appear as items arrive.
        Map<String, NoodleStallFulfillItemModel> laneItemMap = initLaneModels(buildLaneModel.getLaneModels(),
                workerLane, buildLaneModel.isShowAllLane());
        Map<String, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        for (TaskStallItemModel taskStallItemModel : taskStallItemModels) {
            String laneKey = LaneHelper.getLaneKey(taskStallItemModel, workerLane,
                    buildLaneModel.getDefaultLaneModel());
            NoodleStallFulfillItemModel noodleStallFulfillItemModel = laneItemMap.get(laneKey);
            if (ObjectUtil.isNull(noodleStallFulfillItemModel)) {
                // A lane that was not pre-created is built from the item's lane model, falling
                // back to the default lane model, and cached under the same key.
                noodleStallFulfillItemModel = buildNoodleStallFulfillItemModel(
                        LaneHelper.getLaneModel(taskStallItemModel, laneModelMap,
                                buildLaneModel.getDefaultLaneModel(), workerLane),
                        workerLane);
                laneItemMap.put(laneKey, noodleStallFulfillItemModel);
            }
            // Example: lane key L1, stall 12, blank attach prop and status S give L1_12_标准做法_S;
            // because the lane key is part of it, the same stall, prop and status in two lanes
            // make two separate cards.
            String attachGroupKey =
                    new StringBuilder().append(laneKey).append("_").append(taskStallItemModel.getStallId()).append("_")
                            .append(getAttachProp(taskStallItemModel.getAttachProp())).append("_")
                            .append(taskStallItemModel.getStallDishFulfillStatus()).toString();
            NoodleFulfillItemModel noodleFulfillItemModel = fulfillAttachMap.get(attachGroupKey);
            if (ObjectUtil.isNull(noodleFulfillItemModel)) {
                noodleFulfillItemModel = new NoodleFulfillItemModel();
                noodleFulfillItemModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
                noodleFulfillItemModel.setAttachProp(getAttachProp(taskStallItemModel.getAttachProp()));
                noodleFulfillItemModel.setAttachGroupKey(attachGroupKey);
                noodleFulfillItemModel.setServingStatus(taskStallItemModel.getServingStatus());
                noodleFulfillItemModel.setStallId(taskStallItemModel.getStallId());
                noodleFulfillItemModel.setStallName(taskStallItemModel.getStallName());
                noodleFulfillItemModel.setStallSort(taskStallItemModel.getSort());
                fulfillAttachMap.put(attachGroupKey, noodleFulfillItemModel);
                // The card is added to its lane only when first created, so each card appears once
                // in the lane's list.
                noodleStallFulfillItemModel.getFulfillItems().add(noodleFulfillItemModel);
            }
            // Items in a card are grouped again by stall, the item's own merge key and status;
            // addFulfillItem receives this key along with the item.
            String mergeKey = new StringBuilder().append(taskStallItemModel.getStallId()).append("_")
                    .append(taskStallItemModel.getMergeKey()).append("_")
                    .append(taskStallItemModel.getStallDishFulfillStatus()).toString();
            FulfillItemModel fulfillItemModel = orderItemTransform.toFulfillItemModel(taskStallItemModel);
            // 订单项备注
            fulfillItemModel.setRemark(
                    StringFormatHelper.formatRemark(taskStallItemModel.getRemark(), taskStallItemModel.getOrderRemark(),
                            taskStallItemModel.getBatchNote()));

            // Defaults to an empty list so addFulfillItem always gets a non-null split list.
            List<FulfillItemModel> fulfillItemModelFissions = ListUtil.list(false);
            // Splitting happens only when the device allows it and OrderItemHelper accepts the
            // item's quantity, weigh flag and join type.
            if (divideItem && OrderItemHelper.isDivideShow(fulfillItemModel.getItemNum(),
                    fulfillItemModel.getWeighFlag(), fulfillItemModel.getJoinItemType())) {
                fulfillItemModelFissions = orderItemTransform.divideFulfillItemModel(fulfillItemModel);
            }
            noodleFulfillItemModel.addFulfillItem(mergeKey, fulfillItemModel, fulfillItemModelFissions);
            // The lane total grows by the counted quantity, e.g. an item of quantity 3 adds 3
            // while a weighed item adds 1.
            noodleStallFulfillItemModel.setFulfillCount(
                    noodleStallFulfillItemModel.getFulfillCount().intValue() + getStaticCount(fulfillItemModel).intValue());
        }

        List<NoodleStallFulfillItemModel> noodleStallFulfillItemModels = ListUtil.toList(laneItemMap.values());
        // Sorting works on the same card objects held by the lanes, so the order is in place
        // before conversion to DTOs.
        sort(noodleStallFulfillItemModels, mergeAllStall);
        return orderItemTransform.toNoodleStallFulfillItemDTOs(noodleStallFulfillItemModels);
    }

    // 称重或非整数数量的菜品按 1 计数
    public Integer getStaticCount(FulfillItemModel fulfillItemModel) {
        // intValue drops any fraction, e.g. 2.5 becomes 2, which the non-integer check below then
        // replaces with 1; an integral 4 stays 4 unless the item is weighed.
        Integer count = fulfillItemModel.getItemNum().intValue();
        if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            count = 1;
        }
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemModel.getItemNum()))) {
            count = 1;
        }
        return count;
    }

    /**
     * Runs in three stages: per-card item order plus per-lane card order, an optional ranking of
     * all cards across lanes, and lane order.
     */
    private void sort(List<NoodleStallFulfillItemModel> stallFulfillItemModels, boolean mergeAllStall) {
        if (CollectionUtil.isEmpty(stallFulfillItemModels)) {
            return;
        }
        //站点所以待制作和制作中的
        List<NoodleFulfillItemModel> allFulfillItems = new ArrayList<>();
        for (NoodleStallFulfillItemModel stallFulfillItemModel : stallFulfillItemModels) {
            if (CollectionUtil.isEmpty(stallFulfillItemModel.getFulfillItems())) {
                continue;
            }
            //合并所有站点待制作/制作中的
            if (mergeAllStall) {
                // Cards are collected before their items are sorted; they are the same objects, so
                // the item sorts below still apply to them.
                allFulfillItems.addAll(stallFulfillItemModel.getFulfillItems());
            }
            //1. 单个站点下按加底卡牌维度排序
            for (NoodleFulfillItemModel fulfillItemModel : stallFulfillItemModel.getFulfillItems()) {
                if (CollectionUtil.isEmpty(fulfillItemModel.getOrderItems())) {
                    continue;
                }
                // Items in progress come first; two items not in progress are ranked by
                // FulfillSortUtil.unMakeItemCompare on create time, urging, expedite, warn level
                // and serving status.
                Collections.sort(fulfillItemModel.getOrderItems(), new Comparator<FulfillItemModel>() {
                    @Override
                    public int compare(FulfillItemModel o1, FulfillItemModel o2) {
                        if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                                !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                            return -1;
                        }
                        if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                                StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                            return 1;
                        }
                        if ((!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus()) &&
                                !StallDishFulfillStatusEnum.FULFILLING.getCode()
                                        .equals(o2.getStallDishFulfillStatus()))) {
                            return FulfillSortUtil.unMakeItemCompare(
                                    new FulfillSortBaseModel(o1.getItemCreateTime(), o1.getUrgingStatus(),
                                            o1.getExpeditedState(), o1.getWarnLevel(), o1.getServingStatus()),
                                    new FulfillSortBaseModel(o2.getItemCreateTime(), o2.getUrgingStatus(),
                                            o2.getExpeditedState(), o2.getWarnLevel(), o2.getServingStatus()));
                        }
                        // Only two in-progress items reach here; if both are urged the earlier
                        // urging start wins, otherwise equal expedite states compare by warn level
                        // and then serving time.
                        if (StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), o2.getUrgingStatus())) {
                            if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                                return Long.compare(o1.getUrgingStartTime(), o2.getUrgingStartTime());
                            }
                            if (StringUtil.equals(o1.getExpeditedState(), o2.getExpeditedState())) {
                                // The higher level comes first: o1 at level 1 and o2 at level 3
                                // give 2, a positive result, so o2 is placed before o1.
                                int warnLevelCFNoodle =
                                        WarnLevelEnum.getEnumByCode(o2.getWarnLevel()).getLevel().intValue() -
                                                WarnLevelEnum.getEnumByCode(o1.getWarnLevel()).getLevel();
                                if (warnLevelCFNoodle == 0) {
                                    return Long.compare(o1.getServingTime(), o2.getServingTime());
                                }
                                return warnLevelCFNoodle;
                            } else if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
                                return -1;
                            }
                            return 1;
                        } else if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(), YesOrNoEnum.Y.getCode())) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                });
            }
            // Cards within this lane are ordered by the injected card sort after their items have
            // been ordered.
            noodleFulfillItemsSort.sort(stallFulfillItemModel.getFulfillItems());
        }
        if (mergeAllStall) {
            //2. 所有站点维度排序
            if (CollectionUtil.isNotEmpty(allFulfillItems)) {
                // Ranks every lane's cards together so the display can show one combined order.
                noodleFulfillItemsSort.sort(allFulfillItems);
            }
            // 标记到item上保存
            for (int i = 0; i < allFulfillItems.size(); i++) {
                NoodleFulfillItemModel noodleFulfillItemModel = allFulfillItems.get(i);
                // Stores the position on the card, e.g. the first card across all lanes gets 0, so
                // the combined order survives conversion.
                noodleFulfillItemModel.setMergeStallSort(i);
            }
        }
        //3. 站点排序
        Collections.sort(stallFulfillItemModels, new Comparator<NoodleStallFulfillItemModel>() {
            @Override
            public int compare(NoodleStallFulfillItemModel o1, NoodleStallFulfillItemModel o2) {
                // Lanes end in ascending order of their configured sort value.
                return o1.getSort() - o2.getSort();
            }

        });
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel queryModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Blank or null props share the one fixed label used for the standard preparation, so they
     * fall into the same card group.
     */
    public String getAttachProp(String attachProp) {
        return StringUtil.isBlank(attachProp) ? "标准做法" : attachProp;
    }

    /**
     * Pre-creates one empty lane per lane model, keyed by lane id, so lanes without items still
     * appear; when not in worker mode the lane id is parsed as the stall id and must be numeric.
     */
    private Map<String, NoodleStallFulfillItemModel> initLaneModels(List<LaneModel> laneModels, boolean workerLane,
                                                                   boolean isShowAllLane) {
        if (CollectionUtil.isEmpty(laneModels) || BooleanUtil.isFalse(isShowAllLane)) {
            return MapUtil.newHashMap();
        }
        Map<String, NoodleStallFulfillItemModel> laneItemMap = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels) {
            NoodleStallFulfillItemModel noodleStallFulfillItemModel = new NoodleStallFulfillItemModel();
            if (BooleanUtil.isFalse(workerLane)) {
                noodleStallFulfillItemModel.setStallId(Long.parseLong(laneModel.getLaneId()));
                noodleStallFulfillItemModel.setStallName(laneModel.getLaneName());
            }
            noodleStallFulfillItemModel.setLaneId(laneModel.getLaneId());
            noodleStallFulfillItemModel.setLaneName(laneModel.getLaneName());
            noodleStallFulfillItemModel.setSort(laneModel.getSort());
            noodleStallFulfillItemModel.setFulfillCount(0);
            noodleStallFulfillItemModel.setFulfillItems(ListUtil.list(false));
            laneItemMap.put(laneModel.getLaneId(), noodleStallFulfillItemModel);
        }
        return laneItemMap;
    }

    /**
     * Sets the same fields as initLaneModels for a single lane, so a lane built here matches one
     * that was pre-created.
     */
    private NoodleStallFulfillItemModel buildNoodleStallFulfillItemModel(LaneModel laneModel, boolean workerLane) {
        NoodleStallFulfillItemModel noodleStallFulfillItemModel = new NoodleStallFulfillItemModel();
        if (BooleanUtil.isFalse(workerLane)) {
            noodleStallFulfillItemModel.setStallId(Long.parseLong(laneModel.getLaneId()));
            noodleStallFulfillItemModel.setStallName(laneModel.getLaneName());
        }
        noodleStallFulfillItemModel.setLaneId(laneModel.getLaneId());
        noodleStallFulfillItemModel.setLaneName(laneModel.getLaneName());
        noodleStallFulfillItemModel.setSort(laneModel.getSort());
        noodleStallFulfillItemModel.setFulfillCount(0);
        noodleStallFulfillItemModel.setFulfillItems(ListUtil.list(false));
        return noodleStallFulfillItemModel;
    }
}
