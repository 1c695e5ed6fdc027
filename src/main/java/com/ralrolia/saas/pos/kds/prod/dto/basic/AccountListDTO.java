package com.ralrolia.saas.pos.kds.prod.dto.basic;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 账号信息DTO
 */
@Setter
@Getter
@ToString(callSuper = true)
public class AccountListDTO  {
    /**
     * 账号列表
     */
    private List<EmployeeDTO> accountList;
}
