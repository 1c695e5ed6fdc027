/*
 * Serializable Lombok @Data query request holding nothing but its serialVersionUID, and no state.
 */
package com.ralrolia.pos.promoprod.client.request.daily;

import lombok.Data;

import java.io.Serializable;

@Data
public class MemberDetailListQueryRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
