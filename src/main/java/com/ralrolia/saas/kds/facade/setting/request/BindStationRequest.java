/*
 * Names a station and the device to bind to it, plus an optional replace marker that turns the
 * bind into an unbind followed by a bind.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class BindStationRequest extends BaseRequest {

    /**
     * This is the station to bind; as a Long it stays null if never set.
     */
    private Long stationId;

    private String bindDeviceId;

    /**
     * 不为空时 则先解绑在绑定
     */
    private String replace;

    public void setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Prints all three fields after the BaseRequest text, so the device ID and the replace marker
     * show up in logs.
     */
    public String toString() {
        return "BindStationRequest(super=" + super.toString() + ", stationId=" + this.getStationId() + ", bindDeviceId=" + this.getBindDeviceId() + ", replace=" + this.getReplace() + ")";
    }

    public Long getStationId() {
        return this.stationId;
    }

    public String getBindDeviceId() {
        return this.bindDeviceId;
    }

    public String getReplace() {
        return this.replace;
    }
}
