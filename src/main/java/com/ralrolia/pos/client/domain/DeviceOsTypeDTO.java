package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeviceOsTypeDTO {

    /**
     * 操作系统类型
     */
    private String deviceOsTypeCode;

    /**
     * 操作系统类型名称
     */
    private String deviceOsTypeName;
}
