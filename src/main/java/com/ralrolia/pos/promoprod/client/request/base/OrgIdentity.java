/*
 * Serializable identity of who acts and where: authorizing subject id and name, brand id, shop id,
 * operator id and name, and POS device id. All are strings, with Lombok-generated accessors and
 * equality.
 */
package com.ralrolia.pos.promoprod.client.request.base;

import lombok.Data;

import java.io.Serializable;

/**
 * 组织身份: 授权主体、品牌、门店、操作人和设备
 */
@Data
public class OrgIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 授权主体ID
     */
    private String authorizeId;

    /**
     * 授权主体名称
     */
    private String authorizeName;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * POS设备ID
     */
    private String posDeviceId;
}
