/*
 * Serializable Lombok @Data query request that declares no fields besides its serialVersionUID.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import lombok.Data;

import java.io.Serializable;

@Data
public class CardInstanceQueryRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
