/*
 * Records print tasks and hands them to a printer client, then keeps each task's stored status in
 * step with the result. For a new print, ticket batches become BatchTaskModel objects whose
 * PrinterTaskModel entries are inserted in PRINTING status. The same batches are then mirrored
 * into one SendTaskRequest, and if the client reports failure every inserted task is marked FAIL.
 * Resends, the kpos path and single-task status updates reuse the same task models and repository,
 * while the remaining methods query, read, clear or ignore stored failures. Each ticket's
 * PrinterTaskModel object is both the stored row and the source of the task id and data sent out,
 * so changes to one list show up in the other.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.alibaba.fastjson.JSONArray;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTicketModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.factory.PrinterClientFactory;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose only state is the injected collaborators. Per-call data lives in local
 * lists and in the task model objects passed between the private builders.
 */
@Service
public class PrinterTaskServiceImpl implements PrinterTaskService {

    /**
     * Logs to the logger named PRINT rather than one named after this class, so warnings and send
     * results from every method here share that name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Used only by checkFailTask, to get the printer ids whose failures are checked.
     */
    @Autowired
    private KdsPrinterService kdsPrinterService;
    /**
     * Used only by sendPrintTaskToKpos. Its result type is the pos common CommonBizResult, not the
     * kds one returned by the printer client.
     */
    @Autowired
    private PrinterServiceFacade printerServiceFacade;
    /**
     * Every read and write of print task rows in this class goes through this repository. The
     * models handed to it carry task ids set either in buildPrinterTaskModel or by the caller.
     */
    @Autowired
    private PrinterTaskRepository printerTaskRepository;

    /**
     * Supplies the fulfill date that scopes the paged failure query, readFailTask and
     * checkFailTask. The print time limit used by the no-argument queryTaskFailList is read
     * through the class, not this instance.
     */
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Sends new tickets: builds batches, inserts one task row per ticket, then dispatches all
     * batches in one request with the caller's callback. The insert runs before the send, so the
     * task ids inside the request already exist as rows when the send result comes back. Example:
     * two printers with 2 and 1 tickets give 3 rows inserted in PRINTING status and one request
     * holding two PrinterTaskDTOs.
     */
    @Override
    public void sendPrinter(List<BatchTicketModel> batchTicketModelList, PrinterCallback callback) {
        // With nothing to print, returns before touching the repository or the client.
        if (CollectionUtil.isEmpty(batchTicketModelList)) {
            LoggerUtil.warn(LOGGER, "printer task is null");
            return;
        }
        // Batches that lack a printer model or tickets are dropped here, so this list can be empty
        // even when the input was not. That case also returns before any insert.
        List<BatchTaskModel> batchTaskList = buildPrinterTaskMap(batchTicketModelList);
        if (CollectionUtil.isEmpty(batchTaskList)) {
            LoggerUtil.warn(LOGGER, "printer task is null");
            return;
        }
        // Flattens the batches to the same PrinterTaskModel instances held by each
        // PrinterTicketModel. Status changes made later to this list therefore apply to the
        // objects the request was built from.
        List<PrinterTaskModel> printerTaskModelList = buildPrinterTaskList(batchTaskList);
        // Inserts the rows with the PRINTING status and read flag N set by buildPrinterTaskModel.
        printerTaskRepository.batchPrinterTaskList(printerTaskModelList);

        // One request carries every batch. The callback is handed to the client as is and is not
        // otherwise used here.
        CommonBizResult<Boolean> printerTaskResult = PrinterClientFactory.getPrinterClient().sendPrinterTask(buildSendTaskRequest(batchTaskList, callback));
        LoggerUtil.info(LOGGER, "sendPrinterTask：{0} - {1}", printerTaskResult.isSuccess(), printerTaskResult.getErrorMsg());
        // Only a failed send changes stored status here. On success the rows stay PRINTING until
        // another write, such as updatePrinterStatus, records the result.
        if (BooleanUtil.isFalse(printerTaskResult.isSuccess())) {
            updateFailStatus(printerTaskModelList, printerTaskResult.getErrorCode(), printerTaskResult.getErrorMsg());
        }
    }

