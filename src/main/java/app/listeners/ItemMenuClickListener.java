/*
 * Handles taps on the controls of a list screen, with the constructor's mode choosing which single
 * action an instance performs. Every action works on state held by the owning ListFragment: the
 * selected item and list key, its open dialogs, adapter, activity launchers and settings object.
 * Depending on the mode, a tap edits the item database and refreshes one row, starts a photo
 * capture or image pick whose result comes back through the owner's launchers, opens another
 * screen or sheet, toggles a per-list setting, or swaps the main fragment.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ReorderActivity;

import java.io.File;
import java.util.ArrayList;

public final class ItemMenuClickListener implements View.OnClickListener {

    /**
     * Action selector: 0 removes the item image, 1 takes a photo, 2 picks an image, 3 opens
     * reordering, 4 to 9 dismiss, toggle or open dialogs, and any other value returns to the
     * all-lists fragment.
     */
    public final int mode;
    /**
     * Fragment whose fields this listener reads and changes; its dialogs and launchers must
     * already be set up before a click arrives, since each branch uses them directly.
     */
    public final ListFragment owner;

    public ItemMenuClickListener(ListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Reads the selected item's row, where column 12 holds its stored image file name.
                // If several rows match, the last one wins, and an empty cursor leaves the name
                // empty so nothing is deleted.
                Cursor itemCursor = owner.shoppingDB.readItem(owner.listKey, owner.selectedItemName);

                String imageName = "";
                while (itemCursor.moveToNext()) {
                    imageName = itemCursor.getString(12);
                }
                itemCursor.close();

                // A blank or whitespace-only name means there is no image. The item's column is
                // overwritten with a single space, which this same trim check treats as no image,
                // before all rows are scanned, so the selected item no longer counts as a user of
                // the file.
                if (!imageName.trim().isEmpty()) {
                    owner.shoppingDB.updateItemImage(owner.listKey, owner.selectedItemName, " ");
                    ArrayList<String> imageNames = new ArrayList<>();
                    Cursor allCursor = owner.shoppingDB.readAllItems(owner.context);
                    while (allCursor.moveToNext()) {
                        imageNames.add(allCursor.getString(12));
                    }

                    allCursor.close();

                    // Example: items A and B both store photo.jpg. Removing A's image leaves B's
                    // row listing photo.jpg, so the file stays; removing B's later finds no user
                    // and deletes it.
                    File imageDir = new File(owner.context.getFilesDir(), "Draridex_Images");

                    // Only delete the file when no other item still refers to it
                    if (!imageNames.contains(imageName)) {
                        File imageFile = new File(imageDir, imageName);

                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }
                }
                // Rebinds only the selected row so its image disappears; selectedPosition must
                // still point at the item that was edited.
                owner.itemAdapter.notifyItemChanged(owner.selectedPosition);
                owner.settingsDialog.dismiss();
                break;
            case 1:
                owner.settingsDialog.dismiss();
                // Without the camera grant, this click only obtains it: a grant already present
                // just sets the flag, a missing one launches the request, and in neither case does
                // the capture start on this click.
                if (owner.hasCameraPermission) {
                    // API level 28 and below need write access to shared storage before inserting
                    // into MediaStore; newer levels take the insert without it. Request code 101
                    // tags this prompt in the activity's permission result.
                    if (Build.VERSION.SDK_INT <= 28) {
                        if (ContextCompat.checkSelfPermission(owner.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, owner.selectedItemName);
                            values.put(MediaStore.Images.Media.DESCRIPTION, "Captured by " + owner.getString(R.string.app_name_short));
                            // Creates an empty MediaStore image entry titled with the item name;
                            // its URI is kept on the owner so it outlives this call and is there
                            // when the capture result returns through filePickerLauncher.
                            owner.tempPhotoUri = owner.context.getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera app write the full-size image into
                            // that entry instead of returning a thumbnail.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, owner.tempPhotoUri);
                            owner.filePickerLauncher.launch(intent);
                        } else {
                            androidx.core.app.ActivityCompat.requestPermissions(owner.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                    } else {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, owner.selectedItemName);
                        values.put(MediaStore.Images.Media.DESCRIPTION, "Captured by " + owner.getString(R.string.app_name_short));
                        owner.tempPhotoUri = owner.context.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, owner.tempPhotoUri);
                        owner.filePickerLauncher.launch(intent);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(owner.context, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED) {
                        owner.hasCameraPermission = true;
                    } else {
                        owner.cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    }
                }

                break;
            case 2:
                owner.settingsDialog.dismiss();
                // Opens the system content picker restricted to image MIME types; the chosen image
                // arrives through the owner's launcher callback.
                owner.imagePickerLauncher.launch("image/*");
                break;
            case 3:
                Intent reIntent = new Intent(owner.context, ReorderActivity.class);
                // The list key travels under the extra name ITEM.
                reIntent.putExtra("ITEM", owner.listKey);
                owner.startActivity(reIntent);
                owner.sheetDialog.dismiss();
                break;
            case 4:
                owner.addItemSheetDialog.dismiss();
                break;
            case 5:
                owner.shareDialog.dismiss();
                // Only the exact lifetime-purchase marker string unlocks the font-size sheet; any
                // other value sends the user to the premium screen.
                if (!owner.u.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    Intent premiumIntent = new Intent(owner.context, PremiumActivity.class);
                    owner.startActivity(premiumIntent);
                } else {
                    ListFragment.showFontSizeSheet(owner, owner.listKey);
                }
                break;
            case 6:
                owner.deleteListDialog.dismiss();
                owner.refreshLayout.setRefreshing(false);
                ListFragment.showFontSizeSheet(owner, owner.listKey);
                break;
            case 7:
                // Flips the per-list total visibility setting, swaps the eye icon to match, and
                // reloads the items so the change shows.
                if (UserSettings.isTotalVisible(owner.context, owner.listKey)) {
                    owner.eyeIcon.setImageResource(R.drawable.visibility_off);
                    UserSettings.setTotalVisible(owner.context, owner.listKey, false);
                    owner.reloadItems();
                } else {
                    owner.eyeIcon.setImageResource(R.drawable.visibility);
                    UserSettings.setTotalVisible(owner.context, owner.listKey, true);
                    owner.reloadItems();
                }
                break;
            case 8:
                // Same as mode 9, but plays the click animation on the tapped view first.
                view.startAnimation(AnimationUtils.loadAnimation(owner.context, R.anim.click_effect));
                owner.itemDialogHelper.showSettingsDialog(owner.listKey);
                break;
            case 9:
                owner.itemDialogHelper.showSettingsDialog(owner.listKey);
                break;
            default:
                // Replaces whatever fills the container with a fresh lists fragment, then checks
                // the all-lists entry in both the drawer and the bottom bar so navigation matches
                // the screen. The casts require the host activity to be HomeActivity.
                androidx.fragment.app.FragmentManager fragmentManager = owner.activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit);
                transaction.replace(R.id.framelayout_container, new ShoppingListFragment());
                transaction.commit();

                ((HomeActivity) owner.getActivity()).navigationView.setCheckedItem(R.id.nav_allLists);
                ((HomeActivity) owner.getActivity()).bottomNavigation.getMenu().getItem(0).setChecked(true);
        }
    }
}
