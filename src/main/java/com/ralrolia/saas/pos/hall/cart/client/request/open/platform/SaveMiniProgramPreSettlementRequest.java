/*
 * Carries a mini program pre-settlement to be saved: order number and version, member info, fee
 * amounts, and lists of promotion details, attached fees and payment details.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.MemberInfoDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality ignores inherited CartBaseRequest fields, and toString lists every field declared here
 * but leaves out the inherited ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(of = {"cloudOrderNo", "settleOrderVersion", "promoSaveSource", "multiSettle", "memberInfo",
        "mantissaFee", "discountCalculateBaseFee", "orderPromoDetailList", "orderAttachFeeList", "payDetailDTOList"})
public class SaveMiniProgramPreSettlementRequest extends CartBaseRequest {

    private String cloudOrderNo;

    private String settleOrderVersion;

    private String promoSaveSource;

    private String multiSettle;

    private MemberInfoDTO memberInfo;

    // The amounts are boxed Longs and read as null when the caller omits them.
    private Long mantissaFee;

    private Long discountCalculateBaseFee;

    // Nothing here checks the lists for null or empty.
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    private List<PayDetailDTO> payDetailDTOList;

}
