/*
 * Acknowledges one LAN message by its id; success is a primitive boolean, so a receipt that was
 * never set reads false.
 */
package com.ralrolia.saas.kds.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class LanMessageReceiptDTO {

    @Getter
    @Setter
    private String messageId;

    @Getter
    @Setter
    private boolean success;
}
