package app.dialogs;

import app.transaction.TransactionDialog;
import i.j;
import Z1.g;
import V1.e_2;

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
        boolean isEmpty = str.trim().isEmpty();
        ImageView imageView = this.placeholderView;
        if (!isEmpty) {
            TransactionDialog transactionDialog = this.host;
            File file = new File(new File(((Context) transactionDialog.contextRef).getFilesDir(), "Draridex_Images"), str);
            if (file.exists()) {
                j hostActivity = (j) transactionDialog.tertiaryRef;
                g.c(hostActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager = Glide.a(hostActivity).e.b(hostActivity);
                String absolutePath = file.getAbsolutePath();
                requestManager.getClass();
                RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b).z(absolutePath).a(new e_2().j(2048, 2048)).o();
                ImageView imageView2 = this.imageView;
                requestBuilder.y(imageView2);
                imageView2.setVisibility(0);
                return;
            }
            imageView.setVisibility(0);
            return;
        }
        imageView.setVisibility(0);
    }
}
