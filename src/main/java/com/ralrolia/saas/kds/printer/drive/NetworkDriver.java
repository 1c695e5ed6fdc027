/*
 * Sends print jobs to a network printer over one TCP socket, which stays open across tasks until
 * an error closes it. AbstractDriverTemplate calls openConnect, the state checks, sendData,
 * openBox and cutPage in turn. These steps all write through the shared output stream, and the
 * checks read status replies from the input stream. closeConn clears the socket and streams so the
 * next task reconnects.
 */
package com.ralrolia.saas.kds.printer.drive;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.adapter.PrinterDirectConfig;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.printer.common.util.ThreadUtil;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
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

public class NetworkDriver extends AbstractDriverTemplate {
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    /**
     * The address and port are kept only for the log line in closeConn.
     */
    private String address;
    private Integer port;
    /**
     * The socket and streams are shared by all steps of a task and by later tasks. They are null
     * when no connection is held.
     */
    private Socket socket = null;
    private OutputStream out = null;
    private InputStream in = null;
    /**
     * These bytes are written ahead of the print data when the task's auto retry flag is set.
     */
    private byte[] retryData = {0x00,0x1d,0x21,0x11,0x2a,(byte)0xB2,(byte)0xB9,(byte)0xB4,(byte)0xF2,0x2a,
            0x1d,0x21,0x01,(byte)0xc7,(byte)0xeb,(byte)0xd3,(byte)0xeb,(byte)0xc9,(byte)0xcf,(byte)0xd2,
            (byte)0xbb,(byte)0xd5,(byte)0xc5,(byte)0xb5,(byte)0xa5,(byte)0xbe,(byte)0xdd,(byte)0xba,
            (byte)0xcb,(byte)0xb6,(byte)0xd4,(byte)0xca,(byte)0xc7,(byte)0xb7,(byte)0xf1,(byte)0xd6,
            (byte)0xd8,(byte)0xb8,(byte)0xb4,0x1d,0x21,0x00,0x0a};

    @Override
    public boolean openConnect(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel) {
        PrinterModel printer = queueTaskModel.getPrinter();
        try {
            // An existing socket is reused as it is. The printer's address and port are read only
            // when a new socket is opened.
            if (socket == null) {
                LoggerUtil.info(LOGGER, "连接打印机数据端口：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
                address = printer.getAddress();
                port = printer.getPort();
                socket = new Socket();
                // The connect and read timeouts come from the direct config. A read that waits
                // longer than soTimeout throws, and checkDirect counts that as a failed attempt.
                socket.connect(new InetSocketAddress(printer.getAddress(), printer.getPort()), directConfig.getConnectTime());
                socket.setSoTimeout(directConfig.getSoTimeout());
                out = socket.getOutputStream();
                in = socket.getInputStream();
            }
            return true;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "连接打印机失败：{0}:{1}", printer.getAddress(), StringUtil.toString(printer.getPort()));
            closeConn();
        }
        return false;
    }

