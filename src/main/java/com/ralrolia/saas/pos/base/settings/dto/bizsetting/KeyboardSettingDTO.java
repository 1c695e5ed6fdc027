/*
 * Carries one soft-keyboard flag on top of the shared setting fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class KeyboardSettingDTO extends BaseBizSettingDTO {

    private Boolean expandSoftKeyboard;

    public static KeyboardSettingDTO getDefault() {
        KeyboardSettingDTO res = new KeyboardSettingDTO();
        // The default is expanded, and getDefault sets only this field.
        res.setExpandSoftKeyboard(Boolean.TRUE);
        return res;
    }
}
