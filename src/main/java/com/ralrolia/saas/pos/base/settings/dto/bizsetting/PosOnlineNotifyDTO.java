/*
 * Wraps a single string setting for main POS online notification.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PosOnlineNotifyDTO {


    private String mainPosOnlineNotify;
}
