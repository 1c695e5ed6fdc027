/*
 * Lombok data pair of an attache fee id and name, built only through the two-argument constructor.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import lombok.Data;

@Data
public class AttacheFeeSimpleDTO {
    private String attacheFeeId;
    private String attacheFeeName;

    /**
     * An explicit constructor stops Lombok from generating a no-argument one, so both values must
     * be supplied.
     */
    public AttacheFeeSimpleDTO(String attacheFeeId, String attacheFeeName) {
        this.attacheFeeId = attacheFeeId;
        this.attacheFeeName = attacheFeeName;
    }
}
