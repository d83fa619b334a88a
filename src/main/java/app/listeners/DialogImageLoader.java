/*
 * Fills an image area in a dialog each time the dialog is shown, picking the host fragment type by
 * kind: 0 reads a shopping list item, 1 a list item, and any other value an invoice item. Each
 * branch queries the host's database for the selected record and takes column 12 of the last row
 * as a file name. It then looks for that file in an image subfolder under the app's private files
 * directory. If the file exists, Glide loads it into the image view and a flag on the host is
 * cleared; otherwise the view is hidden and the flag is set. The host must be the type that
 * matches kind, or the cast throws.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.request.RequestOptions;

/**
 * Registered as a dialog's show listener, so the lookup and image load run again on every showing.
 */
public final class DialogImageLoader implements DialogInterface.OnShowListener{
    public final LinearLayout layout;
    public final ImageView view;
    public final Fragment host;
    /**
     * Selects both the branch and the cast applied to host: 0, 1, or anything else.
     */
    public final int kind;

    public DialogImageLoader(Fragment host,
            LinearLayout layout, ImageView view, int kind){
        this.kind = kind;
        this.host = host;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialog){
        switch (kind){
            case 0:{
                // Throws ClassCastException if kind 0 is paired with a different fragment type.
                ShoppingListFragment2 f = (ShoppingListFragment2)host;
                LinearLayout imgFrame = layout;
                ImageView imgView = view;
                // One-slot array for the file name: with several rows the last row's column 12
                // wins, and with no rows it stays null.
                String[] res = {null};  Cursor dbCursor;
                dbCursor = f.itemDatabase.
                    queryItem(f.selectedListName, f.selectedItemName);
                while (dbCursor.moveToNext()) {
                    res[0] = dbCursor.getString(12);
                }
                dbCursor.close();
                // A null name becomes a single space so the trim check below treats it as empty
                // instead of throwing.
                if(res[0] == null){ res = new String[]{" "}; }

                // Example: a stored name of "  " trims to empty and hides the frame, while
                // "pear.png" shows the frame and goes on to the file check.
                if (!res[0].trim().isEmpty()) {
                    imgFrame.setVisibility(View.VISIBLE);
                    File imgDir;
                    // The stored value is resolved as a name relative to this subfolder of
                    // internal storage.
                    imgDir = new File(f.context.getFilesDir(), "Draridex_Images");
                    File externalFile;
                    externalFile = new File(imgDir, res[0]);
                    // When the file is missing, the frame stays visible and only the image view is
                    // hidden.
                    if (externalFile.exists()) {
                        // The flag ends false only on the path where an image is actually loaded;
                        // both no-image paths set it true.
                        f.isSearchOpen = false;
                        RequestManager mng;
                        mng = Glide.with(f.context);
                        String path = externalFile.getAbsolutePath();
                        // Glide loads asynchronously; the override asks for a 2048 by 2048 pixel
                        // target instead of the view's measured size.
                        mng.load(path)
                            .apply(new RequestOptions().override(
                            2048,2048)).into(imgView);
                        imgView.setVisibility(View.VISIBLE);
                    }else{
                        f.isSearchOpen = true;
                        imgView.setVisibility(View.GONE);
                    }
                }else{
                    imgFrame.setVisibility(View.GONE);
                    f.isSearchOpen = true;
                    imgView.setVisibility(View.GONE);
                }return;
            }
            case 1:{
                // Same steps as kind 0, but against the shopping database with the fragment's list
                // name, with Glide bound to the activity and isFiltered as the flag.
                ListFragment f = (ListFragment)host;
                LinearLayout imgFrame = layout;
                ImageView imgView = view;
                String[] res = {null};  Cursor dbCursor;
                dbCursor = f.shoppingDB.
                    queryItem(f.listName, f.selectedItemName);
                while (dbCursor.moveToNext()) {
                    res[0] = dbCursor.getString(12);
                }
                dbCursor.close();
                if(res[0] == null){ res = new String[]{" "}; }

                if (!res[0].trim().isEmpty()) {
                    imgFrame.setVisibility(View.VISIBLE);
                    File imgDir;
                    imgDir = new File(f.context.getFilesDir(), "Draridex_Images");
                    File externalFile;
                    externalFile = new File(imgDir, res[0]);
                    if (externalFile.exists()) {
                        f.isFiltered = false;
                        RequestManager mng;
                        mng = Glide.with(f.activity);
                        String path = externalFile.getAbsolutePath();
                        mng.load(path)
                            .apply(new RequestOptions().override(
                            2048,2048)).into(imgView);
                        imgView.setVisibility(View.VISIBLE);
                    }else{
                        f.isFiltered = true;
                        imgView.setVisibility(View.GONE);
                    }
                }else{
                    imgFrame.setVisibility(View.GONE);
                    f.isFiltered = true;
                    imgView.setVisibility(View.GONE);
                }return;
            }default:{
                // Any kind other than 0 or 1 lands here; the record is found by invoice id and
                // item title, and isLocked is the flag.
                InvoiceItemsFragment f = (InvoiceItemsFragment)host;
                LinearLayout imgFrame = layout;
                ImageView imgView = view;
                String[] res = {null};  Cursor dbCursor;
                // The invoice row uses the same column index 12 for the image name as the other
                // two branches.
                dbCursor = f.db.
                    getInvoiceItem(f.invoiceId, f.itemTitle);
                while (dbCursor.moveToNext()) {
                    res[0] = dbCursor.getString(12);
                }
                dbCursor.close();
                if(res[0] == null){ res = new String[]{" "}; }

                if (!res[0].trim().isEmpty()) {
                    imgFrame.setVisibility(View.VISIBLE);
                    File imgDir;
                    imgDir = new File(f.context.getFilesDir(), "Draridex_Images");
                    File externalFile;
                    externalFile = new File(imgDir, res[0]);
                    if (externalFile.exists()) {
                        f.isLocked = false;
                        RequestManager mng;
                        mng = Glide.with(f.activity);
                        String path = externalFile.getAbsolutePath();
                        mng.load(path)
                            .apply(new RequestOptions().override(
                            2048,2048)).into(imgView);
                        imgView.setVisibility(View.VISIBLE);
                    }else{
                        f.isLocked = true;
                        imgView.setVisibility(View.GONE);
                    }
                }else{
                    imgFrame.setVisibility(View.GONE);
                    f.isLocked = true;
                    imgView.setVisibility(View.GONE);
                }
            }
        }
    }
}
