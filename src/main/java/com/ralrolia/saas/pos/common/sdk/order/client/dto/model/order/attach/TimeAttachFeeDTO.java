/*
 * Holds the running state of a timed attached fee: its start, reminder and expiry moments, its
 * status, its valid and invalid time totals, a list of invalid spans and a list of fee detail
 * entries. Lombok generates the accessors, equals, hashCode and toString over all fields.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Both lists start empty rather than null, the totals start at 0, and timeExceptionFlag starts as
 * the N code of YesOrNoEnum; equals compares list contents too, so two objects with equal totals
 * but different spans are not equal.
 */
@Data
@EqualsAndHashCode
@ToString
public class TimeAttachFeeDTO {

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 是否延迟计费
     */
    private boolean delayCharge = false;

    /**
     * 计时状态
     */
    private String timeStatus;

    /**
     * 提醒开始时间
     */
    private Date remindStartTime;

    /**
     * 首次到期时间
     */
    private Date firstExpireTime;

    /**
     * 暂停到期时间
     */
    private Date pauseEndTime;

    /**
     * 有效计时总时长
     */
    private long validTotalTime = 0L;
    /**
     * 无效计时总时长
     */
    private long invalidTotalTime = 0L;

    /**
     * 计时是否异常，默认否
     */
    private String timeExceptionFlag = YesOrNoEnum.N.getCode();

    /**
     * 金额下次变化时间
     */
    private Long amountNextChangeTime;

    /**
     * 无效计时时间
     */
    private List<AttacheFeeInvalidTimeDTO> invalidTimeList = new ArrayList<>();

    /**
     * 所有计费时间详情
     */
    private List<TimeAttacheFeeDetailDTO> timeFeeDetailList = new ArrayList<>();

    /**
     * 创建时间
     */
    private Date gmtCreate;

}
