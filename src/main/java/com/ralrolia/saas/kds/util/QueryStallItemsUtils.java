/*
 * Turns a kitchen task's stall items into per-lane display lists (StallFulfillItemDTO) for worker
 * or stall screens, in two modes. buildStallFulfillItemDTO merges items that share merge key,
 * lane, stall and dish status into one entry. buildStallFulfillItemBySmart instead groups items by
 * lane, spu and status into StallSpuGroupModel, ranks the groups and lays them out through
 * sortStallFulfillItems. Both modes seed lanes through initLaneModels, give each lane a sorted
 * category list built with CATEGORY_COMPARATOR, and order lanes by their sort value. When
 * mergeStall is set, both also compute mergeStallSort, each item's position in one combined
 * ranking across all lanes.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovert;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.processor.fulfill.sort.FulfillItemDTOsSort;
import com.ralrolia.saas.kds.processor.fulfill.sort.StallFulfillItemsSort;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean so OrderItemTransform can be injected; the working maps of each build live in
 * locals, so no state carries over between calls.
 */
@Component
public class QueryStallItemsUtils {

    /**
     * Category "-1" sorts last; the other ids compare as strings, so "10" sorts before "9".
     */
    public static final Comparator<CategoryDTO> CATEGORY_COMPARATOR = new Comparator<CategoryDTO>() {
        @Override
        public int compare(CategoryDTO o1, CategoryDTO o2) {
            // Returning 0 for two "-1" ids keeps the comparator consistent; against any other id,
            // "-1" always yields the larger side and moves to the end.
            if ("-1".equals(o1.getCategoryId())) {
                return "-1".equals(o2.getCategoryId()) ? 0 : 1;
            }
            if ("-1".equals(o2.getCategoryId())) {
                return -1;
            }
            // Ids other than "-1" must be non-null on o1, since compareTo is called on it
            // directly.
            return o1.getCategoryId().compareTo(o2.getCategoryId());
        }
    };

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    /**
     * Source of every FulfillItemDTO and FulfillItemModel built here, including the split entries
     * produced when divide display applies.
     */
    @Autowired
    private OrderItemTransform orderItemTransform;

