/*
 * Holds a count for one business type and date string, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class SignShopTypeDTO {

    private String bizType;
    private Long bizCount;
    private String bizDate;


}
