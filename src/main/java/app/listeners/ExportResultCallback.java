package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.pdf.ShopListExporter;

// The app's merged result callbacks: new ExportResultCallback(owner, kind).
// Kinds 0 (ShoppingListFragment, one created list) and 6 (CategoryListFragment, one shared list): the
// CREATE_DOCUMENT result, where the list is written as a PDF.
public final class ExportResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ExportResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                ShoppingListFragment fragment = (ShoppingListFragment) this.owner;
                new ShopListExporter(fragment.context, fragment.activity).exportListPdf(uri, fragment.selectedCategory);
                return;
            }
            case 6: {
                CategoryListFragment fragment = (CategoryListFragment) this.owner;
                new ShopListExporter(fragment.context, fragment.activity).exportShopPdf(uri, fragment.searchQuery);
                return;
            }
            default:
                return;
        }
    }
}
