package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;
import lombok.ToString;

/**
 * 预检检查结果
 */
@Data
@ToString
public class CheckResultDTO extends ActiveBaseResultDTO {

}
