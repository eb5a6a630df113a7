package com.velritec.pdf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;

import app.core.AppContext;

/** The backend stand-in (stubs/backend) on a free port of this machine, with the app pointed at it. */
public final class BackendRun {
    private BackendRun() {}

    public static Process server;
    /** The stand-in's folder: what it was sent, one log file per request path. */
    public static File data;
    private static String defaultBaseUrl;

    public static void start() throws IOException {
        // The app's own address is kept only on the first start, so stop restores it after any
        // number of starts.
        if (defaultBaseUrl == null) defaultBaseUrl = AppContext.baseUrl;
        data = Files.createTempDirectory("backend").toFile();
        // Port 0 lets the system choose a free port; the server's errors go to server.err in the
        // data folder.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/backend/Backend.java", "0", data.getPath())
                .redirectError(new File(data, "server.err")).start();
        // The first line is the server's address, once it listens; the app is started after it.
        AppContext.baseUrl = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    public static void stop() {
        // destroy does not wait for the process to end.
        server.destroy();
        AppContext.baseUrl = defaultBaseUrl;
    }
}
