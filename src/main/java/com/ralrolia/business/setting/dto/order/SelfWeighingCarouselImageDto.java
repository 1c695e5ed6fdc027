/*
 * Field-less serializable data class; Lombok @Data generates equals, hashCode and toString.
 */
package com.ralrolia.business.setting.dto.order;

import lombok.Data;

import java.io.Serializable;

@Data
public class SelfWeighingCarouselImageDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
