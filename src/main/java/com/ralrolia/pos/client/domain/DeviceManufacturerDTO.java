/*
 * Serializable record of a device maker, holding its id, code and name.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备厂商信息
 *
 */
@Data
public class DeviceManufacturerDTO implements Serializable {

    /**
     * A fixed value that keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    private String manufacturerId;
    private String manufacturerCode;
    private String manufacturerName;

}
