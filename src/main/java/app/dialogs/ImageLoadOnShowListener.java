/*
 * Fills a dialog's image when the dialog is shown. If the file name is non-blank and names an
 * existing file under the app's Draridex_Images folder, Glide loads that file into imageView;
 * otherwise placeholderView is made visible instead.
 */
package app.dialogs;

import app.transaction.TransactionDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class ImageLoadOnShowListener implements DialogInterface.OnShowListener {
    public final ImageView imageView;
    public final TransactionDialog host;
    public final String fileName;
    public final ImageView placeholderView;

    public ImageLoadOnShowListener(TransactionDialog transactionDialog, String str, ImageView imageView, ImageView imageView2) {
        this.host = transactionDialog;
        this.fileName = str;
        this.imageView = imageView;
        this.placeholderView = imageView2;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        String str = this.fileName;
        // Trimming makes a whitespace-only name count as empty; a null name throws
        // NullPointerException here.
        boolean isEmpty = str.trim().isEmpty();
        ImageView imageView = this.placeholderView;
        if (!isEmpty) {
            TransactionDialog transactionDialog = this.host;
            // The path is <files dir>/Draridex_Images/<fileName>, and contextRef must be a
            // Context.
            File file = new File(new File(((Context) transactionDialog.contextRef).getFilesDir(), "Draridex_Images"), str);
            if (file.exists()) {
                AppCompatActivity hostActivity = (AppCompatActivity) transactionDialog.tertiaryRef;
                RequestManager requestManager = Glide.with(hostActivity);
                String absolutePath = file.getAbsolutePath();
                // override(2048, 2048) caps the decoded size at 2048 by 2048 pixels, which bounds
                // memory for large photos.
                RequestBuilder requestBuilder = requestManager.load(absolutePath).apply(new RequestOptions().override(2048, 2048));
                ImageView imageView2 = this.imageView;
                requestBuilder.into(imageView2);
                // 0 is View.VISIBLE; the image view is shown right after the load is queued,
                // before Glide has finished.
                imageView2.setVisibility(0);
                return;
            }
            // A name with no file on disk falls back to the placeholder, the same as a blank name.
            imageView.setVisibility(0);
            return;
        }
        imageView.setVisibility(0);
    }
}
