/*
 * Serves the container's boot health snapshot from BootMetrics. When the container status is FAIL
 * or ERROR and the disk-database check is in a repair state, it replaces the container-level error
 * with the database error. Exceptions are logged and never propagate. The result is logged only
 * when the container is not READY.
 */
package com.ralrolia.saas.pos.common.boot.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.HealthEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.enums.SqliteCheckEnum;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootHealthFacadeImpl implements BootHealthFacade, WebEndpoint {

	private static final Logger LOGGER = LoggerFactory.getLogger("BASE_MODULE");

	/**
	 * 容器启动健康信息
	 */
	@Override
	public CommonBizResult<ContainerHealthInfo> health() {
		Long startMillis = System.currentTimeMillis();
		CommonBizResult<ContainerHealthInfo> result = new CommonBizResult<>();
		ContainerHealthInfo healthReulst = null;
		try {
			healthReulst = BootMetrics.bootMetrics().getHealthInfo();
			// Lists the database-check codes for waiting for repair, repairing and waiting for
			// reboot; these mark a failed boot as a database problem.
			List<String> sqliteSolveForFailEnum = Arrays.asList(SqliteCheckEnum.WAITING_FOR_REPAIR.getCode(),
					SqliteCheckEnum.REPAIRING.getCode(), SqliteCheckEnum.WAITING_FOR_REBOOT.getCode());
			// 启动失败获取数据库校验结果看是否要进行数据库修复
			if (ContainerStatusEnum.FAIL.getName().equals(healthReulst.getStatus())
					|| ContainerStatusEnum.ERROR.getName().equals(healthReulst.getStatus())) {
				// The entry is looked up by its HealthEnum display name, so a missing check yields
				// null and the override is skipped.
				BootHealthInfo diskDatabase = healthReulst.getBootHealths().get(HealthEnum.DISK_DATABASE.getName());
				if (diskDatabase != null && sqliteSolveForFailEnum.contains(diskDatabase.getErrorCode())) {
					// Only the container-level code and message change; the disk-database entry
					// keeps its own code.
					healthReulst.setErrorCode(BootErrorCode.DATA_BASE_ERROR.getCode());
					healthReulst.setErrorMsg(BootErrorCode.DATA_BASE_ERROR.getMsg());
				}
			}
			result.setData(healthReulst);

		} catch (Exception e) {
			LoggerAsynUtil.error(e, LOGGER, "BootHealthFacadeImpl 产品层返回监控结果异常");
		} finally {
			// READY snapshots are not logged; any other status logs the elapsed milliseconds and
			// the whole result.
			if (healthReulst != null
					&& !StringUtils.equals(ContainerStatusEnum.READY.getName(), healthReulst.getStatus())) {
				LoggerAsynUtil.info(LOGGER, "BootHealthFacadeImpl 产品层返回监控结果:rt:{0},healthResult:{1}",
						System.currentTimeMillis() - startMillis, result);
			}
		}
		return result;
	}

}
