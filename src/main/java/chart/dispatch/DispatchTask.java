/*
 * Packages a target and a rollouts state so that handing the state over can be scheduled as a
 * Runnable. Running it calls the target's accept with the stored payload. All fields are final, so
 * every run delivers the state given at construction, whatever the kind value.
 */
package chart.dispatch;

import app.core3.TaskRunnable;

import rollouts.RolloutsState;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TaskRunnable target;
    public final RolloutsState payload;

    public DispatchTask(TaskRunnable target, RolloutsState payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind hands the payload to the target the same way.
        switch (this.kind) {
            case 0:
                this.target.accept(this.payload);
                return;
            default:
                this.target.accept(this.payload);
                return;
        }
    }
}
