/*
 * Serializable Lombok data class without instance fields; all instances compare equal.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class KposShopOpsRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
