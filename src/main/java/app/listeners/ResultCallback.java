/*
 * Receives results from activity-result launchers for InvoiceItemsFragment, and the mode chosen at
 * construction decides how the untyped result is cast and used. Mode 0 takes an ActivityResult and
 * exports the invoice's PDF to the returned document. Mode 1 stores a Boolean permission answer.
 * Any other mode decodes a picked image Uri into a downscaled bitmap and passes it on after a
 * delay.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bratelor.draridex.R;

import app.pdf.ShopListExporter;

import java.io.InputStream;

/**
 * Implements the raw ActivityResultCallback, so each branch casts obj itself; a mode paired with
 * the wrong result type throws ClassCastException.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int mode;
    public final InvoiceItemsFragment host;

    public ResultCallback(InvoiceItemsFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; cancelled or failed results are ignored, as are
                // results with no data or no Uri.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        InvoiceItemsFragment host = this.host;
                        if (uri != null) {
                            // Export the PDF to the document the user picked.
                            new ShopListExporter(
                                    host.context,
                                    host.activity,
                                    0
                            ).exportShopPdf(uri, host.invoiceId);
                        }
                    }
                }
                return;
            }
            case 1: {
                Boolean granted = (Boolean) obj; // The callback receives a Boolean
                // Stored on the fragment so that later camera actions can read the answer.
                this.host.cameraGranted = granted;
                return;
            }
            default: {
                // When no Uri arrives, the else branch only refreshes the current row.
                Uri uri = (Uri) obj;
                InvoiceItemsFragment host = this.host;
                if (uri != null) {
                    try {
                        // Row taps are blocked and the spinner runs while decoding; this method
                        // undoes both only on its failure paths.
                        host.recyclerView.setClickable(false);
                        host.swipeRefresh.setRefreshing(true);
                        ContentResolver cr = host.context.getContentResolver();

                        // A. Get dims
                        InputStream inputStream1 = cr.openInputStream(uri);
                        if (inputStream1 == null) {
                            Log.e("InputStreamError", "InputStream is null.");
                            host.swipeRefresh.setRefreshing(false);
                            host.recyclerView.setClickable(true);
                            Toast.makeText(host.context, host.getString(R.string.errorUnknownIssue), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels. It uses up the stream, which is why the Uri is opened a second
                        // time below.
                        BitmapFactory.decodeStream(inputStream1, null, opts);
                        inputStream1.close();

                        // B. Find a sample size
                        int width = opts.outWidth, height = opts.outHeight, sampleSize = 1;
                        // Example: a 4000×3000 image gives halves of 2000 and 1500. Since
                        // 1500/1≥768 and 2000/1≥1024, the size becomes 2, then 1500/2=750<768
                        // stops the loop, so the image decodes at about 2000×1500. A 1200×900
                        // image enters the if, but its half height of 450 skips the loop and keeps
                        // the size at 1.
                        if (height > 768 || width > 1024) {
                            final int halfHeight = height / 2;
                            final int halfWidth = width / 2;
                            // Doubles only while both halves still reach 768 and 1024, so
                            // sampleSize stays a power of two and neither decoded side drops below
                            // those limits.
                            while (halfHeight / sampleSize >= 768 && halfWidth / sampleSize >= 1024) {
                                sampleSize *= 2;
                            }
                        }

                        // C. Decode the scaled bitmap
                        opts.inSampleSize = sampleSize;
                        opts.inJustDecodeBounds = false;
                        InputStream inputStream2 = cr.openInputStream(uri);
                        Bitmap resizedBitmap = BitmapFactory.decodeStream(inputStream2, null, opts);
                        if (inputStream2 != null) inputStream2.close();
                        // The bitmap goes to BitmapPoster mode 2 after a 1000 ms delay on the
                        // fragment's handler.
                        host.handler.postDelayed(new BitmapPoster(2, host, resizedBitmap), 1000);
                    } catch (Exception e) {
                        // Any failure, including a Uri that cannot be opened, re-enables row taps,
                        // stops the spinner and appends the exception message to the toast.
                        host.swipeRefresh.setRefreshing(false);
                        host.recyclerView.setClickable(true);
                        Toast.makeText(host.context, host.getString(R.string.errorFindingImage) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Rebinds the row at scrollIndex.
                    host.itemsAdapter.notifyItemChanged(host.scrollIndex);
                }
                return;
            }
        }
    }
}
