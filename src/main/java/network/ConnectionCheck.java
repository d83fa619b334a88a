package network;

// Receives the result of the internet check (SwitchRunnable 5): true when the probe got its 204 answer.
public interface ConnectionCheck {
    void onResult(boolean connected);
}
