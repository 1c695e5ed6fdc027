/*
 * Returns a station's stroke (划菜) records grouped by dish. The request is checked, then turned
 * into a QueryStrokeRecordModel holding the looked-up station, the combo display choice and the
 * keyword search. afterTransValidate rejects a station that was not found. doBusiness loads the
 * station's stroke items and gives them record ids from the station's stroke operations. It then
 * builds a lane model from the items and transforms both into per-stall DTOs.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordByDishDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.LaneService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.kds.util.StrokeRecordUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 按菜品查询站点的划菜记录
 *
 */
@Component
public class QueryStrokeRecordByDishProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest, StrokeRecordByDishDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private LaneService laneService;
    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private OperateRecordTransform operateRecordTransform;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;


    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext context) {
        // Unlike the stall item query, this one requires the combo flag from every client version,
        // and the flag must map to a YesOrNoEnum code.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // 是否显示套餐明细入参完整性校验
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
    }

    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext context) {

        // The station may be null here; afterTransValidate turns that case into an
        // ILLEGAL_BIZ_PARAMETERS error.
        KdsStationModel station = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel model = new QueryStrokeRecordModel();
        model.setDeviceId(request.getDeviceId());
        model.setVersionCode(request.getVersionCode());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStationModel(station);
        // 是否展示套餐模式
        model.setShowCombo(YesOrNoEnum.isTrue(request.getShowComboFlag()));
        model.setKeyWord(request.getKeyWord());
        model.setSearchType(SearchTypeEnum.getEnumByCode(request.getSearchType()));
        return model;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel model, ParamContext context) {
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    @Override
    protected StrokeRecordByDishDTO doBusiness(QueryStrokeRecordModel model, ParamContext context) {

        StrokeRecordByDishDTO dto = new StrokeRecordByDishDTO();
        // The item query and the operation query below are both keyed by this station's id and are
        // both passed the same false flag.
        KdsStationModel stationModel = model.getStationModel();
        // A missing or unknown search type goes on as null, which the query treats as exact match.
        List<StrokeRecordItemModel> strokeRecordItems = taskFlowDetailService.queryStrokeItemRecords(stationModel.getId(),
            false, model.isShowCombo(), model.getKeyWord(),
            ObjectUtil.isNull(model.getSearchType()) ? null : model.getSearchType().getCode());
        // Record ids are filled into the items from the station's stroke operations before the
        // lane model and DTOs are built, so those later steps see the filled items.
        StrokeRecordUtils.fillRecordIds(strokeRecordItems, operateRecordService.queryStrokeOpsByStation(stationModel.getId(), false));
        // The lane model is built from the query model and the filled items, then handed with
        // those items to the transform that groups them into stall DTOs.
        BuildLaneModel laneModel = laneService.buildLaneModel(model, strokeRecordItems);
        dto.setStrokeRecordStalls(operateRecordTransform.transStrokeItemToStallDTOs(laneModel, strokeRecordItems));
        return dto;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel subscriberModel, ParamContext context) {
        // Returns null, so this query builds no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext context) {
        // Returns null, so this query supplies no lock keys.
        return null;
    }
}
