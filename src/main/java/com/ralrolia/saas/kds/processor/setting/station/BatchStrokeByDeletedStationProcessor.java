/*
 * Works out a shop's station ids to handle as deleted and emits one STATION_DELETE event per
 * station, attributed to the system user. The ids come straight from the request, or, when
 * checkAllStation is true, from a query. That query takes stations that still have active tasks
 * and keeps those that KdsStationService no longer reports as existing. trans stores the resolved
 * ids on the model, and event turns that list into messages.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.BatchStrokeByDeletedStationRequest;
import com.ralrolia.saas.kds.model.setting.station.BatchStrokeByDeletedStationModel;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 批量划菜已删除站点
 */
@Component
public class BatchStrokeByDeletedStationProcessor extends AbstractProcessor<BatchStrokeByDeletedStationModel, BatchStrokeByDeletedStationRequest, Boolean> {
    protected final static Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(BatchStrokeByDeletedStationRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getCheckAllStation(), CommonErrorCode.ILLEGAL_PARAMETERS, "checkAllStation不能为空");
        // Only an explicit Boolean.TRUE means check all stations. FALSE requires caller-specified
        // ids, which are then used unchanged.
        if (!Boolean.TRUE.equals(request.getCheckAllStation())) {
            AssertUtil.isNotEmpty(request.getPartStationIds(), CommonErrorCode.ILLEGAL_PARAMETERS, "指定的屏显ID不能为空");
        }
    }

    @Override
    protected void afterTransValidate(BatchStrokeByDeletedStationModel model, ParamContext paramContext) {
    }

    @Override
    protected BatchStrokeByDeletedStationModel trans(BatchStrokeByDeletedStationRequest request, ParamContext paramContext) {
        BatchStrokeByDeletedStationModel model = new BatchStrokeByDeletedStationModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The station ids are resolved while building the model, and event reads them only from
        // model.getStationIds().
        model.setStationIds(getDeletedStationIds(request));
        return model;
    }

    @Override
    protected Boolean doBusiness(BatchStrokeByDeletedStationModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BatchStrokeByDeletedStationModel model, ParamContext paramContext) {
        // With no stations to handle, the result of ListUtil.list(false) is returned and no
        // message is built.
        if (CollectionUtil.isEmpty(model.getStationIds())) {
            return ListUtil.list(false);
        }
        List<EventMessage> list = new ArrayList<>(model.getStationIds().size());
        // Each id, in list order, yields its own message. Ids repeated in partStationIds are not
        // merged, so they produce repeated events, whereas the queried path has already removed
        // repeats.
        for (Long stationId : model.getStationIds()) {
            DeleteStationEventModel eventModel = new DeleteStationEventModel();
            eventModel.setStationId(stationId);
            // The deletion is attributed to SysConstants.SYS_USER, not to any user taken from the
            // request.
            eventModel.setUserInfo(SysConstants.SYS_USER);
            EventMessage msg = new EventMessage<>();
            msg.setEventType(EventTypeEnum.STATION_DELETE);
            msg.setData(eventModel);
            list.add(msg);
        }
        return list;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BatchStrokeByDeletedStationRequest batchStrokeByDeletedStationRequest, ParamContext paramContext) {
        return null;
    }

    private List<Long> getDeletedStationIds(BatchStrokeByDeletedStationRequest request) {
        // This mirrors the check in preTransValidate, which has already required partStationIds to
        // be non-empty on this branch.
        if (!Boolean.TRUE.equals(request.getCheckAllStation())) {
            return request.getPartStationIds();
        }
        return queryDeletedStationIds(request.getShopId());
    }

    /**
     * 查询已经删除的站点ID
     */
    private List<Long> queryDeletedStationIds(String shopId) {
        // Only stations with tasks in the not-started, ahead-not-produce or fulfilling statuses
        // are candidates for striking.
        List<Long> stationIds = taskFlowService.listStationId(shopId, Arrays.asList(FulfillStatusEnum.NOT_STARTED
                , FulfillStatusEnum.AHEAD_NOT_PRODUCE
                , FulfillStatusEnum.FULFILLING));
        // No candidate stations means nothing to strike, so the lookup of existing stations is
        // skipped.
        if (CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.list(false);
        }

        // A station counts as deleted when it has active tasks but is absent from the ids that
        // KdsStationService reports as existing.
        List<Long> existStationIds = kdsStationService.queryExistStationId(stationIds);
        // The set removes repeats from the task list. For example, task stations [5, 7, 7, 9] with
        // existing [5] give {7, 9}.
        Set<Long> toStroke = new HashSet<>();
        for (Long stationId : stationIds) {
            if (!existStationIds.contains(stationId)) {
                toStroke.add(stationId);
            }
        }
        // The result follows HashSet iteration order, not the order of the task query.
        return new ArrayList<>(toStroke);
    }

}
