/*
 * Lombok data holder for an attached fee's display text, its rule description and its time-based
 * charging state.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import lombok.Data;

import java.util.Date;

@Data
public class BaseAttachFeeDTO {

    @Deprecated
    private AdditionalFeeDTO additionalFeeDTO;

    private String attachFeeStr;
    /**
     * Defaults to true, so a fee is editable unless a caller sets this to false.
     */
    private boolean editPermission = true;

    private String ruleDesc;
    // 开启状态
    private String timeFeeStatus;
    private String timeFeeStatusDesc;
    // 该费用按时收费开始时间
    private String timeFeeStartTimeStr;
    // 该费用按时收费暂停结束时间
    private Date pauseEndTime;
}