    /**
     * Dispatches batches that already carry their PrinterTaskModel objects, so unlike sendPrinter
     * it writes no new rows. Before sending, it updates the status and read flag of the existing
     * rows from the values in those models, so each ticket's task id must already be set by the
     * caller. A failed send marks every task FAIL, the same way sendPrinter does.
     */
    @Override
    public void sendBatchTaskList(List<BatchTaskModel> batchTaskList, PrinterCallback callback) {
        // An empty batch list logs a warning and returns before any write or send.
        if (CollectionUtil.isEmpty(batchTaskList)) {
            LoggerUtil.warn(LOGGER, "sendBatchTaskList task is null");
            return;
        }
        // The batch list is non-empty at this point, so buildPrinterTaskList returns a list, not
        // null.
        List<PrinterTaskModel> printerTaskModelList = buildPrinterTaskList(batchTaskList);
        // Writes whatever status and read flag the caller left on each model, before the request
        // goes out.
        printerTaskRepository.batchUpdatePrintStatusAndReadFlag(printerTaskModelList);
        // Uses the same request builder as sendPrinter, so both paths send tickets in the same
        // shape.
        CommonBizResult<Boolean> printerTaskResult = PrinterClientFactory.getPrinterClient().sendPrinterTask(buildSendTaskRequest(batchTaskList, callback));
        LoggerUtil.info(LOGGER, "sendBatchTaskList：{0} - {1}", printerTaskResult.isSuccess(), printerTaskResult.getErrorMsg());
        // Same failure handling as sendPrinter: the error code and message from the client result
        // are passed on to updateFailStatus.
        if (BooleanUtil.isFalse(printerTaskResult.isSuccess())) {
            updateFailStatus(printerTaskModelList, printerTaskResult.getErrorCode(), printerTaskResult.getErrorMsg());
        }
    }

    /**
     * Records a final result for one task by id. It builds a bare model that carries only the id,
     * status, reason and modified time, so the repository update sees just those values. A true
     * state maps to SUCCESS with an empty reason, and a false state maps to FAIL with the state's
     * description as the reason.
     */
    @Override
    public void updatePrinterStatus(String printerTaskId, PrinterState printerState) {
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        printerTaskModel.setTaskId(printerTaskId);
        printerTaskModel.setPrinterStatus(printerState.getState() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());
        printerTaskModel.setFailReason(printerState.getState() ? "" : printerState.getDesc());
        printerTaskModel.setGmtModified(new Date());
        printerTaskRepository.updatePrintStatus(printerTaskModel);
    }

    /**
     * Delegates fully to the repository, which decides which failed rows are treated as ignored.
     */
    @Override
    public void ignorePrintFailTask() {
        printerTaskRepository.ignorePrintFailTask();
    }

    /**
     * Stores rendered printer data per task. Each DTO becomes a model holding only its task id,
     * the JSON text of its printer data and one shared modified time, and all of them go to the
     * repository in one batch call. getPrinterDataById reads this column back by parsing the JSON
     * as byte[].
     */
    @Override
    public void batchUpdatePrinterData(List<PrinterDataDTO> printerDataList) {
        // An empty list returns before any repository call.
        if (CollectionUtil.isEmpty(printerDataList)) {
            return;
        }
        // One timestamp for the whole batch, so every row updated by this call gets the same
        // gmtModified.
        Date date = new Date();
        // Order follows the input DTOs, so the batch update receives the models in the caller's
        // order.
        List<PrinterTaskModel> printerTaskModelList = ListUtil.toLinkedList();
        for (PrinterDataDTO dto : printerDataList) {
            PrinterTaskModel model = new PrinterTaskModel();
            model.setTaskId(dto.getTaskId());
            model.setPrinterData(JSONArray.toJSONString(dto.getPrinterData()));
            model.setGmtModified(date);
            printerTaskModelList.add(model);
        }
        printerTaskRepository.batchUpdatePrinterData(printerTaskModelList);
    }

