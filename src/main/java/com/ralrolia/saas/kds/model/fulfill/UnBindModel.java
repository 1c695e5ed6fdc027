/*
 * Pairs an order with the list of items to unbind from it, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.fulfill.item.UnBindItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;

import java.util.List;

/**
 * 解绑信息
 */
@Data
public class UnBindModel {

    List<UnBindItemModel> unBindItemModelList;

    OrderModel orderModel;

}
