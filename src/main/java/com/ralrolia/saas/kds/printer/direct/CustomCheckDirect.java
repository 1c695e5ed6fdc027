/*
 * Configurable printer status check: it holds the query bytes to send, the retry settings, and a
 * list of result codes that turn one status byte into a printer state.
 */
package com.ralrolia.saas.kds.printer.direct;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Arrays;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CustomCheckDirect implements CheckDirect {
    /**
     * 重试次数，默认5
     */
    @Builder.Default
    private int retryCount = 5;

    /**
     * 重试时间间隔，默认50
     */
    @Builder.Default
    private int stateIdleTime = 50;

    /**
     * 检测指令
     */
    private byte[] code;
    /**
     * 结果码
     */
    private ResultDirectEnum[] resultDirects;
    /**
     * An empty result list means every status counts as success. Otherwise entries are tried in
     * array order and the first match wins: with state 0x24 and entries TICKET_OPEN then
     * TICKET_NO_PAPER, 0x24 & 0x04 is 4, so TICKET_OPEN is returned.
     */
    @Override
    public PrinterState checkState(int state) {
        if(ObjectUtil.isEmpty(resultDirects)){
            return PrintStateEnum.SUCCESS;
        }
        for (ResultDirectEnum resultDirect:resultDirects){
            if ((resultDirect.getCode() & state) > 0 || //按位判断
                    state == resultDirect.getCode()) {//完全相等判断
                return CustomPrinterState.builder()
                        .code(resultDirect.getId())
                        .desc(resultDirect.getState())
                        .build();
            }
        }
        return PrintStateEnum.SUCCESS;
    }

}
