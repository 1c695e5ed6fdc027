/*
 * Declares the conversion of a complete order into its stored temporary record.
 */
package com.ralrolia.saas.kds.transform.order;

import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

/**
 * @DES: 订单存储类 转换类
 **/

public interface OrderDomainTransform {

    OrderTempDO toOrderTempDO(CompleteOrderModel completeOrderModel);
}
