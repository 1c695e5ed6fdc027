/*
 * A device channel is a type name plus a map of string properties. ChannelPragmaSets reads those
 * properties through queryProp.
 */
package com.ralrolia.pos.client.domain.things.channel;

import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.util.CollectionUtils;

/**
 * 设备通道
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
@Valid
public class DeviceChannel {
    /**
     * 通道类型
     *
     */
    @NotBlank(message = "通道类型不能为空")
    private String type;

    /**
     * 设备属性
     *
     */
    private Map<String, String> props;

    /**
     * 根据配置Key查询配置值
     *
     * @param key 配置key
     * @return 配置值
     */
    public String queryProp(final String key) {
        // Returns null for a null key or for null or empty props, so callers treat "absent" and
        // "no map" alike.
        if (Objects.isNull(key) || CollectionUtils.isEmpty(this.props)) {
            return null;
        }
        return this.props.get(key);
    }
}
