/*
 * Holds a start and end time for an owner, and when run posts a TimeoutAction wrapping itself to
 * the owning service's worker, ensuring that worker is initialized first.
 */
package app.tasks;

import java.util.Objects;

import actions.TimeoutAction;
import holders.ParamHolder;

public final class PostedTask implements Runnable {

	public final ParamHolder owner;

	public final long startMillis;

	public final long endMillis;

	@Override
	public final void run() {
		final CheckedChangeListener parameter = (CheckedChangeListener)((ServiceRef)this.owner.component).service;
		final AsyncWorker worker = parameter.worker;
		CheckedChangeListener.ensureInitialized(worker);
		worker.post(new TimeoutAction(this, 25));
	}

	public PostedTask(final ParamHolder owner, final long startMillis, final long endMillis) {
		// A null owner fails here, not later inside run().
		Objects.requireNonNull(owner);
		this.owner = owner;
		this.startMillis = startMillis;
		this.endMillis = endMillis;
	}
}
