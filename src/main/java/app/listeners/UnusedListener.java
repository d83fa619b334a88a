package app.listeners;

import consent.ConsentCallback;

public final class UnusedListener implements ConsentCallback {}
