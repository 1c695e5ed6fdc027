/*
 * Serializable Lombok data class with no fields besides serialVersionUID.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExecuteSqlRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
