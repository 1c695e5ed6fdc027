/*
 * Describes a move of order items, where each MoveOrderItemModel links a source item id to a
 * destination item id. Three helper methods build lookups from that one list. Each returns an
 * empty result when the list is null or empty. The JSONField(serialize = false) marks keep these
 * views and the attached complete order out of fastjson output.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Setter
@Getter
public class DivideDishModel extends OrderOperateBaseModel {

    private String orderId;
    private String orderNo;

    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
    private List<MoveOrderItemModel> orderItems;

    public List<MoveOrderItemModel> getOrderItems() {
        return orderItems;
    }

    @JSONField(serialize = false)
    public Map<String, List<MoveOrderItemModel>> genDivideDishMap() {
        Map<String, List<MoveOrderItemModel>> result = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return result;
        }
        for (MoveOrderItemModel moveOrderItemModel : orderItems) {
            List<MoveOrderItemModel> divideDishModelList = result.get(moveOrderItemModel.getSrcOrderItemId());
            if (ObjectUtil.isNull(divideDishModelList)) {
                divideDishModelList = ListUtil.list(false);
                result.put(moveOrderItemModel.getSrcOrderItemId(), divideDishModelList);
            }
            divideDishModelList.add(moveOrderItemModel);
        }
        return result;
    }

    @JSONField(serialize = false)
    public Map<String, String> getMapId() {
        Map<String, String> result = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return result;
        }
        for (MoveOrderItemModel moveOrderItemModel : orderItems) {
            result.put(moveOrderItemModel.getSrcOrderItemId(), moveOrderItemModel.getDestOrderItemId());
        }
        return result;
    }

    @JSONField(serialize = false)
    public List<String> getDestOrderItemIds() {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> result = new HashSet<>();
        for (MoveOrderItemModel moveOrderItemModel : orderItems) {
            result.add(moveOrderItemModel.getDestOrderItemId());
        }
        return ListUtil.toList(result);
    }
}
