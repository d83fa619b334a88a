package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.bratelor.draridex.Database.UserSettings;

// The Spanish row of the shared-lists PDF sheet (PdfDialogClickListener).
// A row of the PDF-encoding sheet: checks its own box, unchecks the others and sets pdfEncoding ("English - <language>"),
// which the sheet's confirm button saves.
public final class SpanishOptionClickListener implements View.OnClickListener {
    public final UserSettings settings;
    public final CheckBox selected;
    public final CheckBox[] others;
    public final int kind;

    public SpanishOptionClickListener(CategoryListFragment owner, CheckBox selected, CheckBox box1, CheckBox box2, CheckBox box3, CheckBox box4, CheckBox box5, CheckBox box6, CheckBox box7, CheckBox box8, CheckBox box9, CheckBox box10, CheckBox box11, CheckBox box12, CheckBox box13, CheckBox box14) {
        this.settings = owner.settings;
        this.selected = selected;
        // The fourteen other rows of the sheet. The selected box must not be among them, or the
        // loop in onClick would clear it again.
        this.others = new CheckBox[]{box1, box2, box3, box4, box5, box6, box7, box8, box9, box10, box11, box12, box13, box14};
        this.kind = 0;
    }

    @Override
    public final void onClick(View view) {
        // Checking this box before clearing the others leaves exactly one box checked, even if
        // this row was already selected.
        selected.setChecked(true);
        for (CheckBox other : others) {
            other.setChecked(false);
        }
        settings.pdfEncoding = "English - Spanish";
    }
}
