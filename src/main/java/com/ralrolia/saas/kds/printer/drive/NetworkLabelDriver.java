/*
 * Sends print jobs to a label printer over a TCP socket and asks it for status. openConnect opens
 * one socket per driver instance and keeps its streams in fields that sendData, the state checks
 * and closeConn all use, so a connection must be open before the others run. sendData may prefix a
 * fixed byte sequence, splits large payloads into chunks with pauses, writes the end command and
 * then waits for the labels. The status checks write a query command, read a reply and classify
 * its first byte, retrying with growing pauses.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
import com.ralrolia.saas.kds.printer.model.PrinterModel;
import com.ralrolia.saas.kds.printer.model.QueueTaskModel;
import com.ralrolia.saas.kds.prod.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.IOUtils;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络标签打印机
 *
 */
public class NetworkLabelDriver extends AbstractDriverTemplate {

    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * A null socket means not connected: openConnect connects only while it is null, and closeConn
     * sets it back to null.
     */
    private Socket socket = null;

    private OutputStream out = null;

    private InputStream  in = null;

    /**
     * Address and port are stored only so closeConn can log which printer it is closing.
     */
    private String address;

    private Integer port;

    /**
     * 重连数据
     */
    private byte[] retryData = {0,29,33,17,42,-78,-71,-76,-14,42,29,33,1,-57,-21,-45,-21,-55,-49,-46,-69,-43,-59,-75,-91,-66,-35,-70,
    -53,-74,-44,-54,-57,-73,-15,-42,-40,-72,-76,29,33,0,10};


    @Override
    public boolean openConnect(PrinterDirectConfig config, QueueTaskModel taskModel) {
        PrinterModel printer = taskModel.getPrinter();
        try {
            // An already open socket is reused and true is returned, without comparing it to this
            // task's printer address.
            if (socket == null) {
                // 打开连接
                LoggerUtil.info(LOGGER, "连接打印机数据端口：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
                this.address = printer.getAddress();
                this.port = printer.getPort();
                socket = new Socket();
                // The connect timeout comes from config; setSoTimeout bounds every in.read in
                // checkDirect, so a silent printer raises a timeout instead of blocking.
                socket.connect(new InetSocketAddress(printer.getAddress(), printer.getPort()), config.getConnectTime());
                socket.setSoTimeout(config.getSoTimeout());
                out = socket.getOutputStream();
                in = socket.getInputStream();
            }
            return true;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "连接打印机失败：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
            // Any failure, including a timeout, releases what was half opened and resets the
            // fields, so the next openConnect tries again from scratch.
            closeConn();
            return false;
        }
    }

    @Override
    public void openBox() {
        return;
    }

    @Override
    public void cutPage() {
        return;
    }

    /**
     * 写入数据
     */
    private void writeData(byte[] data) throws IOException {
        // Null data is skipped, which lets sendData pass an end command that is absent; out is
        // non-null only after a successful openConnect.
        if (data != null) {
            out.write(data);
            out.flush();
        }
    }



    @Override
    public void sendData(PrinterDirectConfig config, QueueTaskModel taskModel) throws IOException {
        byte[] printData = taskModel.getPrintData();
        if (BooleanUtil.isTrue(taskModel.getAutoRetryFlag())) {
            // When the task's auto-retry flag is true, retryData goes in front of the payload, and
            // the longer array is what gets split, sent and counted.
            printData = ArrayUtil.addAll(retryData, printData);
        }
        int maxLen = config.getMaxPackageLength();
        // Splitting happens only when a positive maximum is set and exceeded, e.g. max 1024 with
        // 3000 bytes; chunks are built with the minimum package length, and a pause follows every
        // chunk, the last included.
        if (maxLen > 0 && printData.length > maxLen) { //超过最大包长度
            // 两个包之间的休眠时间
            int minLen = config.getMinPackageLength();
            int splitTime = config.getSplitTime();
            //分包发送
            byte[][] dataArr = ArrayUtil.splitMinSize(printData, minLen);
            for (byte[] item: dataArr) {
                writeData(item);
                //写一个包休眠
                ThreadUtil.sleep(splitTime);
            }
        } else {
            writeData(printData);
        }

        // 结束指令
        writeData(config.getEndDirect());

        // The wait is lineSleepTime times splitCount of the sent data, e.g. 200 ms × 3 = 600 ms.
        if (config.getLineSleepTime() > 0) {
            //标签纸休眠
            int lineCnt = splitCount(printData);
            ThreadUtil.sleep(config.getLineSleepTime() * lineCnt);
        }

    }



    @Override
    public PrinterState beforeCheckState(PrinterDirectConfig config, QueueTaskModel taskModel) {
        return checkDirect(taskModel, config.getBeforeCheckDirect(), PrintStateEnum.CHECK_BEFORE_STATE_FAIL);
    }


    @Override
    public PrinterState afterCheckState(PrinterDirectConfig config, QueueTaskModel taskModel) {
        // With no after-check command the printer is not queried: the method waits 500 ms and
        // reports success.
        if (config.getAfterCheckDirect() == null || ObjectUtil.isEmpty(config.getAfterCheckDirect().getCode())) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return PrintStateEnum.SUCCESS;
        }
        return checkDirect(taskModel, config.getAfterCheckDirect(), PrintStateEnum.CHECK_AFTER_STATE_FAIL);
    }

