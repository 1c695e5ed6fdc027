/*
 * Pairs a deposit calculation mode code with its value. Per the field notes, the mode decides
 * whether calcValue is multiplied by head count or used as a fixed amount.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class DepositCalcDTO {
    /*** 计算模式 BY_PERSON计算模式，计算方式为（人数*calcValue）；BY_FIXED计算模式，计算方式为固定计算calcValue ***/
    private String calcMode;
    /*** calcMode不同，存储的值也不同，calcMode为BY_FIXED时，calcValue为计算的固定值；calcMode为BY_PERSON时，calcValue存储的是预付金额 ***/
    private BigDecimal calcValue;
}
