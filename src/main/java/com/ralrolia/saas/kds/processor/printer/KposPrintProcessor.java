/*
 * Forwards one print task to KPOS and returns the Boolean that KposResultUtil.checkAndGet takes
 * from the reply. The request must have a brand id, a shop id and a task model, and trans uses
 * that task model as the processing model. afterTransValidate requires a printer task whose
 * receipt type TicketTypeEnum recognises and a KPOS version that allows printing.
 * buildKposPrintRequest depends on these checks when it maps the receipt type. doBusiness creates
 * a KposPrintFacade bound to the task's token and device id and sends the built PrintTaskRequest
 * through it.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.request.KposPrintRequest;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.KposPrintFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KposPrintProcessor extends KposBaseProcess<KposPrintTaskModel, KposPrintRequest, Boolean> {

    @Override
    protected void preTransValidate(KposPrintRequest kposPrintRequest,
                                    ParamContext paramContext) {
        // Brand and shop ids are only validated here; buildKposPrintRequest takes the brand and
        // shop it sends from LocalServerSpringHolder instead.
        AssertUtil.isNotBlank(kposPrintRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(kposPrintRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(kposPrintRequest.getKposPrintTaskModel(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印数据不能为空");
    }

    @Override
    protected KposPrintTaskModel trans(KposPrintRequest kposPrintRequest,
                                       ParamContext paramContext) {
        return kposPrintRequest.getKposPrintTaskModel();
    }

    @Override
    protected void afterTransValidate(KposPrintTaskModel kposPrintTaskModel,
                                      ParamContext paramContext) {
        AssertUtil.isNotNull(kposPrintTaskModel.getPrinterTaskModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印任务为空");
        // The receipt type must map to a TicketTypeEnum. buildKposPrintRequest looks it up again
        // and calls getKposTicketStr() on the result with no null check, relying on this
        // assertion.
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(kposPrintTaskModel.getPrinterTaskModel().getReceiptType()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印票据类型为空或错误");
        AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
    }

    @Override
    protected Boolean doBusiness(KposPrintTaskModel kposPrintTaskModel, ParamContext paramContext) {
        // The facade is bound to the token and device id carried in the task model itself; the
        // same device id is also written into the request.
        KposPrintFacade kposPrintFacade = createFacade(KposPrintFacade.class, kposPrintTaskModel.getToken(), kposPrintTaskModel.getDeviceId());
        PrintTaskRequest request = buildKposPrintRequest(kposPrintTaskModel);
        return KposResultUtil.checkAndGet(kposPrintFacade.printerTask(request));
    }

    private PrintTaskRequest buildKposPrintRequest(KposPrintTaskModel kposPrintTaskModel) {
        PrintTaskRequest printTaskRequest = new PrintTaskRequest();
        printTaskRequest.setBrandId(LocalServerSpringHolder.get().getBrandId());
        printTaskRequest.setShopId(LocalServerSpringHolder.get().getShopId());
        printTaskRequest.setDeviceId(kposPrintTaskModel.getDeviceId());
        // Task id, ticket type and print data all come from the printer task that
        // afterTransValidate checked for null.
        printTaskRequest.setTaskId(kposPrintTaskModel.getPrinterTaskModel().getTaskId());
        printTaskRequest.setTicketType(TicketTypeEnum.getEnumByCode(kposPrintTaskModel.getPrinterTaskModel().getReceiptType()).getKposTicketStr());
        printTaskRequest.setPrintData(kposPrintTaskModel.getPrinterTaskModel().getBusinessData());
        // Only the user id and user name are copied into a fresh UserInfo. When the task has no
        // user info, the request's user info stays unset.
        if (ObjectUtil.isNotNull(kposPrintTaskModel.getUserInfo())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(kposPrintTaskModel.getUserInfo().getUserId());
            userInfo.setUserName(kposPrintTaskModel.getUserInfo().getUserName());
            printTaskRequest.setUserInfo(userInfo);
        }

        printTaskRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        return printTaskRequest;
    }

    /**
     * Returns null for events, and getLockKey returns null as well, so no lock keys are supplied
     * for a print call.
     */
    @Override
    public List<EventMessage> event(KposPrintTaskModel kposPrintTaskModel,
                                    ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(KposPrintRequest kposPrintRequest,
                                                ParamContext paramContext) {
        return null;
    }
}
