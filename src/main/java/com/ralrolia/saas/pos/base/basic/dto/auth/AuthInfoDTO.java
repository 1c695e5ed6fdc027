/*
 * Describes one authorization item: its code, name, code type, rule text and a numeric
 * authorization value. The class only stores and returns these values, and no field is validated.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.math.BigDecimal;

/**
 * 授权信息
 */
public class AuthInfoDTO {
    /**
     * 授权项code
     */
    private String authCode;
    /**
     * 授权项名称
     */
    private String authName;
    /**
     * 授权项类型
     */
    private String authCodeType;
    /**
     * 授权规则
     */
    private String rules;
    /**
     * 授权项的授权值
     */
    private BigDecimal authValue;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthCodeType(String authCodeType) {
        this.authCodeType = authCodeType;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /**
     * authValue is a BigDecimal and may be null. Its exact decimal value is kept, for example 0.85
     * stays 0.85 with no rounding.
     */
    public void setAuthValue(BigDecimal authValue) {
        this.authValue = authValue;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    /**
     * Lists the five fields in declaration order after Object's identity string.
     */
    @Override
    public String toString() {
        return "AuthInfoDTO(super=" + super.toString() + ", authCode=" + this.getAuthCode() + ", authName=" + this.getAuthName() + ", authCodeType=" + this.getAuthCodeType() + ", rules=" + this.getRules() + ", authValue=" + this.getAuthValue() + ")";
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getAuthName() {
        return this.authName;
    }

    public String getAuthCodeType() {
        return this.authCodeType;
    }

    public String getRules() {
        return this.rules;
    }

    public BigDecimal getAuthValue() {
        return this.authValue;
    }
}
