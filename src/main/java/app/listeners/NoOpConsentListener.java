package app.listeners;

import x2.c_2;

public final class NoOpConsentListener implements c_2 {
}
