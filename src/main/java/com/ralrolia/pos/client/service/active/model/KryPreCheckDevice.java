/*
 * Serializable Lombok @Data model bean that declares no fields besides its serialVersionUID.
 */
package com.ralrolia.pos.client.service.active.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class KryPreCheckDevice implements Serializable {

    private static final long serialVersionUID = 1L;
}
