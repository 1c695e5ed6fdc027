/*
 * Stores and queries printer tasks through a PrinterTaskDAO that the DAO factory creates at
 * startup, converting between PrinterTaskModel and PrinterTaskDO with PrinterTaskCovert. The batch
 * writes loop over their lists and make one DAO call per element. The failure queries build SQL
 * text by concatenation and pass caller-supplied strings through escapeSql first.
 * queryTaskFailList pages failed, non-test tasks newest first with a "time@taskId" cursor that
 * getLastTaskId produces and the next call parses, and it reports how many failed tasks remain
 * after the page. checkFailTask and readFailTask both filter unread failures by read_flag and
 * gmt_modified.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.printer.PrinterTaskCovert;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.PrinterTaskDAO;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.TaskFailListModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PrinterTaskRepositoryImpl implements PrinterTaskRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private PrinterTransform printerTransform;

    /**
     * Null until init runs, and every data method goes through it.
     */
    private PrinterTaskDAO printerTaskDAO;

    /**
     * Carries both post-construct annotations so the DAO is created under either container after
     * daoFactory has been injected.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.printerTaskDAO = daoFactory.createDao(PrinterTaskDAO.class);
    }

    @Override
    public void batchPrinterTaskList(List<PrinterTaskModel> printerTaskList) {
        // Null or empty input inserts nothing.
        if (CollectionUtil.isEmpty(printerTaskList)) {
            return;
        }
        // Each task is converted and inserted on its own, with one insert call per element.
        for (PrinterTaskModel printerTask : printerTaskList) {
            PrinterTaskDO ptdo = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTask);
            printerTaskDAO.insert(ptdo);
        }
    }

    @Override
    public PrinterTaskModel getPrinterTaskById(String taskId) {
        PrinterTaskDO printerTaskById = printerTaskDAO.getPrinterTaskById(taskId);
        // The DAO result goes to the converter as is, including when no row matches the id.
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(printerTaskById);
    }

    @Override
    public int batchUpdatePrintStatus(List<PrinterTaskModel> printerTaskList) {
        // Empty input returns -1 rather than 0.
        if (CollectionUtil.isEmpty(printerTaskList)) {
            return -1;
        }
        for (PrinterTaskModel printerTaskModel : printerTaskList) {
            updatePrintStatus(printerTaskModel);
        }
        // Returns the number of tasks submitted, not the rows changed, because each
        // updatePrintStatus result is discarded.
        return printerTaskList.size();
    }

    @Override
    public int batchUpdatePrintStatusAndReadFlag(List<PrinterTaskModel> printerTaskList) {
        if (CollectionUtil.isEmpty(printerTaskList)) {
            return -1;
        }
        for (PrinterTaskModel printerTaskModel : printerTaskList) {
            PrinterTaskDO ptdo = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
            printerTaskDAO.updatePrintStatusAndReadFlag(ptdo);
        }
        // As with batchUpdatePrintStatus, the return value is the list size and the per-row DAO
        // results are not summed.
        return printerTaskList.size();
    }

    @Override
    public int updatePrintStatus(PrinterTaskModel printerTaskModel) {
        PrinterTaskDO ptdo = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTaskModel);
        // Returns the DAO's update count for this single task.
        return printerTaskDAO.updatePrintStatus(ptdo);
    }

    @Override
    public void batchUpdatePrinterData(List<PrinterTaskModel> printerTaskList) {
        if (CollectionUtil.isEmpty(printerTaskList)) {
            return;
        }
        for (PrinterTaskModel printerTask : printerTaskList) {
            PrinterTaskDO ptdo = PrinterTaskCovert.INSTANCE.covertPrinterTaskModel2DO(printerTask);
            printerTaskDAO.updatePrinterData(ptdo);
        }
    }

    @Override
    public String getPrinterData(String taskId) {
        return printerTaskDAO.getPrinterData(taskId);
    }

    @Override
    public int deleteByTime(String time) {
        return printerTaskDAO.deleteByTime(time);
    }

    @Override
    public TaskFailListModel queryTaskFailList(String cursor, int limit, String startTime) {
        List<PrinterTaskDO> taskList;
        // Number of failed tasks left after this page; stays 0 when a branch fetches nothing, and
        // is clamped at 0 before returning.
        int totalDataSize = 0;

        // 公共查询条件
        String commonCondition = "where printer_status = '"
            + PrintStatusEnum.FAIL.getCode() + "' and receipt_type <> '" + TicketTypeEnum.TEST_TICKET.getCode() + "' and gmt_modified >= '" + escapeSql(startTime) + "'";

        // Every query below shares commonCondition: failed status, not a test ticket, and modified
        // at or after startTime, with quotes in startTime doubled by escapeSql. A null or empty
        // cursor means the first page.
        if (StringUtil.isEmpty(cursor)) {
            // 1. 初始查询
            String sql = "select task_id,fulfill_code,receipt_type,printer_id,printer_name,fail_reason,gmt_modified from printer_task " + commonCondition +
                " order by gmt_modified desc limit " + limit;
            // First page: the newest limit failures, with limit appended as a number.
            taskList = printerTaskDAO.selectTaskList(sql);

            // 失败任务总数
            String countSql = "select count(*) from printer_task " + commonCondition;
            int totalSize = printerTaskDAO.executeQuery(countSql);

            if (CollectionUtil.isNotEmpty(taskList)) {
                // The remaining count is the full total minus this page, e.g. 25 failures with
                // limit 10 leave 15.
                totalDataSize = totalSize - taskList.size();
            }

        } else {
            // 解析游标
            int splitIndex = cursor.indexOf("@");
            // The cursor is split at its first '@' into the time of the last shown task and its
            // id. A cursor without '@' makes indexOf return -1 and substring throw.
            String lastQueryTime = escapeSql(cursor.substring(0, splitIndex));
            String lastQueryTaskId = cursor.substring(splitIndex + 1);

            // 2. 查找游标对应任务的下一条（同一时间）
            String cursorSql = "select task_id,fulfill_code,receipt_type,printer_id,printer_name,fail_reason,gmt_modified from printer_task " + commonCondition +
                " and gmt_modified = " + "'" + lastQueryTime + "'";
            // Loads every failed task with the cursor's exact modification second, because several
            // tasks can share one timestamp and the ordered queries compare by time only.
            List<PrinterTaskDO> cursorTaskList = printerTaskDAO.selectTaskList(cursorSql);

            int remain = 0;
            int i = 0;
            if (CollectionUtil.isNotEmpty(cursorTaskList)) {
                // 剩余相同时间的数据
                boolean found = false;
                // Finds the cursor task and leaves i on the entry after it, so i marks where the
                // unseen part of this same-second group starts, in the order the DAO returned the
                // group.
                for (; i < cursorTaskList.size(); i++) {
                    if (String.valueOf(cursorTaskList.get(i).getTaskId()).equals(lastQueryTaskId)) {
                        i++;
                        found = true;
                        break;
                    }
                }
                // 未找到游标任务时从头开始
                if (!found) {
                    // If the cursor task is absent, the whole same-second group is treated as
                    // unseen.
                    i = 0;
                }
                // remain is how many same-second tasks still follow the cursor; it stays 0 when
                // the group is empty.
                remain = cursorTaskList.size() - i;
            }

            // 小于本次查询游标的数据总数，用于做total
            String preSql = commonCondition + " and gmt_modified < " + "'" + lastQueryTime + "'";
            String preCountSql = "select count(*) from printer_task " + preSql;
            // preSize counts failures strictly older than the cursor time, and each branch below
            // uses it for the remaining total.
            int preSize = printerTaskDAO.executeQuery(preCountSql);

            // 只有上一个时间  查询上一个时间的下一页
            if (remain <= 0) {
                // With no same-second tasks left, the page comes entirely from older tasks, newest
                // first, and the total drops by the page size.
                String preQuerySql = "select task_id,fulfill_code,receipt_type,printer_id,printer_name,fail_reason,gmt_modified from printer_task "
                    + preSql + " order by gmt_modified desc limit " + limit;
                taskList = printerTaskDAO.selectTaskList(preQuerySql);

                if (CollectionUtil.isNotEmpty(taskList)) {
                    totalDataSize = preSize - taskList.size();
                }
            }
            // 同一时间数据够 直接返回同一时间数据
            else if (remain >= limit) {
                // There are enough same-second tasks to fill the page. For example, remain 12,
                // limit 10 and preSize 20 give tasks i through i+9 and a total of 2 + 20 = 22. The
                // page is a subList view over cursorTaskList.
                taskList = cursorTaskList.subList(i, i + limit);
                totalDataSize = remain - limit + preSize;
            } else {
                // Otherwise the leftover same-second tasks are copied into a new list so that
                // older tasks can be appended, and the shortfall is fetched from older rows:
                // remain 3 with limit 10 asks for 7 more.
                taskList = new ArrayList<>(cursorTaskList.subList(i, cursorTaskList.size()));
                String preQuerySql = "select task_id,fulfill_code,receipt_type,printer_id,printer_name,fail_reason,gmt_modified from printer_task "
                    + preSql + " order by gmt_modified desc limit " + (limit - remain);
                List<PrinterTaskDO> preTaskList = printerTaskDAO.selectTaskList(preQuerySql);
                if (CollectionUtil.isNotEmpty(preTaskList)) {
                    taskList.addAll(preTaskList);
                    // For example, preSize 20 with 7 older tasks fetched leaves 13; if none are
                    // fetched, the total stays 0.
                    totalDataSize = preSize - preTaskList.size();
                }
            }
        }

        // 封装查询结果
        if (CollectionUtil.isNotEmpty(taskList)) {
            // The next cursor comes from the last task of this page, which in every branch is the
            // oldest entry fetched.
            String cursorStr = getLastTaskId(taskList);
            totalDataSize = totalDataSize >= 0 ? totalDataSize : 0;
            return printerTransform.toTaskFailListModel(taskList, totalDataSize, cursorStr);
        }
        // Returns null, not an empty model, when the page is empty.
        return null;
    }

    @Override
    public List<PrinterTaskModel> queryTaskFailList(String createdAfter) {
        // Returns at most 100 failed tasks created strictly after createdAfter, with no ordering
        // and without excluding test tickets.
        StringBuffer sql = new StringBuffer("select * from printer_task ");
        sql.append("where printer_status = '").append(PrintStatusEnum.FAIL.getCode()).append("' ");
        sql.append("and gmt_create > '").append(escapeSql(createdAfter)).append("' ");
        sql.append("limit 100");
        List<PrinterTaskDO> printerTaskDOList = printerTaskDAO.selectTaskList(sql.toString());
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(printerTaskDOList);
    }

    private String getLastTaskId(List<PrinterTaskDO> taskList) {
        // Builds the cursor from the task's modification time in yyyy-MM-dd HH:mm:ss, then '@',
        // then its id, which queryTaskFailList splits at the first '@'. Expects a non-empty list.
        PrinterTaskDO last = taskList.get(CollectionUtil.size(taskList) - 1);
        String lastTaskId = last.getTaskId();
        return DateUtil.format(last.getGmtModified(),"yyyy-MM-dd HH:mm:ss") + "@" + lastTaskId;
    }

    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal, e.g. a'b
        // becomes a''b; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    private static List<String> escapeSql(List<String> values) {
        // Escapes element by element into a new list of the same size; the list itself must not be
        // null.
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }

    @Override
    public boolean checkFailTask(List<String> printerIds, String startTime) {
        StringBuilder sql = new StringBuilder("select count(1) from printer_task where printer_status = '"
            + PrintStatusEnum.FAIL.getCode() + "' and read_flag = '" + YesOrNoEnum.N.getCode() + "' and receipt_type <> '" + TicketTypeEnum.TEST_TICKET.getCode() + "' and gmt_modified >= '" + escapeSql(startTime) + "'");
        if (CollectionUtil.isNotEmpty(printerIds)) {
            // When printer ids are given, they are escaped and joined with ',' inside ('...'), so
            // [p1, p2] gives printer_id in ('p1','p2').
            sql.append(String.format(" and printer_id in ('%s')", StringUtil.join(escapeSql(printerIds).iterator(), "','")));
        }
        int affected = printerTaskDAO.executeQuery(sql.toString());
        // True when executeQuery counts at least one unread failure.
        return affected > 0 ? true : false;
    }

    @Override
    public void ignorePrintFailTask() {
        // Uses literal status strings rather than PrintStatusEnum codes, and applies to every FAIL
        // row regardless of time or printer.
        printerTaskDAO.execute("update printer_task set printer_status = 'IGNORE' where printer_status = 'FAIL'");
    }

    @Override
    public void readFailTask(String startTime) {
        // Marks unread failures since startTime as read. These are the rows checkFailTask counts,
        // except that test tickets and printer ids are not filtered here.
        StringBuilder sql = new StringBuilder("update printer_task set read_flag = '" + YesOrNoEnum.Y.getCode() + "' where printer_status = '"
            + PrintStatusEnum.FAIL.getCode() + "' and read_flag = '" + YesOrNoEnum.N.getCode()  + "' and gmt_modified >= '" + escapeSql(startTime) + "'");
        printerTaskDAO.execute(sql.toString());
    }

    @Override
    public List<PrinterTaskModel> queryPrinterTaskByTaskId(List<String> taskId) {
        // Builds task_id in ('a','b') from the escaped ids; a null list fails in escapeSql.
        StringBuilder sql = new StringBuilder(String.format(" where task_id in ('%s')", StringUtil.join(escapeSql(taskId).iterator(), "','")));
        List<PrinterTaskDO> printerTaskDOList = printerTaskDAO.selectTaskList("select * from printer_task  " + sql);
        return PrinterTaskCovert.INSTANCE.covertPrinterTaskDO2Model(printerTaskDOList);
    }
}
