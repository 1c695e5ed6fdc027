/*
 * Wraps a single string naming the refund dish loss-report mode.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

@Data
public class RefundDishReportLossModeDTO {


    private String mode;
}
