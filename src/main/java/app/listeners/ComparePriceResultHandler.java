/*
 * Receives the result of a document-picker launch on the price comparison screen and writes a PDF
 * to the chosen Uri. Kind 0 exports the activity's shopDescriptions; any other kind first reads
 * the ShopTable rows whose description matches the activity's pending search query and exports
 * their second and third columns. Nothing is written unless the result is RESULT_OK and carries a
 * non-null Uri.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.pdf.ShopListExporter;

import com.bratelor.draridex.ComparePriceActivity;

import java.util.ArrayList;

public final class ComparePriceResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final ComparePriceActivity activity;

    public ComparePriceResultHandler(ComparePriceActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int index = kind;
        ComparePriceActivity activity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;

        switch (index) {
            case 0:
                int marker = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                // A cancelled picker returns a code other than RESULT_OK, so nothing is exported.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            ShopListExporter exporter = new ShopListExporter(activity, activity);
                            exporter.exportShopTablesPdf(activity.shopDescriptions, uri);
                        }
                    }
                }
                break;

            default:
                int defaultMarker = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            ArrayList<String> firstColumnDescriptions = new ArrayList<>();
                            ArrayList<String> priceDescriptions = new ArrayList<>();
                            // The search text is bound through the ? placeholder rather than
                            // joined into the SQL, so quotes in it cannot break the statement.
                            String selection = "description = ?";
                            String[] selectionArgs = {activity.pendingSearchQuery};

                            SQLiteOpenHelper helper = activity.shopDatabase;
                            SQLiteDatabase db = helper.getWritableDatabase();
                            // Rows come back in _id order, so the two lists stay aligned row by
                            // row; a query with no matches still calls the exporter, with two
                            // empty lists.
                            Cursor cursor = db.rawQuery("select * from ShopTable  where " + selection + " order by _id asc", selectionArgs);

                            while (cursor.moveToNext()) {
                                // Columns are read by position from select *, so a change to the
                                // ShopTable column order changes what is exported.
                                firstColumnDescriptions.add(cursor.getString(1));
                                priceDescriptions.add(cursor.getString(2));
                            }

                            cursor.close();

                            ShopListExporter exporter = new ShopListExporter(activity, activity);
                            exporter.exportTablePdf(firstColumnDescriptions, priceDescriptions, uri);
                        }
                    }
                }
                break;
        }
    }
}
