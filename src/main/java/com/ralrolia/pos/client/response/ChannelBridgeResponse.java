/*
 * Response type that declares no fields, so it carries no data.
 */
package com.ralrolia.pos.client.response;

import lombok.ToString;

@ToString(callSuper = true)
public class ChannelBridgeResponse {
}
