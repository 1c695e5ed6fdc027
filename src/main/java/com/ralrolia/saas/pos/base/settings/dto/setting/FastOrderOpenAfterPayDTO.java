/*
 * Holds one boxed flag, and getDefault returns a new instance with it set to false.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class FastOrderOpenAfterPayDTO {

    private Boolean fastOrderOpenAfterPay;

    public static FastOrderOpenAfterPayDTO getDefault() {
        FastOrderOpenAfterPayDTO defaultValue = new FastOrderOpenAfterPayDTO();
        defaultValue.setFastOrderOpenAfterPay(false);
        return defaultValue;
    }
}
