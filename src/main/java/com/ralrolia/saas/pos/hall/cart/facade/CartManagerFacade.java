/*
 * Declares the cart operations of the point-of-sale hall as a remote interface reached under both
 * the "/cart" and "/cart/manager" base paths, with one sub-path per method. Every method also
 * carries an Ability annotation in the ORDER domain that lists the business formats it serves:
 * dinner, light fast food, or both. Most operations that change the cart, such as adding,
 * modifying, splitting, merging or deleting items, packing, prepayments, surcharges and notes,
 * return the resulting CartCompleteInfo, so a caller gets the updated cart from the same call.
 * Check and query endpoints return their own response types instead. Some endpoints are gated by
 * Permission annotations on auth resources, and a few are marked Deprecated while a V2 or newer
 * path sits beside them.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.DinnerOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.EmptyCartRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.MergeItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SplitItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartQueryCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CheckRemoveAddedSpiceInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.FastOrderAndFulfillResponse;
import com.ralrolia.saas.pos.hall.cart.dto.cart.HangCartDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.AddSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartModifyCrowdImageRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartModifyDinnerNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartPromotionDirectItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartSaveOperateLogRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ChangePriceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckEnterSelfVerifyRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckEnterSelfWeighingRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteOneHangCartRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DinnerAddItemAndOrderRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.FastAddOneMustDishRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.FetchCartRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.JoinItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ModifyCartItemNoteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ModifyOrderNotesRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAbolishRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.booking.BookingGoodsValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.CheckRemoveAddedSpiceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyComboRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.RemoveCartItemBySkuRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.AddPrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.DeletePrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.ModifyPrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetSinglePackRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetWholePackRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.TimeAttacheFeeOperateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartDinnerOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartJoinTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.BookingGoodsValidateResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CartSaveOperateLogResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckEnterSelfVerifyResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckEnterSelfWeighingResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.JoinTableResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

/**
 * 购物车相关操作接口
 */
@RequestMapping( value = {"/cart","/cart/manager"})
@RestController(module = "CART_MODULE")
public interface CartManagerFacade {


