package com.ralrolia.saas.kds.printer.model;

import lombok.Data;
import lombok.ToString;

import java.util.Map;

/**
 * 模板数据对象
 */
@Data
@ToString
public class TemplateDataModel {

    /**
     * 打印数据key映射图片地址
     */
    private Map<String, String> filePathMap;

    /**
     * 模板数据
     */
    private String templateData;

    /**
     * 业务数据
     */
    private String businessData;

}
