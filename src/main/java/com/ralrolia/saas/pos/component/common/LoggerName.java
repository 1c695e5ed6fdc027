/*
 * Holds the logger names passed to SLF4J's LoggerFactory; for example, the scheduling service logs
 * under CORN.
 */
package com.ralrolia.saas.pos.component.common;

public interface LoggerName {

    String GW = "baseRpc";

    String SERVER = "RPC_SERVER";
    String DB = "DB_LOGGER";
    String CORN = "CORN";
    String EVENT_BUS = "EVENT_BUS";
    String SYS = "SYS";
    String DEFAULT = "DEFAULT";
    String SUN_FIRE = "SUNFIRE_LOG";
    String CACHE = "CACHE";
    String LOCK = "LOCK";
    String FACADE = "FACADE_LOG";
    String EMULATE = "EMULATE";
    String START_UP = "START_UP_MODULE";
    String MESSAGE = "MESSAGE_MODULE";
    String ARP = "ARP";

}
