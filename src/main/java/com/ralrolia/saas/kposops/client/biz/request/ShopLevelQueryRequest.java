/*
 * Request for shop level data at a given timestamp and level type; both fields are required,
 * enforced by Bean Validation rather than by the setters.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Lombok makes the package-level fields private and generates accessors.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class ShopLevelQueryRequest extends IotBaseRequest {

    /**
     * 查询日期时间（时间戳）
     */
    @NotNull(message = "time不能为空")
    Long time;

    /**
     * 等次类型
     */
    @NotBlank(message = "levelType不能为空")
    String levelType;
}
