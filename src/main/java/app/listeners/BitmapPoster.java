package app.listeners;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Saves the photo picked from the gallery (ResultCallback 2, already scaled down) as the selected shared item's
// image in filesDir/Draridex_Images, stores its file name in the item's photo column and redraws the row.
public final class BitmapPoster implements Runnable {
    public final int kind;
    public final InvoiceItemsFragment host;
    public final Bitmap bitmap;

    public BitmapPoster(int kind, InvoiceItemsFragment host, Bitmap bitmap) {
        this.kind = kind;
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        if (bitmap != null) {
            String filename = host.itemTitle + "_" + host.invoiceId + "_" + System.currentTimeMillis() + ".jpg";
            File directory = new File(host.context.getFilesDir(), "Draridex_Images");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(new File(directory, filename))) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    host.db.updateInvoiceImage(host.invoiceId, host.itemTitle, filename);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        host.recyclerView.setClickable(true);
        host.swipeRefresh.setRefreshing(false);
        if (host.itemsAdapter != null) {
            host.itemsAdapter.notifyItemChanged(host.scrollIndex);
        }
    }
}
