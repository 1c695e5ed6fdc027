/*
 * Holds the common fields that request types inherit: the group, enterprise, brand and shop scope,
 * the calling device and request ID, client version details, the operator and the request origin.
 * Lombok @Data generates the accessors, equals and hashCode. The versionCode field is what
 * processors pass to client version checks.
 */
package com.ralrolia.saas.kds.prod.common.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 请求基类，公共字段由长链/HTTP请求头填充
 */
@Data
public class BaseRequest implements Serializable {

    private static final long serialVersionUID = -2371906282434532981L;

    /**
     * 集团ID
     */
    private String groupId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 企业ID
     */
    private String enterpriseId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 客户端版本号
     */
    private Long versionCode;

    /**
     * 客户端版本名称
     */
    private String versionName;

    /**
     * 客户端应用版本
     */
    private String appVersion;

    /**
     * 操作人
     */
    private UserInfo userInfo;

    /**
     * 请求来源
     */
    private String requestOrigin;
}
