/*
 * Payment data carried inside a static-code notice: the shop, finish time, actual fee and order
 * number.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StaticPayInfoDTO {
    private Long shopId;
    private Long payFinishTime;
    private Long actualFee;
    private String orderNo;
}
