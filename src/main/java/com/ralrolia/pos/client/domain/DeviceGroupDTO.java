/*
 * Serializable device group record with no logic; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 设备组
 */
@Data
public class DeviceGroupDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    private String groupId;

    private String groupName;
    private Long shopId;
    private Integer status;

    private String creatorId;

    /**
     * 扩展信息
     */
    private String extInfo;

    /**
     * Primitive boolean, so it defaults to false and is never null, unlike the boxed shopId and
     * status.
     */
    private boolean delFlag;

}
