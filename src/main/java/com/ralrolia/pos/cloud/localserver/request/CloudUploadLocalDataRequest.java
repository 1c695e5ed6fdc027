/*
 * Serializable Lombok @Data request bean holding nothing but its serialVersionUID, and no other
 * state.
 */
package com.ralrolia.pos.cloud.localserver.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class CloudUploadLocalDataRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
