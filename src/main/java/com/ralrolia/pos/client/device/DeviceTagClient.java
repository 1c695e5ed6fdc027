/*
 * Contract for managing tags and their links to devices: add, update, delete and page through
 * tags, replace a device's tags, and count devices per tag. Every call returns a CommonBizResult
 * wrapper.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.response.TagDTO;
import com.ralrolia.pos.client.device.response.TagDeviceCntDTO;
import com.ralrolia.pos.client.request.AddTagRequest;
import com.ralrolia.pos.client.request.DeleteTagRequest;
import com.ralrolia.pos.client.request.DeviceTagUpdateRequest;
import com.ralrolia.pos.client.request.TagQueryRequest;
import com.ralrolia.pos.client.request.TagRequest;
import com.ralrolia.pos.client.request.TagUpdateRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

/**
 * deleteTag and updateDeviceTags carry Void data, so their outcome is read only from the wrapper's
 * status. queryTag returns a Pagination rather than a full list.
 */
public interface DeviceTagClient {

   /*
   ** 添加标签
   */
   CommonBizResult<TagDTO> addTag(AddTagRequest request);

   /*修改标签*/
   CommonBizResult<TagDTO> updateTag(TagUpdateRequest request);

   /*删除标签*/
   CommonBizResult<Void> deleteTag(DeleteTagRequest request);

   /*查看标签*/
   CommonBizResult<Pagination<TagDTO>> queryTag(TagQueryRequest request);

   /*更新设备标签*/
   CommonBizResult<Void> updateDeviceTags(DeviceTagUpdateRequest request);

   /*统计标签绑定设备的个数*/
   CommonBizResult<List<TagDeviceCntDTO>> countTagDevice(TagRequest request);
}
