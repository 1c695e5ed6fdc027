/*
 * Declares the two-way mapping between role-account DOs and models. INSTANCE gives callers the
 * implementation through Mappers.getMapper, and unmapped source properties are ignored.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import org.mapstruct.CollectionMappingStrategy;
import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(
    collectionMappingStrategy = CollectionMappingStrategy.ACCESSOR_ONLY,
    unmappedSourcePolicy = ReportingPolicy.IGNORE
)
public interface RoleAccountCovert {
    RoleAccountCovert INSTANCE = Mappers.getMapper(RoleAccountCovert.class);

    RoleAccountModel covertToRoleAccountModel(RoleAccountDO roleAccountDO);

    RoleAccountDO covertToRoleAccountDO(RoleAccountModel roleAccountModel);
}
