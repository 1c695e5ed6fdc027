/*
 * Names each boot stage; getName returns a display label that serves as the key for stage entries
 * in the container's boot health map.
 */
package com.ralrolia.saas.pos.common.boot.health;

public enum HealthEnum {	
	LS_CONTEX("KPOS容器"),
	KOUBEI_SERVER("TCP服务器"),
	HTTP_SERVER("HTTP服务"),
	HEALTH_FACADE("健康服务"), 
	LS_ENVIRONMENT("设备信息"), 
	DISK_DATABASE("磁盘数据文件校验"),
	SPRING("Sping容器"),
	BIZ_FACADE("业务服务"),
	LAN_SERVER("推送服务"),
	BIZ_MODULES_LOAD("业务模块加载");
	
	private HealthEnum(String name){
		this.name=name;
	}
	private String name;
	public String getName() {
		return name;
	}
}
