/*
 * Holds one smart-print outcome as four plain strings, with Lombok generating accessors, equality,
 * hashing and toString from all fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SmartPrintResult {

    /**
     * 打印机ID
     */
    private String printerId;
    /**
     * 打印单据号
     */
    private String billSerialNo;
    /**
     * 打印状态
     */
    private String printStatus;
    /**
     * 打印状态明细
     */
    private String printCodeDetail;
}
