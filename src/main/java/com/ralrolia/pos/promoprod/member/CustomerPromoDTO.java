/*
 * Serializable Lombok @Data DTO holding nothing but its serialVersionUID.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.Data;

import java.io.Serializable;

@Data
public class CustomerPromoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
