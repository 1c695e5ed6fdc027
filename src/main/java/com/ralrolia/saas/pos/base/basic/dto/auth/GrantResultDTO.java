/*
 * Outcome of a single grant request. On top of the inherited shop and request ids it records the
 * permission code, name and granted value, the granting and requesting accounts, the requester's
 * permissions, the status and order type, and the grant time and lifetime. toString includes the
 * base fields.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class GrantResultDTO extends GrantResultBaseDTO {
    /**
     * 权限编码
     */
    private String authCode;
    /**
     * 授权值
     */
    private BigDecimal authValue;
    /**
     * 权限名称
     */
    private String authName;
    /**
     * 授权人信息
     */
    private SimpleAccountDTO grantAccount;
    /**
     * 申请授权的员工信息
     */
    private SimpleAccountDTO reqGrantAccount;


    private PermissionDTO reqAccountPerm;
    /**
     * 授权结果状态
     */
    private String grantStatus;
    /**
     * 授权单类型
     */
    private String type;
    /**
     * 授权发生时间点
     */
    private Long grantTs;
    /**
     * 授权多久后过期
     */
    private Long grantTtl;
}
