/*
 * Runs one of many unrelated background or posted jobs from a single Runnable type, choosing the
 * job by the integer kind fixed at construction. Each job reads its inputs back out of the four
 * untyped slots payload, first, second and third, and casts them to the types that job expects. So
 * the constructor used and the kind must agree, or run() fails with a ClassCastException. The jobs
 * cover an email/password auth request, ad loads, a storage listing, popup menu handling, worker
 * progress writes and several measurement service calls. Some jobs build further TaskRunnable or
 * task objects and hand them to a service client, chaining work across threads.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbrc;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzcbi;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzdxt;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.internal.measurement.zzhz;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzks;
import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;
import com.bratelor.draridex.SignUpActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * Holds no state beyond its five final fields, so one instance can be posted or run more than
 * once; whether that is meaningful depends on the chosen job.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 23 map to explicit cases, and every other value, negatives
     * included, falls to the default event-logging job.
     */
    public final int kind;
    /**
     * The four slots carry different types per kind; for example, kind 12 keeps the storage
     * reference here and kind 22 keeps the AtomicReference used as a lock.
     */
    public final Object first;
    public final Object payload;
    public final Object second;

    public final Object third;

    /**
     * Generic constructor for jobs whose payload is a string, such as the ad loads where payload
     * is the ad unit id and first is the Context.
     */
    public TaskRunnable(int kind, String payload, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.payload = payload;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        // Every case ends in return, so no case falls through into the next one; kind 21 returns
        // from inside a try whose finally still runs.
        switch (kind) {
            case 0: {
                // The activity is reached through the listener in third, so third must hold a
                // RefreshListener whose activity is a SignUpActivity.
                FirebaseAuth firebaseAuth = ((SignUpActivity) ((ui.RefreshListener) this.third).activity).firebaseAuth;
                String email = (String) this.payload;
                String password = (String) this.first;
                // Both checks throw before any request is built, so an empty email or password
                // never reaches the auth object.
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                // The completion and failure listeners both wrap this instance, so they can read
                // the same email, password and activity back from its fields.
                new auth.AuthRequest(firebaseAuth, email, password).execute(firebaseAuth, firebaseAuth.i, firebaseAuth.m)
                        .addOnCompleteListener(new app.callbacks.CallbackAdapter(this, 16))
                        .addOnFailureListener(new app.dispatch2.MultiListener(this, 14));
                return;
            }
            // Kinds 1, 2 and 3 differ only in the code passed to DelayedClickRunnable; the handler
            // in payload decides the thread the wrapped job runs on.
            case 1:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 20));
                return;
            case 2:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 22));
                return;
            case 3:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 24));
                return;
            // Kinds 4, 7, 8, 9, 10 and 14 share one shape: build a loader from context and ad unit
            // id, start it with the request data and listener, and report an IllegalStateException
            // under a label naming the call instead of letting it escape run().
            case 4: {
                interstitial.InterstitialLoadCallback listener = (interstitial.InterstitialLoadCallback) this.third;
                ads.LoadRequest request = (ads.LoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    // Only IllegalStateException is caught here; any other runtime exception from
                    // the loader propagates to whoever runs this task.
                    new zzbrc(context, adUnitId).zza(request.requestData, listener);
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "InterstitialAd.load");
                }
                return;
            }
            // Triggers collection only when the key is not already registered and the collector is
            // still open.
            case 5: {
                signals.SignalCollector collector = (signals.SignalCollector) this.first;
                String key = (String) this.payload;
                signals.SignalSource source = (signals.SignalSource) this.second;
                zzcdh callback = (zzcdh) this.third;
                signals.SignalRegistry registry = collector.registry;
                // The registry is refreshed before the membership test so the check sees the
                // latest entries.
                registry.refresh();
                boolean contains;
                // The read of entries happens under the registry lock, so it does not race with
                // writers holding the same lock; the decision after it uses the copied boolean,
                // outside the lock.
                synchronized (registry.lock) {
                    contains = registry.entries.contains(key);
                }
                if (!contains && !collector.isClosed()) {
                    Context context = collector.context;
                    source.zze(new dynamic.WrappedObject(context), callback, null);
                }
                return;
            }
            // Reports both queues against the same tracker, the first under the label "to" and the
            // second under "of", in that order.
            case 6: {
                signals.QueueReporter reporter = (signals.QueueReporter) this.payload;
                zzdxt tracker = (zzdxt) this.first;
                ArrayDeque toQueue = (ArrayDeque) this.second;
                ArrayDeque ofQueue = (ArrayDeque) this.third;
                reporter.report(tracker, toQueue, "to");
                reporter.report(tracker, ofQueue, "of");
                return;
            }
            case 7: {
                rewarded.RewardedLoadCallback listener = (rewarded.RewardedLoadCallback) this.third;
                // Kind 7 casts the request to the manager request type while kind 8 accepts a
                // plain load request; both then read requestData the same way.
                ads.LoadRequest request = (admanager.ManagerLoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    new zzcbi(context, adUnitId).zza(request.requestData, listener);
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "RewardedAd.loadAdManager");
                }
                return;
            }
            case 8: {
                rewarded.RewardedLoadCallback listener = (rewarded.RewardedLoadCallback) this.third;
                ads.LoadRequest request = (ads.LoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    new zzcbi(context, adUnitId).zza(request.requestData, listener);
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "RewardedAd.load");
                }
                return;
            }
            case 9: {
                rewardedinterstitial.RewardedInterstitialLoadCallback listener = (rewardedinterstitial.RewardedInterstitialLoadCallback) this.third;
                ads.LoadRequest request = (admanager.ManagerLoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    new zzcbt(context, adUnitId).zza(request.requestData, listener);
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "RewardedInterstitialAdManager.load");
                }
                return;
            }
            case 10: {
                rewardedinterstitial.RewardedInterstitialLoadCallback listener = (rewardedinterstitial.RewardedInterstitialLoadCallback) this.third;
                ads.LoadRequest request = (ads.LoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    new zzcbt(context, adUnitId).zza(request.requestData, listener);
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "RewardedInterstitialAd.load");
                }
                return;
            }
            // The animation is prepared from the view, insets animation and bounds before the
            // animator starts, so the first frame already sees the prepared state.
            case 11:
                view.PieFragment.prepareAnimation((View) this.payload, (view.InsetsAnimation) this.first, (geometry.BoundsSpec) this.second);
                ((ValueAnimator) this.third).start();
                return;
            // Runs a storage list call synchronously on the current thread and completes the
            // pending task from its outcome.
            case 12: {
                TaskCompletionSource pendingResult = (TaskCompletionSource) this.second;
                StorageReference reference = (StorageReference) this.first;
                Uri uri = reference.a;
                FirebaseStorage storage = reference.b;
                // The storage URI is rebuilt from the reference so the list request targets the
                // same location as the reference.
                storageinternal.StorageUri storageUri = new storageinternal.StorageUri(uri);
                appcore.AppInstance app = storage.a;
                // pageToken is the continuation string for paged listing and is passed straight
                // into the request; the RetrySender built by the kind-12 constructor sends it.
                String pageToken = (String) this.payload;
                network.StorageRequest request = new network.ListRequest(storageUri, app, pageToken);
                ((storageinternal.RetrySender) this.third).sendWithRetry(request);
                ListResult listResult;
                if (request.isSuccessful()) {
                    try {
                        // Parsing runs only for a successful request; a failed request leaves
                        // listResult null and is reported through the exception branch below.
                        listResult = ListResult.fromJSON(storage, request.resultJson());
                    } catch (JSONException e) {
                        Log.e("ListTask", "Unable to parse response body. " + request.rawResult, e);
                        // A body that does not parse ends the job with an exception carrying HTTP
                        // code 0, since the failure came from parsing rather than from the server.
                        pendingResult.setException(StorageException.fromExceptionAndHttpCode(e, 0));
                        return;
                    }
                } else {
                    listResult = null;
                }
                if (pendingResult != null) {
                    IOException exception = request.exception;
                    // Success needs both a successful request and no recorded IOException; for
                    // example, a successful status with a stored IOException still completes the
                    // task exceptionally with the request's result code.
                    if (request.isSuccessful() && exception == null) {
                        pendingResult.setResult(listResult);
                    } else {
                        pendingResult.setException(StorageException.fromExceptionAndHttpCode(exception, request.resultCode));
                    }
                }
                return;
            }
            // The popup is reached through the holder in third; payload may be null when no
            // submenu info is present.
            case 13: {
                menu.CascadingPopup popup = (menu.CascadingPopup) ((app.adapter.DelegatingHolder) this.third).target;
                menu.MenuEntry item = (menu.MenuEntry) this.first;
                menu.PopupInfo info = (menu.PopupInfo) this.payload;
                if (info != null) {
                    // suppressClose is raised only for the duration of the close call and lowered
                    // right after, so the popup can tell this close apart from others.
                    popup.suppressClose = true;
                    info.menu.close(false);
                    popup.suppressClose = false;
                }
                // The item action runs only for an enabled item that has a submenu; otherwise only
                // the close above happens.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((menu.MenuModel) this.second).performItemAction(item, null, 4);
                }
                return;
            }
            case 14: {
                appopen.AppOpenLoadCallback listener = (appopen.AppOpenLoadCallback) this.third;
                ads.LoadRequest request = (ads.LoadRequest) this.second;
                Context context = (Context) this.first;
                String adUnitId = (String) this.payload;
                try {
                    adrequest.RequestParcel parcel = request.requestData;
                    new zzbff(context, adUnitId, parcel, listener).zza();
                } catch (IllegalStateException e) {
                    zzbyp.zza(context).zzh(e, "AppOpenAd.load");
                }
                return;
            }
            // Writes worker progress for the given id inside a database transaction and completes
            // the future with null on success or with the error on failure.
            case 15: {
                futures.SettableResult future = (futures.SettableResult) this.second;
                UUID id = (UUID) this.payload;
                String workSpecId = id.toString();
                logging.WorkLogger logger = logging.WorkLogger.get();
                String tag = tasks.ProgressUpdater.TAG;
                logging.WorkData data = (logging.WorkData) this.first;
                logger.debug(tag, "Updating progress for " + id + " (" + data + ")");
                tasks.ProgressUpdater updater = (tasks.ProgressUpdater) this.third;
                // baseDatabase and workDatabase are the same object, so the transaction begun on
                // one is ended on the other without imbalance.
                database.BaseDatabase baseDatabase = updater.database;
                WorkDatabase workDatabase = updater.database;
                baseDatabase.beginTransaction();
                try {
                    model.WorkSpecRecord workSpec = workDatabase.n().getWorkSpec(workSpecId);
                    // A missing work spec raises an IllegalStateException inside the try, so it is
                    // logged and delivered to the future by the catch below rather than thrown out
                    // of run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2 leads to a progress write; any other state logs the not-running
                    // warning, and the future still completes with null.
                    if (workSpec.state == 2) {
                        model.ProgressEntry entry = new model.ProgressEntry(workSpecId, data);
                        dao.ProgressDao progressDao = workDatabase.m();
                        database.BaseDatabase progressDatabase = (WorkDatabase_Impl) progressDao.database;
                        // The inner insert opens its own transaction nested in the outer one and
                        // marks it successful only after the insert returns.
                        progressDatabase.assertNotMainThread();
                        progressDatabase.beginTransaction();
                        try {
                            ((model.ProgressInserter) progressDao.inserter).insert(entry);
                            progressDatabase.setTransactionSuccessful();
                        } finally {
                            progressDatabase.endTransaction();
                        }
                    } else {
                        logging.WorkLogger.get()
                                .warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // The future is completed before the outer transaction is marked successful; a
                    // failure in between goes to the catch, and the outer transaction then ends
                    // without being marked successful.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable error) {
                    try {
                        Throwable[] errors = {error};
                        logging.WorkLogger.get().error(tasks.ProgressUpdater.TAG, "Error updating Worker progress", errors);
                        future.setException(error);
                    } catch (Throwable failure) {
                        workDatabase.endTransaction();
                        throw failure;
                    }
                }
                // Reached on both the normal and the handled-error path, so each path ends the
                // outer transaction exactly once.
                workDatabase.endTransaction();
                return;
            }
            // Collects queued upload batches for appId, filters out those in backoff, rewrites
            // each batch payload and returns the surviving batches to the callback.
            case 16: {
                measurement.MeasurementBinder binder = (measurement.MeasurementBinder) this.first;
                String appId = (String) this.payload;
                measurement.Sheet sheet = (measurement.Sheet) this.second;
                measurement.BatchCallback callback = (measurement.BatchCallback) this.third;
                measurement.MeasurementCore core = binder.core;
                // The core must be initialized, on its worker thread and started before its store
                // is touched.
                core.checkInitialized();
                core.scheduler().checkOnWorker();
                core.ensureStarted();
                measurement.EventStore store = core.store;
                measurement.MeasurementCore.requireInitialized(store);
                // At most the flag-limited number of queued batches is read for this app and
                // sheet.
                List queued = store.queuedBatches(appId, sheet, (Integer) measurement.Flags.MAX_BATCHES.get(null));
                ArrayList batches = new ArrayList<>();
                for (measurement.QueuedBatch batch : (List<measurement.QueuedBatch>) queued) {
                    String url = batch.url;
                    long lastUploadMillis = batch.lastUploadMillis;
                    long rowId = batch.rowId;
                    // A destination still in backoff skips the batch without changing its retry
                    // state.
                    if (!core.isDestinationReady(appId, url)) {
                        core.logger().verbose.logTriple("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, rowId,
                                batch.url);
                        continue;
                    }
                    int retryCount = batch.retryCount;
                    // A batch with no earlier retries skips the backoff checks entirely and is
                    // always sent if it parses.
                    if (retryCount > 0) {
                        // Once retryCount exceeds the maximum retry flag, the batch is skipped on
                        // every pass without a time check.
                        if (retryCount > ((Integer) measurement.Flags.MAX_RETRIES.get(null)).intValue()) {
                            core.logger().verbose.logTriple("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis",
                                    appId, rowId, lastUploadMillis);
                            continue;
                        }
                        // Exponential backoff: base delay doubled per earlier retry, capped at the maximum
                        long baseDelay = (Long) measurement.Flags.RETRY_BASE_MILLIS.get(null);
                        // The count is lowered by one so the first retry waits only the base
                        // delay: with an assumed base of 1000 ms and cap of 60000 ms, retryCount 1
                        // waits 1000 ms, 3 waits 4000 ms, and 8 would compute 128000 ms but is
                        // capped at 60000 ms.
                        retryCount--;
                        long delay = Math.min(baseDelay * (1L << retryCount), ((Long) measurement.Flags.RETRY_MAX_MILLIS.get(null)).longValue());
                        ((time.SystemClockSource) core.clock()).getClass();
                        // The batch is skipped while the current time is before lastUploadMillis
                        // plus the delay; at or after that moment it is sent again.
                        if (System.currentTimeMillis() < delay + lastUploadMillis) {
                            core.logger().verbose.logTriple("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis",
                                    appId, rowId, lastUploadMillis);
                            continue;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // Headers are copied into a Bundle as string pairs, so every header key and
                    // value must be a String or this cast fails.
                    for (Map.Entry entry : (Set<Map.Entry>) batch.headers.entrySet()) {
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    long batchRowId = batch.rowId;
                    zzks batchPayload = batch.payload;
                    String batchUrl = batch.url;
                    measurement.Destination destination = batch.destination;
                    long creationMillis = batch.creationMillis;
                    byte[] bytes = batchPayload.zzcc();
                    int type = destination.type;
                    // The packet starts with the raw payload bytes and an empty debug string; both
                    // may be replaced below.
                    measurement.DataPacket dataPacket = new measurement.DataPacket(batchRowId, bytes, batchUrl, bundle, type, creationMillis, "");
                    try {
                        zzhz builder = (zzhz) measurement.ProtoUtils.mergeFrom(zzib.zzh(), dataPacket.data);
                        // Each element of the parsed batch is rebuilt after passing it the current
                        // time, then written back at the same index before the batch is serialized
                        // again.
                        for (int index = 0; index < builder.zzb(); index++) {
                            zzic item = (zzic) builder.zzc(index).zzcl();
                            ((time.SystemClockSource) core.clock()).getClass();
                            item.zzs(System.currentTimeMillis());
                            builder.zzd(index, item);
                        }
                        dataPacket.data = ((zzib) builder.zzbc()).zzcc();
                        // The readable description is built only when the logger's tag is loggable
                        // at the level checked, since describing the batch costs extra work.
                        if (Log.isLoggable(core.logger().tag(), 2)) {
                            measurement.ProtoUtils serializer = core.serializer;
                            measurement.MeasurementCore.requireInitialized(serializer);
                            dataPacket.debugText = serializer.describe((zzib) builder.zzbc());
                        }
                    } catch (zzmr e) {
                        core.logger().warn.logWith("Failed to parse queued batch. appId", appId);
                        continue;
                    }
                    batches.add(dataPacket);
                }
                measurement.ListWrapper wrapper = new measurement.ListWrapper(batches);
                try {
                    // A RemoteException from the callback is logged and not rethrown, so the job
                    // ends normally even when the client could not receive the batches.
                    callback.onBatches(wrapper);
                    core.logger().verbose.logPair(appId, "[sgtm] Sending queued upload batches to client. appId, count", batches.size());
                } catch (RemoteException e) {
                    core.logger().error.logPair(appId, "[sgtm] Failed to return upload batches for app", e);
                }
                return;
            }
            // Bundles a record into bytes through the remote service, or sends an empty array when
            // the service cannot be used, so the receiver gets a reply in both cases.
            case 17: {
                measurement.ServiceClient client = ((AppMeasurementDynamiteService) this.third).a.serviceClient();
                zzcu receiver = (zzcu) this.first;
                measurement.Record record = (measurement.Record) this.second;
                String appId = (String) this.payload;
                client.checkOnWorker();
                client.checkReady();
                measurement.MeasurementApp app = (measurement.MeasurementApp) client.owner;
                component.ScopedComponent utilsComponent = app.utils;
                measurement.MeasurementApp.checkComponent(utilsComponent);
                measurement.MeasurementApp utilsApp = (measurement.MeasurementApp) utilsComponent.owner;
                // Any nonzero result from the availability check takes the fallback path.
                if (availability.PlayServicesChecker.INSTANCE.checkAvailable(utilsApp.context, 12451000) != 0) {
                    measurement.MeasurementLog log = app.log;
                    measurement.MeasurementApp.checkLog(log);
                    log.warn.log("Not bundling data. Service unavailable or out of date");
                    measurement.MeasurementUtils utils = app.utils;
                    measurement.MeasurementApp.checkComponent(utils);
                    // An empty, non-null array is sent, which differs from kind 21, where a failed
                    // bundle sends null.
                    utils.sendBytes(receiver, new byte[0]);
                } else {
                    // The actual bundling is handed to a kind-21 task, which the client runs
                    // against the connected service.
                    client.runOnService(new TaskRunnable(client, record, appId, receiver));
                }
                return;
            }
            // Stores or clears the default event parameters for appId and may then backfill
            // earlier events with them.
            case 18: {
                measurement.MeasurementBinder binder = (measurement.MeasurementBinder) this.first;
                Bundle params = (Bundle) this.second;
                String appId = (String) this.payload;
                measurement.AppInfo appInfo = (measurement.AppInfo) this.third;
                measurement.MeasurementCore core = binder.core;
                boolean clearEnabled = core.config().isEnabled(null, measurement.Flags.CLEAR_DEFAULT_PARAMS);
                // Clearing happens only when params is empty and the flag is on; an empty bundle
                // with the flag off is serialized and stored like any other.
                if (params.isEmpty() && clearEnabled) {
                    measurement.EventStore store = core.store;
                    measurement.MeasurementCore.requireInitialized(store);
                    store.checkOnWorker();
                    store.checkReady();
                    try {
                        // A failed delete is logged and the job ends without touching the store
                        // further.
                        store.writableDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException e) {
                        measurement.MeasurementLog log = ((measurement.MeasurementApp) store.owner).log;
                        measurement.MeasurementApp.checkLog(log);
                        log.error.logWith("Error clearing default event params", e);
                    }
                } else {
                    measurement.EventStore store = core.store;
                    measurement.MeasurementCore.requireInitialized(store);
                    measurement.MeasurementApp app = (measurement.MeasurementApp) store.owner;
                    store.checkOnWorker();
                    store.checkReady();
                    measurement.MeasurementApp bundleApp = (measurement.MeasurementApp) store.owner;
                    // The bundle is wrapped as an event with empty origin, name "dep" and zero
                    // timestamps only so it can be serialized to bytes.
                    measurement.EventBundle eventBundle = new measurement.EventBundle(bundleApp, "", appId, "dep", 0L, 0L, params);
                    measurement.ProtoUtils serializer = store.core.serializer;
                    measurement.MeasurementCore.requireInitialized(serializer);
                    byte[] bytes = serializer.toProto(eventBundle).zzcc();
                    measurement.MeasurementLog log = app.log;
                    measurement.MeasurementApp.checkLog(log);
                    log.verbose.logPair(appId, "Saving default event parameters, appId, data size", bytes.length);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", bytes);
                    try {
                        // A return of -1 means the row was not written; it is logged but not
                        // retried, and the backfill check still runs afterwards.
                        if (store.writableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                            measurement.MeasurementApp.checkLog(log);
                            log.error.logWith("Failed to insert default event parameters (got -1). appId", measurement.MeasurementLog.safeId(appId));
                        }
                    } catch (SQLiteException e) {
                        measurement.MeasurementApp.checkLog(log);
                        log.error.logPair(measurement.MeasurementLog.safeId(appId), "Error storing default event parameters. appId", e);
                    }
                    measurement.EventStore countStore = core.store;
                    measurement.MeasurementCore.requireInitialized(countStore);
                    String[] args = new String[2];
                    args[0] = appId;
                    long startTimestamp = appInfo.startTimestamp;
                    try {
                        args[1] = String.valueOf(startTimestamp);
                        // Backfill runs only when, since startTimestamp, no event with a name not
                        // starting with an underscore exists and at least one name starting with
                        // an underscore does; the escape character makes the underscore literal,
                        // because bare underscore matches any single character in LIKE.
                        if (countStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                args, 0L) > 0L
                                || countStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(startTimestamp)}, 0L) <= 0L) {
                            // Returning here skips the backfill on both conditions: other events
                            // already exist, or there are no underscore events to backfill.
                            return;
                        }
                    } catch (SQLiteException e) {
                        measurement.MeasurementLog countLog = ((measurement.MeasurementApp) countStore.owner).log;
                        measurement.MeasurementApp.checkLog(countLog);
                        countLog.error.logWith("Error checking backfill conditions", e);
                        return;
                    }
                    measurement.EventStore backfillStore = core.store;
                    measurement.MeasurementCore.requireInitialized(backfillStore);
                    backfillStore.backfill(appId, startTimestamp, null, params);
                }
                return;
            }
            // Builds the current app info on the client's worker and hands a mode-2 task to the
            // service client, which fills the AtomicReference in second.
            case 19: {
                String appId = (String) this.payload;
                String origin = (String) this.first;
                measurement.ServiceClient client = ((measurement.MeasurementApp) ((measurement.AppComponent) this.third).app).serviceClient();
                AtomicReference result = (AtomicReference) this.second;
                client.checkOnWorker();
                client.checkReady();
                measurement.AppInfo appInfo = client.buildAppInfo(false);
                client.runOnService(new tasks.ServiceTask(client, result, appId, origin, appInfo, 2));
                return;
            }
            // Same as kind 19 but passes the receiver instead of an AtomicReference and uses mode
            // 3, so the reply goes to the receiver.
            case 20: {
                measurement.ServiceClient client = ((AppMeasurementDynamiteService) this.third).a.serviceClient();
                zzcu receiver = (zzcu) this.second;
                String appId = (String) this.payload;
                String origin = (String) this.first;
                client.checkOnWorker();
                client.checkReady();
                measurement.AppInfo appInfo = client.buildAppInfo(false);
                client.runOnService(new tasks.ServiceTask(client, appId, origin, appInfo, receiver, 3));
                return;
            }
            // Runs on the service connection created by a kind-17 task and bundles the record for
            // appId.
            case 21: {
                zzcu receiver = (zzcu) this.second;
                measurement.ServiceClient client = (measurement.ServiceClient) this.third;
                // Stays null unless bundleEvent returns, so a missing service or a remote failure
                // sends null to the receiver.
                byte[] bytes = null;
                try {
                    try {
                        measurement.RemoteService service = client.service;
                        // With no connected service the event is discarded; the finally block
                        // still replies to the receiver.
                        if (service == null) {
                            measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                            measurement.MeasurementApp.checkLog(log);
                            log.error.log("Discarding data. Failed to send event to service to bundle");
                            return;
                        }
                        measurement.Record record = (measurement.Record) this.first;
                        bytes = service.bundleEvent((String) this.payload, record);
                        // Called only after a successful remote call, marking that the service was
                        // just used.
                        client.onServiceUsed();
                        return;
                    } catch (RemoteException e) {
                        measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                        measurement.MeasurementApp.checkLog(log);
                        log.error.logWith("Failed to send event to the service to bundle", e);
                        return;
                    }
                } finally {
                    measurement.MeasurementUtils utils = ((measurement.MeasurementApp) client.owner).utils;
                    measurement.MeasurementApp.checkComponent(utils);
                    utils.sendBytes(receiver, bytes);
                }
            }
            // Requests trigger URIs from the connected service while holding the AtomicReference's
            // monitor, which the waiting caller also uses.
            case 22: {
                measurement.ServiceClient client = (measurement.ServiceClient) this.payload;
                AtomicReference atomicReference = (AtomicReference) this.first;
                measurement.AppInfo appInfo = (measurement.AppInfo) this.second;
                Bundle options = (Bundle) this.third;
                synchronized (atomicReference) {
                    try {
                        measurement.RemoteService service = client.service;
                        if (service == null) {
                            measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                            measurement.MeasurementApp.checkLog(log);
                            log.error.log("Failed to request trigger URIs; not connected to service");
                        } else {
                            // The callback gets the same AtomicReference, so it can fill in the
                            // result and wake the waiter.
                            service.requestTriggerUris(appInfo, options, new measurement.TriggerUriCallback(client, atomicReference));
                            client.onServiceUsed();
                        }
                    } catch (RemoteException e) {
                        measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                        measurement.MeasurementApp.checkLog(log);
                        log.error.logWith("Failed to request trigger URIs; remote exception", e);
                        // After a remote failure the waiters are woken at once, so they stop
                        // waiting without a result.
                        atomicReference.notifyAll();
                    }
                }
                return;
            }
            // Same pattern as kind 22 but asks for upload batches for the given sheet through an
            // UploadBatchCallback.
            case 23: {
                measurement.ServiceClient client = (measurement.ServiceClient) this.payload;
                AtomicReference atomicReference = (AtomicReference) this.first;
                measurement.AppInfo appInfo = (measurement.AppInfo) this.second;
                measurement.Sheet sheet = (measurement.Sheet) this.third;
                synchronized (atomicReference) {
                    try {
                        measurement.RemoteService service = client.service;
                        if (service == null) {
                            measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                            measurement.MeasurementApp.checkLog(log);
                            log.error.log("[sgtm] Failed to get upload batches; not connected to service");
                        } else {
                            service.requestUploadBatches(appInfo, sheet, new measurement.UploadBatchCallback(client, atomicReference));
                            client.onServiceUsed();
                        }
                    } catch (RemoteException e) {
                        measurement.MeasurementLog log = ((measurement.MeasurementApp) client.owner).log;
                        measurement.MeasurementApp.checkLog(log);
                        log.error.logWith("[sgtm] Failed to get upload batches; remote exception", e);
                        atomicReference.notifyAll();
                    }
                }
                return;
            }
            // Handles every kind not listed above by turning first and second into an event with
            // origin "auto" and logging it for appId at the current time.
            default: {
                measurement.MeasurementCore core = (measurement.MeasurementCore) ((app.adapter.DelegatingHolder) this.third).target;
                measurement.MeasurementUtils utils = core.utils();
                ((time.SystemClockSource) core.clock()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                String appId = (String) this.payload;
                measurement.Record record = utils.buildEvent((String) this.first, (Bundle) this.second, "auto", currentTimeMillis, false);
                // buildEvent may return null for input it rejects; the check throws then instead
                // of logging an empty event.
                Preconditions.checkNotNull(record);
                core.logEvent(appId, record);
                return;
            }
        }
    }

    /**
     * Same slots as the generic constructor in a different parameter order, with third first; kind
     * comes last.
     */
    public TaskRunnable(Object third, Object payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * marker is never read; it only gives this constructor a signature distinct from the (Object,
     * Object, Object, Object, int) one.
     */
    public TaskRunnable(Object payload, Object first, Object second, Object third, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 18, so params and appInfo are always paired with the binder that owns the core.
     */
    public TaskRunnable(measurement.MeasurementBinder binder, Bundle params, String appId, measurement.AppInfo appInfo) {
        this.kind = 18;
        this.first = binder;
        this.second = params;
        this.payload = appId;
        this.third = appInfo;
    }

    /**
     * Fixes kind 20; origin goes into first and the receiver into second, matching the reads in
     * that case.
     */
    public TaskRunnable(AppMeasurementDynamiteService service, zzcu receiver, String appId, String origin) {
        this.kind = 20;
        this.second = receiver;
        this.payload = appId;
        this.first = origin;
        this.third = service;
    }

    /**
     * Fixes kind 17; unlike kind 20, the receiver goes into first and the record into second.
     */
    public TaskRunnable(AppMeasurementDynamiteService service, zzcu receiver, measurement.Record record, String appId) {
        this.kind = 17;
        this.first = receiver;
        this.second = record;
        this.payload = appId;
        this.third = service;
    }

    /**
     * Fixes kind 19; result must be the AtomicReference the service task will fill.
     */
    public TaskRunnable(measurement.AppComponent component, AtomicReference result, String appId, String origin) {
        this.kind = 19;
        this.second = result;
        this.payload = appId;
        this.first = origin;
        this.third = component;
    }

    /**
     * Fixes kind 21 and is the constructor kind 17 uses to chain into the bundling step.
     */
    public TaskRunnable(measurement.ServiceClient client, measurement.Record record, String appId, zzcu receiver) {
        this.kind = 21;
        this.first = record;
        this.payload = appId;
        this.second = receiver;
        this.third = client;
    }

    /**
     * Fixes kind 12 and builds the RetrySender once at construction, so run() only sends the
     * request.
     */
    public TaskRunnable(StorageReference reference, String pageToken, TaskCompletionSource pendingResult) {
        this.kind = 12;
        this.first = reference;
        this.payload = pageToken;
        this.second = pendingResult;
        FirebaseStorage storage = reference.b;
        Object defaults = storageinternal.RetrySender.defaults;
        appcore.AppInstance app = storage.a;
        // ensureActive runs before the app context is read, so a shut-down app fails here and not
        // later inside run().
        app.ensureActive();
        Context context = app.context;
        inject.LazyValue authProvider = storage.b;
        // Both the auth token source and the app check source are optional; a missing provider
        // passes null to the sender.
        authinternal.AuthTokenSource tokenSource = authProvider != null ? (authinternal.AuthTokenSource) authProvider.get() : null;
        inject.LazyValue appCheckProvider = storage.c;
        appcheck.AppCheckSource appCheckSource = appCheckProvider != null ? (appcheck.AppCheckSource) appCheckProvider.get() : null;
        this.third = new storageinternal.RetrySender(context, tokenSource, appCheckSource);
    }
}
