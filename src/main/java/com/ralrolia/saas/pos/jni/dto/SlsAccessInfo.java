/*
 * Holds the ak and aks values that AlscPosDeviceLibraryFacade parses from the result of the native
 * SLS access query.
 */
package com.ralrolia.saas.pos.jni.dto;

public class SlsAccessInfo {

    private String ak;
    private String aks;

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setAks(String aks) {
        this.aks = aks;
    }

    /**
     * Prints aks only as a fixed mask when it is set, or as null when it is not, so its value is
     * not part of the text.
     */
    @Override
    public String toString() {
        return "SlsAccessInfo(super=" + super.toString() + ", ak=" + this.getAk() + ", aks=" + (this.getAks() == null ? null : "****") + ")";
    }

    public String getAk() {
        return this.ak;
    }

    public String getAks() {
        return this.aks;
    }

    public SlsAccessInfo() {
    }
}
