/*
 * Holds one page of results together with the paging figures. The static build method fills in
 * every field and computes the page count. The explicit getters and setters stand in for the ones
 * @Data would otherwise generate, while @Data still supplies equals, hashCode and toString
 * support.
 */
package com.ralrolia.saas.kds.prod.common.base;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class CommonBohPager<T> {
    private List<T> pageList;
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalNum;
    private Integer totalPage;
    
    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }
    
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
    
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
    
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
    
    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
    
    public List<T> getPageList() {
        return this.pageList;
    }
    
    public Integer getPageNum() {
        return this.pageNum;
    }
    
    public Integer getPageSize() {
        return this.pageSize;
    }
    
    public Integer getTotalNum() {
        return this.totalNum;
    }
    
    public Integer getTotalPage() {
        return this.totalPage;
    }
    
    /**
     * A null list is replaced with an immutable empty list, so callers can always iterate
     * pageList.
     */
    public static <T> CommonBohPager<T> build(int pageNum, int pageSize, int totalNum, List<T> list) {
        CommonBohPager<T> result = new CommonBohPager<>();
        if (list == null) {
            result.setPageList(Collections.emptyList());
        } else {
            result.setPageList(list);
        }

        result.setPageNum(pageNum);
        result.setPageSize(pageSize);
        result.setTotalNum(totalNum);
        // The page count is the ceiling of totalNum divided by pageSize. For example, 25 items at
        // 10 per page give 25 / 10 = 2 plus 1 for the remainder 5, so 3 pages. Twenty items give
        // exactly 2, and zero items give 0. A pageSize of 0 throws ArithmeticException.
        if (totalNum % pageSize == 0) {
            result.setTotalPage(totalNum / pageSize);
        } else {
            result.setTotalPage(totalNum / pageSize + 1);
        }

        return result;
    }
}
