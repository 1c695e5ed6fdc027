/*
 * Carries the items to add to a dinner order, an item-source filter code that starts as
 * OperateItemSourceType.ALL's code, and a pre-check marker string.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;

import java.util.List;

public class DinnerAddItemAndOrderRequest extends CartBaseRequest {

    //0-全部展示，1-可售,无效时段、不可售等展示但不可选
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    //预校验字段,预校验提交订单走这,带参R直接下单挂靠加菜
    private String preCheck;

    /**
     * Holds the AddItemRequest entries to add. It is null unless set, and it is passed by
     * reference.
     */
    private List<AddItemRequest> goodList;

    public String getOperateItemSourceType() {
        return operateItemSourceType;
    }

    /**
     * Accepts any string. Passing null replaces the ALL default.
     */
    public void setOperateItemSourceType(String operateItemSourceType) {
        this.operateItemSourceType = operateItemSourceType;
    }

    public String getPreCheck() {
        return preCheck;
    }

    public void setPreCheck(String preCheck) {
        this.preCheck = preCheck;
    }

    public List<AddItemRequest> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<AddItemRequest> goodList) {
        this.goodList = goodList;
    }
}
