package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

/**
 * <p>
 * 厨显出餐事件 服务类
 * </p>
 *
 */
public interface FulfillEventService {


    /**
     * 保存
     *
     * @param fulfillEventList 事件
     * @return 是否保存成功
     */
    boolean batchInsert(List<FulfillEventModel> fulfillEventList);

    /**
     * 删除
     *
     * @param fulfillEventModel 事件
     * @return 是否删除成功
     */
    boolean deleteById(FulfillEventModel fulfillEventModel);

    /**
     * 更新
     *
     * @param fulfillEventModel 事件
     * @return 是否更新成功
     */
    boolean update(FulfillEventModel fulfillEventModel);

    /**
     * 清理历史数据
     *
     * @param gmtCreate 创建时间
     */
    void clearByTime(String gmtCreate);

    /**
     * 查询所有的有效事件
     */
    List<FulfillEventModel> queryAllEvents();
}
