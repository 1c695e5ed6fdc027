/*
 * Wraps the flag that says whether a device supports message ack.
 */
package com.ralrolia.saas.pos.component.message.integration;

@lombok.Getter
@lombok.Setter
@lombok.ToString(callSuper = true)
public class AckInfo {
    private Boolean msgAck;
}
