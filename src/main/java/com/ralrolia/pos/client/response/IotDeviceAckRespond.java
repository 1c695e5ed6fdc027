/*
 * Pairs a shop and a device with their ack details; Lombok @Data generates all the accessors.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.AckInfoDTO;

import lombok.Data;

/**
 * IotDeviceAck服务响应
 */
@Data
public class IotDeviceAckRespond {

    private Long shopId;

    private String deviceId;

    private AckInfoDTO ackInfo;
}
