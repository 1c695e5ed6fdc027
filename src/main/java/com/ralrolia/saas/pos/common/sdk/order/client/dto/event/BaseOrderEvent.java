/*
 * Carries one order event: its codes, order number, shop, time, product configuration, action and
 * a string extension map. Lombok @Data generates the accessors. The helper methods treat a null
 * map as empty, which keeps them working after setExtInfo(null).
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.event;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;
import lombok.Data;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseOrderEvent
 *
 */
@Data
public class BaseOrderEvent extends ToString {

    private static final long serialVersionUID = 3599843338716601351L;

    /**
     * 事件编码
     */
    private String eventCode;

    /**
     * 零售单号
     */
    private String posOrderNo;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 事件发生时间
     */
    private Date eventTime;

    /**
     * 下单产品配置
     */
    private String orderProductConfig;

    /**
     * 订单动作
     */
    private String orderAction;

    /**
     * 二级事件编码
     */
    private String secondEventCode;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo = new HashMap<>();

    /**
     * Recreates the map if it is null, so a put never fails after the map was cleared through its
     * setter. An existing key is overwritten.
     */
    public void putExtInfo(String key, String value){
        if (extInfo == null){
            extInfo = new HashMap<>();
        }
        extInfo.put(key, value);
    }

    public void removeExtInfo(String key){
        if (extInfo != null){
            extInfo.remove(key);
        }
    }

    /**
     * A null or empty input changes nothing and does not create the map. Otherwise the incoming
     * entries win on key clashes.
     */
    public void putExtInfos(Map<String, String> extInfoMap){
        if (extInfoMap != null && extInfoMap.size() > 0){
            if (extInfo == null){
                extInfo = new HashMap<>();
            }
            extInfo.putAll(extInfoMap);
        }
    }

    /**
     * Returns null both when the map is missing and when the key is absent, so callers cannot tell
     * the two cases apart.
     */
    public String fetchExtInfo(String key){
        if (extInfo == null){
            return null;
        }
        return extInfo.get(key);
    }

    /**
     * Stamps eventTime with the current clock. shopId, orderProductConfig and orderAction stay
     * null. The result is always a BaseOrderEvent, never a subclass.
     */
    public static BaseOrderEvent build(String posOrderNo, String eventCode, String secondEventCode){
        BaseOrderEvent orderEvent = new BaseOrderEvent();
        orderEvent.setPosOrderNo(posOrderNo);
        orderEvent.setEventCode(eventCode);
        orderEvent.setSecondEventCode(secondEventCode);
        orderEvent.setEventTime(new Date());
        return orderEvent;
    }
}
