/*
 * Sets up the SQLite database for order fulfilment, covering orders, order items, tasks, task
 * details and flows, fulfil events, operation records, printer tasks, fulfil codes and scheduled
 * tasks. After Spring injects the pool and the template named "kdsDaoSqLiteTransactionTemplate",
 * init creates the DaoFactory, binds the template to that same pool and hands the twelve entity
 * classes to SqLiteUpgradeHelper. DAOs from createDao and the template from getTransactionTemplate
 * therefore both rely on that single pool.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.KdsDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.sqlite.database.DaoFactory;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDaoFactory {
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Pool whose getSqLiteConnPool result feeds every step of init.
     */
    @Autowired
    private KdsDaoSqLiteConnPool kdsDaoSqLiteConnPool;
    /**
     * Public and mutable, and set only in init; before then it is null.
     */
    public DaoFactory daoFactory;
    @Resource(name = "kdsDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;
    /**
     * Static, so it is filled once per class load and shared by every instance of this class.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<>();

    static {
        // Twelve classes; the upgrade helper receives them in exactly this order.
        tableClazzList.add(OrderDO.class);
        tableClazzList.add(OrderItemDO.class);
        tableClazzList.add(TaskDO.class);
        tableClazzList.add(TaskDetailDO.class);
        tableClazzList.add(TaskFlowDO.class);
        tableClazzList.add(FulfillEventDO.class);
        tableClazzList.add(OperateRecordDO.class);
        tableClazzList.add(PrinterTaskDO.class);
        tableClazzList.add(FulfillCodeDO.class);
        tableClazzList.add(FulfillCodeRelDO.class);
        tableClazzList.add(TaskFlowDetailDO.class);
        tableClazzList.add(ScheduleTaskDO.class);
    }

    /**
     * Called by Spring once, after both injected fields are set. The template is bound to the pool
     * before the upgrade runs, and the DaoFactory is created before either of those steps.
     */
    @PostConstruct
    private void init() {
        try {
            this.daoFactory = DaoFactory.getInstance(kdsDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(kdsDaoSqLiteConnPool.getSqLiteConnPool());
            SqLiteUpgradeHelper.upgradeDatabase(kdsDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception ex) {
            // Rethrows unchecked, so a pool or upgrade failure stops the application context from
            // starting.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Thin delegate to DaoFactory.createDao; any checked exception it throws reaches the caller.
     */
    public <T> T createDao(Class<T> daoClazz) throws Exception {
        return this.daoFactory.createDao(daoClazz);
    }

    /**
     * Gives callers the named template, already bound in init to the pool the DAOs use.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }
}
