/*
 * Outcome of a long-term grant. Like GrantResultDTO, it adds the permission code and name, both
 * accounts and the status to the inherited ids. It has no grant value, order type, timestamp or
 * expiry.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class LongTermGrantResultDTO extends GrantResultBaseDTO {
    /**
     * 权限编码
     */
    private String authCode;
    /**
     * 权限名称
     */
    private String authName;
    /**
     * 授权人数据信息
     */
    private SimpleAccountDTO grantAccount;
    /**
     * 申请授权的员工数据信息
     */
    private SimpleAccountDTO reqGrantAccount;
    /**
     * 授权结果状态
     */
    private String grantStatus;
}
