/*
 * Reads item-weight modification records for a station from the operate-record log and turns them
 * into weight record views. It keeps only the newest record per order item and joins each one with
 * its order. buildWeightRecordModelList does the parsing, deduplication, bulk order lookup and
 * optional keyword filtering. queryWeightRecordSearchTips calls it with no keyword to build one
 * search tip per distinct spu name. The date argument for the record query comes from
 * shopConfig.getStrokeRecordDate().
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.WeightRecordsService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WeightRecordsServiceImpl implements WeightRecordsService {

    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private ShopConfig shopConfig;

    @Override
    public List<SearchItemTipModel> queryWeightRecordSearchTips(Long stationId) {
        // With a null search type and keyword the builder applies no filtering, so tips cover
        // every latest weight record of the station.
        List<WeightRecordModel> weightRecordModels = buildWeightRecordModelList(stationId, null, null);
        if (CollectionUtil.isEmpty(weightRecordModels)) {
            return ListUtil.empty();
        }
        // Keyed by spu name, so records of the same dish collapse into one tip, and the first
        // record seen sets its name and index.
        Map<String, SearchItemTipModel> spuNameMap = MapUtil.newHashMap();
        weightRecordModels.forEach(v -> {
            SearchItemTipModel spuName = spuNameMap.get(v.getSpuName());
            if (ObjectUtil.isNull(spuName)) {
                SearchItemTipModel searchItemTipModel = new SearchItemTipModel();
                searchItemTipModel.setItemName(v.getSpuName());
                searchItemTipModel.setItemNameIndex(v.getSkuNameCode());
                // Tips carry a zero item count, and quantities are never summed across records.
                searchItemTipModel.setItemNum(BigDecimal.ZERO);
                spuNameMap.put(v.getSpuName(), searchItemTipModel);
                return;
            }

            // Later records only fill a blank index. For example, if the first record's sku name
            // code is blank and the second's is "A1", the tip gets "A1".
            if (StringUtil.isBlank(spuName.getItemNameIndex())) {
                spuName.setItemNameIndex(v.getSkuNameCode());
            }
        });
        // Tip order follows HashMap iteration and is not sorted.
        return ListUtil.toList(spuNameMap.values());
    }

    @Override
    public List<WeightRecordModel> buildWeightRecordModelList(Long stationId, String searchType, String kw) {
        List<OperateRecordModel> operateRecordModelList = operateRecordService.queryRecordByParam(stationId, OperateTypeEnum.MODIFY_ITEM_WEIGHT.getCode(), shopConfig.getStrokeRecordDate());
        // Returns null rather than an empty list when no modification records exist, while an
        // empty list is returned when records exist but none survive the filters below.
        if (CollectionUtil.isEmpty(operateRecordModelList)) {
            return null;
        }

        // keep only the latest record per order item
        Map<String, OperateRecordModel> recordModelMap = new HashMap<>();
        Set<String> orderIdSet = new HashSet<>();
        for (OperateRecordModel record : operateRecordModelList) {
            // Each record's data is JSON for a ModifyItemWeightRecordModel, whose embedded order
            // item supplies both the order id and the order item id used for deduplication.
            ModifyItemWeightRecordModel modifyData = JsonUtil.parseObject(record.getData(), ModifyItemWeightRecordModel.class);
            // Order ids are collected from every record, including ones later superseded, so the
            // one order query below covers them all.
            orderIdSet.add(modifyData.getOrderItemModel().getOrderId());

            if (ObjectUtil.isEmpty(recordModelMap.get(modifyData.getOrderItemModel().getOrderItemId()))) {
                recordModelMap.put(modifyData.getOrderItemModel().getOrderItemId(), record);
            } else {
                // Keeps the newer record by gmtCreate, and on equal timestamps the later one in
                // list order replaces the earlier. For example, records at 10:00 and 10:05 for one
                // item leave the 10:05 record.
                if (recordModelMap.get(modifyData.getOrderItemModel().getOrderItemId()).getGmtCreate().getTime() > record.getGmtCreate().getTime()) {
                    continue;
                }
                recordModelMap.put(modifyData.getOrderItemModel().getOrderItemId(), record);
            }
        }

        List<WeightRecordModel> result = new ArrayList<>();

        // Orders are fetched once in bulk and indexed by order id, so no query runs per record.
        List<OrderModel> orders = orderService.getOrderByOrderIds(new ArrayList<>(orderIdSet));
        Map<String, OrderModel> orderModelMap = new HashMap<>();
        for (OrderModel order : orders) {
            orderModelMap.put(order.getOrderId(), order);
        }

        for (OperateRecordModel record : recordModelMap.values()) {
            // Record data is parsed again because the map kept only the OperateRecordModel.
            ModifyItemWeightRecordModel modifyData = JsonUtil.parseObject(record.getData(), ModifyItemWeightRecordModel.class);
            OrderModel order = orderModelMap.get(modifyData.getOrderItemModel().getOrderId());
            // Records whose order the order service does not return are dropped.
            if (order == null) {
                continue;
            }
            OrderItemModel orderItemModel = modifyData.getOrderItemModel();
            // In fuzzy mode the fulfill code is also searched, ignoring case. Any other search
            // type, including null, needs an exact spu name or a case-insensitive exact sku name
            // code. For example, kw "beef" fuzzy-matches spu "Beef Noodle", but not in exact mode.
            if (StringUtil.isNotEmpty(kw)) {
                // fuzzy search matches substrings, otherwise the keyword must match exactly
                boolean kwMatchType = StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.containsIgnoreCase(orderItemModel.getSpuName(), kw) || StringUtil.containsIgnoreCase(orderItemModel.getSkuNameCode(), kw) || StringUtil.containsIgnoreCase(order.getFulfillCode(), kw));
                // At most one of the two flags can be true, since they test opposite search-type
                // conditions.
                boolean matchType = !StringUtil.equals(searchType, SearchTypeEnum.FUZZY.getCode())
                        && (StringUtil.equals(orderItemModel.getSpuName(), kw) || StringUtil.equalsIgnoreCase(orderItemModel.getSkuNameCode(), kw));
                if (!kwMatchType && !matchType) {
                    continue;
                }
            }
            // Old and new numbers come from the modification record itself, while the other fields
            // are copied from the order item snapshot and the joined order.
            WeightRecordModel weightRecordModel = convert(modifyData.getOrderItemModel(), record.getGmtCreate(), order);
            weightRecordModel.setOldNum(modifyData.getOldNum());
            weightRecordModel.setNewNum(modifyData.getNewNum());
            result.add(weightRecordModel);
        }

        // Result order follows HashMap iteration over the deduplicated records, not creation time.
        return result;
    }


    /**
     * Builds a weight record from the order item and its order.
     */
    private WeightRecordModel convert(OrderItemModel modifyData, Date gmtCreate, OrderModel order) {
        WeightRecordModel weightRecordModel = new WeightRecordModel();
        // The kitchen order item id comes from the item's own id, while order id and fulfill code
        // are taken from the joined order.
        weightRecordModel.setKitchenOrderItemId(modifyData.getId());
        weightRecordModel.setOrderId(order.getOrderId());
        weightRecordModel.setKitchenOrderId(modifyData.getKitchenOrderId());
        weightRecordModel.setItemNum(modifyData.getItemNum());
        weightRecordModel.setUnitName(modifyData.getUnitName());
        weightRecordModel.setDishSkuWeight(modifyData.getDishSkuWeight());
        weightRecordModel.setSkuId(modifyData.getSkuId());
        weightRecordModel.setSkuName(modifyData.getSkuName());
        weightRecordModel.setSpuName(modifyData.getSpuName());
        weightRecordModel.setSkuNameCode(modifyData.getSkuNameCode());
        weightRecordModel.setFulfillCode(order.getFulfillCode());
        // This is the modification record's creation time, not the order item's.
        weightRecordModel.setGmtCreate(gmtCreate);
        weightRecordModel.setUnitId(modifyData.getUnitId());
        weightRecordModel.setOrderUnitId(modifyData.getOrderUnitId());
        weightRecordModel.setOrderUnitName(modifyData.getOrderUnitName());
        weightRecordModel.setOrderUnitNum(modifyData.getOrderUnitNum());
        return weightRecordModel;

    }
}
