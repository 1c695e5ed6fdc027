package com.ralrolia.pos.appstore.android.sdk.entity;

import com.ralrolia.pos.appstore.android.sdk.able.IIntegrateComponent;

import java.io.Serializable;

/**
 * 描述：保存一个版本到即将更新队列中的下载状态及版本信息
 */

public class StagingDownloadingEntity implements Serializable {

    /**
     * 当前版本的下载状态，1：下载中
     */
    public int downloadState;//当期版本的下载状态
    /**
     * 待下载版本对象
     */
    public AppUpdateVersionEntity versionEntity;

    /**
     * The only constructor. Serializing this object also serializes versionEntity, so a non-null
     * versionEntity must itself be serializable.
     */
    public StagingDownloadingEntity(int downloadState, AppUpdateVersionEntity versionEntity) {
        this.downloadState = downloadState;
        this.versionEntity = versionEntity;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public AppUpdateVersionEntity getVersionEntity() {
        return versionEntity;
    }

    /**
     * True only when the state is DOWNLOADING, versionEntity is present, and it reports an update.
     * Any other state, a null entity, or no update gives false. The null check comes before
     * isHaveUpdate, so a missing entity cannot throw.
     */
    public boolean isDownloading(){
        if(downloadState == IIntegrateComponent.DOWNLOADING && versionEntity != null && versionEntity.isHaveUpdate()){
            return true;
        }
        return false;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setVersionEntity(AppUpdateVersionEntity versionEntity) {
        this.versionEntity = versionEntity;
    }

    @Override
    public String toString() {
        return "StagingDownloadEntity{" +
                "downloadState=" + downloadState +
                ", versionEntity=" + versionEntity +
                '}';
    }
}
