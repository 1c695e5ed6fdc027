/*
 * Returns a single unique message id; Lombok generates its accessors and toString.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DetectionIpSyncRespond {

    /**
     * 唯一id
     */
    private String messageId;

}
