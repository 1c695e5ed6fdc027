package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import lombok.Data;

import java.util.List;

/**
 * @描述: 退款商品打印小票model
 **/
@Data
public class RefundItemTicketModel {
    /**
     * 订单的子菜单id列表
     */
    private List<String> kitchenOrderItemIds;
    /**
     * 退款关联子菜单id
     */
    private List<String> refundJoinOrderItemIds;
    /**
     * 退款菜品打印Model
     */
    private List<RefundDishPrintModel> refundDishPrintModels;
    /**
     * 主单列表
     */
    private List<CompleteOrderModel> completeOrders;
    /**
     * 订单id列表
     */
    private List<String> kitchenOrderIds;

}
