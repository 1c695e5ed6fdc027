/*
 * Forms the common base for promotion requests, holding an OrgIdentity plus the request source,
 * client version, scene code and operator fields. Organization values such as brand, shop,
 * authorizer and POS device are read through orgIdentity and come back null when it is unset.
 * Operator id and name prefer a value set directly on this object and fall back to orgIdentity.
 * toString ends by appending AbstractBaseRequest's text.
 */
package com.ralrolia.pos.promoprod.client.request.base;

import lombok.Getter;

import java.io.Serializable;

@Getter
public class BasePromoRequest extends AbstractBaseRequest implements Serializable {

    private OrgIdentity orgIdentity;

    /**
     * 请求来源渠道，如 POS
     */
    private String requestSource;

    /**
     * 客户端版本
     */
    private String deviceVersion;

    /**
     * 调用场景标识码
     */
    private String useSceneCode;

    /**
     * 操作员id。该字段请从 orgIdentity 获取。
     */
    private String operatorId;

    /**
     * 操作员姓名。该字段请从 orgIdentity 获取。
     */
    private String operatorName;

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setUseSceneCode(String useSceneCode) {
        this.useSceneCode = useSceneCode;
    }

    /**
     * Each organization getter is null-safe on orgIdentity and reads it on every call, so setting
     * orgIdentity later changes what these getters return.
     */
    public String getAuthorizeId() {
        return orgIdentity == null ? null: orgIdentity.getAuthorizeId();
    }

    public String getAuthorizeName() {
        return orgIdentity == null ? null : orgIdentity.getAuthorizeName();
    }

    public String getBrandId() {
        return orgIdentity == null ? null : orgIdentity.getBrandId();
    }

    public String getShopId() {
        return orgIdentity == null ? null : orgIdentity.getShopId();
    }

    public void setOrgIdentity(OrgIdentity orgIdentity) {
        this.orgIdentity = orgIdentity;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Returns operatorId when it is set, otherwise orgIdentity's operator id; for example, a null
     * field with an orgIdentity whose operator id is "op1" yields "op1", and null comes back when
     * both are absent.
     */
    public String getOperatorId() {
        return operatorId == null ? orgIdentity == null ? null : getOrgIdentity().getOperatorId() : operatorId;
    }

    public String getOperatorName() {
        // An explicitly set operatorName wins. Only when it is null does the value come from
        // orgIdentity, and the result is null if both are absent.
        return operatorName == null ? orgIdentity == null ? null : getOrgIdentity().getOperatorName() : operatorName;
    }


    public String getPosDeviceId() {
        return orgIdentity == null ? null : orgIdentity.getPosDeviceId();
    }

    @Override
    public String toString() {
        return "BasePromoRequest{" +
                "orgIdentity=" + orgIdentity +
                ", requestSource='" + requestSource + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", useSceneCode='" + useSceneCode + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                "} " + super.toString();
    }

}
