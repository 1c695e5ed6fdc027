/*
 * Pairs two SupplementDTO values; both stay null until set, since neither has a default.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class DailySettlementSupplementDTO {
    // 手工充值
    private SupplementDTO manualCharge;

    // 手工扣减
    private SupplementDTO manualDeduct;
}
