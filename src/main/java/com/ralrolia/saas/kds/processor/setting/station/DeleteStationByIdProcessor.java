/*
 * Deletes one display station. The request's brand, shop and station ids are checked and copied
 * into a KdsStationModel. That model drives both the remote delete through the station service
 * client and the cleanup of worker stall data tied to the same station id. The event hook then
 * returns a single local-sync message for station settings, keyed by the model's brand and shop,
 * so the model built in trans is the state the later hooks share.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeleteStationByIdProcessor extends AbstractProcessor<KdsStationModel,DeleteStationRequest, CommonBizDTO> {

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Autowired
    private WorkerStallService workerStallService;

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext context) {
        // 校验请求参数对象
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // Station id is only null-checked, while brand and shop must also be non-blank.
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显id不能为空");
    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext context) {
        // 组装model对象
        KdsStationModel model = new KdsStationModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The request's stationId becomes the model id, which doBusiness passes to both the delete
        // call and the stall cleanup.
        model.setId(request.getStationId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStationModel model, ParamContext context) {
        // 校验model对象
    }

    /**
     * The stall cleanup runs after the remote delete, so if the delete throws, no stall data is
     * removed. The result is the fixed SUCCESS value, not anything returned by the client.
     */
    @Override
    protected CommonBizDTO doBusiness(KdsStationModel model, ParamContext context) {
        // KPOS删除屏显接口
        kdsStationServiceClient.deleteStationById(model);
        // 清理该屏显关联的档口数据
        workerStallService.cleanByStationIds(ListUtil.toList(model.getId()));
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext context) {
        // Returns null rather than any lock entries for this request.
        return null;
    }

    @Override
    public List<EventMessage> event(KdsStationModel model, ParamContext context) {
        DeleteStationEventModel eventModel = new DeleteStationEventModel();
        eventModel.setStationId(model.getId());
        eventModel.setUserInfo(RpcContextManager.getRpcContext().getUserInfo());

        // 生成事件消息列表
        EventMessage eventMessage = new EventMessage<>();
        // The returned list holds exactly one KDS_LOCAL_SYNC message, whose payload is built from
        // brand, shop and SYNC_STATION rather than from the deleted station id.
        eventMessage.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        // 组装本地服务同步事件消息
        eventMessage.setData(SyncHelper.buildLocalSyncMessage(model.getBrandId(), model.getShopId(), SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(eventMessage);
    }
}
