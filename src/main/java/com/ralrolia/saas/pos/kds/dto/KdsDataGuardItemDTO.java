/*
 * Lombok-generated bean extending BaseDto with order identifiers, a version string and a string
 * payload; its toString includes BaseDto's output.
 */
package com.ralrolia.saas.pos.kds.dto;

import com.ralrolia.saas.business.model.common.BaseDto;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsDataGuardItemDTO extends BaseDto {
    private String kitchenOrderId;

    private String orderId;

    private String orderNo;

    private String version;

    private String data;
}
