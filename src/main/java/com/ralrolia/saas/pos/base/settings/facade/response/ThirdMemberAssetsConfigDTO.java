/*
 * Carries one external member system's settings: whether login is needed, whether payment
 * authorization is needed, the allowed authorization types and the default one.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class ThirdMemberAssetsConfigDTO {

    /**
     * 外接会员体系id
     */
    private String erpModeId;

    /**
     * 是否需要登录后可使用
     */
    private Boolean needLogin;

    /**
     * 是否需要支付授权
     */
    private Boolean needPayAuth;

    /**
     * 支持的支付授权类型
     */
    private List<String> supportPayAuthTypes;

    /**
     * 默认的支付授权类型
     */
    private String defaultPayAuthType;
}
