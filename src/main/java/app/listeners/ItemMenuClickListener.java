package app.listeners;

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

    public final int mode;
    public final ListFragment owner;

    public ItemMenuClickListener(ListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Cursor itemCursor = owner.database.readItem(owner.itemName, owner.categoryName);

                String imageName = "";
                while (itemCursor.moveToNext()) {
                    imageName = itemCursor.getString(12);
                }
                itemCursor.close();

                if (!imageName.trim().isEmpty()) {
                    owner.database.updateItemImage(owner.itemName, owner.categoryName, " ");
                    ArrayList<String> imageNames = new ArrayList<>();
                    Cursor allCursor = owner.database.readAllItems(owner.context);
                    while (allCursor.moveToNext()) {
                        imageNames.add(allCursor.getString(12));
                    }

                    allCursor.close();

                    File imageDir = new File(owner.context.getFilesDir(), "Draridex_Images");

                    // Only delete the file when no other item still refers to it
                    if (!imageNames.contains(imageName)) {
                        File imageFile = new File(imageDir, imageName);

                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                    }
                }
                owner.listHelper.e(owner.selectedItem);
                owner.optionsDialog.dismiss();
                break;
            case 1:
                owner.optionsDialog.dismiss();
                if (owner.cameraReady) {
                    if (Build.VERSION.SDK_INT <= 28) {
                        if (I.d_2.checkSelfPermission(owner.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, owner.itemName);
                            values.put(MediaStore.Images.Media.DESCRIPTION, "Captured by " + owner.getLabel(R.string.app_name_short));
                            owner.captureUri = owner.context.getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, owner.captureUri);
                            owner.cameraLauncher.a(intent);
                        } else {
                            H.b_2.a(owner.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                    } else {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, owner.itemName);
                        values.put(MediaStore.Images.Media.DESCRIPTION, "Captured by " + owner.getLabel(R.string.app_name_short));
                        owner.captureUri = owner.context.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, owner.captureUri);
                        owner.cameraLauncher.a(intent);
                    }
                } else {
                    if (I.d_2.checkSelfPermission(owner.context, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED) {
                        owner.cameraReady = true;
                    } else {
                        owner.permissionLauncher.a(Manifest.permission.CAMERA);
                    }
                }

                break;
            case 2:
                owner.optionsDialog.dismiss();
                owner.galleryLauncher.a("image/*");
                break;
            case 3:
                Intent reIntent = new Intent(owner.context, ReorderActivity.class);
                reIntent.putExtra("ITEM", owner.itemName);
                owner.startScreen(reIntent);
                owner.menuDialog.dismiss();
                break;
            case 4:
                owner.infoDialog.dismiss();
                break;
            case 5:
                owner.premiumDialog.dismiss();
                if (!owner.settings.purchaseStatus.equals("yesLifetimePurchased")) {
                    Intent premiumIntent = new Intent(owner.context, PremiumActivity.class);
                    owner.startScreen(premiumIntent);
                } else {
                    ListFragment.openItem(owner, owner.itemName);
                }
                break;
            case 6:
                owner.syncDialog.dismiss();
                owner.swipeRefresh.setRefreshing(false);
                ListFragment.openItem(owner, owner.itemName);
                break;
            case 7:
                if (UserSettings.isFavorite(owner.context, owner.itemName)) {
                    owner.favoriteIcon.setImageResource(R.drawable.ic_favorite_unfilled);
                    UserSettings.setFavorite(owner.context, owner.itemName, false);
                    owner.refreshList();
                } else {
                    owner.favoriteIcon.setImageResource(R.drawable.ic_favorite);
                    UserSettings.setFavorite(owner.context, owner.itemName, true);
                    owner.refreshList();
                }
                break;
            case 8:
                view.startAnimation(AnimationUtils.loadAnimation(owner.context, R.anim.click_effect));
                owner.imageViewer.show(owner.itemName);
                break;
            case 9:
                owner.imageViewer.show(owner.itemName);
                break;
            default:
                A0.P fragmentManager = owner.activity.o();
                A0.a_2 transaction = new A0.a_2(fragmentManager);
                transaction.j(R.anim.fragment_enter, R.anim.fragment_exit);
                transaction.i(new ShoppingListFragment());
                transaction.e(false);

                ((HomeActivity) owner.getHostActivity()).navigationView.setCheckedItem(R.id.nav_item_shopping_list);
                ((HomeActivity) owner.getHostActivity()).bottomNavigation.getMenu().getItem(0).setChecked(true);
        }
    }
}
