/*
 * Serializable holder of a device model's usage and extra info; Lombok generates accessors, equals
 * and hashCode.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceUsageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String deviceModelId;
    private String deviceUsage;
    private String extInfo;

    @Override
    public String toString(){
        // Replaces Lombok's toString; id is omitted, though the printed hash includes it.
        return this.getClass().getSimpleName() + " [Hash = " + hashCode() +
                ", deviceModelId=" + deviceModelId +
                ", deviceUsage=" + deviceUsage +
                ", extInfo=" + extInfo +
                "]";
    }
}
