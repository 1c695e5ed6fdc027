/*
 * Contract for stored merchant organization data: a batch save, an argument-free read of the
 * shop's basic info, and removal of every record.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;

import java.util.List;

public interface MerchantOrgRepository {

    /**
     * 保存商户信息
     *
     * @param orgModelList
     */
    void insert(List<MerchantOrgModel> orgModelList);

    /**
     * 查询店铺基本信息
     *
     * @return
     */
    MerchantOrgModel queryShopInfo();

    /**
     * 删除所有
     */
    void deleteAll();
}