    @Override
    public void openBox() {
        try {
            writeData(PrinterConfigManager.getInstance().getCommonDirectConfig().getOpenBox());
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "openBox error");
        }
    }

    @Override
    public void cutPage() {
        try {
            writeData(PrinterConfigManager.getInstance().getCommonDirectConfig().getCutPage());
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "cutPage error");
        }
    }

    /**
     * A null command is skipped, so an unset openBox, cutPage or end command writes nothing.
     */
    private void writeData(byte[] bytes) throws IOException {
        if (bytes != null) {
            out.write(bytes);
            out.flush();
        }
    }

    @Override
    public void sendData(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel) throws IOException {
        byte[] bytes = queueTaskModel.getPrintData();
        //打印错误后自动重试，在数据前添加重试前缀
        if(BooleanUtil.isTrue(queueTaskModel.getAutoRetryFlag())){
            bytes = ArrayUtil.addAll(this.retryData, bytes);
        }
        int maxPackageLength = directConfig.getMaxPackageLength();
        // Data longer than maxPackageLength is split by ArrayUtil.splitMinSize using
        // minPackageLength, with splitTime ms after each piece, the last one included. A
        // maxPackageLength of 0 or less always sends the data in one write.
        if (maxPackageLength > 0 && bytes.length > maxPackageLength) {
            int minPackageLength = directConfig.getMinPackageLength(); //小包大小
            int splitTime = directConfig.getSplitTime(); //小包发送时间间隔
            byte[][] datas = ArrayUtil.splitMinSize(bytes, minPackageLength);
            for (byte[] data:datas){
                writeData(data);
                ThreadUtil.sleep(splitTime);
            }
        } else {
            writeData(bytes);
        }
        writeData(directConfig.getEndDirect());
        // Waits per line of the sent bytes, retry prefix included: with lineSleepTime 20 and three
        // newline bytes, splitCount gives 4 and the wait is 80 ms.
        if (directConfig.getLineSleepTime() > 0) {
            int count = splitCount(bytes);
            ThreadUtil.sleep(directConfig.getLineSleepTime() * count);
        }
    }

    @Override
    public PrinterState beforeCheckState(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel) {
        CheckDirect checkDirect = directConfig.getBeforeCheckDirect();
        PrinterState defaultState = PrintStateEnum.CHECK_BEFORE_STATE_FAIL;
        return checkDirect(queueTaskModel, checkDirect, defaultState);
    }

    @Override
    public PrinterState afterCheckState(PrinterDirectConfig directConfig, QueueTaskModel queueTaskModel) {
        CheckDirect checkDirect = directConfig.getAfterCheckDirect();
        PrinterState defaultState = PrintStateEnum.CHECK_AFTER_STATE_FAIL;
        return checkDirect(queueTaskModel, checkDirect, defaultState);
    }

    private PrinterState checkDirect(QueueTaskModel queueTaskModel, CheckDirect checkDirect, PrinterState defaultState) {
        // With no check object or an empty command, the printer is not queried and the check
        // passes.
        if (checkDirect == null || ObjectUtil.isEmpty(checkDirect.getCode())) {
            return PrintStateEnum.SUCCESS;
        }
        // A retryCount of 0 or less skips the loop and returns defaultState.
        for (int i = 0; i < checkDirect.getRetryCount(); i++) {
            try {
                writeData(checkDirect.getCode());
                byte[] backBytes = new byte[16];
                // Only the first reply byte is used. No reply byte counts as a failed attempt.
                int readLen = in.read(backBytes);
                if (readLen <= 0) {
                    throw new IOException("打印机状态无响应：" + readLen);
                }
                // The byte is signed, so a reply of 0x80 or above reaches checkState as a negative
                // int.
                byte result = backBytes[0];
                LoggerUtil.info(LOGGER, "打印检测：{0} - {1} - {2} - {3} - {4} " + ",次数:{5}", queueTaskModel.getTaskId(),
                    queueTaskModel.getBusinessNo(), queueTaskModel.getReceiptName(), (int) result, ArrayUtil.toString(backBytes),i);
                PrinterState detectState = checkDirect.checkState(result);
                if (detectState == null) {
                    detectState = defaultState;
                }
                LoggerUtil.info(LOGGER, "打印检测结果：{0} - {1} - {2} - {3} - {4} - {5}", queueTaskModel.getTaskId(),
                    queueTaskModel.getBusinessNo(), queueTaskModel.getReceiptName(), detectState.getCode(), detectState.getDesc(), detectState.getState());
                // Only a state whose boolean is true passes. A CustomCheckDirect match carries
                // false, so the check retries and returns that match as the failure on the last
                // attempt.
                if (BooleanUtil.isTrue(detectState.getState())) {
                    return PrintStateEnum.SUCCESS;
                }
                // On the last attempt the detected state is returned instead of defaultState,
                // which keeps the printer's reason.
                if (i == checkDirect.getRetryCount() - 1) {
                    return detectState;
                }
                // The wait grows with each attempt. With stateIdleTime 50, the waits are 50, 100,
                // 150 and 200 ms across five attempts.
                ThreadUtil.sleep(checkDirect.getStateIdleTime() * (i + 1));
            } catch (Throwable e) {
                // Errors are logged and the next attempt starts at once, without the growing wait.
                // If the last attempt throws, defaultState is returned.
                LoggerUtil.error(e, LOGGER, "check state error");
            }
        }
        return defaultState;
    }

    @Override
    public void closeConn() {
        LoggerUtil.info(LOGGER, "关闭打印机连接：{0}:{1}", address, StringUtil.toString(port));
        // Each close is quiet, so one failing stream does not stop the others. Nulling the fields
        // makes the next openConnect build a new socket.
        IOUtils.closeQuietly(in);
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(socket);
        this.socket = null;
        this.out = null;
        this.in = null;
    }
}
