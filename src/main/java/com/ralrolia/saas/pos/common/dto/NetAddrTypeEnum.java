/*
 * Names the two address families. The IPv4 and IPv6 address classes return these names as their
 * type string.
 */
package com.ralrolia.saas.pos.common.dto;

public enum NetAddrTypeEnum {
    IPv4,
    IPv6;
}
