/*
 * Models a paged result whose data is a BusinessPage holding page number, page size, total count,
 * total pages, the page rows and string extras. Results are made either by success, which wraps a
 * filled page, or by wrapper, which copies the status of another result and carries no page data.
 * The wrapper lets a result of any data type be passed on in this paged shape.
 */
package com.ralrolia.saas.business.model.common.res;

import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * v3版分页返回
 */
@ToString(callSuper = true)
public class BusinessV3PageResult<T> extends BusinessResult<BusinessV3PageResult.BusinessPage<T>> {


    /**
     * Plain holder whose fields all start null and are set one by one; nothing checks that the
     * totals agree with the list.
     */
    public static class BusinessPage<T> {

        private Integer pageNum;

        private Integer pageSize;

        private Long totalNum;

        private Integer totalPage;

        private List<T> pageList;

        private Map<String, String> extInfo;

        public void setExtInfo(Map<String, String> extInfo) {
            this.extInfo = extInfo;
        }

        public void setPageList(List<T> pageList) {
            this.pageList = pageList;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalNum(Long totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Long getTotalNum() {
            return totalNum;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public List<T> getPageList() {
            return pageList;
        }

        public Map<String, String> getExtInfo() {
            return extInfo;
        }

        /**
         * The super part is Object.toString, the class name and identity hash, not field data.
         */
        @Override
        public String toString() {
            return "BusinessV3PageResult.BusinessPage(super=" + super.toString() + ", pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", totalNum=" + this.getTotalNum() + ", totalPage=" + this.getTotalPage() + ", pageList=" + this.getPageList() + ", extInfo=" + this.getExtInfo() + ")";
        }
    }

    /**
     * Sets success and data only; code and message stay unset.
     */
    public static <T> BusinessV3PageResult<T> success(BusinessPage<T> data) {
        BusinessV3PageResult<T> result = new BusinessV3PageResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    /**
     * Copies success, code and message from any result and mirrors code into msgCode and message
     * into msgInfo. Data is left null, and the raw parameter accepts results of any data type.
     */
    public static <T> BusinessV3PageResult<T> wrapper(BusinessResult other) {
        BusinessV3PageResult<T> result = new BusinessV3PageResult<>();
        result.setSuccess(other.isSuccess());
        result.setCode(other.getCode());
        result.setMsg(other.getMsg());

        result.setMsgCode(other.getCode());
        result.setMsgInfo(other.getMsg());
        return result;
    }
}
