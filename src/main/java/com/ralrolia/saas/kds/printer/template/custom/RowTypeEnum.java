/*
 * Codes that CustomTicketFill compares with a row's type to choose cell, list or custom handling.
 */
package com.ralrolia.saas.kds.printer.template.custom;

public enum RowTypeEnum {

    CELL_ROW(1),
    LIST_ROW(2),
    CUSTOM_ROW(3);

    private Integer buildType;

    RowTypeEnum(Integer buildType) {
        this.buildType = buildType;
    }

    public Integer getBuildType() {
        return buildType;
    }
}
