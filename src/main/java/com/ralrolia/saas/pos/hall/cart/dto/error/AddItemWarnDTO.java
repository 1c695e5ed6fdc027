/*
 * Holds four string lists; Lombok's @Data generates their accessors, equals, hashCode and
 * toString.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AddItemWarnDTO {
    private List<String> deleteNameList;

    private List<String> changePriceNameList;

    private List<String> remindPromoTypes;

    private List<String> notInSaleItems;

    /**
     * Only these two lists start empty; remindPromoTypes and notInSaleItems stay null until set.
     */
    public AddItemWarnDTO() {
        this.deleteNameList = new ArrayList<>();
        this.changePriceNameList = new ArrayList<>();
    }
}
