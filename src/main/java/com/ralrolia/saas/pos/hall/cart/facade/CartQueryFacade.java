/*
 * Declares the cart read-only query contract: the cart itself, its state, assets and timing, held
 * orders, surcharges, weighing barcodes, member prices and assets, promotion-linked items and
 * vouchers. Each of the fourteen methods takes one request object and returns its data wrapped in
 * CommonBizResult. The methods split evenly between the ORDER and DISCOUNT domains, seven each.
 * Three of them, queryAttachFeeDetail, queryCartTimeStat and queryItemMemberPrice, are tagged
 * DINNER only. The rest also cover LIGHT_FAST_FOOD.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.crm.discount.pos.exposure.client.response.ItemMemberPriceQueryDTO;
import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderPromonDetailsDTO;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryItemMemberPriceRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AnalyzeWeighBarcodeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartStateQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.attach.CartTimeStatsResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.AnalyzeWeighBarcodeResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartAssertsInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartStateInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberAssetsResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.VoucherOfflineInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.attache.QueryCartTimeStatsRequest;
import com.ralrolia.saas.pos.hall.cart.dto.cart.HangCartDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.BaseAttachFeeDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckSelfWeighPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CustomChargeGuidanceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryPromoCartItemsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryVoucherListRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryMemberAssetsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.QueryAttacheFeeDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.QuerySurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckSelfWeighPromoResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CustomChargeGuidanceResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.attach.AttacheFeeDetailResponse;

import java.util.List;

/**
 * The interface-level mapping lists /cart and /cart/query. Each method below adds its own value
 * path.
 */
@RestController(
        module = "CART_MODULE"
)
@RequestMapping({"/cart", "/cart/query"})
public interface CartQueryFacade {
    // Parses a weighing barcode for both business formats and is filed under the ORDER domain, not
    // DISCOUNT.
    @RequestMapping(describe = "解析称重条码", value = "/analyzeWeighBarcode")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "解析称重条码",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<AnalyzeWeighBarcodeResponse> analyzeWeighBarcode(AnalyzeWeighBarcodeRequest request);

    // Validates the store promotion configuration for self-service weighing checkout. For that
    // reason it sits in the DISCOUNT domain, unlike the barcode parsing above.
    @RequestMapping(describe = "自助称重收银校验门店营销配置", value = "/checkSelfWeighPromo")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "自助称重收银校验门店营销配置",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<CheckSelfWeighPromoResponse> checkSelfWeighPromo(CheckSelfWeighPromoRequest request);

    // Covers the timed service fee detail, per its describe and desc texts, and is limited to
    // DINNER. The describe and desc strings differ slightly in wording.
    @RequestMapping(describe = "查询计时服务费详情", value = "/attachFeeDetail")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "查询计时服务费费用详情",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<AttacheFeeDetailResponse> queryAttachFeeDetail(QueryAttacheFeeDetailRequest request);

    // Returns the basic surcharge list as a List of BaseAttachFeeDTO. Its request type is named
    // for surcharges while the method and path are named for attach fees.
    @RequestMapping(describe = "查询基础附加费列表", value = "/queryAttachFeeList")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询基础附加费列表",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<List<BaseAttachFeeDTO>> queryAttachFeeList(QuerySurchargeRequest request);

    // Returns the complete cart. It is the only method in this interface that carries an openPath
    // besides its value path.
    @RequestMapping(describe = "查询购物车", value = "/queryCart", openPath = "K003004")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询购物车",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<CartCompleteInfo> queryCart(CartQueryRequest request);

    // The describe text here is identical to the one on queryCartStateInfo. Only desc mentions
    // assets, so tell the two apart by value path and desc.
    @RequestMapping(describe = "查询购物车状态信息", value = "/queryCartAssertsInfo")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询购物车资产状态信息",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<CartAssertsInfo> queryCartAssertsInfo(CartBaseRequest request);


    // Takes its own CartStateQueryRequest, whereas the asset-state query above takes the shared
    // CartBaseRequest.
    @RequestMapping(describe = "查询购物车状态信息", value = "/queryCartStateInfo")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询购物车状态信息",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<CartStateInfo> queryCartStateInfo(CartStateQueryRequest request);

    // Here the request type is imported from a response package and the response type from a
    // request package. Look in those packages when changing either type.
    @RequestMapping(describe = "查询订单时长统计信息", value = "/cartTimeStats")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "查询订单时长统计信息",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<CartTimeStatsResponse> queryCartTimeStat(QueryCartTimeStatsRequest request);

    // Fetches the guidance text shown to customers about stored-value top-up.
    @RequestMapping(describe = "查询顾客储值引导文案", value = "/queryCustomChargeGuidance")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询顾客储值引导文案",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<CustomChargeGuidanceResponse> queryCustomChargeGuidance(CustomChargeGuidanceRequest request);

    // Lists held carts as HangCartDTO entries, using only the shared CartBaseRequest as input.
    @RequestMapping(describe = "挂单列表查询", value = "/queryHangCart")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "挂单列表查询",
            domain = BizDomainEnum.ORDER
    )
    CommonBizResult<List<HangCartDTO>> queryHangCart(CartBaseRequest request);

    // Both describe and desc are just the word for "query". Its return type comes from the CRM
    // discount client package, not from the cart client packages.
    @RequestMapping(describe = "查询", value = "/queryItemMemberPrice")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER},
            desc = "查询",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<ItemMemberPriceQueryDTO> queryItemMemberPrice(QueryItemMemberPriceRequest request);

    // An aggregated lookup of member assets, returned as one QueryMemberAssetsResponse.
    @RequestMapping(describe = "查询会员资产聚合接口", value = "/queryMemberAssets")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询会员资产聚合接口",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<QueryMemberAssetsResponse> queryMemberAssets(QueryMemberAssetsRequest request);

    // Returns promotion detail entries typed by the order SDK's PosOrderPromonDetailsDTO, which
    // tie cart promotions to the cart items they cover.
    @RequestMapping(describe = "查询购物车活动关联的购物车商品", value = "/queryPromoCartItems")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询购物车活动关联的购物车商品",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<List<PosOrderPromonDetailsDTO>> queryPromoCartItems(QueryPromoCartItemsRequest request);

    // Despite the list in its name, this returns a single VoucherOfflineInfo object, not a List.
    @RequestMapping(describe = "查询优惠券列表", value = "/queryVoucherList")
    @Ability(
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD},
            desc = "查询优惠券列表",
            domain = BizDomainEnum.DISCOUNT
    )
    CommonBizResult<VoucherOfflineInfo> queryVoucherList(QueryVoucherListRequest request);
}
