package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode include inherited fields, but toString lists only fields declared here. No
 * range or value checks on yn, sort or defaultFlag.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class OrderNoteContentDto extends BaseBizSettingDTO {

    // ID
    private Long id;
    // 删除标志
    private Integer yn;
    // 版本号
    private Long concurrentVersion;
    // 创建人ID
    private String creatorId;
    // 创建人名称
    private String creatorName;
    // 修改人ID
    private String updateId;
    // 修改人名称
    private String updateName;
    // 创建时间
    private Date gmtCreate;
    // 修改时间
    private Date gmtModified;
    // 连锁类型
    private String chainType;
    // 备注分组
    private String noteGroup;
    // 备注类型
    private String noteType;
    // 品牌Id
    private String brandId;
    // 门店编码
    private String shopId;
    // 全称
    private String content;
    // 简称
    private String aliasContent;
    // 排序
    private Integer sort;
    // Kry口味ID
    private String kryBizId;
    // 是否默认
    private String defaultFlag;
    // 备注模板ID
    private String noteTemplateId;
    // 同步boh主库版本号
    private Long bohDataVersion;
    // 口味编码
    private String noteCode;
}
