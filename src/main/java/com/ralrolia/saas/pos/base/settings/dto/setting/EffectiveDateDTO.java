/*
 * Holds one flag for closing the store after a supplies warning. getDefault returns a new instance
 * with it set to false.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class EffectiveDateDTO {


    /** 耗材预警后关店开关 */
    private Boolean closeStoreAfterSuppliesWarn;

    public static EffectiveDateDTO getDefault() {
        EffectiveDateDTO defaultValue = new EffectiveDateDTO();
        defaultValue.setCloseStoreAfterSuppliesWarn(false);
        return defaultValue;
    }
}
