/*
 * Two untyped fields take different roles depending on the constructor. They may hold the objects
 * c parses a body with, a task and its ScheduledFuture for cancel and isActive, or two AtomicLong
 * counters for reset. Each method casts the fields, so it works only on an instance built with the
 * matching constructor.
 */
package viewmodel;

import com.google.gson.JsonIOException;
import com.google.gson.j_2;
import com.google.gson.x_2;

import im.j3_2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import app.cancellation.p_2;

import vn.j0_2;
import vn.l0_2;

public final class CancellableTask implements p_2 {
    public Object holder;
    public Object future;

    public CancellableTask(int i) {
        // Only the value 8 creates the counters; any other value leaves both fields null.
        if (i != 8) {
        } else {
            this.holder = new AtomicLong();
            this.future = new AtomicLong();
        }
    }

    @Override
    public final Object c(Object obj) {
        l0_2 body = (l0_2) obj;
        j_2 gson = (j_2) this.holder;
        j0_2 reader = body.a;
        // The body's reader is created on first use and stored back on the body, so later reads
        // reuse it.
        if (reader == null) {
            reader = new j0_2(body.f(), body.a());
            body.a = reader;
        }
        gson.getClass();
        qf.b_2 jsonReader = new qf.b_2(reader);
        jsonReader.b = gson.j;
        try {
            Object result = ((x_2) this.future).b(jsonReader);
            // Unless i0() reports 10 after the value is read, the call throws JsonIOException. The
            // finally block closes the body on success and on failure.
            if (jsonReader.i0() == 10) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }

    /**
     * Sets the task's b flag, then cancels the future without interrupting a run that is already
     * in progress.
     */
    public void cancel() {
        ((j3_2) this.holder).b = true;
        ((ScheduledFuture) this.future).cancel(false);
    }

    public boolean isActive() {
        // The task is active only while neither its c flag nor its b flag is set.
        return (((j3_2) this.holder).c || ((j3_2) this.holder).b) ? false : true;
    }

    public void reset() {
        ((AtomicLong) this.holder).set(0L);
        ((AtomicLong) this.future).set(0L);
    }

    public CancellableTask() {
        this(8);
    }

    public CancellableTask(j3_2 runnable, ScheduledFuture scheduledFuture) {
        this.holder = runnable;
        oo.a_2.t(scheduledFuture, "future");
        this.future = scheduledFuture;
    }

    public CancellableTask(Object obj, Object obj2) {
        this.holder = obj;
        this.future = obj2;
    }

    public CancellableTask(int i, int i1) {
    }
}
