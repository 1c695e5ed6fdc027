/*
 * Answers a query for a kitchen station's stroke records through the hooks of AbstractProcessor.
 * preTransValidate checks the request. trans loads the station and settles combo display and
 * stroke type on a QueryStrokeRecordModel, and afterTransValidate rejects the model when no
 * station was found. doBusiness then reads either stroke records together with their operation
 * records, or plain stroke items, depending on that type. The processor supplies no events and no
 * lock keys.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.StrokeRecordTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.QueryStrokeRecordRequest;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStrokeRecordProcessor extends AbstractProcessor<QueryStrokeRecordModel, QueryStrokeRecordRequest,
        StrokeRecordDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private OperateRecordTransform operateRecordTransform;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Override
    protected void preTransValidate(QueryStrokeRecordRequest request, ParamContext context) {
        // The combo flag is only checked for client versions that KdsVCHelper.clientShowCombo
        // accepts; for other versions any value passes, including none.
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        if (KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getShowComboFlag()), "显示套餐标识为空或错误");
        }
    }

    /**
     * 这里做一些信息组装
     *
     * @param request
     * @return
     */
    @Override
    protected QueryStrokeRecordModel trans(QueryStrokeRecordRequest request, ParamContext context) {
        // The station may come back null here; trans keeps going, and afterTransValidate is what
        // rejects that case.
        KdsStationModel kdsStationModel = kdsStationService.queryStationById(request.getStationId());
        QueryStrokeRecordModel recordModel = new QueryStrokeRecordModel();
        recordModel.setBrandId(request.getBrandId());
        recordModel.setShopId(request.getShopId());
        recordModel.setStationModel(kdsStationModel);
        // A non-blank flag from a combo-capable client wins: "Y" turns combos on and any other
        // code turns them off. Otherwise the station's own combo setting decides, gated by
        // allowShowCombo on the version. If the station is null, showCombo keeps the model's
        // default.
        if (StringUtil.isNotBlank(request.getShowComboFlag()) && KdsVCHelper.clientShowCombo(request.getVersionCode())) {
            recordModel.setShowCombo(StringUtil.equals(request.getShowComboFlag(),YesOrNoEnum.Y.getCode()));
        } else if (ObjectUtil.isNotNull(kdsStationModel)) {
            recordModel.setShowCombo(KdsVCHelper.allowShowCombo(request.getVersionCode()) && StringUtil.equals(kdsStationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode()));
        }
        // Only versions passing strokeRecordByRecord get RECORD here; for the rest the stroke type
        // stays at whatever the model holds by default.
        if (KdsVCHelper.strokeRecordByRecord(request.getVersionCode())) {
            recordModel.setStrokeType(StrokeRecordTypeEnum.RECORD);
        }
        return recordModel;
    }

    @Override
    protected void afterTransValidate(QueryStrokeRecordModel model, ParamContext context) {
        // doBusiness calls getId on the station model without a null check of its own, so a
        // missing station has to be stopped here.
        AssertUtil.isNotNull(model.getStationModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到站点信息");
    }

    /**
     * 1、如果是按销单
     * ｛
     * 1.1、查询站点已销单的出品项记录
     * 1.2、查询站点销单动作记录
     * 1.3、组装results
     * ｝
     * 2、如果是按出品项
     * ｛
     * 2.1、查询站点已销单的出品项
     * 2.2、组装results
     * ｝
     *
     * @param model
     * @return
     */
    @Override
    protected StrokeRecordDTO doBusiness(QueryStrokeRecordModel model, ParamContext context) {
        StrokeRecordDTO recordDTO = new StrokeRecordDTO();
        KdsStationModel kdsStationModel = model.getStationModel();
        // RECORD fills only strokeRecords and DISH fills only strokeFulfillItems; any other type
        // returns the DTO with both left unset.
        switch (model.getStrokeType()) {
            case RECORD:
                // This item query passes TRUE as its second argument where the DISH branch passes
                // FALSE. The transform then combines these items with the station's stroke
                // operation records.
                List<StrokeRecordItemModel> recordItemModels = taskFlowDetailService.queryStrokeItemRecords(kdsStationModel.getId(), Boolean.TRUE, model.isShowCombo(), null,null);
                List<OperateRecordModel> recordModels = operateRecordService.queryStrokeOpsByStation(kdsStationModel.getId(), false);
                recordDTO.setStrokeRecords(operateRecordTransform.transStrokeItemRecordsToDTOs(recordModels, recordItemModels));
                break;
            case DISH:
                List<StrokeRecordItemModel> itemModels = taskFlowDetailService.queryStrokeItemRecords(kdsStationModel.getId(), Boolean.FALSE, model.isShowCombo(), null,null);
                recordDTO.setStrokeFulfillItems(operateRecordTransform.transStrokeItemToDTOs(itemModels));
                break;
            default:
                break;
        }
        return recordDTO;
    }

    @Override
    public List<EventMessage> event(QueryStrokeRecordModel model, ParamContext context) {
        // Gives no event messages, returning null rather than an empty list.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryStrokeRecordRequest request, ParamContext context) {
        // Gives no lock keys, returning null rather than an empty list.
        return null;
    }
}
