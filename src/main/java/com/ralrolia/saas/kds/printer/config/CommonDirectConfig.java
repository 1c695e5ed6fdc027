package com.ralrolia.saas.kds.printer.config;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CommonDirectConfig {

    @Builder.Default
    public byte[] cutPage = new byte[] {};

    @Builder.Default
    public byte[] openBox = new byte[] {};

}
