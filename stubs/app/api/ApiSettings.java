// Stand-in for Play services' API client settings: how API errors are mapped and on which looper
// the client answers.
package app.api;

import android.os.Looper;

import app.tasks.ExceptionMapper;

public final class ApiSettings {
    public final ExceptionMapper mapper;
    public final Looper looper;

    public ApiSettings(ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
