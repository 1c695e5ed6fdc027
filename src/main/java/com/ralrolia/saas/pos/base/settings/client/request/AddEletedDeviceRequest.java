/*
 * Wraps a single device DTO in a request that takes its common fields from the shared base
 * request.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.EletedDeviceDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class AddEletedDeviceRequest extends BaseRequest {

    /**
     * Stays null until the setter runs, and nothing here checks it before use.
     */
    private EletedDeviceDTO eletedDevice;


    public EletedDeviceDTO getEletedDevice() {
        return eletedDevice;
    }

    public void setEletedDevice(EletedDeviceDTO eletedDevice) {
        this.eletedDevice = eletedDevice;
    }
}
