/*
 * Response wrapper holding printer abnormal records in a map keyed by string, with
 * Lombok-generated getter and setter.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.print.PrinterAbnormalRecordDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Setter
@Getter
public class AbnormalRecordQueryResp {

    private Map<String, PrinterAbnormalRecordDTO> abnormalRecordMap;

}
