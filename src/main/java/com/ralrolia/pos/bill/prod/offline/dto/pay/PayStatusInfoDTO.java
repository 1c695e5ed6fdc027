/*
 * Groups a pay detail's id, the operation type, final status, pay mode, actual fee, trade number
 * and source. Instances come from the Lombok builder or the package-private all-args constructor,
 * and equals and hashCode compare all of these fields.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString(callSuper = true)
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PayStatusInfoDTO {
    /**
     * payDetailId
     */
    private String detailId;
    /**
     * PayOrRefundParamEnum
     */
    private String operateType;
    /**
     * 支付最终状态
     */
    private String status;

    private String payModeId;

    private String payModeName;
    /**
     * 分单后的实际支付金额
     */
    private Long actualFee;

    private String outTradeNo;

    private String paySource;
}
