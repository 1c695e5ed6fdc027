/*
 * Converts stall data among facade requests, internal stall models and client requests. Saving a
 * stall goes from the facade request to a KdsStallModel and then to the client SaveStallRequest.
 * The dish and table list converters handle the nested lists on both legs. Strategy saves follow
 * the same two steps with station strategies copied entry by entry. Stall models also become
 * LaneModels, whose string lane id toStallFulfillItemDTO can parse back into a numeric stall id.
 * The class keeps no state between calls.
 */
package com.ralrolia.saas.kds.transform.stall.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.StationStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StallTransformImpl implements StallTransform {
    @Override
    public KdsStallModel toKdsStallModel(SaveStallRequest stallRequest) {
        KdsStallModel stallModel = new KdsStallModel();
        stallModel.setId(stallRequest.getStallId());
        stallModel.setBrandId(stallRequest.getBrandId());
        stallModel.setShopId(stallRequest.getShopId());
        stallModel.setStallName(stallRequest.getStallName());
        stallModel.setOrderSourceList(stallRequest.getOrderSourceList());
        stallModel.setNetDishFlag(stallRequest.getNetDishFlag());
        stallModel.setDishDimension(stallRequest.getDishDimension());
        stallModel.setTableFilterFlag(stallRequest.getTableFilterFlag());
        stallModel.setStallTableList(toKdsStallTableModel(stallRequest.getTableList()));
        stallModel.setStallDishList(toKdsStallDishModel(stallRequest.getDishList()));
        stallModel.setWorkMode(stallRequest.getWorkMode());
        return stallModel;
    }

    @Override
    public com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest toSaveStallRequest(KdsStallModel stallModel) {
        com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest stallRequest = new com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest();
        stallRequest.setStallId(stallModel.getId());
        stallRequest.setBrandId(stallModel.getBrandId());
        stallRequest.setShopId(stallModel.getShopId());
        stallRequest.setStallName(stallModel.getStallName());
        stallRequest.setOrderSourceList(stallModel.getOrderSourceList());
        stallRequest.setNetDishFlag(stallModel.getNetDishFlag());
        stallRequest.setDishList(toStallDishDTO(stallModel.getStallDishList()));
        // Every request built here has its kry flag set to false and its origin set to KDS,
        // whatever the model holds.
        stallRequest.setKryFlag(false);
        stallRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        stallRequest.setDishDimension(stallModel.getDishDimension());
        stallRequest.setTableFilterFlag(stallModel.getTableFilterFlag());
        stallRequest.setTableList(toStallTableDTO(stallModel.getStallTableList()));
        stallRequest.setWorkMode(stallModel.getWorkMode());
        return stallRequest;
    }

    @Override
    public List<KdsStallDishModel> toKdsStallDishModel(List<StallDishDTO> dishDTOList) {
        // An empty list gives null rather than an empty list, so callers and the save requests
        // that use this result must allow a null dish list.
        if (CollectionUtil.isEmpty(dishDTOList)) {
            return null;
        }
        // Only the SPU id and name are carried over, one model per DTO, in the same order.
        List<KdsStallDishModel> kdsDishModelList = Lists.newArrayList();
        for (StallDishDTO stallDishDTO : dishDTOList) {
            KdsStallDishModel kdsStallDishModel = new KdsStallDishModel();
            kdsStallDishModel.setSpuId(stallDishDTO.getSpuId());
            kdsStallDishModel.setSpuName(stallDishDTO.getSpuName());
            kdsDishModelList.add(kdsStallDishModel);
        }
        return kdsDishModelList;
    }

    @Override
    public List<KdsStallTableModel> toKdsStallTableModel(List<StallTableDTO> tableDTOList) {
        // Same rule as the dish converter: an empty table list maps to null.
        if (CollectionUtil.isEmpty(tableDTOList)) {
            return null;
        }
        List<KdsStallTableModel> kdsTableModelList = Lists.newArrayList();
        for (StallTableDTO stallTableDTO : tableDTOList) {
            KdsStallTableModel kdsStallTableModel = new KdsStallTableModel();
            kdsStallTableModel.setTableId(stallTableDTO.getTableId());
            kdsStallTableModel.setTableName(stallTableDTO.getTableName());
            kdsTableModelList.add(kdsStallTableModel);

        }
        return kdsTableModelList;
    }

    @Override
    public List<StallDishDTO> toStallDishDTO(List<KdsStallDishModel> dishModelList) {
        // An empty list gives null, so an empty dish list on the model reaches the client request
        // as null.
        if (CollectionUtil.isEmpty(dishModelList)) {
            return null;
        }
        List<StallDishDTO> stallDishDTOList = Lists.newArrayList();
        for (KdsStallDishModel model : dishModelList) {
            StallDishDTO dto = new StallDishDTO();
            dto.setSpuId(model.getSpuId());
            dto.setSpuName(model.getSpuName());
            stallDishDTOList.add(dto);
        }
        return stallDishDTOList;
    }

    @Override
    public List<StallTableDTO> toStallTableDTO(List<KdsStallTableModel> tableModelList) {
        // An empty list gives null here as well, so the client request's table list can be null.
        if (CollectionUtil.isEmpty(tableModelList)) {
            return null;
        }
        List<StallTableDTO> stallTableDTOS = Lists.newArrayList();
        for (KdsStallTableModel model : tableModelList) {
            StallTableDTO dto = new StallTableDTO();
            dto.setTableId(model.getTableId());
            dto.setTableName(model.getTableName());
            stallTableDTOS.add(dto);
        }
        return stallTableDTOS;
    }

    @Override
    public StallDTO toStallDTO(Long stallId, String stallName) {
        StallDTO stallDTO = new StallDTO();
        stallDTO.setId(stallId);
        stallDTO.setName(stallName);
        return stallDTO;
    }

    /**
     * The returned request always has a station strategy list, which is empty when the model has
     * none.
     */
    @Override
    public SaveStallStrategyRequest toSaveStrategyRequest(SaveStallStrategyModel model) {
        SaveStallStrategyRequest request = new SaveStallStrategyRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setStallId(model.getStallId());
        request.setStallName(model.getStallName());
        request.setFulfillStrategy(model.getFulfillStrategy());
        request.setMergeDishFlag(model.getMergeDishFlag());

        // The list is attached before the loop, and each station DTO is then appended to it
        // through the request's getter in model order.
        request.setStationStrategyList(ListUtil.list(false));
        if (CollectionUtil.isNotEmpty(model.getStationStrategyList())) {
            for (StationStrategyModel strategyModel : model.getStationStrategyList()) {
                StationStrategyDTO strategyDTO = new StationStrategyDTO();
                strategyDTO.setStationId(strategyModel.getStationId());
                strategyDTO.setStationName(strategyModel.getStationName());
                // Only station id, name and capacity are copied for each station.
                strategyDTO.setCapacity(strategyModel.getCapacity());
                request.getStationStrategyList().add(strategyDTO);
            }
        }
        return request;
    }

    @Override
    public StallFulfillItemDTO toStallFulfillItemDTO(LaneModel laneModel, boolean withStall) {
        StallFulfillItemDTO itemDTO = new StallFulfillItemDTO();
        // When withStall is false, the lane stands for a stall, so the lane id is parsed back into
        // the stall id. For example, lane id "42" gives stall id 42, while a non-numeric lane id
        // throws NumberFormatException. When withStall is true, the stall id and name stay unset.
        if (BooleanUtil.isFalse(withStall)) {
            itemDTO.setStallId(Long.parseLong(laneModel.getLaneId()));
            itemDTO.setStallName(laneModel.getLaneName());
        }
        itemDTO.setLaneId(laneModel.getLaneId());
        itemDTO.setLaneName(laneModel.getLaneName());
        // The item starts with an empty linked list of order items and a fulfil count of zero,
        // ready to be filled later.
        itemDTO.setOrderItems(Lists.newLinkedList());
        itemDTO.setSort(laneModel.getSort());
        itemDTO.setFulfillCount(0);
        return itemDTO;
    }

    @Override
    public SaveStallStrategyModel toSaveStrategyModel(com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest request) {
        SaveStallStrategyModel model = new SaveStallStrategyModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStallId(request.getStallId());
        model.setStallName(request.getStallName());
        model.setFulfillStrategy(request.getFulfillStrategy());
        model.setMergeDishFlag(request.getMergeDishFlag());

        // This mirrors toSaveStrategyRequest in the other direction: the model always gets a
        // strategy list, which is empty when the request has no station strategies.
        model.setStationStrategyList(ListUtil.list(false));
        if (CollectionUtil.isNotEmpty(request.getStationStrategyList())) {
            for (StationStrategyDTO strategyDTO : request.getStationStrategyList()) {
                StationStrategyModel strategyModel = new StationStrategyModel();
                strategyModel.setStationId(strategyDTO.getStationId());
                strategyModel.setStationName(strategyDTO.getStationName());
                strategyModel.setCapacity(strategyDTO.getCapacity());
                model.getStationStrategyList().add(strategyModel);
            }
        }
        return model;
    }

    @Override
    public List<LaneModel> toLaneModels(List<KdsStallModel> stallModels) {
        // Unlike the list converters above, empty input gives ListUtil.empty() instead of null.
        if (CollectionUtil.isEmpty(stallModels)) {
            return ListUtil.empty();
        }
        // Each stall becomes one lane through toLaneModel, in input order.
        List<LaneModel> laneModels = ListUtil.list(false);
        for (KdsStallModel model : stallModels) {
            laneModels.add(toLaneModel(model));
        }
        return laneModels;
    }

    @Override
    public LaneModel toLaneModel(KdsStallModel stallModel) {
        LaneModel laneModel = new LaneModel();
        // The stall id is stored as a string lane id, so id 42 becomes "42", which
        // toStallFulfillItemDTO can parse back into 42. The stall's sort value is kept as the
        // lane's sort value.
        laneModel.setLaneId(String.valueOf(stallModel.getId()));
        laneModel.setLaneName(stallModel.getStallName());
        laneModel.setSort(stallModel.getSort());
        return laneModel;
    }
}
