package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bratelor.draridex.ComparePriceActivity;

// The confirm button of the price comparison's PDF-encoding sheet (ActionClickListener4 0): saves the chosen
// pdfEncoding, closes the sheet and asks where to save the comparison PDF; kind 1 (ComparePriceViewHolder): the PDF of one item.
public final class PdfEncodingGoListener implements View.OnClickListener {
    public final ComparePriceActivity activity;
    public final Dialog dialog;
    public final int kind;

    public PdfEncodingGoListener(ComparePriceActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        editor.putString("pdfEncoding", this.activity.userSettings.pdfEncoding);
        editor.apply();
        this.dialog.dismiss();
        if (this.kind == 1) this.activity.launchPdfSaveIntent(this.activity.pendingSearchQuery); else this.activity.launchDefaultPdfSaveIntent();
    }
}
