/*
 * Serializable Lombok @Data DTO that declares no fields besides its serialVersionUID.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

import java.io.Serializable;

@Data
public class PosMemberOrderDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
