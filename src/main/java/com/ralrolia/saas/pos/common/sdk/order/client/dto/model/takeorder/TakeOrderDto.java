/*
 * Groups take-order numbers into two lists, one of dine-in call numbers and one of takeout pick-up
 * numbers; both start null and are stored and returned by reference, so callers must handle a
 * missing list.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder;

import java.util.List;

public class TakeOrderDto {

    /**
     * 到店用餐呼叫号
     */
    private List<TakeOrderItemDto> localCallNoList;

    /**
     * 外卖取单号
     */
    private List<TakeOrderItemDto> takeOutList;

    public List<TakeOrderItemDto> getLocalCallNoList() {
        return localCallNoList;
    }

    public void setLocalCallNoList(List<TakeOrderItemDto> localCallNoList) {
        this.localCallNoList = localCallNoList;
    }

    public List<TakeOrderItemDto> getTakeOutList() {
        return takeOutList;
    }

    public void setTakeOutList(List<TakeOrderItemDto> takeOutList) {
        this.takeOutList = takeOutList;
    }

}
