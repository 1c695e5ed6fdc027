/*
 * Computes cutoff times relative to the current system clock: each method subtracts a fixed
 * TimeUnit span from System.currentTimeMillis() and returns the result as a Date, as raw epoch
 * milliseconds, or as a string via DateUtil.format. The class holds no fields, so every call reads
 * the clock afresh and two calls can return different cutoffs. The two static methods can be
 * called without the Spring bean.
 */
package com.ralrolia.saas.kds.repository.config;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * @description: 配置项
 **/
@Data
@Component
public class ShopConfig {

    /**
     * 获取履约日期：14小时前
     * @return
     */
    public String getFulfillDate(){
        // 14 hours is 50,400,000 ms, so a call at 20:00 yields a cutoff of 06:00 on the same day.
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(14);
        return DateUtil.format(new Date(fulfillTime));
    }

    /**
     * 获取有效履约日期：14小时前
     * @return
     */
    public Date getValidFulfillDate(){
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(14);
        return new Date(fulfillTime);
    }

    /**
     * 获取清理文件的时间：2小时前
     * @return
     */
    public Date getClearFileTime(){
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        return new Date(fulfillTime);
    }

    /**
     * 笔录记录保存的日期：保存6个小时内
     */
    public String getStrokeRecordDate(){
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(6);
        return DateUtil.format(new Date(fulfillTime));
    }

    /**
     * 保留两天的数据
     */
    public String getClearDate(){
        // Two days is 172,800,000 ms; getSyncDate computes the same cutoff in the same way.
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        return DateUtil.format(new Date(fulfillTime));
    }

    /**
     * 同步2天的数据
     */
    public String getSyncDate(){
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        return DateUtil.format(new Date(fulfillTime));
    }

    /**
     * 叫号完结时间：10分钟前
     */
    public String getFinishCallOrderDate(){
        // Ten minutes is 600,000 ms.
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10);
        return DateUtil.format(new Date(fulfillTime));
    }

    /**
     * 获取订单过期时间：2天前
     * @return
     */
    public static Long getOrderExpireTime() {
       // Returns the cutoff as epoch milliseconds, unformatted, unlike the string getters.
       return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
    }

    /**
     * 获取允许打印订单时间：30分钟前
     * @return
     */
    public static String getPrintTimeLimit(){
        Long fulfillTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30);
        return DateUtil.format(new Date(fulfillTime));
    }
}
