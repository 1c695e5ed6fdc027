package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.SessionModel;

import java.util.List;

/**
 * In the shown implementation, the delete-by methods call update DAO methods stamped with the
 * current time. Only wipe calls the DAO delete, passing the given time.
 */
public interface AccountSessionRepository {
    /**
     * 新增
     *
     * @param sessionModel
     */
    void insert(SessionModel sessionModel);

    /**
     * 根据身份标识删除
     *
     * @param identityId
     */
    void deleteByIdentity(List<String> identityId);

    /**
     * 根据token删除
     *
     * @param token
     */
    void deleteByToken(List<String> token);

    /**
     * 清除过期数据
     *
     * @param nowTime
     */
    void wipe(long nowTime);

    /**
     * 查询全部
     *
     * @return
     */
    List<SessionModel> queryAll();
}
