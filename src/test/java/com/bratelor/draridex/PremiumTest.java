/*
 * Drives PremiumActivity and FirstActivity against the billing client's test hooks:
 * recordPurchaseForTests plants a purchase, and clearPurchasesForTests removes it after each test.
 * Results are read from the isLifetimePurchased preference and from which activity, if any, was
 * started. settle advances the main looper in steps while giving other threads real time, so
 * billing callbacks can land before each check. texts collects the visible texts for printing.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Premium: the offer, a purchase flow the user leaves, and restoring an owned purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * JUnit makes a new instance per test, so this field is looked up again for each one; it is
     * the same preferences file ListScreen.cleanStart writes.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

    @After
    public void forgetPurchases() {
        // Without this a recorded purchase would carry into the next test and make its restore
        // succeed.
        BillingClient.clearPurchasesForTests();
    }

    @Test
    public void freeUserSeesTheOfferAndACancelledPurchaseOrEmptyRestoreUnlocksNothing() throws Exception {
        // Online state is set before the activity is built, so it loads the offer.
        AccountTest.online();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        settle(3000);
        // Prints the visible texts to the test output; no assertion depends on it.
        System.out.println("[premium]" + texts(premium.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.btnUpgrade).getVisibility());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.lifetimeCard).getVisibility());

        // The lifetime card is chosen before Upgrade; with no purchase recorded, the flow ends
        // without one.
        premium.findViewById(R.id.lifetimeCard).performClick();
        premium.findViewById(R.id.btnUpgrade).performClick();
        settle(4000);
        // assertNotEquals also accepts null, since the flag may not be written at all in this
        // case.
        assertNotEquals("yesLifetimePurchased", prefs.getString("isLifetimePurchased", null));
        assertNull(shadowOf(premium).getNextStartedActivity());

        premium.findViewById(R.id.txtRestorePurchase).performClick();
        settle(3000);
        // A restore that finds nothing writes the explicit negative value.
        assertEquals("noLifetimeNotPurchased", prefs.getString("isLifetimePurchased", null));
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void restoreUnlocksOnlyARecordedPurchase() throws Exception {
        AccountTest.online();
        // A subscription purchase with this product id is recorded for the restore to find.
        BillingClient.recordPurchaseForTests("com.bratelor.buymatepremiumupgrade", BillingClient.ProductType.SUBS, true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        settle(3000);
        premium.findViewById(R.id.txtRestorePurchase).performClick();
        settle(3000);
        assertEquals("yesLifetimePurchased", prefs.getString("isLifetimePurchased", null));
        Intent next = shadowOf(premium).getNextStartedActivity();
        assertEquals(PaymentSuccessfulActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startQueryRestoresAnOwnedLifetimePurchaseAndClearsAStaleFlag() throws Exception {
        // A stale positive flag is planted before any purchase exists.
        prefs.edit().putString("isLifetimePurchased", "yesLifetimePurchased").commit();
        // Starting FirstActivity queries purchases; with none recorded, the flag is reset.
        Robolectric.buildActivity(FirstActivity.class).setup();
        settle(3000);
        assertEquals("noLifetimeNotPurchased", prefs.getString("isLifetimePurchased", null));

        // An INAPP purchase with the id lifetime; the next start finds it and sets the flag.
        BillingClient.recordPurchaseForTests("lifetime", BillingClient.ProductType.INAPP, true);
        Robolectric.buildActivity(FirstActivity.class).setup();
        settle(3000);
        assertEquals("yesLifetimePurchased", prefs.getString("isLifetimePurchased", null));
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible view is skipped together with its subtree; each visible TextView adds " | "
        // and its text.
        if (view.getVisibility() == View.VISIBLE && view instanceof android.widget.TextView) {
            out.append(" | ").append(((android.widget.TextView) view).getText());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Runs the main looper (and its delayed posts) for ms of clock time, letting background work finish. */
    static void settle(long ms) throws InterruptedException {
        // The clock moves in 100 ms steps, so ms is rounded up to a multiple of 100: settle(3000)
        // runs 30 steps and settle(150) runs 2, or 200 ms; each 10 ms real sleep lets other
        // threads post their results.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Five last idle passes run what those threads posted at the end, without moving the
        // clock.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
