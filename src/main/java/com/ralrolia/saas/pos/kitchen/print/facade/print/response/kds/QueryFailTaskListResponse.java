/*
 * Lombok data holder wrapping a single list of PrintRecordDTO records, with generated accessors,
 * builder and both constructors.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryFailTaskListResponse {

    private List<PrintRecordDTO> recordList;

}
