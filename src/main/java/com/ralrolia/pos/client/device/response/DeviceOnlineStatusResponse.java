/*
 * Serializable Lombok data class with no fields beyond serialVersionUID.
 */
package com.ralrolia.pos.client.device.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceOnlineStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
