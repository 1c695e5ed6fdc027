/*
 * Holds bulk stroke parameters for orders in any state: lists of complete orders, orders, order
 * items and task flows, plus the device ID and user. Lombok @Data generates the accessors.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

/**
 * 满足所有 《交易子项》 传参，覆盖所有订单状态的划菜参数
 */
@Data
public class StrokeAllModel extends OrderOperateBaseModel {
	private List<CompleteOrderModel> completeOrders;
	private List<OrderModel> orderModels;
	private List<OrderItemModel> orderItemModels;
	private List<TaskFlowModel> taskFlowModels;
	private String deviceId;

	private UserInfo userInfo;
}
