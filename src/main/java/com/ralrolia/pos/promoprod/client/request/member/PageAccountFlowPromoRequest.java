/*
 * Serializable Lombok @Data paging request with no fields, so instances carry only their type.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import lombok.Data;

import java.io.Serializable;

@Data
public class PageAccountFlowPromoRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
