/*
 * Serves several callback interfaces with one object; which handler does any work depends on kind
 * and on the interface the caller registered it for. onActivityResult writes a chosen document for
 * kinds 0, 6 and 3, and onComplete handles the tasks of kinds 1, 2 and 7. The two billing methods
 * make no kind check and cast owner directly. Results are written back into the owner's fields
 * and, for sign-in and purchase, into the "preferences" SharedPreferences file under the same keys
 * the settings object uses.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.pdf.ShopListExporter;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SignUpActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.auth.FirebaseUser;
import com.itextpdf.io.font.FontProgramFactory;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.UnitValue;
import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

// The app's merged result callbacks: new ExportResultCallback(owner, kind).
// Kinds 0 (ShoppingListFragment, one created list) and 6 (CategoryListFragment, one shared list): the
// CREATE_DOCUMENT result, where the list is written as a PDF; 3 (PdfExportFragment): the meal plan as a PDF.
// Kind 1 (HomeActivity): the in-app review request; 2 (LogInActivity) and 7 (SignUpActivity): the Google sign-in;
// 4 (PremiumActivity): a purchase acknowledged; 5 (PremiumPurchaseRunnable): the owned purchases.
public final class ExportResultCallback implements ActivityResultCallback, OnCompleteListener,
        AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final int kind;
    /**
     * Cast per kind to ShoppingListFragment, CategoryListFragment, PdfExportFragment,
     * HomeActivity, LogInActivity, SignUpActivity, PremiumActivity or a CallbackAdapter.
     */
    public final Object owner;

    public ExportResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // A cancelled picker, or a result with no data or no URI, ends here without writing
        // anything.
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
                // Kind 0 exports by the fragment's selectedCategory, and kind 6 exports by the
                // fragment's searchQuery.
                new ShopListExporter(fragment.context, fragment.activity).exportListPdf(uri, fragment.selectedCategory);
                return;
            }
            case 6: {
                CategoryListFragment fragment = (CategoryListFragment) this.owner;
                new ShopListExporter(fragment.context, fragment.activity).exportShopPdf(uri, fragment.searchQuery);
                return;
            }
            case 3: {
                PdfExportFragment fragment = (PdfExportFragment) this.owner;
                exportMealPlanPdf(fragment, uri);
                return;
            }
            default:
                return;
        }
    }

    // The meal plan (one row per day: breakfast, lunch, dinner, snack) written as a PDF table.
    public static void exportMealPlanPdf(PdfExportFragment fragment, Uri uri) {
        Context context = fragment.context;
        try {
            OutputStream output = context.getContentResolver().openOutputStream(uri);
            // openOutputStream can return null; the user then sees the error toast and no file is
            // written.
            if (output == null) {
                Toast.makeText(context, context.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            Document document = new Document(new PdfDocument(writer));
            // The asset font is read into a byte array and embedded with the Identity-H encoding,
            // so characters outside Latin-1 can still be drawn.
            InputStream fontStream = context.getAssets().open("lexend.ttf");
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            Paragraph title = new Paragraph(context.getString(2131952059));
            title.setFont(appFont);
            title.setFontSize(20.0F);
            title.setBold();
            document.add(title);
            Paragraph date = new Paragraph(DateFormat.getDateTimeInstance().format(new Date()));
            date.setFont(appFont);
            date.setFontSize(14.0F);
            document.add(date);
            // Five columns: one for the day name and one each for breakfast, lunch, dinner and
            // snack. The first header cell is empty, over the day column.
            Table table = new Table(5);
            table.setWidth(UnitValue.createPercentValue(100.0F));
            table.setMarginTop(20.0F);
            table.setFont(appFont);
            table.setFontSize(12.0F);
            for (String header : new String[]{"", "Breakfast", "Lunch", "Dinner", "Snack"}) {
                Cell cell = new Cell();
                cell.add(new Paragraph(header));
                cell.setBold();
                cell.setPadding(5f);
                table.addCell(cell);
            }
            // keys and names are read in parallel, so names must hold at least as many entries as
            // keys.
            String[] days = fragment.listAdapter.keys;
            for (int i = 0; i < days.length; i++) {
                // Each meal starts as a single space and is trimmed when written, so a missing day
                // or a null column gives an empty cell. For example, a day with only lunch set
                // produces the cells "", lunch, "", "".
                String[] meals = {" ", " ", " ", " "};
                Cursor cursor = fragment.database.queryItem(days[i]);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        for (int j = 0; j < 4; j++) {
                            // Only the first row is read. Columns 2 to 5 feed breakfast, lunch,
                            // dinner and snack, in that order.
                            if (cursor.getString(2 + j) != null) meals[j] = cursor.getString(2 + j);
                        }
                    }
                    cursor.close();
                }
                Cell dayCell = new Cell();
                dayCell.add(new Paragraph(fragment.listAdapter.names.get(i)));
                dayCell.setBold();
                dayCell.setPadding(5f);
                table.addCell(dayCell);
                for (String meal : meals) {
                    Cell cell = new Cell();
                    cell.add(new Paragraph(meal.trim()));
                    cell.setPadding(5f);
                    table.addCell(cell);
                }
            }
            // The table is added once, after every row. Then the document, the writer and the
            // stream are closed, in that order.
            document.add(table);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 1: {
                // the review request: keep the ReviewInfo, HomeActivity.requestInAppReview launches the flow when due
                HomeActivity activity = (HomeActivity) this.owner;
                // The ReviewInfo is stored only on success. On failure, reviewInfo keeps its
                // previous value and the error is logged.
                if (task.isSuccessful()) {
                    activity.reviewInfo = (ReviewInfo) task.getResult();
                } else {
                    Log.e("InAppReview", "Review request failed", task.getException());
                }
                return;
            }
            case 2: {
                // Google sign-in on the log-in screen: the same prefs and exit as the e-mail log-in
                LogInActivity activity = (LogInActivity) this.owner;
                activity.progressBar.setVisibility(View.INVISIBLE);
                // On failure the screen stays open, and the toast appends the exception message
                // when there is one.
                if (!task.isSuccessful()) {
                    StyleableToast.makeText(activity, activity.getString(R.string.an_unknown_error_occurred_) + (task.getException() == null ? "" : task.getException().getMessage()), 2132018405).show();
                    return;
                }
                FirebaseUser user = activity.auth.getCurrentUser();
                // Signing in stores the marker string under the isAuthenticated key, both in
                // memory and in preferences.
                activity.userSettings.isAuthenticated = "isAuthenticated";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("isAuthenticated", activity.userSettings.isAuthenticated);
                // userName is replaced only when the account has a display name; otherwise the
                // stored name is left as it was.
                if (user != null && user.getDisplayName() != null) {
                    activity.userSettings.userName = user.getDisplayName();
                    editor.putString("userName", activity.userSettings.userName);
                }
                // apply writes in the background, so finish can follow at once.
                editor.apply();
                StyleableToast.makeText(activity, activity.getString(R.string.process_completed), 2132018406).show();
                activity.finish();
                return;
            }
            case 7: {
                // Google sign-in on the sign-up screen: the same prefs and exit as the e-mail sign-up
                SignUpActivity activity = (SignUpActivity) this.owner;
                activity.progressBar.setVisibility(View.INVISIBLE);
                // The same flow as kind 2, using SignUpActivity's own auth field and a different
                // success text.
                if (!task.isSuccessful()) {
                    StyleableToast.makeText(activity, activity.getString(R.string.an_unknown_error_occurred_) + (task.getException() == null ? "" : task.getException().getMessage()), 2132018405).show();
                    return;
                }
                FirebaseUser user = activity.firebaseAuth.getCurrentUser();
                activity.userSettings.isAuthenticated = "isAuthenticated";
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("isAuthenticated", activity.userSettings.isAuthenticated);
                if (user != null && user.getDisplayName() != null) {
                    activity.userSettings.userName = user.getDisplayName();
                    editor.putString("userName", activity.userSettings.userName);
                }
                editor.apply();
                StyleableToast.makeText(activity, activity.getString(2131952312), 2132018406).show();
                activity.finish();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // kind 4: the purchase is acknowledged, the lifetime upgrade is granted
        PremiumActivity activity = (PremiumActivity) this.owner;
        // Only response code 0 (BillingResponseCode.OK) grants the upgrade. Any other code leaves
        // it ungranted and the screen open.
        if (billingResult.getResponseCode() == 0) {
            activity.userSettings.isLifetimePurchased = "yesLifetimePurchased";
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                    .putString("isLifetimePurchased", activity.userSettings.isLifetimePurchased).apply();
            // The success screen is started before finish, so the user lands on it rather than on
            // the previous screen.
            activity.startActivity(new Intent(activity, PaymentSuccessfulActivity.class));
            activity.finish();
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // kind 5: an acknowledged purchase marks the upgrade as already handled
        PremiumActivity activity = (PremiumActivity) ((app.callbacks.CallbackAdapter) this.owner).target;
        // A non-OK response or a null list changes nothing.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // One acknowledged purchase is enough to set the flag, and the flag is never
                // cleared here.
                if (purchase.isAcknowledged()) {
                    activity.isPurchaseHandled = true;
                }
            }
        }
    }
}
