/*
 * Time window with string start and end times and a per-window order cap; maxOrderCount is the cap
 * to use, since maxNumber is deprecated.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TimeRangeDTO {
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 截至时间
     */
    private String endTime;
    /**
     * 当前时间下，最大允许订单数--废弃字段,使用maxOrderCount
     */
    @Deprecated
    private Integer maxNumber;
    /**
     * 小时/订单限制属性
     */
    private Integer maxOrderCount;
}
