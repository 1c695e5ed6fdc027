/*
 * Plain parameter holder with Lombok getters and setters, and a toString that also prints the
 * fields inherited from BaseModel.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryFailTaskModel extends BaseModel {
    private String lastTaskId;
    private Integer pageSize;
    private PrintChannelEnum printChannel;
    /**
     * Primitive, so it reads false when it is never set.
     */
    private boolean clientAllowKposPrint;
}
