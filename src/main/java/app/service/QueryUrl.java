/*
 * Holds one string that serves both as SQL text with no bound arguments and as a base URI that
 * buildUrl extends with query parameters.
 */
package app.service;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

import database.SqlProgram;
import database.SqlQuery;

import runtime.Intrinsics;

public final class QueryUrl implements SqlQuery {

    public String query;

    public QueryUrl(String str, int kind) {
        // Kind 4 stores the query unchecked; any other kind passes it through
        // checkNotNullParameter first.
        switch (kind) {
            case 4:
                this.query = str;
                return;
            default:
                Intrinsics.checkNotNullParameter("query", str);
                this.query = str;
                return;
        }
    }

    @Override // SqlQuery
    public String getSql() {
        return this.query;
    }

    /**
     * Each map entry is appended as one query parameter in the map's iteration order; keys and
     * values must be Strings or the casts throw ClassCastException.
     */
    public String buildUrl(Map map) {
        Uri.Builder buildUpon = Uri.parse(this.query).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return buildUpon.build().toString();
    }

    @Override // SqlQuery
    public void bindTo(SqlProgram program) {
    }

    public QueryUrl() {
    }
}
