/*
 * Serializable bean describing a client device and its version-check options, with a plain getter
 * and setter for each field.
 */
package com.ralrolia.saas.pos.common.model;

import java.io.Serializable;

/**
 * client version info model
 */
public class ClientVersionInfo implements Serializable {
    private String clientDeviceId;
    private String clientDeviceType;
    /**
     * Stored as a String rather than a boolean, so callers must decide how to interpret its text.
     */
    private String skipMultipleVersionCheck;
    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean hasDamagedAbility;
    private String clientUseLsVersion;

    public String getClientDeviceId() {
        return clientDeviceId;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }

    public String getSkipMultipleVersionCheck() {
        return skipMultipleVersionCheck;
    }

    public void setSkipMultipleVersionCheck(String skipMultipleVersionCheck) {
        this.skipMultipleVersionCheck = skipMultipleVersionCheck;
    }

    /**
     * The getter is named isHasDamagedAbility to follow the boolean bean convention, so frameworks
     * see the property as hasDamagedAbility.
     */
    public boolean isHasDamagedAbility() {
        return hasDamagedAbility;
    }

    public void setHasDamagedAbility(boolean hasDamagedAbility) {
        this.hasDamagedAbility = hasDamagedAbility;
    }

    public String getClientUseLsVersion() {
        return clientUseLsVersion;
    }

    public void setClientUseLsVersion(String clientUseLsVersion) {
        this.clientUseLsVersion = clientUseLsVersion;
    }

    public String getClientDeviceType() {
        return clientDeviceType;
    }

    public void setClientDeviceType(String clientDeviceType) {
        this.clientDeviceType = clientDeviceType;
    }
}
