/*
 * Adds a String shop id, not a Long, to BaseRequest, and Lombok supplies the accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class QueryKDS2InfoRequest extends BaseRequest {
    private String shopId;
}
