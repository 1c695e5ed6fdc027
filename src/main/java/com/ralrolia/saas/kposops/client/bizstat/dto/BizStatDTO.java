/*
 * Adds an optSource value and its description to the base metric values.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BizStatDTO extends BizStatBaseDTO {

    private String optSource;

    private String optSourceDesc;

}
