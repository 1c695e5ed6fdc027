/*
 * Declares the cart's member-point endpoints. A caller can query points and compute the amount a
 * given use would deduct. It can then freeze points against the cart and later release that
 * freeze. All four methods are tagged with the DISCOUNT domain rather than ORDER, and all are
 * declared for both LIGHT_FAST_FOOD and DINNER.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartCalculateUseAmountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartDecreasePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartQueryPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.DeletePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCalculateUseAmountResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartDecreasePointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartQueryPointResponse;

@RequestMapping(value = {"/cart", "/cart/point/facade"})
@RestController(module = "CART_MODULE")
public interface CartPointOperateFacade {

    // Returns the point data in CartQueryPointResponse. It has no effect listed beyond the query
    // itself.
    @RequestMapping(value = "/queryPoint", describe = "查询积分")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "查询积分",
           businessFormat = {
                   BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER
           })
    CommonBizResult<CartQueryPointResponse> queryPoint(CartQueryPointRequest queryPointRequest);

    // Described as computing the deduction amount for points, with the result returned in
    // CartCalculateUseAmountResponse.
    @RequestMapping(value = "/calculateUseAmount", describe = "计算积分抵扣金额")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "计算积分抵扣金额",
           businessFormat = {
                   BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER
           })
    CommonBizResult<CartCalculateUseAmountResponse> calculateUseAmount(CartCalculateUseAmountRequest queryUseAmountRequest);

    // Described as deducting points by freezing them, not by spending them outright. The freeze is
    // undone through deletePoint.
    @RequestMapping(value = "/decreasePoint", describe = "扣积分（冻结)")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "扣积分（冻结)",
           businessFormat = {
                   BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER
           })
    CommonBizResult<CartDecreasePointResponse> decreasePoint(CartDecreasePointRequest decreasePointRequest);

    // Described as revoking points by unfreezing them, which undoes decreasePoint. It reports only
    // a Boolean, so no updated balance comes back.
    @RequestMapping(value = "/deletePoint", describe = "撤销积分（解冻结)")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "撤销积分（解冻结)",
           businessFormat = {
                   BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER
           })
    CommonBizResult<Boolean> deletePoint(DeletePointRequest deletePointRequest);
}