    /**
     * Sends one task through the kpos facade instead of the printer client. The model's current
     * status and read flag are written first, then the facade result is stored: success maps to
     * SUCCESS and failure to FAIL, with the result's error message as the reason in both cases.
     * The returned Boolean is whatever KposResultUtil.checkAndGet yields for that result, computed
     * after the status is saved.
     */
    @Override
    public Boolean sendPrintTaskToKpos(PrinterTaskModel printerTaskModel) {
        // Wraps the single model in a list so the batch update used by sendBatchTaskList can be
        // reused.
        printerTaskRepository.batchUpdatePrintStatusAndReadFlag(ListUtil.toList(printerTaskModel));

        // This CommonBizResult comes from the pos common package, which is why it is fully
        // qualified next to the imported kds type of the same name.
        com.ralrolia.saas.pos.common.base.CommonBizResult<Boolean> printerTaskResult = printerServiceFacade.printVimKpos(printerTaskModel);
        LoggerUtil.info(LOGGER, "sendPrintTaskToKpos：{0} - {1}", printerTaskResult.isSuccess(), printerTaskResult.getErrorMsg());
        printerTaskModel.setPrinterStatus(printerTaskResult.isSuccess() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());
        // Copied on success as well, so the stored reason is whatever message the facade returned
        // at that point.
        printerTaskModel.setFailReason(printerTaskResult.getErrorMsg());
        // The caller's model was changed in place above, so after this call the caller also sees
        // the new status and reason.
        printerTaskRepository.updatePrintStatus(printerTaskModel);
        return KposResultUtil.checkAndGet(printerTaskResult);
    }

    /**
     * Reverses batchUpdatePrinterData by parsing the stored JSON text as a byte array. Returns
     * null when StringUtil reports the stored data empty, so callers must handle null rather than
     * an empty array.
     */
    @Override
    public byte[] getPrinterDataById(String printerTaskId) {
        String printerData = printerTaskRepository.getPrinterData(printerTaskId);
        if (StringUtil.isNotEmpty(printerData)) {
            return JSONArray.parseObject(printerData, byte[].class);
        }
        return null;
    }

    /**
     * Passes the time string straight to the repository and returns its int result unchanged.
     */
    @Override
    public int clearByTime(String time) {
        return printerTaskRepository.deleteByTime(time);
    }

