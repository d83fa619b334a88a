/*
 * Checks the cloud backup and restore for a premium, signed-in user. Three items in two lists go
 * into the local database, two backups are made through BackupActivity's dialogs, and the lists
 * are restored after being deleted locally. childCount reads the lists node from FirebaseDatabase,
 * and lists formats ShopTable, so the results are compared as a count and as one string.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import database.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cloud backup (premium, signed in): two backups keep one copy of each list, and a restore brings each list back once. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * Runs after the test, so purchases recorded during it are cleared before the next test.
     */
    @After
    public void forgetPurchases() {
        BillingClient.clearPurchasesForTests();
    }

    @Test
    public void twoBackupsThenARestoreLeaveEachListOnce() throws Exception {
        ShareListTest.premium();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("backup@mail.example", "secret123");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.onUpgrade(db.getWritableDatabase(), 1, 1);   // a clean start: the helper outlives other test classes
        // Garden gets Rake and Seeds and Kitchen gets Salt; the quantities 1, 3 and 1 are what
        // lists later prints as 1.0, 3.0 and 1.0.
        db.addItem("Garden", "Rake", 0, 12, "12", "2026", "10", "10:00", 1, "pc", "0", "Shop", " ");
        db.addItem("Garden", "Seeds", 1, 2.5, "12", "2026", "10", "10:01", 3, "bag", "0", "Shop", " ");
        db.addItem("Kitchen", "Salt", 0, 0.9, "12", "2026", "10", "10:02", 1, "kg", "0", "Shop", " ");

        HomeActivity home = AddListItemTest.start();
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_backup, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), next.getComponent().getClassName());
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, next).setup().get();

        // the backup dialog left once, then two backups
        backup.findViewById(R.id.importCardViewId).performClick();
        PremiumTest.settle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.onlyFreeText).performClick();
        for (int i = 0; i < 2; i++) {
            backup.findViewById(R.id.importCardViewId).performClick();
            PremiumTest.settle(1000);
            ShadowDialog.getLatestDialog().findViewById(R.id.backup_to_menu_option).performClick();
            PremiumTest.settle(6000);
        }
        // Two lists, Garden and Kitchen, each stored once even though two backups ran.
        assertEquals(2, childCount("users/" + uid + "/lists"));

        // on a device without those lists, the restore brings each back once
        db.deleteList("Garden");
        db.deleteList("Kitchen");
        // exportCardViewId opens the restore dialog, whose save_00a9 button starts the restore.
        backup.findViewById(R.id.exportCardViewId).performClick();
        PremiumTest.settle(1000);
        Dialog restore = ShadowDialog.getLatestDialog();
        restore.findViewById(R.id.save_00a9).performClick();
        PremiumTest.settle(9000);
        // Each list appears once with its items in _id order, so a doubled restore would show up
        // as repeated items.
        assertEquals("Garden:Rake1.0,Seeds3.0; Kitchen:Salt1.0; ", lists(db));
    }

    static long childCount(String path) throws Exception {
        // A one-element array lets the anonymous listener write the count; it stays -1 if
        // onDataChange has not run by the end of the idle rounds or the read is cancelled.
        final long[] count = {-1};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                count[0] = snapshot.getChildrenCount();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        AccountTest.idle();
        return count[0];
    }

    /**
     * Walks ShopTable by category, then _id. Each category starts with its name and a colon, items
     * are separated by commas, and each item is its description followed by its quantity as a
     * double. Example: Rake 1 and Seeds 3 in Garden, then Salt 1 in Kitchen, give
     * "Garden:Rake1.0,Seeds3.0; Kitchen:Salt1.0; ". With no rows it returns "; ".
     */
    static String lists(DatabaseHelper db) {
        StringBuilder out = new StringBuilder();
        String last = null;
        Cursor rows = db.getReadableDatabase().rawQuery("select category, description, quantity_value from ShopTable order by category, _id", null);
        while (rows.moveToNext()) {
            if (!rows.getString(0).equals(last)) {
                // The "; " separator goes before every category except the first.
                out.append(last == null ? "" : "; ").append(rows.getString(0)).append(':');
                last = rows.getString(0);
            } else {
                out.append(',');
            }
            out.append(rows.getString(1)).append(rows.getDouble(2));
        }
        rows.close();
        return out.append("; ").toString();
    }
}
