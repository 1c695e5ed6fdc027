/*
 * Lombok data bean holding a promotion label's short name, name and type.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoLabelDTO {
    private String shortName;
    private String name;
    private String type;
}
