/*
 * Holds one job record as public mutable fields, including its task list and nested child jobs,
 * and gives it value equality. equals and hashCode use the same eleven fields, so equal jobs
 * always hash alike in sets and maps. toString shows only id, the isTag flag and title.
 */
package com.priratra.globallibs.entity;

import base.ViewFinder;

import java.util.List;
import java.util.Objects;

public final class JobItemEntity extends ViewFinder {
    public int id;
    public int status;
    public int jobtype;
    public int ctime;
    public int ftime;
    public String tag;
    public String title;
    public boolean isTag;
    public int tagCnt;
    /**
     * Compared through List.equals, so two jobs match only when their tasks are equal element by
     * element in the same order.
     */
    public List<JobtaskItemEntity> tasks;
    /**
     * Equality and hashing descend through every nested child job as well.
     */
    public List<JobItemEntity> childs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison; since the class is final, this only turns away null and other
        // types.
        if (o == null || JobItemEntity.class != o.getClass()) return false;
        JobItemEntity that = (JobItemEntity) o;
        return id == that.id && status == that.status && jobtype == that.jobtype && ctime == that.ctime && ftime == that.ftime && isTag == that.isTag && tagCnt == that.tagCnt && Objects.equals(tag, that.tag) && Objects.equals(title, that.title) && Objects.equals(tasks, that.tasks) && Objects.equals(childs, that.childs);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, status, jobtype, ctime, ftime, tag, title, isTag, tagCnt, tasks, childs);
    }

    @Override
    public final String toString() {
        // Short form, e.g. id 5, isTag true and title "Scan" give "5,istag=true,Scan"; a null
        // title prints as "null".
        return id + ",istag=" + isTag + "," + title;
    }

}
