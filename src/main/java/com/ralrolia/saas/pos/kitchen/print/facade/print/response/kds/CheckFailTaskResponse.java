/*
 * Lombok data holder with one boolean, printFail, plus generated accessors, builder and both
 * constructors.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckFailTaskResponse {


    private boolean printFail;


}
