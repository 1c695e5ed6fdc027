/*
 * Carries a request to place a dine-in order from the cart without taking payment. Lombok
 * generates the getters and setters, and operateItemSourceType defaults to the ALL code of
 * OperateItemSourceType. The dinner time, limit rule, stock oversell and item price checks default
 * on, and the other primitive checks default off. The Boolean wrappers checkPromoRemove and
 * printTicketFlag start null, so readers must handle an unset value as well as true and false.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * @ClassName: DinnerOrderRequest
 * @Description: 下单,收银使用(不收钱,直接下单)
 */
@Getter
@Setter
public class DinnerOrderRequest extends CartBaseRequest {
    /**
     * 下单的商品明细IDs,不传表示所有未下单的明细都需要下单
     */
    @OpenField
    private List<String> currOrderCartItemIdList;

    /**
     * 是否做拼台标示：Y是,N不是
     */
    @OpenField
    private String jointTableFlag;

    /**
     * 订单id(加退单需上传订单信息,加单不传则生成新订单)
     */
    private List<String> orderIdList;

    /**
     * 是否只做预校验
     */
    @OpenField
    private boolean preCheck;

    /**
     * 操作的菜品的类型
     */
    @OpenField
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    /**
     * 下单成功后需要打印小票的票机id列表
     */
    @OpenField
    private List<String> ticketExitIds;

    /**
     * 下单成功后需要打印小票的类型
     */
    @OpenField
    private List<String> orderPrintTypes;

    /**
     * 是否校验餐期
     */
    @OpenField
    private boolean checkDinnerTime = true;

    /**
     * 是否校验限量规则
     */
    @OpenField
    private boolean checkLimitOrderRule = true;

    /**
     * 本次下单是否进行促销移除检查
     */
    @OpenField
    private Boolean checkPromoRemove;

    /**
     * 限量规则,查的范围ALL（所有）。SHOP(当前门店)。MACHINE（当前机器）
     */
    @OpenField
    private String limitOrderRuleRangeType;

    /**
     * 是否需要打印开台凭证
     */
    @OpenField
    private Boolean printTicketFlag;

    /**
     * 是否校验做法
     */
    @OpenField
    private boolean checkCookingMethod;

    /**
     * 加退单时明细切换来源渠道(堂食转其他渠道,其他渠道转堂食)
     */
    @OpenField
    private boolean checkItemSourceChange;

    /**
     * 是否校验优惠券
     */
    private boolean couponCheck;

    /**
     * 是否校验库存超扣 默认检查
     */
    @OpenField
    private boolean checkStockCanOverSold = true;

    /**
     * 是否校验价格变动 默认检查
     */
    @OpenField
    private boolean checkItemPrice = true;

    /**
     * 是否检查必拨件 默认不检查
     */
    @OpenField
    private boolean checkOrderMustDish = false;

    public boolean getCouponCheck() {
        return couponCheck;
    }
}
