/*
 * Holds a printer type's code and display name, plus a children value kept as plain text, through
 * hand-written getters and setters.
 */
package com.ralrolia.pos.client.domain;

/**
 * 打印机类型dto
 */
public class PrinterKindDTO {

    //打印机类型code值
    private Integer printerKind;
    //打印机类型名称
    private String printerKindName;
    //子元素
    private String children;

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public String getPrinterKindName() {
        return printerKindName;
    }

    public void setPrinterKindName(String printerKindName) {
        this.printerKindName = printerKindName;
    }

    public String getChildren() {
        return children;
    }

    /**
     * Stores the string exactly as given, with no parsing or checks, so a null is kept as is.
     */
    public void setChildren(String children) {
        this.children = children;
    }
}
