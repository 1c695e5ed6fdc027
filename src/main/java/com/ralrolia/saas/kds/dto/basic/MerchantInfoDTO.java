/*
 * Bundles a versioned snapshot of merchant staff data: employees plus roles. Each RoleDTO names
 * its members through employeeIds rather than embedding them.
 */
package com.ralrolia.saas.kds.dto.basic;

import com.ralrolia.saas.pos.kds.prod.dto.basic.EmployeeDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class MerchantInfoDTO {

    /**
     * 数据id
     */
    @Getter
    @Setter
    private String dataId;

    /**
     * 数据版本号
     */
    @Getter
    @Setter
    private Long version;

    /**
     * 员工信息列表
     */
    @Getter
    @Setter
    private List<EmployeeDTO> employees;

    /**
     *  角色信息列表
     */
    @Getter
    @Setter
    private List<RoleDTO> roles;
}
