/*
 * Runs the premium upgrade screen. It applies the saved theme, language and text size, wires the
 * plan cards, radios and buttons to listener objects, and talks to Play Billing. A tap on the
 * upgrade button reuses or builds a BillingClient, and launchSelectedPurchase then starts a
 * connection with a listener chosen by the checked plan radio. Results return through
 * onPurchasesUpdated, which verifies and acknowledges purchases, logs an analytics purchase event,
 * stores the lifetime flag in the "preferences" file and opens the payment success screen. The
 * billingClient field is shared by these steps and closed in onDestroy.
 */
package com.bratelor.draridex;

import app.dispatch.BackPressedCallback;
import app.dispatch.DispatchTask;

import app.listeners.ExportResultCallback;
import app.listeners.MultiCallback;
import app.listeners.PremiumCallbacks;
import app.listeners.PremiumClickListener2;
import app.listeners.PremiumDialogClickListener;
import app.listeners.PremiumToggleListener;

import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ViewUtils;

import app.dispatch2.MultiListener;

import app.callbacks.CallbackAdapter;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import pdf.PdfFontLoader;

import androidx.core.view.ViewCompat;


import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratelor.draridex.Database.UserSettings;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The client built in btn_upgrade_click registers this activity as its PurchasesUpdatedListener,
 * so that client's purchase results land in onPurchasesUpdated.
 */
