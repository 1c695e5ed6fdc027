/*
 * Holds the module tag that these initializers pass to their TLog calls.
 */
package com.ralrolia.device.base.emas.common;

public class AppModules {
    public final static String LAUNCHER ="ALSC-BASE-LAUNCHER";
}
