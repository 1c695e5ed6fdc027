/*
 * Declares storage for stalls and their flow and dish links. It covers removal of all, listed or
 * invalid stalls and of invalid stall-dish links, and batch sync. Lookups go by stall id or ids,
 * by station id, by table id, or by order source plus table ids for stall flows.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;

import java.util.List;

public interface KdsStallRepository {

    boolean deleteAll();

    void deleteStall(List<KdsStallModel> stalls);

    void deleteStallInvalid();

    void deleteStallDishInvalid();

    void batchSyncStallData(List<KdsStallModel> stalls);

    List<KdsStallFlowModel> queryStallFlowList(OrderSourceEnum orderSourceEnum, List<String> tableIds);

    List<KdsStallDishModel> queryStallDishList(List<Long> stallIdList, List<String> dishIds);

    KdsStallModel queryStallById(Long stallId);

    List<KdsStallModel> queryStallByIds(List<Long> stallIds);

    List<KdsStallModel> queryAllStall();

    List<String> queryStallIdsByTableId(String tableId);

    /**
     * 根据工站id查询绑定的档口
     * @param stationId
     * @return
     */
    List<KdsStallModel> queryStallByStationId(Long stationId);
}
