/*
 * Reports the items returned on a dinner order. Each item links the source order item and its
 * parent to the returned item and its parent, and records the returned quantity, name and type.
 * The returned flag defaults to the Y code of YesOrNoEnum, so each new item is marked as returned
 * until it is set otherwise.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * The list of result items is null until set, so callers must handle a null list as well as an
 * empty one.
 */
@Getter
@Setter
public class ReturnDishResultDTO {

    private List<ReturnDishResultItemDTO> returnDishResultItems;

    /**
     * This static nested type can be built without an outer ReturnDishResultDTO, and its
     * returnedNum is a BigDecimal so it can hold fractional quantities.
     */
    @Getter
    @Setter
    public static class ReturnDishResultItemDTO {

        /**
         * 退菜订单
         */
        private String orderId;

        /**
         * 待退餐品的orderItemId
         */
        private String sourceOrderItemId;

        /**
         * 待退餐品的父orderItemId
         */
        private String sourceParentOrderItemId;
        /**
         * 退菜餐品的orderItemId
         */
        private String returnedOrderItemId;

        /**
         * 退菜餐品的父orderItemId
         */
        private String returnedParentOrderItemId;

        /**
         * 退餐品数量
         */
        private BigDecimal returnedNum;

        /**
         * 退餐品名称
         */
        private String itemName;

        /**
         * 退餐品类型
         */
        private String itemType;

        /**
         * 退菜标识
         * Y / N
         */
        private String returnedFlag = YesOrNoEnum.Y.getCode();

    }
}
