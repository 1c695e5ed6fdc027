/*
 * Pairs one printer terminal with a list of TicketModel entries, where BatchTaskModel's list holds
 * PrinterTicketModel items instead.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import lombok.Data;

import java.util.List;

@Data
public class BatchTicketModel {

	/**
	 * 打印终端
	 */
	private KdsPrinterModel kdsPrinterModel;
	/**
	 * 凭证信息
	 */
	private List<TicketModel> ticketList;

}
