/*
 * Immutable pair of an untyped request and result, built with Lombok's builder.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class KitchenRecordingDTO {
    private final Object request;
    private final Object result;
}
