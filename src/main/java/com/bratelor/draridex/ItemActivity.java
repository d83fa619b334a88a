/*
 * Runs the screen for one list, named by the ITEM intent extra. onCreate loads preferences into
 * the shared UserSettings application object and applies theme, locale and text sizes. It then
 * starts a background LoadTask and builds the sheets, exporter, importer and backup helpers, which
 * all share this activity, dataSource and settings. Entries live in itemList, and updateTotals
 * re-queries ItemsDatabase to rebuild the parallel name, price and tax lists and to recompute the
 * total, checked count and progress. addItem, removeSelected and m() call d() on itemController,
 * and addItem and removeItemAt then call updateTotals. Dialog, camera, media-permission and PDF
 * helpers hand their work to launchers created in the constructor, and ads are skipped when a
 * lifetime purchase is recorded.
 */
package com.bratelor.draridex;

import P0.G_2;
import P0.v_2;

import U.D_2;

import Z0.j;

import adapters.ItemAdapter;
import adapters.ItemListener;
import adapters.ListHolder;

import ads.AdPrompt;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backup.BackupManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;

import dialogs.CancelListener;

import exporting.ListExporter;

import formatting.NumberFormats;

import handlers.BackHandler;
import handlers.ChangeTracker;
import handlers.ClickHandler;
import handlers.DetailClickHandler;
import handlers.DialogShowHandler;
import handlers.InitCallback;
import handlers.InsetsHandler;
import handlers.LoadTask;
import handlers.MenuHandler;
import handlers.ResultHandler;
import handlers.SelectionMenuHandler;
import handlers.TextSizes;
import handlers.ToggleMenuHandler;

import i.l_2;

import importing.ListImporter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

import o.f1_2;
import o.q1_2;

import sheets.ItemEditor;
import sheets.ItemFieldSheet;
import sheets.ListOptionSheet;
import sheets.ListSettingSheet;

import sorting.SortSheet;

import storage.ItemsDatabase;

import sync.SyncHelper;

import tasks.DelayedAction;

import utils.AppUtils;

/**
 * Activity for one list. It passes itself as the listener to the swipe layout, the sheets, the
 * search view and SyncHelper, so their callbacks come back into this instance.
 */
