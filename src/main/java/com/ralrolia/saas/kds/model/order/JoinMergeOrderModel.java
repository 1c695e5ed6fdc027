/*
 * Holds one join-merge request: the main order id, sub-order ids and items to move.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class JoinMergeOrderModel extends OrderOperateBaseModel{
    private String joinMainOrderId;
    private List<String> joinSubOrderIds;
    List<MoveOrderItemModel> orderItems;
}
