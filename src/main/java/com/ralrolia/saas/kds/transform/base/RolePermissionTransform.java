/*
 * Declares the conversions for role-permission bindings: building binding models from a role and
 * PermissionDTO entries, and mapping between stored RolePermissionDO records and models in both
 * directions, one item or a whole list at a time.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.List;

public interface RolePermissionTransform {

    List<RolePermissionModel> transToRolePermissionModels(String roleId, String roleName, List<PermissionDTO> dtos);

    RolePermissionModel transToRolePermissionModel(String roleId, String roleName, PermissionDTO dto);

    List<RolePermissionModel> transToRolePermissionModels(List<RolePermissionDO> rpdos);

    RolePermissionModel transToRolePermissionModel(RolePermissionDO rpdo);

    List<RolePermissionDO> transToRolePermissionDOS(List<RolePermissionModel> models);

    RolePermissionDO transToRolePermissionDO(RolePermissionModel model);
}