public class ItemActivity extends l_2
        implements ItemListener, j {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set true in onCreate only when CAMERA is already granted; nothing in this class sets it back
     * to false.
     */
    public boolean hasCameraPermission = false;
    /**
     * Takes the CREATE_DOCUMENT intent built in createPdfDocument; its result is routed to
     * ResultHandler index 0.
     */
    public final f.g_2 pdfLauncher;
    public final BackHandler backCallback;
    /**
     * Set true by requestMediaPermission only when the version-specific read permission is already
     * granted; a request sent through readPermissionLauncher leaves it unchanged here.
     */
    public boolean hasMediaPermission = false;
    /**
     * Given a permission name string by requestMediaPermission; results go to ResultHandler index
     * 1.
     */
    public final f.g_2 readPermissionLauncher;
    /**
     * Given the CAMERA permission name from onCreate when that permission is not yet granted;
     * results go to ResultHandler index 2.
     */
    public final f.g_2 cameraPermissionLauncher;
    /**
     * Started by launchCamera with an IMAGE_CAPTURE intent. cameraImageUri is set just before each
     * launch, so it holds the target row of the latest capture.
     */
    public final f.g_2 imageCaptureLauncher;
    public final f.g_2 galleryLauncher;
    public final f.g_2 pickImageLauncher;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar loadingBar;
    public EditText searchInput;
    public Toolbar toolbar;
    /**
     * Entries of the current list. updateTotals uses its size as the denominator for the count and
     * progress, and looks up each entry in the database.
     */
    public ArrayList itemList;
    public int itemPosition;
    /**
     * List name from the ITEM extra. It titles the toolbar, keys the database queries and titles
     * captured photos; it stays null if the extra was missing.
     */
    public String itemName;
    public TextView currencyView;
    /**
     * sortAdapter and filterAdapter are SortSheet instances built with indexes 2 and 3. Both share
     * viewBinder and listHolder, so those must exist first.
     */
    public SortSheet sortAdapter;
    public SortSheet filterAdapter;
    public ListSettingSheet dateAdapter;
    public ListOptionSheet categoryAdapter;
    public SyncHelper syncHelper;
    public Dialog deleteDialog;
    /**
     * nameAdapter, priceAdapter and quantityAdapter are the same ItemFieldSheet class, built with
     * indexes 1, 0 and 2 and the shared dataSource.
     */
    public ItemFieldSheet nameAdapter;
    public ItemFieldSheet priceAdapter;
    public ItemFieldSheet quantityAdapter;
    public ListOptionSheet taxAdapter;
    public ListOptionSheet totalAdapter;
    public ListSettingSheet listAdapter;
    /**
     * Created before listHolder and the two SortSheets, which take it as a constructor argument.
     */
    public ItemEditor viewBinder;
    public ListHolder listHolder;
    public SearchView searchView;
    public ConstraintLayout mainLayout;
    public LinearLayout emptyStateLayout;
    public TextView shareText;
    public LinearLayout filterLayout;
    public ProgressBar progressBar;
    public TextView percentText;
    public FrameLayout contentFrame;
    public TextView totalView, countView, taxView;
    public ItemsDatabase database;
    public ImageView favoriteIcon;
    /**
     * itemNames, itemPrices and itemTaxes are parallel lists rebuilt by updateTotals from the same
     * cursor rows. Index i refers to one row in each, so all three must stay equal in length for
     * the totals loop.
     */
    public ArrayList itemNames;
    public ArrayList itemTaxes;
    public ArrayList itemPrices;
    public RecyclerView itemRecycler;
    public ItemAdapter itemController;
    public Button addButton;
    public FloatingActionButton fab;
    public AdPrompt interstitialAd;
    public boolean isFirstStart;
    public UserSettings settings;
    /**
     * After onCreateOptionsMenu runs in selection mode, this is the adapter's own selectedItems
     * list, not a copy.
     */
    public ArrayList selectedItems;
    /**
     * Picks which of two strings titles the dialog in showExportDialog. It starts false and must
     * stay non-null, because booleanValue is called on it.
     */
    public Boolean isLocked = false;
    public q1_2 dataSource;
    public ChangeTracker changeTracker;
    public Dialog editDialog, infoDialog, detailDialog, helpDialog, confirmDialog;
    public ListExporter exporter;
    public ListImporter importer;
    public BackupManager backupManager;
    /**
     * Shown in parentheses in showExportDialog: a code A1 appears as (A1), and null prints as
     * (null).
     */
    public String itemCode;
    /**
     * Set by launchCamera to the MediaStore row inserted for the next photo, before the camera
     * intent starts.
     */
    public Uri cameraImageUri;
    public Dialog exportDialog;
    /**
     * Clicking it runs ClickHandler index 0. onCreate hides it for lifetime purchasers and until a
     * week has passed since install_date.
     */
    public LinearLayout adContainer;
    public v_2 footerView;

    /**
     * Every launcher is created here as a final field, before onCreate runs. In this class the
     * ones built with g.a_2(1) are given permission names and those with g.a_2(2) are given
     * Intents. ResultHandler indexes 0 to 3 tell their handlers apart, while capture and image
     * picking use the i.c_2 and f1_2 handlers.
     */
    public ItemActivity() {
        this.pdfLauncher = (f.g_2) o(new ResultHandler(this, 0), new g.a_2(2));
        // Passed to l().a together with this activity near the end of onCreate.
        this.backCallback = new BackHandler(this, 4);
        this.readPermissionLauncher = (f.g_2) o(new ResultHandler(this, 1), new g.a_2(1));
        this.cameraPermissionLauncher = (f.g_2) o(new ResultHandler(this, 2), new g.a_2(1));
        this.imageCaptureLauncher = (f.g_2) o(new i.c_2(this, 16), new g.a_2(2));
        this.galleryLauncher = (f.g_2) o(new ResultHandler(this, 3), new g.a_2(2));
        this.pickImageLauncher = (f.g_2) o(new f1_2(this, 8), new g.a_2(2));
    }

    /**
     * Builds a new dialog into itemActivity.editDialog, replacing any earlier reference. It sizes
     * the texts from customTextSize and wires the extended button to DetailClickHandler with str.
     */
    public static void showEditDialog(ItemActivity itemActivity, String str) {
        itemActivity.editDialog = new Dialog(itemActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which
        // is why it comes first.
        itemActivity.editDialog.requestWindowFeature(1);
        itemActivity.editDialog.setContentView(2131558515);
        TextView textView = (TextView) itemActivity.editDialog.findViewById(2131362331);
        TextView textView2 = (TextView) itemActivity.editDialog.findViewById(2131362883);
        TextView textView3 = (TextView) itemActivity.editDialog.findViewById(2131363037);
        TextView textView4 = (TextView) itemActivity.editDialog.findViewById(2131362058);
        LinearLayout linearLayout = (LinearLayout) itemActivity.editDialog.findViewById(2131362347);
        TextView textView5 = (Button) itemActivity.editDialog.findViewById(2131362082);
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) itemActivity.editDialog.findViewById(2131362317);
        String str2 = itemActivity.settings.customTextSize;
        // The nested TextSizes calls run innermost first: textView, then textView2, textView3 and
        // textView4, and the outermost value goes to the button. Any size name other than the
        // three cases matches nothing and leaves the layout's sizes.
        switch (str2) {
            case "textLarge":
                textView5.setTextSize(0, TextSizes.applySize(textView4, 0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(itemActivity, 2131165351, textView, 0, 2131166001), itemActivity, 2131166001), itemActivity, 2131165353), itemActivity, 2131165353));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is
                // used as is and is not scaled a second time.
                extendedFloatingActionButton.setTextSize(0, itemActivity.getResources().getDimension(2131165353));
                break;
            case "textSmall":
                textView5.setTextSize(0, TextSizes.applySize(textView4, 0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(itemActivity, 2131165997, textView, 0, 2131166002), itemActivity, 2131166002), itemActivity, 2131165999), itemActivity, 2131165999));
                extendedFloatingActionButton.setTextSize(0, itemActivity.getResources().getDimension(2131165999));
                break;
            case "textMedium":
                textView5.setTextSize(0, TextSizes.applySize(textView4, 0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(itemActivity, 2131165280, textView, 0, 2131166000), itemActivity, 2131166000), itemActivity, 2131165283), itemActivity, 2131165283));
                extendedFloatingActionButton.setTextSize(0, itemActivity.getResources().getDimension(2131165283));
                break;
        }
        // The listener receives str, the layout, textView4 and the button found in this dialog,
        // plus mode 1.
        extendedFloatingActionButton.setOnClickListener(new DetailClickHandler(itemActivity, str, linearLayout, textView4, textView5, 1));
        // The layout, background, animation and gravity changes are skipped when getWindow returns
        // null.
        if (itemActivity.editDialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the content.
            itemActivity.editDialog.getWindow().setLayout(-1, -2);
            androidx.datastore.preferences.protobuf.f_2.p(0, itemActivity.editDialog.getWindow());
            itemActivity.editDialog.getWindow().getAttributes().windowAnimations = 2132017443;
            // 80 is Gravity.BOTTOM, so the dialog sits at the bottom edge of the screen.
            itemActivity.editDialog.getWindow().setGravity(80);
        }
        itemActivity.editDialog.show();
    }

    /**
     * Shows a non-cancelable message dialog, then after 2000 ms posts a DelayedAction that
     * receives the activity, str, the dialog and mode 20. setCancelable(false) blocks back presses
     * and outside taps, so the dialog stays up until code acts on it.
     */
    public static void showTimedMessage(ItemActivity itemActivity, String str) {
        Dialog dialog = new Dialog(itemActivity);
        dialog.setContentView(2131558462);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(itemActivity, 2131230859));
            // WRAP_CONTENT on both axes, so the dialog fits its text.
            dialog.getWindow().setLayout(-2, -2);
        }
        dialog.setCancelable(false);
        TextView textView = (TextView) dialog.findViewById(2131362655);
        TextView textView2 = (TextView) dialog.findViewById(2131362368);
        String str2 = itemActivity.settings.customTextSize;
        switch (str2) {
            case "textLarge":
                // In each case the title and the body get the same dimension; the body's size is
                // the value returned by applyDimension.
                textView2.setTextSize(0, TextSizes.applyDimension(itemActivity, 2131165353, textView, 0, 2131165353));
                break;
            case "textSmall":
                textView2.setTextSize(0, TextSizes.applyDimension(itemActivity, 2131165999, textView, 0, 2131165999));
                break;
            case "textMedium":
                textView2.setTextSize(0, TextSizes.applyDimension(itemActivity, 2131165283, textView, 0, 2131165283));
                break;
        }
        textView.setText(2131952013);
        textView2.setText(2131951626);
        dialog.show();
        // A Handler built with no arguments binds to the calling thread's looper, so this method
        // has to run on a looper thread such as the main thread.
        new Handler().postDelayed(new DelayedAction(itemActivity, str, dialog, 20), 2000L);
    }

    /**
     * Inserts an image row in MediaStore, titled with itemName, and starts IMAGE_CAPTURE with that
     * row as the output. The row's Uri is stored in cameraImageUri before the launch.
     */
    public final void launchCamera() {
        f.g_2 launcher = this.imageCaptureLauncher;
        // On API 28 and below, WRITE_EXTERNAL_STORAGE is checked before inserting. If it is
        // missing, a request with code 101 is made, and onRequestPermissionsResult calls
        // launchCamera again once it is granted. Newer versions skip the check.
        if (Build.VERSION.SDK_INT <= 28) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                ContentValues contentValues = new ContentValues();
                // The title and description become the row's metadata; the description joins a
                // fixed prefix with a string resource.
                contentValues.put("title", this.itemName);
                contentValues.put("description", "Captured by " + getString(2131951730));
                this.cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image into
                // this row instead of returning a thumbnail.
                intent.putExtra("output", this.cameraImageUri);
                launcher.a(intent);
                return;
            }
            H.c_2.a(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
            return;
        }
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("title", this.itemName);
        contentValues2.put("description", "Captured by " + getString(2131951730));
        this.cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
        Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
        intent2.putExtra("output", this.cameraImageUri);
        launcher.a(intent2);
    }

    /**
     * Removes each given entry from itemList with remove(Object), which drops only the first equal
     * element, so a duplicated name loses one copy per matching argument. The selection is cleared
     * only when it is non-empty, then d() runs on the adapter; totals are not recomputed here.
     */
    public final void removeSelected(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            this.itemList.remove(arrayList.get(i));
        }
        if (!this.itemController.selectedItems.isEmpty()) {
            this.itemController.clearSelection();
        }
        this.itemController.d();
    }

    /**
     * Picks the read permission by API level: 34 and up use READ_MEDIA_VISUAL_USER_SELECTED, 33
     * uses READ_MEDIA_IMAGES, and older levels use READ_EXTERNAL_STORAGE. If the permission is
     * granted, hasMediaPermission is set; otherwise the name goes to readPermissionLauncher.
     */
    public final void requestMediaPermission() {
        f.g_2 launcher = this.readPermissionLauncher;
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                this.hasMediaPermission = true;
                return;
            } else {
                launcher.a("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                return;
            }
        }
        // Only API 33 reaches this branch, since 34 and up returned above.
        if (i == 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                this.hasMediaPermission = true;
                return;
            } else {
                launcher.a("android.permission.READ_MEDIA_IMAGES");
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            this.hasMediaPermission = true;
        } else {
            launcher.a("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Builds a new detailDialog on each call, overwriting the field. Three rows get ClickHandler
     * indexes 1, 2 and 3, the show listener receives one row and the image, and the cancel
     * listener gets index 3.
     */
    public final void showExportDialog() {
        this.detailDialog = new Dialog(this);
        this.detailDialog.setContentView(2131558472);
        if (this.detailDialog.getWindow() != null) {
            this.detailDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, 2131230859));
            this.detailDialog.getWindow().setLayout(-2, -2);
        }
        ImageView imageView = (ImageView) this.detailDialog.findViewById(2131362360);
        LinearLayout linearLayout = (LinearLayout) this.detailDialog.findViewById(2131362924);
        LinearLayout linearLayout2 = (LinearLayout) this.detailDialog.findViewById(2131363017);
        LinearLayout linearLayout3 = (LinearLayout) this.detailDialog.findViewById(2131362744);
        linearLayout3.setOnClickListener(new ClickHandler(this, 1));
        this.detailDialog.setOnShowListener(new DialogShowHandler(this, linearLayout3, imageView, 1));
        linearLayout.setOnClickListener(new ClickHandler(this, 2));
        linearLayout2.setOnClickListener(new ClickHandler(this, 3));
        TextView textView = (TextView) this.detailDialog.findViewById(2131362361);
        TextView textView2 = (TextView) this.detailDialog.findViewById(2131362362);
        textView2.setText("(" + this.itemCode + ")");
        if (!this.isLocked.booleanValue()) {
            textView.setText(getString(2131952329));
        } else {
            textView.setText(getString(2131951707));
        }
        TextView textView3 = (TextView) this.detailDialog.findViewById(2131362925);
        TextView textView4 = (TextView) this.detailDialog.findViewById(2131363018);
        String str = this.settings.customTextSize;
        // As in showEditDialog, the nested calls size textView, textView2 and textView3 in turn,
        // and the outermost value goes to textView4; an unknown size name leaves the layout's
        // sizes.
        switch (str) {
            case "textLarge":
                textView4.setTextSize(0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(this, 2131165351, textView, 0, 2131165351), this, 2131165353), this, 2131165353));
                break;
            case "textSmall":
                textView4.setTextSize(0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(this, 2131165997, textView, 0, 2131165997), this, 2131165999), this, 2131165999));
                break;
            case "textMedium":
                textView4.setTextSize(0, TextSizes.applySize(textView3, 0, TextSizes.applySize(textView2, 0, TextSizes.applyDimension(this, 2131165280, textView, 0, 2131165280), this, 2131165283), this, 2131165283));
                break;
        }
        this.detailDialog.setOnCancelListener(new CancelListener(this, 3));
        this.detailDialog.show();
    }

    /**
     * Asks the system document picker for a new PDF. The name joins a string resource, str and the
     * current epoch milliseconds with underscores, then every space becomes an underscore. For str
     * "Weekly list" the title ends in "_Weekly_list_<millis>.pdf". The chosen document comes back
     * through pdfLauncher.
     */
    public final void createPdfDocument(String str) {
        String str2 = getString(2131951730) + "_" + str + "_" + System.currentTimeMillis() + ".pdf";
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        // CATEGORY_OPENABLE limits the picker to locations that can be opened as a stream.
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.TITLE", str2.replaceAll(" ", "_"));
        this.pdfLauncher.a(intent);
    }

    /**
     * Appends str to itemList, calls d() on the adapter and recomputes totals from the database.
     * It then shows the interstitial unless isLifetimePurchased equals yesLifetimePurchased; any
     * other value, including the default, shows it.
     */
    public final void addItem(String str) {
        this.itemList.add(str);
        this.itemController.d();
        updateTotals();
        if (!this.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            this.interstitialAd.show();
        }
    }

    /**
     * Turns the swipe spinner off, restarts the background load through reloadItems, then calls
     * d() on the adapter. The spinner is turned off before the reload starts, not when it ends.
     */
    @Override
    public final void m() {
        this.swipeRefresh.setRefreshing(false);
        reloadItems();
        this.itemController.d();
    }

    /**
     * Order matters here. Theme and locale are set before setContentView so the inflated views use
     * them. Views are looked up before the preferences size them, and dataSource, viewBinder and
     * listHolder are created before the sheets that take them as arguments.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Application object is cast to UserSettings, so the app must declare UserSettings as
        // its application class or this throws ClassCastException.
        this.settings = (UserSettings) getApplication();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", 0);
        String string = sharedPreferences.getString("customTheme", "defaultTheme");
        this.settings.customTheme = string;
        String string2 = sharedPreferences.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        UserSettings userSettings = this.settings;
        userSettings.isDimThemeEnabled = string2;
        // The dim theme applies in two cases: the app follows the system and the system is in
        // night mode (48 masks UI_MODE_NIGHT bits, 32 is UI_MODE_NIGHT_YES), or dark is chosen
        // explicitly. Both cases also need isDimThemeEnabled to be yesDimThemeEnabled.
        if (userSettings.customTheme.equals("defaultTheme")) {
            if ((getResources().getConfiguration().uiMode & 48) == 32 && this.settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                setTheme(2132017444);
            }
        } else if (this.settings.customTheme.equals("darkTheme") && this.settings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
            setTheme(2132017444);
        }
        // App_Lang defaults to "en". The locale is applied to the resources before the layout and
        // the strings below are loaded.
        Locale locale = AppUtils.localeFor(getSharedPreferences("preferences", 0).getString("App_Lang", "en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        AppUtils.applyLocale(configuration, locale, resources, configuration);
        setContentView(2131558441);
        d.l_2.a(this);
        Bundle extras = getIntent().getExtras();
        // Without an ITEM extra, a toast appears and finish() is called. finish does not return
        // from onCreate, so the rest of the setup still runs with itemName null.
        if (extras == null || !extras.containsKey("ITEM")) {
            Toast.makeText(this, getString(2131951919), 0).show();
            finish();
        } else {
            this.itemName = extras.getString("ITEM");
        }
        FirebaseAuth.getInstance();
        com.google.firebase.storage.a_2.a().c();
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(2131362893);
        // The activity itself is the refresh listener, so the swipe gesture calls back into this
        // instance.
        this.swipeRefresh.setOnRefreshListener(this);
        this.loadingBar = (ProgressBar) findViewById(2131362691);
        Toolbar toolbar = (Toolbar) findViewById(2131361998);
        this.toolbar = toolbar;
        toolbar.setTitle(this.itemName);
        s(this.toolbar);
        this.toolbar.setNavigationOnClickListener(new ClickHandler(this, 8));
        // itemList and the parallel lists must be created here because they are cleared before the
        // load task starts below.
        this.itemList = new ArrayList();
        new ArrayList();
        this.currencyView = (TextView) findViewById(2131362093);
        this.itemRecycler = (RecyclerView) findViewById(2131362390);
        this.filterLayout = (LinearLayout) findViewById(2131362026);
        this.progressBar = (ProgressBar) findViewById(2131362025);
        this.percentText = (TextView) findViewById(2131362021);
        this.mainLayout = (ConstraintLayout) findViewById(2131362274);
        this.emptyStateLayout = (LinearLayout) findViewById(2131362246);
        this.shareText = (TextView) findViewById(2131362247);
        this.searchView = (SearchView) findViewById(2131362778);
        // The search field is found inside the SearchView so its text size can follow the
        // preference below.
        this.searchInput = (EditText) this.searchView.findViewById(2131362787);
        this.searchView.setQueryHint(getString(2131952241));
        this.searchView.setOnQueryTextListener(new n.m_2(this, 9));
        // AdPrompt index 9 is shown by addItem after each add, for users without the lifetime
        // purchase.
        this.interstitialAd = new AdPrompt(this, 9);
        this.contentFrame = (FrameLayout) findViewById(2131362306);
        this.totalView = (TextView) findViewById(2131362977);
        this.countView = (TextView) findViewById(2131362934);
        this.taxView = (TextView) findViewById(2131362935);
        // This instance stays open for the activity's life and is closed in onDestroy.
        this.database = new ItemsDatabase(this);
        ImageView imageView = (ImageView) findViewById(2131362269);
        this.favoriteIcon = imageView;
        imageView.setOnClickListener(new ClickHandler(this, 9));
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        this.itemNames = new ArrayList();
        this.itemTaxes = new ArrayList();
        new ArrayList();
        this.itemPrices = new ArrayList();
        new ArrayList();
        this.addButton = (Button) findViewById(2131361923);
        this.fab = (FloatingActionButton) findViewById(2131362882);
        // Each preference is copied into the shared UserSettings fields, using the default given
        // here when the key is missing. Later code compares these strings exactly; for example,
        // isMultiplyDisabled defaults to yesMultiplyDisabled, which makes updateTotals ignore
        // prices.
        SharedPreferences sharedPreferences2 = getSharedPreferences("preferences", 0);
        String string3 = sharedPreferences2.getString("customTheme", "defaultTheme");
        this.settings.customTheme = string3;
        String string4 = sharedPreferences2.getString("customTextSize", "textMedium");
        this.settings.customTextSize = string4;
        String string5 = sharedPreferences2.getString("isSwipeDisabled", "notDisabled");
        this.settings.isSwipeDisabled = string5;
        String string6 = sharedPreferences2.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        this.settings.isSharePriceDisabled = string6;
        String string7 = sharedPreferences2.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        this.settings.isShareQuantityDisabled = string7;
        String string8 = sharedPreferences2.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        this.settings.isShareTotalDisabled = string8;
        String string9 = sharedPreferences2.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        this.settings.isMultiplyDisabled = string9;
        String string10 = sharedPreferences2.getString("isCrossDisabled", "noCrossNotDisabled");
        this.settings.isCrossDisabled = string10;
        String string11 = sharedPreferences2.getString("currency", "$");
        this.settings.currency = string11;
        String string12 = sharedPreferences2.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        this.settings.isLifetimePurchased = string12;
        String string13 = sharedPreferences2.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        this.settings.isSuggestionDisabled = string13;
        String string14 = sharedPreferences2.getString("tax", "0");
        this.settings.tax = string14;
        String string15 = sharedPreferences2.getString("isDeductShown", "noDeductNotShown");
        this.settings.isDeductShown = string15;
        String string16 = sharedPreferences2.getString("DeductOption", "noDeduct");
        this.settings.deductOption = string16;
        String string17 = sharedPreferences2.getString("alwaysAskPdfEncoding", "yesAsk");
        this.settings.alwaysAskPdfEncoding = string17;
        String string18 = sharedPreferences2.getString("appFirstMultiply", "yesAppFirstMultiply");
        this.settings.appFirstMultiply = string18;
        String string19 = sharedPreferences2.getString("showMoreInBottomDialog", "yesShow");
        this.settings.showMoreInBottomDialog = string19;
        this.isFirstStart = getSharedPreferences("preferences", 0).getBoolean("isFirstStart", true);
        // In each case the total and the currency share one dimension and the other texts share
        // another; an unknown size name changes nothing.
        String str = this.settings.customTextSize;
        switch (str) {
            case "textLarge":
                AppUtils.setTextSize(this, 2131165352, this.totalView, 0);
                AppUtils.setTextSize(this, 2131165353, this.countView, 0);
                AppUtils.setTextSize(this, 2131165353, this.taxView, 0);
                AppUtils.setTextSize(this, 2131165353, this.shareText, 0);
                this.addButton.setTextSize(0, getResources().getDimension(2131165353));
                AppUtils.setTextSize(this, 2131165352, this.currencyView, 0);
                this.searchInput.setTextSize(0, getResources().getDimension(2131165353));
                break;
            case "textSmall":
                AppUtils.setTextSize(this, 2131165998, this.totalView, 0);
                AppUtils.setTextSize(this, 2131165999, this.countView, 0);
                AppUtils.setTextSize(this, 2131165999, this.taxView, 0);
                this.addButton.setTextSize(0, getResources().getDimension(2131165999));
                AppUtils.setTextSize(this, 2131165998, this.currencyView, 0);
                AppUtils.setTextSize(this, 2131165999, this.shareText, 0);
                this.searchInput.setTextSize(0, getResources().getDimension(2131165999));
                break;
            case "textMedium":
                AppUtils.setTextSize(this, 2131165282, this.totalView, 0);
                AppUtils.setTextSize(this, 2131165283, this.countView, 0);
                AppUtils.setTextSize(this, 2131165283, this.taxView, 0);
                AppUtils.setTextSize(this, 2131165283, this.shareText, 0);
                this.addButton.setTextSize(0, getResources().getDimension(2131165283));
                AppUtils.setTextSize(this, 2131165282, this.currencyView, 0);
                this.searchInput.setTextSize(0, getResources().getDimension(2131165283));
                break;
        }
        // The icon follows the same per-list flag that updateTotals checks before showing the
        // total or masking it with asterisks.
        if (UserSettings.isTotalVisible(this, this.itemName)) {
            this.favoriteIcon.setImageResource(2131230931);
        } else {
            this.favoriteIcon.setImageResource(2131230932);
        }
        this.currencyView.setText(this.settings.currency);
        String str2 = this.settings.customTheme;
        // darkTheme, defaultTheme and lightTheme pass 2, -1 and 1 to i.q_2.l; any other name skips
        // that call.
        switch (str2) {
            case "darkTheme":
                i.q_2.l(2);
                break;
            case "defaultTheme":
                i.q_2.l(-1);
                break;
            case "lightTheme":
                i.q_2.l(1);
                break;
        }
        // The spinner is turned on and all four lists are emptied before LoadTask index 0 starts
        // on its own single-thread executor, with a Handler bound to the main looper. reloadItems
        // repeats these steps with index 1.
        this.swipeRefresh.setRefreshing(true);
        this.itemList.clear();
        this.itemNames.clear();
        this.itemPrices.clear();
        this.itemTaxes.clear();
        Executors.newSingleThreadExecutor().execute(new LoadTask(this, new Handler(Looper.getMainLooper()), 0));
        // dataSource must exist before viewBinder, the field sheets and listHolder, which take it
        // or its f list. listHolder and viewBinder must in turn exist before the two SortSheets.
        this.dataSource = new q1_2(this, this);
        this.changeTracker = new ChangeTracker();
        this.viewBinder = new ItemEditor(this, this, this.dataSource, this.settings);
        this.listAdapter = new ListSettingSheet(this, this, this.settings, 0);
        this.nameAdapter = new ItemFieldSheet(this, this, this.dataSource, this.settings, 1);
        this.priceAdapter = new ItemFieldSheet(this, this, this.dataSource, this.settings, 0);
        this.quantityAdapter = new ItemFieldSheet(this, this, this.dataSource, this.settings, 2);
        this.taxAdapter = new ListOptionSheet(this, this, this.settings, 1);
        this.totalAdapter = new ListOptionSheet(this, this, this.settings, 0);
        this.listHolder = new ListHolder(this, (ArrayList) this.dataSource.f, this.viewBinder);
        this.sortAdapter = new SortSheet(this, this, this.viewBinder, this.listHolder, this.settings, 2);
        this.filterAdapter = new SortSheet(this, this, this.viewBinder, this.listHolder, this.settings, 3);
        this.dateAdapter = new ListSettingSheet(this, this, this.settings, 1);
        this.categoryAdapter = new ListOptionSheet(this, this, this.settings, 2);
        UserSettings userSettings6 = this.settings;
        // SyncHelper is built with (25, false), and its context, listener and settings fields are
        // then filled in directly.
        SyncHelper helper = new SyncHelper(25, false);
        helper.context = this;
        helper.listener = this;
        new ItemsDatabase(this);
        helper.settings = userSettings6;
        this.syncHelper = helper;
        this.exporter = new ListExporter(this, this, this.settings);
        this.importer = new ListImporter(this, this);
        this.backupManager = new BackupManager(this, this, this.settings);
        new ItemsDatabase(this);
        this.addButton.setOnClickListener(new ClickHandler(this, 10));
        this.fab.setOnClickListener(new ClickHandler(this, 11));
        // If the camera is already granted, the media permission check follows at once; otherwise
        // only the camera request is made here.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            this.hasCameraPermission = true;
            requestMediaPermission();
        } else {
            this.cameraPermissionLauncher.a("android.permission.CAMERA");
        }
        l().a(this, this.backCallback);
        D_2.l(this.toolbar, new InsetsHandler(15));
        D_2.l(this.contentFrame, new InsetsHandler(16));
        this.adContainer = (LinearLayout) findViewById(2131362669);
        this.adContainer.setOnClickListener(new ClickHandler(this, 0));
        // Lifetime purchasers get the ad container hidden and the method returns, so no
        // install_date is stored and ads are never initialized for them.
        if (this.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            this.adContainer.setVisibility(8);
            return;
        }
        SharedPreferences sharedPreferences3 = getSharedPreferences("preferences", 0);
        long installDate = sharedPreferences3.getLong("install_date", 0L);
        // A launch with no stored install_date only records the current time and returns, leaving
        // the container's visibility as the layout sets it.
        if (installDate == 0) {
            SharedPreferences.Editor editor = sharedPreferences3.edit();
            editor.putLong("install_date", System.currentTimeMillis());
            editor.apply();
            return;
        }
        // Banner ads only appear once a week has passed since the first launch
        if (System.currentTimeMillis() - installDate < 604800000) {
            this.adContainer.setVisibility(8);
            return;
        }
        // Initializes ads, then builds a banner request and loads it into the AdView, with a
        // listener that holds the activity and the view.
        MobileAds.a(this, new InitCallback(1));
        AdView adView = (AdView) findViewById(2131361965);
        q2.g_2 requestBuilder = new q2.g_2(4);
        q2.h_2 adRequest = new q2.h_2(requestBuilder);
        adView.setAdListener(new com.google.ads.mediation.e_2(this, adView, 2));
        adView.a(adRequest);
    }

    /**
     * Returns false while itemController is null, so no menu is shown. Otherwise it builds the
     * selection menu or the normal menu according to selectionMode, then scales every title to the
     * text-size preference.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        ItemAdapter adapter = this.itemController;
        if (adapter == null) {
            return false;
        }
        boolean z = adapter.selectionMode;
        MenuInflater menuInflater = getMenuInflater();
        if (z) {
            // selectedItems ends up as the adapter's own list. The title shows selected over
            // total: 2 selected of 7 entries gives 2/7.
            this.selectedItems = new ArrayList();
            this.selectedItems = this.itemController.selectedItems;
            this.toolbar.setTitle(this.selectedItems.size() + "/" + this.itemList.size());
            menuInflater.inflate(2131689477, menu);
            final ArrayList arrayList = this.selectedItems;
            // The SelectionMenuHandlers share arrayList, the same object as
            // itemController.selectedItems, so they see its contents when clicked.
            menu.findItem(2131362126).setOnMenuItemClickListener(new SelectionMenuHandler(0, this, arrayList));
            menu.findItem(2131362488).setOnMenuItemClickListener(new MenuHandler(this, 0));
            menu.findItem(2131362081).setOnMenuItemClickListener(new MenuHandler(this, 1));
            menu.findItem(2131362440).setOnMenuItemClickListener(new MenuHandler(this, 2));
            menu.findItem(2131362869).setOnMenuItemClickListener(new SelectionMenuHandler(1, this, arrayList));
            menu.findItem(2131362998).setOnMenuItemClickListener(new SelectionMenuHandler(2, this, arrayList));
            menu.findItem(2131362019).setOnMenuItemClickListener(new SelectionMenuHandler(3, this, arrayList));
        } else {
            this.toolbar.setTitle(this.itemName);
            menuInflater.inflate(2131689478, menu);
            // Visibility is read from toolbar.getMenu() while handlers are set on menu; the null
            // checks stop an item missing from the toolbar menu from throwing.
            MenuItem menuItem = this.toolbar.getMenu().findItem(2131362336);
            MenuItem menuItem2 = this.toolbar.getMenu().findItem(2131362829);
            // Each option shows one of its two items. When isPrimaryOptionOn is true, the item
            // wired to ToggleMenuHandler 0 is shown and the one wired to index 1 is hidden, and
            // the reverse when false; the secondary pair (indexes 2 and 3) follows
            // isSecondaryOptionOn the same way.
            if (UserSettings.isPrimaryOptionOn(this, this.itemName)) {
                if (menuItem2 != null) {
                    menuItem2.setVisible(false);
                }
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
            } else {
                if (menuItem2 != null) {
                    menuItem2.setVisible(true);
                }
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
            }
            MenuItem menuItem3 = this.toolbar.getMenu().findItem(2131362335);
            MenuItem menuItem4 = this.toolbar.getMenu().findItem(2131362828);
            if (UserSettings.isSecondaryOptionOn(this, this.itemName)) {
                if (menuItem4 != null) {
                    menuItem4.setVisible(false);
                }
                if (menuItem3 != null) {
                    menuItem3.setVisible(true);
                }
            } else {
                if (menuItem4 != null) {
                    menuItem4.setVisible(true);
                }
                if (menuItem3 != null) {
                    menuItem3.setVisible(false);
                }
            }
            menu.findItem(2131362020).setOnMenuItemClickListener(new MenuHandler(this, 3));
            menu.findItem(2131362997).setOnMenuItemClickListener(new MenuHandler(this, 4));
            menu.findItem(2131362740).setOnMenuItemClickListener(new MenuHandler(this, 5));
            menu.findItem(2131362749).setOnMenuItemClickListener(new MenuHandler(this, 6));
            menu.findItem(2131362800).setOnMenuItemClickListener(new MenuHandler(this, 7));
            menu.findItem(2131362845).setOnMenuItemClickListener(new MenuHandler(this, 8));
            menu.findItem(2131362751).setOnMenuItemClickListener(new MenuHandler(this, 9));
            menu.findItem(2131363036).setOnMenuItemClickListener(new MenuHandler(this, 10));
            menu.findItem(2131362777).setOnMenuItemClickListener(new MenuHandler(this, 11));
            menu.findItem(2131362336).setOnMenuItemClickListener(new ToggleMenuHandler(this, menu, 0));
            menu.findItem(2131362829).setOnMenuItemClickListener(new ToggleMenuHandler(this, menu, 1));
            menu.findItem(2131362335).setOnMenuItemClickListener(new ToggleMenuHandler(this, menu, 2));
            menu.findItem(2131362828).setOnMenuItemClickListener(new ToggleMenuHandler(this, menu, 3));
            menu.findItem(2131362019).setOnMenuItemClickListener(new MenuHandler(this, 12));
        }
        String str = this.settings.customTextSize;
        // Each title is wrapped in a SpannableString with a RelativeSizeSpan of 1.15, 0.9 or 1.0;
        // flag 18 is SPAN_INCLUSIVE_INCLUSIVE. Titles that are already SpannableString are
        // skipped, so a title is never scaled twice.
        switch (str) {
            case "textLarge":
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    CharSequence title = item.getTitle();
                    if (!(title instanceof SpannableString)) {
                        SpannableString spannableString = new SpannableString(title);
                        spannableString.setSpan(new RelativeSizeSpan(1.15f), 0, spannableString.length(), 18);
                        item.setTitle(spannableString);
                    }
                }
                break;
            case "textSmall":
                for (int i2 = 0; i2 < menu.size(); i2++) {
                    MenuItem item2 = menu.getItem(i2);
                    CharSequence title2 = item2.getTitle();
                    if (!(title2 instanceof SpannableString)) {
                        SpannableString spannableString2 = new SpannableString(title2);
                        spannableString2.setSpan(new RelativeSizeSpan(0.9f), 0, spannableString2.length(), 18);
                        item2.setTitle(spannableString2);
                    }
                }
                break;
            case "textMedium":
                for (int i3 = 0; i3 < menu.size(); i3++) {
                    MenuItem item3 = menu.getItem(i3);
                    CharSequence title3 = item3.getTitle();
                    if (!(title3 instanceof SpannableString)) {
                        SpannableString spannableString3 = new SpannableString(title3);
                        spannableString3.setSpan(new RelativeSizeSpan(1.0f), 0, spannableString3.length(), 18);
                        item3.setTitle(spannableString3);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.database.close();
    }

    /**
     * Code 101 comes from launchCamera and retries it when granted; code 345 opens
     * showExportDialog. Both need a non-empty result whose first entry is 0 (PERMISSION_GRANTED),
     * so a cancelled request with empty arrays does nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 345 && iArr.length > 0 && iArr[0] == 0) {
            showExportDialog();
        }
        if (i == 101 && iArr.length > 0 && iArr[0] == 0) {
            launchCamera();
        }
    }

    /**
     * Calls d() on the adapter every time the activity resumes. onCreate never assigns
     * itemController, so the null check covers resumes before it is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        G_2 adapter = this.itemController;
        if (adapter != null) {
            adapter.d();
        }
    }

    /**
     * Clears the selection without the empty check that removeSelected makes; itemController must
     * be non-null.
     */
    public final void refreshSelection() {
        this.itemController.clearSelection();
    }

    /**
     * Empties itemList and the three parallel lists, then runs LoadTask index 1 on a new
     * single-thread executor with a main-looper Handler. Each call creates a fresh executor.
     */
    public final void reloadItems() {
        this.itemList.clear();
        this.itemNames.clear();
        this.itemPrices.clear();
        this.itemTaxes.clear();
        Executors.newSingleThreadExecutor().execute(new LoadTask(this, new Handler(Looper.getMainLooper()), 1));
    }

    /**
     * Runs synchronously on the calling thread. It rebuilds the parallel lists from the rows
     * stored for itemName and sums them into a total. It then counts checked entries of itemList
     * with one getItem query per entry, and writes the total, count and progress to the views.
     */
    public final void updateTotals() {
        this.itemNames.clear();
        this.itemPrices.clear();
        this.itemTaxes.clear();
        Cursor cursor = this.database.getItems(this, this.itemName);
        // With deductOption equal to noDeduct every row counts; any other value skips rows whose
        // column 3 is 1. Column 4 goes to itemNames, 9 to itemPrices and 13 to itemTaxes, with a
        // null tax stored as "0".
        if (this.settings.deductOption.equals("noDeduct")) {
            while (cursor.moveToNext()) {
                this.itemNames.add(cursor.getString(4));
                this.itemPrices.add(cursor.getString(9));
                if (cursor.getString(13) == null) {
                    this.itemTaxes.add("0");
                } else {
                    this.itemTaxes.add(cursor.getString(13));
                }
            }
        } else {
            while (cursor.moveToNext()) {
                if (cursor.getInt(3) != 1) {
                    this.itemNames.add(cursor.getString(4));
                    this.itemPrices.add(cursor.getString(9));
                    if (cursor.getString(13) == null) {
                        this.itemTaxes.add("0");
                    } else {
                        this.itemTaxes.add(cursor.getString(13));
                    }
                }
            }
        }
        cursor.close();
        double d = 0.0d;
        // Only the exact value noMultiplyNotDisabled multiplies. Each term is amount × (1 +
        // percent/100) × multiplier: amount 10, percent 20 and multiplier 3 give (0.2 × 10 + 10) ×
        // 3 = 36, while percent 0 gives 10 × 3 = 30.
        if (this.settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
            for (int i = 0; i < this.itemNames.size(); i++) {
                double amount = Double.parseDouble(NumberFormats.normalize((String) this.itemNames.get(i)));
                double multiplier = Double.parseDouble(NumberFormats.normalize((String) this.itemPrices.get(i)));
                // Tax strings must be whole numbers, since Integer.parseInt throws
                // NumberFormatException for a value like "7.5". The other two values pass through
                // NumberFormats.normalize before Double.parseDouble.
                int percent = Integer.parseInt((String) this.itemTaxes.get(i));
                if (percent == 0) {
                    d = amount * multiplier + d;
                } else {
                    d = (percent / 100.0d * amount + amount) * multiplier + d;
                }
            }
        } else {
            // Without multiplying, the price column is ignored: amount 10 with percent 20 adds 12,
            // and with percent 0 adds 10.
            for (int i2 = 0; i2 < this.itemNames.size(); i2++) {
                double amount = Double.parseDouble(NumberFormats.normalize((String) this.itemNames.get(i2)));
                int percent = Integer.parseInt((String) this.itemTaxes.get(i2));
                if (percent == 0) {
                    d += amount;
                } else {
                    d = percent / 100.0d * amount + amount + d;
                }
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Each itemList entry is looked up separately, and column 3 of every matching row is
        // collected, so an entry with two rows contributes two values.
        for (int i3 = 0; i3 < this.itemList.size(); i3++) {
            Cursor itemCursor = this.database.getItem(this.itemName, (String) this.itemList.get(i3));
            while (itemCursor.moveToNext()) {
                arrayList.add(itemCursor.getString(3));
            }
            itemCursor.close();
        }
        int checkedCount = 0;
        for (String str : arrayList) {
            // A row counts as checked only when column 3 is exactly "1".
            if (str.equals(String.valueOf(1))) {
                checkedCount++;
            }
        }
        // When the total is hidden for this list, five asterisks replace the number; the count and
        // progress below are always written.
        if (UserSettings.isTotalVisible(this, this.itemName)) {
            this.totalView.setText(NumberFormats.format(d));
        } else {
            this.totalView.setText("*****");
        }
        this.countView.setText(getString(2131952001) + " " + checkedCount + "/" + this.itemList.size());
        ArrayList arrayList2 = this.itemList;
        // An integer percentage, guarded against an empty list: 3 checked of 8 gives 300 / 8 = 37,
        // and an empty or null itemList gives 0 instead of dividing by zero.
        int size = (arrayList2 == null || arrayList2.isEmpty()) ? 0 : (checkedCount * 100) / this.itemList.size();
        this.progressBar.setProgress(size);
        String string = checkedCount + "/" + this.itemList.size();
        this.percentText.setText(string);
    }

    /**
     * Passes the position to itemController.e and then recomputes totals from the database, which
     * removeSelected does not do.
     */
    public final void removeItemAt(int i) {
        this.itemController.e(i);
        updateTotals();
    }
}
