/*
 * Describes one hotkey entry: a key type, a code and description, and then the hotkey's name,
 * integer key codes, description and string form. All fields are nullable and can be set only
 * through setters. There is no constructor logic or validation.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * <h >快捷键配置</h >
 *
 */
public class KeymapDTO {

    private String keyType;

    private Integer code;

    private String desc;

    private String hotKeyName;

    /**
     * One hotkey can hold several integer codes, kept in the order given. The string in hotKey is
     * set separately and is never derived from this list, so the two can disagree.
     */
    private List<Integer> hotKeyCode;

    private String hotKeyDesc;

    private String hotKey;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public void setHotKeyCode(List<Integer> hotKeyCode) {
        this.hotKeyCode = hotKeyCode;
    }

    public void setHotKeyDesc(String hotKeyDesc) {
        this.hotKeyDesc = hotKeyDesc;
    }

    public void setHotKeyName(String hotKeyName) {
        this.hotKeyName = hotKeyName;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    @java.lang.Override
    public String toString() {
        // super.toString() here is Object's version, so the output starts with the class name and
        // an identity hash that differs between equal-looking instances.
        return "KeymapDTO(super=" + super.toString() + ", keyType=" + this.getKeyType() + ", code=" + this.getCode() + ", desc=" + this.getDesc() + ", hotKeyName=" + this.getHotKeyName() + ", hotKeyCode=" + this.getHotKeyCode() + ", hotKeyDesc=" + this.getHotKeyDesc() + ", hotKey=" + this.getHotKey() + ")";
    }

    public String getKeyType() {
        return this.keyType;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getHotKeyName() {
        return this.hotKeyName;
    }

    public List<Integer> getHotKeyCode() {
        return this.hotKeyCode;
    }

    public String getHotKeyDesc() {
        return this.hotKeyDesc;
    }

    public String getHotKey() {
        return this.hotKey;
    }
}
