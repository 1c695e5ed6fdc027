package com.ralrolia.saas.pos.kds.device.inter.respond;

/**
 * 主签切换结果响应体
 */
public class SwitchResultRespond {
}
