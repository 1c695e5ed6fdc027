/*
 * Declares the endpoint that returns the container's boot health as a CommonBizResult, mapped
 * under /boothealth/health in the BASE_MODULE module.
 */
package com.ralrolia.saas.pos.common.boot.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/boothealth")
public interface BootHealthFacade {
	/**
	 * 容器启动健康信息
	 */
	@RequestMapping(describe = "健康信息", value = "/health")
	CommonBizResult<ContainerHealthInfo> health();
}
