/*
 * Describes moving dishes from a source order to a destination order, using both orders' ids,
 * numbers and kitchen order ids plus one MoveOrderItemModel per moved item. The gen methods build
 * fresh collections from these fields on every call.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Setter
@Getter
public class MoveDishModel extends OrderOperateBaseModel {
    private String srcOrderId;
    private String srcOrderNo;
    private String destOrderId;
    private String destOrderNo;
    private String destBatchNo;
    private String destOrderOpenTime;
    private String srcKitchenOrderId;
    private String destKitchenOrderId;
    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;
    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrderModel;
    /**
     * When true, genSrcOrderItemIds returns destination item ids instead of source ones.
     */
    private boolean isOnpos = false;
    private List<MoveOrderItemModel> moveOrderItems;


    @JSONField(serialize = false)
    public List<String> genSrcOrderItemIds() {
        List<String> list = ListUtil.list(false);
        if (CollectionUtil.isEmpty(moveOrderItems)) {
            return list;
        }
        for (MoveOrderItemModel model : moveOrderItems) {
            if (isOnpos) {
                list.add(model.getDestOrderItemId());
            } else {
                list.add(model.getSrcOrderItemId());
            }
        }
        return list;
    }

    @JSONField(serialize = false)
    public Map<String, String> genSrcDestIdMap() {
        Map<String, String> map = new HashMap<>();
        map.put(srcOrderId, destOrderId);
        map.put(srcOrderNo, destOrderNo);
        map.put(srcKitchenOrderId, destKitchenOrderId);
        if (CollectionUtil.isNotEmpty(moveOrderItems)) {
            for (MoveOrderItemModel model : moveOrderItems) {
                map.put(model.getSrcOrderItemId(), model.getDestOrderItemId());
            }
        }
        return map;
    }

    @JSONField(serialize = false)
    public Map<String, MoveOrderItemModel> genMoveOrderItemMap() {
        Map<String, MoveOrderItemModel> map = new HashMap<>();
        if (CollectionUtil.isEmpty(moveOrderItems)) {
            return map;
        }
        for (MoveOrderItemModel model : moveOrderItems) {
            map.put(model.getSrcOrderItemId(), model);
        }
        return map;
    }

}
