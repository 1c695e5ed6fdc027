/*
 * Serializable Lombok @Data query request with no fields, so instances carry only their type.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import lombok.Data;

import java.io.Serializable;

@Data
public class CardTemplateQueryRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
