package com.ralrolia.saas.kds.printer.dto;

import java.util.List;

import lombok.Data;

/**
 * @description 打印任务
 */
@Data
public class PrinterTaskDTO {

    /**
     * 打印机
     */
    private PrinterDTO printerDTO;

    /**
     * 票据数据
     */
    private List<TicketDataDTO> ticketList;
}
