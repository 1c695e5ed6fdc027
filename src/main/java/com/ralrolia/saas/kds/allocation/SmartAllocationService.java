package com.ralrolia.saas.kds.allocation;

import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description:定义智慧分单相关
 */
public interface SmartAllocationService {
    /**
     * 刷新档口缓存
     *
     * @param allStall 档口
     */
    void updateStallInfo(List<KdsStallModel> allStall);


    /**
     * 获取档口可履约的工位
     *
     * @param stallId 档口id
     * @return 可履约工位
     */
    List<StationCapacityDTO> getStallFulfillStation(Long stallId);

    /**
     * 多人接单是否开启标记
     *
     * @return true开启 false关闭
     */
    boolean isMultiWorkerFulfilling();

    /**
     * 智能分单是否开启标记
     *
     * @return true开启 false关闭
     */
    boolean isSmartFulfilling();

    /**
     * 订单菜品填充kds分配相关数据
     *
     * @param stallIds       档口id
     * @param orderItemModel 订单菜品
     */
    AllocationResultModel smartAllocation(Long stallIds, OrderItemModel orderItemModel, boolean checkStatus);

    /**
     * 正在履约的菜品加入正在履约缓存
     *
     * @param optOrderItemId 操作的主单（菜品），如加配也会是主单
     * @param taskFlowModel  操作的子单，也是分配的工位
     * @param qty            菜品数量
     */
    void addFulfillTaskFlow(OrderItemModel optOrderItemId, TaskFlowModel taskFlowModel, BigDecimal qty);

    /**
     * 启动时刷新智慧分单标记
     *
     * @param kdsSettingsModel 设置
     */
    void refreshSmartFlag(KdsSettingsModel kdsSettingsModel);

    /**
     * 刷新工位信息
     *
     * @param allStationList 所有工位
     */
    void updateStationInfo(List<KdsStationModel> allStationList);

    /**
     * Picks a worker for the given stall. It has no doc, and the interface fixes only its stall id
     * and start-time inputs.
     */
    WorkerModel smartAllocationWorker(Long stallId, Long startTimes);

    /**
     * 重置缓存
     */
    void resetCache();

    /**
     * 刷新工号信息
     */
    void refreshWorkerInfo(List<Long> stallIdList);
    /**
     * 正在履约的菜品从正在履约缓存中去除
     *
     * @param optOrderItemId 操作的主单（菜品），如加配也会是主单
     * @param taskFlowModel  操作的子单，也是分配的工位
     * @param qty            菜品数量
     */
    void removeFulfillTaskFlow(OrderItemModel optOrderItemId, TaskFlowModel taskFlowModel, BigDecimal qty);

    /**
     * 正在履约的减掉占位qty
     *
     * @param optOrderItemId 操作的主单（菜品），如加配也会是主单
     * @param taskFlowModel  操作的子单，也是分配的工位
     * @param qty            菜品数量
     * @param removeAll      是否全部去除
     */
    void removeFulfillTaskFlow(OrderItemModel optOrderItemId, TaskFlowModel taskFlowModel, BigDecimal qty,Boolean removeAll);

    /**
     * 清除过期的正在履约关联
     *
     */
    void clearFulfillTaskFLow();


    /**
     * 重新刷新设置以后，调整工位的工号标记
     * @param settingsModel
     */
    void refreshWorkerFlag(KdsSettingsModel settingsModel);

}
