/*
 * Stores print jobs in printer_task keyed by task_id, holding the business data, the rendered
 * printer data and the print outcome. Status updates and data rewrites all refresh gmt_modified,
 * which deleteByTime compares against when purging old jobs.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

/**
 * 打印表 PrinterTaskDAO
 */
public interface PrinterTaskDAO {

	@Delete(sql = "delete from printer_task where gmt_modified < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	/**
	 * limit 1 returns at most one row even if task_id repeats.
	 */
	@Select(sql = "select * from printer_task where task_id = ? limit 1")
	PrinterTaskDO getPrinterTaskById(@Param("task_id") String id);

	@Insert(sql = "insert into printer_task (task_id,fulfill_code,business_no,serial_no,device_id,printer_id,printer_name,receipt_type,business_data,printer_data,printer_status,fail_reason,read_flag,print_channel,ext_info,gmt_create,gmt_modified) values (?, ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
	int insert(PrinterTaskDO PrinterTaskDO);

	/**
	 * Writes status and failure reason only and leaves read_flag as it was.
	 * updatePrintStatusAndReadFlag changes both.
	 */
	@Update(sql = "update printer_task set printer_status = ? , fail_reason = ? , gmt_modified = ? where task_id = ?")
	int updatePrintStatus(PrinterTaskDO printerTaskDO);

	@Update(sql = "update printer_task set printer_status = ? , fail_reason = ? , read_flag = ? , gmt_modified = ? where task_id = ?")
	int updatePrintStatusAndReadFlag(PrinterTaskDO printerTaskDO);

	@Execute
	int execute(String sql);

	@ExecuteQuery
	List<PrinterTaskDO> selectTaskList(String sql);

	/**
	 * Reads just the printer_data column instead of the whole row.
	 */
	@Select(sql = "select printer_data from printer_task where task_id = ? limit 1")
	String getPrinterData(@Param("task_id") String taskId);

	@Update(sql = "update printer_task set printer_data = ? , gmt_modified = ? where task_id = ?")
	int updatePrinterData(PrinterTaskDO printerTaskDO);

	/**
	 * Returns a single Integer, so the caller's query must yield one numeric value, such as a
	 * count.
	 */
	@ExecuteQuery
	Integer executeQuery(String sql);

}
