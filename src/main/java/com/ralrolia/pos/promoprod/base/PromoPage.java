/*
 * Generic Serializable Lombok @Data bean declaring type parameter T and no fields.
 */
package com.ralrolia.pos.promoprod.base;

import lombok.Data;

import java.io.Serializable;

@Data
public class PromoPage<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
