/*
 * Pairs a list of time ranges with an auto-accept flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.TimeRangeDTO;

import java.util.List;

public class SecCodeDTO {


    List<TimeRangeDTO> timeRanges;
    /**
     * Starts as false rather than null.
     */
    Boolean autoAccept=false;
}
