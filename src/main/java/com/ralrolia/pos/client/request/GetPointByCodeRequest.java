/*
 * Carries a shop ID and a product code as strings, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class GetPointByCodeRequest  extends BaseRequest {
    private String shopId;
    private String productCode;
}
