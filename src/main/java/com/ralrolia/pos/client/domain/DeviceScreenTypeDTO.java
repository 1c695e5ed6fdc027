/*
 * Lombok @Data generates accessors, equals, hashCode and toString for this serializable
 * screen-type option; since isDefault is a Boolean wrapper, its accessors are getIsDefault and
 * setIsDefault.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * @Description 机器类型属性值
 **/
@Data
@ToString
public class DeviceScreenTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 是否默认属性值
     */
    private Boolean isDefault;

    /**
     * 设备大类
     */
    private Integer deviceTypeNumber;

    /**
     * 属性值
     */
    private String screenTypeCode;

    /**
     * 属性值名称
     */
    private String screenTypeName;
}
