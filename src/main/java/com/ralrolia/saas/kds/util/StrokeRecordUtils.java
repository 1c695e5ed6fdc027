/*
 * Links stroke item models to the operate records that produced them. The JSON data of each record
 * is parsed into a StrokeRecordModel, and every flow detail id inside it is mapped to that
 * record's id. That map then fills recordId on each stroke item, and recursively on its sub-items.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 划单记录相关功能提取
 */
public class StrokeRecordUtils {
    public static void fillRecordIds(List<StrokeRecordItemModel> strokeRecordItems, List<OperateRecordModel> strokeList) {
        // The map is built before the emptiness check, so the records are parsed even when there
        // are no items to fill.
        Map<String, String> flowDetailIdToRecordId = getMapFlowDetailIdToStrokeRecordId(strokeList);
        if (CollectionUtil.isEmpty(strokeRecordItems) || CollectionUtil.isEmpty(flowDetailIdToRecordId)) {
            return;
        }
        for (StrokeRecordItemModel strokeRecordItem : strokeRecordItems) {
            fillRecordId(strokeRecordItem, flowDetailIdToRecordId);
        }
    }

    /**
     * 获取划单任务流水id和操作记录的映射关系
     *
     * @param strokeList 操作记录
     * @return 划单任务流水id和操作记录的映射关系
     */
    public static Map<String, String> getMapFlowDetailIdToStrokeRecordId(List<OperateRecordModel> strokeList) {
        // <流水id, 操作记录id>
        Map<String, String> result = new HashMap<>();
        if (CollectionUtil.isEmpty(strokeList)) {
            return result;
        }
        for (OperateRecordModel strokeRecord : strokeList) {
            // 划单记录
            StrokeRecordModel record = JsonUtil.parseObject(strokeRecord.getData(), StrokeRecordModel.class);
            List<StrokeItemRecordModel> strokeItemRecordList = record.getStrokeItemRecord();
            // 商品划单记录
            for (StrokeItemRecordModel strokeItemRecord : strokeItemRecordList) {
                if (CollectionUtil.isEmpty(strokeItemRecord.getStrokeItemDetailRecord())) {
                    continue;
                }

                for (StrokeItemDetailModel strokeItemDetail : strokeItemRecord.getStrokeItemDetailRecord()) {
                    // A flow detail id that appears in several records maps to the last such
                    // record in strokeList order, because later puts overwrite earlier ones.
                    result.put(strokeItemDetail.getFlowDetailId(), strokeRecord.getId());
                }
            }
        }
        return result;
    }

    /**
     * 填充strokeRecordItem的recordId
     *
     * @param strokeItem             划单商品(含子商品)
     * @param flowDetailIdToRecordId 任务流水id和操作记录id的映射
     */
    private static void fillRecordId(StrokeRecordItemModel strokeItem, Map<String, String> flowDetailIdToRecordId) {
        List<StrokeRecordItemModel> subStrokeItems = strokeItem.getSubStrokeItems();
        if (CollectionUtil.isNotEmpty(subStrokeItems)) {
            // Children are filled first, so a combo parent without its own flow detail id still
            // gets its sub-items linked.
            for (StrokeRecordItemModel subStrokeItem : subStrokeItems) {
                fillRecordId(subStrokeItem, flowDetailIdToRecordId);
            }
        }
        if (StringUtil.isBlank(strokeItem.getTaskFlowDetailId())) {
            return;
        }
        // A detail id missing from the map sets recordId to null and replaces any earlier value.
        strokeItem.setRecordId(flowDetailIdToRecordId.get(strokeItem.getTaskFlowDetailId()));
    }
}
