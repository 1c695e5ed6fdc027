/*
 * Says whether a store has a permission; when it does not, a code, a message and a purchase link
 * explain why.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ReasonOfNoStorePermissionResultDTO {
    /**
     * 失败原因
     */
    private String notGrantedCode;
    /**
     *失败原因描述
     */
    private String notGrantedMsg;
    /**
     * 加购链接
     */
    private String purchaseLink;
    /**
     * 是否有权限
     */
    private Boolean granted;
}
