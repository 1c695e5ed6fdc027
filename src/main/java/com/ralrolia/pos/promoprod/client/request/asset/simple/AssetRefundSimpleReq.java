/*
 * Serializable Lombok @Data request bean with no fields, so instances carry only their type.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple;

import lombok.Data;

import java.io.Serializable;

@Data
public class AssetRefundSimpleReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
