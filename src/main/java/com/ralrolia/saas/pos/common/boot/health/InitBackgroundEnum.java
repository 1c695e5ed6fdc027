/*
 * Lists the reasons a container initialises, each with a display label.
 */
package com.ralrolia.saas.pos.common.boot.health;

public enum InitBackgroundEnum {
	FIRST_INIT("首次初始化"),
	SWITCH_MASTER("主从切换"),
	UPGRADE_INIT("版本升级启动"), 
	SECOND_INIT("同版本二次启动");
	
	private InitBackgroundEnum(String name){
		this.name=name;
	}
	private String name;
	public String getName() {
		return name;
	}
}
