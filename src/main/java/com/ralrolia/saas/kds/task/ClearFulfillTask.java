/*
 * Periodically deletes fulfillment-related records older than a cutoff date held in ops
 * configuration. When the bean is initialized, init creates a single daemon thread. That thread
 * runs this task at once and then 12 hours after each run ends. run logs the start and end of a
 * purge and logs any exception instead of letting it escape. cleanFulfillData reads the cutoff and
 * the shop id once, then passes them to each service's clear method in a fixed order.
 */
package com.ralrolia.saas.kds.task;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 清理履约任务数据
 */
@Component
public class ClearFulfillTask implements Runnable {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private FulfillEventService fulfillEventService;

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;

    @Autowired
    private FulfillCodeService fulfillCodeService;

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private PosStrokeRecordService posStrokeRecordService;

    @Autowired
    private KdsNotifyService notifyService;

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private WorkerService workerService;

    @Autowired
    private WorkerStallService workerStallService;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Single-thread scheduler owned by this component; it stays null until init creates it.
     */
    private ScheduledExecutorService timer;

    /**
     * Gap in hours between the end of one purge and the start of the next; init pairs it with
     * TimeUnit.HOURS.
     */
    private final long CLEAR_FULFILL_TASK_PERIOD_HOUR = 12; //定时任务时长（小时）

    /**
     * Both PostConstruct annotations are present, so init is invoked by whichever container
     * handles either one after the fields are injected.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // The daemon flag keeps this timer thread from holding the JVM open. Threads are named
        // from the pattern, for example clear-fulfill-task-thread-0.
        timer = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder().setNameFormat("clear-fulfill-task-thread-%d")
            .setDaemon(true).build());
        // An initial delay of 0 runs a purge right after startup. With a fixed delay, runs never
        // overlap: a purge ending at 03:00 schedules the next one for 15:00.
        timer.scheduleWithFixedDelay(this, 0L, CLEAR_FULFILL_TASK_PERIOD_HOUR, TimeUnit.HOURS);
    }

    @Override
    public void run() {
        // Catching Exception keeps the schedule alive, because an exception thrown from a
        // scheduleWithFixedDelay task cancels every later run.
        try {
            LoggerUtil.info(LOGGER, "开始清理履约数据！");
            cleanFulfillData();
            LoggerUtil.info(LOGGER, "履约数据清理完成！");
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "清理履约数据失败！");
        }
    }

    /**
     * The steps run one after another on the timer thread. An exception in any step skips all the
     * steps after it in this run, and those are only retried on the next 12-hour cycle.
     */
    private void cleanFulfillData() {

        // The same cutoff string goes unchanged to every clear call, so all tables are trimmed to
        // one boundary.
        String clearDate = opsConfigService.getClearDate();
        String shopId = LocalServerSpringHolder.getContext().getShopId();

        LoggerUtil.info(LOGGER, "开始清理履约单数据");
        orderService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约菜品数据");
        orderItemService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约任务数据");
        taskService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约任务详情数据");
        taskDetailService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约任务流数据");
        taskFlowService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约详情数据");
        // Only the flow-detail cleanup is also scoped by the shop id taken from the server
        // context.
        flowDetailService.clearByTime(shopId, clearDate);
        LoggerUtil.info(LOGGER, "开始清理操作记录数据");
        operateRecordService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约事件数据");
        fulfillEventService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约制作码数据");
        // Both fulfill-code stores are trimmed with the same cutoff, code records first and
        // relation records second.
        fulfillCodeService.clearByTime(clearDate);
        fulfillCodeRelService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理打印任务数据");
        printerTaskService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理POS划菜记录数据");
        posStrokeRecordService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理履约通知");
        notifyService.clearByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理订单变更记录数据");
        kdsOrderSyncService.deleteByTime(clearDate);
        LoggerUtil.info(LOGGER, "开始清理员工上班记录数据");
        workerService.clean(clearDate);
        LoggerUtil.info(LOGGER, "开始清理员工档口分配记录信息");
        workerStallService.clean(clearDate);
    }
}
