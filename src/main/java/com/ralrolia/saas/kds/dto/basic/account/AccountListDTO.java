package com.ralrolia.saas.kds.dto.basic.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * AccountListDTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class AccountListDTO {

    /**
     * 操作人列表
     */
    private List<AccountDTO> accountList;

    /**
     * 安全协议提示确认框提示语
     */
    private String deviceAgreementHint;
}
