/*
 * Holds booking, cancellation and no-show counts plus the last booking's completion time as both
 * Date and string; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.promoprod.member;

import lombok.Data;

import java.util.Date;

@Data
public class BookStatisticsDTO {
    /**
     * 预约次数
     */
    private Integer bookingCnt;
    /**
     * 取消次数
     */
    private Integer cancelCnt;
    /**
     * 爽约次数
     */
    private Integer overdueCnt;
    /**
     * 最近一次预约的完成时间
     */
    private Date bookingLastTime;
    /**
     * 最近一次预约的完成时间 字符串形式
     */
    private String bookingLastTimeStr;
}
