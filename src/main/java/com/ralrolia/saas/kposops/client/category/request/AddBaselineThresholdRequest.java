package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description : 添加基线指标请求对象
 */
@Data
public class AddBaselineThresholdRequest extends IotBaseLoginRequest {
    /**
     * 功能名称
     */
    @NotBlank(message = "功能名称不能为空")
    private String bizName;
    /**
     * 功能地址
     */
    @NotBlank(message = "功能地址不能为空")
    private String bizUrl;
    /**
     * 基线指标
     */
    @NotNull(message = "基线指标不能为空")
    private Long threshold;
    /**
     * 功能说明
     */
    private String bizDescribe;
    /**
     * 分组编码
     */
    @NotBlank(message = "分组编码不能为空")
    private String bizCategoryCode;
    /**
     * 统计标记
     */
    @NotBlank(message = "统计标记不能为空")
    private String statisticsFlag;
    /**
     * 标签
     */
    private String bizTag;
    /**
     * 父级功能
     */
    private String parentBiz;
}
