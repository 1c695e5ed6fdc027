/*
 * Describes moving items from one source order into a destination order, holding ids, numbers and
 * kitchen order ids for both sides. It turns the item moves into a list of source item ids and a
 * source-to-destination id map; the complete order models stay out of fastjson output.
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

@Getter
@Setter
public class MergeOrderModel extends OrderOperateBaseModel{
    private String srcOrderId;
    private String srcOrderNo;
    private String destOrderId;
    private String destOrderNo;
    private String destOrderOpenTime;
    private String srcKitchenOrderId;
    private String destKitchenOrderId;
    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;
    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrderModel;
    private Integer destDinersNum;

    private List<com.ralrolia.saas.kds.model.order.MoveOrderItemModel> orderItems;

    @JSONField(serialize = false)
    public List<String> genSrcOrderItemIds(){
        List<String> srcOrderItemIds = ListUtil.list(false);
        for (com.ralrolia.saas.kds.model.order.MoveOrderItemModel moveOrderItemModel : orderItems) {
            srcOrderItemIds.add(moveOrderItemModel.getSrcOrderItemId());
        }
        return srcOrderItemIds;
    }

    @JSONField(serialize = false)
    public Map<String,String> genSrcDestIdMap(){
        Map<String, String> toBeRep = new HashMap<>();
        // Order id and number go in first, so an item id equal to either replaces that entry; for
        // example srcOrderId S1 and destOrderId D1 give S1 to D1.
        toBeRep.put(srcOrderId, destOrderId);
        toBeRep.put(srcOrderNo, destOrderNo);
        //distKdsOrderItemId->destVirOrderItemId
        if(CollectionUtil.isNotEmpty(orderItems)){
            for(MoveOrderItemModel moveOrderItemModel : orderItems) {
                toBeRep.put(moveOrderItemModel.getSrcOrderItemId(), moveOrderItemModel.getDestOrderItemId());
            }
        }
        return toBeRep;
    }

}
