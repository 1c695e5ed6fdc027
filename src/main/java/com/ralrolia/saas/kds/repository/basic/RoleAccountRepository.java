/*
 * Contract for role-account relations offering only a full delete and a batch insert, each
 * returning an int from the implementation.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import java.util.List;

public interface RoleAccountRepository {
    /**
     * 删除全部
     *
     * @return
     */
    int deleteAll();

    /**
     * 批量保存角色账号关系
     *
     * @param roleAccountList
     * @return
     */
    int insert(List<RoleAccountModel> roleAccountList);
}
