/*
 * Filters printer models by code, name, type and kind, on top of paging fields from
 * BasePageRequest; any filter may be null.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class PrinterModelQueryRequest extends BasePageRequest {
    /**
     * 型号
     */
    private  Integer modelCode;
    /**
     * 型号名
     */
    private  String modelName;
    /**
     * 打印机类型
     */
    private  Integer printerType;
    /**
     * 打印机种类
     */
    private  Integer printerKind;

}
