/*
 * Records a weight change on one order item as its old and new quantity; the generated toString
 * also prints the inherited BaseModel fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 修改单品重量记录
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class ModifyItemWeightRecordModel extends BaseModel {
    private OrderItemModel orderItemModel;

    private BigDecimal oldNum;

    private BigDecimal newNum;

}
