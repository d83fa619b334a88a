/*
 * Defers one of three kinds of work until run() is called, carrying a kind tag, three untyped
 * arguments, a timestamp and an owner whose types must match what that kind casts them to. Kind 0
 * updates an AuthTokenFetcher's current name and screen, kind 1 forwards a value to a
 * ValueRecorder, and any other kind reports a screen view to a ScreenTracker. The six-argument
 * constructor takes the kind from the caller, while the five-argument one always builds kind 2.
 */
package app.tasks;

import android.os.Bundle;

import java.util.Objects;

public final class DeferredEvent implements Runnable
{
  public final int kind;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final long timestamp;
  public final Object owner;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        final String key = (String) this.arg2;
        final FetcherHandle handle = (FetcherHandle) this.owner;
        final String name = (String) this.arg1;
        // With no name, the key is adopted only if no name is set yet or it already matches, and
        // the stored screen is cleared.
        if (name == null) {
          final AuthTokenFetcher fetcher = handle.fetcher;
          fetcher.scheduler().checkOnWorkerThread();
          final String current = fetcher.currentName;
          if (current == null || current.equals(key)) {
            fetcher.currentName = key;
            fetcher.currentScreen = null;
          }
        } else {
          // With a name, a new ScreenInfo from the extra string, the name and the timestamp always
          // replaces the current key and screen.
          final String extra = (String) this.arg3;
          final ScreenInfo info = new ScreenInfo(extra, name, this.timestamp);
          final AuthTokenFetcher fetcher = handle.fetcher;
          fetcher.scheduler().checkOnWorkerThread();
          final String current = fetcher.currentName;
          if (current != null) {
            current.equals(key);
          }
          fetcher.currentName = key;
          fetcher.currentScreen = info;
        }
        return;
      }
      case 1: {
        final ValueRecorder recorder = (ValueRecorder) this.owner;
        final String first = (String) this.arg1;
        final String second = (String) this.arg2;
        final Object value = this.arg3;
        recorder.recordValue(this.timestamp, value, first, second);
        return;
      }
      default: {
        final ScreenTracker tracker = (ScreenTracker) this.owner;
        final Bundle bundle = (Bundle) this.arg1;
        final ScreenInfo data = (ScreenInfo) this.arg2;
        final ScreenInfo savedInstanceState = (ScreenInfo) this.arg3;
        tracker.getClass();
        // Both keys are removed from the caller's bundle itself before it is passed to
        // buildParams.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        final ParamsHelper helper = ((CheckedChangeListener) tracker.service).paramsHelper;
        CheckedChangeListener.ensureHelperReady(helper);
        final Bundle params = helper.buildParams("screen_view", bundle, null, false);
        tracker.onScreenChange(data, savedInstanceState, this.timestamp, true, params);
        return;
      }
    }
  }

  /**
   * For kind 0, idx is the screen name (may be null), repl the key and notEquals a String. For
   * kind 1, they are the recorder's two strings and the value.
   */
  public DeferredEvent(Object functionality, String idx, String repl, Object notEquals, long idx1, int kind) {
    this.kind = kind;
    this.arg1 = idx;
    this.arg2 = repl;
    this.arg3 = notEquals;
    this.timestamp = idx1;
    this.owner = functionality;
  }

  /**
   * Fixes kind 2; only source is null-checked, so bundle must be non-null or run() throws when
   * removing keys.
   */
  public DeferredEvent(ScreenTracker source, Bundle bundle, ScreenInfo data, ScreenInfo savedInstanceState, long timestamp) {
    this.kind = 2;
    this.arg1 = bundle;
    this.arg2 = data;
    this.arg3 = savedInstanceState;
    this.timestamp = timestamp;
    this.owner = Objects.requireNonNull(source);
  }
}
