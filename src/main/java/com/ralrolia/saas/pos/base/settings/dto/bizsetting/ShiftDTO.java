/*
 * Describes one shift by name, id and code, with its start and end times held as strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShiftDTO {


    private String shiftName;
    private String shiftId;
    private String shiftCode;
    private String startTime;
    private String endTime;
}
