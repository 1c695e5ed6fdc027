/*
 * Answers the barbecue stall query for a kitchen display station, grouping pending dish items into
 * lanes and then into time-bucketed dish groups with their preparation items. The request is first
 * checked for a station id and turned into a query model, which also carries the resolved station
 * and the device's divide setting. The station is then checked to exist. doBusiness loads the
 * stall items and builds the lane layout. buildStallBBQFulfillItemDTOs places each item into a
 * lane and a dish group, using getGroupTime and getMergeItemTime for the time bucket and
 * getFulfillCount for lane totals. sort then orders the items, groups, categories and lanes before
 * the result is converted to DTOs, and for merged-lane devices a de-duplicated category list is
 * added.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallBBQFulfillDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryFulfillItemRequest;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQGroupFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.CategoryModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.BBQFulfillItemsSort;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemsSort;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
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
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.util.QueryStallItemsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 查询档口烤肉出餐按菜品档期下的做法聚合
 */
@Component
public class QueryBBQStallItemsProcessor extends AbstractProcessor<QueryFulfillItemsModel, QueryFulfillItemRequest, StallBBQFulfillDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * Orders the dish groups inside each lane and, when all lanes are merged, across lanes; the
     * per-lane use is skipped when the BBQ sort downgrade ops flag is on.
     */
    @Autowired
    private BBQFulfillItemsSort bbqFulfillItemsSort;
    /**
     * Orders the individual items inside each dish group.
     */
    @Autowired
    private FulfillItemsSort fulfillItemsSort;
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private LaneService laneService;
    @Autowired
    private OpsConfigService opsConfigService;
    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private QueryFulfillTaskService queryFulfillTaskService;
    @Autowired
    private KdsStationService stationService;

    // region :: 预处理

    @Override
    protected void preTransValidate(QueryFulfillItemRequest request, ParamContext context) {
        // trans looks the station up by this id, so it must be present before conversion.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
    }

    @Override
    protected QueryFulfillItemsModel trans(QueryFulfillItemRequest request, ParamContext context) {
        QueryFulfillItemsModel model = new QueryFulfillItemsModel();
        model.setDeviceId(request.getDeviceId());
        model.setVersionCode(request.getVersionCode());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStationId(request.getStationId());
        // The lookup result may be null; afterTransValidate rejects that case.
        model.setStation(stationService.queryStationById(request.getStationId()));
        model.setOrderType(PageFilterTypeEnum.getEnumByCode(request.getType()));
        model.setKeyWord(request.getKeyWord());
        model.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        model.setSearchFulfillCode(false);
        // A null or false flag both become false, so only an explicit true includes unmade items.
        model.setContainUnMake(BooleanUtil.isTrue(request.getContainUnMake()) ? true : false);
        // Decided per app version and device; buildLaneModel exposes the resulting divide flag
        // that the grouping step reads.
        model.setDivideItem(this.kdsDeviceSettingService.checkDivideItem(request.getVersionCode(), request.getDeviceId()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryFulfillItemsModel model, ParamContext context) {
        // A station id that resolves to no station stops the request here, before any item query
        // runs.
        AssertUtil.isNotNull(model.getStation(), "屏显信息不存在");
    }
    // endregion

    @Override
    protected StallBBQFulfillDTO doBusiness(QueryFulfillItemsModel model, ParamContext context) {
        // One stopwatch times the item query and the two named sections below, and its summary is
        // logged before returning.
        StopWatch stopWatch = new StopWatch();
        List<TaskStallItemModel> stallItems = this.queryFulfillTaskService.queryStallItemList(model, stopWatch);
        stopWatch.start("buildLaneModel");
        BuildLaneModel buildLaneModel = this.laneService.buildLaneModel(model, stallItems);
        stopWatch.stop();
        stopWatch.start("buildStallBBQFulfillDTO");
        StallBBQFulfillDTO dto = new StallBBQFulfillDTO();
        dto.setLaneType(buildLaneModel.getLaneType().getCode());
        // The merge-all-lanes setting drives both the global mergeStallSort numbering in sort and
        // the extra combined category list.
        boolean mergeAllLane = this.kdsDeviceSettingService.checkMergeAllLane(model.getDeviceId());
        dto.setStallFulfillItems(this.buildStallBBQFulfillItemDTOs(buildLaneModel, stallItems, this.getGroupTime(), mergeAllLane));
        if (mergeAllLane) {
            dto.setCategoryList(setMergeStallCategory(dto.getStallFulfillItems()));
        }
        stopWatch.stop();
        LoggerUtil.info(LOGGER, stopWatch.prettyPrintInfo());
        return dto;
    }

    /**
     * Flattens every lane's category list in lane order, keeps the first entry seen for each
     * category id, and sorts with the shared comparator; for lanes with [A, B] and [B, C] it keeps
     * A, B, C. A null or empty input yields an empty list.
     */
    public List<CategoryDTO> setMergeStallCategory(List<BBQStallFulfillItemDTO> list) {
        List<CategoryDTO> objects = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(list)) {
            for (BBQStallFulfillItemDTO bbqStallFulfillItemDTO : list) {
                List<CategoryDTO> categoryList = bbqStallFulfillItemDTO.getCategoryList();
                if (CollectionUtil.isNotEmpty(categoryList)) {
                    objects.addAll(categoryList);
                }
            }
        }
        List<CategoryDTO> cate = new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (CategoryDTO object : objects) {
            if (ids.contains(object.getCategoryId())) {
                continue;
            }
            cate.add(object);
            ids.add(object.getCategoryId());
        }
        // 分类 "-1" 排在最后
        Collections.sort(cate, QueryStallItemsUtils.CATEGORY_COMPARATOR);
        return cate;
    }

    /**
     * Returns an empty list when there are no items; otherwise lanes come from initLaneModels or
     * are created on first use, each item lands in one dish group, and totals accumulate as items
     * are visited.
     */
    private List<BBQStallFulfillItemDTO> buildStallBBQFulfillItemDTOs(BuildLaneModel buildLaneModel, List<TaskStallItemModel> stallItems,
                                                                      Long groupSecond, boolean mergeAllLane) {
        if (CollectionUtil.isEmpty(stallItems)) {
            return ListUtil.empty();
        }
        // 是否拆分显示
        boolean divideItem = buildLaneModel.isDivideItem();
        // In worker lanes the lane key comes from the worker rather than the stall.
        boolean workerLine = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        // 初始化泳道
        Map<String, BBQStallFulfillItemModel> laneModels = this.initLaneModels(buildLaneModel.getLaneModels(),
                buildLaneModel.getLaneType(), buildLaneModel.isShowAllLane());
        // Holds, per grouping key, the most recently created dish group, so only that group can
        // receive further items.
        Map<String, BBQFulfillItemModel> taskCode_task_map = new HashMap<>();
        // Lane definitions by id, used to describe lanes that were not pre-created.
        Map<String, LaneModel> laneDTOMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        // 遍历item,加入各档口
        for (TaskStallItemModel item : stallItems) {
            // 取到对应泳道
            String laneId = LaneHelper.getLaneKey(item, workerLine, buildLaneModel.getDefaultLaneModel());
            // Lanes missing from the map, for example when showAllLane is false, are built from
            // the item and stored so later items reuse them.
            BBQStallFulfillItemModel laneModel = laneModels.get(laneId);
            if (ObjectUtil.isNull(laneModel)) {
                LaneModel laneDTO = LaneHelper.getLaneModel(item, laneDTOMap, buildLaneModel.getDefaultLaneModel(), workerLine);
                laneModel = this.orderItemTransform.toStallBBQFulfilItemModel(laneDTO, workerLine);
                laneModels.put(laneId, laneModel);
            }
            // 分货单
            String skuGroupKey = laneId + "_" + item.getStallId() + "_" + item.getSpuName() + "_" + item.getStallDishFulfillStatus();
            // Items share a group only if lane, stall, dish name and fulfil status all match.
            BBQFulfillItemModel bbqFulfillItemModel = taskCode_task_map.get(skuGroupKey);
            // The bucket is based on the serving time when present, otherwise on the item creation
            // time.
            Long mergeItemTime = this.getMergeItemTime(item.getServingTime() == null ? item.getItemCreateTime().getTime() : item.getServingTime().getTime(), groupSecond);
            // A new group starts when none exists for the key or when the stored group's bucket
            // differs. The map entry is then replaced, so items arriving in buckets 5, 6, 5
            // produce three separate groups in the lane.
            if (ObjectUtil.isNull(bbqFulfillItemModel) || bbqFulfillItemModel.getMergeItemTime() != mergeItemTime) {
                bbqFulfillItemModel = this.orderItemTransform.toBBQFulfillItemModel(item);
                // mergeItemTime的值计算方式为：（订单出餐时间或者创建时间 + 本地时区）/ 菜品聚合时长（毫秒精度）
                bbqFulfillItemModel.setMergeItemTime(mergeItemTime);
                // This id omits lane and stall, so equal ids can appear in different lanes.
                bbqFulfillItemModel.setSkuGroupId(item.getSpuName() + "_" + mergeItemTime + "_" + item.getStallDishFulfillStatus());
                taskCode_task_map.put(skuGroupKey, bbqFulfillItemModel);
                // A group is appended to its lane only once, when created; later items mutate it
                // in place.
                laneModel.getFulfillItems().add(bbqFulfillItemModel);
            }
            // 货单项
            String fulfillItemId = laneId + "_" + item.getMergeKey() + "_" + item.getStallId() + "_" + item.getStallDishFulfillStatus();
            FulfillItemModel fulfillItemDTO = this.orderItemTransform.toFulfillItemModel(item);
            // Stays empty unless the item is shown divided.
            List<FulfillItemModel> divideItems = ListUtil.list(false);
            // Division needs both the lane-level divide flag and OrderItemHelper's check on
            // quantity, weighing flag and join type.
            if (divideItem && OrderItemHelper.isDivideShow(fulfillItemDTO.getItemNum(), fulfillItemDTO.getWeighFlag(), fulfillItemDTO.getJoinItemType())) {
                divideItems = this.orderItemTransform.divideFulfillItemModel(fulfillItemDTO);
            }
            bbqFulfillItemModel.addFulfillItem(fulfillItemId, fulfillItemDTO, divideItems);

            // 统计货单项数量
            bbqFulfillItemModel.setItemNum(bbqFulfillItemModel.getItemNum().add(fulfillItemDTO.getItemNum()));
            // 累加档口出餐总量
            laneModel.setFulfillCount(laneModel.getFulfillCount().add(this.getFulfillCount(fulfillItemDTO)));
        }
        // Taken from a HashMap, so the order is arbitrary until sort orders lanes by their sort
        // value.
        List<BBQStallFulfillItemModel> result = ListUtil.toList(laneModels.values());

        // Builds each lane's category list from its groups, keeping the first name seen for each
        // category id.
        for (BBQStallFulfillItemModel stallFulfillItemModel : result) {

            List<CategoryModel> categoryModels = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            for (BBQFulfillItemModel fulfillItem : stallFulfillItemModel.getFulfillItems()) {
                if (ids.contains(fulfillItem.getCategoryId())) {
                    continue;
                }
                CategoryModel categoryModel = new CategoryModel();
                categoryModel.setCategoryId(fulfillItem.getCategoryId());
                categoryModel.setCategoryName(fulfillItem.getCategoryName());
                categoryModels.add(categoryModel);
                ids.add(fulfillItem.getCategoryId());
            }
            stallFulfillItemModel.setCategoryList(categoryModels);

        }
        // Sorting happens on the models before conversion, so the DTOs keep this order.
        this.sort(result, mergeAllLane);
        return this.orderItemTransform.toBBQStallFulfillItemDTOs(result);
    }

    /**
     * Lanes without groups are skipped for inner sorting, but every lane still takes part in the
     * final lane ordering.
     */
    private void sort(List<BBQStallFulfillItemModel> orderFulfillDTOList, boolean mergeAllLane) {
        if (CollectionUtil.isEmpty(orderFulfillDTOList)) {
            return;
        }
        List<BBQFulfillItemModel> sortList = new ArrayList<>();
        for (BBQStallFulfillItemModel laneModel : orderFulfillDTOList) {
            List<BBQFulfillItemModel> fulfillItemModels = laneModel.getFulfillItems();
            if (CollectionUtil.isEmpty(fulfillItemModels)) {
                continue;
            }
            // The same group objects are collected, so the mergeStallSort set later is visible
            // through the lanes.
            if (mergeAllLane) {
                sortList.addAll(fulfillItemModels);
            }

            for (BBQFulfillItemModel itemModel : fulfillItemModels) {
                List<BBQGroupFulfillItemModel> groupFulfillItems = itemModel.getGroupFulfillItems();
                if (CollectionUtil.isEmpty(itemModel.getGroupFulfillItems())) {
                    continue;
                }
                for (BBQGroupFulfillItemModel groupFulfillItem : groupFulfillItems) {
                    // Item order inside each group is fixed first, independent of the group
                    // ordering below.
                    fulfillItemsSort.sort(groupFulfillItem.getFulfillItems());
                }
            }

            // Read once per lane; when the flag is on, groups keep their insertion order within
            // the lane.
            boolean bbqSortDowngrade = YesOrNoEnum.isTrue(this.opsConfigService.getConfig(OpsConfigEnum.BBQ_SORT_DOWNGRADE.getCode()));
            if (!bbqSortDowngrade) {
                bbqFulfillItemsSort.sort(laneModel.getFulfillItems());
            }

            // 分类 "-1" 排在最后
            Collections.sort(laneModel.getCategoryList(), new Comparator<CategoryModel>() {
                @Override
                public int compare(CategoryModel o1, CategoryModel o2) {
                    // A "-1" id is greater than any other id, two "-1" ids are equal, and other
                    // ids compare as strings, so "10" sorts before "9".
                    if ("-1".equals(o1.getCategoryId())) {
                        return "-1".equals(o2.getCategoryId()) ? 0 : 1;
                    }
                    if ("-1".equals(o2.getCategoryId())) {
                        return -1;
                    }
                    return o1.getCategoryId().compareTo(o2.getCategoryId());
                }
            });
        }

        // In merged mode the lanes' own group order is left as is and the cross-lane order is
        // stored as an index instead.
        if (mergeAllLane) {
            if (CollectionUtil.isNotEmpty(sortList)) {
                bbqFulfillItemsSort.sort(sortList);
            }

            // Indexes run from 0 to the group count minus one, following the global sort.
            for (int i = 0; i < sortList.size(); i++) {
                BBQFulfillItemModel fulfillItemResult = sortList.get(i);
                fulfillItemResult.setMergeStallSort(i);
            }
        }

        Collections.sort(orderFulfillDTOList, new Comparator<BBQStallFulfillItemModel>() {
            @Override
            public int compare(BBQStallFulfillItemModel o1, BBQStallFulfillItemModel o2) {
                // Lanes are ordered by ascending sort value.
                return o1.getSort() - o2.getSort();
            }
        });
    }

    /**
     * 获取聚合时间，精确到分钟
     */
    private long getGroupTime() {
        // A MERGE_ALL type yields -1. Otherwise the group time setting in minutes becomes
        // milliseconds, so 5 gives 300000, and a missing setting gives 0. Both non-positive
        // results put every item into a single -1 bucket. A setting value that is not an integer
        // makes Integer.parseInt throw.
        KdsSettingsModel dish_merge_type = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode());
        MergeTypeEnum mergeTypeEnum = ObjectUtil.isNotNull(dish_merge_type) ? MergeTypeEnum.getByCode(dish_merge_type.getModuleValue()) : null;
        if (ObjectUtil.equal(mergeTypeEnum, MergeTypeEnum.MERGE_ALL)) {
            // 如果为全屏幕 设置为 -1
            return -1L;
        }
        // 否则拿 单组聚合规则 配置
        KdsSettingsModel kdsSettingsByCode = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode());
        long result = 0L;
        // 有配置的话拿出值
        if (ObjectUtil.isNotNull(kdsSettingsByCode)) {
            int time = Integer.parseInt(kdsSettingsByCode.getModuleValue());
            result = TimeUnit.MINUTES.toMillis(time);
        }
        return result;
    }

    /**
     * The second argument holds milliseconds from getGroupTime. Any value at or below zero returns
     * -1, so all items share one bucket.
     */
    private long getMergeItemTime(Long taskTime, Long groupSecond) {
        if (groupSecond <= 0) {
            return -1L;
        }
        // The raw offset of the JVM default zone, without daylight saving, shifts bucket edges to
        // local time. With a 300000 ms window and a UTC+8 offset of 28800000, a task time of
        // 1000000 gives 29800000 / 300000 = 99.
        int offset = TimeZone.getDefault().getRawOffset();
        return (taskTime + offset) / groupSecond;
    }

    /**
     * 计算出餐量
     */
    private BigDecimal getFulfillCount(FulfillItemModel itemDTO) {
        // 称重
        if (StringUtil.equalsIgnoreCase(itemDTO.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
            // A weighed item counts as one serving whatever its weight.
            return BigDecimal.ONE;
        }
        // A fractional quantity such as 1.5 also counts as 1, while an integral 3 counts as 3.
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemDTO.getItemNum()))) {
            return BigDecimal.ONE;
        }
        return itemDTO.getItemNum();
    }

    /**
     * 初始化泳道
     */
    private Map<String, BBQStallFulfillItemModel> initLaneModels(List<LaneModel> allLaneDTOList, LaneTypeEnum laneType,
                                                                 boolean showAllLane) {
        // With no lane definitions, or when not all lanes are shown, an empty map is returned and
        // lanes appear only when an item needs them.
        if (CollectionUtil.isEmpty(allLaneDTOList) || BooleanUtil.isFalse(showAllLane)) {
            return MapUtil.newHashMap();
        }
        Map<String, BBQStallFulfillItemModel> fulfillItemMap = MapUtil.newHashMap();
        for (LaneModel laneDTO : allLaneDTOList) {
            BBQStallFulfillItemModel item = new BBQStallFulfillItemModel();
            if (ObjectUtil.equal(laneType, LaneTypeEnum.STALL)) {
                // Stall lane ids must parse as long; a non-numeric id throws here.
                item.setStallId(Long.parseLong(laneDTO.getLaneId()));
                item.setStallName(laneDTO.getLaneName());
            }
            item.setLaneId(laneDTO.getLaneId());
            item.setLaneName(laneDTO.getLaneName());
            item.setSort(laneDTO.getSort());
            // Zero count and an empty mutable list let the grouping loop add to pre-created lanes
            // directly.
            item.setFulfillCount(BigDecimal.ZERO);
            item.setFulfillItems(ListUtil.list(false));
            fulfillItemMap.put(laneDTO.getLaneId(), item);
        }
        return fulfillItemMap;
    }

    @Override
    public List<EventMessage> event(QueryFulfillItemsModel model, ParamContext context) {
        // The query emits no events.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryFulfillItemRequest request, ParamContext context) {
        // No lock keys are returned for this query.
        return null;
    }

}
