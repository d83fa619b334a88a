/*
 * Builds the settings screen. It localises its context, binds the rows, and gives each tappable
 * row a SettingsMenuClickListener with its own code. It also shows sign-in or sign-out state from
 * Firebase Auth and scales the text to the saved size. Preferences are read into a fresh
 * UserSettings, which is also handed to the CategoryAdapter kept in settingsHelper. onResume
 * re-reads the Firebase user so the account row follows sign-ins and sign-outs made elsewhere.
 * onViewCreated takes over the HomeActivity toolbar and bottom navigation and registers an
 * EmptyMenuProvider for the view's lifetime.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.CategoryAdapter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import java.util.Locale;

//Fragment that is used for displaying the settings screen
public class SettingsFragment extends Fragment {

    public ImageView accountIcon;
    public TextView accountStatusText, languageText, currencyText, themeText, notificationText,
            backupText, exportText, deleteText, signOutText, titleText, textSizeCaption, sizeLabelOne, sizeLabelTwo, sizeLabelThree;
    /**
     * Taken from getContext() in onCreateView. A null value skips reading preferences and styling
     * the text, but the rest of the setup still runs.
     */
    public Context context;
    public AppCompatActivity activity;
    public ConstraintLayout premiumBanner;
    /**
     * A snapshot of the signed-in user, taken in onCreateView and refreshed in onResume; null
     * means nobody is signed in.
     */
    public FirebaseUser currentUser;
    /**
     * A new instance is made on each onCreateView and filled from preferences there.
     */
    public UserSettings userSettings;
    public String pendingText = "";
    /**
     * Built in onCreateView from that view's context, activity and UserSettings.
     */
    public CategoryAdapter settingsHelper;
    /**
     * Fetched once when the fragment object is constructed, before any lifecycle callback runs.
     */
    public final FirebaseAuth mAuth = FirebaseAuth.getInstance();

    //Apply the saved app language to the fragment context
    @Override
    public final void onAttach(Context newBase) {
        // Same locale setup as the notes list: App_Lang, defaulting to "en", is applied to a
        // copied configuration, and the resulting context goes to super.
        String lang = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("App_Lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        super.onAttach(newBase.createConfigurationContext(config));
    }


    /**
     * Each clickable area gets its own SettingsMenuClickListener holding this fragment, and only
     * the integer code tells them apart. The codes range from 0 for export up to 26 for sign out.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        View v = inflater.inflate(com.bratelor.draridex.R.layout.settings_activity, container, false);


        //Create object for user settings
        userSettings = new UserSettings();

        //get the context for the fragment
        context = getContext();

        // The cast assumes the host is an AppCompatActivity; the result is passed to the
        // CategoryAdapter below.
        activity = (AppCompatActivity) getActivity();

        //identify the widgets for display management
        titleText = v.findViewById(com.bratelor.draridex.R.id.titleText);
        // Each row's text view is kept in a field so the text-size switch below can restyle it.
        accountStatusText = v.findViewById(com.bratelor.draridex.R.id.accountStatusText);
        languageText = v.findViewById(com.bratelor.draridex.R.id.languageText);
        currencyText = v.findViewById(com.bratelor.draridex.R.id.currencyText);
        themeText = v.findViewById(com.bratelor.draridex.R.id.themeText);
        notificationText = v.findViewById(com.bratelor.draridex.R.id.notificationText);
        backupText = v.findViewById(com.bratelor.draridex.R.id.backupText);
        exportText = v.findViewById(com.bratelor.draridex.R.id.exportText);
        deleteText = v.findViewById(com.bratelor.draridex.R.id.deleteText);
        signOutText = v.findViewById(com.bratelor.draridex.R.id.signOutText);

        premiumBanner = v.findViewById(com.bratelor.draridex.R.id.premiumBanner);
        // The three size labels are restyled per text size below. The first takes the base
        // dimension, and the second and third take the paired one.
        sizeLabelOne = v.findViewById(com.bratelor.draridex.R.id.sizeLabelOne);
        sizeLabelTwo = v.findViewById(com.bratelor.draridex.R.id.sizeLabelTwo);
        sizeLabelThree = v.findViewById(com.bratelor.draridex.R.id.sizeLabelThree);

        //Handle premium banner click event listener
        premiumBanner.setOnClickListener(new SettingsMenuClickListener(this, 9));

        textSizeCaption = v.findViewById(com.bratelor.draridex.R.id.textSizeCaption);
        ImageView headerIcon = v.findViewById(com.bratelor.draridex.R.id.headerIcon);
        // accountIcon is switched between login_icon and logout_base according to sign-in state,
        // here and again in onResume.
        accountIcon = v.findViewById(com.bratelor.draridex.R.id.accountIcon);

        // Receives the UserSettings object before its text-size and purchase fields are set below.
        settingsHelper = new CategoryAdapter(context, activity, userSettings);

        //Handle the click event which triggers changing app language
        v.findViewById(com.bratelor.draridex.R.id.languageLayout).setOnClickListener(new SettingsMenuClickListener(this, 19));

        //Handle the click event which triggers changing app text size
        v.findViewById(com.bratelor.draridex.R.id.textSizeLayout).setOnClickListener(new SettingsMenuClickListener(this, 20));

        //Handle the click event which triggers changing app theme
        v.findViewById(com.bratelor.draridex.R.id.themeLayout).setOnClickListener(new SettingsMenuClickListener(this, 21));

        //Handle the click event which triggers changing transaction settings
        v.findViewById(com.bratelor.draridex.R.id.notificationLayout).setOnClickListener(new SettingsMenuClickListener(this, 22));

        //Handle the click event which triggers changing the currency
        v.findViewById(com.bratelor.draridex.R.id.currencyLayout).setOnClickListener(new SettingsMenuClickListener(this, 23));

        //Handle the click event which triggers changing the swipe menu
        v.findViewById(com.bratelor.draridex.R.id.swipeMenuLayout).setOnClickListener(new SettingsMenuClickListener(this, 24));

        //Handle the click event which triggers user account settings
        v.findViewById(com.bratelor.draridex.R.id.deleteLayout).setOnClickListener(new SettingsMenuClickListener(this, 25));

        //Handle the click event which triggers user sign out
        v.findViewById(com.bratelor.draridex.R.id.signOutLayout).setOnClickListener(new SettingsMenuClickListener(this, 26));

        //Handle the click event which triggers exporting user list data
        v.findViewById(com.bratelor.draridex.R.id.exportLayout).setOnClickListener(new SettingsMenuClickListener(this, 0));

        //Get the currently signed-in user for visual account tracking
        currentUser = mAuth.getCurrentUser();

        //Handle the click event which triggers sign in activity
        ConstraintLayout accountLayout = v.findViewById(com.bratelor.draridex.R.id.accountLayout);
        // Code 1 is used on the account row; the toolbar's back button uses code 2 in
        // onViewCreated.
        accountLayout.setOnClickListener(new SettingsMenuClickListener(this, 1));

        //Visually update the dashboard ui if user is not signed in
        if (currentUser == null) {
            accountStatusText.setText(getString(com.bratelor.draridex.R.string.sign_in));
            accountIcon.setImageResource(com.bratelor.draridex.R.drawable.login_icon);
        }

        //Visually update the dashboard ui if user is signed in
        else {
            accountStatusText.setText(getString(com.bratelor.draridex.R.string.sign_out));
            accountIcon.setImageResource(com.bratelor.draridex.R.drawable.logout_base);
        }

        //Update the app display based on the user's specified update values
        if (context!= null) {
            SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // Absent keys fall back to "textMedium" and "noLifetimeNotPurchased", and both values
            // are copied into userSettings before use.
            String textSize = prefs.getString("customTextSize", "textMedium");
            userSettings.customTextSize = textSize;

            String lifetimeStatus = prefs.getString("isLifetimePurchased", "noLifetimeNotPurchased");
            userSettings.isLifetimePurchased = lifetimeStatus;

            // Size unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value from
            // getDimension. Most rows take the base dimension, while sizeLabelTwo, sizeLabelThree
            // and backupText take the paired very_small, medium_small or very_large one. For
            // example, with "textLarge", titleText gets large_text and backupText gets
            // very_large_text. A value outside the three cases keeps the layout's sizes.
            switch (userSettings.customTextSize) {
                case "textSmall":
                    //Customize the display of the settings screen to show small text sizes
                    titleText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    accountStatusText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    languageText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    currencyText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    themeText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    notificationText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    sizeLabelOne.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    sizeLabelTwo.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_small_text));
                    sizeLabelThree.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_small_text));
                    backupText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_small_text));
                    exportText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    deleteText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    signOutText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    textSizeCaption.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    break;
                case "textMedium":
                    //Customize the display of the settings screen to show medium text sizes
                    titleText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    accountStatusText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    languageText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    currencyText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    themeText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    sizeLabelOne.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    sizeLabelTwo.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_small_text));
                    sizeLabelThree.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_small_text));
                    notificationText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    backupText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_small_text));
                    exportText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    deleteText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    signOutText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    textSizeCaption.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    break;

                case "textLarge":
                    //Customize the display of the settings screen to show large text sizes
                    titleText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    accountStatusText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    languageText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    currencyText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    themeText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    notificationText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    sizeLabelOne.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    sizeLabelTwo.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_large_text));
                    sizeLabelThree.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_large_text));
                    backupText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.very_large_text));
                    exportText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    deleteText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    signOutText.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    textSizeCaption.setTextSize(0, this.getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    break;
            }
        } else {
            // Preferences are not read on this path, so userSettings keeps whatever values a new
            // UserSettings starts with.
            Log.e("Fragment", "Context is null! Cannot continue.");
        }

        //Update and display premium banner if user has not purchased yet
        if (!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            // Shown for any value other than "yesLifetimePurchased", including the
            // "noLifetimeNotPurchased" default. Otherwise the banner keeps its inflated
            // visibility.
            premiumBanner.setVisibility(View.VISIBLE);
        }
        return v;
    }

    //Refresh the account display when the fragment resumes
    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume so the account row follows a sign-in or sign-out made on another
        // screen. The early return below limits the sign-out branch to a non-null user.
        currentUser = mAuth.getCurrentUser();
        if (currentUser == null) {
            accountStatusText.setText(getString(com.bratelor.draridex.R.string.sign_in));
            accountIcon.setImageResource(com.bratelor.draridex.R.drawable.login_icon);
            return;
        }
        accountStatusText.setText(getString(com.bratelor.draridex.R.string.sign_out));
        accountIcon.setImageResource(com.bratelor.draridex.R.drawable.logout_base);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Assumes the host is a HomeActivity. Its toolbar is shared, so the title, icon and click
        // listener set here replace whatever the previous screen set.
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        // Uses the context captured in onCreateView, which has always run before onViewCreated.
        toolbar.setTitle(context.getString(com.bratelor.draridex.R.string.settings));
        toolbar.setNavigationIcon(com.bratelor.draridex.R.drawable.back_icon);
        // Code 2 handles the back icon that is now shown on the shared toolbar.
        toolbar.setNavigationOnClickListener(new SettingsMenuClickListener(this, 2));

        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.VISIBLE);

        FragmentActivity hostActivity = requireActivity();
        EmptyMenuProvider menuProvider = new EmptyMenuProvider();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Bound to the view lifecycle owner, so the provider is removed when this fragment's view
        // is destroyed.
        hostActivity.addMenuProvider(menuProvider, lifecycleOwner);
    }
}
