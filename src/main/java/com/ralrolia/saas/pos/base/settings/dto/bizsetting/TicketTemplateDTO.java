/*
 * Describes one ticket template: identifiers, bill type, template content, flags, shop,
 * timestamps, version, size and extension data, with Lombok generating accessors, equality and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TicketTemplateDTO {
    private String id;
    private String name;
    /**
     * 单据类型
     */
    private Integer billType;
    private String content;
    /**
     * 启用标识
     */
    private Integer enableFlag;
    /**
     * 默认标识
     */
    private Integer defaultFlag;
    private Integer billTemplateVersion;
    private String shopId;
    private Integer yn;
    /**
     * Resource entries attached to this template; the list is held as given and stays null unless
     * set.
     */
    private List<TicketTemplateResourceDTO> resources;
    private Date gmtCreate;
    private Date gmtModified;
    private Long version;
    /**
     * 扩展字段
     */
    private String extInfo;
    private Integer width;
    private Integer height;
    private String demoObject;
}
