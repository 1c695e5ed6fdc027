/*
 * Leaf of the capacity report: one user's id, name and fulfilled dish count as a BigDecimal.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@ToString(callSuper = true)
public class UserCapacityDTO {

    @Getter
    @Setter
    private String userId;

    @Getter
    @Setter
    private String userName;

    @Getter
    @Setter
    private BigDecimal fulfillDishCount;
}
