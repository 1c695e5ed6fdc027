/*
 * Pairs a device id with a ChangeMasterEnum change type. Lombok supplies the setters and the
 * toString.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.base.enums.ChangeMasterEnum;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
public class ChangeMasterModel {
    private String deviceId;
    private ChangeMasterEnum changeType;

    public String getDeviceId() {
        return deviceId;
    }

    public ChangeMasterEnum getChangeType() {
        return changeType;
    }
}
