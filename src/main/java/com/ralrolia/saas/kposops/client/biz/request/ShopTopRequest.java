/*
 * Request for a top-N shop ranking at a timestamp: time and topType are required, and limit must
 * lie between 1 and 100 inclusive.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Validation runs only where a validator is invoked; setters still accept any value, such as a
 * limit of 0 or 500.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class ShopTopRequest extends IotBaseRequest {
    /**
     * 查询日期时间（时间戳）
     */
    @NotNull(message = "time不能为空")
    Long time;
    /**
     * top多少，最多100
     */
    @NotNull(message = "limit不能为空")
    @Max(value = 100, message = "limit最大值为100")
    @Min(value = 1, message = "limit最小值为1")
    Integer limit;
    /**
     * top类型
     */
    @NotBlank(message = "topType不能为空")
    String topType;
}
