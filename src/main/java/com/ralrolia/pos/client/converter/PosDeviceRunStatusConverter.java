/*
 * Turns a cached device run status into the service-side DTO. Net, online and heartbeat fields are
 * copied one to one, and the channel status list is rebuilt entry by entry into new DTO objects.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.DeviceChannelStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceChannelStatusDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PosDeviceRunStatusConverter {

    /**
     * A null cache entry gives null rather than an empty DTO.
     */
    public static DeviceRunStatusDTO convert(DeviceRunStatusCacheDTO dto) {
        if (dto == null) {
            return null;
        }

        DeviceRunStatusDTO rstDto = new DeviceRunStatusDTO();
        rstDto.setShopId(dto.getShopId());
        rstDto.setDeviceId(dto.getDeviceId());
        rstDto.setTriggerSource(dto.getTriggerSource());
        rstDto.setNetDate(dto.getNetDate());
        rstDto.setNetStatus(dto.getNetStatus());
        rstDto.setOnlineDate(dto.getOnlineDate());
        rstDto.setOnlineStatus(dto.getOnlineStatus());
        rstDto.setHeartbeatDate(dto.getHeartbeatDate());
        // When the cache has no channel list, the result's channel list is left unset. Otherwise
        // null entries are filtered out first, so an input of [a, null, b] becomes two channel
        // DTOs in the same order.
        if (dto.getChannelStatus() != null) {
            List<DeviceChannelStatusCacheDTO> channelList = dto.getChannelStatus().stream().filter(it -> it != null).collect(Collectors.toList());
            List<DeviceChannelStatusDTO> rstChannelList = new ArrayList<>();
            channelList.forEach(it -> {
                DeviceChannelStatusDTO rstDTO = new DeviceChannelStatusDTO();
                rstDTO.setChannel(it.getChannel());
                rstDTO.setCdate(it.getCdate());
                rstDTO.setStatus(it.getStatus());
                rstChannelList.add(rstDTO);
            });
            rstDto.setChannelStatus(rstChannelList);
        }

        return rstDto;
    }

}
