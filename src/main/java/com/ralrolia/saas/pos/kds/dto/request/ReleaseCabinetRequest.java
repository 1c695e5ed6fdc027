/*
 * Request that names a cabinet device by id and lists CabinetDto entries.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;

import java.util.List;

public class ReleaseCabinetRequest extends BaseRequest {
    private String cabinetDeviceId;
    /**
     * This list is set independently of cabinetDeviceId, so nothing in this class ties the listed
     * cabinets to that device.
     */
    private List<CabinetDto> cabinets;

    public String getCabinetDeviceId() {
        return cabinetDeviceId;
    }

    public void setCabinetDeviceId(String cabinetDeviceId) {
        this.cabinetDeviceId = cabinetDeviceId;
    }


    public List<CabinetDto> getCabinets() {
        return cabinets;
    }

    public void setCabinets(List<CabinetDto> cabinets) {
        this.cabinets = cabinets;
    }
}
