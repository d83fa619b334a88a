/*
 * Handles one click by running one of five actions, chosen by an integer type, on a target object
 * and a row position given at construction. Types 0 and 1 close a fragment's dialog and open a
 * confirmation dialog for clearing the named list, with text sized to the user's text-size
 * setting. Type 2 copies the selected items of an EntryBatch into the chosen list or invoice, and
 * any other type moves them by deleting each from the source. In both copy and move, a name that
 * already exists in the target gets a numbered suffix. Type 3 stores the tapped emoji in
 * preferences and closes the picker dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;

import database.DatabaseHelper;
import app.dialogs.ClearListClickListener;
import app.dialogs.DialogDismissListener;
import app.dialogs.ItemDialogHelper;
import app.dialogs.MessageDialogs;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bratelor.draridex.R;
import app.draridex.lists.CardAdapter;
import app.draridex.lists.EntryBatch;
import app.draridex.lists.ViewUtils;
import androidx.core.content.ContextCompat;

/**
 * Holds no state beyond its three final fields, so each row or button needs its own instance. The
 * target's runtime class must match the type, or the cast in onClick throws ClassCastException
 * when the view is clicked.
 */
public final class PositionActionListener implements View.OnClickListener {
  // Selects which action this click performs
  public final int type;
  
  /**
   * Cast according to type: ShoppingListFragment for 0, CategoryListFragment for 1, CardAdapter
   * for 3, and EntryBatch for 2 and every other value.
   */
  public final Object target;
  
  /**
   * Used as an index into the list the action reads: the fragment adapter's items for 0 and 1,
   * targetNames for 2 and the default, and emojis for 3.
   */
  public final int position;
  
