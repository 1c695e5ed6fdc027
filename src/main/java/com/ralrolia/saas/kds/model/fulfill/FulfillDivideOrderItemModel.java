/*
 * Bundles what results from splitting one order item: the split item, its FulfillCodeRelModel, the
 * newly made task details, and the moves of further items split out from it. Lombok generates only
 * getters and setters, and no field is initialised.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class FulfillDivideOrderItemModel {

    /**
     * 活动关系模型
     */
    private FulfillCodeRelModel fulfillCodeRelModel;

    /**
     * 拆分后的订单商品
     */
    private OrderItemModel orderItemModel;

    /**
     * 新制作物理标签信息
     */
    private List<TaskDetailModel> taskDetailModels;

    /**
     * 依据当前订单商品，拆出其他的订单商品模型
     */
    private List<MoveOrderItemModel> moveOrderItemModels;

}
