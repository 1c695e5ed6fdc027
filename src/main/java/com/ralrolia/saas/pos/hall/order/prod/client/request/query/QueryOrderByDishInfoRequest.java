/*
 * Describes an order search by dish: a sku id plus filters on refunds, deletions, business format,
 * order status, item type and order type. Two flags are Y/N code strings that default to
 * YesOrNoEnum.N. The order type range defaults to OrderTypeEnum.getTakeHereStringList(), which is
 * evaluated once for each new instance; the other lists stay null until set. toString lists every
 * field and appends BaseRequest's own output.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum;

import java.util.List;

/**
 * @Description : 根据商品信息查询订单请求
 */
public class QueryOrderByDishInfoRequest extends BaseRequest {

    /**
     * 商品ID
     */
    private String skuId;
    /**
     * 包含已退款的商品Y 不包含N
     */
    private String containRefundDish = YesOrNoEnum.N.getCode();
    /**
     * 包含已删除的商品Y 不包含N
     */
    private String containDeleteDish = YesOrNoEnum.N.getCode();

    /**
     * Has no default, unlike orderTypeRange, so it is null on a new request.
     */
    private List<String> orderBusinessFormatRange;

    /**
     * 订单状态范围
     */
    private List<String> orderStatusRange;
    /**
     * 商品类型范围
     */
    private List<String> itemTypeRange;
    /**
     * 订单类型
     * {@link com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderTypeEnum}
     *
     */
    private List<String> orderTypeRange = OrderTypeEnum.getTakeHereStringList();

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getContainRefundDish() {
        return containRefundDish;
    }

    /**
     * Accepts any string; nothing here restricts it to the Y or N codes, and passing null replaces
     * the N default.
     */
    public void setContainRefundDish(String containRefundDish) {
        this.containRefundDish = containRefundDish;
    }

    public List<String> getOrderBusinessFormatRange() {
        return orderBusinessFormatRange;
    }

    public void setOrderBusinessFormatRange(List<String> orderBusinessFormatRange) {
        this.orderBusinessFormatRange = orderBusinessFormatRange;
    }

    public List<String> getOrderStatusRange() {
        return orderStatusRange;
    }

    public void setOrderStatusRange(List<String> orderStatusRange) {
        this.orderStatusRange = orderStatusRange;
    }

    public String getContainDeleteDish() {
        return containDeleteDish;
    }

    public void setContainDeleteDish(String containDeleteDish) {
        this.containDeleteDish = containDeleteDish;
    }

    public List<String> getItemTypeRange() {
        return itemTypeRange;
    }

    public void setItemTypeRange(List<String> itemTypeRange) {
        this.itemTypeRange = itemTypeRange;
    }

    public List<String> getOrderTypeRange() {
        return orderTypeRange;
    }

    /**
     * Passing null here clears the take-here default set at construction; leaving this unset keeps
     * that list.
     */
    public void setOrderTypeRange(List<String> orderTypeRange) {
        this.orderTypeRange = orderTypeRange;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes while lists print through their own toString, so a
        // null list shows as null and an unset sku shows as skuId='null'.
        return "QueryOrderByDishInfoRequest{" +
                "skuId='" + skuId + '\'' +
                ", containRefundDish='" + containRefundDish + '\'' +
                ", containDeleteDish='" + containDeleteDish + '\'' +
                ", orderBusinessFormatRange=" + orderBusinessFormatRange +
                ", orderStatusRange=" + orderStatusRange +
                ", itemTypeRange=" + itemTypeRange +
                ", orderTypeRange=" + orderTypeRange +
                "} " + super.toString();
    }
}
