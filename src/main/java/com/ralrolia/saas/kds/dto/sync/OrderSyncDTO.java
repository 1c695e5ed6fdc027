/*
 * Holds one order's id, a numeric version and a string content payload for syncing.
 */
package com.ralrolia.saas.kds.dto.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderSyncDTO {

    private String orderId;

    private Long kdsOrderVersion;

    private String content;

}
