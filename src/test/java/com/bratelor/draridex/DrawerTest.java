/*
 * Walks HomeActivity's navigation drawer item by item. Items that swap the content are checked
 * through the fragment in the container and the checked menu item. Items that start another screen
 * are checked through the intent the home screen recorded. open taps a drawer row and asserts that
 * the drawer closed; started builds on open and returns the started activity's class. The test
 * signs out first, then sets both the FirebaseAuth user and the app's flag before the account item
 * is tapped again.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.ShopItemViewHolder2;
import app.listeners.CategoryListFragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;

import com.google.firebase.auth.FirebaseAuth;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** HomeActivity's drawer: each item opens what its handler names and closes the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void everyDrawerItemOpensItsScreen() throws Exception {
        // An item in an Office list gives the Lists tab a row to open later.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .addItem("Office", "Paper", 0, 4, "12", "2026", "10", "10:00", 2, "pack", "0", "Shop", " ");
        FirebaseAuth.getInstance().signOut();
        HomeActivity home = AddListItemTest.start();
        Menu drawer = home.navigationView.getMenu();
        assertEquals(7, drawer.size());

        open(home, R.id.nav_invoices);
        assertTrue(ShareListTest.shown(home) instanceof CategoryListFragment);
        assertTrue(drawer.findItem(R.id.nav_invoices).isChecked());
        open(home, R.id.nav_allLists);
        assertTrue(ShareListTest.shown(home) instanceof ShoppingListFragment);
        // Choosing the lists item also stores createdListFragment under lastOpenedFragment.
        assertEquals("createdListFragment", home.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lastOpenedFragment", null));

        // a list opened from the lists and left with its back arrow checks the drawer's lists item again
        open(home, R.id.nav_invoices);
        // The lists are reached here through the bottom navigation rather than the drawer, while
        // nav_invoices is still the checked drawer item.
        home.bottomNavigation.setSelectedItemId(R.id.nav_lists);
        AccountTest.idle();
        ShoppingListFragment lists = (ShoppingListFragment) ShareListTest.shown(home);
        ((ShopItemViewHolder2) ShareListTest.holder(lists.categoryList, "Office")).itemView.performClick();
        AccountTest.idle();
        assertTrue(ShareListTest.shown(home) instanceof ListFragment);
        // The first ImageButton child of the toolbar is taken as the back arrow, and the loop
        // stops after one click.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) {   // the toolbar's back arrow
                home.toolbar.getChildAt(i).performClick();
                break;
            }
        }
        AccountTest.idle();
        assertTrue(ShareListTest.shown(home) instanceof ShoppingListFragment);
        // Back from the list, the drawer's lists item is checked again in place of nav_invoices.
        assertTrue(drawer.findItem(R.id.nav_allLists).isChecked());

        // signed out, Account asks to sign up; signed in, it opens the account screen
        assertEquals(SignUpActivity.class, started(home, R.id.nav_account));
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("drawer@mail.example", "secret123");
        // Both the FirebaseAuth user and the app's flag are set before the account item is tapped
        // again.
        home.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("isAuthenticated", "isAuthenticated").commit();
        assertEquals(UserActivity.class, started(home, R.id.nav_account));
        assertEquals(BackupActivity.class, started(home, R.id.nav_backup));
        assertEquals(PremiumActivity.class, started(home, R.id.nav_premium));
        assertEquals(SettingsActivity.class, started(home, R.id.nav_settings));
        assertEquals(AboutActivity.class, started(home, R.id.nav_about));
    }

    /** Opens the drawer and taps the row of the item. */
    static void open(HomeActivity home, int item) throws Exception {
        home.drawerLayout.openDrawer(GravityCompat.START);
        // The NavigationView's first child is the RecyclerView of its menu rows, and the row is
        // found by the item's title.
        RecyclerView rows = (RecyclerView) home.navigationView.getChildAt(0);
        ShareListTest.holder(rows, home.navigationView.getMenu().findItem(item).getTitle().toString()).itemView.performClick();
        AccountTest.idle();
        // Each tap must also close the drawer.
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    static Class<? extends Activity> started(HomeActivity home, int item) throws Exception {
        open(home, item);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // screen its own tap started; asSubclass fails if the class is not an Activity.
        return Class.forName(shadowOf(home).getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class);
    }
}
