/*
 * Builds role-permission binding models and maps them to and from RolePermissionDO. A model built
 * from a PermissionDTO is first mapped by RolePermissionCovert. It then gets the given role id and
 * name, status Y, and the brand, shop and env of the current LocalServerSpringHolder context. On
 * the way to a DO, it adds an id (of type IdTypeEnum.ROLE_ACCOUNT) and a creation time when they
 * are missing and always refreshes the modified time. Each list method loops over the single-item
 * method, keeps the input order, and returns ListUtil.empty() for null or empty input.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.RolePermissionCovert;
import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RolePermissionTransformImpl implements RolePermissionTransform {


    @Override
    public List<RolePermissionModel> transToRolePermissionModels(String roleId, String roleName, List<PermissionDTO> dtos) {
        // Null or empty input gives an empty list. Otherwise there is one model per DTO,
        // duplicates included.
        if (CollectionUtil.isEmpty(dtos)) {
            return ListUtil.empty();
        }
        List<RolePermissionModel> result = ListUtil.list(false);
        for (PermissionDTO dto : dtos) {
            result.add(transToRolePermissionModel(roleId, roleName, dto));
        }
        return result;
    }

    @Override
    public RolePermissionModel transToRolePermissionModel(String roleId, String roleName, PermissionDTO dto) {
        // The permission fields come from the DTO mapping. Any role id or name it carries is
        // overwritten on the next lines by the arguments.
        RolePermissionModel model = RolePermissionCovert.INSTANCE.covertToRolePermissionModel(dto);
        // 使用传入的角色信息
        model.setRoleId(roleId);
        model.setRoleName(roleName);
        // Every binding built from a DTO starts with the Y status code, whatever status the DTO
        // mapping produced.
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        // 补齐上下文数据
        model.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        model.setShopId(LocalServerSpringHolder.getContext().getShopId());
        // Env is stored as its code, not as the enum.
        model.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        return model;
    }

    @Override
    public RolePermissionModel transToRolePermissionModel(RolePermissionDO rpdo) {
        // Pure mapping: no role override, status or context fields are added here.
        return RolePermissionCovert.INSTANCE.covertToRolePermissionModel(rpdo);
    }

    @Override
    public RolePermissionDO transToRolePermissionDO(RolePermissionModel model) {
        RolePermissionDO rpdo = RolePermissionCovert.INSTANCE.covertToRolePermissionDO(model);
        // A blank id is replaced with a generated id of type ROLE_ACCOUNT. A model that already
        // has an id keeps it.
        if (StringUtil.isBlank(rpdo.getId())) {
            rpdo.setId(IdGenerator.getInstance().generate(IdTypeEnum.ROLE_ACCOUNT, null));
        }
        // Creation time is set only when absent, so an existing record keeps its original time.
        if (ObjectUtil.isNull(rpdo.getGmtCreate())) {
            rpdo.setGmtCreate(new Date());
        }
        // Refreshed on every conversion, whether the record is new or existing.
        rpdo.setGmtModified(new Date());
        return rpdo;
    }

    @Override
    public List<RolePermissionModel> transToRolePermissionModels(List<RolePermissionDO> rpdos) {
        if (CollectionUtil.isEmpty(rpdos)) {
            return ListUtil.empty();
        }
        List<RolePermissionModel> result = ListUtil.list(false);
        for (RolePermissionDO rpdo : rpdos) {
            result.add(transToRolePermissionModel(rpdo));
        }
        return result;
    }

    @Override
    public List<RolePermissionDO> transToRolePermissionDOS(List<RolePermissionModel> models) {
        // Each model goes through transToRolePermissionDO, so every DO in the list gets its id and
        // timestamps filled the same way.
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<RolePermissionDO> result = ListUtil.list(false);
        for (RolePermissionModel model : models) {
            result.add(transToRolePermissionDO(model));
        }
        return result;
    }
}
