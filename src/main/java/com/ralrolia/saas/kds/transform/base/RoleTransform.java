/*
 * Declares the conversion of RoleDTO input into RoleModel, one item or a whole list at a time.
 */
package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.dto.basic.RoleDTO;
import com.ralrolia.saas.kds.model.basic.RoleModel;

import java.util.List;

public interface RoleTransform {
    List<RoleModel> toRoleModels(List<RoleDTO> dtos);

    RoleModel toRoleModel(RoleDTO dto);
}
