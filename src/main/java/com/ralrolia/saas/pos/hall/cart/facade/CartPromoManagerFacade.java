/*
 * Declares the remote cart-discount contract for the hall point-of-sale: endpoints that preview
 * and apply activities, vouchers, member assets and manual discounts, handle member login and
 * verification, and check carts before moving dishes or joining and merging tables. Only method
 * signatures and annotations are here; routing, ability registration and permission checks come
 * from the annotations. Each call takes one request object and returns a CommonBizResult wrapper.
 * Most methods that change discounts return the whole CartCompleteInfo, while preview and
 * validation calls return narrower results. A caller can preview a choice first and then save it.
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
import com.ralrolia.saas.pos.hall.cart.client.promo.MemberLoginInRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberInfoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.RefreshMemberDiscountRecordRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.SetCartPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SetCartPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.request.CancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ContinueOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.PreSetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoActionRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoPackagePromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.VerifyManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.ActivityPromoListResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.PreSetManualDiscountResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.PreSetMemberAssetsPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberInfoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.SetPromoPackagePromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.VerifyManualDiscountInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.VoucherOfflineInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.member.MemberLoginResponse;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoAssociateItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoDetailViewDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoPackageDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherOfflineDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteGiveRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryPromoPackageListRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryThirdMemberAndAssetsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.CartPreviewFeeInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.CheckMemberMsgCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.CheckMemberPasswordRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinOrderValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinPromoValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinRemovePromoAndMemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MemberLoginOutRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MergeOrderSavePromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MergeRemovePromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.ModifyPromoApplyItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MoveDishValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetManualPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetMemberAssetsPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetPromoActivityRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetPromoVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryCartVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryPromotionDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryVoucherDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SendMemberMsgCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetBatchGiftItemDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetMemberAssetsPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetPromoVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetUseMemberPriceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.UnfreezeVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.UseMemberPriceValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckMemberMsgCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.QueryThirdMemberAndAssetsResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.SendMemberMsgCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.promo.JoinOrderValidateResponse;

import java.util.List;

@RestController(module = "CART_MODULE")
@RequestMapping(value = {"/cart", "/cart/promo/manager"})
public interface CartPromoManagerFacade {


    // Sets the cart discount in one call. It returns its own SetCartPromoResponse rather than the
    // CartCompleteInfo snapshot that most save endpoints return, so callers must not expect full
    // cart data from it.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "设置购物车优惠", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setCartPromo", describe = "设置购物车优惠")
    CommonBizResult<SetCartPromoResponse> setCartPromo(SetCartPromoRequest request);

    // Continues ordering and returns the complete cart, so the client can redraw from this
    // response without reloading.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "继续点餐", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/continueToOrder", describe = "继续点餐")
    CommonBizResult<CartCompleteInfo> continueToOrder(ContinueOrderRequest request);

    // Saves the chosen member-asset discount and returns the recalculated cart;
    // preSetMemberAssetsPromo is the matching preview call.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "保存选中/选取的会员资产优惠", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setMemberAssetsPromo", describe = "保存选中/选取的会员资产优惠")
    CommonBizResult<CartCompleteInfo> setMemberAssetsPromo(SetMemberAssetsPromoRequest request);

    // Saves the chosen voucher and returns the full cart. The preview step is preSetPromoVoucher,
    // which returns voucher data instead of a cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "保存选中/选取的优惠券", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setPromoVoucher", describe = "保存选中/选取的优惠券")
    CommonBizResult<CartCompleteInfo> setPromoVoucher(SetPromoVoucherRequest request);

    // Preview counterpart of setPromoVoucher. It returns VoucherOfflineInfo, the same result type
    // as queryCartAllVoucher, so one client view can show both.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "预选保存选中/选取的优惠券", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/preSetPromoVoucher", describe = "预选保存选中/选取的优惠券")
    CommonBizResult<VoucherOfflineInfo> preSetPromoVoucher(PreSetPromoVoucherRequest request);

    // Previews a selected activity and returns an ActivityPromoListResult, the list view of
    // activities, not a cart snapshot.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "预选保存选中/选取的活动", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/preSetPromoActivity", describe = "预选保存选中/选取的活动")
    CommonBizResult<ActivityPromoListResult> preSetPromoActivity(PreSetPromoActivityRequest request);

    // Estimates the amount payable under a whole-order manual discount. It returns only a
    // CartPreviewFeeInfo fee preview, distinct from the PreSetManualDiscountResponse of
    // preSetManualDiscount.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "整单手动优惠预估应付", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/preSetManualPromo", describe = "整单手动优惠预估应付")
    CommonBizResult<CartPreviewFeeInfo> preSetManualPromo(PreSetManualPromoRequest request);

    // Previews a member-asset discount before setMemberAssetsPromo saves it, returning a dedicated
    // PreSetMemberAssetsPromoResponse.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "预选保存选中/选取的会员资产类型优惠", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/preSetMemberAssetsPromo", describe = "预选保存选中/选取的会员资产类型优惠")
    CommonBizResult<PreSetMemberAssetsPromoResponse> preSetMemberAssetsPromo(PreSetMemberAssetsPromoRequest request);

    // Changes which dishes an applied activity covers in the order and returns the recalculated
    // cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "修改活动在订单的使用菜品", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/modifyPromoApplyItem", describe = "修改活动在订单中的使用菜品")
    CommonBizResult<CartCompleteInfo> modifyPromoApplyItem(ModifyPromoApplyItemRequest request);

    // Applies whole-order or single-item manual discounts and allowances. It is the one method in
    // this interface guarded by @Permission, and the guard lists eight AuthResourceEnum entries
    // covering free, rebate, discount, present, trade discount, trade rebate and the discount and
    // present scopes. A new kind of manual discount should be checked against this list.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "手动优惠（整单折扣、折让/单品折扣、折让)", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @Permission({AuthResourceEnum.KPOS_PRI_B_POS_FREE, AuthResourceEnum.KPOS_PRI_B_POS_REBATE, AuthResourceEnum.KPOS_PRI_B_POS_DISCOUNT,
                    AuthResourceEnum.KPOS_PRI_B_POS_PRESENT, AuthResourceEnum.KPOS_PRI_B_POS_TRADEDISCOUNT, AuthResourceEnum.KPOS_PRI_B_POS_TRADEREBATE,
                    AuthResourceEnum.KPOS_PRI_B_POS_DISCOUNT_SCOPE, AuthResourceEnum.KPOS_PRI_B_POS_PRESENT_SCOPE})
    @RequestMapping(value = "/setManualDiscount", describe = "手动优惠（整单折扣、折让/单品折扣、折让)")
    CommonBizResult<CartCompleteInfo> setManualDiscount(SetManualDiscountRequest request);

    // Previews a manual discount before setManualDiscount applies it. It carries neither @Ability
    // nor @Permission, unlike every other method here, so adding either changes how the preview is
    // registered and guarded.
    @RequestMapping(value = "/preSetManualDiscount", describe = "预览手动优惠（整单折扣、折让/单品折扣、折让)")
    CommonBizResult<PreSetManualDiscountResponse> preSetManualDiscount(PreSetManualDiscountRequest request);

    // Manual discount that gives items free across split tables in one batch request, returning
    // the full cart afterwards.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "手动优惠-分桌赠菜", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setBatchGiftItemDiscount", describe = "手动优惠-分桌赠菜")
    CommonBizResult<CartCompleteInfo> setBatchGiftItemDiscount(SetBatchGiftItemDiscountRequest request);

    // Switches member pricing on or off for the cart; the listed business formats match the other
    // methods, only in a different order.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "设置是否使用会员", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/setUseMemberPrice", describe = "设置是否使用会员")
    CommonBizResult<CartCompleteInfo> setUseMemberPrice(SetUseMemberPriceRequest request);

    // Selects or deselects an activity inside a promo package. It returns
    // SetPromoPackagePromoResponse rather than a cart, unlike setPromoAction.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "选中/取选优惠包促销活动接口", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setPromoPackagePromo", describe = "选中/取选优惠包促销活动接口")
    CommonBizResult<SetPromoPackagePromoResponse> setPromoPackagePromo(SetPromoPackagePromoRequest request);

    // Selects or deselects a single activity and returns the recalculated cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "选中/取选促销活动接口", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/setPromoAction", describe = "选中/取选促销活动接口")
    CommonBizResult<CartCompleteInfo> setPromoAction(SetPromoActionRequest request);

    // Deprecated member login mapped at /memberLogin, which differs from the Java method name. It
    // takes the same MemberLoginInRequest as memberLoginV2 but returns the whole cart instead of a
    // MemberLoginResponse.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员登录", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @Deprecated
    @RequestMapping(value = "/memberLogin", describe = "会员登录")
    CommonBizResult<CartCompleteInfo> memberLoginIn(MemberLoginInRequest request);

    // Current member login. It takes the same request as the deprecated memberLoginIn and returns
    // a dedicated MemberLoginResponse.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员登录", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/memberLoginV2", describe = "会员登录")
    CommonBizResult<MemberLoginResponse> memberLoginV2(MemberLoginInRequest request);

    // Logs the member out of the cart and returns the cart, so any member-based prices can be
    // shown recalculated.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员登出", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/memberLoginOut", describe = "会员登出")
    CommonBizResult<CartCompleteInfo> memberLoginOut(MemberLoginOutRequest request);

    // Deletes a surcharge. It is declared in the DISCOUNT domain alongside the discount calls and
    // returns the whole cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "删除附加费", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/deleteSurcharge", describe = "删除附加费")
    CommonBizResult<CartCompleteInfo> deleteSurcharge(DeleteSurchargeRequest request);

    // Sends a verification code to the member. The code is then checked through
    // checkMemberMsgCode, which has its own request and response types.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员发送验证码", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/sendMemberMsgCode", describe = "会员发送验证码")
    CommonBizResult<SendMemberMsgCodeResponse> sendMemberMsgCode(SendMemberMsgCodeRequest request);

    // Checks the member verification code sent by sendMemberMsgCode.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员验证验证码", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/checkMemberMsgCode", describe = "会员验证验证码")
    CommonBizResult<CheckMemberMsgCodeResponse> checkMemberMsgCode(CheckMemberMsgCodeRequest request);

    // Checks the member's payment password and returns only a Boolean result, without any cart
    // data.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "校验会员支付密码", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/checkMemberPwd", describe = "校验会员支付密码")
    CommonBizResult<Boolean> checkMemberPwd(CheckMemberPasswordRequest request);

    // Returns detail for one activity. It shares QueryPromotionDetailRequest with
    // queryPromotionGoodsResult, so a change to that request type affects both.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员验证验证码", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/queryPromotionDetail", describe = "查询活动详情")
    CommonBizResult<PromoDetailViewDTO> queryPromotionDetail(QueryPromotionDetailRequest request);

    // Returns detail for one voucher as a VoucherOfflineDTO.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "查询优惠券详情", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/queryVoucherDetail", describe = "查询优惠券详情")
    CommonBizResult<VoucherOfflineDTO> queryVoucherDetail(QueryVoucherDetailRequest request);

    // Cancels a discount and returns the cart. removePromo is a separate endpoint that takes a
    // DeleteGiveRequest and is described as removing manual discounts.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "撤销优惠", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/cancelPromo", describe = "撤销优惠")
    CommonBizResult<CartCompleteInfo> cancelPromo(CancelPromoRequest request);

    // Lists the goods configured for an activity, using the same request type as
    // queryPromotionDetail.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "会员验证验证码", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/queryPromotionGoodsResult", describe = "查询活动配置的商品列表")
    CommonBizResult<List<PromoAssociateItemDTO>> queryPromotionGoodsResult(QueryPromotionDetailRequest request);

    // Returns the promo packages as a list of PromoPackageDTO; their entries are selected through
    // setPromoPackagePromo.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "查询优惠包列表", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/queryPromoPackageList", describe = "查询优惠包列表")
    CommonBizResult<List<PromoPackageDTO>> queryPromoPackageList(QueryPromoPackageListRequest request);

    // Lists all vouchers for the cart, returning the same VoucherOfflineInfo type that
    // preSetPromoVoucher returns.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "查询购物车优惠券", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/queryCartAllVoucher", describe = "查询购物车优惠券")
    CommonBizResult<VoucherOfflineInfo> queryCartAllVoucher(QueryCartVoucherRequest request);

    // Before dishes move between carts, returns a Boolean telling whether discount data is present
    // on them.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "购物车移菜校验是否存在优惠信息", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/moveDishValidate", describe = "购物车移菜校验是否存在优惠信息")
    CommonBizResult<Boolean> moveDishValidate(MoveDishValidateRequest request);

    // Queries member detail online and returns a QueryMemberInfoResponse.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "在线查询会员详情", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/queryMemberInfoOnline", describe = "查询活动详情")
    CommonBizResult<QueryMemberInfoResponse> queryMemberInfoOnline(QueryMemberInfoRequest request);

    // When a payment method is chosen, returns a Boolean telling whether the member-price
    // conditions are still met.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "选择支付方式校验是否满足会员价使用条件", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/useMemberPriceValidate", describe = "选择支付方式校验是否满足会员价使用条件")
    CommonBizResult<Boolean> useMemberPriceValidate(UseMemberPriceValidateRequest request);

    // Deprecated check for discounts and member login before joining tables or merging orders. It
    // is one of four DINNER-only methods, and joinOrderValidate is the current check.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "联台、合单时校验是否有优惠及会员登录", businessFormat = {BusinessFormatEnum.DINNER})
    @Deprecated
    @RequestMapping(value = "/joinPromoValidate", describe = "联台、合单时校验是否有优惠及会员登录")
    CommonBizResult<CartCompleteInfo> joinPromoValidate(JoinPromoValidateRequest request);

    // DINNER only. Removes discounts or logs out the member, then joins the tables, reporting the
    // outcome as a Boolean.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "移除优惠或者登出会员并联台", businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/joinRemovePromoAndMember", describe = "移除优惠或者登出会员并联台")
    CommonBizResult<Boolean> joinRemovePromoAndMember(JoinRemovePromoAndMemRequest request);

    // Deprecated. Unfreezes voucher data and returns the cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "解冻优惠券信息", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @Deprecated
    @RequestMapping(value = "/unfreezeVoucher", describe = "解冻优惠券信息")
    CommonBizResult<CartCompleteInfo> unfreezeVoucher(UnfreezeVoucherRequest request);

    // DINNER only. Removes discounts and merges orders, answering with a Boolean; the path keeps
    // the spelling /mergerRemovePromo.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "移除优惠并且合单", businessFormat = {BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/mergerRemovePromo", describe = "移除优惠并且合单")
    CommonBizResult<Boolean> mergerRemovePromo(MergeRemovePromoRequest request);

    // Refreshes the current member's discount record data and returns the cart.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "刷新当前会员记账数据", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/refreshMemberDiscountRecord", describe = "刷新当前会员产品账数据")
    CommonBizResult<CartCompleteInfo> refreshMemberDiscountRecord(RefreshMemberDiscountRecordRequest request);

    // Deprecated. Decides whether newly matched discounts are kept after an order merge.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "合单后是否加入新命中优惠信息", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/mergeOrderSavePromo", describe = "合单后是否加入新命中优惠信息")
    @Deprecated
    CommonBizResult<CartCompleteInfo> mergeOrderSavePromo(MergeOrderSavePromoRequest request);

    // Deprecated. Checks whether the current item may take a manual discount, returning
    // VerifyManualDiscountInfo.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "校验当前商品是否可以添加手动折扣", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    @RequestMapping(value = "/verifyManualDiscount", describe = "校验当前商品是否可以添加手动折扣")
    @Deprecated
    CommonBizResult<VerifyManualDiscountInfo> verifyManualDiscount(VerifyManualDiscountRequest request);

    // Mapped at /removePromo and described as removing a manual discount, despite the
    // DeleteGiveRequest parameter name.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "移除手动优惠", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/removePromo", describe = "移除手动优惠")
    CommonBizResult<CartCompleteInfo> removePromo(DeleteGiveRequest request);

    // Queries a third-party member and their assets. The annotation attributes are listed in a
    // different order from the rest, which does not change their values.
    @Ability(desc = "查询三方会员和资产", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT)
    @RequestMapping(describe = "查询三方会员和资产", value = "/queryThirdMemberAndAssets")
    CommonBizResult<QueryThirdMemberAndAssetsResponse> queryThirdMemberAndAssets(QueryThirdMemberAndAssetsRequest request);

    // DINNER only. Validates joining tables or merging orders and returns a dedicated
    // JoinOrderValidateResponse instead of the cart that the deprecated joinPromoValidate returns.
    @Ability(desc = "联台、合单校验", businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT)
    @RequestMapping(describe = "联台、合单校验", value = "/joinOrderValidate")
    CommonBizResult<JoinOrderValidateResponse> joinOrderValidate(JoinOrderValidateRequest request);
}
