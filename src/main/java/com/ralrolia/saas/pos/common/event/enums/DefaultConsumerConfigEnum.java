/*
 * Fixed thread settings per event group. Each constant pairs an EventGroup with core and maximum
 * pool sizes, a keep-alive time, a queue size and a RejectedExecutionHandlerEnum policy, and the
 * EventThreadConfig getters return them. Every field is final and set once by the constructor.
 * getByCode maps a constant name back to its constant.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.event.EventThreadConfig;
import com.ralrolia.saas.pos.component.event.enums.BossEventGroupEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionHandlerEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;

import org.apache.commons.lang3.StringUtils;

/**
 * Constant arguments follow the constructor order (group, core, maximum, keep-alive, queue,
 * policy), not the field order below; ORDER, for example, is core 1, maximum 1, keep-alive 0,
 * queue 500.
 */
public enum DefaultConsumerConfigEnum implements EventThreadConfig {

    /**
     * The only constant whose group is a BossEventGroupEnum; it is accepted because the
     * constructor takes the EventGroup type.
     */
    BOSS(BossEventGroupEnum.BOSS, 1, 1, 0, 1024,RejectedExecutionHandlerEnum.DEFAULT),
    /**
     * One of two constants with a maximum pool size above one (2 here, 3 for CLOUD_MESSAGE); all
     * the others cap at 1.
     */
    KMS(EventLevelEnum.KMS, 1, 2, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),

    //order kitchen
    ORDER_KITCHEN(EventLevelEnum.ORDER_KITCHEN, 1, 1, 0, 1024 ,RejectedExecutionHandlerEnum.DEFAULT),
    // print
    KITCHEN_PRINT(EventLevelEnum.KITCHEN_PRINT, 1, 1, 60, 1024 ,RejectedExecutionHandlerEnum.DEFAULT),
    // print
    KITCHEN_PRINT_ASYNC(EventLevelEnum.KITCHEN_PRINT_ASYNC, 1, 1, 60, 4000 ,RejectedExecutionHandlerEnum.DEFAULT),

    KITCHEN_BIZ(EventLevelEnum.KITCHEN_BIZ, 1, 1, 60, 500 ,RejectedExecutionHandlerEnum.DEFAULT),

    KITCHEN_TASK(EventLevelEnum.KITCHEN_TASK, 1, 1, 60, 500 ,RejectedExecutionHandlerEnum.DEFAULT),

    //order
    ORDER(EventLevelEnum.ORDER, 1, 1, 0, 500 ,RejectedExecutionHandlerEnum.DEFAULT),

    COMMON(EventLevelEnum.COMMON, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DEFAULT),

