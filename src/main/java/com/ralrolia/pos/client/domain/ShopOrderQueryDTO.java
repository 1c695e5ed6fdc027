/*
 * Serializable Lombok @Data bean holding nothing but its serialVersionUID.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class ShopOrderQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
