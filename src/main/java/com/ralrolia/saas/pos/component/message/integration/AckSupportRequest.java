/*
 * Reports a device's ack capability, identifying the shop and device with an attached AckInfo.
 */
package com.ralrolia.saas.pos.component.message.integration;

@lombok.Getter
@lombok.Setter
@lombok.ToString(callSuper = true)
public class AckSupportRequest {

    private String shopId;

    private String deviceId;

    private AckInfo ackInfo;
}
