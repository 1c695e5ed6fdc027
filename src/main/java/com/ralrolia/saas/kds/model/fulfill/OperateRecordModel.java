/*
 * Records one operation made at a station: its content, type and outcome status, a free-form data
 * string, and the operator's id and name, on top of the fields from BaseModel.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperateRecordModel extends BaseModel {
    private Long               stationId;
    private String             content;
    private OperateTypeEnum    type;
    private String             data;
    private OperateStatusEnum  status;
    private String             operatorId;
    private String             operatorName;
}
