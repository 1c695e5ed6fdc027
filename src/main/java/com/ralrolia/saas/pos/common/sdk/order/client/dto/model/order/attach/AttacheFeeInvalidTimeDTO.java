/*
 * Describes one span of time that does not count, with its start, its end, a total that starts at
 * 0 and a detail type; Lombok generates the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@EqualsAndHashCode
@ToString
public class AttacheFeeInvalidTimeDTO {

    /**
     * 从哪时开始
     */
    private Date startTime;

    /**
     * 到那时结束
     */
    private Date endTime;

    /**
     * 无效计时总时长
     */
    private long invalidTotalTime = 0L;

    /**
     * 详情类型
     */
    private String detailType;

}
