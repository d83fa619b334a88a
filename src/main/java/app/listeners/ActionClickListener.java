/*
 * Routes a click to one of several actions on an InvoiceItemsFragment, chosen by the integer given
 * at construction, so one listener class serves many buttons. Each branch reads and writes fields
 * owned by the host fragment: its database helper, dialogs, adapter, launchers, invoiceId and
 * itemTitle. The listener keeps no state of its own. The branches remove an item's image, capture
 * or pick a photo, open the reorder screen, close dialogs, toggle total visibility, or show the
 * settings panel. Any unmatched value returns to the category list.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ReorderSharedActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final InvoiceItemsFragment host;
    /**
     * Selects the branch in onClick. Values 0 to 7 each have their own case, and any other value
     * falls through to the default branch, which navigates to the category list.
     */
    public final int action;

    public ActionClickListener(InvoiceItemsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        InvoiceItemsFragment fragment;
        Intent intent;
        switch (action) {
            case 0:
                fragment = host;
                String imageName = "";
                // The image name comes from column 12 of each matching row. If there are several
                // rows, the last one wins; if there are none, the name stays empty and nothing is
                // removed.
                Cursor itemCursor = fragment.db.queryImage(fragment.invoiceId, fragment.itemTitle);

                while(itemCursor.moveToNext()) {
                    imageName = itemCursor.getString(12);
                }

                // A blank name, including the single space written just below, means the item has
                // no image. In that case both the database update and the file check are skipped.
                if (!imageName.trim().isEmpty()) {
                    // The item's image name is cleared to a single space before the scan below.
                    // That way the item itself no longer counts as a user of the file.
                    fragment.db.updateImageName(fragment.invoiceId, fragment.itemTitle, " ");
                    ArrayList usedImages = new ArrayList();
                    Cursor imageCursor = fragment.db.getAllImages(fragment.context);

                    while(imageCursor.moveToNext()) {
                        String usedImage = imageCursor.getString(12);
                        usedImages.add(usedImage);
                    }

                    imageCursor.close();
                    // Image files are kept in a fixed subfolder of the app's private files
                    // directory, each named by its stored image name.
                    File imagesDir = new File(fragment.context.getFilesDir(), "Draridex_Images");
                    // Only delete the file when no other item still refers to it
                    if (!usedImages.contains(imageName)) {
                        File imageFile = new File(imagesDir, imageName);
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }
                }

                // Only the row at scrollIndex is rebound, so the list shows the removed image
                // without a full reload.
                fragment.itemsAdapter.notifyItemChanged(fragment.scrollIndex);
                fragment.optionsDialog.dismiss();
                break;
            case 1:
                fragment = host;
                fragment.optionsDialog.dismiss();
                // When the cameraGranted flag is not yet set, this click only checks or requests
                // the camera permission. The photo is taken on a later click, once the flag is
                // true.
                if (fragment.cameraGranted) {
                    ActivityResultLauncher launcher = fragment.fileChooserLauncher;
                    // API level 28 and below also need the write-storage permission before
                    // inserting into shared media. Newer levels skip that check and go straight to
                    // the insert.
                    if (Build.VERSION.SDK_INT <= 28) {
                        if (ContextCompat.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            ContentValues values = new ContentValues();
                            values.put("title", fragment.invoiceId);
                            values.put("description", "Captured by " + fragment.getString(2131951724));
                            // A new MediaStore image row is inserted first, and its Uri is passed
                            // as the capture output so the camera app writes the photo there. The
                            // Uri is kept in the fragment's pdfUri field.
                            fragment.pdfUri = fragment.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra("output", fragment.pdfUri);
                            launcher.launch(intent);
                        } else {
                            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                            // Request code 101 tags this request in the activity's permission
                            // result. The capture is not retried here, so the user must tap again
                            // after granting.
                            ActivityCompat.requestPermissions(fragment.activity, permissions, 101);
                        }
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("title", fragment.invoiceId);
                        values.put("description", "Captured by " + fragment.getString(2131951724));
                        fragment.pdfUri = fragment.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent.putExtra("output", fragment.pdfUri);
                        launcher.launch(intent);
                    }
                } else if (ContextCompat.checkSelfPermission(fragment.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    fragment.cameraGranted = true;
                } else {
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                break;
            case 2:
                fragment = host;
                fragment.optionsDialog.dismiss();
                // The system picker is limited to image MIME types; the chosen result arrives
                // through imagePickerLauncher.
                fragment.imagePickerLauncher.launch("image/*");
                break;
            case 3:
                fragment = host;
                intent = new Intent(fragment.context, ReorderSharedActivity.class);
                // The reorder screen receives the invoice id under the ITEM extra.
                intent.putExtra("ITEM", fragment.invoiceId);
                fragment.startActivity(intent);
                fragment.noticeDialog.dismiss();
                break;
            case 4:
                host.passwordDialog.dismiss();
                break;
            case 5:
                fragment = host;
                // The visibility flag is stored per invoice under the id with "shared" appended;
                // for example, invoice "A1" uses key "A1shared". Each click flips the flag, swaps
                // the icon and recomputes the totals.
                if (UserSettings.isTotalVisible(fragment.context, fragment.invoiceId + "shared")) {
                    fragment.shareIcon.setImageResource(2131230944);
                    UserSettings.setTotalVisible(fragment.context, fragment.invoiceId + "shared", false);
                    fragment.updateTotals();
                } else {
                    fragment.shareIcon.setImageResource(2131230943);
                    UserSettings.setTotalVisible(fragment.context, fragment.invoiceId + "shared", true);
                    fragment.updateTotals();
                }
                break;
            case 6:
                fragment = host;
                Animation animation = AnimationUtils.loadAnimation(fragment.context, R.anim.click_animation);
                // Case 6 plays the click animation on the tapped view, then opens the same
                // settings panel that case 7 opens without animation.
                view.startAnimation(animation);
                fragment.receiptController.showSettingsPanel(fragment.invoiceId);
                break;
            case 7:
                fragment = host;
                fragment.receiptController.showSettingsPanel(fragment.invoiceId);
                break;
            default:
                fragment = host;
                // The default branch replaces the container's fragment with a new
                // CategoryListFragment. It then checks the invoices entry in the drawer and item 0
                // of the bottom navigation so both menus match the screen shown. The casts require
                // the host activity to be a HomeActivity.
                FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.framelayout_container, new CategoryListFragment());
                transaction.commit();
                ((HomeActivity)fragment.getActivity()).navigationView.setCheckedItem(R.id.nav_invoices);
                ((HomeActivity)fragment.getActivity()).bottomNavigation.getMenu().getItem(0).setChecked(true);
        }

    }
}
