/*
 * Describes one print template: name, document type, content, enable flag, version and, for
 * version 2, width and height. Lombok generates getters, setters and toString, but not equals or
 * hashCode, so two templates compare by identity; enable is false until set.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
@Getter
public class PrintTemplateDTO {
    private String id;
    /**
     * 模板名字
     */
    private String name;
    /**
     * 模板类型（点单分应收对、划菜、结账单、外卖等）
     */
    private Integer documentType;
    /**
     * 模板内容
     */
    private String content;
    /**
     * 模板打印格式化文件的路径地址（版本2）
     */
    @Deprecated
    private String url;
    /**
     * 是否启用模板  FALSE/TRUE
     */
    private boolean enable;
    /**
     * 模板版本：1：老版本 2：新版（画布式）
     */
    private Integer templateVersion;

    /**
     * 模板宽度，版本2
     */
    private Integer width;

    /**
     * 模板高度，版本2
     */
    private Integer height;

    /**
     * 演示对象
     */
    private String demoObject;
}
