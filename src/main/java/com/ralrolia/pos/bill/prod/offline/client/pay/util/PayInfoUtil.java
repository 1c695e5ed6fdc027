/*
 * Reads coupon details from a pay detail whose relation type is COUPON_GOODS by parsing the
 * relation's bizValue JSON into a CouponRelationDTO. The refund and pay lookups share the same
 * guard and parse and differ only in the list they read. The verify-id filter builds on the pay
 * lookup.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.util;

import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PayDetailRelationTypeEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponRelationDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PayInfoUtil {

    /**
     * Returns an empty list when the detail is null, has no relation, or its relation type is not
     * COUPON_GOODS. It also returns an empty list when bizValue parses to null or has no refund
     * coupon details.
     */
    public static List<PayCouponDetailDTO> findCouponDetailByRefund(PayDetailDTO payDetailDTO) {
        if(payDetailDTO == null || payDetailDTO.getPayDetailRelation() == null
                || StringUtil.notEquals(PayDetailRelationTypeEnum.COUPON_GOODS.getCode(),payDetailDTO.getPayDetailRelation().getRelationType())){
            return new ArrayList<>();
        }

        CouponRelationDTO couponRelationDTO = JsonUtil.jsonToObject(payDetailDTO.getPayDetailRelation().getBizValue(), CouponRelationDTO.class);

        if(couponRelationDTO == null || CollectionUtil.isEmpty(couponRelationDTO.getRefundCouponDetailDTOS())){
            return  new ArrayList<>();
        }

        // The list is returned straight from the parsed object, not copied.
        return couponRelationDTO.getRefundCouponDetailDTOS();
    }

    /**
     * Same guards and parse as findCouponDetailByRefund, but reads the pay coupon list, so a
     * COUPON_GOODS detail whose bizValue holds only refund coupons yields an empty list here.
     */
    public static List<PayCouponDetailDTO> findCouponDetailByPay(PayDetailDTO payDetailDTO) {
        if(payDetailDTO == null || payDetailDTO.getPayDetailRelation() == null
                || StringUtil.notEquals(PayDetailRelationTypeEnum.COUPON_GOODS.getCode(),payDetailDTO.getPayDetailRelation().getRelationType())){
            return new ArrayList<>();
        }

        CouponRelationDTO couponRelationDTO = JsonUtil.jsonToObject(payDetailDTO.getPayDetailRelation().getBizValue(), CouponRelationDTO.class);

        if(couponRelationDTO == null || CollectionUtil.isEmpty(couponRelationDTO.getPayCouponDetailDTOS())){
            return  new ArrayList<>();
        }

        return couponRelationDTO.getPayCouponDetailDTOS();
    }

    /**
     * Keeps the pay coupons whose saasVerifyId is in the given list, in pay-list order; with
     * coupons A, B, C and ids [C, A], the result is [A, C].
     */
    public static List<PayCouponDetailDTO> findCouponDetailBySaasVerifyId(PayDetailDTO payDetailDTO, List<String> saasVerifyIdList) {
        List<PayCouponDetailDTO> payCouponDetailDTOS = findCouponDetailByPay(payDetailDTO);

        // Unlike the other lookups, this returns null, not an empty list, when there are no pay
        // coupons or no ids; non-empty inputs with no match give an empty list.
        if(CollectionUtil.isEmpty(payCouponDetailDTOS) || CollectionUtil.isEmpty(saasVerifyIdList)){
            return null;
        }

        List<PayCouponDetailDTO> result = new ArrayList<>();

        for(PayCouponDetailDTO payCouponDetailDTO : payCouponDetailDTOS){
            if(saasVerifyIdList.contains(payCouponDetailDTO.getSaasVerifyId())){
                result.add(payCouponDetailDTO);
            }
        }

        return result;
    }
}
