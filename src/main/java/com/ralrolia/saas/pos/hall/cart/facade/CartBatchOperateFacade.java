/*
 * Declares the cart's batch endpoints, each of which applies one kind of change to several cart
 * items in a single call. Every method takes its own request type and returns a CommonBizResult.
 * Most return the full CartCompleteInfo so the caller can refresh the whole cart from one
 * response. Each @Ability lists the business formats the operation is declared for, and two
 * methods also carry a @Permission list. The interface holds no state, and the shown code imposes
 * no order between calls.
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
import com.ralrolia.saas.pos.hall.cart.client.response.BatchModifyItemNumResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAddItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAddSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchCancelReturnRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchCopyGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchDeleteItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchRemoveGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchResetWaitCallRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchReturnGoodsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetItemNoteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetWaitCallRequest;

/**
 * 批量操作类Facade
 */
@RequestMapping(value = {"/cart", "/cart/batchOperate"})
@RestController(module = "CART_MODULE")
public interface CartBatchOperateFacade {

    // Declared for both DINNER and LIGHT_FAST_FOOD. It returns the complete cart rather than the
    // deleted items, so the caller reads the cart's state after the change from the result.
    @RequestMapping(value = "/batchDeleteItem", describe = "批量删除")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量删除",
           businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchDeleteItem(BatchDeleteItemRequest batchDeleteItemRequest);

    // Described as changing quantities of items not yet ordered. This is one of two methods in
    // this interface that do not return CartCompleteInfo; it returns BatchModifyItemNumResponse
    // instead. It has no @Permission, unlike batchModifyOrderItemNum, which handles items already
    // ordered.
    @RequestMapping(value = "/batchModifyItemNum", describe = "批量修改未下单商品数量")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量修改商品数量",
           businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD,BusinessFormatEnum.DINNER})
    CommonBizResult<BatchModifyItemNumResponse> batchModifyItemNum(BatchModifyItemNumRequest batchModifyItemNumRequest);

    // Listed for DINNER only, so it is not declared for LIGHT_FAST_FOOD. It is one of five
    // dinner-only methods here.
    @RequestMapping(value = "/batchAddSurcharge", describe = "批量设置附加费")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量设置附加费",
           businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchAddSurcharge(BatchAddSurchargeRequest batchAddSurchargeRequest);

    // One of two endpoints in this interface that also set an openPath besides the regular path.
    // Changing that value affects callers that reach the method through it.
    @RequestMapping(value = {"/batchAddItem"}, openPath = "K003002", describe = "批量加购")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量加购",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchAddItem(BatchAddItemRequest batchAddItemRequest);

    // Dinner-only. It is paired with batchResetWaitCall below; both take separate request types
    // and return the complete cart.
    @RequestMapping(value = "/batchSetWaitCall", describe = "批量设置等叫")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量设置等叫",
            businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchSetWaitCall(BatchSetWaitCallRequest batchSetWaitCallRequest);

    // Described as re-setting the wait-call state, as distinct from setting it in
    // batchSetWaitCall. It uses a request type of its own, so the two payloads can evolve apart.
    @RequestMapping(value = "/batchResetWaitCall", describe = "批量重新设置等叫")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量重新设置等叫",
            businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchResetWaitCall(BatchResetWaitCallRequest batchResetWaitCallRequest);

    // Declared for both formats. The result is the complete cart, so the updated notes are read
    // from the returned cart rather than from a per-item response.
    @RequestMapping(value = "/batchSetItemNote", describe = "批量商品备注")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量商品备注",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchSetItemNote(BatchSetItemNoteRequest batchSetItemNoteRequest);

    // Described as changing quantities of items already ordered. Unlike batchModifyItemNum, it
    // carries @Permission with the resource KPOS_ORD_B_POS_MODIFYWEIGHT. It also has an openPath
    // and returns the complete cart.
    @RequestMapping(value = {"/batchModifyOrderItemNum"}, openPath = "K003005", describe = "批量修改已下单商品数量")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量修改已下单商品数量",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_MODIFYWEIGHT})
    CommonBizResult<CartCompleteInfo> batchModifyOrderItemNum(BatchModifyOrderItemNumRequest batchModifyOrderItemNumRequest);

    // The only method in this interface that returns CommonBizResult<Void>, so a caller gets
    // success or failure but no cart snapshot. It must fetch the cart separately to see the copied
    // dishes.
    @RequestMapping(value = "/batchCopyGoods", describe = "批量复制菜品")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量复制菜品",
            businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<Void> batchCopyGoods(BatchCopyGoodsRequest batchCopyGoodsRequest);

    // Described as moving dishes. It is dinner-only and returns the complete cart.
    @RequestMapping(value = "/batchRemoveGoods", describe = "批量移菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量移菜",
            businessFormat = {BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> batchRemoveGoods(BatchRemoveGoodsRequest batchRemoveGoodsRequest);

    // Carries @Permission with two resources, KPOS_ORD_B_POS_RETURN and
    // KPOS_ORD_B_POS_RETURN_SCOPE. How the two are combined depends on the annotation's handling,
    // not on this interface.
    @RequestMapping(value = "/batchReturnGoods", describe = "批量退菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量退菜",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_RETURN,AuthResourceEnum.KPOS_ORD_B_POS_RETURN_SCOPE})
    CommonBizResult<CartCompleteInfo> batchReturnGoods(BatchReturnGoodsRequest batchReturnGoodsRequest);

    // Reverses batchReturnGoods and is declared for the same two formats. Unlike that method, it
    // has no @Permission annotation.
    @RequestMapping(value = "/batchCancelReturn", describe = "批量撤销退菜")
    @Ability(domain = BizDomainEnum.ORDER, desc = "批量撤销退菜",
            businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> batchCancelReturn(BatchCancelReturnRequest batchCancelReturnRequest);
}
