/*
 * Holds one task record of a job as public mutable fields, with value equality over all six fields
 * and a toString that lists each of them. The query payload is kept as an org.json JSONObject.
 */
package com.priratra.globallibs.entity;

import base.ViewFinder;

import java.util.Objects;

import org.json.JSONObject;

public final class JobtaskItemEntity extends ViewFinder {
    public int id;
    public int status;
    public int ftime;
    public int tasktype;
    /**
     * JSONObject does not override equals, so two tasks holding separate query objects with the
     * same content still compare unequal.
     */
    public JSONObject query_data;
    public String result_url;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || JobtaskItemEntity.class != o.getClass()) return false;
        JobtaskItemEntity that = (JobtaskItemEntity) o;
        return id == that.id && status == that.status && ftime == that.ftime && tasktype == that.tasktype && Objects.equals(query_data, that.query_data) && Objects.equals(result_url, that.result_url);
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal tasks in the same bucket.
        return Objects.hash(id, status, ftime, tasktype, query_data, result_url);
    }

    @Override
    public final String toString() {
        // result_url is wrapped in single quotes while query_data prints through its own toString,
        // e.g. "..., query_data={"a":1}, result_url='x'}".
        return "JobtaskItemEntity{" +
                "id=" + id +
                ", status=" + status +
                ", ftime=" + ftime +
                ", tasktype=" + tasktype +
                ", query_data=" + query_data +
                ", result_url='" + result_url + '\'' +
                '}';
    }
}
