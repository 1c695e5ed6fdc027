/*
 * Builder-made general settings: pool size 5, page sleep 10 and retry duration 300000 unless
 * overridden.
 */
package com.ralrolia.saas.kds.printer.config;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CommonConfig {

    @Builder.Default
    private int corePoolSize = 5;

    @Builder.Default
    private int pageSleepTime = 10;

    @Builder.Default
    private int retryDurationTime = 5 * 60 * 1000;

}
