package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.enums.NetChannelEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.enums.RequestSourceEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;
import com.ralrolia.saas.pos.common.model.ClientVersionInfo;
import com.ralrolia.saas.pos.common.model.UserInfo;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Per-request login and request data, read through LoginProcessContext.getLoginContext(). Every
 * field stays null or default until set.
 */
@Getter
@Setter
public class LoginContext {

    /** The full class path name */
    private String fullClassPathName;

    /** The request origin enum */
    private RequestOriginEnum requestOrigin;

    /** The request source enum */
    private RequestSourceEnum requestSource;

    private Object message;

    /** The request start time */
    private long requestTime;

    /** The request id */
    private String requestId;

    /** The request trace id */
    private String requestTraceId;

    /** The authentication info */
    private AuthInfo authInfo;

    /** the current user info */
    private UserInfo userInfo;

    /** The order field for sorting */
    private String orderField;

    private String businessFormat;

    /** The shop Id */
    private String shopId;

    /** The order Id */
    private String orderId;

    /** The device Id */
    private String deviceId;

    private boolean skipSSo;

    private boolean requesCloud;

    private boolean currentRequesCloud;

    /** The authentication token */
    private String token;

    private String kryShopId;

    private String enterpriseId;

    private String brandId;

    private String kryBrandId;

    private String action;

    /** the action describe */
    private String actionDescribe;

    private String module;

    /**
     * When this is null, or its client version is blank, VersionUtil.isLowVersionClientReq answers
     * false.
     */
    private ClientVersionInfo clientVersionInfo;

    private String authWay;

    private NetChannelEnum netChannel;

    private Object metricMeter;

    private long rt;

    /** The device name */
    private String deviceName;

    /** 扩展字段 */
    private Map<String, Object> exts;

    private Object requestModel;

}
