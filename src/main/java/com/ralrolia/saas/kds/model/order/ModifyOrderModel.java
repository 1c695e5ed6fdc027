/*
 * Carries the order being modified and the source complete order, which fastjson leaves out when
 * serializing.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ModifyOrderModel extends OrderOperateBaseModel {
   private OrderModel orderModel;
   @JSONField(serialize = false)
   private CompleteOrderModel srcCompleteOrder;
}
