/*
 * Serializable Lombok data class without instance fields, so all instances compare equal.
 */
package com.ralrolia.saas.kposops.client.visual.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class KposOrderQueryRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
