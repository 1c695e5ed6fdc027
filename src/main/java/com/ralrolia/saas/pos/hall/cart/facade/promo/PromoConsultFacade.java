/*
 * Declares the cart module's promotion lookups under the /promo/accept path. Each method takes one
 * request object and returns its payload wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.facade.promo;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PromoExclusionCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryItemsByPromotionIdReq;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromoExclusionCheckRes;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromotionRelatedItems;

/**
 * Registered under the CART_MODULE module. Both methods below are tagged with the DISCOUNT domain
 * and the DINNER and LIGHT_FAST_FOOD business formats.
 */
@RestController(module = "CART_MODULE")
@RequestMapping("/promo/accept")
public interface PromoConsultFacade {

    /**
     * Checks whether a promotion applied by hand conflicts with other promotions. The describe and
     * desc texts both name a mutual-exclusion check for manually used discounts.
     */
    @RequestMapping(value = "/promoExclusionCheck", describe = "手动使用优惠进行优惠互斥校验")
    @Ability(
        domain = BizDomainEnum.DISCOUNT,
        desc = "手动使用优惠进行优惠互斥校验",
        businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}
    )
    CommonBizResult<PromoExclusionCheckRes> promoExclusionCheck(PromoExclusionCheckRequest request);

    /**
     * Looks up the gift items linked to a promotion id and returns them as one
     * PromotionRelatedItems.
     */
    @RequestMapping(value = "/queryItemsByPromotionId", describe = "根据活动id查询关联赠品信息")
    @Ability(
            domain = BizDomainEnum.DISCOUNT,
            desc = "根据活动id查询关联赠品信息",
            businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}
    )
    CommonBizResult<PromotionRelatedItems> queryItemsByPromotionId(QueryItemsByPromotionIdReq req);


}