    /**
     * Builds lanes by merging: each item gets the key mergeKey_laneKey_stallId_status, the first
     * item of a key becomes a FulfillItemDTO in its lane, and later items add their quantities and
     * ids to it. Each lane then gets its fulfill count, a distinct sorted category list and a
     * standard item sort, and lanes are ordered by sort ascending. Empty input returns an empty
     * list.
     */
    public List<StallFulfillItemDTO> buildStallFulfillItemDTO(BuildLaneModel buildLaneModel, List<TaskStallItemModel> stallItems, boolean mergeStall) {
        if (CollectionUtil.isEmpty(stallItems)) {
            return ListUtil.empty();
        }
        boolean divideItem = buildLaneModel.isDivideItem();
        //工位屏或档口屏
        boolean isWorker = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        //聚合结构[mergeKey_工位key_档口id_菜品状态]=fulfillItemDTO
        Map<String, FulfillItemDTO> fulfillItemDTOMap = new LinkedHashMap<>();
        //聚合结构[工位key]=StallFulfillItemDTO
        Map<String, StallFulfillItemDTO> map = initLaneModels(buildLaneModel.getLaneModels(), buildLaneModel.getLaneType(), buildLaneModel.isShowAllLane());
        //聚合结构[key=工位Id,value=工位]
        Map<String, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        //遍历任务中的菜品
        for (TaskStallItemModel taskStallItemModel : stallItems) {
            // The lane key both picks the bucket in map and is part of the merge key, so equal
            // dishes on different lanes never merge.
            String laneIdKey = LaneHelper.getLaneKey(taskStallItemModel, isWorker, buildLaneModel.getDefaultLaneModel());
            // Example: mergeKey m1, lane key 3, stall 12 and status s give "m1_3_12_s"; the same
            // dish at another status opens its own entry, so dto and any item merged into it
            // always share a status.
            String fulFillItemId = taskStallItemModel.getMergeKey() + "_" + laneIdKey + "_" + taskStallItemModel.getStallId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
            FulfillItemDTO dto = fulfillItemDTOMap.get(fulFillItemId);
            StallFulfillItemDTO stall = map.get(laneIdKey);
            if (dto == null) {
                FulfillItemDTO fulfillItemDTO = orderItemTransform.toFulfillItemDTO(taskStallItemModel, false);

                fulfillItemDTO.setFulfillItemId(fulFillItemId);
                // Lanes not seeded by initLaneModels (showAllLane off, or a lane absent from the
                // list) are created on first use, so in that case only lanes with items appear.
                if (stall == null) {
                    LaneModel laneModel = LaneHelper.getLaneModel(taskStallItemModel, laneModelMap, buildLaneModel.getDefaultLaneModel(), isWorker);
                    stall = buildStallFulfillItemDTO(laneModel, isWorker);
                    map.put(laneIdKey, stall);
                }

                //需要拆分展示
                if (divideItem && (OrderItemHelper.isDivideShow(fulfillItemDTO.getItemNum(), taskStallItemModel.getWeighDishFlag(), taskStallItemModel.getJoinItemType())
                        || OrderItemHelper.isCombo(taskStallItemModel.getItemType()))) {
                    // Split entries go straight into the lane and their key is never registered in
                    // fulfillItemDTOMap, so a later item with the same key again builds and splits
                    // its own entry instead of merging into these.
                    List<FulfillItemDTO> fulfillItemDTOS = orderItemTransform.divideFulfillItemDTO(fulfillItemDTO);
                    stall.getOrderItems().addAll(fulfillItemDTOS);
                } else {
                    //进行聚合
                    fulfillItemDTOMap.put(fulFillItemId, fulfillItemDTO);
                    // The registered DTO is the same object held in the lane list, so quantities
                    // merged into it later show in the lane without another insert.
                    stall.getOrderItems().add(fulfillItemDTO);
                }

            } else {
                //进行数量合并
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(taskStallItemModel.getStallDishFulfillStatus())) {
                    // Fulfilling items also merge urging info, then add itemNum to totalItemNum
                    // and validItemNum to itemNum; e.g. a dto at 2/2 plus an item with itemNum 3
                    // and validItemNum 1 becomes total 5, item 3. Other statuses add unMakeNum to
                    // both numbers.
                    mergeOrderItemInfo(dto, taskStallItemModel);
                    dto.setTotalItemNum(dto.getTotalItemNum().add(taskStallItemModel.getItemNum()));
                    dto.setItemNum(dto.getItemNum().add(taskStallItemModel.getValidItemNum()));
                } else {
                    dto.setTotalItemNum(dto.getTotalItemNum().add(taskStallItemModel.getUnMakeNum()));
                    dto.setItemNum(dto.getItemNum().add(taskStallItemModel.getUnMakeNum()));
                }
                // Both id lists grow with every merged item, so one entry stays linked to each
                // task flow and kitchen order item it stands for.
                dto.getTaskFlowIds().add(taskStallItemModel.getTaskFlowId());
                dto.getKitchenOrderItemIds().add(taskStallItemModel.getKitchenOrderItemId());
            }

        }
        //数据加工
        List<StallFulfillItemDTO> result = new ArrayList<>(map.values());
        // Holds references to the same FulfillItemDTO objects as the lanes; sorting this pool
        // leaves lane order alone, but mergeStallSort set through it lands on the lane entries.
        List<FulfillItemDTO> mergeStallFulfillItemDTO = new ArrayList<>();
        for (StallFulfillItemDTO stallItem : result) {
            List<FulfillItemDTO> items = stallItem.getOrderItems();
            //计算待制作数量
            if (CollectionUtil.isNotEmpty(items)) {
                for (FulfillItemDTO fulfillItemDTO : items) {
                    // The lane count sums getFulfillCount over its entries; e.g. an entry of 3
                    // portions, one weighed dish and a combo of 2+1 give 3+1+3 = 7.
                    stallItem.setFulfillCount(stallItem.getFulfillCount() + getFulfillCount(fulfillItemDTO));
                }
                if (mergeStall) {
                    mergeStallFulfillItemDTO.addAll(items);
                }
            }

            // Distinct categories in first-seen order, where the first item's name wins for an id;
            // the list is sorted only when it holds more than one.
            List<CategoryDTO> categoryList = new ArrayList<>();
            Set<String> existIds = new HashSet<>();
            for (FulfillItemDTO fulfillItemDTO : items) {
                if (!existIds.contains(fulfillItemDTO.getCategoryId())) {
                    CategoryDTO categoryDTO = new CategoryDTO();
                    categoryDTO.setCategoryId(fulfillItemDTO.getCategoryId());
                    categoryDTO.setCategoryName(fulfillItemDTO.getCategoryName());
                    categoryList.add(categoryDTO);
                    existIds.add(fulfillItemDTO.getCategoryId());
                }
            }
            if (categoryList.size() > 1) {
                Collections.sort(categoryList, CATEGORY_COMPARATOR);
            }
            stallItem.setCategoryList(categoryList);
            // Lanes with zero or one item skip the item sort but keep the category list set above.
            if (items.size() <= 1) {
                continue;
            }
            FulfillItemDTOsSort.standardSort(items);
        }

        if (mergeStall) {
            // The pooled items get the same standardSort as each lane, and the resulting index
            // becomes mergeStallSort; e.g. the item ranked third across all lanes gets 2.
            FulfillItemDTOsSort.standardSort(mergeStallFulfillItemDTO);
            for (int i = 0; i < mergeStallFulfillItemDTO.size(); i++) {
                mergeStallFulfillItemDTO.get(i).setMergeStallSort(i);
            }
        }

