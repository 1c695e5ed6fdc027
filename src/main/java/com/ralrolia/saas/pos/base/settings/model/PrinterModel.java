package com.ralrolia.saas.pos.base.settings.model;

import java.util.List;
import lombok.Data;

/**
 * 打印机型号
 */
@Data
public class PrinterModel {

    /**
     * 品牌id
     */
    private int brandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 型号id
     */
    private int modelId;

    /**
     * 打印机技术类型
     */
    private int printerKind;

    /**
     * 支持的纸张列表
     */
    private List<PrinterPaperModel> supportPapers;
}
