/*
 * Response with one flag telling whether printing failed; it is false unless set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckPrintRecordFailResponse {
    /**
     * 是否打印失败
     */
    private boolean printFail;
}
