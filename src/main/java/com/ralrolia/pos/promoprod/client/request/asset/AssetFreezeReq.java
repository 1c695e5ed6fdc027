/*
 * Serializable Lombok @Data request bean with no fields, carrying only its type.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import lombok.Data;

import java.io.Serializable;

@Data
public class AssetFreezeReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
