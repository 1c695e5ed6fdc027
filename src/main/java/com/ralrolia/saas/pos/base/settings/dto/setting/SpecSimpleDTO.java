/*
 * Spec record of id, name and alias name, with Lombok getters, setters and toString, and no
 * validation.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SpecSimpleDTO {

    /**
     * 规格ID
     */
    private String specId;
    /**
     * 规格名称
     */
    private String name;
    /**
     * 规格别名
     */
    private String aliasName;
}
