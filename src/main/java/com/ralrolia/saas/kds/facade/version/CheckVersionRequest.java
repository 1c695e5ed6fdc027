/*
 * Version-check input sent by a client: a numeric version code, a version name and an OS type,
 * with Lombok @Data accessors.
 */
package com.ralrolia.saas.kds.facade.version;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

/**
 * 版本检测请求参数
 *
 */
@Data
public class CheckVersionRequest extends BaseRequest {
    /**
     * 版本号
     */
    private Long versionCode;
    /**
     * 版本名称
     */
    private String versionName;

    private String osType;
}
