/*
 * Groups one order item with its sub-item and add-on lists, all typed OrderItemModel; Lombok @Data
 * generates accessors.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.util.List;

@Data
public class PrintOrderItemModel {

    //菜品信息
    private OrderItemModel orderItemModel;
    //子菜信息
    private List<OrderItemModel> subItemList;
    //加料信息
    private List<OrderItemModel> joinItemList;
}
