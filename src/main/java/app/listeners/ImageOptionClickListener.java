/*
 * Handles the options of a dialog on the shopping list fragment, with kind choosing the action:
 * removing an item's image, taking a photo, picking one from the gallery, opening the favourites
 * reorder screen, or saving the deduct option. Each branch works on state held by
 * ShoppingListFragment2, and the camera branch depends on isPinVisible, which ImageResultHandler
 * kind 0 sets from the camera permission result.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import com.bratelor.draridex.ReorderFavouritesActivity;

import java.io.File;
import java.util.ArrayList;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final Dialog imageOptionDialog;
    public final ShoppingListFragment2 fragment2;
    public final int kind;

    public ImageOptionClickListener(ShoppingListFragment2 fragment2, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment2 = fragment2;
        this.imageOptionDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShoppingListFragment2 fragment2 = this.fragment2;
        Dialog dialog = this.imageOptionDialog;
        switch (this.kind) {
            case 0:
                Cursor itemCursor = fragment2.itemDatabase.getItem(fragment2.selectedListName, fragment2.selectedItemName);
                String str = "";
                // Column 12 holds the item's image file name; if the cursor has several rows the
                // last one wins, and with none str stays empty and nothing is removed.
                while (itemCursor.moveToNext()) {
                    str = itemCursor.getString(12);
                }
                if (!str.trim().isEmpty()) {
                    // A single space is written instead of an empty value; it still trims to
                    // empty, so the check above treats the item as having no image.
                    fragment2.itemDatabase.updateImage(fragment2.selectedListName, fragment2.selectedItemName, " ");
                    ArrayList arrayList = new ArrayList();
                    Cursor allItems = fragment2.itemDatabase.getAllItems(fragment2.context);
                    // The list is read after the update, so the item just cleared no longer
                    // contributes its own file name.
                    while (allItems.moveToNext()) {
                        arrayList.add(allItems.getString(12));
                    }
                    allItems.close();
                    File file = new File(fragment2.context.getFilesDir(), "Draridex_Images");
                    // Remove the image file only when no other item still refers to it
                    if (!arrayList.contains(str)) {
                        File file2 = new File(file, str);
                        if (file2.exists()) {
                            file2.delete();
                        }
                    }
                }
                // The row is refreshed even when there was no image to remove.
                fragment2.itemAdapter.refreshItem(fragment2.selectedPosition);
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                if (fragment2.isPinVisible) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", fragment2.getString(2131952306));
                    contentValues.put("description", "Captured by " + fragment2.getString(2131951724));
                    // A new MediaStore image entry is created first and its Uri handed to the
                    // camera as the output extra, so the photo is written there; pdfUri keeps that
                    // Uri on the fragment.
                    fragment2.pdfUri = fragment2.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("output", fragment2.pdfUri);
                    fragment2.documentLauncher.launch(intent);
                    return;
                } else if (fragment2.activity != null) {
                    // 0 is PackageManager.PERMISSION_GRANTED; when permission is already granted
                    // only the flag is set and no camera starts, so the option must be chosen
                    // again.
                    if (ContextCompat.checkSelfPermission(fragment2.activity, "android.permission.CAMERA") == 0) {
                        fragment2.isPinVisible = true;
                        return;
                    } else {
                        fragment2.cameraPermissionLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                dialog.dismiss();
                fragment2.galleryLauncher.launch("image/*");
                return;
            case 3:
                if (fragment2.context != null) {
                    fragment2.startActivity(new Intent(fragment2.context, ReorderFavouritesActivity.class));
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                // The fragment's current deductOption is stored under DeductOption in the
                // preferences file before totals are recomputed.
                SharedPreferences.Editor edit = fragment2.context.getSharedPreferences("preferences", 0).edit();
                edit.putString("DeductOption", fragment2.settings.deductOption);
                edit.apply();
                dialog.dismiss();
                fragment2.updateTotals();
                return;
        }
    }
}
