package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.KeymapRequest;
import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.KeymapInfoDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 快捷键接口
 */
@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/keymap/setting")
public interface KeymapSettingFacade {

    /**
     * 修改快捷键信息
     */
    @RequestMapping(describe = "保存快捷键信息", value = "/saveOrUpdateKeymapSetting")
    CommonBizResult<String> saveOrUpdateKeymapSetting(KeymapRequest request);

    /**
     * 查询快捷键及对应的码值
     */
    @RequestMapping(describe = "获取按键对应的码值信息", value = "/getKeymapSettingInfo")
    CommonBizResult<KeymapInfoDTO> getKeymapSettingInfo(KeymapRequest request);

    /**
     * 所有按键对应的码值
     */
    @RequestMapping(describe = "获取所有按键对应的码值信息", value = "/getKeymapValue")
    CommonBizResult<List<KeymapDTO>> getKeymapValue();
}
