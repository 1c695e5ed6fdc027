package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all five fields.
 */
@Data
public class TicketTemplateResourceDTO {
    /** 资源id */
    private String resourceId;
    /** 资源key */
    private String resourceKey;
    /** 资源值 */
    private String resourceValue;
    /** 资源类型 1：文本 2:logo图片 */
    private Integer resourceType;
    /** 临时文件路径 */
    private String filePath;
}
