/*
 * Handles one KPOS print request end to end. It checks the brand, shop, device and token, then
 * converts the request into a KposPrintTaskModel carrying the print task and the shop's configured
 * print channel. The model is rejected unless the ticket type is known and the channel is KPOS.
 * doBusiness then stores the task, sends it to KPOS with up to three attempts, and pushes a result
 * tip to the requesting device. It then writes the final status and fail reason back to the stored
 * task and logs the outcome. The same PrinterTaskModel object is saved first and later reused for
 * the status update.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.model.printer.PrintResultTipModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.request.PrintRequest;
import com.ralrolia.saas.kds.transform.printer.KposPrintTransform;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * kpos打印业务
 * 1. 可用性校验
 * 1.1 参数校验
 * 2. trans 对象转换
 * 3. biz 业务处理
 * 3.1 发送到kpos
 * 3.2 打印结果消息发送
 */
@Component
public class PrintProcessor extends KposBaseProcess<KposPrintTaskModel, PrintRequest, Boolean> {

    /**
     * Logs under the shared name "PRINT" instead of this class; only the per-task result line in
     * doBusiness goes through it.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KposPrintTransform kposPrintTransform;
    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;
    @Autowired
    private PrinterTaskRepository printerTaskRepository;


    @Override
    protected void preTransValidate(PrintRequest parameter, ParamContext context) {
        AssertUtil.isNotBlank(parameter.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");

        AssertUtil.isNotBlank(parameter.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");

        AssertUtil.isNotBlank(parameter.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");

        AssertUtil.isNotBlank(parameter.getToken(), CommonErrorCode.ILLEGAL_PARAMETERS, "登陆令牌不能为空");
    }

    @Override
    protected KposPrintTaskModel trans(PrintRequest parameter, ParamContext context) {
        KposPrintTaskModel kposPrintTaskModel = new KposPrintTaskModel();
        kposPrintTaskModel.setBrandId(parameter.getBrandId());
        kposPrintTaskModel.setShopId(parameter.getShopId());
        kposPrintTaskModel.setDeviceId(parameter.getDeviceId());
        kposPrintTaskModel.setToken(parameter.getToken());
        // The nested print task comes from the request's batch print model through the transform;
        // a null result is caught by afterTransValidate, not here.
        kposPrintTaskModel.setPrinterTaskModel(kposPrintTransform.toPrintTaskModel(parameter.getBatchPrintModel()));
        // The channel is read from settings rather than from the request, so a caller cannot
        // choose its own channel.
        kposPrintTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());
        return kposPrintTaskModel;
    }

    @Override
    protected void afterTransValidate(KposPrintTaskModel transResult, ParamContext context) {
        AssertUtil.isNotNull(transResult, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "Kpos打印模型转换失败");

        AssertUtil.isNotNull(transResult.getPrinterTaskModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印任务转换失败");

        // The receipt type must map to a known TicketTypeEnum; a null or unknown code fails here
        // before any task is saved.
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(transResult.getPrinterTaskModel().getReceiptType()),
            CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印票据类型为空或错误");

        AssertUtil.isTrue(ObjectUtil.equal(transResult.getPrintChannel(), PrintChannelEnum.KPOS), "非KPOS打印链路不允许打印");

    }

    @Override
    protected Boolean doBusiness(KposPrintTaskModel transResult, ParamContext context) {
        // The task is stored before the first send attempt, so a record exists even when every
        // attempt fails; its status is filled in afterwards on this same model.
        PrinterTaskModel printerTaskModel = transResult.getPrinterTaskModel();
        // 保存打印任务
        savePrintTask(printerTaskModel);

        CommonBizResult<Boolean> bizResult;
        // Counts attempts from 1. With three failures: attempt 1 fails, get() is 1 so it sleeps,
        // and getAndIncrement returns 1 so it loops. Attempt 2 sleeps the same way, and
        // getAndIncrement returns 2. Attempt 3 fails, get() is 3 so there is no sleep, and
        // getAndIncrement returns 3 so the loop ends. A success on any attempt exits at once
        // without sleeping.
        AtomicInteger atomicInteger = new AtomicInteger(1);
        // 最多尝试3次，失败后间隔2秒
        do {
            bizResult = kposPrinterTaskService.sendToKposPrint(transResult);
            if (BooleanUtil.isFalse(bizResult.isSuccess()) && atomicInteger.get() < 3) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying; the last failed result is
                    // then reported as the outcome.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } while (!bizResult.isSuccess() && atomicInteger.getAndIncrement() < 3);

        // The tip is built from the last attempt's result, whether it succeeded or failed.
        PrintResultTipModel printResultTipModel =
            buildPrintResultTip(bizResult.isSuccess(), bizResult.getErrorCode(), bizResult.getErrorMsg(), transResult);
        transResult.setPrintResultTipModel(printResultTipModel);
        // Pushes the tip for both outcomes even though the message biz type is the fail tip; the
        // success flag in the data tells them apart.
        sendPrintMsg(transResult);
        PrintStatusEnum printStatus = bizResult.isSuccess() ? PrintStatusEnum.SUCCESS : PrintStatusEnum.FAIL;
        printerTaskModel.setPrinterStatus(printStatus.getCode());
        // The service's error message is written as the fail reason in both cases, so on success
        // it holds whatever the service returned there.
        printerTaskModel.setFailReason(bizResult.getErrorMsg());
        updatePrintTaskStatus(printerTaskModel);
        // 记录打印日志
        LoggerUtil.info(LOGGER, "[{0}]票据打印，isSuccess：[{1}],errMsg:[{2}],printData:[{3}]",
            printerTaskModel.getReceiptType(),
            bizResult.isSuccess(), bizResult.getMsgInfo(), printerTaskModel.getBusinessData());
        // The return value comes from checkAndGet on the last result, after the tip, the status
        // update and the log have already run.
        return CommonBizResultUtil.checkAndGet(bizResult);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrintRequest parameter, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(KposPrintTaskModel transResult, ParamContext context) {
        return null;
    }

    private void sendPrintMsg(KposPrintTaskModel transResult) {
        // Wraps the tip in a MessageDTO addressed only to the requesting device, with a fresh
        // random message id on each push, and sends it as a PUSH_KDS_CLIENT event.
        EventMessage<MessageDTO<PrintResultTipModel>> tipEvent = new EventMessage<>();
        MessageDTO<PrintResultTipModel> msgDTO = new MessageDTO<>();

        msgDTO.setBizType(MessageBizTypeEnum.PRINT_FAIL_TIP);
        msgDTO.setDeviceIdList(ListUtil.toList(transResult.getDeviceId()));
        msgDTO.setData(transResult.getPrintResultTipModel());
        msgDTO.setMsgId(UUIDUtil.generateRandomUUID());

        tipEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        tipEvent.setData(msgDTO);
        EventServiceFactory.create().snd(tipEvent.getEventType(),tipEvent.getData());
    }

    private PrintResultTipModel buildPrintResultTip(boolean isSuccess, String failCode, String failMsg, KposPrintTaskModel transResult) {
        PrintResultTipModel printResultTip = new PrintResultTipModel();
        printResultTip.setSuccess(isSuccess);
        printResultTip.setFailCode(failCode);
        printResultTip.setFailMsg(failMsg);
        // The print record id is the saved task's id, linking the client tip to the stored record.
        printResultTip.setPrintRecordId(transResult.getPrinterTaskModel().getTaskId());

        TicketTypeEnum ticketName = TicketTypeEnum.getEnumByCode(transResult.getPrinterTaskModel().getReceiptType());
        // Shows the ticket type's display name, falling back to the raw receipt type code when it
        // matches no TicketTypeEnum.
        printResultTip.setTicketName(ObjectUtil.isNotNull(ticketName)? ticketName.getName() : transResult.getPrinterTaskModel().getReceiptType());

        return printResultTip;
    }

    /**
     * 保存打印任务
     * @param printerTaskModel 打印任务
     */
    private void savePrintTask(PrinterTaskModel printerTaskModel) {
        // Saves the single task through the repository's batch method by wrapping it in a
        // one-element list.
        printerTaskRepository.batchPrinterTaskList(ListUtil.toList(printerTaskModel));
    }

    /**
     * 更新打印任务状态
     * @param printerTaskModel 打印任务
     */
    private void updatePrintTaskStatus(PrinterTaskModel printerTaskModel) {
        // Persists the status and fail reason that doBusiness set on the model after sending.
        printerTaskRepository.updatePrintStatus(printerTaskModel);
    }
}
