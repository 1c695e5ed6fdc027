package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.KposDeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * 查询Kpos设备列表返回
 */
@Data
public class QueryKposDeviceListRepond {

    /**
     * 设备列表
     */
    private List<KposDeviceDTO> kposDevices;

}
