package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

/**
 * In the shown implementation, batchInsert returns 0 for an empty list without touching the
 * database. delete runs only when a non-blank SQL is generated.
 */
public interface KdsDeviceAgreementRepository {
    /**
     * 批量插入agreement
     *
     * @param agreementList
     * @return
     */
    int batchInsert(List<KdsDeviceAgreementModel> agreementList);

    /**
     * 根据 deviceId 查询
     *
     * @param deviceId
     * @return
     */
    KdsDeviceAgreementModel queryByDeviceId(String deviceId);

    /**
     * 删除无效的数据
     */
    void deleteInvalid();

    /**
     * 删除一批数据（物理删除）
     *
     * @param deleteList
     */
    void delete(List<KdsDeviceAgreementModel> deleteList);

    /**
     * 删除全部
     */
    void deleteAll();
}