  /**
   * Stores the arguments unchecked, so a wrong pairing of target and type only fails when the view
   * is clicked.
   */
  public PositionActionListener(Object target, int position, int type) {
    this.type = type;
    this.target = target;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {
    // Any type outside 0 to 3 falls to default and moves items, so an unexpected value such as 7
    // acts as a move, not as a no-op.
    switch (this.type) {
      case 0: {
        // m starts at 2, the value kept for "textMedium"; the string switch below can change it to
        // 0, 1 or -1.
        int m = 2;
        ShoppingListFragment fragment = (ShoppingListFragment) this.target;
        // The fragment's dialog is closed before the null checks, so it closes even when no
        // confirmation dialog is shown.
        fragment.renameDialog.dismiss();
        MessageDialogs dialogs = fragment.shareHelper;
        String listName = (String) fragment.categoryAdapter.items.get(this.position);
        Context context = dialogs.context;
        // If either the helper's activity or its context is null, nothing more happens and the
        // click ends after the dismiss above.
        if (dialogs.activity != null && context != null) {
          Dialog dialog = new Dialog(context);
          dialog.setContentView(2131558468);
          if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230860));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes itself to the
            // dialog's content in both directions.
            dialog.getWindow().setLayout(-2, -2);
          }
          TextView textView1 = (TextView) dialog.findViewById(2131362135);
          TextView textView2 = (TextView) dialog.findViewById(2131362136);
          Button btnOk2 = (Button) dialog.findViewById(2131362134);
          Button btnCancel2 = (Button) dialog.findViewById(2131361998);
          // Switching on a String throws NullPointerException if customTextSize is null; otherwise
          // "textLarge" gives 0, "textSmall" gives 1, "textMedium" keeps 2 and any other value
          // gives -1.
          switch (dialogs.settings.customTextSize) {
            case "textLarge":
              m = 0;
              break;
            case "textSmall":
              m = 1;
              break;
            case "textMedium":
              break;
            default:
              m = -1;
              break;
          }
          // The -1 case matches no branch, so the views keep the sizes from the layout; each other
          // case gives the title one dimension and the message and both buttons another.
          switch (m) {
            case 0:
              // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value returned by getDimension
              // is applied unchanged.
              textView1.setTextSize(0, context.getResources().getDimension(2131165353));
              textView2.setTextSize(0, context.getResources().getDimension(2131165355));
              btnOk2.setTextSize(0, context.getResources().getDimension(2131165355));
              btnCancel2.setTextSize(0, context.getResources().getDimension(2131165355));
              break;
            case 1:
              textView1.setTextSize(0, context.getResources().getDimension(2131166225));
              textView2.setTextSize(0, context.getResources().getDimension(2131166227));
              btnOk2.setTextSize(0, context.getResources().getDimension(2131166227));
              btnCancel2.setTextSize(0, context.getResources().getDimension(2131166227));
              break;
            case 2:
              textView1.setTextSize(0, context.getResources().getDimension(2131165280));
              textView2.setTextSize(0, context.getResources().getDimension(2131165285));
              btnOk2.setTextSize(0, context.getResources().getDimension(2131165285));
              btnCancel2.setTextSize(0, context.getResources().getDimension(2131165285));
              break;
            default:
              break;
          }
          // The title joins a resource string and the list name with one space; the list name was
          // read by position before the dialog was built.
          textView1.setText(context.getString(2131951858) + " " + listName);
          textView2.setText(context.getString(2131952320));
          // OK gets a ClearListClickListener with the helper, the list name and this dialog; its
          // last argument is 0 here and 1 in the type-1 branch.
          btnOk2.setOnClickListener(new ClearListClickListener(dialogs, listName, dialog, 0));
          // Cancel only gets a DialogDismissListener for this dialog, with code 4 here and 6 in
          // the type-1 branch.
          btnCancel2.setOnClickListener(new DialogDismissListener(dialog, 4));
          dialog.show();
        }
        return;
      }
      // Same flow as type 0, but it dismisses the CategoryListFragment's infoDialog and takes the
      // helper from listAdapter and the list name from recyclerAdapter.
      case 1: {
        int m = 2;
        CategoryListFragment fragment = (CategoryListFragment) this.target;
        fragment.infoDialog.dismiss();
        MessageDialogs dialogs = fragment.listAdapter;
        String listName = (String) fragment.recyclerAdapter.items.get(this.position);
        Context context = dialogs.context;
        if (dialogs.activity != null && context != null) {
          Dialog dialog = new Dialog(context);
          dialog.setContentView(2131558468);
          if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230860));
            dialog.getWindow().setLayout(-2, -2);
          }
          TextView texts = (TextView) dialog.findViewById(2131362135);
          TextView textm = (TextView) dialog.findViewById(2131362136);
          Button btnOk = (Button) dialog.findViewById(2131362134);
          Button btnCancel = (Button) dialog.findViewById(2131361998);
          // Same mapping of the text-size setting as in type 0: large 0, small 1, medium 2,
          // anything else -1.
          switch (dialogs.settings.customTextSize) {
            case "textLarge":
              m = 0;
              break;
            case "textSmall":
              m = 1;
              break;
            case "textMedium":
              break;
            default:
              m = -1;
              break;
          }
          switch (m) {
            case 0:
              texts.setTextSize(0, context.getResources().getDimension(2131165353));
              textm.setTextSize(0, context.getResources().getDimension(2131165355));
              btnOk.setTextSize(0, context.getResources().getDimension(2131165355));
              btnCancel.setTextSize(0, context.getResources().getDimension(2131165355));
              break;
            case 1:
              texts.setTextSize(0, context.getResources().getDimension(2131166225));
              textm.setTextSize(0, context.getResources().getDimension(2131166227));
              btnOk.setTextSize(0, context.getResources().getDimension(2131166227));
              btnCancel.setTextSize(0, context.getResources().getDimension(2131166227));
              break;
            case 2:
              texts.setTextSize(0, context.getResources().getDimension(2131165280));
              textm.setTextSize(0, context.getResources().getDimension(2131165285));
              btnOk.setTextSize(0, context.getResources().getDimension(2131165285));
              btnCancel.setTextSize(0, context.getResources().getDimension(2131165285));
              break;
            default:
              break;
          }
          texts.setText(context.getString(2131951858) + " " + listName);
          textm.setText(context.getString(2131952320));
          // Mode 1 passes the same list name and dialog as type 0 but lets ClearListClickListener
          // tell the two callers apart.
          btnOk.setOnClickListener(new ClearListClickListener(dialogs, listName, dialog, 1));
          btnCancel.setOnClickListener(new DialogDismissListener(dialog, 6));
          dialog.show();
        }
        return;
      }
      case 2: {
        // Copy the batch's items into the chosen list
        EntryBatch entryBatch = (EntryBatch) this.target;
        // All inputs come from the EntryBatch: sourceName is the list the items are read from, and
        // itemNames holds the selected names in order.
        String sourceName = entryBatch.sourceName;
        Context context = entryBatch.context;
        DatabaseHelper dbHelper = entryBatch.dbHelper;
        ArrayList itemNames = entryBatch.itemNames;
        Dialog dialog = entryBatch.dialog;
        Fragment fragment = entryBatch.fragment;
        // Only ListFragment and InvoiceItemsFragment are handled; for any other fragment the click
        // ends with nothing copied and the dialog left open.
        if (fragment instanceof ListFragment) {
          // String.valueOf turns a null entry into the text "null", which is then used as the
          // target name.
          String targetName = String.valueOf(entryBatch.targetNames.get(this.position));
          // Collects the names already in the target, taken from column 2 of each row, so copies
          // do not clash with them.
          HashSet<String> existing = new HashSet<>();
          // The cursor is closed in finally even if reading fails; a null cursor leaves the set
          // empty, so every item keeps its own name.
          Cursor cursor = dbHelper.getListItems(context, targetName);
          if (cursor != null) {
            try {
              while (cursor.moveToNext()) {
                existing.add(cursor.getString(2));
              }
            } finally {
              cursor.close();
            }
          }
          int count = itemNames.size();
          for (int i = 0; i < count; i++) {
            String itemName = (String) itemNames.get(i);
            String copyName;
            if (existing.contains(itemName)) {
              // Number the copy until its name is free in the target list
              copyName = itemName + "(1)";
              // Example: if the target holds "Milk" and "Milk(1)", the first candidate "Milk(1)"
              // is taken, so copyNumber becomes 2 and the copy is named "Milk(2)".
              int copyNumber = 1;
              while (existing.contains(copyName)) {
                copyNumber++;
                copyName = itemName + "(" + copyNumber + ")";
              }
            } else {
              copyName = itemName;
            }
            // The chosen name is added to the set so later items in the same batch avoid it too;
            // with "Milk" selected twice and an empty target, the copies are "Milk" and "Milk(1)".
            existing.add(copyName);
            // The source row is looked up by the original name, while the copy is written under
            // copyName.
            Cursor itemCursor = dbHelper.getListItem(sourceName, itemName);
            int col3;
            int col10;
            String col16;
            String col17;
            String col5;
            String col6;
            String col7;
            String col8;
            String col11;
            String col12;
            String col13;
            String col14;
            String col15;
            // Columns are read by fixed position: 3 and 10 as ints, 5 to 8 and 11 to 17 as
            // strings; 16 and 17 are parsed as doubles before the insert.
            if (itemCursor != null) {
              try {
                if (itemCursor.moveToFirst()) {
                  col3 = itemCursor.getInt(3);
                  col10 = itemCursor.getInt(10);
                  col16 = itemCursor.getString(16);
                  col17 = itemCursor.getString(17);
                  col5 = itemCursor.getString(5);
                  col6 = itemCursor.getString(6);
                  col7 = itemCursor.getString(7);
                  col8 = itemCursor.getString(8);
                  col11 = itemCursor.getString(11);
                  col12 = itemCursor.getString(12);
                  col13 = itemCursor.getString(13);
                  col14 = itemCursor.getString(14);
                  col15 = itemCursor.getString(15);
                } else {
                  // With no row to copy, "0.0" and "1.0" are stored as text so the later
                  // Double.parseDouble calls still succeed; the int fields get 0 and the other
                  // strings null.
                  col16 = "0.0";
                  col17 = "1.0";
                  col3 = 0;
                  col10 = 0;
                  col5 = null;
                  col6 = null;
                  col7 = null;
                  col8 = null;
                  col11 = null;
                  col12 = null;
                  col13 = null;
                  col14 = null;
                  col15 = null;
                }
              } catch (Throwable error) {
                try {
                  itemCursor.close();
                } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
                }
                throw error;
              }
              // Closed on the normal path once the values are in locals, so the insert below runs
              // with no cursor open.
              itemCursor.close();
            } else {
              // A null cursor gets the same defaults as an empty one.
              col16 = "0.0";
              col17 = "1.0";
              col3 = 0;
              col10 = 0;
              col5 = null;
              col6 = null;
              col7 = null;
              col8 = null;
              col11 = null;
              col12 = null;
              col13 = null;
              col14 = null;
              col15 = null;
            }
            // Double.parseDouble throws NullPointerException for a null column 16 or 17 and
            // NumberFormatException for non-numeric text. Columns 10 and 12 are not passed here;
            // they are written by the two calls that follow.
            entryBatch.dbHelper.insertListItem(targetName, copyName, col3, Double.parseDouble(col16), col5, col6, col7, col8, Double.parseDouble(col17), col11, col13, col14, col15);
            // Status and note are set by target name and copyName, so they apply to the row just
            // inserted, not to the source row.
            dbHelper.setListItemStatus(col10, targetName, copyName);
            dbHelper.setListItemNote(targetName, copyName, col12);
          }
          // Duration 0 is Toast.LENGTH_SHORT; the message joins a resource string and the target
          // name.
          Toast.makeText(context, context.getString(2131951989) + " " + targetName, 0).show();
          // The dialog may be null, so it is dismissed only when present and showing.
          if (dialog != null && dialog.isShowing())
            dialog.dismiss();
          if (fragment instanceof ListFragment)
            ((ListFragment) fragment).reloadItems();
        } else if (fragment instanceof InvoiceItemsFragment) {
          String targetName = String.valueOf(entryBatch.targetNames.get(this.position));
          HashSet<String> existing = new HashSet<>();
          // Column 2 of each invoice row supplies the names already taken in the target.
          Cursor cursor = dbHelper.getInvoiceItems(context, targetName);
          if (cursor != null) {
            try {
              while (cursor.moveToNext()) {
                existing.add(cursor.getString(2));
              }
            } finally {
              cursor.close();
            }
          }
          int count = itemNames.size();
          for (int i = 0; i < count; i++) {
            String itemName = (String) itemNames.get(i);
            String copyName;
            if (existing.contains(itemName)) {
              copyName = itemName + "(1)";
              int copyNumber = 1;
              while (existing.contains(copyName)) {
                copyNumber++;
                copyName = itemName + "(" + copyNumber + ")";
              }
            } else {
              copyName = itemName;
            }
            existing.add(copyName);
            // Looks up the source invoice row by the original name, with the same column positions
            // as the list branch.
            Cursor itemCursor = dbHelper.getInvoiceItem(sourceName, itemName);
            int col3;
            int col10;
            String col16;
            String col17;
            String col5;
            String col6;
            String col7;
            String col8;
            String col11;
            String col12;
            String col13;
            String col14;
            String col15;
            if (itemCursor != null) {
              try {
                if (itemCursor.moveToFirst()) {
                  col3 = itemCursor.getInt(3);
                  col10 = itemCursor.getInt(10);
                  col16 = itemCursor.getString(16);
                  col17 = itemCursor.getString(17);
                  col5 = itemCursor.getString(5);
                  col6 = itemCursor.getString(6);
                  col7 = itemCursor.getString(7);
                  col8 = itemCursor.getString(8);
                  col11 = itemCursor.getString(11);
                  col12 = itemCursor.getString(12);
                  col13 = itemCursor.getString(13);
                  col14 = itemCursor.getString(14);
                  col15 = itemCursor.getString(15);
                } else {
                  col16 = "0.0";
                  col17 = "1.0";
                  col3 = 0;
                  col10 = 0;
                  col5 = null;
                  col6 = null;
                  col7 = null;
                  col8 = null;
                  col11 = null;
                  col12 = null;
                  col13 = null;
                  col14 = null;
                  col15 = null;
                }
              } catch (Throwable error) {
                try {
                  itemCursor.close();
                } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
                }
                throw error;
              }
              itemCursor.close();
            } else {
              col16 = "0.0";
              col17 = "1.0";
              col3 = 0;
              col10 = 0;
              col5 = null;
              col6 = null;
              col7 = null;
              col8 = null;
              col11 = null;
              col12 = null;
              col13 = null;
              col14 = null;
              col15 = null;
            }
            // Same argument order as insertListItem: columns 10 and 12 are left out and set by the
            // next two calls.
            entryBatch.dbHelper.insertInvoiceItem(targetName, copyName, col3, Double.parseDouble(col16), col5, col6, col7, col8, Double.parseDouble(col17), col11, col13, col14, col15);
            dbHelper.setInvoiceItemStatus(col10, targetName, copyName);
            dbHelper.setInvoiceItemNote(targetName, copyName, col12);
          }
          Toast.makeText(context, context.getString(2131951989) + " " + targetName, 0).show();
          if (dialog != null && dialog.isShowing())
            dialog.dismiss();
          if (fragment instanceof InvoiceItemsFragment)
            ((InvoiceItemsFragment) fragment).itemsAdapter.refresh();
        }
        return;
      }
      case 3: {
        // Type 3 takes the emoji at position from the adapter.
        CardAdapter adapter = (CardAdapter) this.target;
        String emoji = String.valueOf(adapter.emojis.get(this.position));
        // Passes the emoji to ViewUtils.savePreference with the file name "preferences" and the
        // key "temp_emoji".
        ViewUtils.savePreference(adapter.context, "preferences", "temp_emoji", emoji, 0);
        ItemDialogHelper helper = adapter.dialogHelper;
        Dialog helperDialog = helper.dialog;
        // The helper's dialog is dismissed only if it exists and is showing.
        if (helperDialog != null && helperDialog.isShowing())
          helper.dialog.dismiss();
        return;
      }
      // Handles type 4 and every other value outside 0 to 3.
      default: {
        // Move the batch's items into the chosen list
        EntryBatch entryBatch = (EntryBatch) this.target;
        Context context = entryBatch.context;
        DatabaseHelper dbHelper = entryBatch.dbHelper;
        String sourceName = entryBatch.sourceName;
        ArrayList itemNames = entryBatch.itemNames;
        Dialog dialog = entryBatch.dialog;
        Fragment fragment = entryBatch.fragment;
        // Same target lookup, name numbering and row reading as the copy branch; only the delete
        // and the follow-up on the fragment differ.
        if (fragment instanceof ListFragment) {
          String targetName = String.valueOf(entryBatch.targetNames.get(this.position));
          HashSet<String> existing = new HashSet<>();
          Cursor cursor = dbHelper.getListItems(context, targetName);
          if (cursor != null) {
            try {
              while (cursor.moveToNext()) {
                existing.add(cursor.getString(2));
              }
            } finally {
              cursor.close();
            }
          }
          int count = itemNames.size();
          for (int i = 0; i < count; i++) {
            String itemName = (String) itemNames.get(i);
            String copyName;
            if (existing.contains(itemName)) {
              copyName = itemName + "(1)";
              int copyNumber = 1;
              while (existing.contains(copyName)) {
                copyNumber++;
                copyName = itemName + "(" + copyNumber + ")";
              }
            } else {
              copyName = itemName;
            }
            existing.add(copyName);
            Cursor itemCursor = dbHelper.getListItem(sourceName, itemName);
            int col3;
            int col10;
            String col16;
            String col17;
            String col5;
            String col6;
            String col7;
            String col8;
            String col11;
            String col12;
            String col13;
            String col14;
            String col15;
            if (itemCursor != null) {
              try {
                if (itemCursor.moveToFirst()) {
                  col3 = itemCursor.getInt(3);
                  col10 = itemCursor.getInt(10);
                  col16 = itemCursor.getString(16);
                  col17 = itemCursor.getString(17);
                  col5 = itemCursor.getString(5);
                  col6 = itemCursor.getString(6);
                  col7 = itemCursor.getString(7);
                  col8 = itemCursor.getString(8);
                  col11 = itemCursor.getString(11);
                  col12 = itemCursor.getString(12);
                  col13 = itemCursor.getString(13);
                  col14 = itemCursor.getString(14);
                  col15 = itemCursor.getString(15);
                } else {
                  col5 = null;
                  col6 = null;
                  col7 = null;
                  col8 = null;
                  col11 = null;
                  col12 = null;
                  col13 = null;
                  col14 = null;
                  col15 = null;
                  col16 = "0.0";
                  col17 = "1.0";
                  col3 = 0;
                  col10 = 0;
                }
              } catch (Throwable error) {
                try {
                  itemCursor.close();
                } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
                }
                throw error;
              }
              itemCursor.close();
            } else {
              col12 = null;
              col5 = null;
              col6 = null;
              col7 = null;
              col8 = null;
              col11 = null;
              col13 = null;
              col14 = null;
              col15 = null;
              col16 = "0.0";
              col17 = "1.0";
              col10 = 0;
              col3 = 0;
            }
            // The source row is deleted after its values are already in locals, so the insert
            // below still has them; the delete uses the original name and the insert uses
            // copyName.
            dbHelper.deleteListItem(sourceName, itemName);
            entryBatch.dbHelper.insertListItem(targetName, copyName, col3, Double.parseDouble(col16), col5, col6, col7, col8, Double.parseDouble(col17), col11, col13, col14, col15);
            dbHelper.setListItemStatus(col10, targetName, copyName);
            dbHelper.setListItemNote(targetName, copyName, col12);
            // Drops the moved item from the adapter's selection, keyed by its original name.
            if (fragment instanceof ListFragment)
              ((ListFragment) fragment).itemAdapter.selectedItems.remove(itemName);
          }
          if (fragment instanceof ListFragment) {
            ListFragment listFragment = (ListFragment) fragment;
            // remaining is the adapter's item count as read at this point, after the database
            // changes; zero leads to the lists screen instead of a reload.
            int remaining = listFragment.itemAdapter.items.size();
            Toast.makeText(context, context.getString(2131951990) + " " + targetName, 0).show();
            if (remaining == 0) {
              // Source list is now empty: go back to the lists screen
              dialog.dismiss();
              FragmentManager pageManager = fragment.getParentFragmentManager();
              FragmentTransaction transaction = pageManager.beginTransaction();
              // Swaps the container's fragment for a new ShoppingListFragment;
              // FragmentTransaction.commit schedules the change and does not apply it at once.
              transaction.replace(R.id.framelayout_container, new ShoppingListFragment());
              transaction.commit();
            } else {
              // When items remain, the moved names are passed to removeItems, then the dialog is
              // closed and the fragment reloads its items.
              listFragment.removeItems(itemNames);
              if (dialog != null && dialog.isShowing())
                dialog.dismiss();
              listFragment.reloadItems();
            }
          }
        } else if (fragment instanceof InvoiceItemsFragment) {
          // Invoice version of the move: the same steps, using the invoice methods and the
          // InvoiceItemsFragment's itemsAdapter.
          String targetName = String.valueOf(entryBatch.targetNames.get(this.position));
          HashSet<String> existing = new HashSet<>();
          Cursor cursor = dbHelper.getInvoiceItems(context, targetName);
          if (cursor != null) {
            try {
              while (cursor.moveToNext()) {
                existing.add(cursor.getString(2));
              }
            } finally {
              cursor.close();
            }
          }
          int count = itemNames.size();
          for (int i = 0; i < count; i++) {
            String itemName = (String) itemNames.get(i);
            String copyName;
            if (existing.contains(itemName)) {
              copyName = itemName + "(1)";
              int copyNumber = 1;
              while (existing.contains(copyName)) {
                copyNumber++;
                copyName = itemName + "(" + copyNumber + ")";
              }
            } else {
              copyName = itemName;
            }
            existing.add(copyName);
            // Reads the source invoice row by the original name before that row is deleted below.
            Cursor itemCursor = dbHelper.getInvoiceItem(sourceName, itemName);
            int col3;
            int col10;
            String col16;
            String col17;
            String col5;
            String col6;
            String col7;
            String col8;
            String col11;
            String col12;
            String col13;
            String col14;
            String col15;
            if (itemCursor != null) {
              try {
                if (itemCursor.moveToFirst()) {
                  col3 = itemCursor.getInt(3);
                  col10 = itemCursor.getInt(10);
                  col16 = itemCursor.getString(16);
                  col17 = itemCursor.getString(17);
                  col5 = itemCursor.getString(5);
                  col6 = itemCursor.getString(6);
                  col7 = itemCursor.getString(7);
                  col8 = itemCursor.getString(8);
                  col11 = itemCursor.getString(11);
                  col12 = itemCursor.getString(12);
                  col13 = itemCursor.getString(13);
                  col14 = itemCursor.getString(14);
                  col15 = itemCursor.getString(15);
                } else {
                  col5 = null;
                  col6 = null;
                  col7 = null;
                  col8 = null;
                  col11 = null;
                  col12 = null;
                  col13 = null;
                  col14 = null;
                  col15 = null;
                  col16 = "0.0";
                  col17 = "1.0";
                  col3 = 0;
                  col10 = 0;
                }
              } catch (Throwable error) {
                try {
                  itemCursor.close();
                } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
                }
                throw error;
              }
              itemCursor.close();
            } else {
              col12 = null;
              col5 = null;
              col6 = null;
              col7 = null;
              col8 = null;
              col11 = null;
              col13 = null;
              col14 = null;
              col15 = null;
              col16 = "0.0";
              col17 = "1.0";
              col10 = 0;
              col3 = 0;
            }
            // The delete comes after the read, as in the list branch, so the values are already in
            // locals.
            dbHelper.deleteInvoiceItem(sourceName, itemName);
            entryBatch.dbHelper.insertInvoiceItem(targetName, copyName, col3, Double.parseDouble(col16), col5, col6, col7, col8, Double.parseDouble(col17), col11, col13, col14, col15);
            dbHelper.setInvoiceItemStatus(col10, targetName, copyName);
            dbHelper.setInvoiceItemNote(targetName, copyName, col12);
            if (fragment instanceof InvoiceItemsFragment)
              ((InvoiceItemsFragment) fragment).itemsAdapter.selectedItems.remove(itemName);
          }
          if (fragment instanceof InvoiceItemsFragment) {
            InvoiceItemsFragment invoiceFragment = (InvoiceItemsFragment) fragment;
            // A count of zero sends the user to a new CategoryListFragment; otherwise the fragment
            // stays and its adapter is refreshed.
            int remaining = invoiceFragment.itemsAdapter.items.size();
            Toast.makeText(context, context.getString(2131951990) + " " + targetName, 0).show();
            if (remaining == 0) {
              // Source list is now empty: go back to the categories screen
              if (dialog != null && dialog.isShowing())
                dialog.dismiss();
              FragmentManager pageManager = fragment.getParentFragmentManager();
              FragmentTransaction transaction = pageManager.beginTransaction();
              // Replaces the container's fragment with a new CategoryListFragment, scheduled by
              // commit.
              transaction.replace(R.id.framelayout_container, new CategoryListFragment());
              transaction.commit();
            } else {
              // Removes each moved name from selectedItems again, by the names in itemNames.
              for (int i = 0; i < itemNames.size(); i++)
                invoiceFragment.itemsAdapter.selectedItems.remove(itemNames.get(i));
              // refresh runs here only while some items are still selected, and always again after
              // the dialog is closed, so it runs once or twice.
              if (!invoiceFragment.itemsAdapter.selectedItems.isEmpty())
                invoiceFragment.itemsAdapter.refresh();
              // Tells the adapter its data changed before the dialog is closed and the final
              // refresh runs.
              invoiceFragment.itemsAdapter.notifyDataSetChanged();
              if (dialog != null && dialog.isShowing())
                dialog.dismiss();
              invoiceFragment.itemsAdapter.refresh();
            }
          }
        }
        return;
      }
    }
  }
}
