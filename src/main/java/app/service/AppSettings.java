package app.service;

import java.util.concurrent.Callable;

/**
 * Work that loads settings and returns the task of the load.
 */
public interface AppSettings extends Callable {
}
