/*
 * Wraps a single take-meal type string with Lombok getters and setters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TakeMealModeDTO {
    /**
     * 取餐方式类型
     */
    private String takeMealType;
}
