/*
 * Holds the fast-food weighing switch; getDefault supplies an instance with weighing turned off.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 快餐称重开关设置
 *
 */
@ToString(callSuper = true)
@Getter
@Setter
public class FastWeighConfigDTO extends BaseBizSettingDTO {
    /**
     * 是否开启称重
     */
    private Boolean fastWeighFlag;


    /**
     * Builds a new object on each call, so callers may modify it freely.
     */
    public static FastWeighConfigDTO getDefault() {
        FastWeighConfigDTO fastWeighConfigDTO = new FastWeighConfigDTO();
        fastWeighConfigDTO.setFastWeighFlag(false);
        return fastWeighConfigDTO;
    }
}
