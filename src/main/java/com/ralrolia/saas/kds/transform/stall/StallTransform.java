/*
 * Declares conversions for stall settings. Facade save requests become stall models, and stall
 * models become client save requests. Dish and table lists move between model and DTO forms, and
 * so do stall strategies with their station capacities. Stall models can also be turned into
 * lanes, and lanes into fulfilment items. StallTransformImpl is the Spring component that
 * implements these methods.
 */
package com.ralrolia.saas.kds.transform.stall;

import com.ralrolia.saas.kds.dto.fulfill.StallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.setting.StallDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStallStrategyRequest;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDishDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallTableDTO;

import java.util.List;

public interface StallTransform {

    KdsStallModel toKdsStallModel(SaveStallRequest request);

    /**
     * The fully qualified name separates the client save request returned here from the facade
     * SaveStallRequest imported above.
     */
    com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallRequest toSaveStallRequest(KdsStallModel stallModel);

    /**
     * In the implementation, this and the other three list converters return null, not an empty
     * list, for empty input.
     */
    List<KdsStallDishModel> toKdsStallDishModel(List<StallDishDTO> dishDTOList);


    List<KdsStallTableModel> toKdsStallTableModel(List<StallTableDTO> tableDTOList);


    List<StallDishDTO> toStallDishDTO(List<KdsStallDishModel> dishModelList);


    List<StallTableDTO> toStallTableDTO(List<KdsStallTableModel> modelList);

    StallDTO toStallDTO(Long stallId, String stallName);

    com.ralrolia.saas.pos.kds.client.setting.stall.request.SaveStallStrategyRequest toSaveStrategyRequest(SaveStallStrategyModel model);

    /**
     * In the implementation, the boolean decides whether the item's stall id and name are filled
     * from the lane.
     */
    StallFulfillItemDTO toStallFulfillItemDTO(LaneModel laneModel, boolean b);

    SaveStallStrategyModel toSaveStrategyModel(SaveStallStrategyRequest request);

    /**
     * In the implementation, this yields one lane per stall, in input order.
     */
    List<LaneModel> toLaneModels(List<KdsStallModel> stallModels);

    LaneModel toLaneModel(KdsStallModel model);
}
