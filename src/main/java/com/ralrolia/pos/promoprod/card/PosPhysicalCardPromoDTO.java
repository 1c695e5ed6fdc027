/*
 * Serializable Lombok @Data DTO holding nothing but its serialVersionUID.
 */
package com.ralrolia.pos.promoprod.card;

import lombok.Data;

import java.io.Serializable;

@Data
public class PosPhysicalCardPromoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
