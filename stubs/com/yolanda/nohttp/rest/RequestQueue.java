/*
 * Stand-in for the NoHttp library (com.yolanda.nohttp.rest): runs requests on worker threads and
 * hands each reply to its listener on the main thread.
 */
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "NoHttp");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int generation;
    /** Requests whose reply has not been handed over yet; touched on the main thread only. */
    private final Set<Request<?>> unfinished = new LinkedHashSet<>();

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final int sentIn = generation;
        unfinished.add(request);
        listener.onStart(what);
        executor.execute(() -> {
            long start = System.currentTimeMillis();
            Response<T> response = null;
            Exception error = null;
            try {
                response = new Response<>(request.execute());
            } catch (Exception e) {
                error = e;
            }
            final Response<T> reply = response;
            final Exception failure = error;
            final long millis = System.currentTimeMillis() - start;
            mainHandler.post(() -> {
                unfinished.remove(request);
                if (sentIn != generation || request.isCanceled()) {
                    return;
                }
                if (failure == null) {
                    listener.onSucceed(what, reply);
                } else {
                    listener.onFailed(what, request.url(), null, failure, request.responseCode(), millis);
                }
                listener.onFinish(what);
            });
        });
    }

    /** Replies to the requests sent so far are dropped. */
    public void cancelAll() {
        generation++;
    }

    /** Replies to the unfinished requests that carry this sign are dropped. */
    public void cancelBySign(Object sign) {
        for (Request<?> request : unfinished) {
            request.cancelBySign(sign);
        }
    }
}
