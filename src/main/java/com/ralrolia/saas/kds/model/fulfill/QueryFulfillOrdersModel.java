/*
 * Query parameters for orders, holding a station id and an order type; Lombok supplies the
 * accessors and BaseModel supplies the rest.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryFulfillOrdersModel extends BaseModel {
    /**
     * 档口id
     */
    private Long stationId;
    /**
     * 订单类型
     */
    private OrderTypeEnum type;

}
