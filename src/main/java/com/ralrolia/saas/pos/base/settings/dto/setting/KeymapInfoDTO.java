/*
 * Wraps a list of KeymapDTO entries as one setting value. The list is stored and returned by
 * reference, and toString prints each entry through its own toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * <h >快捷键配置</h >
 *
 */
public class KeymapInfoDTO {

    private List<KeymapDTO> keymapValue;

    public void setKeymapValue(List<KeymapDTO> keymapValue) {
        this.keymapValue = keymapValue;
    }

    @Override
    public String toString() {
        return "KeymapInfoDTO(super=" + super.toString() + ", keymapValue=" + this.getKeymapValue() + ")";
    }

    public List<KeymapDTO> getKeymapValue() {
        return this.keymapValue;
    }
}