    /**
     * 指令状态检测
     */
    private PrinterState checkDirect(QueueTaskModel taskModel, CheckDirect direct, PrinterState failState) {
        if (direct == null || ObjectUtil.isEmpty(direct.getCode())) {
            return PrintStateEnum.SUCCESS;
        }
        // A retry count of zero or less skips the loop and returns failState.
        for (int i = 0; i < direct.getRetryCount(); i++) {
            try {
                writeData(direct.getCode());
                byte returnData[] = new byte[16];
                //一次性读取响应字节到数组
                int readLen = in.read(returnData);
                // read returns -1 at end of stream; this throws, the catch below logs it and the
                // loop moves on to the next attempt.
                if (readLen <= 0) {
                    throw new IOException("打印机状态无响应：" + readLen);
                }
                byte resultBit = returnData[0];

                LoggerUtil.info(LOGGER,"打印检测：{0} - {1} - {2} - {3} - {4} ,次数:{5}",
                        taskModel.getTaskId(), taskModel.getBusinessNo(),
                        taskModel.getReceiptName(), (int) resultBit, ArrayUtil.toString(returnData), i);

                PrinterState state = direct.checkState(resultBit);
                // A byte the command does not recognise becomes the caller's failure state.
                if (state == null) {
                    state = failState;
                }
                LoggerUtil.info(LOGGER,"打印检测结果：{0} - {1} - {2} - {3} - {4} - {5}",
                        taskModel.getTaskId(), taskModel.getBusinessNo(),
                        taskModel.getReceiptName(), state.getCode(), state.getDesc(), state.getState());
                if (BooleanUtil.isTrue(state.getState())) {
                    return PrintStateEnum.SUCCESS;
                }
                // On the last attempt the real non-success state is returned instead of failState.
                if (i == direct.getRetryCount() - 1) {
                    return state;
                }
                // 如果不是最后一次，休眠一段间隔时间之后再次状态查询
                ThreadUtil.sleep(direct.getStateIdleTime() * (i + 1));
            } catch (Throwable e) {
                // After an exception the next attempt follows with no pause; if every attempt
                // throws, failState is returned.
                LoggerUtil.error(e, LOGGER, "check state error");
            }
        }
        return failState;
    }

    @Override
    public void closeConn() {
        LoggerUtil.info(LOGGER, "关闭打印机连接：{0}:{1}", address, StringUtil.toString(port));
        IOUtils.closeQuietly(in);
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(socket);
        // Clearing the fields lets a later openConnect open a fresh connection.
        socket = null;
        out = null;
        in = null;
    }


}
