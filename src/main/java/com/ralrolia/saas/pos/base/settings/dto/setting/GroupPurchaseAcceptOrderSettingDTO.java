/*
 * Wraps one auto-accept flag, and build returns a new instance holding the given value as passed,
 * null included.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class GroupPurchaseAcceptOrderSettingDTO {


    private Boolean autoAccept;

    public static GroupPurchaseAcceptOrderSettingDTO build(Boolean autoAccept) {
        GroupPurchaseAcceptOrderSettingDTO  setting =  new GroupPurchaseAcceptOrderSettingDTO ();
        setting.setAutoAccept(autoAccept);
        return  setting;
    }
}
