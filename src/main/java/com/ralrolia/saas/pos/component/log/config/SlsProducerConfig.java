/*
 * Lombok-built holder for one setting, a total byte size, which is 0 when unset.
 */
package com.ralrolia.saas.pos.component.log.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SlsProducerConfig {

    private int totalSizeInBytes;
}