    /**
     * Pure pass-through. The lookup by a list of task ids happens in the repository.
     */
    @Override
    public List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskIdList) {
        return printerTaskRepository.queryPrinterTaskByTaskId(taskIdList);
    }

    /**
     * Paged failure query for one printer type, scoped by the shop's current fulfill date.
     */
    @Override
    public TaskFailListModel queryTaskFailList(String printerType, int page) {
        return printerTaskRepository.queryTaskFailList(printerType, page, shopConfig.getFulfillDate());
    }

    /**
     * Overload without paging. It filters by the static print time limit instead of the fulfill
     * date and returns the task list itself rather than a TaskFailListModel.
     */
    @Override
    public List<PrinterTaskModel> queryTaskFailList() {
        return printerTaskRepository.queryTaskFailList(ShopConfig.getPrintTimeLimit());
    }

    /**
     * Marks failures as read for the current fulfill date. The same date scopes the paged query
     * and checkFailTask, so all three see the same set of days.
     */
    @Override
    public void readFailTask() {
        printerTaskRepository.readFailTask(shopConfig.getFulfillDate());
    }

    /**
     * Checks failures only for the printer ids that the printer settings service lists, within the
     * fulfill date. The boolean comes straight from the repository.
     */
    @Override
    public boolean checkFailTask() {
        List<String> printerIdList = kdsPrinterService.queryPrinterIdList();
        return printerTaskRepository.checkFailTask(printerIdList, shopConfig.getFulfillDate());
    }

    /**
     * Turns each ticket batch into a BatchTaskModel that pairs the printer with one
     * PrinterTicketModel per ticket. Each of those holds a freshly built PrinterTaskModel and the
     * template for the ticket's receipt type. Batches without a printer model, or with no tickets,
     * are skipped with a warning, and input order is kept. Example: three batches, where one has
     * no printer, one has no tickets and one has 2 tickets, yield a single BatchTaskModel with 2
     * tickets.
     */
    private List<BatchTaskModel> buildPrinterTaskMap(List<BatchTicketModel> batchTicketModelList) {
        List<BatchTaskModel> batchTaskList = ListUtil.toLinkedList();
        // Taken once, so every task built in this call has the same create and modified time.
        Date now = new Date();
        for (BatchTicketModel batchTicketModel : batchTicketModelList) {
            // Checked before the ticket list, so a batch missing both logs only the printer
            // warning.
            if (ObjectUtil.isEmpty(batchTicketModel.getKdsPrinterModel())) {
                LoggerUtil.warn(LOGGER, "printer kdsPrinterModel is null");
                continue;
            }
            if (CollectionUtil.isEmpty(batchTicketModel.getTicketList())) {
                LoggerUtil.warn(LOGGER, "printer ticketList is null");
                continue;
            }
            KdsPrinterModel kdsPrinterModel = batchTicketModel.getKdsPrinterModel();
            List<PrinterTicketModel> ticketModelList = ListUtil.toLinkedList();
            for (TicketModel printerTicketModel : batchTicketModel.getTicketList()) {
                // Each ticket gets its own task model and generated id, even when several tickets
                // share a printer.
                PrinterTaskModel printerTaskModel = buildPrinterTaskModel(kdsPrinterModel, printerTicketModel, now);

                PrinterTicketModel ticketModel = new PrinterTicketModel();
                ticketModel.setPrinterTaskModel(printerTaskModel);
                // The template is looked up per ticket by receipt type. A type that has no case in
                // getTemplateData gives null here.
                ticketModel.setTemplateData(getTemplateData(kdsPrinterModel, printerTicketModel.getReceiptType()));
                ticketModel.setReceiptType(printerTicketModel.getReceiptType());
                // The retry flag travels with the ticket so that buildTicketDataDTO can pass it on
                // to the client.
                ticketModel.setRetryFlag(printerTicketModel.getRetryFlag());
                ticketModelList.add(ticketModel);
            }
            // The printer model object is shared, not copied, between the input batch and this
            // one.
            BatchTaskModel batchTaskModel = new BatchTaskModel();
            batchTaskModel.setKdsPrinterModel(kdsPrinterModel);
            batchTaskModel.setTicketList(ticketModelList);
            batchTaskList.add(batchTaskModel);
        }
        return batchTaskList;
    }

    /**
     * Mirrors the batch list into the client request. It produces one PrinterTaskDTO per
     * BatchTaskModel, each holding one TicketDataDTO per ticket in the same order plus the printer
     * converted by buildPrinterDTO. Example: batches with 2 and 1 tickets give a task list of two
     * DTOs holding 2 and 1 tickets.
     */
    private SendTaskRequest buildSendTaskRequest(List<BatchTaskModel> batchTaskList, PrinterCallback callback) {
        List<PrinterTaskDTO> taskList = ListUtil.toLinkedList();
        for (BatchTaskModel batchTaskModel : batchTaskList) {
            List<TicketDataDTO> ticketList = ListUtil.toLinkedList();
            List<PrinterTicketModel> printerTicketList = batchTaskModel.getTicketList();
            for (PrinterTicketModel printerTicket : printerTicketList) {
                ticketList.add(buildTicketDataDTO(printerTicket));
            }
            PrinterTaskDTO printerTaskDTO = new PrinterTaskDTO();
            printerTaskDTO.setTicketList(ticketList);
            // The printer DTO is rebuilt for every batch, so two batches on the same printer carry
            // separate but equal DTOs.
            printerTaskDTO.setPrinterDTO(buildPrinterDTO(batchTaskModel.getKdsPrinterModel()));
            taskList.add(printerTaskDTO);
        }
        SendTaskRequest sendTaskRequest = new SendTaskRequest();
        sendTaskRequest.setTaskList(taskList);
        // The callback is set once on the request, not per task or per ticket.
        sendTaskRequest.setCallback(callback);
        return sendTaskRequest;
    }

    /**
     * Marks every given task FAIL with the same error message, changing the models in place before
     * one batch status update. It then writes a structured log entry built from the error code and
     * message, with the models serialized as JSON. Both send paths pass the list from
     * buildPrinterTaskList, whose objects are shared with the request batches.
     */
    private void updateFailStatus(List<PrinterTaskModel> printerTaskModelList, String errorCode, String errorMsg) {
        for (PrinterTaskModel printerTaskModel : printerTaskModelList) {
            printerTaskModel.setPrinterStatus(PrintStatusEnum.FAIL.getCode());
            printerTaskModel.setFailReason(errorMsg);
        }
        // Uses a status-only batch update, unlike the insert and status-and-read-flag writes on
        // the send paths.
        printerTaskRepository.batchUpdatePrintStatus(printerTaskModelList);
        // Serializes the models after the status change, so the logged JSON already shows FAIL and
        // the reason.
        SunfireLoggerUtil.info(SunfireLogHelper.buildPrintFailSunFireLog(errorCode, errorMsg, 0L), JsonUtil.toJSONString(printerTaskModelList));
    }

    /**
     * Builds the client-side ticket from two sources. Task id, business number and business data
     * come from the stored PrinterTaskModel, while receipt name, template and retry flag come from
     * the PrinterTicketModel. getReceiptType() must be non-null, because its description is read.
     */
    private TicketDataDTO buildTicketDataDTO(PrinterTicketModel ticket) {
        PrinterTaskModel printerTask = ticket.getPrinterTaskModel();
        TicketDataDTO ticketData = new TicketDataDTO();
        ticketData.setTaskId(printerTask.getTaskId());
        ticketData.setBusinessNo(printerTask.getBusinessNo());
        ticketData.setReceiptName(ticket.getReceiptType().getDesc());
        // The open-box flag is always false on this path.
        ticketData.setOpenBoxFlag(false);
        // The ticket payload is the business data that buildPrinterTaskModel copied from the
        // ticket's data.
        ticketData.setTicketData(printerTask.getBusinessData());
        ticketData.setTemplateData(ticket.getTemplateData());
        ticketData.setRetryFlag(ticket.getRetryFlag());
        return ticketData;
    }

    /**
     * Copies the printer's connection and paper settings field by field into the client DTO.
     */
    private PrinterDTO buildPrinterDTO(KdsPrinterModel printer) {
        PrinterDTO printerDTO = new PrinterDTO();
        // A null id stays null here, whereas buildPrinterTaskModel stores an empty id as empty
        // text. Keep this difference in mind when matching DTO printer ids to stored rows.
        printerDTO.setPrinterId(printer.getId() == null ? null : String.valueOf(printer.getId()));
        printerDTO.setPrinterName(printer.getPrinterName());
        printerDTO.setPrinterKind(printer.getPrinterKind());
        printerDTO.setDeviceType(printer.getDeviceType());
        printerDTO.setAddress(printer.getAddress());
        printerDTO.setPort(printer.getPort());
        printerDTO.setDeviceBrandId(printer.getDeviceBrandId());
        printerDTO.setPaperWidth(printer.getPaperWidth());
        printerDTO.setPaperHeight(printer.getPaperHeight());
        return printerDTO;
    }

    /**
     * Creates the row for one ticket on one printer, with a newly generated task id, channel KDS,
     * status PRINTING and read flag N. Ticket fields such as fulfill code, business number, serial
     * number, device id and ticket data are copied as they are, and the printer name comes from
     * the printer model.
     */
    private PrinterTaskModel buildPrinterTaskModel(KdsPrinterModel kdsPrinterModel, TicketModel printerTicketModel, Date now) {
        // An id that ObjectUtil reports as empty becomes empty text; otherwise String.valueOf is
        // used, so id 12 becomes "12". Either way printerId is never null on rows built here.
        String printId = ObjectUtil.isEmpty(kdsPrinterModel.getId()) ? "" : String.valueOf(kdsPrinterModel.getId());
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        // A new id for each ticket, generated before any insert, so the row and the TicketDataDTO
        // sent to the client share it.
        printerTaskModel.setTaskId(IdGenerator.getInstance().generate(IdTypeEnum.PRINTER_TASK, null));
        printerTaskModel.setFulfillCode(printerTicketModel.getFulfillCode());
        printerTaskModel.setBusinessNo(printerTicketModel.getBusinessNo());
        printerTaskModel.setSerialNo(printerTicketModel.getSerialNo());
        // Stored by its code, while the PrinterTicketModel keeps the enum itself for template
        // lookup and the receipt name.
        printerTaskModel.setReceiptType(printerTicketModel.getReceiptType().getCode());
        printerTaskModel.setDeviceId(printerTicketModel.getDeviceId());
        printerTaskModel.setPrinterId(printId);
        printerTaskModel.setPrintChannel(PrintChannelEnum.KDS.getCode());
        printerTaskModel.setPrinterName(kdsPrinterModel.getPrinterName());
        printerTaskModel.setBusinessData(printerTicketModel.getTicketData());
        // The row stays in this state until a failed send, updatePrinterStatus or another status
        // write changes it.
        printerTaskModel.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
        printerTaskModel.setReadFlag(YesOrNoEnum.N.getCode());
        // gmtCreate and gmtModified share the batch timestamp passed in, so a freshly inserted row
        // shows no modification gap.
        printerTaskModel.setGmtCreate(now);
        printerTaskModel.setGmtModified(now);
        return printerTaskModel;
    }

    /**
     * Flattens batches into their PrinterTaskModel objects in batch-then-ticket order, skipping
     * batches without tickets and tickets without a model. Both callers check for empty batches
     * first, so in practice they always get a list. Example: batches with 2 and 0 tickets give a
     * list of 2.
     */
    private List<PrinterTaskModel> buildPrinterTaskList(List<BatchTaskModel> batchTaskList) {
        if (CollectionUtil.isEmpty(batchTaskList)) {
            // Returns null rather than an empty list for empty input.
            return null;
        }
        List<PrinterTaskModel> printerTaskModelList = ListUtil.toLinkedList();
        for (BatchTaskModel batchTaskModel : batchTaskList) {
            if (CollectionUtil.isEmpty(batchTaskModel.getTicketList())) {
                continue;
            }
            for (PrinterTicketModel printerTicketModel : batchTaskModel.getTicketList()) {
                // A ticket with no task model is left out of the stored list but is still part of
                // the batch passed to buildSendTaskRequest.
                if (printerTicketModel.getPrinterTaskModel() == null) {
                    continue;
                }
                printerTaskModelList.add(printerTicketModel.getPrinterTaskModel());
            }
        }
        return printerTaskModelList;
    }

    /**
     * 模板内容
     */
    @Override
    public String getTemplateData(KdsPrinterModel printerModel, TicketTypeEnum ticketType) {
        // Returns a fixed JSON layout chosen only by ticket type. A null ticketType throws
        // NullPointerException at this switch, as Java does for a switch on a null enum. Receipt
        // templates are a rows array whose cells hold braced placeholders such as {fulfillCode},
        // with nested rows driven by {categoryList} and {dishList}. The label template instead
        // lists fields with width, height and x and y positions.
        switch (ticketType) {
            //测试模板
            case TEST_TICKET:
                // Unlike the other receipt templates, the title placeholder sits in a cell's title
                // rather than its data. Dishes nest only under categoryList, with no
                // subCategoryList level. {fulfillCode} appears near the bottom, and the layout
                // ends with a type 3 {barCode} cell.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"{title}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{fulfillCode}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            //订单已消单
            case REFUND_TICKET:
                // Dish lines carry a leading dash, and refunded spice lines use {refundAddSpice}.
                // Sub-category dishes nest one level deeper under {subCategoryList}, and an
                // {orderMemo} block follows. A {bottomHint} block with two type 6 cells and a
                // separator comes before {printerTime}, and there is no barcode.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{refundAddSpice}\",\"cellAlias\":\"refund_add_spice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{refundAddSpice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishMemo}\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\" -{refundAddSpice}\",\"cellAlias\":\"refund_add_spice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{refundAddSpice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\" -{dishMemo}\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"{bottomHint}\",\"data\":\"\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"\",\"type\":6,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"\",\"type\":6,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{bottomHint}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]}]}";
            //流单
            case FULFILL_TICKET:
                // Title and {fulfillCode} are centred at the top, and dishes nest under categories
                // and sub-categories with {addSpicePractice} and {dishMemo} lines. After
                // {orderMemo}, both {printerTime} and {orderTime} are printed, and the layout ends
                // with a {barCode} cell.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            //通过
            case PASS_TICKET:
                // Same body as the fulfill template, plus {curStation} and {nextStation} rows
                // right after {fulfillCode}.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"当前屏显：\",\"data\":\"{curStation}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{curStation}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"流转屏显：\",\"data\":\"{nextStation}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{nextStation}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\" -{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            //物料
            case MATERIAL_TICKET:
                // Like the fulfill template, with an added {dinersNum} row under {fulfillCode} and
                // an {orderUserName} row before the print time. Sub-category detail lines use "-"
                // with no leading space.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"人数：{dinersNum}人\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":3,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{dinersNum}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":2,\"data\":\"{categoryList}\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]},{\"type\":2,\"data\":\"{subCategoryList}\",\"connection\":\"subCategoryList\",\"visible\":\"{subCategoryList}0\",\"childRows\":[{\"type\":2,\"data\":\"{dishList}\",\"visible\":\"\",\"childRows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"-{dishName}\",\"cellAlias\":\"item_name\",\"param\":\"\",\"type\":1,\"percent\":65,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1}},{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{quantity}{separator}{unitName}\",\"cellAlias\":\"item_quantity\",\"param\":\"\",\"type\":1,\"percent\":35,\"style\":{\"align\":3,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{addSpicePractice}\",\"data\":\"\",\"cellAlias\":\"add_spice_practice\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{addSpicePractice}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"-{dishMemo}\",\"data\":\"\",\"cellAlias\":\"item_dish_memo\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{dishMemo}0\"}]}]}]}]}]},{\"type\":1,\"data\":\"\",\"connection\":\"categoryList\",\"visible\":\"{categoryList}0\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"visible\":\"{categoryList}0\",\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"整单备注：\",\"data\":\"{orderMemo}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":2,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"-\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderMemo}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"操作员：\",\"data\":\"{orderUserName}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderUserName}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"下单时间：\",\"data\":\"{orderTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{orderTime}0\"}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"style\":{\"spacing\":2},\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{barCode}\",\"param\":\"\",\"type\":3,\"percent\":100,\"visible\":\"{barCode}0\",\"style\":{\"align\":2,\"fontSize\":1,\"fontWeight\":1}}]}]}";
            //加热
            case HEAT_TICKET:
                // The shortest layout: a title, a {fulfillCode} line with fixed trailing text, a
                // separator and {printerTime}. It has no dish list.
                return "{\"rows\":[{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"{title}\",\"param\":\"\",\"type\":1,\"percent\":100,\"visible\":\"{title}0\",\"style\":{\"align\":2,\"fontSize\":4,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"\",\"data\":\"{fulfillCode}；菜品加热请注意查收\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":4,\"fontWeight\":1},\"visible\":\"{fulfillCode}0\"}]},{\"type\":3,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":1,\"name\":\"\",\"title\":\"\",\"data\":\"\",\"param\":\"=\",\"type\":5,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1}}]},{\"type\":1,\"data\":\"\",\"visible\":\"\",\"cells\":[{\"id\":\"\",\"name\":\"\",\"title\":\"打印时间：\",\"data\":\"{printerTime}\",\"param\":\"\",\"type\":1,\"percent\":100,\"style\":{\"align\":1,\"fontSize\":1,\"fontWeight\":1},\"visible\":\"{printerTime}0\"}]}]}";
            //标签
            case LABEL_TICKET:
                // Flat list of positioned fields numbered by a row value from 0 to 6. {dishName}
                // and {quantity}/{unitName} share row 2 with xScale and yScale of 2, and
                // {practice}, {addSpice}, {dishMemo} and {printerTime} each take a full-width row
                // below.
                return "{\"rows\":[{\"width\":24,\"height\":6,\"xPosition\":0,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1},\"content\":\"{orderSource}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":0},{\"width\":15,\"height\":6,\"xPosition\":25,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":0},\"content\":\"{orderType}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":0},{\"width\":8,\"height\":6,\"xPosition\":66,\"yPosition\":0,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":0},\"content\":\"{labelPageNumber}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":1,\"row\":1},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":0,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{mealCode}\",\"width\":17,\"height\":6,\"xPosition\":45,\"yPosition\":0,\"printType\":2,\"location\":1,\"row\":1},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"xScale\":2,\"yScale\":2,\"fontWeight\":0,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{dishName}\",\"width\":48,\"height\":9,\"xPosition\":0,\"yPosition\":10,\"printType\":2,\"location\":1,\"row\":2},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":3,\"xScale\":2,\"yScale\":2,\"fontWeight\":1},\"value\":\"\",\"content\":\"{quantity}/{unitName}\",\"width\":25,\"height\":9,\"xPosition\":49,\"yPosition\":10,\"printType\":2,\"location\":1,\"row\":2},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{practice}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":22,\"printType\":2,\"location\":2,\"row\":3},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1,\"verticalAlign\":2},\"value\":\"\",\"content\":\"{addSpice}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":31,\"printType\":2,\"location\":2,\"row\":4},{\"type\":1,\"style\":{\"fontSize\":24,\"align\":1,\"fontWeight\":1},\"value\":\"\",\"content\":\"{dishMemo}\",\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":40,\"printType\":2,\"location\":2,\"row\":5},{\"width\":74,\"height\":6,\"xPosition\":0,\"yPosition\":49,\"style\":{\"verticalAlign\":2,\"fontSize\":24,\"align\":1,\"fontWeight\":1},\"content\":\"{printerTime}\",\"type\":1,\"value\":\"\",\"printType\":2,\"location\":2,\"row\":6}]}";
            default:
                // Ticket types without a case get no template. The null is stored on the
                // PrinterTicketModel and sent on in the TicketDataDTO.
                return null;
        }
    }
}
