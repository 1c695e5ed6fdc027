/*
 * Holds a validity date range both as date strings and as Long timestamps, with Lombok-generated
 * accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 生效日期范围dto
 */
@Data
@ToString
public class EffectiveDateSyncDto implements Serializable {

    private String startDate;

    private String endDate;

    private Long startTs;

    private Long endTs;

}
