/*
 * Serializable Lombok data class without instance fields; all instances compare equal.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class KposBizConfigPageQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
