/*
 * Adds two Long values, an OssUploadInfoDTO and a version string to the recording fields, with no
 * checks or defaults. Its toString chains through BaseRecordRequest and BaseEmulateRequest.
 */
package com.ralrolia.saas.pos.common.emulate.request;

import com.ralrolia.saas.pos.common.emulate.dto.OssUploadInfoDTO;

public class StartRecordRequest extends BaseRecordRequest {

    /**
     * apk 启动服务端时间
     */
    private Long serverStartMs;

    /**
     * 保持时间
     */
    private Long holdMs;

    /**
     * OSS 上传信息
     */
    private OssUploadInfoDTO ossInfo;


    /**
     * 版本号
     */
    private String apkVersion;

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    /**
     * holdMs and serverStartMs are boxed Longs, so an unset value is null, and unboxing it into
     * long arithmetic throws NullPointerException.
     */
    public void setHoldMs(Long holdMs) {
        this.holdMs = holdMs;
    }

    public void setOssInfo(OssUploadInfoDTO ossInfo) {
        this.ossInfo = ossInfo;
    }

    public void setServerStartMs(Long serverStartMs) {
        this.serverStartMs = serverStartMs;
    }

    @Override
    public String toString() {
        // ossInfo is printed through OssUploadInfoDTO's toString, or as null when unset.
        return "StartRecordRequest(super=" + super.toString() + ", serverStartMs=" + this.getServerStartMs() + ", holdMs=" + this.getHoldMs() + ", ossInfo=" + this.getOssInfo() + ", apkVersion=" + this.getApkVersion() + ")";
    }

    public Long getServerStartMs() {
        return this.serverStartMs;
    }

    public Long getHoldMs() {
        return this.holdMs;
    }

    public OssUploadInfoDTO getOssInfo() {
        return this.ossInfo;
    }

    public String getApkVersion() {
        return this.apkVersion;
    }
}
