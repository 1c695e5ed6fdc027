/*
 * Extends the single grant result with a batch view: the authorization items involved, the
 * permissions requested and a map of verification results keyed by auth code. It overrides the
 * inherited getAuthCode and getAuthValue so that they report the first item in authInfos, with a
 * fixed fallback when there are none. fail builds an instance that carries only a grant status
 * message.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BatchGrantResultDTO: 批量授权结果信息
 */

public class BatchGrantResultDTO extends GrantResultDTO {
    /**
     * 授权项信息
     */
    private List<AuthInfoDTO> authInfos;
    /**
     * 请求权限
     */
    private List<PermissionDTO> reqAccountPerms;
    /**
     * 授权项校验结果
     */
    private Map<String, VerifyResultDTO> verifyResultMap = new HashMap<>();

    public void setAuthInfos(List<AuthInfoDTO> authInfos) {
        this.authInfos = authInfos;
    }

    public void setReqAccountPerms(List<PermissionDTO> reqAccountPerms) {
        this.reqAccountPerms = reqAccountPerms;
    }

    /**
     * Replaces the empty HashMap that every instance starts with. Passing null leaves
     * getVerifyResultMap returning null instead of an empty map.
     */
    public void setVerifyResultMap(Map<String, VerifyResultDTO> verifyResultMap) {
        this.verifyResultMap = verifyResultMap;
    }

    @Override
    public String toString() {
        return "BatchGrantResultDTO(super=" + super.toString() + ", authInfos=" + this.getAuthInfos() + ", reqAccountPerms=" + this.getReqAccountPerms() + ", verifyResultMap=" + this.getVerifyResultMap() + ")";
    }

    public List<AuthInfoDTO> getAuthInfos() {
        return this.authInfos;
    }

    public List<PermissionDTO> getReqAccountPerms() {
        return this.reqAccountPerms;
    }

    public Map<String, VerifyResultDTO> getVerifyResultMap() {
        return this.verifyResultMap;
    }

    /**
     * Only the grant status is set. authInfos stays null, so on this result getAuthCode returns
     * "_" and getAuthValue returns null.
     */
    public static BatchGrantResultDTO fail(String msg) {
        BatchGrantResultDTO grantResultDTO = new BatchGrantResultDTO();
        grantResultDTO.setGrantStatus(msg);
        return grantResultDTO;
    }

    @Override
    public String getAuthCode() {
        // With no items the code falls back to the placeholder "_" rather than null.
        if (CollectionUtil.isEmpty(this.authInfos)) {
            return "_";
        }
        // Only the first item is consulted; for items [code "A", code "B"] the result is "A", and
        // later items are ignored.
        return this.authInfos.get(0).getAuthCode();
    }

    @Override
    public BigDecimal getAuthValue() {
        // Returns null when there are no items, unlike getAuthCode, which returns a placeholder.
        if (CollectionUtil.isEmpty(this.authInfos)) {
            return null;
        }
        // Takes the value from the same first item that getAuthCode uses, so the code and value
        // returned always come from one entry.
        return this.authInfos.get(0).getAuthValue();
    }
}
