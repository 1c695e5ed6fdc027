/*
 * Process-wide singleton holding the printer module's settings and listeners. It keeps the common
 * config, the default command config, a printer adapter that builds per-printer command config,
 * and a data adapter that defaults to CachePrinterData. The setters replace any of these and can
 * be chained on getInstance. Listeners are kept in insertion order behind a ReentrantLock, and
 * triggerPrinterEvent delivers a message and state to each of them.
 */
package com.ralrolia.saas.kds.printer.config;

import com.ralrolia.saas.kds.printer.adapter.CachePrinterData;
import com.ralrolia.saas.kds.printer.adapter.IPrinterAdapter;
import com.ralrolia.saas.kds.printer.adapter.IPrinterDataAdapter;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.covert.PrinterTaskConvert;
import com.ralrolia.saas.kds.printer.direct.CustomCheckDirect;
import com.ralrolia.saas.kds.printer.direct.ResultDirectEnum;
import com.ralrolia.saas.kds.printer.dto.PrinterDTO;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.queue.PrinterListener;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 配置管理
 *
 */
public class PrinterConfigManager {

    /** 单例 */
    private static volatile PrinterConfigManager instance;

    /**
     * 监听
     */
    private Set<PrinterListener> listeners = new LinkedHashSet<>();
    /**
     * Guards the listener set in add, remove and trigger so these never run at the same time on
     * different threads.
     */
    private ReentrantLock lock = new ReentrantLock();

    /** 默认配置 */
    private CommonConfig commonConfig = CommonConfig.builder().build();
    /** 默认直连指令配置 */
    private CommonDirectConfig commonDirectConfig = CommonDirectConfig.builder().build();

    /** 打印机配置适配器 */
    private IPrinterAdapter printerAdapter = new IPrinterAdapter() {
        // Default adapter. XIN_YE and JIA_BO brand ids get before-print and after-print check
        // commands, each with the same code and the same five ticket result directs. Every other
        // brand gets a config with nothing set on the builder.
        @Override
        public PrinterDirectConfig getDirectConfig(PrinterDTO printer) {
            // 针对XIN_YE/JIA_BO品牌的兼容处理
            if (ObjectUtil.equalsAny(printer.getDeviceBrandId(), PrinterBrandEnum.XIN_YE.getValue(), PrinterBrandEnum.JIA_BO.getValue())) {
                return PrinterDirectConfig.builder()
                        .beforeCheckDirect(CustomCheckDirect.builder().code(new byte[]{}).resultDirects(new ResultDirectEnum[]{ResultDirectEnum.TICKET_OPEN, ResultDirectEnum.TICKET_GO_PAPER, ResultDirectEnum.TICKET_NO_PAPER, ResultDirectEnum.TICKET_ERROR_PRINT, ResultDirectEnum.TICKET_EXCEPTION}).build())
                        .afterCheckDirect(CustomCheckDirect.builder().code(new byte[]{}).resultDirects(new ResultDirectEnum[]{ResultDirectEnum.TICKET_OPEN, ResultDirectEnum.TICKET_GO_PAPER, ResultDirectEnum.TICKET_NO_PAPER, ResultDirectEnum.TICKET_ERROR_PRINT, ResultDirectEnum.TICKET_EXCEPTION}).build())
                        .build();
            }
            return PrinterDirectConfig.builder()
                    .build();
        }
    };

    /** 打印机数据适配器 */
    private IPrinterDataAdapter printerDataAdapter = new CachePrinterData();

    private PrinterConfigManager() {}

    /**
     * Double-checked locking. The volatile field plus the second null check inside the class lock
     * make racing first calls create only one instance.
     */
    public static PrinterConfigManager getInstance() {
        if (instance == null) {
            synchronized (PrinterConfigManager.class) {
                if (instance == null) {
                    instance = new PrinterConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Converts the model to a PrinterDTO first, because adapters, custom ones included, work on
     * the DTO form.
     */
    public PrinterDirectConfig getDirectConfig(PrinterModel printer) {
        return printerAdapter.getDirectConfig(PrinterTaskConvert.toPrinterDTO(printer));
    }

    public CommonConfig getCommonConfig() {
        return this.commonConfig;
    }

    public CommonDirectConfig getCommonDirectConfig() {
        return this.commonDirectConfig;
    }

    public IPrinterDataAdapter getPrinterDataAdapter() {
        return this.printerDataAdapter;
    }

    /**
     * Setters store the argument as given and return this, so calls can be chained after
     * getInstance.
     */
    public PrinterConfigManager setCommonConfig(CommonConfig config) {
        this.commonConfig = config;
        return this;
    }

    public PrinterConfigManager setCommonDirectConfig(CommonDirectConfig config) {
        this.commonDirectConfig = config;
        return this;
    }

    public PrinterConfigManager setPrinterAdapter(IPrinterAdapter adapter) {
        this.printerAdapter = adapter;
        return this;
    }

    public PrinterConfigManager setPrinterDataAdapter(IPrinterDataAdapter adapter) {
        this.printerDataAdapter = adapter;
        return this;
    }

    /**
     * 添加监听
     *
     * @param listener
     */
    public void addListener(PrinterListener listener){
        // LinkedHashSet ignores a listener that is already present, so adding the same one twice
        // does not make it notified twice.
        lock.lock();
        try {
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 移除监听
     *
     * @param listener
     */
    public void removeListener(PrinterListener listener){
        lock.lock();
        try {
            listeners.remove(listener);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Calls onMessage on each listener in the order they were added, while holding the lock. Add
     * or remove calls from other threads wait until the whole dispatch ends. A listener that adds
     * or removes a listener from inside onMessage gets through the reentrant lock, but changing
     * the set during the loop makes the iteration throw ConcurrentModificationException.
     */
    public void triggerPrinterEvent(String msg, PrinterState state) {
        lock.lock();
        try {
            if (CollectionUtil.isNotEmpty(listeners)) {
                for (PrinterListener listener : listeners) {
                    listener.onMessage(msg, state);
                }
            }
        } finally {
            lock.unlock();
        }
    }

}
