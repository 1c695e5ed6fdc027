/*
 * Request for changing item quantities across several orders: a list of groups, each pairing one
 * order id with its item entries, plus a print-ticket flag. Each item entry gives an order item
 * id, an item count, a sales-unit count and optional shelling details. Lombok generates the
 * getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
public class ModifyOrderItemNumRequest extends BaseRequest {

    @OpenField
    private List<ModifyOrderItemNumGroup> groupList;

    /**
     * A primitive boolean, so it reads false whenever the caller never sets it.
     */
    @OpenField
    private boolean printTicket;

    @Getter
    @Setter
    public static class ModifyOrderItemNumDTO {

        /**
         * 订单商品id
         */
        @OpenField
        private String orderItemId;

        /**
         * 商品数量
         */
        @OpenField
        private BigDecimal itemNum;

        /**
         * 商品销售单位数量
         */
        @OpenField
        private BigDecimal orderUnitNum;

        private OrderShellingInfoDTO shellingInfo;
    }

    @Getter
    @Setter
    public static class ModifyOrderItemNumGroup {
        @OpenField
        private String orderId;

        @OpenField
        private List<ModifyOrderItemNumDTO> itemList;
    }
}
