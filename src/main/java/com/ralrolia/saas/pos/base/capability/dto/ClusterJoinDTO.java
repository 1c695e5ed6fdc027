/*
 * Bundles the two devices in a cluster join, the elected leader and the joining device, each as a
 * ClusterDeviceDTO. It has plain accessors and no validation, so either field may be null.
 */
package com.ralrolia.saas.pos.base.capability.dto;

public class ClusterJoinDTO {
    /**
     * 选举的组长
     */
    private ClusterDeviceDTO electDeviceDTO;

    /**
     * 加入的设备
     */
    private ClusterDeviceDTO joinDeviceDTO;

    public ClusterDeviceDTO getElectDeviceDTO() {
        return electDeviceDTO;
    }

    public void setElectDeviceDTO(ClusterDeviceDTO electDeviceDTO) {
        this.electDeviceDTO = electDeviceDTO;
    }

    public ClusterDeviceDTO getJoinDeviceDTO() {
        return joinDeviceDTO;
    }

    public void setJoinDeviceDTO(ClusterDeviceDTO joinDeviceDTO) {
        this.joinDeviceDTO = joinDeviceDTO;
    }
}
