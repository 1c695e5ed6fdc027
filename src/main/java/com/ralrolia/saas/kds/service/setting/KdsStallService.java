package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;

import java.util.List;
import java.util.Map;

/**
 * 展示类目菜品服务
 */
public interface KdsStallService {

    /**
     * 同步展示栏数据
     *
     * @param stalls 展示栏数据
     */
    void batchSyncStallData(List<KdsStallModel> stalls);

    /**
     * 删除展示栏所有数据
     *
     * @return 是否删除成功
     */
    boolean deleteAll();

    /**
     * 根据展示栏id 查询展示类目
     *
     * @param stallId 展示栏id
     * @return 展示栏模型
     */
    KdsStallModel queryStallById(Long stallId);

    /**
     * 根据展示栏ids查询展示栏模型
     *
     * @param stallIds 展示栏id数组
     * @return 展示栏模型列表
     */
    List<KdsStallModel> queryStallByIds(List<Long> stallIds);

    /**
     * 获取菜所在的展示栏信息
     *
     * @param order 订单信息
     * @param items 订单项列表
     * @return key:dishId, value:所在展示栏
     */
    Map<String, List<KdsDishStallModel>> getDishStall(OrderModel order, List<OrderItemModel> items);

    /**
     * 查询展示类目
     *
     * @param stationId 分单id
     * @return 展示类目
     */
    List<KdsStallModel> queryStallByStationId(Long stationId);

    /**
     * 查询所有展示栏模型
     *
     * @return List<KdsStallModel>
     */
    List<KdsStallModel> queryAllStall();
}
