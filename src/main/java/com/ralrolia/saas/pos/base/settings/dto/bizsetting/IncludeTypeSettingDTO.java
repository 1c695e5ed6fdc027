/*
 * Adds type, subtype and third-level type strings to the common setting, with Lombok accessors and
 * a toString that includes superclass fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class IncludeTypeSettingDTO extends CommonSettingDTO {
    /**
     * 大类
     */
    private String type;
    /**
     * 子类
     */
    private String subType;
    /**
     * 小类
     */
    private String thirdType;
}
