package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.KmDeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * 查询Km终端列表返回
 */
@Data
public class QueryKmDeviceRespond {
    /**
     * 设备列表
     */
    private List<KmDeviceDTO> kmDevices;
}
