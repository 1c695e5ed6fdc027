/*
 * One detail row of a warning event, repeating eventId, instcId and appId from its parent
 * WarnEventDTO and adding its own eventTime, a shopId and a dataCol string; WarnEventDTO keeps
 * these rows in its eventDetail list.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class WarnEventDetailDTO {
    private Long eventDetailId;
    private Long eventId;// 事件id
    private Long instcId;// 校验实例id
    private Long appId;
    private Date eventTime;
    private String shopId;
    /**
     * A plain String; nothing in this class parses it or checks its form.
     */
    private String dataCol;

    public void setEventDetailId(Long eventDetailId) {
        this.eventDetailId = eventDetailId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setDataCol(String dataCol) {
        this.dataCol = dataCol;
    }
}
