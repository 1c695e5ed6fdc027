/*
 * Serializable Lombok @Data DTO with no fields, carrying only its type.
 */
package com.ralrolia.pos.promoprod.client.response.promotion;

import lombok.Data;

import java.io.Serializable;

@Data
public class PromotionShowDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
