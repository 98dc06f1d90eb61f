/*
 * Completion listener for a Play services Task. It prints the stack trace of any exception the
 * task holds, then logs whether the task succeeded under a "Review: " prefix.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorB implements OnCompleteListener
{
	/**
	 * The source argument is ignored, so this constructor and the no-argument one build identical
	 * listeners.
	 */
	public LoadErrorB(Object source)
	{
	}

	public Object get()
	{
		throw new IllegalStateException();
	}


	/**
	 * Called when the task is complete.
	 *
	 * @param task The Task that has completed.
	 */
	@Override
	public void onComplete(Task task)
	{
		Intrinsics.checkNotNullParameter(task, "task");
		Throwable exception = task.getException();
		if(exception != null)
		{
			exception.printStackTrace();
		}
		Timber.Forest.d("Review: " + task.isSuccessful());
	}

	public LoadErrorB()
	{
	}

}
