/*
 * Serializable Lombok @Data request bean with no fields, carrying only its type.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ShopCountRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
