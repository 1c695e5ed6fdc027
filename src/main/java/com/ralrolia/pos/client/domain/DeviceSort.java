/*
 * Pairs a device id with a sort value; Lombok generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceSort {

    private Long id;

    private Integer sort;

}
