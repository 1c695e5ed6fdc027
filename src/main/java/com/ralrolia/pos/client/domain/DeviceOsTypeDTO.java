/*
 * Serializable code-and-name pair for an operating system type; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeviceOsTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 操作系统类型
     */
    private String deviceOsTypeCode;

    /**
     * 操作系统类型名称
     */
    private String deviceOsTypeName;
}
