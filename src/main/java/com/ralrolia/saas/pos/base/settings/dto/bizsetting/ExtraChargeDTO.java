package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 附加费DTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeDTO extends BaseBizSettingDTO {

    /**
     * 附加费明细主键
     */
    private String bizId;

    /**
     * 集团统一识别码
     */
    private String chainBizId;

    /**
     * 附加费名称
     */
    private String name;

    /**
     * 附加费类型编码
     */
    private String extraTypeCode;

    /**
     * 计费方式
     */
    private String calcWay;

    /**
     * 计费金额
     */
    private BigDecimal calcAmount;

    /**
     * 按区域自定义附加费标记
     */
    private String tableAreaCustomFlag;

    /**
     * 是否启用
     */
    private String enabledFlag;

    /**
     * 所属集团类型
     */
    private String chainType;

    /**
     * 区域Ids
     */
    private List<String> tableAreaIds;

    /**
     * 生效时间内容
     */
    private String effectiveTimeContent;

    /**
     * 生效时间类型
     */
    private String effectiveTimeType;

    /**
     * 扩展信息
     */
    private String ext;

    /**
     * 版本号
     */
    private Long version;

    /**
     * 菜品关联类型
     */
    private String dishMappingType;

    /**
     * 生效菜品sku ids
     */
    private List<String> dishSkuIds;

    /**
     * 计费规则
     */
    private String calcRule;

}
