/*
 * Builder-made pair of default byte command sequences, exposed as public fields and through Lombok
 * accessors.
 */
package com.ralrolia.saas.kds.printer.config;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CommonDirectConfig {

    @Builder.Default
    public byte[] cutPage = new byte[] {0x1D, 0x56, 0x42, 0x00};

    @Builder.Default
    public byte[] openBox = new byte[] {0x1B, 0x70, 0x00, 0x19, (byte) 0xFA};

}
