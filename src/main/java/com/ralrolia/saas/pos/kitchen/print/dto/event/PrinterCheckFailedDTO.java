/*
 * Lists print record numbers whose printer check failed or recovered.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.ArrayList;

@Data
public class PrinterCheckFailedDTO {

    private ArrayList<String> recordNos;
    private int type = 1;//1代表失败，2代表恢复成功
}
