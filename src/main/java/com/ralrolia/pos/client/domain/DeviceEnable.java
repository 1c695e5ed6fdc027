/*
 * Pairs a Long id with an Integer enable flag; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceEnable {
    private Long id;
    private Integer enableFlag;
}
