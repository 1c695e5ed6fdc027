/*
 * Adds one Boolean flag to BaseBizSettingDTO's fields; Lombok generates accessors, and toString
 * includes the parent's output.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@ToString(callSuper = true)
@Data
public class TableCardDisplayAmountConfigDTO extends BaseBizSettingDTO{
    private Boolean TableCardDisplayAmountConfig;
}
