/*
 * Holds a single multi-mode setting as a free-form string. Nothing here restricts its values, and
 * toString prints it without an identity hash.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

/**
 * @Description: 多模式设置
 */
public class MultiModeDTO {

    private String multiMode;

    public void setMultiMode(String multiMode) {
        this.multiMode = multiMode;
    }

    @Override
    public String toString() {
        return "MultiModeDTO(" +
                "multiMode=" + this.getMultiMode() +
                ")";
    }

    public String getMultiMode() {
        return this.multiMode;
    }

}
