/*
 * Builds role-account binding models and maps them to and from RoleAccountDO. A model built from a
 * role and an employee gets status Y and the brand, shop and env of the current
 * LocalServerSpringHolder context. Mapping between DO and model goes through RoleAccountCovert. On
 * the way to a DO, it adds an id and a creation time when they are missing and always refreshes
 * the modified time. Each list method loops over the single-item method, keeps the input order,
 * and returns ListUtil.empty() for null or empty input.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.RoleAccountCovert;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RoleAccountTransformImpl implements RoleAccountTransform {


    @Override
    public List<RoleAccountModel> transToRoleAccountModels(String roleId, String roleName, List<String> employeeIds) {
        // Null or empty ids give an empty list. Otherwise there is one model per id, duplicates
        // included, for example ids [e1, e1] give two models.
        if (CollectionUtil.isEmpty(employeeIds)) {
            return ListUtil.empty();
        }
        List<RoleAccountModel> result = ListUtil.list(false);
        for (String employeeId : employeeIds) {
            result.add(transToRoleAccountModel(roleId, roleName, employeeId));
        }
        return result;
    }

    @Override
    public RoleAccountModel transToRoleAccountModel(String roleId, String roleName, String employeeId) {
        RoleAccountModel model = new RoleAccountModel();
        model.setRoleId(roleId);
        model.setRoleName(roleName);
        model.setEmployeeId(employeeId);
        // Every new binding built from ids starts with the Y status code.
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        // 补齐上下文数据
        model.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        model.setShopId(LocalServerSpringHolder.getContext().getShopId());
        // Env is stored as its code, not as the enum.
        model.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        return model;
    }

    @Override
    public RoleAccountModel transToRoleAccountModel(RoleAccountDO rado) {
        // Pure mapping: no status, context fields or defaults are added here, unlike the
        // role-and-employee builder above.
        return RoleAccountCovert.INSTANCE.covertToRoleAccountModel(rado);
    }

    @Override
    public RoleAccountDO transToRoleAccountDO(RoleAccountModel model) {
        RoleAccountDO rado = RoleAccountCovert.INSTANCE.covertToRoleAccountDO(model);
        // A blank id is replaced with a newly generated ROLE_ACCOUNT id. A model that already has
        // an id keeps it.
        if (StringUtil.isBlank(rado.getId())) {
            rado.setId(IdGenerator.getInstance().generate(IdTypeEnum.ROLE_ACCOUNT, null));
        }
        // Creation time is set only when absent, so an existing record keeps its original time.
        if (ObjectUtil.isNull(rado.getGmtCreate())) {
            rado.setGmtCreate(new Date());
        }
        // Refreshed on every conversion. For a new record, the two separate new Date() calls can
        // differ by a few milliseconds.
        rado.setGmtModified(new Date());
        return rado;
    }

    @Override
    public List<RoleAccountModel> transToRoleAccountModels(List<RoleAccountDO> rados) {
        if (CollectionUtil.isEmpty(rados)) {
            return ListUtil.empty();
        }
        List<RoleAccountModel> result = ListUtil.list(false);
        for (RoleAccountDO rado : rados) {
            result.add(transToRoleAccountModel(rado));
        }
        return result;
    }

    @Override
    public List<RoleAccountDO> transToRoleAccountDOS(List<RoleAccountModel> models) {
        // Each model goes through transToRoleAccountDO, so every DO in the list gets its id and
        // timestamps filled the same way.
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<RoleAccountDO> result = ListUtil.list(false);
        for (RoleAccountModel model : models) {
            result.add(transToRoleAccountDO(model));
        }
        return result;
    }
}