    PAYMENT(EventLevelEnum.PAYMENT, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    PAYMENT_LOW_PRIORITY(EventLevelEnum.PAYMENT_LOW_PRIORITY, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DEFAULT),

    DATA_SYNC(EventLevelEnum.DATA_SYNC, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    ORDER_SYN(EventLevelEnum.ORDER_SYN, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    SYNC_DATA_FINISHED(EventLevelEnum.SYNC_DATA_FINISHED, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    TABLE(EventLevelEnum.TABLE, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),


    TEMP_SYN(EventLevelEnum.TEMP_SYN, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    GOODS_SYNC(EventLevelEnum.GOODS_SYNC, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    GOODS_BIZ(EventLevelEnum.GOODS_BIZ, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    SETTING_SYNC(EventLevelEnum.SETTING_SYNC, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    OPEN_PLATFORM(EventLevelEnum.OPEN_PLATFORM, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    OPEN_PLATFORM_LOW_PRIORITY(EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DEFAULT),
    ACCOUNT_LOW_PRIORITY(EventLevelEnum.ACCOUNT_LOW_PRIORITY, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DEFAULT),

    SYS_STAT(EventLevelEnum.SYS_STAT, 1, 1, 0, 300 ,RejectedExecutionHandlerEnum.DEFAULT),
    LAN(EventLevelEnum.LAN, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * Queue of only 10 with DISCARD, where every constant above uses DEFAULT.
     */
    OPS_CMD(EventLevelEnum.OPS_CMD, 1, 1, 0, 10, RejectedExecutionHandlerEnum.DISCARD),
    OPS_MODULE(EventLevelEnum.OPS_MODULE, 1, 1, 0, 300,RejectedExecutionHandlerEnum.DISCARD),

    /**
     * mq
     */
    CLOUD_MESSAGE(EventLevelEnum.CLOUD_MESSAGE, 1, 3, 60, 500,RejectedExecutionHandlerEnum.DEFAULT),

    /**
     * device ip report
     */
    DEVICE_IP_REPORT(EventLevelEnum.DEVICE_IP_REPORT, 1, 1, 0, 1, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * device ip push
     */
    DEVICE_IP_PUSH(EventLevelEnum.DEVICE_IP_PUSH, 1, 1, 0, 300, RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * mq
     */
    MESSAGE(EventLevelEnum.MESSAGE, 1, 1, 60, 300,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * Core size 0 and queue size 1; SELF_BUILD_MSG_BOX is the only other constant with a core size
     * of 0.
     */
    HISTORY_ORDER_SYNC(EventLevelEnum.HISTORY_ORDER_SYNC, 0, 1, 60, 1,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    BIZ_STAT(EventLevelEnum.BIZ_STAT, 1, 1, 60, 500,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    ORDER_FAIL_OVER(EventLevelEnum.ORDER_FAIL_OVER, 1, 1, 60, 500,RejectedExecutionHandlerEnum.DISCARD_OLDEST),
    /**
     * pos network order
     */
    COMMON_ORDER_NETWORK_TASK(EventLevelEnum.COMMON_ORDER_NETWORK_TASK, 1, 1, 60, 100,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * pos offline order
     */
    COMMON_ORDER_OFFLINE_TASK(EventLevelEnum.COMMON_ORDER_OFFLINE_TASK, 1, 1, 60, 100,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    COMPATIBLE_SERVICE(EventLevelEnum.COMPATIBLE_SERVICE, 1, 1, 60, 300,RejectedExecutionHandlerEnum.DISCARD_OLDEST),
    /**
     * sequence
     */
    POS_SEQUENCE(EventLevelEnum.POS_SEQUENCE, 1, 1, 60, 300,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    ORDER_CLEAN(EventLevelEnum.ORDER_CLEAN, 1, 1, 60, 300,RejectedExecutionHandlerEnum.DISCARD_OLDEST),


    /**
     * Together with OPS_CMD and OPS_MODULE, one of three DISCARD constants; the rest from
     * DEVICE_IP_REPORT onward use DISCARD_OLDEST.
     */
    TAKEOUT(EventLevelEnum.TAKEOUT, 1, 1, 60, 30,RejectedExecutionHandlerEnum.DISCARD),
    SELF_BUILD_MSG_BOX(EventLevelEnum.SELF_BUILD_MSG_BOX, 0, 1, 60, 10,RejectedExecutionHandlerEnum.DISCARD_OLDEST),

    /**
     * Last constant; the semicolon on the next line closes the list, so new entries go before it,
     * with a comma added after this one.
     */
    BASE_SDK(EventLevelEnum.BASE_SDK, 1, 1, 60, 10,RejectedExecutionHandlerEnum.DISCARD_OLDEST)
    ;

    private final EventGroup group;
    private final int queueSize;
    private final int corePoolSize;
    private final int maximumPoolSize;
    /**
     * Stored as long although the constructor takes an int, so values widen on assignment.
     */
    private final long keepAliveTime;
    private final RejectedExecutionPolicy policy;



    @Override
    public int getQueueSize() {
        return queueSize;
    }

    @Override
    public int getCorePoolSize() {
        return corePoolSize;
    }

    @Override
    public int getMaximumPoolSize() {
        return maximumPoolSize;
    }

    @Override
    public long getKeepAliveTime() {
        return keepAliveTime;
    }

    @Override
    public EventGroup getGroup() {
        return group;
    }

    @Override
    public RejectedExecutionPolicy getPolicy() {
        return policy;
    }

    /**
     * corePoolSize and queueSize are both int, so swapping them in a constant still compiles.
     */
    DefaultConsumerConfigEnum(EventGroup group, int corePoolSize, int maximumPoolSize, int keepAliveTime, int queueSize,RejectedExecutionPolicy policy) {
        this.group = group;
        this.queueSize = queueSize;
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
        this.policy = policy;

    }

    /**
     * Matches on the enum name, not the group: getByCode("ORDER") returns ORDER, while null, "" or
     * "  " fail isNotBlank and skip the scan.
     */
    public static DefaultConsumerConfigEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (DefaultConsumerConfigEnum dcce : values()) {
                // Compares each name() with code through StringUtil.equals and returns the first
                // match in declaration order.
                if (StringUtil.equals(dcce.name(), code)) {
                    return dcce;
                }
            }
        }
        // Blank or unknown codes yield null rather than an exception, so callers must check for
        // it.
        return null;
    }
}
