/*
 * Marks an order upload event and adds nothing to BaseOrderEvent except its own serialVersionUID.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.event;

/**
 * OrderUploadEvent
 *
 */
public class OrderUploadEvent extends BaseOrderEvent {

    private static final long serialVersionUID = -2928287809726721736L;
}
