/*
 * Groups a list of task-bearing tickets with the one printer terminal they target.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import lombok.Data;

import java.util.List;

@Data
public class BatchTaskModel {

	/**
	 * 打印终端
	 */
	private KdsPrinterModel kdsPrinterModel;
	/**
	 * 凭证信息
	 */
	private List<PrinterTicketModel> ticketList;

}
