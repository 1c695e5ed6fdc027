/*
 * Holds the main POS online notify mode as a plain String with Lombok accessors; nothing limits it
 * to the documented values.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName PosOnlineNotifyResp.java
 * @description mainPosOnlineNotify:NOTIFY_CALL（上线不推送信息，只有在呼叫菜品时提醒门口屏）/NONE（上下线不进行播报）
 */
@ToString(callSuper = true)
public class PosOnlineNotifyResp {

    @Getter
    @Setter
    private String mainPosOnlineNotify;


}
