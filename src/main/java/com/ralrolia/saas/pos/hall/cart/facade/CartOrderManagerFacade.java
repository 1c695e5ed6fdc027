/*
 * Declares order-level cart operations: checks run before placing an order, joined-table handling,
 * reversing a settled bill, and order settings for fast food. It also covers which device a
 * fast-food order belongs to. Each method maps to one sub-path and wraps its result in
 * CommonBizResult. Result types vary by operation: a pre-check result, a Boolean, a String, the
 * complete cart, or an affiliation result. The @Ability format lists split the methods into
 * dinner-only, fast-food-only and shared operations.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.order.ReverseRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartOrderPreCheckResult;
import com.ralrolia.saas.pos.hall.cart.client.response.UpdateFastOrderAffiliationResult;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartOrderPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartPromotionDirectItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartUpdateOrderLockTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartUpdateOrderMakeModeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.SetJoinOrderTableRequest;

/**
 * 订单操作类facade
 */
@RequestMapping(value = {"/cart","/cartOrder/manager"})
@RestController(module = "CART_MODULE")
public interface CartOrderManagerFacade {

    // Shares its description and result type with directOrderPreCheck. The two differ only in the
    // request they accept; this one takes CartOrderPreCheckRequest.
    @Ability(domain = BizDomainEnum.ORDER, desc = "下单预校验",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/orderPreCheck", describe = "下单预校验")
    CommonBizResult<CartOrderPreCheckResult> orderPreCheck(CartOrderPreCheckRequest request);

    // Runs the same kind of pre-check, but it is driven by a CartPromotionDirectItemRequest rather
    // than the general pre-check request. Callers choose the endpoint by the payload they hold.
    @Ability(domain = BizDomainEnum.ORDER, desc = "下单预校验",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/directOrderPreCheck", describe = "下单预校验")
    CommonBizResult<CartOrderPreCheckResult> directOrderPreCheck(CartPromotionDirectItemRequest request);

    // Takes only the plain CartBaseRequest, so no data beyond the base cart fields is passed. It
    // reports the outcome as a Boolean and does not return the cart.
    @Ability(domain = BizDomainEnum.ORDER, desc = "取消联台",
            businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/cancelJoinTable", describe = "取消联台")
    CommonBizResult<Boolean> cancelJoinTable(CartBaseRequest request);

    // Described as reversing a settled bill. It requires @Permission with two resources and
    // returns a String rather than the cart. It is declared for both formats.
    @Ability(domain = BizDomainEnum.ORDER, desc = "反结账",
            businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD,BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/reverse", describe = "反结账")
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_REPEAT,
            AuthResourceEnum.POS_DINGDAN_F_KUAYINGYERIFANJIEZHANG})
    CommonBizResult<String> reverse(ReverseRequest request);

    // Described as selecting which of the joined tables are active. It is dinner-only and returns
    // the complete cart so the caller sees the new selection.
    @Ability(domain = BizDomainEnum.ORDER, desc = "设置联台哪些选中",
            businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setJoinOrderTable", describe = "设置联台哪些选中")
    CommonBizResult<CartCompleteInfo> setJoinOrderTable(SetJoinOrderTableRequest setJoinOrderTableRequest);

    // Declared for LIGHT_FAST_FOOD only, as are updateOrderMakeMode and
    // updateFastOrderAffiliation. These three are the fast-food-only methods of this interface.
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新订单锁台",
            businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/updateOrderLockTable", describe = "更新订单锁台")
    CommonBizResult<CartCompleteInfo> updateOrderLockTable(CartUpdateOrderLockTableRequest cartUpdateOrderLockTableRequest);

    // Changes the order's make mode and returns the complete cart. It is declared for fast food
    // only.
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新订单制作模式",
            businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/updateOrderMakeMode", describe = "更新订单制作模式")
    CommonBizResult<CartCompleteInfo> updateOrderMakeMode(CartUpdateOrderMakeModeRequest cartUpdateOrderMakeModeRequest);

    // Described as updating which device a fast-food order belongs to. It returns a dedicated
    // UpdateFastOrderAffiliationResult rather than the cart.
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新快餐订单与设备的归属关系",
            businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/updateFastOrderAffiliation", describe = "更新快餐订单与设备的归属关系")
    CommonBizResult<UpdateFastOrderAffiliationResult> updateFastOrderAffiliation(UpdateFastOrderAffiliationRequest request);
}
