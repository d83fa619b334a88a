/*
 * Handles the result of an activity launched from CompareSharedPriceActivity and writes a PDF to
 * the Uri it returns. The kind given at construction picks the PDF: kind 0 exports the activity's
 * sharedDescriptions through ShopListExporter, and any other kind calls the activity's own
 * writeComparisonPdf.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.pdf.ShopListExporter;

import com.bratelor.draridex.CompareSharedPriceActivity;

public final class ActivityResultHandler implements ActivityResultCallback {


    public final CompareSharedPriceActivity activity;
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {

        int kind = this.kind;
        CompareSharedPriceActivity activity = this.activity;
        // The raw callback hands over an Object, and the cast assumes the registration delivers an
        // ActivityResult; any other type throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;

        switch (kind) {

            case 0: {
                // Nothing happens unless the result code is RESULT_OK and both the returned Intent
                // and its data Uri are non-null, so a cancelled or empty result is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            ShopListExporter exporter = new ShopListExporter(activity, activity);
                            exporter.exportSharedTablesPdf(activity.sharedDescriptions, uri);
                        }
                    }
                }
                break;
            }

            // Every kind other than 0 lands here, not only 1.
            default: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            activity.writeComparisonPdf(uri);
                        }
                    }
                }
                break;
            }

        }
    }

    public ActivityResultHandler(CompareSharedPriceActivity activity, int selector) {
        this.kind = selector;
        this.activity = activity;
    }
}
