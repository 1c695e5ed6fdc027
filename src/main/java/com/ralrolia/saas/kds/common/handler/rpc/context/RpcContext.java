package com.ralrolia.saas.kds.common.handler.rpc.context;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

/**
 * Rpc上下文
 */
@Data
public class RpcContext {

    /**
     * 请求ActionName
     */
    private String action;

    /**
     * 请求Id
     */
    private String requestId;

    /**
     * 分组Id
     */
    private String groupId;

    /**
     * 门店Id
     */
    private String shopId;

    /**
     * 企业Id
     */
    private String enterpriseId;

    /**
     * 品牌Id
     */
    private String brandId;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 请求token
     */
    private String token;

    /**
     * 请求来源
     */
    private RequestOriginEnum requestOrigin;

    /**
     * app版本名
     */
    private String appVersion;

    /**
     * 客户端 name
     */
    private String versionName;

    /**
     * 客户端 code
     */
    private Long versionCode;

    /**
     * 扩展的业务版本号
     */
    private String bizAppVersion;

    /**
     * 登录用户信息
     */
    private UserInfo userInfo;

    /**
     * traceId
     */
    private String traceId;

}
