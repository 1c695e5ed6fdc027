/*
 * Maps printer settings and printer task records between layers. A facade request becomes a
 * settings model, and that model becomes a client request. On the task side, stored task records
 * become a fail-list model, and that model becomes a response DTO with its task entries. The class
 * is stateless: each method builds new objects from its argument and keeps nothing between calls.
 */
package com.ralrolia.saas.kds.transform.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.printer.PrinterTaskCovert;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterTaskDTO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class PrinterTransformImpl implements PrinterTransform {
    /**
     * The printer id is set only when the request's id string is non-blank. It is parsed with
     * Long.valueOf, so a non-numeric id throws NumberFormatException.
     */
    @Override
    public KdsPrinterModel toKdsPrinterModel(PrinterRequest request) {
        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();
        if (StringUtils.isNotBlank(request.getPrinterId())) {
            kdsPrinterModel.setId(Long.valueOf(request.getPrinterId()));
        }
        kdsPrinterModel.setBrandId(request.getBrandId());
        kdsPrinterModel.setShopId(request.getShopId());
        kdsPrinterModel.setPrinterName(request.getPrinterName());
        kdsPrinterModel.setPrinterKind(request.getPrinterKind());
        kdsPrinterModel.setDeviceType(request.getDeviceType());
        // The port is then fixed to 9100 for every printer and is not read from the request.
        kdsPrinterModel.setAddress(request.getAddress());
        // 默认端口号
        kdsPrinterModel.setPort(9100);
        kdsPrinterModel.setPaperWidth(request.getPaperWidth());
        kdsPrinterModel.setPaperHeight(request.getPaperHeight());
        kdsPrinterModel.setDeviceBrandId(request.getDeviceBrandId());
        return kdsPrinterModel;
    }

    /**
     * Copies the model field by field into the client request, passing the numeric id through
     * unchanged, including null.
     */
    @Override
    public com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest toPrinterRequest(KdsPrinterModel kdsPrinterModel) {
        com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest request = new com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest();
        request.setPrinterId(kdsPrinterModel.getId());
        request.setBrandId(kdsPrinterModel.getBrandId());
        request.setShopId(kdsPrinterModel.getShopId());
        request.setPrinterName(kdsPrinterModel.getPrinterName());
        request.setPrinterKind(kdsPrinterModel.getPrinterKind());
        request.setDeviceType(kdsPrinterModel.getDeviceType());
        request.setAddress(kdsPrinterModel.getAddress());
        request.setPort(kdsPrinterModel.getPort());
        request.setPaperWidth(kdsPrinterModel.getPaperWidth());
        request.setPaperHeight(kdsPrinterModel.getPaperHeight());
        request.setDeviceBrandId(kdsPrinterModel.getDeviceBrandId());
        return request;
    }

    /**
     * Wraps a page of stored tasks with the remaining count and the last task id; conversion of
     * the records is handed to the mapper instance.
     */
    @Override
    public TaskFailListModel toTaskFailListModel(List<PrinterTaskDO> printerTaskDOList, Integer residueSize, String lastTaskId) {
        TaskFailListModel taskFailListModel = new TaskFailListModel();
        taskFailListModel.setResidueSize(residueSize);
        taskFailListModel.setTaskList(PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(printerTaskDOList));
        taskFailListModel.setLastTaskId(lastTaskId);
        return taskFailListModel;
    }

    /**
     * Never returns null. A null fail list gives a DTO with a null lastTaskId, a residue size of
     * zero and an empty task list.
     */
    @Override
    public PrinterFailTaskDTO toPrinterFailTaskDTO(TaskFailListModel taskFailListModel) {
        PrinterFailTaskDTO printerFailTaskDTO = new PrinterFailTaskDTO();
        String lastTaskId = null;
        Integer residueSize = 0;
        List<PrinterTaskDTO> printerTaskDTOList = Collections.emptyList();
        if (taskFailListModel != null) {
            lastTaskId = taskFailListModel.getLastTaskId();
            // The residue size may still end up null if the model holds null; the zero default
            // applies only to a null model.
            residueSize = taskFailListModel.getResidueSize();
            printerTaskDTOList = this.toPrinterTaskDTOList(taskFailListModel.getTaskList());
        }

        printerFailTaskDTO.setLastTaskId(lastTaskId);
        printerFailTaskDTO.setResidueSize(residueSize);
        printerFailTaskDTO.setTaskList(printerTaskDTOList);
        return printerFailTaskDTO;
    }

    @Override
    public PrinterTaskDTO toPrinterTaskDTO(PrinterTaskModel printerTaskModel) {
        // A null task maps to null, so the list conversion below can hold null entries.
        if (printerTaskModel == null) {
            return null;
        }
        PrinterTaskDTO printerTaskDTO = new PrinterTaskDTO();
        printerTaskDTO.setTaskId(printerTaskModel.getTaskId());
        printerTaskDTO.setPrinterName(printerTaskModel.getPrinterName());
        printerTaskDTO.setFulfillCode(printerTaskModel.getFulfillCode());
        printerTaskDTO.setFailReason(printerTaskModel.getFailReason());
        // The DTO's gmtModified is filled from the task's creation time, formatted as yyyy-MM-dd
        // HH:mm:ss.
        printerTaskDTO.setGmtModified(DateUtil.format(printerTaskModel.getGmtCreate(), "yyyy-MM-dd HH:mm:ss"));
        printerTaskDTO.setPrintChannel(printerTaskModel.getPrintChannel());
        printerTaskDTO.setDataSource(printerTaskModel.getDataSource());
        // An unrecognized receipt type code leaves the ticket type unset instead of failing.
        TicketTypeEnum ticketTypeEnum = TicketTypeEnum.getEnumByCode(printerTaskModel.getReceiptType());
        if (ticketTypeEnum != null) {
            printerTaskDTO.setTicketType(ticketTypeEnum.getName());
        }
        return printerTaskDTO;
    }

    @Override
    public List<PrinterTaskDTO> toPrinterTaskDTOList(List<PrinterTaskModel> printerTaskModelList) {
        // A null or empty list gives the shared immutable empty list, so callers must not add to
        // it.
        if (CollectionUtil.isEmpty(printerTaskModelList)) {
            return Collections.emptyList();
        }
        // One DTO per model, in input order; a null model yields a null entry.
        List<PrinterTaskDTO> printerTaskDTOList = ListUtil.toLinkedList();
        for (PrinterTaskModel printerTaskModel : printerTaskModelList) {
            printerTaskDTOList.add(this.toPrinterTaskDTO(printerTaskModel));
        }
        return printerTaskDTOList;
    }
}
