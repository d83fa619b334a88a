package app.result;

// Called on the main thread by AsyncTaskRunner with the result of its connectivity check.
public interface ResultCallback {
    void onConfirm(boolean connected);
}
