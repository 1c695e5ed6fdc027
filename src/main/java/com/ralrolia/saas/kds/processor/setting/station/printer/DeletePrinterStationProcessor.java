/*
 * Deletes one printer station. The request's brand, shop and station id are checked, copied into a
 * KdsStationModel, and that model is handed to
 * KdsPrinterStationServiceClient.deletePrinterStation. No lock keys or event messages are
 * supplied, so the outcome depends only on that client call.
 */
package com.ralrolia.saas.kds.processor.setting.station.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeleteStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 删除打印机配置
 *
 */
@Component
public class DeletePrinterStationProcessor extends AbstractProcessor<KdsStationModel, DeleteStationRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterStationServiceClient kdsPrinterStationServiceClient;

    @Override
    protected List<AbstractLockInfo> getLockKey(DeleteStationRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(DeleteStationRequest request, ParamContext context) {
        // Brand and shop must be non-blank text, while the station id only has to be present. Each
        // failed check reports CommonErrorCode.ILLEGAL_PARAMETERS with its own message.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
    }

    @Override
    protected KdsStationModel trans(DeleteStationRequest request, ParamContext context) {
        KdsStationModel model = new KdsStationModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // The station id becomes the model's id, the only field set here besides brand and shop.
        model.setId(request.getStationId());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsStationModel model, ParamContext context) {
    }

    @Override
    protected CommonBizDTO doBusiness(KdsStationModel model, ParamContext context) {
        kdsPrinterStationServiceClient.deletePrinterStation(model);
        // SUCCESS is returned only after deletePrinterStation returns normally; an exception from
        // the client leaves this method before this line.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KdsStationModel model, ParamContext context) {
        return null;
    }
}
