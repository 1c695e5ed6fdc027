package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *
 * @ClassName: OrderNoteTerminalSwitchDto
 * @Description: 订单备注终端开关模型
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class OrderNoteTerminalSwitchDto extends BaseBizSettingDTO {
    /**
     * id
     */
    private Long id;

    /**
     * 是否有效，1有效，0无效
     *
     */
    private Integer yn;

    /**
     * 并发锁定版本号
     *
     */
    private Long concurrentVersion;

    /**
     * 创建人id
     *
     */
    private String creatorId;

    /**
     * 创建人名称
     *
     */
    private String creatorName;

    /**
     * 更新人id
     *
     */
    private String updateId;

    /**
     * 更新人名称
     *
     */
    private String updateName;

    /**
     * 链类型
     *
     */
    private String chainType;

    /**
     * 备注分类
     *
     */
    private String noteGroup;

    /**
     * 备注类型
     *
     */
    private String noteType;

    /**
     * 终端信息
     *
     */
    private String terminal;
    /**
     * 开关值
     *
     */
    private String value;


}
