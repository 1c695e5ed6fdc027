/*
 * Turns a standardized label ticket task into printer command bytes by delegating to a fresh
 * LabelOrderGenerateStrategy. A ticket with a null or empty row list yields an empty array with no
 * setup or print commands. Otherwise the strategy output is logged in full and returned.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.io.IOException;
import java.util.Arrays;

/**
 * @Description: 标签指令生成上下文
 */
public class LabelOrderGenerateContext {

    private LabelTicketTask labelTicketTask;

    public LabelOrderGenerateContext(LabelTicketTask labelTicketTask) {
        this.labelTicketTask = labelTicketTask;
    }

    public byte[] generate() throws IOException {
        LabelTicket labelTicket = this.labelTicketTask.getLabelTicket();
        this.labelTicketTask.getPrinterDevice();
        // Both null and empty row lists return zero bytes, so no page setup or print command is
        // produced for a blank label.
        if (labelTicket.getRowList() == null) {
            return new byte[0];
        }
        if (labelTicket.getRowList().isEmpty()) {
            return new byte[0];
        }
        // A new strategy per call gives each generation its own config helper, so settings do not
        // carry over between tasks.
        LabelOrderGenerateStrategy strategy = new LabelOrderGenerateStrategy();
        byte[] orderBytes = strategy.generate(this.labelTicketTask);
        PLog.info("标签指令生成结束，length：{}，内容{}", orderBytes.length, Arrays.toString(orderBytes));
        return orderBytes;
    }
}
