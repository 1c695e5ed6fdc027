/*
 * Maintains kitchen stall settings and works out, for an order, which stalls and stations each
 * dish can go to. getDishStall is the main path. It finds the stalls bound to the order's table
 * and loads the stall-flow rows configured for the order's source. It then maps each eligible spu
 * id to a sorted list of stall candidates built from dish-level and category-level stall rows.
 * When the order has net dishes, it adds one more entry under the key "-1". Sync and delete-all
 * keep the repository and the stall cache in step, writing the repository first.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.cache.settings.KdsStallCacheService;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.StallHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallRepository;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.service.setting.KdsDishWarnService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsStallServiceImpl implements KdsStallService {

    /**
     * Spu id that marks a net-dish item; it is also the map key under which net-dish stall
     * candidates are returned.
     */
    private static final String NET_DISH_SPU_ID = "-1";
    @Autowired
    private KdsDishWarnService kdsDishWarnService;
    @Autowired
    private KdsStallRepository kdsStallRepository;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private KdsStallCacheService stallCacheService;

    @Autowired
    private KdsStallTableRepository stallTableRepository;

    @Autowired
    private WorkerStallService workerStallService;

    /**
     * The stall rows are replaced and pruned before the worker-stall bindings for these stalls are
     * removed and the cache is refreshed with the incoming models. An empty or null list changes
     * none of them.
     */
    @Override
    public void batchSyncStallData(List<KdsStallModel> kdsStallModels) {
        if (CollectionUtil.isEmpty(kdsStallModels)) {
            return;
        }
        //删除本次同步的档口数据。
        kdsStallRepository.deleteStall(kdsStallModels);
        //保存本次同步的档口数据
        kdsStallRepository.batchSyncStallData(kdsStallModels);
        //删除同步前，保存的部分无效档口数据。
        kdsStallRepository.deleteStallInvalid();
        //删除 绑定关系
        workerStallService.deleteWorkerStallByStallList(kdsStallModels);
        //更新缓存
        stallCacheService.put(kdsStallModels);
    }

    /**
     * Returns an empty map when there are no items, or when no stall-flow row exists for the
     * table's stalls and the order's source. The no-items case returns an immutable empty map,
     * while the no-flow case returns a new mutable one. Keys are spu ids, and each value is a
     * candidate list sorted by stall sort value.
     */
    @Override
    public Map<String, List<KdsDishStallModel>> getDishStall(OrderModel orderModel, List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return Collections.emptyMap();
        }

        //查询桌台所在的档口
        List<String> stallIds = getStallIdByTableId(orderModel.getTableId());
        // 渠道配置的档口和后厨流程信息
        List<KdsStallFlowModel> stallFlowModels = kdsStallRepository.queryStallFlowList(
                OrderSourceEnum.toEnum(orderModel.getOrderSource()), stallIds);
        if (CollectionUtil.isEmpty(stallFlowModels)) {
            return Maps.newHashMap();
        }

        //菜品档口信息
        Map<String, List<KdsDishStallModel>> dishStallMap = queryDishStallModelMap(
                stallFlowModels, orderItems);
        //做法
        if (haveNetDish(orderItems)) {
            // Net-dish candidates come only from stall flows flagged Y, not from stall-dish rows.
            // They are added after the per-dish map is built, and only when the list is non-empty.
            List<KdsDishStallModel> kdsDishJoinStallModels = queryNetDishStallList(stallFlowModels);
            if (CollectionUtil.isNotEmpty(kdsDishJoinStallModels)) {
                dishStallMap.put(NET_DISH_SPU_ID, kdsDishJoinStallModels);
            }
        }
        return dishStallMap;
    }

    /**
     * True as soon as one single or combo item has spu id "-1". Join items are not excluded here,
     * unlike in queryDishStallModelMap.
     */
    private boolean haveNetDish(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return false;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            if (BooleanUtil.isTrue(StringUtil.equalsAny(orderItemModel.getItemType(),
                    ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode()))
                    && StringUtil.equals(orderItemModel.getSpuId(), NET_DISH_SPU_ID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<KdsStallModel> queryStallByStationId(Long stationId) {
        return kdsStallRepository.queryStallByStationId(stationId);
    }

    @Override
    public List<KdsStallModel> queryAllStall() {
        return kdsStallRepository.queryAllStall();
    }

    /**
     * Cache first, then repository. Unlike queryStallByIds, the result here is not passed through
     * StallHelper.getValidStall.
     */
    @Override
    public KdsStallModel queryStallById(Long stallId) {
        KdsStallModel stallModelTmp = stallCacheService.get(stallId);
        if (stallModelTmp != null) {
            return stallModelTmp;
        }
        return kdsStallRepository.queryStallById(stallId);
    }

    @Override
    public List<KdsStallModel> queryStallByIds(List<Long> stallIds) {
        if (CollectionUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        // Holds the ids still waiting for a repository lookup, and also collapses duplicate input
        // ids. Example: input [5, 7, 5] with stall 5 cached leaves {7} to query.
        Set<Long> queryStallIds = new HashSet<>(stallIds);
        List<KdsStallModel> kdsStallModels = ListUtil.list(false);
        // 先查询缓存
        List<KdsStallModel> stallModels = stallCacheService.get(stallIds);
        if (CollectionUtil.isNotEmpty(stallModels)) {
            kdsStallModels.addAll(stallModels);
            for (KdsStallModel kdsStallModel : stallModels) {
                // A cached model whose id is not in the set leaves the set unchanged, so only ids
                // actually returned by the cache are skipped in the repository query.
                queryStallIds.remove(kdsStallModel.getId());
            }
        }
        if (CollectionUtil.isNotEmpty(queryStallIds)) {
            List<Long> queryStallIdList = ListUtil.toList(queryStallIds);
            List<KdsStallModel> kdsStallModelList = kdsStallRepository.queryStallByIds(
                    queryStallIdList);
            if (CollectionUtil.isNotEmpty(kdsStallModelList)) {
                kdsStallModels.addAll(kdsStallModelList);
            }
        }

        // Cached models come first and repository ones after, so the list handed to the validity
        // filter does not follow the input order.
        return StallHelper.getValidStall(kdsStallModels);
    }

    /**
     * Builds one candidate for each stall that has net-dish flows, collecting every flow's station
     * id for that stall. Priority, work priority, timeout and warning limit always come from the
     * default dish warning.
     */
    private List<KdsDishStallModel> queryNetDishStallList(
            List<KdsStallFlowModel> stallFlowModels) {

        Map<Long, List<KdsStallFlowModel>> stallIdNetDishStallMap = buildSNetDishStallIdMap(
                stallFlowModels);
        if (CollectionUtil.isEmpty(stallIdNetDishStallMap)) {
            return ListUtil.empty();
        }

        //档口预警
        KdsDishWarnModel defaultDishWarn = kdsDishWarnService.getDefaultDishWarn();
        //档口中做法
        List<KdsDishStallModel> kdsDishJoinStallModels = ListUtil.list(false);

        // The map is iterated in hash order, so only the sort at the end fixes the output order.
        for (List<KdsStallFlowModel> flowModelList : stallIdNetDishStallMap.values()) {
            if (CollectionUtil.isEmpty(flowModelList)) {
                continue;
            }

            List<Long> stationIdList = ListUtil.list(false);
            for (KdsStallFlowModel flowModel : flowModelList) {
                stationIdList.add(flowModel.getStationId());
            }

            // Name, sort and the fixed station come from the first flow in repository order, so
            // that order decides the default station when a stall has several.
            KdsStallFlowModel flowModel = flowModelList.get(0);

            KdsDishStallModel kdsDishStallModel = new KdsDishStallModel();
            kdsDishStallModel.setStallId(flowModel.getStallId());
            kdsDishStallModel.setStallName(flowModel.getStallName());
            kdsDishStallModel.setSort(flowModel.getSort());
            kdsDishStallModel.setSpuId(NET_DISH_SPU_ID);
            kdsDishStallModel.setStationIds(stationIdList);
            // Example: a stall with flows at stations 11 and 12 gets stationIds [11, 12]. Its
            // stationId is set to 11 only when smart allocation is off; otherwise it is left unset
            // here.
            if (CollectionUtil.size(stationIdList) == 1
                    || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
                kdsDishStallModel.setStationId(flowModel.getStationId());
            }
            // 权重，超时、预警均使用默认值
            kdsDishStallModel.setMakePriority(defaultDishWarn.getMakePriority());
            kdsDishStallModel.setOutTimeLimit(defaultDishWarn.getOutTimeLimit());
            kdsDishStallModel.setWorkPriority(defaultDishWarn.getWorkPriority());
            kdsDishStallModel.setWarnLimit(defaultDishWarn.getWarnLimit());

            kdsDishJoinStallModels.add(kdsDishStallModel);
        }
        //排序
        Collections.sort(kdsDishJoinStallModels, new DishStallSortComparator());
        return kdsDishJoinStallModels;
    }

    /**
     * Stall-dish rows are looked up by spu ids and category ids together in one query. The
     * resulting map, keyed by each row's spu id, is then probed with both an item's spu id and its
     * category id, so one row key can match either kind.
     */
    private Map<String, List<KdsDishStallModel>> queryDishStallModelMap(
            List<KdsStallFlowModel> stallFlowModels, List<OrderItemModel> orderItems) {

        //订单中的菜品数据  只处理非做法订单
        Set<String> spuIds = new HashSet<>();
        // Join items are left out of both key sets, and blank category ids are skipped so they are
        // not sent as query keys.
        Set<String> categoryIds = new HashSet<>();
        for (OrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isJoined(orderItem.getJoinItemType())) {
                continue;
            }
            //菜品
            spuIds.add(orderItem.getSpuId());
            if (StringUtil.isNotBlank(orderItem.getCategoryId())) {
                //品类
                categoryIds.add(orderItem.getCategoryId());
            }
        }

        List<String> dishKeyList = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(spuIds)) {
            dishKeyList.addAll(spuIds);
        }
        if (CollectionUtil.isNotEmpty(categoryIds)) {
            dishKeyList.addAll(categoryIds);
        }
        //查询菜品档口数据
        Map<Long, List<KdsStallFlowModel>> stallIdStallFlowMap = buildStallIdMap(stallFlowModels);
        // Only stalls with at least one flow row reach the stall-dish query. A dish bound only to
        // stalls outside the order's channel flows is therefore never found.
        ArrayList<Long> stallIdList = ListUtil.toList(stallIdStallFlowMap.keySet());
        List<KdsStallDishModel> kdsStallDishes = kdsStallRepository.queryStallDishList(
                stallIdList, dishKeyList);

        // No rows means no dish candidates. The caller may still add net-dish candidates to this
        // mutable map.
        if (CollectionUtil.isEmpty(kdsStallDishes)) {
            return Maps.newHashMap();
        }
        //菜品 对应的档口
        Map<String, List<KdsStallDishModel>> kdsStallDishMap = buildStallDishMap(kdsStallDishes);

        //获取菜品超时和告警配置
        Map<String, KdsDishWarnModel> kdsDishWarnModelMap = kdsDishWarnService.queryDishWarnMap(
                ListUtil.toList(spuIds));

        //构造 菜品-档口 数据
        Map<String, List<KdsDishStallModel>> dishStallMap = Maps.newHashMap();
        //档口预警默认
        KdsDishWarnModel defaultDishWarn = kdsDishWarnService.getDefaultDishWarn();

        // The loop walks the original items rather than the key sets, so the first item with a
        // given spu id decides its entry. Example: two items with spu A, in categories C1 and then
        // C2, give A the candidates of A and C1 only.
        for (OrderItemModel orderItem : orderItems) {

            //已经处理过
            if (dishStallMap.containsKey(orderItem.getSpuId())) {
                continue;
            }

            //联合商品
            if (StringUtil.equals(orderItem.getSpuId(), NET_DISH_SPU_ID)) {
                // Net-dish items get their candidates from queryNetDishStallList instead.
                continue;
            }

            //只处理  单品,组合商品
            if (BooleanUtil.isFalse(StringUtil.equalsAny(orderItem.getItemType(),
                    ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode()))) {
                continue;
            }

            //去掉做法
            if (OrderItemHelper.isJoined(orderItem.getJoinItemType())) {
                continue;
            }

            //菜品档口信息
            List<KdsStallDishModel> dishStallList = kdsStallDishMap.get(orderItem.getSpuId());
            //品类档口信息
            List<KdsStallDishModel> categoryStallList = kdsStallDishMap.get(
                    orderItem.getCategoryId());

            //菜品 预警信息
            KdsDishWarnModel kdsDishWarnModel = kdsDishWarnModelMap.get(orderItem.getSpuId());
            // Items without their own warning setting share the default warning object.
            if (ObjectUtil.isNull(kdsDishWarnModel)) {
                kdsDishWarnModel = defaultDishWarn;
            }

            // The same warning applies to dish-level and category-level candidates. A stall bound
            // both ways appears twice in the merged list.
            List<KdsDishStallModel> kdsDishStallModels = buildDishStallList(orderItem,
                    dishStallList, stallIdStallFlowMap, kdsDishWarnModel);
            List<KdsDishStallModel> kdsCategoryStallModels = buildDishStallList(orderItem,
                    categoryStallList, stallIdStallFlowMap, kdsDishWarnModel);

            List<KdsDishStallModel> kdsDishStalls = ListUtil.list(false);
            if (CollectionUtil.isNotEmpty(kdsDishStallModels)) {
                kdsDishStalls.addAll(kdsDishStallModels);
            }
            if (CollectionUtil.isNotEmpty(kdsCategoryStallModels)) {
                kdsDishStalls.addAll(kdsCategoryStallModels);
            }

            //排序
            Collections.sort(kdsDishStalls, new DishStallSortComparator());
            // The entry is stored even when both lookups found nothing. An empty list still marks
            // the spu id as handled for later items.
            dishStallMap.put(orderItem.getSpuId(), kdsDishStalls);
        }

        return dishStallMap;
    }

    /**
     * Turns stall-dish rows into candidates and drops rows whose stall has no flow in the current
     * channel. Each candidate takes its spu id from the order item, so a category row yields a
     * candidate under the item's spu id.
     */
    private List<KdsDishStallModel> buildDishStallList(OrderItemModel orderItem,
            List<KdsStallDishModel> dishStallList,
            Map<Long, List<KdsStallFlowModel>> stallIdStallFlow, KdsDishWarnModel kdsDishWarnModel) {
        if (CollectionUtil.isEmpty(dishStallList)) {
            return ListUtil.empty();
        }

        List<KdsDishStallModel> kdsDishStallList = ListUtil.list(false);
        for (KdsStallDishModel kdsStallDishModel : dishStallList) {

            List<KdsStallFlowModel> stallFlowModels = stallIdStallFlow.get(
                    kdsStallDishModel.getStallId());
            if (CollectionUtil.isEmpty(stallFlowModels)) {
                continue;
            }

            List<Long> stationIdList = ListUtil.list(false);
            for (KdsStallFlowModel flowModel : stallFlowModels) {
                stationIdList.add(flowModel.getStationId());
            }

            // The first flow supplies the name, sort and default station, the same rule as for net
            // dishes.
            KdsStallFlowModel stallFlowModel = stallFlowModels.get(0);

            KdsDishStallModel kdsDishStallModel = new KdsDishStallModel();
            kdsDishStallModel.setStallId(stallFlowModel.getStallId());
            kdsDishStallModel.setStallName(stallFlowModel.getStallName());
            kdsDishStallModel.setStationIds(stationIdList);
            if (CollectionUtil.size(stationIdList) == 1
                    || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
                // 单工位流程 或者 智能分单未开启时，默认使用第一个
                kdsDishStallModel.setStationId(stallFlowModel.getStationId());
            }

            kdsDishStallModel.setSort(stallFlowModel.getSort());
            kdsDishStallModel.setSpuId(orderItem.getSpuId());
            //权重，超时，预警
            kdsDishStallModel.setMakePriority(kdsDishWarnModel.getMakePriority());
            kdsDishStallModel.setOutTimeLimit(kdsDishWarnModel.getOutTimeLimit());
            kdsDishStallModel.setWorkPriority(kdsDishWarnModel.getWorkPriority());
            kdsDishStallModel.setWarnLimit(kdsDishWarnModel.getWarnLimit());

            kdsDishStallList.add(kdsDishStallModel);
        }
        return kdsDishStallList;
    }

    /**
     * Groups rows by spu id and keeps query order inside each group.
     */
    private Map<String, List<KdsStallDishModel>> buildStallDishMap(
            List<KdsStallDishModel> kdsStallDishes) {
        Map<String, List<KdsStallDishModel>> dishStallMap = new HashMap<>();

        for (KdsStallDishModel kdsStallDishModel : kdsStallDishes) {
            List<KdsStallDishModel> kdsDishStallModels = dishStallMap.get(
                    kdsStallDishModel.getSpuId());
            if (ObjectUtil.isNull(kdsDishStallModels)) {
                kdsDishStallModels = ListUtil.list(false);
                dishStallMap.put(kdsStallDishModel.getSpuId(), kdsDishStallModels);
            }
            kdsDishStallModels.add(kdsStallDishModel);
        }

        return dishStallMap;
    }

    /**
     * Groups flows by stall id. The key set becomes the stall filter for the stall-dish query, and
     * each list gives that stall's stations.
     */
    private Map<Long, List<KdsStallFlowModel>> buildStallIdMap(
            List<KdsStallFlowModel> stallFlowModels) {

        Map<Long, List<KdsStallFlowModel>> stallFlowMap = Maps.newHashMap();

        for (KdsStallFlowModel kdsStallFlowModel : stallFlowModels) {
            List<KdsStallFlowModel> kdsStallFlowModelList = stallFlowMap.get(
                    kdsStallFlowModel.getStallId());
            if (ObjectUtil.isNull(kdsStallFlowModelList)) {
                kdsStallFlowModelList = Lists.newArrayList();
                stallFlowMap.put(kdsStallFlowModel.getStallId(), kdsStallFlowModelList);
            }
            kdsStallFlowModelList.add(kdsStallFlowModel);
        }

        return stallFlowMap;
    }

    /**
     * Same grouping as buildStallIdMap, but only for flows whose net-dish flag equals Y. An empty
     * result means no stall in this channel takes net dishes.
     */
    private Map<Long, List<KdsStallFlowModel>> buildSNetDishStallIdMap(
            List<KdsStallFlowModel> stallFlowModels) {
        Map<Long, List<KdsStallFlowModel>> stallFlowMap = Maps.newHashMap();
        for (KdsStallFlowModel kdsStallFlowModel : stallFlowModels) {
            // 只取联动商品白名单
            if (BooleanUtil.isFalse(
                    StringUtil.equals(kdsStallFlowModel.getNetDishFlag(), YesOrNoEnum.Y.getCode()))) {
                continue;
            }
            List<KdsStallFlowModel> kdsStallFlowModelList = stallFlowMap.get(
                    kdsStallFlowModel.getStallId());

            if (ObjectUtil.isNull(kdsStallFlowModelList)) {
                kdsStallFlowModelList = Lists.newArrayList();
                stallFlowMap.put(kdsStallFlowModel.getStallId(), kdsStallFlowModelList);
            }
            kdsStallFlowModelList.add(kdsStallFlowModel);
        }
        return stallFlowMap;
    }

    /**
     * All stalls are read before deleting so they can be pushed to the cache with status N. The
     * cache is updated whatever the repository reports, and the repository's result is returned.
     */
    @Override
    public boolean deleteAll() {
        List<KdsStallModel> stalls = kdsStallRepository.queryAllStall();
        boolean deleted = kdsStallRepository.deleteAll();
        //删除缓存数据：状态为N时，缓存按id删除
        for (KdsStallModel stall : stalls) {
            stall.setStatusFlag(YesOrNoEnum.N.getCode());
        }
        stallCacheService.put(stalls);
        return deleted;
    }

    private List<String> getStallIdByTableId(String tableId) {
        //查询桌台所在的档口
        return kdsStallRepository.queryStallIdsByTableId(tableId);
    }

    /**
     * Sorts ascending by sort value; Collections.sort is stable, so candidates with equal sort
     * values keep their build order.
     */
    static class DishStallSortComparator implements Comparator<KdsDishStallModel> {

        public int compare(KdsDishStallModel o1, KdsDishStallModel o2) {
            return o1.getSort().compareTo(o2.getSort());
        }
    }
}
