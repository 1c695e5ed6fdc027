/*
 * Holds two ClusterDeviceDTO references, an elected device and a master device, with plain
 * accessors. Unlike ClusterJoinDTO, it names a master instead of a joining device.
 */
package com.ralrolia.saas.pos.base.capability.dto;

public class ClusterJoinedDTO {
    private ClusterDeviceDTO electDeviceDTO;

    private ClusterDeviceDTO masterDeviceDTO;

    public ClusterDeviceDTO getElectDeviceDTO() {
        return electDeviceDTO;
    }

    public void setElectDeviceDTO(ClusterDeviceDTO electDeviceDTO) {
        this.electDeviceDTO = electDeviceDTO;
    }

    public ClusterDeviceDTO getMasterDeviceDTO() {
        return masterDeviceDTO;
    }

    public void setMasterDeviceDTO(ClusterDeviceDTO masterDeviceDTO) {
        this.masterDeviceDTO = masterDeviceDTO;
    }
}
