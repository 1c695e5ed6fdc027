/*
 * Lombok @Data holder of a name and three BigDecimal weights.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ShellingInfoDTO {

    /**
     * 皮重名称
     */

    private String tareName;

    /**
     * 毛重
     */
    private BigDecimal grossNum;

    /**
     * 皮重
     */
    private BigDecimal tareNum;

    /**
     * Unset weights stay null, since nothing defaults them to zero.
     */
    private BigDecimal tareWeigh;

}
