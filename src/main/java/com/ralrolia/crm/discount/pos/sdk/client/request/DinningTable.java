/*
 * Serializable class without fields; Lombok @Data supplies equals, hashCode, toString.
 */
package com.ralrolia.crm.discount.pos.sdk.client.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class DinningTable implements Serializable {

    private static final long serialVersionUID = 1L;
}
