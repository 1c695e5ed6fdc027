/*
 * Sends a single test ticket to the printer described by the request and reports whether it
 * printed. The request must name a known connection type and printer kind, a non-blank address and
 * a positive paper width, plus a positive height for label printers. It is then turned into a
 * PrinterTestModel holding the printer, device id, receipt type and test ticket content. The
 * business step wraps that ticket in a one-printer batch, hands it to PrinterTaskService with a
 * callback, and blocks the calling thread up to five seconds for the callback's PrinterState.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.printer.KdsPrinterCovert;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.printer.PrinterTestModel;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrinterTestProcessor extends AbstractProcessor<PrinterTestModel, PrinterTestRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Autowired
    private PrinterTaskService printerTaskService;
    @Autowired
    private TicketTransform ticketTransform;

    @Override
    protected void preTransValidate(PrinterTestRequest param, ParamContext paramContext) {
        AssertUtil.isNotNull(PrinterDeviceTypeEnum.toEnum(param.getDeviceType()), CommonErrorCode.ILLEGAL_PARAMETERS, "连接方式为空或错误");
        AssertUtil.isNotNull(PrinterKindEnum.toEnum(param.getPrinterKind()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机类型为空或错误");
        AssertUtil.isNotBlank(param.getAddress(), CommonErrorCode.ILLEGAL_PARAMETERS, "地址不能为空");
        AssertUtil.isNotNull(param.getPaperWidth(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度不能为空");
        AssertUtil.isTrue(param.getPaperWidth() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度不能小于0");
        // Only the label kind needs a paper height; other kinds may leave it null or non-positive.
        if(ObjectUtil.equal(param.getPrinterKind(), PrinterKindEnum.LABEL.getCode())){
            // 标签打印机验证纸张高度
            AssertUtil.isNotNull(param.getPaperHeight(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度不能为空");
            AssertUtil.isTrue(param.getPaperHeight() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度不能小于0");
        }
    }

    @Override
    protected PrinterTestModel trans(PrinterTestRequest param, ParamContext paramContext) {

        TicketTypeEnum receiptType ;
        // Printer kind code 2 selects LABEL_TICKET and every other kind selects TEST_TICKET; the
        // same receipt type picks the ticket content and is copied onto the sent ticket.
        if(param.getPrinterKind().intValue() == 2){
            // 标签
            receiptType = TicketTypeEnum.LABEL_TICKET;
        }else{
            receiptType = TicketTypeEnum.TEST_TICKET;
        }

        PrinterTestModel printerTestModel = new PrinterTestModel();
        printerTestModel.setPrinter(KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(param));
        printerTestModel.setDeviceId(param.getDeviceId());
        printerTestModel.setReceiptType(receiptType);
        printerTestModel.setTicketModel(ticketTransform.toTestTicketModel(receiptType));
        return printerTestModel;
    }

    @Override
    protected void afterTransValidate(PrinterTestModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrinterTestModel model, ParamContext paramContext) {

        // success is never reassigned, so both failure paths below report state false.
        Boolean success = false;
        List<TicketModel> ticketList = ListUtil.toLinkedList();
        // The ticket carries empty business and serial numbers and no retry flag, as it belongs to
        // no order.
        TicketModel ticketModel = new TicketModel();
        ticketModel.setBusinessNo("");
        ticketModel.setSerialNo("");
        ticketModel.setTicketData(model.getTicketModel());
        ticketModel.setRetryFlag(false);
        ticketModel.setReceiptType(model.getReceiptType());
        ticketModel.setDeviceId(model.getDeviceId());
        ticketList.add(ticketModel);

        BatchTicketModel batchTicketModel = new BatchTicketModel();
        batchTicketModel.setKdsPrinterModel(model.getPrinter());
        batchTicketModel.setTicketList(ticketList);

        List<BatchTicketModel> ticketModelList = ListUtil.toLinkedList();
        ticketModelList.add(batchTicketModel);

        // Starts as success; the callback's result or one of the timeout branches overwrites state
        // and reason.
        CommonBizDTO commonBizDTO = new CommonBizDTO(true);
        // The first callback releases the waiting thread, and the AtomicReference carries the
        // state from the callback's thread to this one.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final AtomicReference<PrinterState> printerStateRef = new AtomicReference<>();

        // A callback arriving after the wait gave up still sets the reference and counts down, but
        // the DTO has already been filled.
        printerTaskService.sendPrinter(ticketModelList, new PrinterCallback() {
            @Override
            public void callback(String printNo, PrinterState printerState) {
                printerStateRef.set(printerState);
                countDownLatch.countDown();
            }
        });

        try {
            // await returns false when 5000 ms pass with the count still at one, which is reported
            // as a print timeout.
            if (BooleanUtil.isFalse(countDownLatch.await(5000, TimeUnit.MILLISECONDS))) {
                commonBizDTO.setState(success);
                commonBizDTO.setFailReason("打印超时，请稍后重试");
            } else {
                // Reached only after the callback counted down, so the reference holds the state
                // it stored; its state and description become the result and fail reason.
                PrinterState printerState = printerStateRef.get();
                commonBizDTO.setState(printerState.getState());
                commonBizDTO.setFailReason(printerState.getDesc());
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag that InterruptedException cleared, so callers up the
                // stack still see it.
                Thread.currentThread().interrupt();
            }
            LoggerUtil.warn(LOGGER, "printer test await timeout");
            commonBizDTO.setState(success);
            commonBizDTO.setFailReason("打印超时，请稍后重试");
        }

        return commonBizDTO;
    }

    @Override
    public List<EventMessage> event(PrinterTestModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrinterTestRequest param, ParamContext paramContext) {
        // Returns null rather than lock info, so this processor supplies no lock keys.
        return null;
    }
}
