/*
 * Plain data holder for a pay detail's fees, coupon details and root identifiers; @Data builds
 * accessors, equals, hashCode and toString from these fields only, leaving out those of
 * BaseRequest because callSuper is not set.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class PosPayDetailPromoRequest extends BaseRequest {
    private String orgId;
    private String payDetailId;
    private Long shopActualRecieve;
    private Long shopPromoFee;
    private Long platformPromoFee;
    private String unpaidBillStatus;
    private Long payFee;
    private Long serviceFee;
    private Long excessFee;
    /**
     * Free-form string key/value pairs, null until a caller sets them.
     */
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
    private String cloudPayDetailId;
    private String payMethod;
    private String rootPayDetailId;
    private String rootCloudPayDetailId;
    private List<PayCouponDetailDTO> payCouponDetailDTOs;
}
