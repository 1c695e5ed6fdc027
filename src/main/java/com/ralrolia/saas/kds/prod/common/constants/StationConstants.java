/*
 * Holds the station count limit, fixed at 200.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface StationConstants {

    /**
     * 工位个数上限
     */
    int MAX_STATION_SIZE = 200;

}
