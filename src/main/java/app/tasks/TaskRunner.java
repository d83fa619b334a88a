/*
 * Executes one of three deferred jobs against a target chosen by kind. Kind 0 records the current
 * elapsed realtime into a RunnableState and passes the time to the service's adapter. Kind 1 logs
 * and starts an upload. Any other kind sends one trigger broadcast to the next pending package of
 * an AuthTokenFetcher and then asks it to process the next one.
 */
package app.tasks;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import clock.ElapsedClock;
import compat.BroadcastHelper;

public final class TaskRunner extends CompareSwitchListener {

	public final int kind;
	public final Object target;

	@Override
	public final void execute() {
		switch (this.kind) {
			default: {
				final AuthTokenFetcher fetcher = (AuthTokenFetcher)this.target;
				fetcher.scheduler().checkOnWorkerThread();
				// pollFirst yields null on an empty queue, so nothing is sent, yet processNext()
				// still runs.
				final String packageName = (String)fetcher.pendingPackages.pollFirst();
				if (packageName != null) {
					((ElapsedClock)fetcher.clock()).getClass();
					// The trigger time is stored before the broadcast is sent.
					fetcher.lastTriggerTime = SystemClock.elapsedRealtime();
					fetcher.logger().debug.logWithArg("Sending trigger URI notification to app", packageName);
					final Intent intent = new Intent();
					intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
					intent.setPackage(packageName);
					final Context context = fetcher.contextHolder.context;
					// Below API 34 a plain broadcast is sent, while API 34 and later attach a
					// BroadcastOptions bundle configured by the helper.
					if (Build.VERSION.SDK_INT < 34) {
						context.sendBroadcast(intent);
					}
					else {
						BroadcastHelper.sendWithOptions(context, intent, BroadcastHelper.configureOptions(BroadcastOptions.makeBasic()).toBundle());
					}
				}
				fetcher.processNext();
				return;
			}
			case 1: {
				final DialogOptionClickListener listener = (DialogOptionClickListener)this.target;
				listener.ensureActive();
				final CategoryToggleClickListener log = ((CheckedChangeListener)listener.service).log;
				CheckedChangeListener.ensureInitialized(log);
				log.debug.log("Starting upload from DelayedRunnable");
				listener.uploader.upload();
				return;
			}
			case 0: {
				final RunnableState runnableState = (RunnableState)this.target;
				final ServiceRef ref = runnableState.serviceRef;
				ref.checkOnWorkerThread();
				final CheckedChangeListener service = (CheckedChangeListener)ref.service;
				((CheckedChangeListener)service).clock.getClass();
				// elapsedRealtime is read separately here and for the adapter, so the two times
				// can differ slightly.
				runnableState.record(SystemClock.elapsedRealtime(), false, false);
				final CompactItemAdapter adapter = ((CheckedChangeListener)service).compactItemAdapter;
				CheckedChangeListener.ensureComponentReady(adapter);
				((CheckedChangeListener)service).clock.getClass();
				adapter.updateTime(SystemClock.elapsedRealtime());
				return;
			}
		}
	}

	/**
	 * The callback goes to the base class, and target must be the type that kind casts it to.
	 */
	public TaskRunner(final Object target, final TaskCallback callback, final int kind) {
		super(callback);
		this.kind = kind;
		this.target = target;
	}
}
