/*
 * Lombok bean holding a numeric start and end bound together with a sequence key.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

import lombok.Data;

@Data
public class CloudOrderNoRange {
    private Long startNum;

    private Long endNum;

    private String sequenceKey;
}