        if (result.size() > 1) {
            // Lanes leave map in map order, so they are put in ascending sort order here.
            Collections.sort(result, new Comparator<StallFulfillItemDTO>() {
                @Override
                public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }
        return result;
    }

    /**
     * Builds lanes from spu groups: each item joins a StallSpuGroupModel keyed by lane, spu and
     * status, which gathers a sort time, expedited, urging, waiting-call and warn flags and a
     * fulfill count for ranking the whole group, while items inside merge per
     * lane_stall_mergeKey_status key. Groups are ranked by smartStallSpuGroupSort, laid out per
     * lane by sortStallFulfillItems, given category lists, and lanes ordered by sort. With
     * mergeStall, a second group set keyed only by spu and status is ranked the same way to derive
     * mergeStallSort.
     */
    public List<StallFulfillItemDTO> buildStallFulfillItemBySmart(BuildLaneModel buildLaneModel, List<TaskStallItemModel> stallItems, boolean mergeStall) {
        if (CollectionUtil.isEmpty(stallItems)) {
            return ListUtil.empty();
        }
        boolean divideItem = buildLaneModel.isDivideItem();
        //key = 工位key_档口id_商品Id_菜品状态
        Map<String, FulfillItemModel> fulfillItemDTOMap = new LinkedHashMap<>();
        //key= 工位号_商品Id_菜品状态,value=spu
        Map<String, StallSpuGroupModel> groupModelMap = new LinkedHashMap<>();
        //key=商品Id_菜品状态
        Map<String, StallSpuGroupModel> mergeStallSpuGroupModelMap = new LinkedHashMap<>();
        //聚合结构[key=工位Id,value=工位]
        Map<String, LaneModel> laneModelMap = LaneHelper.getMapByLaneId(buildLaneModel.getLaneModels());
        //工位屏或档口屏
        boolean isWorker = ObjectUtil.equal(buildLaneModel.getLaneType(), LaneTypeEnum.WORKER);
        for (TaskStallItemModel stallItem : stallItems) {
            FulfillItemModel fulfillItemModel = orderItemTransform.toFulfillItemModel(stallItem);
            // The lane model is resolved for every item because getLaneSpu and a new group's lane
            // fields both need it.
            LaneModel laneModel = LaneHelper.getLaneModel(stallItem, laneModelMap, buildLaneModel.getDefaultLaneModel(), isWorker);
            //当前工位+spu的key
            String laneSpuKey = getLaneSpu(stallItem, laneModel);
            //mergeStallSpuKey=商品Id_菜品状态
            String mergeStallSpuKey = getMergeStallSpu(stallItem);

            StallSpuGroupModel stallSpuGroupModel = groupModelMap.get(laneSpuKey);
            //初始化当前工位+spu 聚合model
            if (ObjectUtil.isNull(stallSpuGroupModel)) {
                // A new group starts unurged, with sortTime set to servingTime (or itemCreateTime
                // when no serving time), NORMAL warn level and a zero count; the steps below then
                // fold this first item in like any other.
                stallSpuGroupModel = buildLaneSpuGroupModel(stallItem, fulfillItemModel, laneModel, isWorker);
                stallSpuGroupModel.setMergeStallSpuKey(mergeStallSpuKey);
                groupModelMap.put(laneSpuKey, stallSpuGroupModel);
            }
            //进行分组中stall-spu级别信息聚合
            if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallSpuGroupModel.getStallDishFulfillStatus())) {
                // A blank urging status counts as N. For fulfilling groups sortTime keeps the
                // earliest urgingStartTime among urged items or the earliest servingTime among
                // unurged ones; the first urged item flips the group to urged and replaces
                // sortTime with its urge time, and unurged items never lower an urged group's
                // time. E.g. serving times 100 and 80 give 80, then an urge at 150 makes it 150.
                String urgingStatus = StringUtil.isBlank(fulfillItemModel.getUrgingStatus()) ? YesOrNoEnum.N.getCode() : fulfillItemModel.getUrgingStatus();
                //先判断是否已催单
                if (StringUtil.equals(stallSpuGroupModel.getUrgingStatus(), urgingStatus)) {
                    //同为催单=>取催单时间 否=>出品时间
                    if (StringUtil.equals(YesOrNoEnum.Y.getCode(), urgingStatus)) {
                        if (stallSpuGroupModel.getSortTime() > fulfillItemModel.getUrgingStartTime()) {
                            stallSpuGroupModel.setSortTime(fulfillItemModel.getUrgingStartTime());
                        }
                    } else {
                        if (stallSpuGroupModel.getSortTime() > fulfillItemModel.getServingTime()) {
                            stallSpuGroupModel.setSortTime(fulfillItemModel.getServingTime());
                        }
                    }
                } else {
                    //取催单时间
                    if (StringUtil.equals(YesOrNoEnum.Y.getCode(), urgingStatus)) {
                        stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.Y.getCode());
                        stallSpuGroupModel.setSortTime(fulfillItemModel.getUrgingStartTime());
                    }
                }
            } else {//非制作中以创建时间为排序
                Long createTime = fulfillItemModel.getItemCreateTime();
                // Groups not in fulfilling status rank by earliest creation time, e.g. items
                // created at 50 and 30 give 30; the min also weighs the serving time the group may
                // have started with.
                stallSpuGroupModel.setSortTime(Math.min(stallSpuGroupModel.getSortTime(), createTime));
            }
            //是否加急
            if (ExpeditedStateEnum.isExpedited(fulfillItemModel.getExpeditedState())) {
                // Expedited and urging are sticky: once any item sets them, later items never
                // clear them.
                stallSpuGroupModel.setExpeditedState(ExpeditedStateEnum.EXPEDITED.getCode());
            }
            //是否催单
            if (StringUtil.equals(YesOrNoEnum.Y.getCode(), fulfillItemModel.getUrgingStatus())) {
                stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.Y.getCode());
            }
            //是否等叫
            stallSpuGroupModel.setServingStatus((ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus()) && ServingStatusEnum.isWaitingCall(fulfillItemModel.getServingStatus())) ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());

            //超时等级取最高
            WarnLevelEnum urgeLevel = WarnLevelEnum.getEnumByCode(fulfillItemModel.getWarnLevel());
            // Keeps the highest warn level seen, compared by level number.
            if (stallSpuGroupModel.getWarnLevelEnum().getLevel() < urgeLevel.getLevel()) {
                stallSpuGroupModel.setWarnLevelEnum(urgeLevel);
            }
            //待制作数量 即使为称重商品也为非称重方式
            BigDecimal unMakeNum = BigDecimal.ONE;
            // Counts whole pieces only when weighFlag is N (ignoring case): itemNum 3 adds 3,
            // while a weighed 0.8 kg dish adds 1.
            if (StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighFlag(), YesOrNoEnum.N.getCode())) {
                unMakeNum = fulfillItemModel.getItemNum();
            }
            stallSpuGroupModel.setFulfillCount(stallSpuGroupModel.getFulfillCount().add(unMakeNum));


            //判断集合中是否相同子订单同商品
            String fulFillItemKey = LaneHelper.getLaneKey(stallItem, isWorker, buildLaneModel.getDefaultLaneModel()) + "_" + stallItem.getStallId() + "_" + stallItem.getMergeKey() + "_" + stallItem.getStallDishFulfillStatus();

            // Size before this item is added, so the merged group can later append just this
            // item's new entries through subList.
            int spuItemsBefore = stallSpuGroupModel.getSpuItems().size();
            FulfillItemModel fulfill = fulfillItemDTOMap.get(fulFillItemKey);
            if (ObjectUtil.isNull(fulfill)) {
                //当前商品第一次加入该结合
                fulfillItemModel.setFulfillItemKey(fulFillItemKey);
                //称重商品等不允许合并项全部拆分
                if (divideItem && (OrderItemHelper.isDivideShow(fulfillItemModel.getItemNum(), fulfillItemModel.getWeighFlag(), fulfillItemModel.getJoinItemType()) ||
                        OrderItemHelper.isCombo(fulfillItemModel.getItemType()))) {
                    // As in the first method, split entries are not registered, so later items
                    // with this key split again rather than merging.
                    List<FulfillItemModel> itemModels = orderItemTransform.divideFulfillItemModel(fulfillItemModel);
                    stallSpuGroupModel.getSpuItems().addAll(itemModels);
                } else {
                    stallSpuGroupModel.getSpuItems().add(fulfillItemModel);
                    fulfillItemDTOMap.put(fulFillItemKey, fulfillItemModel);
                }
            } else {
                //当前商品菜品数量合并
                if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(fulfillItemModel.getStallDishFulfillStatus())) {
                    // Fulfilling items add their totalItemNum and itemNum as given; other statuses
                    // add unMakeNum to both. The group's own count was already raised above.
                    fulfill.setTotalItemNum(fulfill.getTotalItemNum().add(fulfillItemModel.getTotalItemNum()));
                    fulfill.setItemNum(fulfill.getItemNum().add(fulfillItemModel.getItemNum()));
                } else {
                    fulfill.setTotalItemNum(fulfill.getTotalItemNum().add(fulfillItemModel.getUnMakeNum()));
                    fulfill.setItemNum(fulfill.getItemNum().add(fulfillItemModel.getUnMakeNum()));
                }

                // Appends all ids the incoming model carries, so the surviving entry covers every
                // merged task flow and kitchen order item.
                fulfill.getTaskFlowIds().addAll(fulfillItemModel.getTaskFlowIds());
                fulfill.getKitchenOrderItemIds().addAll(fulfillItemModel.getKitchenOrderItemIds());
            }
            //设置档口屏聚合model
            if (mergeStall) {
                StallSpuGroupModel mergeStallSpuGroupModel = mergeStallSpuGroupModelMap.get(mergeStallSpuKey);
                if (mergeStallSpuGroupModel == null) {
                    // First sighting of this spu and status: the merged group starts from a copy
                    // of the lane group, with flags reduced to two values each and stall id 1 and
                    // lane id "1", so every merged group falls in the single lane read back under
                    // key "1" below.
                    mergeStallSpuGroupModel = TaskFlowCovert.INSTANCE.copyStallSpuGroupModel(stallSpuGroupModel);
                    mergeStallSpuGroupModel.setExpeditedState(ExpeditedStateEnum.isExpedited(stallSpuGroupModel.getExpeditedState()) ? ExpeditedStateEnum.EXPEDITED.getCode() : ExpeditedStateEnum.NONE.getCode());
                    mergeStallSpuGroupModel.setUrgingStatus(YesOrNoEnum.isTrue(stallSpuGroupModel.getUrgingStatus()) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
                    mergeStallSpuGroupModel.setServingStatus(ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus()) ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());
                    mergeStallSpuGroupModel.setStallId((long) 1);
                    mergeStallSpuGroupModel.setLaneId("1");

                } else {
                    // Later lane groups fold in: earliest sortTime, expedited or urged if either
                    // is, PAUSE only if both wait, the higher warn level, and only this item's new
                    // spu entries. The lane group already includes this item, so the merge sees
                    // its current state.
                    mergeStallSpuGroupModel.setSortTime(Math.min(stallSpuGroupModel.getSortTime(), mergeStallSpuGroupModel.getSortTime()));
                    mergeStallSpuGroupModel.setExpeditedState((ExpeditedStateEnum.isExpedited(stallSpuGroupModel.getExpeditedState()) || ExpeditedStateEnum.isExpedited(mergeStallSpuGroupModel.getExpeditedState())) ? ExpeditedStateEnum.EXPEDITED.getCode() : ExpeditedStateEnum.NONE.getCode());
                    mergeStallSpuGroupModel.setUrgingStatus((YesOrNoEnum.isTrue(stallSpuGroupModel.getUrgingStatus()) || YesOrNoEnum.isTrue(mergeStallSpuGroupModel.getUrgingStatus())) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
                    mergeStallSpuGroupModel.setServingStatus((ServingStatusEnum.isWaitingCall(stallSpuGroupModel.getServingStatus()) && ServingStatusEnum.isWaitingCall(mergeStallSpuGroupModel.getServingStatus())) ? ServingStatusEnum.PAUSE.getCode() : ServingStatusEnum.RESUME.getCode());
                    mergeStallSpuGroupModel.setWarnLevelEnum(stallSpuGroupModel.getWarnLevelEnum().getLevel() > mergeStallSpuGroupModel.getWarnLevelEnum().getLevel() ? stallSpuGroupModel.getWarnLevelEnum() : mergeStallSpuGroupModel.getWarnLevelEnum());
                    mergeStallSpuGroupModel.getSpuItems().addAll(stallSpuGroupModel.getSpuItems().subList(spuItemsBefore, stallSpuGroupModel.getSpuItems().size()));
                }
                mergeStallSpuGroupModelMap.put(mergeStallSpuKey, mergeStallSpuGroupModel);
            }

        }

        //数据加工
        List<StallSpuGroupModel> spuGroups = ListUtil.toList(groupModelMap.values());
        //先完成数据聚合以及类目分组 在进行spu维度整体排序
        StallFulfillItemsSort.smartStallSpuGroupSort(spuGroups);
        // Groups are appended in ranked order, so each lane lists items by group rank first and by
        // the comparator in sortStallFulfillItems within a group.
        Map<String, StallFulfillItemDTO> stallItemMap = sortStallFulfillItems(spuGroups, buildLaneModel);
        List<StallFulfillItemDTO> result = ListUtil.toList(stallItemMap.values());
        // Returns a new mutable list when no lane results.
        if (CollectionUtil.isEmpty(result)) {
            return new ArrayList<>();
        }


        // Same distinct, sorted category list as in the first method; no item sort is needed,
        // since sortStallFulfillItems already ordered the items.
        for (StallFulfillItemDTO stallItem : result) {
            List<CategoryDTO> categoryList = new ArrayList<>();
            Set<String> existIds = new HashSet<>();
            List<FulfillItemDTO> items = stallItem.getOrderItems();
            for (FulfillItemDTO fulfillItemDTO : items) {
                if (!existIds.contains(fulfillItemDTO.getCategoryId())) {
                    CategoryDTO categoryDTO = new CategoryDTO();
                    categoryDTO.setCategoryId(fulfillItemDTO.getCategoryId());
                    categoryDTO.setCategoryName(fulfillItemDTO.getCategoryName());
                    categoryList.add(categoryDTO);
                    existIds.add(fulfillItemDTO.getCategoryId());
                }
            }
            if (categoryList.size() > 1) {
                Collections.sort(categoryList, CATEGORY_COMPARATOR);
            }
            stallItem.setCategoryList(categoryList);

        }
        // Lanes, seeded or created, are ordered by their sort ascending.
        Collections.sort(result, new Comparator<StallFulfillItemDTO>() {
            @Override
            public int compare(StallFulfillItemDTO o1, StallFulfillItemDTO o2) {
                return o1.getSort().compareTo(o2.getSort());
            }
        });

        if (mergeStall) {
            List<StallSpuGroupModel> mergeStallGroups = ListUtil.toList(mergeStallSpuGroupModelMap.values());
            StallFulfillItemsSort.smartStallSpuGroupSort(mergeStallGroups);
            // Merged groups go through the same ranking and layout, all into lane "1"; each item's
            // index there, matched by fulfillItemKey, becomes its mergeStallSort.
            Map<String, StallFulfillItemDTO> mergeStallMap = sortStallFulfillItems(mergeStallGroups, buildLaneModel);
            //key = fulfillItemKey, value = 档口屏排序
            Map<String, Integer> mapSort = new HashMap<>();
            // Only the merged lane's items are indexed; an item whose fulfillItemKey is not
            // found gets a null mergeStallSort.
            StallFulfillItemDTO mergeStallLane = mergeStallMap.get("1");
            if (ObjectUtil.isNotNull(mergeStallLane)) {
                if (CollectionUtil.isNotEmpty(mergeStallLane.getOrderItems())) {
                    List<FulfillItemDTO> firstItem = mergeStallLane.getOrderItems();
                    for (int i = 0; i < firstItem.size(); i++) {
                        // Indexed by the fulfillItemKey each entry received when first added, so
                        // the merged copy and the lane's own entry match; on duplicate keys the
                        // later index wins, as HashMap.put replaces.
                        mapSort.put(firstItem.get(i).getFulfillItemKey(), i);
                    }
                }
            }
            for (StallFulfillItemDTO stallFulfillItemDTO : result) {
                List<FulfillItemDTO> orderItemDTOS = stallFulfillItemDTO.getOrderItems();
                if (CollectionUtil.isEmpty(orderItemDTOS)) {
                    continue;
                }
                for (FulfillItemDTO item : orderItemDTOS) {
                    item.setMergeStallSort(mapSort.get(item.getFulfillItemKey()));
                }
            }
        }

        return result;
    }


    /**
     * Lays ranked groups into lanes: lanes come from initLaneModels or are made from the group's
     * stall and lane fields on first use, keyed by laneId as a string. Each group adds its count
     * to its lane and appends its items after sorting them with the comparator below, so lane
     * order is group rank first and item order second.
     */
    private Map<String, StallFulfillItemDTO> sortStallFulfillItems(List<StallSpuGroupModel> spuGroups, BuildLaneModel buildLaneModel) {
        //聚合结构[工位Id]=StallFulfillItemDTO
        Map<String, StallFulfillItemDTO> map = initLaneModels(buildLaneModel.getLaneModels(), buildLaneModel.getLaneType(), buildLaneModel.isShowAllLane());
        for (StallSpuGroupModel groupModel : spuGroups) {
            StallFulfillItemDTO laneInfo = map.get(String.valueOf(groupModel.getLaneId()));
            //工位不存在时新建
            if (ObjectUtil.isNull(laneInfo)) {
                laneInfo = new StallFulfillItemDTO();
                laneInfo.setStallId(groupModel.getStallId());
                laneInfo.setStallName(groupModel.getStallName());
                laneInfo.setLaneId(groupModel.getLaneId());
                laneInfo.setLaneName(groupModel.getLaneName());
                laneInfo.setSort(groupModel.getStallSort());
                laneInfo.setFulfillCount(0);
                laneInfo.setOrderItems(ListUtil.list(false));
                map.put(String.valueOf(groupModel.getLaneId()), laneInfo);
            }
            // intValue drops any fraction of the group count, e.g. 2.5 adds 2.
            laneInfo.setFulfillCount(laneInfo.getFulfillCount() + groupModel.getFulfillCount().intValue());
            //商品排序
            List<FulfillItemDTO> fulfillItems = orderItemTransform.toFulfillItemModel(groupModel.getSpuItems());
            // Within a group, fulfilling items come before the rest. Between two fulfilling items
            // an urged one leads; two urged items go by earlier urgingStartTime, then stallSort;
            // two unurged ones put an expedited item first, else higher warn level, earlier
            // servingTime, then stallSort. Pairs where neither item is fulfilling go to
            // FulfillSortUtil.unMakeItemCompare.
            Collections.sort(fulfillItems, new Comparator<FulfillItemDTO>() {
                @Override
                public int compare(FulfillItemDTO o1, FulfillItemDTO o2) {
                    if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus())
                            && !StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                        return -1;
                    }
                    if (!StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus())
                            && StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                        return 1;
                    }
                    if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o1.getStallDishFulfillStatus())
                            || StallDishFulfillStatusEnum.FULFILLING.getCode().equals(o2.getStallDishFulfillStatus())) {
                        // Urging statuses compare ignoring case; when they differ, an urged o2
                        // sorts first, and in every other case o1 does.
                        if (!StringUtil.equalsIgnoreCase(o1.getUrgingStatus(), o2.getUrgingStatus())) {
                            if(StringUtil.equalsIgnoreCase(o2.getUrgingStatus(),YesOrNoEnum.Y.getCode())){
                                return 1;
                            }else {
                                return -1;
                            }
                        } else {
                            if (StringUtil.equalsIgnoreCase(o2.getUrgingStatus(),YesOrNoEnum.Y.getCode())) {
                                if(o1.getUrgingStartTime() - o2.getUrgingStartTime() == 0){
                                    return o1.getStallSort() - o2.getStallSort();
                                }
                                // The time difference is returned as an int; e.g. urges at 1000
                                // and 1500 give -500, so the earlier urge sorts first.
                                return (int)(o1.getUrgingStartTime() - o2.getUrgingStartTime());
                            } else {
                                if (StringUtil.equals(o1.getExpeditedState(),o2.getExpeditedState())) {
                                    // o2 minus o1 puts the higher level first, e.g. o1 at level 3
                                    // and o2 at level 1 give -2.
                                    int warnCompare = WarnLevelEnum.getEnumByCode(o2.getWarnLevel()).getLevel() - WarnLevelEnum.getEnumByCode(o1.getWarnLevel()).getLevel();
                                    if (warnCompare != 0) {
                                        return warnCompare;
                                    }
                                    if(o1.getServingTime()-o2.getServingTime() == 0){
                                        return  o1.getStallSort() - o2.getStallSort();
                                    }
                                    return (int) (o1.getServingTime() - o2.getServingTime());
                                } else {
                                    // Expedited states differ here, so the expedited item leads.
                                    if (ExpeditedStateEnum.isExpedited(o1.getExpeditedState())) {
                                        return -1;
                                    } else{
                                        return 1;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when neither item is fulfilling, since every fulfilling pair
                    // returned above.
                    return FulfillSortUtil.unMakeItemCompare(new FulfillSortBaseModel(o1.getItemCreateTime(),o1.getUrgingStatus(),o1.getExpeditedState(),o1.getWarnLevel(),o1.getServingStatus(),o1.getStallSort()),
                            new FulfillSortBaseModel(o2.getItemCreateTime(),o2.getUrgingStatus(),o2.getExpeditedState(),o2.getWarnLevel(),o2.getServingStatus(),o2.getStallSort()));
                }
            });
           // Appended after items already in the lane, which keeps earlier-ranked groups ahead.
           laneInfo.getOrderItems().addAll(fulfillItems);
        }
        return map;
    }


    /**
     * 合并菜品核心信息
     */
    private void mergeOrderItemInfo(FulfillItemDTO fulfillItemDTO, TaskStallItemModel taskStallItemModel) {
        // Only items flagged urged change the entry, and they set it to Y, so an unurged item
        // never clears an earlier urge.
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), taskStallItemModel.getUrgingDishFlag())) {
            //合并是否催单逻辑 取催单时间、最大催单次数
            fulfillItemDTO.setUrgingStatus(taskStallItemModel.getUrgingDishFlag());
            // Urging count keeps the maximum, e.g. 1 and 3 give 3.
            if (taskStallItemModel.getUrgingCount() > fulfillItemDTO.getUrgingCount()) {
                fulfillItemDTO.setUrgingCount(taskStallItemModel.getUrgingCount());
            }
            // Keeps the later urging start: the time is replaced when absent or earlier than the
            // item's, e.g. 100 then 200 leaves 200.
            if (fulfillItemDTO.getUrgingStartTime() == null || fulfillItemDTO.getUrgingStartTime().compareTo(taskStallItemModel.getUrgingStartTime().getTime()) == -1) {
                fulfillItemDTO.setUrgingStartTime(taskStallItemModel.getUrgingStartTime().getTime());
            }

        }
    }

    /**
     * Counts pieces to make: a leaf counts 1 when weighed or when itemNum has a fraction, else
     * itemNum as an int; an entry with sub items ignores its own number and sums its subs
     * recursively, e.g. a combo holding 2 pieces and one weighed dish gives 3.
     */
    private int getFulfillCount(FulfillItemDTO fulfillItemDTO) {
        if (CollectionUtil.isEmpty(fulfillItemDTO.getSubOrderItems())) {
            if (StringUtil.equalsIgnoreCase(fulfillItemDTO.getWeighFlag(), YesOrNoEnum.Y.getCode())) {
                return 1;
            }
            if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemDTO.getItemNum()))) {
                return 1;
            }
            return fulfillItemDTO.getItemNum().intValue();
        } else {
            int count = 0;
            for (FulfillItemDTO fulfillItemDTO1 : fulfillItemDTO.getSubOrderItems()) {
                count += getFulfillCount(fulfillItemDTO1);
            }
            return count;
        }
    }


    /**
     * Group key for the smart build: lane id (stall id when no lane model resolves), spu and
     * status, where items with sub items use the first sub item's spu; e.g. lane 7 and spu 1001
     * give "7_1001_" plus the status, so one dish at two statuses forms two groups.
     */
    private String getLaneSpu(TaskStallItemModel taskStallItemModel, LaneModel laneModel) {
        String taskStallItemModelKey = String.valueOf(taskStallItemModel.getStallId());
        if (ObjectUtil.isNotNull(laneModel)) {
            taskStallItemModelKey = laneModel.getLaneId();
        }
        if (CollectionUtil.isEmpty(taskStallItemModel.getSubTaskStallItems())) {
            return taskStallItemModelKey + "_" + taskStallItemModel.getSpuId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
        } else {
            return taskStallItemModelKey + "_" + taskStallItemModel.getSubTaskStallItems().get(0).getSpuId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
        }

    }

    /**
     * Same key without the lane, so one dish from every lane meets in one merged group.
     */
    private String getMergeStallSpu(TaskStallItemModel taskStallItemModel) {
        if (CollectionUtil.isEmpty(taskStallItemModel.getSubTaskStallItems())) {
            return taskStallItemModel.getSpuId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
        } else {
            return taskStallItemModel.getSubTaskStallItems().get(0).getSpuId() + "_" + taskStallItemModel.getStallDishFulfillStatus();
        }
    }


    /**
     * Gathers every lane's category list, keeps the first entry per id in lane order and sorts the
     * result with CATEGORY_COMPARATOR; empty input yields an empty list.
     */
    public List<CategoryDTO> setMergeStallCategory(List<StallFulfillItemDTO> stallFulfillItemDTOS) {
        List<CategoryDTO> categoryDTOList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(stallFulfillItemDTOS)) {
            for (StallFulfillItemDTO fulfillItemDTO : stallFulfillItemDTOS) {
                List<CategoryDTO> items = fulfillItemDTO.getCategoryList();
                if (CollectionUtil.isNotEmpty(items)) {
                    categoryDTOList.addAll(items);
                }
            }
        }
        List<CategoryDTO> result = new ArrayList<>();
        Set<String> existIds = new HashSet<>();
        for (CategoryDTO categoryDTO : categoryDTOList) {
            if (!existIds.contains(categoryDTO.getCategoryId())) {
                result.add(categoryDTO);
                existIds.add(categoryDTO.getCategoryId());
            }
        }
        Collections.sort(result, CATEGORY_COMPARATOR);
        return result;
    }


    /**
     * Seeds one empty lane per configured model, keyed by laneId, only when showAllLane is set and
     * models exist; otherwise the map starts empty and lanes appear only when items reach them. On
     * STALL screens laneId must parse as a long, since it also becomes the stall id.
     */
    private Map<String, StallFulfillItemDTO> initLaneModels(List<LaneModel> laneModels, LaneTypeEnum laneType, boolean isShowAllLane) {
        if (CollectionUtil.isEmpty(laneModels) || BooleanUtil.isFalse(isShowAllLane)) {
            return MapUtil.newHashMap();
        }
        Map<String, StallFulfillItemDTO> stallFulfillItemDTOMap = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels) {
            StallFulfillItemDTO laneInfo = new StallFulfillItemDTO();
            if (ObjectUtil.equal(laneType, LaneTypeEnum.STALL)) {
                laneInfo.setStallId(Long.parseLong(laneModel.getLaneId()));
                laneInfo.setStallName(laneModel.getLaneName());
            }
            laneInfo.setLaneId(laneModel.getLaneId());
            laneInfo.setLaneName(laneModel.getLaneName());

            laneInfo.setSort(laneModel.getSort());
            laneInfo.setFulfillCount(0);
            laneInfo.setOrderItems(ListUtil.list(false));
            stallFulfillItemDTOMap.put(laneModel.getLaneId(), laneInfo);
        }
        return stallFulfillItemDTOMap;
    }

    /**
     * Lane made on first use by the merge build; on non-worker screens laneId also becomes the
     * stall id and must parse as a long.
     */
    private StallFulfillItemDTO buildStallFulfillItemDTO(LaneModel laneModel, boolean isWorker) {
        StallFulfillItemDTO laneInfo = new StallFulfillItemDTO();
        laneInfo.setLaneId(laneModel.getLaneId());
        laneInfo.setLaneName(laneModel.getLaneName());
        laneInfo.setSort(laneModel.getSort());
        if (BooleanUtil.isFalse(isWorker)) {
            laneInfo.setStallId(Long.parseLong(laneModel.getLaneId()));
            laneInfo.setStallName(laneModel.getLaneName());
        }
        laneInfo.setOrderItems(Lists.newLinkedList());
        laneInfo.setFulfillCount(0);
        return laneInfo;
    }
    /**
     * Stall id and name are set only for non-worker screens; stallSort takes the lane's sort,
     * which sortStallFulfillItems uses as the sort of any lane it creates from this group.
     */
    private StallSpuGroupModel buildLaneSpuGroupModel(TaskStallItemModel taskStallItemModel, FulfillItemModel fulfillItemModel, LaneModel laneModel, boolean isWorker) {
        StallSpuGroupModel stallSpuGroupModel = new StallSpuGroupModel();
        if (BooleanUtil.isFalse(isWorker)) {
            stallSpuGroupModel.setStallId(taskStallItemModel.getStallId());
            stallSpuGroupModel.setStallName(taskStallItemModel.getStallName());
        }
        stallSpuGroupModel.setLaneId(laneModel.getLaneId());
        stallSpuGroupModel.setLaneName(laneModel.getLaneName());

        stallSpuGroupModel.setStallSort(laneModel.getSort());

        stallSpuGroupModel.setUrgingStatus(YesOrNoEnum.N.getCode());
        stallSpuGroupModel.setSortTime(fulfillItemModel.getServingTime() == null ? fulfillItemModel.getItemCreateTime() : fulfillItemModel.getServingTime());
        stallSpuGroupModel.setWarnLevelEnum(WarnLevelEnum.NORMAL);

        stallSpuGroupModel.setFulfillCount(BigDecimal.ZERO);
        stallSpuGroupModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
        stallSpuGroupModel.setSpuItems(ListUtil.list(false));
        stallSpuGroupModel.setServingStatus(fulfillItemModel.getServingStatus());
        return stallSpuGroupModel;
    }

}
