/*
 * Receives activity results for the shopping list fragment, with kind choosing how the result is
 * read: 0 stores the camera permission answer in isPinVisible, 1 exports every list to a PDF at
 * the Uri the user picked, and 2 loads a picked image scaled down and hands the bitmap on after a
 * delay. Kind 1 builds its exporter field by field with settings read from the preferences file.
 * Kind 2 decodes the image twice, first for its size only, then with a sample size chosen from
 * that size.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.bratelor.draridex.Database.UserSettings;

import database.DatabaseHelper;
import app.pdf.ShopListExporter;

import java.io.InputStream;
import java.util.ArrayList;

public final class ImageResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ShoppingListFragment2 fragment;

    public ImageResultHandler(ShoppingListFragment2 fragment2, int kind) {
        this.kind = kind;
        this.fragment = fragment2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        int sampleSize = 1;
        ShoppingListFragment2 shoppingListFragment2 = this.fragment;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                shoppingListFragment2.getClass();
                // This Boolean is what ImageOptionClickListener checks before it launches the
                // camera.
                shoppingListFragment2.isPinVisible = bool;
                return;
            case 1:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other code, a missing Intent or Uri, or a fragment
                // with no activity or context ends the callback without exporting.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null && shoppingListFragment2.activity != null && shoppingListFragment2.context != null) {
                            Context context = shoppingListFragment2.context;
                            String string = context.getString(2131952306);
                            Context exportContext = shoppingListFragment2.context;
                            androidx.appcompat.app.AppCompatActivity hostActivity = shoppingListFragment2.activity;
                            ArrayList listKeys = shoppingListFragment2.groupKeys;
                            ArrayList itemKeys = shoppingListFragment2.itemKeys;
                            ShopListExporter shopListExporter = new ShopListExporter();
                            // Fields are set one by one here instead of through the two-argument
                            // constructor used elsewhere; the empty lists given to firstKeys and
                            // secondKeys are replaced below by the fragment's groupKeys and
                            // itemKeys.
                            shopListExporter.firstKeys = new ArrayList();
                            shopListExporter.secondKeys = new ArrayList();
                            shopListExporter.appContext = exportContext;
                            shopListExporter.assetContext = hostActivity;
                            shopListExporter.database = DatabaseHelper.getInstance(exportContext);
                            UserSettings userSettings = new UserSettings();
                            shopListExporter.settings = userSettings;
                            shopListExporter.firstKeys = listKeys;
                            shopListExporter.secondKeys = itemKeys;
                            shopListExporter.preferences = exportContext.getSharedPreferences("preferences", 0);
                            // Each setting falls back to the given default when the preferences
                            // file has no value for its key, for example currency becomes $ and
                            // tax becomes 0.
                            userSettings.currency = shopListExporter.preferences.getString("currency", "$");
                            shopListExporter.settings.isMultiplyDisabled = shopListExporter.preferences.getString("isMultiplyDisabled", "yesMultiplyDisabled");
                            shopListExporter.settings.isLifetimePurchased = shopListExporter.preferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
                            shopListExporter.settings.tax = shopListExporter.preferences.getString("tax", "0");
                            shopListExporter.settings.alwaysAskPdfEncoding = shopListExporter.preferences.getString("alwaysAskPdfEncoding", "yesAsk");
                            shopListExporter.settings.isSharePriceDisabled = shopListExporter.preferences.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
                            shopListExporter.settings.isShareQuantityDisabled = shopListExporter.preferences.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
                            shopListExporter.settings.isShareTotalDisabled = shopListExporter.preferences.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
                            shopListExporter.settings.isShareCheckedDisabled = shopListExporter.preferences.getString("isShareCheckedDisabled", "noShareCheckedNotDisabled");
                            shopListExporter.settings.isShareZeroDisabled = shopListExporter.preferences.getString("isShareZeroDisabled", "noShareZeroNotDisabled");
                            shopListExporter.exportAllListsPdf(data, string);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Uri uri = (Uri) obj;
                if (uri == null) {
                    // A null Uri means no image was picked; the item row is only refreshed.
                    shoppingListFragment2.itemAdapter.refreshItem(shoppingListFragment2.selectedPosition);
                    return;
                }
                try {
                    // Clicks on the list are turned off and the refresh spinner shown while the
                    // image loads.
                    shoppingListFragment2.itemList.setClickable(false);
                    shoppingListFragment2.refreshLayout.setRefreshing(true);
                    ContentResolver contentResolver = shoppingListFragment2.context.getContentResolver();
                    InputStream boundsStream = contentResolver.openInputStream(uri);
                    if (boundsStream == null) {
                        Log.e("InputStreamError", "InputStream is null.");
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeStream returns no bitmap and only
                        // fills outWidth and outHeight, so the full image is not loaded just to
                        // measure it.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(boundsStream, null, options);
                        boundsStream.close();
                        int outHeight = options.outHeight;
                        int outWidth = options.outWidth;
                        // Scaling applies when the height exceeds 768 or the width exceeds 1024;
                        // the sample size doubles while both halved sides divided by it still
                        // reach those limits. For 3000 by 4000 the halves are 1500 and 2000: at 1
                        // both pass so it becomes 2, at 2 the height gives 750, below 768, so it
                        // decodes at 1500 by 2000. For 1000 by 800 the half height 500 fails at
                        // once, so it stays 1.
                        if (outHeight > 768 || outWidth > 1024) {
                            int halfHeight = outHeight / 2;
                            int halfWidth = outWidth / 2;
                            while (halfHeight / sampleSize >= 768 && halfWidth / sampleSize >= 1024) {
                                sampleSize *= 2;
                            }
                        }
                        options.inSampleSize = sampleSize;
                        options.inJustDecodeBounds = false;
                        // The first stream was consumed by the bounds pass, so a second stream is
                        // opened for the real decode.
                        InputStream imageStream = contentResolver.openInputStream(uri);
                        Bitmap decodeStream = BitmapFactory.decodeStream(imageStream, null, options);
                        if (imageStream != null) {
                            imageStream.close();
                        }
                        // The bitmap, which BitmapFactory returns as null when the data cannot be
                        // decoded, is handed to BackgroundActionRunner kind 0 on the main handler
                        // one second later.
                        shoppingListFragment2.mainHandler.postDelayed(new BackgroundActionRunner(0, shoppingListFragment2, decodeStream), 1000L);
                    }
                } catch (Exception e) {
                    // Any failure while opening or decoding shows a toast made of a string
                    // resource followed by the exception message.
                    Toast.makeText(shoppingListFragment2.context, shoppingListFragment2.getString(2131951912) + e.getMessage(), 0).show();
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                shoppingListFragment2.getClass();
                bool2.getClass();
                return;
        }
    }
}
