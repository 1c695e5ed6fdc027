/*
 * Holds one boolean switch; Lombok generates isTaskFlag and setTaskFlag accessors.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckPrinterTaskDTO {

    /**
     * 是否开关
     */
    private boolean taskFlag;
}
