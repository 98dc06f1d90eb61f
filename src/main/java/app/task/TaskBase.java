/*
 * An abstract task type built on AbstractTask, with a static helper that takes a task and a long
 * value.
 */
package app.task;

import java.util.HashSet;

import base.AbstractTask;

public abstract class TaskBase extends AbstractTask {
    public static void dispatchTask(TaskBase taskBase, long value) {
        taskBase.getClass();
        new HashSet<>();
        taskBase.getClass();
        throw null;
    }
}
