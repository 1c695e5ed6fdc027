package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 云系统埋点dto
 */
@Getter
@Setter
@Builder
@ToString(callSuper = true)
public class SunfireStatLog {

    /**
     * 业务系统自定义字段，一般如果需要可以填写当前事件的名称，比如签到、签退等
     */
    private SunfireActionEnum key;

    /**
     * 实体编号
     */
    private String subKey;

    /**
     * sunfire系统的事件编号，能通过这里的数字查询到具体的事件名称
     */
    private List<String> thirdKey;


    /**
     * 日志来源，m + wxno
     */
    private String optSource;

    /**
     * 错误码
     */
    private String errCode;


    /**
     * 错误信息
     */
    private String errMessage;

    /**
     * 监控级别
     * 1minute
     * 10minute
     * 30minute
     * 1h
     */
    private String monitorLevel;

    /**
     * 处理结果 ：Y/N
     */
    private StatusEnum status;

    /**
     * 是否需要开启详细日志
     */
    private Boolean printDetailLog;

    /**
     * 单行存储扩展字段，可以放置类似tag这样的标签数据，获取品牌名称，根据不同的标签计算tp值
     */
    private String extra;

    /**
     * sunfire记录的当前这次调用的响应耗时，单位是毫秒级别
     */
    private Long rt;

    /**
     * 调用的时间戳
     */
    private Long ts;

    /**
     * sunfire日志的构造方法
     *
     * @param key            标识事件匹配的唯一key
     * @param subKey         自动生成的subKey，当key一致时候起作用，比如签到日志，根据不同的personId生成唯一key
     * @param thirdKey       事件key，对应具体的统计事件
     * @param optSource      日志来源
     * @param errCode        错误编号 可用Constant.EMPTY来代替
     * @param errMessage     错误消息
     * @param monitorLevel   监控级别
     * @param status         处理结果
     * @param printDetailLog 日志是否需要输出详情日志
     * @param extra          额外扩展字段
     * @param rt             响应耗时，单位毫秒
     * @param ts             调用时间戳
     */
    SunfireStatLog(SunfireActionEnum key, String subKey, List<String> thirdKey, String optSource, String errCode, String errMessage, String monitorLevel, StatusEnum status, Boolean printDetailLog, String extra, Long rt, Long ts) {
        // With @Builder and an explicit constructor, Lombok calls this constructor with fields in
        // declaration order. Keep the parameter order matching the fields.
        this.key = key;
        this.subKey = subKey;
        this.thirdKey = thirdKey;
        this.optSource = optSource;
        this.errCode = errCode;
        this.errMessage = errMessage;
        this.monitorLevel = monitorLevel;
        // Must be non-null when passed to SunfireStatInfo.add, which calls isSuccess on it.
        this.status = status;
        this.printDetailLog = printDetailLog;
        this.extra = extra;
        // Milliseconds added to the ok or fail sum. It must be non-null for SunfireStatInfo.
        this.rt = rt;
        // Must be non-null; SunfireStatInfo uses it for both the 15-minute window and the hour
        // period.
        this.ts = ts;
    }

}
