/*
 * Receives log requests and runs each one as an UploadTask on the shared TaskExecutors executor,
 * creating that executor on first use; enqueue behaves like submit, and release does nothing.
 */
package app.events;

import listener.UploadListener;
import request.LogRequest;
import threads.TaskExecutors;

/**
 * 上报日志事件的触发器
 */
public final class UploadDispatcher implements UploadListener {

    public static final UploadDispatcher INSTANCE = new UploadDispatcher();

    @Override
    public void submit(LogRequest request) {
        UploadTask task = new UploadTask(request);
        if (TaskExecutors.executor == null) {
            TaskExecutors.createExecutor();
        }
        // If creation still leaves no executor, the request is dropped without notice.
        if (TaskExecutors.executor != null) {
            TaskExecutors.executor.execute(task);
        }
    }

    @Override
    public void enqueue(LogRequest request) {
        submit(request);
    }

    @Override
    public void release() {
        // ignore
    }
}