    /**
     * 购物车加购
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "购物车加购", value = "/addItem")
    @Ability(desc = "购物车加购", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> addItem(AddItemRequest request);

    /**
     * 手动添加预付金
     * @param request
     * @return
     */
    @RequestMapping( describe = "手动添预付金", value = "/addPrepayment")
    @Ability(desc = "手动添加预付金", domain = BizDomainEnum.ORDER, businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> addPrepayment(AddPrepaymentRequest request);


    /**
     * 购物车添加附加费
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "添加整单附加费", value = "/addSurcharge")
    @Ability(desc = "添加整单附加费", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> addSurcharge(AddSurchargeRequest request);

    // Batch voiding (批量作废) lists two auth resources, with the first one also named as the
    // fallback. Unlike most cart-changing endpoints here, it returns only a Boolean result and not
    // a CartCompleteInfo, so a caller that needs the cart after voiding must load it through
    // another endpoint.
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_INVALID, AuthResourceEnum.KPOS_ORD_B_POS_CTINVALID}, fallback = AuthResourceEnum.KPOS_ORD_B_POS_INVALID)
    @RequestMapping(describe = "批量作废", value = "/batchAbolish")
    @Ability(desc = "批量作废", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<Boolean> batchAbolish(BatchAbolishRequest batchAbolishRequest);

    /**
     * 联台
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐联台", value = "/cartJoinTable")
    @Ability(desc = "正餐联台", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<String> cartJoinTable(CartJoinTableRequest request);

    /**
     * 正餐购物车开台
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐开台", value = "/cartOpenTable")
    @Ability(desc = "正餐开台", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    @Deprecated
    CommonBizResult<CartCompleteInfo> cartOpenTable(CartOpenTableRequest request);

    /**
     * 下单前预校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "下单预校验", value = "/cartPreCheck")
    @Ability(desc = "下单预校验", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<CartPreCheckResponse> cartPreCheck(CartPreCheckRequest request);

    /**
     * 改价
     *
     * @param changePriceRequest
     * @return
     */
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_PRICECHANGE, AuthResourceEnum.KPOS_ORD_B_POS_LINSHICAIPRICECHANGE},
            fallback = AuthResourceEnum.KPOS_ORD_B_POS_PRICECHANGE)
    @RequestMapping(describe = "改价", value = "/changeItemPrice")
    @Ability(desc = "改价", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> changeItemPrice(ChangePriceRequest changePriceRequest);

    /**
     * 预订开台预订菜品预校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "预订开台预订菜品预校验", value = "/checkBookingGoods")
    @Ability(desc = "预订开台预订菜品预校验", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<BookingGoodsValidateResponse> checkBookingGoods(BookingGoodsValidateRequest request);


    /**
     * 进入自助核销校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "进入自助核销校验", value = "/checkEnterSelfVerify")
    @Ability(desc = "进入自助核销校验", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<CheckEnterSelfVerifyResponse> checkEnterSelfVerify(CheckEnterSelfVerifyRequest request);

    /**
     * 进入自助称重校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "进入自助称重校验", value = "/checkEnterSelfWeighing")
    @Ability(desc = "进入自助称重校验", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<CheckEnterSelfWeighingResponse> checkEnterSelfWeighing(CheckEnterSelfWeighingRequest request);

    /**
     * 移除加料商品时的二次弹框提示校验
     * @param request
     * @return
     */
    @RequestMapping(describe = "移除加料商品时的二次弹框提示校验", value = "/checkRemoveAddedSpice")
    @Ability(desc = "移除加料商品时的二次弹框提示校验", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CheckRemoveAddedSpiceInfo> checkRemoveAddedSpice(CheckRemoveAddedSpiceRequest request);

    /**
     * 关闭自选必点菜弹框
     * @param baseRequest
     * @return
     */
    @RequestMapping(describe = "关闭自选必点菜弹框", value = "/closeOptionalMustDish")
    @Ability(desc = "关闭自选必点菜弹框", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<CartCompleteInfo> closeOptionalMustDish(CartBaseRequest baseRequest);

    /**
     * 手动移除购物车商品
     *
     * @param deleteItemRequest
     * @return
     */
    @RequestMapping(describe = "删除单品", value = "/deleteItem")
    @Ability(desc = "删除单品", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> deleteItem(DeleteItemRequest deleteItemRequest);

    /**
     * 删除挂单列表中一单
     * @param deleteOneHangCartRequest
     * @return
     */
    @RequestMapping(describe = "删除挂单列表中一单", value = "/deleteOneHangCart")
    @Ability(desc = "删除挂单列表中一单", domain = BizDomainEnum.ORDER, businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<List<HangCartDTO>> deleteOneHangCart(DeleteOneHangCartRequest deleteOneHangCartRequest);

    /**
     * 删除预付金
     * @param request
     * @return
     */
    @Permission(value = AuthResourceEnum.POS_JIEZHANG_F_YAJINXIUGAI)
    @RequestMapping( describe = "删除预付金", value = "/deletePrepayment")
    @Ability(desc = "删除预付金", domain = BizDomainEnum.ORDER, businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> deletePrepayment(DeletePrepaymentRequest request);

    /**
     * 咨询营销活动商品购车下单
     * @param request
     */
    @RequestMapping( describe = "咨询营销活动商品购车下单", value="/diffDirectOrderPromotionItem")
    @Ability(desc = "咨询营销活动商品购车下单", domain = BizDomainEnum.ORDER, businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD,BusinessFormatEnum.DINNER})
    CommonBizResult<List<PosOrderItemDTO>> diffDirectOrderPromotionItem(CartPromotionDirectItemRequest request);

    /**
     * 正餐加购并下单
     * @param request
     */
    @RequestMapping( describe = "正餐加购并下单", value="/dinnerAddItemAndOrder")
    @Ability(desc = "正餐加购并下单", domain = BizDomainEnum.ORDER, businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> dinnerAddItemAndOrder(DinnerAddItemAndOrderRequest request);


    /**
     * 餐饮联台
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐联台", value = "/dinnerJoinTable/V2")
    @Ability(desc = "正餐联台", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<JoinTableResponse> dinnerJoinTableV2(CartJoinTableRequest request);


    /**
     * 餐饮联台
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐联台", value = "/dinnerJoinTable")
    @Ability(desc = "正餐联台", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    @Deprecated
    CommonBizResult<String> dinnerJoinTable(CartJoinTableRequest request);

    /**
     * 正快餐下单
     * @param request
     * @return
     */
    @Permission(value = AuthResourceEnum.KPOS_ORD_B_POS_CREATE)
    @RequestMapping(describe = "正快餐下单", value = "/dinnerOrder", openPath = "K003003")
    @Ability(desc = "正快餐下单", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> dinnerOrder(DinnerOrderRequest request);

    /**
     * 营销活动商品购车下单
     * @param request
     */
    @RequestMapping(describe = "营销活动商品购车下单", value="/directOrderPromotionItem")
    @Ability(desc = "营销活动商品购车下单", domain = BizDomainEnum.ORDER, businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD,BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> directOrderPromotionItem(CartPromotionDirectItemRequest request);

    /**
     * 清空购物车
     * @param request
     * @return
     */
    @RequestMapping(describe = "清空购物车", value = "/emptyCart")
    @Ability(desc = "清空购物车", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> emptyCart(EmptyCartRequest request);

    /**
     * 快餐增加一份必点菜
     * @param request
     * @return
     */
    @RequestMapping(describe = "快餐增加一份必点菜", value = "/fastAddOneMustDish")
    @Ability(desc = "快餐增加一份必点菜", domain = BizDomainEnum.ORDER,businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<CartCompleteInfo> fastAddOneMustDish(FastAddOneMustDishRequest request);

    /**
     * 快餐下单并履约
     * @param request
     * @return
     */
    @RequestMapping(describe = "快餐下单并履约", value = "/fastOrderAndFulfill")
    @Ability(desc = "快餐下单并履约", domain = BizDomainEnum.ORDER,businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<OrderInfo> fastOrderAndFulfill(DinnerOrderRequest request);

    /**
     * 快餐下单并履约V2
     * @param request
     * @return
     */
    @RequestMapping(describe = "快餐下单并履约", value = "/fastOrderAndFulfillV2")
    @Ability(desc = "快餐下单并履约", domain = BizDomainEnum.ORDER,businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<FastOrderAndFulfillResponse> fastOrderAndFulfillV2(DinnerOrderRequest request);



    /**
     * 取单
     *
     * @param request
     */
    @RequestMapping(describe = "取单", value = "/fetchCart")
    @Ability(desc = "取单", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> fetchCart(FetchCartRequest request);

    /**
     * 挂单
     *
     * @param cartBaseRequest
     */
    @RequestMapping(describe = "挂单", value = "/hangCart")
    @Ability(desc = "挂单", domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> hangCart(CartBaseRequest cartBaseRequest);

    /**
     * 拼菜 关联主子菜品
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "关联主子菜品", value = "/joinItem")
    @Ability(desc = "拼菜", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> joinItem(JoinItemRequest request);

    /**
     * 合并购物车商品
     *
     * @param mergeItemRequest
     * @return
     */
    @RequestMapping(describe = "合并购物车商品", value = "/mergeItem")
    @Ability(desc = "修改购物车商品", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> mergeItem(MergeItemRequest mergeItemRequest);

    /**
     * 修改购物车商品
     *
     * @param modifyItemRequest
     * @return
     */
    @RequestMapping(describe = "修改购物车商品", value = "/modifyCartItem")
    @Ability(desc = "修改购物车商品", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> modifyCartItem(ModifyItemRequest modifyItemRequest);

    /**
     * 修改单品备注
     *
     * @param modifyItemRequest
     * @return
     */
    @RequestMapping(describe = "修改单品备注", value = "/modifyCartItemNote")
    @Ability(desc = "修改单品备注", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> modifyCartItemNote(ModifyCartItemNoteRequest modifyItemRequest);

    /**
     * 修改套餐，套餐加子菜
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "修改套餐，套餐加子菜", value = "/modifyCombo")
    @Ability(desc = "修改套餐，套餐加子菜", domain = BizDomainEnum.ORDER, businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> modifyCombo(ModifyComboRequest request);

    /**
     * 修改购物车人群画像
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐修改人群画像", value = "/modifyCrowdImage")
    @Ability(desc = "正餐修改人群画像", domain = BizDomainEnum.ORDER, businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> modifyCrowdImage(CartModifyCrowdImageRequest request);

    /**
     * 修改购物车就餐人数
     *
     * @param request
     */
    @RequestMapping(describe = "正餐修改购物车就餐人数", value = "/modifyDinnerNum", openPath = "K003006")
    @Ability(desc = "正餐修改购物车就餐人数", domain = BizDomainEnum.ORDER, businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> modifyDinnerNum(CartModifyDinnerNumRequest request);

    /**
     * 修改商品数量
     *
     * @param request
     */
    @RequestMapping(describe = "修改商品数量", value = "/modifyItemNum")
    @Ability(desc = "修改商品数量", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> modifyItemNum(ModifyItemNumRequest request);

    /**
     * 修改整单备注
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "修改整单备注", value = "/modifyOrderNote", openPath = "K003008")
    @Ability(desc = "修改整单备注", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> modifyOrderNote(ModifyOrderNotesRequest request);

    /**
     * 正快餐预付金修改
     * @param request
     * @return
     */
    @Permission(value = AuthResourceEnum.POS_JIEZHANG_F_YAJINXIUGAI)
    @RequestMapping( describe = "修改预付金金额", value = "/modifyPrepayment")
    @Ability(desc = "修改预付金金额", domain = BizDomainEnum.ORDER, businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> modifyPrepayment(ModifyPrepaymentRequest request);

    /**
     * 正餐开台
     * @param request
     * @return
     */
    @RequestMapping(describe = "正餐开台", value = "/openTable", openPath = "K003001")
    @Ability(desc = "正餐开台", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> openTable(CartDinnerOpenTableRequest request);

    /**
     * 查询订单的云端订单
     * @param queryCloudOrderNoRequest
     * @return
     */
    @RequestMapping( describe = "查询订单的云端订单", value="/queryCloudOrderNo")
    @Deprecated
    @Ability(desc = "查询订单的云端订单", domain = BizDomainEnum.ORDER, businessFormat = {
            BusinessFormatEnum.LIGHT_FAST_FOOD,BusinessFormatEnum.DINNER})
    CommonBizResult<String> queryCloudOrderNo(CartQueryCloudOrderNoRequest queryCloudOrderNoRequest);

    /**
     * 通过skuId移除未下单商品
     *
     * @param removeCartItemBySkuRequest
     * @return
     */
    @RequestMapping(describe = "通过skuId移除未下单商品", value = "/removeCartItemBySku")
    @Ability(desc = "通过skuId移除未下单商品", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCompleteInfo> removeCartItemBySku(RemoveCartItemBySkuRequest removeCartItemBySkuRequest);

    /**
     * 保存购物车操作日志
     * @param request
     * @return
     */
    @RequestMapping(describe = "保存购物车操作日志", value = "/saveOperateLog")
    @Ability(desc = "保存购物车操作日志", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartSaveOperateLogResponse> saveOperateLog(CartSaveOperateLogRequest request);

    /**
     * 设置单品打包
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "设置单品打包", value = "/setSinglePack")
    @Ability(desc = "设置单品打包", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> setSinglePack(SetSinglePackRequest request);

    /**
     * 设置整单打包
     *
     * @param request
     * @return
     */
    @RequestMapping(describe = "设置整单打包", value = "/setWholePack")
    @Ability(desc = "设置整单打包", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.LIGHT_FAST_FOOD)
    CommonBizResult<CartCompleteInfo> setWholePack(SetWholePackRequest request);

    /**
     * 拆分购物车商品
     *
     * @param splitItemRequest
     * @return
     */
    @RequestMapping(describe = "拆分购物车商品", value = "/splitItem")
    @Ability(desc = "修改购物车商品", domain = BizDomainEnum.ORDER,businessFormat ={BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> splitItem(SplitItemRequest splitItemRequest);

    /**
     * 计时服务费相关操作
     * @param request
     * @return
     */
    @RequestMapping(describe = "计时服务费相关操作", value = "/timeAttachFeeOperate")
    @Ability(desc = "计时服务费相关操作", domain = BizDomainEnum.ORDER,businessFormat =BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> timeAttachFeeOperate(TimeAttacheFeeOperateRequest request);
}
