/*
 * Keeps a row of checkboxes acting as a single choice and records that choice in shared settings.
 * The constructor takes the UserSettings object from the owner's u field and packs the fifteen
 * sibling boxes into an array. On click the handler checks its own box, unchecks every sibling and
 * writes the fixed language-pair string picked by kind into settings.pdfEncoding.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.bratelor.draridex.Database.UserSettings;


// The rows other than Spanish of the items PDF sheet (EncodingDialogListener).
// A row of the PDF-encoding sheet: checks its own box, unchecks the others and sets pdfEncoding ("English - <language>"),
// which the sheet's confirm button saves; kind tells the language.
public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * Holds the owner's settings object itself, so a pdfEncoding written here is seen by any code
     * that later reads the same UserSettings instance.
     */
    public final UserSettings settings;
    public final CheckBox selected;
    /**
     * Order does not matter, since onClick unchecks every entry; a null entry would fail inside
     * that loop.
     */
    public final CheckBox[] others;
    public final int kind;

    public CheckBoxClickListener(ListFragment owner, CheckBox selected, CheckBox box1, CheckBox box2, CheckBox box3, CheckBox box4, CheckBox box5, CheckBox box6, CheckBox box7, CheckBox box8, CheckBox box9, CheckBox box10, CheckBox box11, CheckBox box12, CheckBox box13, CheckBox box14, CheckBox box15, int kind) {
        this.settings = owner.u;
        this.selected = selected;
        // Packing the fifteen parameters into an array lets onClick clear them with a single loop.
        this.others = new CheckBox[]{box1, box2, box3, box4, box5, box6, box7, box8, box9, box10, box11, box12, box13, box14, box15};
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The selected box must not also be passed among the others, because the loop below runs
        // after this line and would uncheck it again.
        selected.setChecked(true);
        for (CheckBox other : others) {
            other.setChecked(false);
        }
        // Values 0 to 14 map one to one onto the fifteen strings. Any other kind still toggles the
        // boxes but leaves pdfEncoding unchanged.
        switch (kind) {
            case 0:
                settings.pdfEncoding = "English - English";
                break;
            case 1:
                settings.pdfEncoding = "English - Malay";
                break;
            case 2:
                settings.pdfEncoding = "English - French";
                break;
            case 3:
                settings.pdfEncoding = "English - Russian";
                break;
            case 4:
                settings.pdfEncoding = "English - Arabic";
                break;
            case 5:
                settings.pdfEncoding = "English - Hindi";
                break;
            case 6:
                settings.pdfEncoding = "English - Bengali";
                break;
            case 7:
                settings.pdfEncoding = "English - Nepali";
                break;
            case 8:
                settings.pdfEncoding = "English - Kannada";
                break;
            case 9:
                settings.pdfEncoding = "English - Telugu";
                break;
            case 10:
                settings.pdfEncoding = "English - German";
                break;
            case 11:
                settings.pdfEncoding = "English - Polish";
                break;
            case 12:
                settings.pdfEncoding = "English - Portuguese";
                break;
            case 13:
                settings.pdfEncoding = "English - Chinese";
                break;
            case 14:
                settings.pdfEncoding = "English - Japanese";
                break;
        }
    }
}
