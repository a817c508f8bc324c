/*
 * Holds one process-wide fixed pool of three threads, handed out only as an Executor, so callers
 * can submit work but cannot shut the pool down.
 */
package com.ixlera.sdk.injector.inapp.persistence.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's own threads for work off the main thread.
 */
public final class LibraryExecutors {

    private static final LibraryExecutors instance = new LibraryExecutors();

    private final ExecutorService networkIO = Executors.newFixedThreadPool(3);

    public static LibraryExecutors getInstance() {
        return instance;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
