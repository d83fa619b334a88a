/*
 * Routes the results of three activity-result launchers back to a list fragment, picking the
 * branch from the action code fixed at construction. Action 0 stores a permission grant on the
 * owner. Action 1 passes a returned Uri and the owner's list name to ShopListExporter. Any other
 * action reads an image Uri, decodes a downscaled Bitmap in two passes, and posts it to the
 * owner's uiHandler after one second. While the image loads, the list is unclickable and the
 * refresh spinner shows, and a failure restores both and shows a toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import app.pdf.ShopListExporter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ImagePickerCallback implements ActivityResultCallback {
    /**
     * The casts in onActivityResult tie each code to a result type: Boolean for 0, ActivityResult
     * for 1, and Uri otherwise. A mismatched launcher throws ClassCastException.
     */
    public final int action;
    public final ListFragment owner;

    public ImagePickerCallback(ListFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ListFragment fragment;
        switch (action) {
            case 0:
                Boolean granted = (Boolean) result;
                owner.hasCameraPermission = granted;
                break;
            case 1:
                ActivityResult activityResult = (ActivityResult)result;
                // A cancelled result, a missing intent or a missing Uri exports nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            fragment = owner;
                            (new ShopListExporter(fragment.context, fragment.activity)).exportListPdf(uri, fragment.listName);
                        }
                    }
                }
                break;
            default:
                fragment = owner;
                Uri imageUri = (Uri)result;
                if (imageUri != null) {
                    try {
                        fragment.recyclerView.setClickable(false);
                        fragment.refreshLayout.setRefreshing(true);
                        ContentResolver resolver = fragment.context.getContentResolver();
                        InputStream stream = resolver.openInputStream(imageUri);
                        if (stream == null) {
                            Log.e("InputStreamError", "InputStream is null.");
                            fragment.refreshLayout.setRefreshing(false);
                            fragment.recyclerView.setClickable(true);
                            Toast.makeText(fragment.context, fragment.getString(2131951915), Toast.LENGTH_SHORT).show();
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass reads only the dimensions into options and allocates
                            // no pixels. It also consumes the stream, which is why the Uri is
                            // opened again below.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(stream, null, options);
                            stream.close();

                            // Double the sample size while the halved image still exceeds 1024x768
                            int sampleSize;
                            int halfHeight;
                            // The loop condition never changes inside the loop, so only the break
                            // ends it. For a 4000x3000 image, the halves 2000x1500 are not below
                            // the limits, so sampleSize becomes 2. Then 1500/2 = 750 < 768 breaks
                            // with sampleSize 2. An image within 1024x768 keeps 1.
                            for(sampleSize = 1; options.outHeight > 768 || options.outWidth > 1024; sampleSize *= 2) {
                                halfHeight = options.outHeight / 2;
                                int halfWidth = options.outWidth / 2;
                                if (halfHeight / sampleSize < 768 || halfWidth / sampleSize < 1024) {
                                    break;
                                }
                            }

                            options.inSampleSize = sampleSize;
                            options.inJustDecodeBounds = false;
                            stream = resolver.openInputStream(imageUri);
                            // The second pass decodes pixels at 1/sampleSize of each side.
                            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                            if (stream != null) {
                                stream.close();
                            }

                            // On success this branch leaves the spinner on and the list
                            // unclickable.
                            fragment.uiHandler.postDelayed(new BackgroundActionRunner(1, fragment, bitmap), 1000L);
                        }
                    } catch (Exception e) {
                        // Any exception, such as an unopenable Uri, lands here. The toast appends
                        // the exception message to a resource string.
                        fragment.refreshLayout.setRefreshing(false);
                        fragment.recyclerView.setClickable(true);
                        Toast.makeText(fragment.context, fragment.getString(2131951912) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null Uri means no image was picked, so only the row at selectedPosition is
                    // redrawn.
                    fragment.itemAdapter.notifyItemChanged(fragment.selectedPosition);
                }
                break;
        }
    }
}
