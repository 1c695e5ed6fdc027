/*
 * Adapts kpos print calls into requests run through the inherited business template. Each overload
 * copies identifying fields from its model into a request object and attaches the model itself. It
 * then passes the request to execute under the KDS_PRINT type with its own action and returns that
 * result unchanged.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.request.KposPrintRequest;
import com.ralrolia.saas.kds.service.printer.request.PrintRequest;

import org.springframework.stereotype.Service;

@Service
public class KposPrinterTaskServiceImpl extends KdsBizServiceTemplate implements KposPrinterTaskService {

    @Override
    public CommonBizResult<Boolean> sendToKposPrint(BatchPrintModel printModel) {
        // The batch path also carries the device id, token and user info, which the task path
        // below does not set.
        PrintRequest req = new PrintRequest();
        req.setBrandId(printModel.getBrandId());
        req.setShopId(printModel.getShopId());
        req.setDeviceId(printModel.getDeviceId());
        req.setToken(printModel.getToken());
        req.setUserInfo(printModel.getUserInfo());
        req.setBatchPrintModel(printModel);
        return execute(req, KdsBizType.KDS_PRINT, KdsBizAction.PRINT_VIM_KPOS);
    }

    @Override
    public CommonBizResult<Boolean> sendToKposPrint(KposPrintTaskModel kposPrintTaskModel) {
        // Only brand and shop are copied here; the task model is attached whole for the
        // SNED_PRINT_TO_KPOS action.
        KposPrintRequest req = new KposPrintRequest();
        req.setBrandId(kposPrintTaskModel.getBrandId());
        req.setShopId(kposPrintTaskModel.getShopId());
        req.setKposPrintTaskModel(kposPrintTaskModel);
        return execute(req, KdsBizType.KDS_PRINT, KdsBizAction.SNED_PRINT_TO_KPOS);
    }
}
