package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.ToString;

/**
 * @Description: 任务
 */
@Table(name = "kds_task")
@ToString(callSuper = true)
public class TaskDO extends BaseDO {

}
