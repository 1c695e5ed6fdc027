/*
 * Template for one print job on a connection-based driver: print runs open connection, pre-check,
 * optional openBox, data send, post-check, cut and pause, and subclasses supply each step. Print
 * data is loaded lazily and cached on the task model, so later calls for the same task reuse it. A
 * failed or throwing post-check marks the task for auto retry, which NetworkDriver reads to prefix
 * the next send. An exception ends the job by closing the connection and returning IO_FAIL or
 * FAIL.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
import com.ralrolia.saas.kds.printer.config.CommonConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDriverTemplate implements IDriver {
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Fetches data only while the task holds none, so a retried task is not fetched again.
     * NetworkDriver.sendData reads the task field directly and so depends on this having run
     * first.
     */
    public byte[] getPrintData(QueueTaskModel queueTaskModel) {
        if (queueTaskModel.getPrintData() == null) {
            queueTaskModel.setPrintData(PrinterConfigManager.getInstance().getPrinterDataAdapter().fetchPrinterData(queueTaskModel.getTaskId()));
        }
        return queueTaskModel.getPrintData();
    }

    @Override
    public PrinterState print(QueueTaskModel queueTaskModel) {
        try {
            // 获取指令配置
            PrinterDirectConfig directConfig = PrinterConfigManager.getInstance().getDirectConfig(queueTaskModel.getPrinter());
            // 打开通道
            if (!openConnect(directConfig, queueTaskModel)) {
                return PrintStateEnum.CONNECT_FAIL;
            }

            // 打印前检测
            PrinterState beforeState = beforeCheckState(directConfig, queueTaskModel);
            // A null pre-check result is reported as CHECK_BEFORE_STATE_FAIL. Any other
            // non-SUCCESS state is returned unchanged and nothing is printed.
            if (beforeState == null || !PrintStateEnum.SUCCESS.equals(beforeState)) {
                return beforeState == null ? PrintStateEnum.CHECK_BEFORE_STATE_FAIL : beforeState;
            }

            // 开钱箱
            if (BooleanUtil.isTrue(queueTaskModel.getOpenBoxFlag())) {
                openBox();
            }

            // 发送打印数据
            boolean printFlag = false;
            byte[] printData = getPrintData(queueTaskModel);
            // Empty or missing data skips the send and, through printFlag, the cut, but the
            // post-check still runs.
            if (printData != null && printData.length > 0) {
                printFlag = true;
                // 发送数据
                sendData(directConfig, queueTaskModel);
                LoggerUtil.info(LOGGER, "打印发送完成：{0} - {1} - {2} - {3}",
                        queueTaskModel.getTaskId(), queueTaskModel.getBusinessNo(), queueTaskModel.getReceiptName(),
                        StringUtil.toString(printData.length));
            }

            // 打印后检测
            PrinterState afterState = null;
            boolean errorFlag = false;//记录下是否打印异常，触发自动重打
            // The finally block records errorFlag on the task whether the check passes, fails or
            // throws. A later send of this task then adds the retry prefix, and a passing check
            // resets the flag to false.
            try{
                afterState = afterCheckState(directConfig, queueTaskModel);
                if (afterState == null || !PrintStateEnum.SUCCESS.equals(afterState)) {
                    errorFlag = true;
                    return afterState == null ? PrintStateEnum.CHECK_BEFORE_STATE_FAIL : afterState;
                }
            }catch (Exception e){
                errorFlag = true;
                // The exception is rethrown so the outer catch closes the connection and returns
                // IO_FAIL or FAIL.
                throw e;
            }finally {
                // 记录下打印的自动重试flag
                queueTaskModel.setAutoRetryFlag(errorFlag);
            }

            // 切纸动作
            if (printFlag){
                cutPage();
            }

            // 每次打印完成休眠
            CommonConfig commonConfig = PrinterConfigManager.getInstance().getCommonConfig();
            if (null != commonConfig) {
                int sleepTime = commonConfig.getPageSleepTime();
                if (sleepTime > 0) {
                    ThreadUtil.sleep(sleepTime);
                }
            }
        } catch (IOException e) {
            // The connection is closed so the next job reopens it instead of reusing a socket in
            // an unknown state.
            LoggerUtil.error(e, LOGGER, "打印失败 {0} - {1} - {2} - {3}", queueTaskModel.getTaskId(), queueTaskModel.getBusinessNo(), queueTaskModel.getReceiptName());
            closeConn();
            return PrintStateEnum.IO_FAIL;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "打印失败 {0} - {1} - {2} - {3}", queueTaskModel.getTaskId(), queueTaskModel.getBusinessNo(), queueTaskModel.getReceiptName());
            closeConn();
            return PrintStateEnum.FAIL;
        }
        return PrintStateEnum.SUCCESS;
    }

    public abstract boolean openConnect(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel);
    public abstract void sendData(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel) throws IOException;
    public abstract void openBox();
    public abstract void cutPage();
    public abstract PrinterState beforeCheckState(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel);
    public abstract PrinterState afterCheckState(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel);

    /**
     * Counts lines as newline bytes plus one: three 0x0A bytes give 4, and an empty array gives 1.
     */
    protected int splitCount(byte[] bs) {
        int result = 1;
        for (byte b : bs) {
            if (b == 0x0A) {
                result ++;
            }
        }
        return result;
    }
}
