/*
 * Adds no fields to CallBaseDTO; equality needs a PosCallRecordDTO and a passing CallBaseDTO
 * equals check.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import com.ralrolia.saas.pos.hall.order.cloud.dto.model.CallBaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PosCallRecordDTO extends CallBaseDTO {
}
