/*
 * Serializable Lombok data class declaring nothing beyond its serialVersionUID.
 */
package com.ralrolia.saas.pos.common.emulate.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OssUploadInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
