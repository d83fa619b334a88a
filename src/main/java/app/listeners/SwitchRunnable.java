/*
 * Runs one of several unrelated actions on a target object, picked by the kind given at
 * construction, and each case casts the target to the type it expects. Kinds 0 to 5, in order:
 * reset a shopping list fragment's progress display, request the Play in-app review flow, focus a
 * note editor and raise the keyboard, read a database "meal" child once, dismiss a dialog and
 * restart at the home screen, or probe connectivity. Any other kind does nothing. A target that
 * does not match its case's type makes the cast throw ClassCastException.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;


import com.google.android.gms.tasks.Task;
import com.bratelor.draridex.HomeActivity;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.database.DatabaseReference;

import app.data.DialogContext;
import com.bratelor.draridex.UpdateNoteActivity;

import app.dispatch3.CallbackDispatcher;
import app.dispatch2.MultiListener;
import network.ConnectionCheck;
import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class SwitchRunnable implements Runnable{
    public final int kind;
    public final Object target;
    public SwitchRunnable(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run(){
        switch (kind){
            case 0:
                ShoppingListFragment2 saveTarget = (ShoppingListFragment2) target;
                // The whole reset is skipped while totalText is null.
                if (saveTarget.totalText != null){
                    // reset the progress display
                    saveTarget.totalText.setText("0.00");
                    saveTarget.progressBar.setProgress(0);
                    saveTarget.percentText.setText("0/0");
                    saveTarget.countText.setText(saveTarget.getString(2131951995) + " 0/0");
                }
                break;
            case 1: {
                // start in-app review
                HomeActivity activity = (HomeActivity) target;
                Context applicationContext = activity.getApplicationContext();
                // When there is no application context it falls back to the activity itself, so
                // ReviewManagerFactory always gets a non-null context.
                Context context = applicationContext == null ? activity : applicationContext;
                activity.reviewHelper = ReviewManagerFactory.create(context);
                Task task = activity.reviewHelper.requestReviewFlow();
                // The request completes asynchronously, and its result goes to an
                // ExportResultCallback built with this activity and kind 1.
                task.addOnCompleteListener(new ExportResultCallback(activity, 1));
                break;
            }
            case 2:
                UpdateNoteActivity noteActivity = (UpdateNoteActivity) target;
                noteActivity.body.requestFocusFromTouch();
                // Setting the selection at the text length puts the cursor after the last
                // character before the soft keyboard is requested.
                noteActivity.body.setSelection(noteActivity.body.getText().length());
                InputMethodManager inputMethodManager =
                        (InputMethodManager) noteActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(noteActivity.body, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 3:
                final DialogContext dialogContext = (DialogContext) ((CallbackDispatcher) target).payload;
                final Context context = (Context) dialogContext.context;
                // With no context the database read is never started.
                if (context == null){
                    Log.e("GetAllMeal", "Context is null, cannot proceed.");
                    return;
                }
                ((DatabaseReference) dialogContext.databaseRef).child("meal")
                        .addListenerForSingleValueEvent(new MultiListener(dialogContext, 21));
                break;
            case 4:
                final DialogContext helper2 = (DialogContext) ((MultiListener) target).target;
                Dialog dialog = (Dialog) helper2.dialog;
                Context context1 = (Context) helper2.context;
                // Only a dialog that exists and is still showing is dismissed, so a null or
                // already closed dialog is left alone.
                if (dialog != null && dialog.isShowing()){
                    ((Dialog) helper2.dialog).dismiss();
                }
                // We notify user and we immediately go back to the homeActivity activity
                StyleableToast.makeText(context1, context1.getString(2131951627), 2132018406).show();
                Intent intent = new Intent(context1, HomeActivity.class);
                // Combining NEW_TASK with CLEAR_TASK removes the existing activities, so
                // HomeActivity starts as the only activity in the task and back does not return
                // here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context1.startActivity(intent);
                break;
            case 5:
                // check internet access and report the result on the main thread
                ConnectionCheck pdfCheck = (ConnectionCheck) target;
                boolean internet;
                // Opening and connecting is a blocking network call, so this kind has to run off
                // the main thread. On the main thread Android throws NetworkOnMainThreadException,
                // which is not an IOException and would not be caught here.
                try {
                    HttpURLConnection connection = (HttpURLConnection)
                            new java.net.URL("https://clients3.google.com/generate_204")
                                    .openConnection();
                    // Connecting waits at most 1500 ms, and a timeout raises an IOException that
                    // is counted as no internet.
                    connection.setConnectTimeout(1500);
                    connection.connect();
                    // Any status other than 204, such as 200, counts as no internet.
                    internet = (connection.getResponseCode() == 204);
                } catch (IOException e) {
                    internet = false;
                }
                // The lambda cannot capture internet because it is assigned in two branches, so a
                // final copy is taken.
                final boolean finalInternet = internet;
                // The result is posted to the main looper so onResult runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> pdfCheck.onResult(finalInternet));
                break;
            default:
                break;
        }
    }
}
