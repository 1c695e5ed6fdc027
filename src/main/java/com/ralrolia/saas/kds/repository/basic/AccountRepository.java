package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.AccountModel;

import java.util.List;

/**
 * The shown implementation returns null rather than an empty list from queryAll when there are no
 * rows. It returns null from queryByAccountId for a blank id.
 */
public interface AccountRepository {
    /**
     * 批量新增，没有加事务
     *
     * @param accountList
     */
    void insert(List<AccountModel> accountList);

    /**
     * 物理删除失效的数据
     */
    void deleteInvalid();

    /**
     * 查询全部
     *
     * @return
     */
    List<AccountModel> queryAll();

    /**
     * 查询账号个数
     *
     * @return
     */
    Integer queryCount();

    /**
     * 删除列表中的账号（物理删除，没有加事务）
     *
     * @param accountList
     */
    void delete(List<AccountModel> accountList);

    /**
     * 删除全部，不加事务
     */
    void deleteAll();

    /**
     * 查询账号详情
     *
     * @param accountId
     * @return
     */
    AccountModel queryByAccountId(String accountId);
}
