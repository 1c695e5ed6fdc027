/*
 * Serializable request class with no fields; Lombok @Data adds equals, hashCode, toString.
 */
package com.ralrolia.crm.discount.pos.exposure.client.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class MemberCardInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
