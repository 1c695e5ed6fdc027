/*
 * Brand asset settings for login and payment verification. Lombok adds a getter and setter for
 * each field. The primitive booleans default to false and use is-prefixed getters.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@ToString(callSuper = true)
public class BrandAssetSettingDTO {

    /**
     * 是否需要登陆
     */
    @Getter
    private boolean needLogin;

    /**
     * 是否需要支付验证
     */
    @Getter
    private boolean needPayAuth;

    /**
     * 支持的支付验证方式
     */
    @Getter
    private List<String> supportPayAuthTypes;

    /**
     * 默认支付验证方式
     */
    @Getter
    private String defaultPayAuthType;

}
