/*
 * Third-party order auto-accept setting: a switch initialized to FALSE rather than null, and a
 * list of TimeRangeDTO windows.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class ThirdAcceptOrderDTO {
    /**
     * 自动接单
     * 默认关闭
     */
    private Boolean autoAccept = Boolean.FALSE;
    /**
     * 自动接单时间
     */
    private List<TimeRangeDTO> timeRanges;
}
