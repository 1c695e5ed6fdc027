/*
 * Wraps a static-code payment notice with brand and shop ids, a message, an expiry time and the
 * payment data.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StaticCodePayNotifyDTO {
    private String brandId; 
    private Long shopId;
    private String msg; //SUCCESS
    private Long expireTimeMills;
    private StaticPayInfoDTO bizData;

}
