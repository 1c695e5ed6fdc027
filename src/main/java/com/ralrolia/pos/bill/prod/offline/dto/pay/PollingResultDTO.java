/*
 * Holds the result of polling a payment or refund: a status enum value next to payment and refund
 * detail objects.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PollingResultDTO {
    /**
     * @see com.ralrolia.pos.bill.prod.offline.dto.enums
     */
    private BaseEnum payOrRefundStatus;
    private PayDetailDTO payDetailDTO;
    private PayRefundDTO payRefundDTO;

}
