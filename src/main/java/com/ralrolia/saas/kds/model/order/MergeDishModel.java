/*
 * Bundles the source and destination orders of a dish merge with item moves, task, task-flow and
 * fulfil-code records, and derives an id-translation map from them. The complete order objects are
 * excluded from fastjson serialization, so only the item lists and record lists appear in JSON.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class MergeDishModel extends OrderOperateBaseModel{
    @JSONField(serialize = false)
    private CompleteOrderModel destCompleteOrder;
    private List<OrderItemModel> destOrderItems;
    @JSONField(serialize = false)
    private List<CompleteOrderModel> srcCompleteOrders;
    private List<OrderItemModel> srcOrderItems;
    private List<JoinMergeMsgModel> joinMergeMsgModels;
    private List<MoveOrderItemModel> moveOrderItems;
    private List<TaskDetailModel> taskDetailModels;
    private List<TaskFlowModel> taskFlowModels = null;
    private List<TaskFlowDetailModel> taskFlowDetailModels;
    private List<FulfillCodeRelModel> subItemFulfillCodeRelModels;

    @JSONField(serialize = false)
    public Map<String,String> genSrcDestIdMap(){
        Map<String, String> toBeRep = new HashMap<>();
        //distKdsOrderId->destVirOrderId
        if(ObjectUtil.isNotNull(destOrderItems) && CollectionUtil.isNotEmpty(srcCompleteOrders)){
            for(CompleteOrderModel src : srcCompleteOrders) {
                toBeRep.put(src.getOrderModel().getOrderId(), destCompleteOrder.getOrderModel().getOrderId());
                toBeRep.put(src.getOrderModel().getOrderNo(), destCompleteOrder.getOrderModel().getOrderNo());
                toBeRep.put(src.getOrderModel().getId(), destCompleteOrder.getOrderModel().getId());
            }
        }
        //distKdsOrderItemId->destVirOrderItemId
        if(CollectionUtil.isNotEmpty(moveOrderItems)){
            for(MoveOrderItemModel moveOrderItemModel : moveOrderItems) {
                toBeRep.put(moveOrderItemModel.getSrcOrderItemId(), moveOrderItemModel.getDestOrderItemId());
            }
        }
        return toBeRep;
    }
}
