/*
 * Wraps a print task with its ticket type enum and template data.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;

/**
 * retryFlag starts as true unless it is set, and because it is a boxed Boolean it can also be set
 * to null.
 */
@Data
public class PrinterTicketModel {

	/**
	 * 打印任务
	 */
	private PrinterTaskModel printerTaskModel;
	/**
	 * 凭证类型
	 */
	private TicketTypeEnum receiptType;
	/**
	 * 是否重试
	 */
	private Boolean retryFlag = true;
	/**
	 * 模版数据
	 */
	private String templateData;

}
