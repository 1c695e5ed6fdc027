/*
 * Groups the chargeValue, remainValue and remainAvailableValue breakdowns with a pay mode name and
 * a consumed flag.
 */
package com.ralrolia.pos.promoprod.order;

import lombok.Data;

@Data
public class OrderRemainDto {
    private AmountDetailDto chargeValue;
    private AmountDetailDto remainValue;
    private AmountDetailDto remainAvailableValue;
    private String payModeName;
    //是否有消耗
    private Boolean hasConsumed;
}
