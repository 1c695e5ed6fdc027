/*
 * Carries the single commercialId that a device search is keyed on.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class SearchDeviceRequest {

    private String commercialId;

}
