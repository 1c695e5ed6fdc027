/*
 * Wraps the list of employee accounts returned by a query for employees holding grant permission.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.base.basic.dto.account.SimpleAccountDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description:员工信息查询类
 */
@Setter
@Getter
@ToString(callSuper = true)
public class HaveGrantPermissionEmployeeResultDTO {

    private List<SimpleAccountDTO> simpleAccountDTOList;

}