public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    //ui components
    public LinearLayout contentLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar loadingBar;
    public RadioButton monthlyRadio, yearlyRadio, lifetimeRadio;
    public ExtendedFloatingActionButton purchaseButton;
    public String monthlyPriceText, yearlyPriceText;
    /**
     * Zero seed for the two one-element holders below.
     */
    public final static int zeroCode = 0;
    public RecyclerView planList;
    public PriceAdapter planAdapter;
    /**
     * One-element final arrays: the reference is fixed, but the single slot, which starts at 0,
     * can still be overwritten by code that holds this activity.
     */
    public final double[] priceHolder = {zeroCode};
    public final double[] amountHolder = {zeroCode};
    /**
     * Plan prices that onPurchasesUpdated passes to logPurchaseEvent, according to which radio is
     * checked. As uninitialised double fields they are 0.0 until assigned.
     */
    public double firstPlanPrice, secondPlanPrice, lifetimePrice;
    public Toolbar toolbar;

    /**
     * Holds the theme, text size, purchase and first-start values read from the "preferences" file
     * in onCreate. onPurchasesUpdated and navigateAwayFromFirstStart change it together with the
     * stored copy.
     */
    public UserSettings userSettings;
    public TextView titleText, descriptionText, featureText, benefitText, monthlyText,
            detailText, footerText, noteText, bodyText, priceLabel, hintText,
            captionText, restoreButton, termsText;

    //firebase analytics
    public FirebaseAnalytics analytics;

    /**
     * currencyCode goes into every purchase event. productId is assigned in onCreate.
     */
    public String upgradeTitle, monthlyLabel, yearlyLabel, lifetimeLabel, currencyCode,
            productId;

    //dispatcher
    public final BackPressedCallback backCallback =
            new BackPressedCallback(this, 6);
    /**
     * Assigned in btn_upgrade_click and used for connecting, acknowledging and teardown. onDestroy
     * checks it for null before ending the connection.
     */
    public BillingClient billingClient;
    /**
     * Boxed status flags, all starting false.
     */
    public Boolean isBillingReady = false, isPurchaseChecked = false,
    isPurchaseHandled = false;

    /**
     * On the first app start this flips premiumFirstShow to the not-first value, both in memory
     * and in the "preferences" file. Later calls therefore take the else branch and only finish.
     * The first time it also opens HomeActivity with a slide animation before finishing this
     * screen.
     */
    public static void navigateAwayFromFirstStart(PremiumActivity premiumActivity){
        if (premiumActivity.userSettings.premiumFirstShow.equals("yesAppFirstStart")) {
            premiumActivity.userSettings.premiumFirstShow = "noAppNotFirstStart";
            SharedPreferences preferences =
                    premiumActivity.getSharedPreferences("preferences", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(
                    "premiumFirstShow",
                    premiumActivity.userSettings.premiumFirstShow
            );
            editor.apply();

            Intent intent =
                    new Intent(premiumActivity,
                            HomeActivity.class);
            premiumActivity.startActivity(intent);
            // Must follow startActivity so that the slide pair applies to this transition.
            premiumActivity.overridePendingTransition(
                    R.anim.slide_from_left, R.anim.slide_to_right
            );
            premiumActivity.finish();
        } else {
            premiumActivity.finish();
        }
    }

    /**
     * If the current client is ready, this goes straight to launchSelectedPurchase. Otherwise it
     * replaces the field with a new client and starts connecting it, and the PremiumCallbacks
     * listener receives the connection result. The field must already hold a client, because
     * isReady is called on it first.
     */
    public void btn_upgrade_click(View view) {
        BillingClient client = billingClient;
        // reuse a ready billing client, otherwise build and connect a new one
        if (client.isReady()) {
            launchSelectedPurchase();
            return;
        }
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The billing library requires pending purchases for one-time products to be enabled
        // before build. With this on, PENDING purchases can reach onPurchasesUpdated.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        // Sends this client's purchase results to onPurchasesUpdated.
        builder.setListener(this);
        billingClient = builder.build();
        billingClient.startConnection(new PremiumCallbacks(this, 0));
    }

    /**
     * Settings are read and applied before setContentView. setTheme only affects views inflated
     * after it, and the locale must be updated before inflation for layout strings to use the
     * saved language.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSettings = new UserSettings();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTheme = sharedPreferences.getString("customTheme", "defaultTheme");
        userSettings.isDimThemeEnabled = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        // A dark theme is set only when the dim setting is on and either the custom theme is
        // "darkTheme", or it is "defaultTheme" while the system is in night mode. In every other
        // case the activity's declared theme stays.
        if (userSettings.customTheme.equals("defaultTheme")) {
            if ((getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
                if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    setTheme(R.style.Theme_DarkMode_Activity);
                }
            }
        }else if (userSettings.customTheme.equals("darkTheme")) {
            if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(R.style.Theme_DarkMode_Activity);
            }
        }
        SharedPreferences preferences = getSharedPreferences("preferences", MODE_PRIVATE);
        String savedLang = preferences.getString("App_Lang", "en");
        // App_Lang defaults to "en". Locale.setDefault changes the default locale for the whole
        // process, not only this activity.
        Locale locale = new Locale(savedLang);
        Resources res = getResources();
        android.content.res.Configuration config = res.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());

        setContentView(R.layout.activity_premium);
        EdgeToEdge.enable(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new PremiumClickListener2(this, 0));
        contentLayout = findViewById(R.id.layoutContent);
        swipeRefresh = findViewById(R.id.swipeRefreshPremium);
        swipeRefresh.setOnRefreshListener(new PremiumCallbacks(this, 2));
        // The adapter shares this settings object, so fields filled in later in onCreate are
        // visible through it.
        planAdapter = new PriceAdapter(this, userSettings);
        planList = findViewById(R.id.planList);
        planList.setAdapter(planAdapter);
        planList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadingBar = findViewById(R.id.loadingBar);

        // Each plan card gets a PremiumClickListener2 with its own code: 1 for monthly, 2 for
        // yearly, 3 for lifetime.
        CardView monthlyCard = findViewById(R.id.monthlyCard);
        monthlyCard.setOnClickListener(new PremiumClickListener2(this, 1));
        CardView yearlyCard = findViewById(R.id.yearlyCard);
        yearlyCard.setOnClickListener(new PremiumClickListener2(this, 2));
        CardView lifetimeCard = findViewById(R.id.lifetimeCard);
        lifetimeCard.setOnClickListener(new PremiumClickListener2(this, 3));

        titleText = findViewById(R.id.txtUpgradeTitle);
        descriptionText = findViewById(R.id.txtUpgradeDesc);
        featureText = findViewById(R.id.txtFeatureTitle);
        benefitText = findViewById(R.id.txtFeatureDesc);
        monthlyText = findViewById(R.id.txtPlanTitleMonthly);
        detailText = findViewById(R.id.txtPlanDetailMonthly);
        footerText = findViewById(R.id.txtFooterNote);
        noteText = findViewById(R.id.txtPlanTitleYearly);
        bodyText = findViewById(R.id.txtPlanDetailYearly);
        priceLabel = findViewById(R.id.txtPriceLabel);
        hintText = findViewById(R.id.txtKeyNote);
        captionText = findViewById(R.id.txtPlanTitleLifetime);
        restoreButton = findViewById(R.id.txtRestorePurchase);
        restoreButton.setOnClickListener(new PremiumClickListener2(this, 4));
        termsText = findViewById(R.id.txtTerms);
        purchaseButton = findViewById(R.id.btnUpgrade);
        purchaseButton.setOnClickListener(new PremiumClickListener2(this, 5));
        // The radios get PremiumToggleListener codes 0, 1 and 2, in the same monthly, yearly,
        // lifetime order. launchSelectedPurchase and onPurchasesUpdated read their checked state
        // to pick the plan.
        monthlyRadio = findViewById(R.id.radioMonthly);
        monthlyRadio.setOnCheckedChangeListener(new PremiumToggleListener(this, 0));
        yearlyRadio = findViewById(R.id.radioYearly);
        yearlyRadio.setOnCheckedChangeListener(new PremiumToggleListener(this, 1));
        lifetimeRadio = findViewById(R.id.radioLifetime);
        lifetimeRadio.setOnCheckedChangeListener(new PremiumToggleListener(this, 2));
        // The loading bar starts visible. The billing error branches of onPurchasesUpdated hide it
        // again.
        loadingBar.setVisibility(View.VISIBLE);
        upgradeTitle = getString(R.string.unlock_all_features);
        productId = "com.bratelor.buymatepremiumupgrade";
        ArrayList<String> productIdList;
        productIdList = new ArrayList<>();
        analytics =
                FirebaseAnalytics.getInstance(this);
        SharedPreferences preferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
        userSettings.customTextSize = preferences2.getString("customTextSize", "textMedium");
        // Missing keys fall back to a first-start, not-purchased state. premiumFirstShow defaults
        // to "yesAppFirstStart", which makes navigateAwayFromFirstStart route to HomeActivity.
        userSettings.isLifetimePurchased = preferences2.getString("isLifetimePurchased",
                "noLifetimeNotPurchased");
        userSettings.userName = preferences2.getString("userName",
                "userNameNotSet");
        userSettings.premiumFirstShow = preferences2.getString(
                "premiumFirstShow",
                "yesAppFirstStart");

        // Unit 0 in setTextSize is pixels (TypedValue.COMPLEX_UNIT_PX), which matches getDimension
        // returning pixels. A customTextSize outside the three cases matches nothing and leaves
        // the layout's own sizes in place.
        switch (userSettings.customTextSize) {
            case "textMedium":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                descriptionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                featureText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                benefitText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                monthlyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set));
                detailText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                footerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set));
                priceLabel.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                hintText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                captionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set));
                restoreButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                termsText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                purchaseButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
            break;
            case "textLarge":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                descriptionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                featureText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                benefitText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                monthlyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_large));
                detailText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                footerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_large));
                priceLabel.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                hintText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                captionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_large));
                restoreButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                termsText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                purchaseButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                break;
            case "textSmall":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                descriptionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                featureText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                benefitText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                monthlyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_small));
                detailText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                footerText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_small));
                priceLabel.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                hintText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                captionText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_set_small));
                restoreButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                termsText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                purchaseButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                break;
        }

//Dispatcher Setup Code
        getOnBackPressedDispatcher().addCallback(this, backCallback);

//Edge to edge setup code
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new MultiCallback(0));
        // Each view gets its own MultiCallback code: 0 for the toolbar above, 1 for the content
        // and 2 for the upgrade button. With edge-to-edge enabled, these listeners receive the
        // system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new MultiCallback(1));
        ViewCompat.setOnApplyWindowInsetsListener(purchaseButton, new MultiCallback(2));

        // The no-argument Handler binds to the main looper, because onCreate runs on the main
        // thread. DispatchTask code 14 runs once, 500 ms later.
        new Handler().postDelayed(new DispatchTask(this, 14), 500);
    }

    /**
     * Ends the billing service connection so it does not outlive the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Receives every result from the client built in btn_upgrade_click. Only an OK code with a
     * non-null list walks the purchases; every other code is handled once for the whole call. Code
     * 7 grants the same unlock as a verified purchase without any signature check.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        //OK = 0
        if (responseCode == 0 && purchases != null) {
            // Each purchase is handled by its own state. UNSPECIFIED_STATE is reported as
            // cancelled and PENDING only notifies the user; neither grants anything.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Toast.makeText(this, R.string.purchase_cancelled_toast,
                            Toast.LENGTH_SHORT).show();
                }

                //handle pending purchase, notify the user
                else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(this, R.string.purchase_pending_toast,
                            Toast.LENGTH_SHORT).show();

                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    var receipt = purchase.getOriginalJson();
                    var signature = purchase.getSignature();

                    boolean isValid = false;
                    try {
                        // A false result and an IOException both leave isValid false. The purchase
                        // is then skipped with an invalid-purchase toast and the loop moves on.
                        isValid = PdfFontLoader.verifySignature(receipt, signature);
                    } catch (IOException ignored) {
                    }

                    if (!isValid) {
                        Toast.makeText(this, R.string.invalid_purchase_toast,
                                Toast.LENGTH_SHORT).show();
                        continue;
                    }

                    // acknowledge the purchase first if it is not yet acknowledged
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        // A null token makes this listener throw instead of skipping the purchase.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams acknowledgeParams =
                                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

                        billingClient.acknowledgePurchase(acknowledgeParams, new ExportResultCallback(this, 4));
                        continue;                    }

                    // The logged price follows whichever radio is checked when the callback
                    // arrives. If none is checked, no event is logged but the unlock still goes
                    // ahead.
                    if (monthlyRadio.isChecked()) {
                        logPurchaseEvent(currencyCode, firstPlanPrice);
                    } else if (yearlyRadio.isChecked()) {
                        logPurchaseEvent(currencyCode, secondPlanPrice);
                    } else if (lifetimeRadio.isChecked()) {
                        logPurchaseEvent(currencyCode, lifetimePrice);
                    }

                    // Every verified, acknowledged purchase sets the same lifetime flag, whichever
                    // plan radio is checked. apply writes to disk asynchronously, while the
                    // in-memory value is already set.
                    userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences sharedPreferences = getSharedPreferences("preferences",
                            MODE_PRIVATE);
                    sharedPreferences.edit().putString("isLifetimePurchased",
                            userSettings.isLifetimePurchased).apply();
                    startActivity(new Intent(PremiumActivity.this,
                                    PaymentSuccessfulActivity.class));
                    // finish only schedules the activity to close; the loop still runs to its end.
                    finish();

                }
            }
        } else if (responseCode == 7) {
            //ITEM_ALREADY_OWNED = 7
            Toast.makeText(this, getString(R.string.already_own_toast),
                    Toast.LENGTH_SHORT).show();
            // ITEM_ALREADY_OWNED is treated as a restore: the flag is stored and the success
            // screen opened without reading any purchase.
            userSettings.isLifetimePurchased = "yesLifetimePurchased";
            SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
            sharedPreferences.edit().putString("isLifetimePurchased", userSettings.isLifetimePurchased).apply();
            startActivity(new Intent(PremiumActivity.this,
                    PaymentSuccessfulActivity.class));
            finish();
        } else if (responseCode == -1) {
            //SERVICE_DISCONNECTED = -1
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.billing_disconnected),
                    Toast.LENGTH_SHORT).show();
        } else if (responseCode == 12) {
            //NETWORK_ERROR = 12
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.network_error_toast),
                    Toast.LENGTH_SHORT).show();

        } else if (responseCode == 1) {
            //USER_CANCELED = 1
            loadingBar.setVisibility(View.GONE);

        } else if (responseCode == 4) {
            //ITEM_UNAVAILABLE = 4
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.item_unavailable_toast),
                    Toast.LENGTH_SHORT).show();

        } else if (responseCode == 5) {
            //DEVELOPER_ERROR = 5
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.developer_error_toast),
                    Toast.LENGTH_SHORT).show();

        } else if (responseCode == -2) {
            //FEATURE_NOT_SUPPORTED = -2
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.feature_not_supported_toast),
                    Toast.LENGTH_SHORT).show();

        } else {
            // Catch-all for codes not listed above. The toast uses the application context and
            // appends the library's debug message to the error prefix.
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.error_colon) + billingResult.getDebugMessage(),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Picks the connection listener from the checked radio: monthly uses CallbackAdapter code 13,
     * yearly MultiListener code 10, lifetime PremiumCallbacks code 1. Only the yearly and lifetime
     * branches show the loading bar first. With no radio checked nothing happens. Each call starts
     * a connection on the current client, so that client must be non-null.
     */
    public final void launchSelectedPurchase() {
        if (monthlyRadio.isChecked()) {
            billingClient.startConnection(new CallbackAdapter(this, 13));
        } else if (yearlyRadio.isChecked()) {
            loadingBar.setVisibility(View.VISIBLE);
            billingClient.startConnection(new MultiListener(this, 10));
        } else if (lifetimeRadio.isChecked()) {
            loadingBar.setVisibility(View.VISIBLE);
            billingClient.startConnection(new PremiumCallbacks(this, 1));
        }
    }

    /**
     * Logs the standard PURCHASE event with a fixed content type and item id. Currency and value
     * come from the caller, so a null currencyCode is stored as null in the bundle.
     */
    public final void logPurchaseEvent(String currencyCode, double finalPrice) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "milestone");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "user_made_payments");
        params.putDouble(FirebaseAnalytics.Param.VALUE, finalPrice);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode);
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    /**
     * Builds a bottom-anchored dialog from success_pop_up_layout whose text sizes follow
     * customTextSize like the main screen; unmatched values keep the layout sizes. The OK button's
     * listener is given the dialog itself.
     */
    public final void showInfoDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.success_pop_up_layout);
        TextView titleText = dialog.findViewById(R.id.txtDialogTitle);
        TextView bodyText = dialog.findViewById(R.id.txtDialogBody);
        TextView noteText = dialog.findViewById(R.id.txtDialogNote);
        Button okButton = dialog.findViewById(R.id.btnDialogOk);
        switch (userSettings.customTextSize) {
            case "textMedium":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_medium));
                okButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header));
                break;
            case "textLarge":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_large));
                okButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_large));
                break;
            case "textSmall":
                titleText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                bodyText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                noteText.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_small));
                okButton.setTextSize(0,
                        getResources().getDimension(R.dimen.text_size_header_small));
                break;
        }
        okButton.setOnClickListener(new PremiumDialogClickListener(this, dialog, 0));
        // Window sizing and gravity are skipped when the dialog has no window; the dialog is still
        // shown.
        if (dialog.getWindow() != null) {
            ViewUtils.getWindowAttributes(0, ViewUtils.setDialogSize(dialog,
                            -1,
                            -2), dialog).windowAnimations =
                    2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

}
