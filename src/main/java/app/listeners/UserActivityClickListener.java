/*
 * Dispatches clicks on UserActivity by type: 0 closes the activity, 3 opens
 * ChangePasswordActivity, and 1, 2 and any other value each build and show a new Dialog. Every
 * dialog follows the same order: set its content, style the window, find its views, resize text
 * from userSettings.customTextSize, fill in text, wire buttons to other listeners, then show it.
 * The work after a button press is left to those listeners, which receive the dialog and its
 * progress bar; DialogDismissListener only closes a dialog. A new Dialog is created on each click,
 * so repeated taps stack separate dialogs.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import static android.util.TypedValue.COMPLEX_UNIT_PX;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.UserActivity;

public final class UserActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 3, negatives included, opens the
     * confirmation dialog.
     */
    public final int type;
    public final UserActivity activity;

    public UserActivityClickListener(UserActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (type) {
            case 0: {
                activity.finish();
                break;
            }

            case 1: {
                //Show the dialog to change the user name
                Dialog addNewDial = new Dialog(activity);
                // setContentView must come before the findViewById calls below, which search only
                // the content set here and would otherwise return null.
                addNewDial.setContentView(2131558470);
                // getWindow() is checked because the styling goes through it; when it is null, the
                // dialog still shows with its default background and size.
                if (addNewDial.getWindow() != null) {
                    addNewDial.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                    //BackgroundDrawable of dialogue must be set before dialogue is shown
                    addNewDial.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
                }

                // Each view is assumed to be present in the content; a missing one yields null,
                // and the later setTextSize or setText call throws NullPointerException.
                TextView dialogueHeader = addNewDial.findViewById(2131362227);
                TextInputEditText dialogueEdit = addNewDial.findViewById(2131362297);
                Button cancel = addNewDial.findViewById(2131362530);
                Button updateName = addNewDial.findViewById(2131362529);
                ProgressBar progressBar = addNewDial.findViewById(2131362705);



                //check text size
                String textSize_ = activity.userSettings.customTextSize;
                // customTextSize must be non-null, since a switch on a null String throws
                // NullPointerException; a value matching none of the three cases leaves the text
                // sizes from the layout.
                switch (textSize_) {
                    case "textLarge": {
                        // getDimension returns pixels already scaled for the display, so
                        // COMPLEX_UNIT_PX applies them as they are; passing them as sp would scale
                        // them a second time. In each branch the header takes one dimension, and
                        // the field and both buttons share another.
                        dialogueHeader.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                        dialogueEdit.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        cancel.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        updateName.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));

                        break;
                    }
                    case "textMedium": {
                        dialogueHeader.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                        dialogueEdit.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        cancel.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        updateName.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));

                        break;
                    }
                    case "textSmall": {
                        dialogueHeader.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                        dialogueEdit.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        cancel.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        updateName.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));

                        break;
                    }
                }


                String userName = activity.userSettings.userName;
                // When the stored name equals the text userNameNotSet, a string resource is shown
                // instead. A real name is trimmed, so a stored value with surrounding spaces
                // appears without them. A null name throws here.
                if (userName.equals("userNameNotSet")) {
                    userName = activity.getString(2131952340);
                } else {
                    userName = userName.trim();
                }
                dialogueEdit.setText(userName);


                // Cancel only closes this dialog; type 24 adds nothing beyond that.
                cancel.setOnClickListener(new DialogDismissListener(addNewDial, 24));



                // The save work is handed to ClickAction, which receives the edit field itself
                // rather than a copied name, along with the progress bar and this dialog.
                updateName.setOnClickListener(new ClickAction(activity, dialogueEdit, progressBar, addNewDial));

                // show() runs last, after every view is sized, filled and wired, so the dialog
                // never appears partly set up.
                addNewDial.show();

                break;
            }

            case 2: {
                Dialog emailDial = new Dialog(activity);
                emailDial.setContentView(2131558474);
                if (emailDial.getWindow() != null) {
                    emailDial.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                    //BackgroundDrawable of dialogue must be set before dialogue is shown
                    emailDial.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
                }

                TextView lastTimeNotice = emailDial.findViewById(2131362333);
                TextView helpyNotice = emailDial.findViewById(2131361932);
                Button okButton = emailDial.findViewById(2131361961);
                TextView cancelText = emailDial.findViewById(2131362586);
                ProgressBar progressBar = emailDial.findViewById(2131362705);

                // The appended second line is a single character written as a UTF-16 surrogate
                // pair after the string resource.
                helpyNotice.setText(activity.getString(2131951648) + "\n\uD83D\uDE0A");

                String textSize_ = activity.userSettings.customTextSize;
                switch (textSize_) {
                    case "textLarge": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                        helpyNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        cancelText.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        break;
                    }
                    case "textMedium": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                        helpyNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        cancelText.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        break;
                    }
                    case "textSmall": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                        helpyNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        cancelText.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        break;
                    }
                }

                // ClickActionListener type 17 gets the activity, the progress bar and the dialog,
                // while the cancel text with DialogDismissListener type 25 only closes the dialog.
                okButton.setOnClickListener(new ClickActionListener(activity, progressBar, emailDial, 17));
                cancelText.setOnClickListener(new DialogDismissListener(emailDial, 25));


                emailDial.show();

                break;
            }

            case 3: {
                // Only the target class is set, so ChangePasswordActivity starts with no extras;
                // UserActivity stays on the back stack because it is not finished here.
                Intent i = new Intent(activity, ChangePasswordActivity.class);
                activity.startActivity(i);
                break;
            }
            default: {
                //Show the confirmation dialog for deleting the user
                Dialog confirmationDial = new Dialog(activity);
                confirmationDial.setContentView(2131558464);
                if (confirmationDial.getWindow() != null) {
                    confirmationDial.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                    //BackgroundDrawable of dialogue must be set before dialogue is shown
                    confirmationDial.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
                }

                TextView lastTimeNotice = confirmationDial.findViewById(2131362333);
                TextView clickMessage = confirmationDial.findViewById(2131362133);
                Button okButton = confirmationDial.findViewById(2131361797);
                Button cancelButton = confirmationDial.findViewById(2131361795);
                ProgressBar progressBar = confirmationDial.findViewById(2131362705);

                String textSize = activity.userSettings.customTextSize;
                switch (textSize) {
                    case "textLarge": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                        clickMessage.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        cancelButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                        break;
                    }
                    case "textMedium": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                        clickMessage.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        cancelButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                        break;
                    }
                    case "textSmall": {
                        lastTimeNotice.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                        clickMessage.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        okButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        cancelButton.setTextSize(COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                        break;
                    }
                }

                // FirebaseUser.getEmail() can return null. In that case the dialog is never shown:
                // the branch logs, shows a short Toast, dismisses the unshown dialog and returns
                // before any button is wired.
                String email = activity.currentUser.getEmail();
                if (email != null) {
                    email = email.trim();

                    // The email is trimmed first, so exactly one space separates it from each of
                    // the two string resources around it.
                    String message = activity.getString(2131951646) + " " + email + " " + activity.getString(2131951647);
                    clickMessage.setText(message);
                } else {
                    Log.e("Delete display", "firebaseUser.getEmail() is null!");
                    Toast.makeText(activity, activity.getString(2131951915), Toast.LENGTH_SHORT).show();
                    confirmationDial.dismiss();
                    return;
                }



                // The button held in okButton only closes the dialog, through
                // DialogDismissListener type 22.
                okButton.setOnClickListener(new DialogDismissListener(confirmationDial, 22));


                // The button held in cancelButton hands off to ActionClickListener4 with type 14,
                // the activity and the progress bar; the dialog itself is not passed.
                cancelButton.setOnClickListener(new ActionClickListener4(14, activity, progressBar));

                // Reached only when the email was non-null.
                confirmationDial.show();

            }
        }

    }
}
