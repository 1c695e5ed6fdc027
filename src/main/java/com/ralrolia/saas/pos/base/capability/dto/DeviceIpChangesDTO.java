/*
 * Carries a batch of DeviceIpDTO changes with a version number and a forced-notification flag.
 * Lombok generates the getters.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

import java.util.List;

@Getter
@ToString(callSuper = true)
public class DeviceIpChangesDTO {
    /**
     * 是否是强制通知
     */
    private Boolean forceNotify;

    /**
     * A boxed Long, so it is null until a version is set.
     */
    private Long version;

    private List<DeviceIpDTO> changes;


    public void setChanges(List<DeviceIpDTO> changes) {
        this.changes = changes;
    }

    public void setForceNotify(Boolean forceNotify) {
        this.forceNotify = forceNotify;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
