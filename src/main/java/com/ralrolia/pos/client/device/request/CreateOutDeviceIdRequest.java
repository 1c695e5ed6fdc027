/*
 * Serializable Lombok data class with no fields beyond serialVersionUID.
 */
package com.ralrolia.pos.client.device.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class CreateOutDeviceIdRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
