/*
 * Declares conversions from a permission DTO to a role-permission model, and between
 * role-permission DOs and models, with INSTANCE giving the implementation through
 * Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import org.mapstruct.CollectionMappingStrategy;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(
    collectionMappingStrategy = CollectionMappingStrategy.ACCESSOR_ONLY,
    unmappedSourcePolicy = ReportingPolicy.IGNORE
)
public interface RolePermissionCovert {
    RolePermissionCovert INSTANCE = Mappers.getMapper(RolePermissionCovert.class);

    /**
     * The DTO names its fields type, code and name, so these mappings send them to permissionType,
     * permissionCode and permissionName. Without them those targets would not be filled.
     */
    @Mappings({
        @Mapping(source = "type", target = "permissionType"),
        @Mapping(source = "code", target = "permissionCode"),
        @Mapping(source = "name", target = "permissionName")
    })
    RolePermissionModel covertToRolePermissionModel(PermissionDTO dto);
    /**
     * Same-named fields map directly between the DO and the model.
     */
    RolePermissionModel covertToRolePermissionModel(RolePermissionDO rolePermissionDO);
    RolePermissionDO covertToRolePermissionDO(RolePermissionModel rolePermissionModel);
}
