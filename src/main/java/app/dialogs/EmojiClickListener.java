/*
 * Handles a tap on one entry in a set of emoji choices, where the position given at construction
 * picks which emoji string the tap applies. On click it starts an animation on the tapped view and
 * builds new text through ViewUtils.appendText from titleView, the animation result and a space.
 * It writes that text into editText, stores the emoji string under the key temp_emoji in the
 * private preferences file named preferences, shows the string in emojiView in place of imageView,
 * and closes the soft keyboard. The listener keeps no mutable state of its own; everything it
 * changes lives in the views and the preferences file.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.draridex.lists.ViewUtils;

// Appends the chosen emoji to the title, remembers it and shows it in place of the image.
public final class EmojiClickListener implements View.OnClickListener {
    /**
     * Position of the choice this listener serves. It is final, so every click on one instance
     * takes the same switch branch. Values 0 to 22 each have a case, and any other value, negative
     * ones included, falls to default.
     */
    public final int index;
    /**
     * Only host.context is read, to start the animation, save the preference and look up the input
     * method service, so it must be non-null by the time onClick runs.
     */
    public final ItemDialogHelper host;
    /**
     * Passed to ViewUtils.appendText as the view whose text is extended. The string that call
     * returns, not titleView itself, is what this class copies into editText.
     */
    public final TextView titleView;
    /**
     * Receives the combined text through setTextKeepCursor. Its window token is also what
     * identifies the window whose soft keyboard is closed at the end of each branch.
     */
    public final EditText editText;
    /**
     * emojiView and imageView share one slot. A click sets emojiView's text and makes it VISIBLE,
     * and sets imageView to GONE, so the image gives up its layout space to the emoji.
     */
    public final TextView emojiView;
    /**
     * This class only ever hides this view and never makes it visible again.
     */
    public final ImageView imageView;

    /**
     * index is the last parameter here but the first field assigned. References are stored without
     * checks, so each view and the host's context must be non-null when a click arrives.
     */
    public EmojiClickListener(ItemDialogHelper host,
                       TextView titleView, EditText editText,
                       TextView emojiView, ImageView imageView, int index) {
        this.index = index;
        this.host = host;
        this.titleView = titleView;
        this.editText = editText;
        this.emojiView = emojiView;
        this.imageView = imageView;
    }

    /**
     * Every branch runs the same eight steps and differs only in the string literal it saves and
     * displays. That literal appears twice per branch, once for the preference and once for
     * emojiView, so a new or changed choice must keep both copies identical.
     */
    @Override public final void onClick(View view) {
        // Cases are listed as 0 and the odd indexes up to 21, then the even ones from 2 to 22.
        // Order in a switch doesn't affect matching, and each branch ends in break, so none falls
        // through into the next.
        switch (index) {
            case 0:
                // The tapped view goes to startViewAnimation with click_animation. Its return
                // value is the middle argument to appendText, with a single space as the last, and
                // the returned string becomes the new text.
                String cartText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                // The animation call must run before this line because its result feeds
                // appendText. setTextKeepCursor then writes the new text into the edit field.
                ViewUtils.setTextKeepCursor(editText, cartText);
                // MODE_PRIVATE means the preferences file is readable only by this app. Each click
                // writes temp_emoji again. Indexes 0, 8 and 14 all store this same literal.
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\uded2", Context.MODE_PRIVATE);
                // Displayed text equals the saved literal, so change both together.
                emojiView.setText("\ud83d\uded2");
                // GONE rather than INVISIBLE removes the image from layout, so the emoji view can
                // take its place.
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                // The input method service is fetched again on each click rather than cached in a
                // field.
                InputMethodManager imm0 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Flag 0 sets no hide restrictions, so the keyboard is closed however it was
                // opened. The token comes from editText, so it targets the window holding the edit
                // field.
                imm0.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 1 follows the same steps as index 0 with its own literal. Indexes 9 and 17
            // save this exact string too.
            case 1:
                String wineGlassText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, wineGlassText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf4e", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf4e");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm1 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 3. Indexes 11 and 19 save the same literal as this branch.
            case 3:
                String wineBottleText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, wineBottleText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf72", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf72");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm3 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 5 shares its literal with indexes 13 and 21.
            case 5:
                String ringText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, ringText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udebd\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udebd\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm5 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm5.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 7 saves the same literal as index 16 and the default branch, so those three
            // choices give identical results.
            case 7:
                String heartK = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, heartK);
                // Same preference key as every other branch, so whichever choice was tapped last
                // is the one left in temp_emoji.
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\u2708\ufe0f\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\u2708\ufe0f\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm7 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm7.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 9 repeats the literal of indexes 1 and 17.
            case 9:
                String pillText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, pillText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf4e", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf4e");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm9 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm9.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 11 repeats the literal of indexes 3 and 19.
            case 11:
                String voteText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, voteText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf72", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf72");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm11 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm11.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 13 repeats the literal of indexes 5 and 21.
            case 13:
                String sakuraText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, sakuraText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udebd\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udebd\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm13 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm13.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 15 shares its literal with indexes 6 and 22.
            case 15:
                String heart = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, heart);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udc8a\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udc8a\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm15 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm15.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 17, the third index after 1 and 9 to save this literal.
            case 17:
                String family = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, family);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf4e", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf4e");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm17 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm17.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 19, the third index after 3 and 11 to save this literal.
            case 19:
                String flowerBouquet = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, flowerBouquet);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83c\udf72", Context.MODE_PRIVATE);
                emojiView.setText("\ud83c\udf72");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm19 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm19.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 21, the third index after 5 and 13 to save this literal. This is the last of
            // the odd cases.
            case 21:
                String workText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, workText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udebd\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udebd\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm21 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm21.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Even indexes begin here. Index 2 shares its literal with indexes 10 and 18.
            case 2:
                String wineGlassText1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, wineGlassText1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udcc5", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udcc5");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm2 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 4 shares its literal with indexes 12 and 20.
            case 4:
                String wineBottleText1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, wineBottleText1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udee0\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udee0\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm4 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm4.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 6 saves the same literal as indexes 15 and 22.
            case 6:
                String ringText1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, ringText1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udc8a\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udc8a\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm6 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm6.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 8 saves the same literal as indexes 0 and 14.
            case 8:
                String heartK1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, heartK1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\uded2", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\uded2");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm8 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm8.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 10 repeats the literal of indexes 2 and 18.
            case 10:
                String pillText1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, pillText1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udcc5", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udcc5");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm10 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm10.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 12 repeats the literal of indexes 4 and 20.
            case 12:
                String gym = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, gym);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udee0\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udee0\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm12 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm12.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 14 repeats the literal of indexes 0 and 8.
            case 14:
                String work = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, work);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\uded2", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\uded2");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm14 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm14.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 16 saves the same literal as index 7 and the default branch.
            case 16:
                String cleaning = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, cleaning);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\u2708\ufe0f\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\u2708\ufe0f\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm16 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm16.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 18, the third index after 2 and 10 to save this literal.
            case 18:
                String mac = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, mac);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udcc5", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udcc5");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm18 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm18.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 20, the third index after 4 and 12 to save this literal.
            case 20:
                String flowerBouquet1 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, flowerBouquet1);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udee0\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udee0\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm20 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm20.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Index 22 is the highest index with its own case. It shares its literal with indexes
            // 6 and 15.
            case 22:
                String pillText2 = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, pillText2);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\ud83d\udc8a\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\ud83d\udc8a\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager imm22 = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm22.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

            // Runs for every index outside 0 to 22. For example, 23 or -1 lands here and saves the
            // same literal as indexes 7 and 16, so an out-of-range position still updates the
            // text, preference and views instead of doing nothing.
            default:
                String planeText = ViewUtils.appendText(titleView, ViewUtils.startViewAnimation(host.context, com.bratelor.draridex.R.anim.click_animation, view), " ");
                ViewUtils.setTextKeepCursor(editText, planeText);
                ViewUtils.savePreference(host.context, "preferences", "temp_emoji", "\u2708\ufe0f\ufe0f", Context.MODE_PRIVATE);
                emojiView.setText("\u2708\ufe0f\ufe0f");
                imageView.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                InputMethodManager immDefault = (InputMethodManager) host.context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // There is no exception handling in any branch, so if an earlier step throws, for
                // example on a null view, this hide is skipped and the keyboard stays open.
                immDefault.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;

        }
    }
}
