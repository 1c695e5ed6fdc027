/*
 * Holds a task ID, printer ID and printer state as strings.
 */
package com.ralrolia.saas.kds.printer.dto;

public class PrinterStateDTO {

    private String taskId;

    private String printerId;

    private String state;
}
