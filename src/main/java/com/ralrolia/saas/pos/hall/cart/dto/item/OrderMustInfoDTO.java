/*
 * Lombok @Data holder pairing a list of plans with a set of ids.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class OrderMustInfoDTO {

    private List<OrderMustPlanDTO> orderMustPlans;


    /**
     * Being a Set, it keeps each id only once.
     */
    private Set<String> triggeredCartItemIds;


}
