/*
 * Holds the help procedure for one print error: its code and name, page text, a button label and
 * link, a list of steps that each carry media resources, and a video link.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

import lombok.Data;

@Data
public class PrintErrorSopDTO {
    private String errorCode;
    private String errorName;
    private String title;
    private String desc;
    private String buttonDesc;
    private String buttonLink;
    private List<SopStepDTO> steps;
    private String videoGuidanceUrl;

    @Data
    public static class SopMediaResourceDTO {
        private String mediaType;
        private String mediaUrl;
    }

    @Data
    public static class SopStepDTO {
        private String id;
        private String title;
        private String content;
        private List<SopMediaResourceDTO> mediaResources;
    }
}
