/*
 * Mutable holder for the action, property and level that SlsLogger copies into each entry; any
 * field left unset stays null and fastjson omits it.
 */
package com.ralrolia.saas.pos.log.api.model;

/**
 * 这部分的log主要是打关键信息
 */
public class SlsLog {
    private String bizAction;
    private String bizProperty;
    /**
     * Free text copied as is; SlsLogger writes every entry at INFO whatever this holds.
     */
    private String level;

    public String getBizAction() {
        return bizAction;
    }

    public void setBizAction(String bizAction) {
        this.bizAction = bizAction;
    }

    public String getBizProperty() {
        return bizProperty;
    }

    public void setBizProperty(String bizProperty) {
        this.bizProperty = bizProperty;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}
