package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 将已退的排队号码直接跳过，获取后续号码进行生成排队号
 * @ClassName: OrderSerialNumberSkipDto
 */
@Getter
@Setter
public class OrderSerialNumberSkipDto {

    private List<Integer> excludeSet;
    private List<Integer> suffixExcludeSet;  //后缀排除

}
