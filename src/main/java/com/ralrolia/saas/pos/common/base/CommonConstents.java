/*
 * Shared string constants: a dot separator and a cloudServerDate key.
 */
package com.ralrolia.saas.pos.common.base;

public interface CommonConstents {

    public final static String DOT = ".";
    public final static String CLOUD_SERVER_DATE = "cloudServerDate";

}
