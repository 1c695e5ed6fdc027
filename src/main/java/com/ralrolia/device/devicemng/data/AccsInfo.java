/*
 * Mutable holder for a single uttid string, with a getter and a setter.
 */
package com.ralrolia.device.devicemng.data;

public class AccsInfo {
    private String uttid;

    public String getUttid() {
        return uttid;
    }

    public void setUttid(String uttid) {
        this.uttid = uttid;
    }
}
