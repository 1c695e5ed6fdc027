/*
 * Declares the cart's promotion consulting calls. One call consults promotions for a POS request,
 * and two run exclusion checks, one for promotions and one for payments; each call wraps its
 * response in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PosPromoConsultRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.PromoExclusionCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PosPromoConsultRes;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.PromoExclusionCheckRes;

public interface PromoConsultClient {

    CommonBizResult<PosPromoConsultRes> promoConsult(PosPromoConsultRequest req);

    CommonBizResult<PromoExclusionCheckRes> promoExclusionCheck(PromoExclusionCheckRequest req);

    /**
     * Takes the same request type and returns the same result type as promoExclusionCheck, so one
     * built request can feed both checks.
     */
    CommonBizResult<PromoExclusionCheckRes> paymentExclusionCheck(PromoExclusionCheckRequest req);

}
