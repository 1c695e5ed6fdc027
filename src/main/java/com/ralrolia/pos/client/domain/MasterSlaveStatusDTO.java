/*
 * Describes a master/slave switch task's status, its target and original main shop ids and names,
 * and the task id.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok equality also covers status, comparing enum constants by identity.
 */
@Setter
@ToString
@Getter
@EqualsAndHashCode
public class MasterSlaveStatusDTO {
    //状态
    private MasterSlaveStatusEnum status;
    //当前选择门店id
    private String destMainId;
    //当前选择门店名称
    private String destMainName;
    //原主pos门店id
    private String oriMainId;
    //原主pos门店名称
    private String oriMainName;
    //任务id
    private String taskId;

}
