/*
 * Holds a list of printer tasks alongside residueSize and lastTaskId; Lombok @Data generates
 * accessors.
 */
package com.ralrolia.saas.kds.model.printer.task;

import lombok.Data;

import java.util.List;

@Data
public class TaskFailListModel {
    private Integer residueSize;
    private String lastTaskId;
    private List<PrinterTaskModel> taskList;
}
