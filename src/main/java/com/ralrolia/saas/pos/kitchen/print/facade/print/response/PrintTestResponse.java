/*
 * Response to a test print, whose printFail flag is false unless set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintTestResponse {
    /**
     * 是否打印失败
     */
    private boolean printFail;
}
