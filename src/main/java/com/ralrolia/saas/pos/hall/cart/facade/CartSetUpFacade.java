/*
 * Declares the cart set-up endpoints as an interface that a separate implementation must provide.
 * Each method takes one request object and returns a CommonBizResult that wraps either the full
 * CartCompleteInfo or a Boolean. The number-card operations (add, delete, modify and set card
 * number) handle number cards, while other methods set earners, header info, diner, meal count,
 * print type, table number and order type on a cart or order. Every method's @Ability puts it in
 * the ORDER domain and limits it to the light fast food and/or dinner business formats.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.CartAddNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartDeleteNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartModifyNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetOrExpeditedRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCardNoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCartItemEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCartOrderInfoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetDinerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetMealNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderItemEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderPrintTypeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderTypeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetTableNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetWaitCallRequest;

@RestController(module = "CART_MODULE")
@RequestMapping({
        "/cart",
        "/cart/setUp"
})
public interface CartSetUpFacade {
    /**
     * 添加号牌
     */
    @Ability(desc = "添加号牌", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/addNoCard", describe = "添加号牌")
    CommonBizResult<CartCompleteInfo> addNoCard(CartAddNoCardRequest cartAddNoCardRequest);
    /**
     * 删除号牌
     */
    @Ability(desc = "删除号牌", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/deleteNoCard", describe = "删除号牌")
    CommonBizResult<CartCompleteInfo> deleteNoCard(CartDeleteNoCardRequest cartDeleteNoCardRequest);
    /**
     * 修改号牌
     */
    @Ability(desc = "修改号牌", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/modifyNoCard", describe = "修改号牌")
    CommonBizResult<CartCompleteInfo> modifyNoCard(CartModifyNoCardRequest cartModifyNoCardRequest);

    /**
     * 给购物车商品设置提成人
     */
    @Ability(desc = "给已下单商品设置提成人", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @Permission(AuthResourceEnum.KPOS_ORD_B_POS_ITEMFEES)
    @RequestMapping(value = "/serCartItemEarner", describe = "给商品设置提成人")
    CommonBizResult<CartCompleteInfo> serCartItemEarner(SetCartItemEarnerRequest setCartItemEarnerRequest);


    /**
     * 给已下单商品设置提成人
     */
    @Ability(desc = "给已下单商品设置提成人", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @Permission(AuthResourceEnum.KPOS_ORD_B_POS_ITEMFEES)
    @RequestMapping(value = "/serOrderItemEarner", describe = "给已下单商品设置提成人")
    CommonBizResult<CartCompleteInfo> serOrderItemEarner(SetOrderItemEarnerRequest setOrderItemEarnerRequest);

    /**
     * 设置订单号牌
     */
    @Ability(desc = "设置订单号牌", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setCardNo", describe = "设置订单号牌")
    CommonBizResult<Boolean> setCardNo(SetCardNoRequest request);

    /**
     * 设置购物车车头信息
     */
    @Ability(desc = "设置购物车车头信息", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setCartOrderInfo", describe = "设置购物车车头信息")
    CommonBizResult<CartCompleteInfo> setCartOrderInfo(SetCartOrderInfoRequest setCartOrderInfoRequest);

    /**
     * 设置取餐人(收货人)信息
     */
    @Ability(desc = "设置取餐人", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setDiner", describe = "设置收货人信息")
    CommonBizResult<Boolean> setDiner(SetDinerRequest request);

    /**
     * 设置提成人
     */
    @Ability(desc = "设置提成人", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setEarner", describe = "设置提成人")
    CommonBizResult<CartCompleteInfo> setEarner(SetEarnerRequest request);

    /**
     * 设置就餐人数
     */
    @Ability(desc = "设置就餐人数", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setMealNum", describe = "设置就餐人数")
    CommonBizResult<Boolean> setMealNum(SetMealNumRequest request);

    /**
     * 设置加急或者取消加急
     */
    @Ability(desc = "设置加急或者取消加急", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "setOrCancelExpedited", describe = "设置加急或者取消加急")
    CommonBizResult<CartCompleteInfo> setOrCancelExpedited(BatchSetOrExpeditedRequest batchSetOrExpeditedRequest);

    /**
     * 设置等叫或者取消等叫
     */
    @Ability(desc = "设置等叫或者取消等叫", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "setOrCancelWaitCall", describe = "设置等叫或者取消等叫")
    CommonBizResult<CartCompleteInfo> setOrCancelWaitCall(SetWaitCallRequest setWaitCallRequest);

    /**
     * 设置打印票据类型
     */
    @Ability(desc = "设置打印票据类型", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER ,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setOrderPrintType", describe = "设置打印票据类型")
    CommonBizResult<Boolean> setOrderPrintType(SetOrderPrintTypeRequest setOrderPrintTypeRequest);

    /**
     * 修改用餐桌号
     */
    @Ability(desc = "设置桌台号", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setOrderTableNum", describe = "设置桌台号")
    CommonBizResult<Boolean> setOrderTableNum(SetTableNumRequest setTableNumRequest);

    /**
     * 修改订单类型
     */
    @Ability(desc = "设置订单类型", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setOrderType", describe = "设置订单类型")
    CommonBizResult<Boolean> setOrderType(SetOrderTypeRequest setOrderTypeRequest);
}
