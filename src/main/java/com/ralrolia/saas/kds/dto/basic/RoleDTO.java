/*
 * Describes one role by its id and name, its permissions, and its members, which are given only as
 * employee ids. toString with callSuper also prints Object's identity string.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class RoleDTO {
    /**
     * 角色id
     */
    @Getter
    @Setter
    private String roleId;

    /**
     * 角色名称
     */
    @Getter
    @Setter
    private String roleName;

    /**
     * 该角色下的员工id
     */
    @Getter
    @Setter
    private List<String> employeeIds;

    /**
     * 角色权限列表
     */
    @Getter
    @Setter
    private List<PermissionDTO> permissions;
}
