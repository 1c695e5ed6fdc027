/*
 * Lombok generates accessors and toString for a single list of kitchen order ids.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DataGuardDTO {
    private List<String> kitchenOrderIds;
}
