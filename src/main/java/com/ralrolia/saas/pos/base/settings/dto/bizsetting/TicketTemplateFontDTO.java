package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so toString prints
 * the whole base64 font body in resources.
 */
@Data
public class TicketTemplateFontDTO {
    /** 字体名称 */
    private String name;

    /** 字体的内容 base64 */
    private String resources;

    /** 字体扩展信息 extInfo */
    private String extInfo;

    /** 字体url */
    private String router;

    /** 字体类型 */
    private String type;

    /** 创建时间 */
    private Date gmtCreate;

    /** 修改时间 */
    private Date gmtModified;

    /** 品牌id */
    private String   brandId;
    /** 门店id */
    private String   shopId;
    /** 业务id */
    private String   bizId;
}
