package app.dispatch2;

import app.dispatch.BaseFragment;
import app.support.DataSnapshot;
import app.support.DialogFragment;
import app.dispatch.DispatchTask;
import app.dispatch.FragmentManager;
import app.support.LaunchedFragmentInfo;

import app.listeners.ActionClickListener4;
import app.listeners.ActivityInsetsListener;
import app.listeners.DialogDismissListener;
import app.listeners.HomeFragmentClickListener;
import app.listeners.InvoiceItemsFragment;
import app.listeners.LoginCallback;
import app.listeners.MultiCallback;
import app.listeners.PopupHolder;
import app.listeners.ProductDetailsCallback;
import app.listeners.PurchaseCheckRunnable;
import app.listeners.RefreshClickListener2;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;
import app.listeners.TaskRunnable;

import app.transaction.CollisionException;
import app.transaction.SignInOperation;

import app.draridex.lists.ItemAdapter;
import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ViewUtils;

import app.shared.LogLevel;
import app.shared.ProductBuilder;

import app.runtime.ClickHost;
import app.runtime.Component;
import app.runtime.WindowUtils;

import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderLifecycle;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.SharedHolder;

import app.snapshot.IndexedNode;
import app.snapshot.NamedNode;
import app.snapshot.ProductDetailsResult;

import app.parcel.ValueProvider;

import app.billing.BillingFlowParams;
import app.billing.BillingResponseListener;
import app.billing.BillingResult;
import app.billing.Product;
import app.billing.ProductDetails;
import app.billing.ProductDetailsListener;
import app.billing.ProductDetailsParams;

import app.ads.AdsConfig;
import app.ads.DependencyBundle;

import app.search.QueryListener;

import app.result.ActivityResult;
import app.result.ResultCallback;

import app.network.ConnectivityCallback;

import app.database.ChildIterable;
import app.database.DatabaseError;
import app.database.FirebaseStore;
import app.database.FirestoreTask;
import app.database.ValueListener;

import app.fetch.ProfileStore;
import app.fetch.UriFetcherFactory;

import app.image.EndOfStreamException;
import app.image.StreamReader;

import app.collect.ListSupport;
import app.collect.SingletonList;

import app.query.ProductQuery;

import app.core.Path;
import app.core.QueryParamsBuilder;
import app.core.Repo;

import app.params.DatabaseQueryParams;

import app.validation.PathValidator;

import app.callbacks.CallbackAdapter;

import app.notify.SnackbarBuilder;

import app.data.DatabaseHelper;
import app.data.DialogContext;

import app.migration.ActivityLogger;
import app.migration.ListenerArgs;

import app.compat.ContextCompatHelper;

import app.helpers.LocaleHelper;

import app.analytics.EventReporter;

import app.logging.AdLog;

import app.platform.AdsRuntime;

import app.signals.SignalGenerator;
import app.signals.WebViewResult;

import app.signup.RefreshListener;

import app.holders.ContextHolder;

import app.builder.FlowParamsBuilder;

import app.credentials.ClearStateRequest;

import app.appcheck.AppCheckError;

import app.token.TokenEvent;

import app.dispatch3.CallbackDispatcher;

import app.sources.Source;

import app.overlay.AdOverlay;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzcjl;
import com.google.android.gms.internal.ads.zzclh;
import com.google.android.gms.internal.ads.zzgzl;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UserActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class MultiListener implements Observer, ResultCallback, ConnectivityCallback, QueryListener, ValueProvider,
        BillingResponseListener, ProductDetailsListener, OnSuccessListener, OnFailureListener, zzclh, Continuation,
        ValueListener, UriFetcherFactory, zzgzl, LoaderLifecycle, AssetFetcherFactory, LoaderFactory, StreamReader {
    public static MultiListener instance;
    public static MultiListener secondaryInstance;

    public final int kind;

    public Object target;

    public MultiListener(int kind) {
        this.kind = kind;
    }

    private final void clearState() {
    }

    private final void releaseState() {
    }

    public static synchronized MultiListener getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        MultiListener listener;
        synchronized (MultiListener.class) {
            listener = instance;
            if (listener == null) {
                listener = new MultiListener(applicationContext);
                instance = listener;
            }
        }
        return listener;
    }

    @Override
    public ModelLoader createFetcher(LoaderRegistry registry) {
        switch (this.kind) {
            case 26:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new SharedHolder(this);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 9:
                {
                    DispatchTask task = (DispatchTask) ((CallbackAdapter) this.target).target;
                    if (billingResult.responseCode != 0) {
                        ((PremiumActivity) task.target).loadingBar.setVisibility(8);
                    } else {
                        QueryParamsBuilder subsParamsBuilder = new QueryParamsBuilder(25, (byte) 0);
                        ProductBuilder subsProductBuilder = new ProductBuilder(0);
                        subsProductBuilder.productId = ((PremiumActivity) task.target).productId;
                        subsProductBuilder.productType = "subs";
                        Product subsProduct = subsProductBuilder.build();
                        int version = ListSupport.version;
                        subsParamsBuilder.setProductList(new SingletonList(subsProduct));
                        ProductQuery subsQuery = subsParamsBuilder.build();
                        ((PremiumActivity) task.target).billingClient.queryProductDetails(subsQuery, new ProductDetailsCallback(this, 0));
                        QueryParamsBuilder inappParamsBuilder = new QueryParamsBuilder(25, (byte) 0);
                        ProductBuilder inappProductBuilder = new ProductBuilder(0);
                        inappProductBuilder.productId = ((PremiumActivity) task.target).upgradeTitle;
                        inappProductBuilder.productType = "inapp";
                        Product inappProduct = inappProductBuilder.build();
                        inappParamsBuilder.setProductList(new SingletonList(inappProduct));
                        ProductQuery inappQuery = inappParamsBuilder.build();
                        ((PremiumActivity) task.target).billingClient.queryProductDetails(inappQuery, new ProductDetailsCallback(this, 1));
                    }
                    return;
                }
            default:
                if (billingResult.responseCode == 0) {
                    Executors.newSingleThreadExecutor().execute(new PurchaseCheckRunnable(this, 0));
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.mWho;
        int requestCode = info.mRequestCode;
        BaseFragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public Object createParser() {
        DependencyBundle bundle;
        return new ClickHost((Source) (bundle = (DependencyBundle) this.target).firstSource, (Source) bundle.secondSource,
                (Source) bundle.thirdSource, (Source) bundle.fourthSource, (Component) bundle.firstComponent,
                (Component) bundle.secondComponent, (ProfileStore) bundle.profileStore);
    }

    @Override
    public int readUnsignedShort() throws IOException {
        return readByte() << 8 | readByte();
    }

    @Override
    public void filterItems(String str) {
        switch (this.kind) {
            case 4:
                {
                    ComparePriceActivity comparePriceActivity = (ComparePriceActivity) this.target;
                    int textSizeIndex = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                    ArrayList matchedNames = new ArrayList<>();
                    ArrayList matchedDescriptions = new ArrayList<>();
                    for (int i = 0; i < comparePriceActivity.shopDescriptions.size(); i++) {
                        String description = (String) comparePriceActivity.shopDescriptions.get(i);
                        String name = (String) comparePriceActivity.shopNames.get(i);
                        if (description.toLowerCase().contains(str.toLowerCase())) {
                            matchedNames.add(name);
                            matchedDescriptions.add(description);
                        }
                    }
                    if (matchedDescriptions.isEmpty()) {
                        comparePriceActivity.recyclerView.setVisibility(8);
                        comparePriceActivity.emptyStateLayout.setVisibility(0);
                    } else {
                        PriceAdapter priceAdapter = comparePriceActivity.priceAdapter;
                        if (priceAdapter != null) {
                            priceAdapter.shopNames = matchedNames;
                            priceAdapter.descriptions = matchedDescriptions;
                            priceAdapter.notifyChanged();
                        }
                        comparePriceActivity.recyclerView.setVisibility(0);
                        comparePriceActivity.emptyStateLayout.setVisibility(8);
                    }
                    return;
                }
            case 6:
                {
                    ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.target;
                    boolean starred = UserSettings.readFlag(shoppingListFragment2.context, "com.example.draridex.starred");
                    if (str.isEmpty()) {
                        if (!starred) {
                            shoppingListFragment2.listLayout.setVisibility(0);
                        } else {
                            shoppingListFragment2.starredLayout.setVisibility(0);
                        }
                    } else if (!starred) {
                        shoppingListFragment2.listLayout.setVisibility(8);
                    } else {
                        shoppingListFragment2.starredLayout.setVisibility(8);
                    }
                    ArrayList matchedGroups = new ArrayList<>();
                    ArrayList matchedItems = new ArrayList<>();
                    for (int i = 0; i < shoppingListFragment2.itemKeys.size(); i++) {
                        String item = (String) shoppingListFragment2.itemKeys.get(i);
                        String group = (String) shoppingListFragment2.groupKeys.get(i);
                        if (item.toLowerCase().contains(str.toLowerCase())) {
                            matchedGroups.add(group);
                            matchedItems.add(item);
                        }
                    }
                    if (matchedItems.isEmpty()) {
                        shoppingListFragment2.itemList.setVisibility(8);
                        shoppingListFragment2.emptyIcon.setImageResource(2131231043);
                        shoppingListFragment2.totalText.setText(2131952152);
                        shoppingListFragment2.headerView.setVisibility(8);
                        shoppingListFragment2.footerView.setVisibility(8);
                        shoppingListFragment2.emptyLayout.setVisibility(0);
                    } else {
                        ShopItemAdapter2 shopItemAdapter2 = shoppingListFragment2.itemAdapter;
                        if (shopItemAdapter2 != null) {
                            shopItemAdapter2.names = matchedGroups;
                            shopItemAdapter2.values = matchedItems;
                            shopItemAdapter2.notifyChanged();
                        }
                        shoppingListFragment2.itemList.setVisibility(0);
                        shoppingListFragment2.emptyIcon.setImageResource(2131231048);
                        shoppingListFragment2.totalText.setText(2131951941);
                        shoppingListFragment2.headerView.setVisibility(0);
                        shoppingListFragment2.footerView.setVisibility(0);
                        shoppingListFragment2.emptyLayout.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) this.target;
                    boolean locked = UserSettings.readFlag(invoiceItemsFragment.context, invoiceItemsFragment.invoiceId);
                    if (str.isEmpty()) {
                        if (!locked) {
                            invoiceItemsFragment.sharedPanel.setVisibility(0);
                        } else {
                            invoiceItemsFragment.lockedLayout.setVisibility(0);
                        }
                    } else if (!locked) {
                        invoiceItemsFragment.sharedPanel.setVisibility(8);
                    } else {
                        invoiceItemsFragment.lockedLayout.setVisibility(8);
                    }
                    ArrayList matchedNames = new ArrayList<>();
                    ArrayList itemNames = invoiceItemsFragment.itemNames;
                    int size = itemNames.size();
                    int i = 0;
                    while (i < size) {
                        Object element = itemNames.get(i);
                        i++;
                        String name = (String) element;
                        if (name.toLowerCase().contains(str.toLowerCase())) {
                            matchedNames.add(name);
                        }
                    }
                    if (matchedNames.isEmpty()) {
                        invoiceItemsFragment.recyclerView.setVisibility(8);
                        invoiceItemsFragment.headerLayout.setVisibility(0);
                    } else {
                        ItemAdapter itemAdapter = invoiceItemsFragment.itemsAdapter;
                        if (itemAdapter != null) {
                            itemAdapter.items = matchedNames;
                            itemAdapter.notifyChanged();
                        }
                        invoiceItemsFragment.recyclerView.setVisibility(0);
                        invoiceItemsFragment.headerLayout.setVisibility(8);
                    }
                    return;
                }
        }
    }

    @Override
    public void onDatabaseError(DatabaseError error) {
        switch (this.kind) {
            case 20:
                {
                    Log.e("MigrateFirebase", "Note migration failed: " + error.message);
                    return;
                }
            default:
                {
                    Log.e("GetAllNotes", "Firebase error: " + error.message);
                    DialogContext dialogContext = (DialogContext) this.target;
                    Toast.makeText((Context) dialogContext.context,
                            ((Context) dialogContext.context).getString(2131951912) + error.message, 0).show();
                    return;
                }
        }
    }

    @Override
    public void onSnapshotLoaded(DataSnapshot snapshot) {
        switch (this.kind) {
            case 20:
                {
                    ListenerArgs args = (ListenerArgs) this.target;
                    FirestoreTask notesReference = ListenerArgs.userReference(args).child("notes");
                    ListenerArgs.userReference(args).child("email").setValue((String) args.email);
                    ChildIterable notes = snapshot.getChildren();
                    Iterator noteIterator = notes.iterator;
                    while (noteIterator.hasNext()) {
                        NamedNode noteNode = (NamedNode) noteIterator.next();
                        DataSnapshot noteSnapshot = new DataSnapshot(
                                ((FirestoreTask) notes.parent.reference).child(noteNode.name.key),
                                IndexedNode.from(noteNode.node), 22, false);
                        FirestoreTask newNote = notesReference.push();
                        ChildIterable fields = noteSnapshot.getChildren();
                        Iterator fieldIterator = fields.iterator;
                        while (fieldIterator.hasNext()) {
                            NamedNode fieldNode = (NamedNode) fieldIterator.next();
                            FirestoreTask fieldReference = ((FirestoreTask) fields.parent.reference).child(fieldNode.name.key);
                            IndexedNode indexedField = IndexedNode.from(fieldNode.node);
                            newNote.child(fieldReference.getKey()).setValue(indexedField.node.getValue());
                        }
                    }
                    Log.d("MigrateFirebase", "Notes migration complete.");
                    ((FirestoreTask) args.legacyReference).setValue(null).addOnSuccessListener(new CallbackAdapter(args, 22))
                            .addOnFailureListener(new MultiCallback(22));
                    return;
                }
            default:
                {
                    DialogContext dialogContext = (DialogContext) this.target;
                    String[] keys = (String[]) dialogContext.days;
                    DatabaseHelper databaseHelper = (DatabaseHelper) dialogContext.database;
                    Context context = (Context) dialogContext.context;
                    boolean exists = snapshot.exists();
                    int index = 0;
                    if (!exists) {
                        SnackbarBuilder.make(context, context.getString(2131951628), 2132018406).show();
                        Dialog dialog = (Dialog) dialogContext.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            ((Dialog) dialogContext.dialog).dismiss();
                        }
                        SharedPreferences.Editor edit = context.getSharedPreferences("preferences", 0).edit();
                        edit.putString("lastOpenedFragment", "createdListFragment");
                        edit.apply();
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(268468224);
                        context.startActivity(intent);
                    } else {
                        ChildIterable children = snapshot.getChildren();
                        Iterator iterator = children.iterator;
                        while (iterator.hasNext()) {
                            NamedNode namedNode = (NamedNode) iterator.next();
                            DataSnapshot childSnapshot = new DataSnapshot(
                                    ((FirestoreTask) children.parent.reference).child(namedNode.name.key),
                                    IndexedNode.from(namedNode.node), 22, false);
                            String breakfast = (String) childSnapshot.child("breakfast").getValue(String.class);
                            String lunch = (String) childSnapshot.child("lunch").getValue(String.class);
                            String snack = (String) childSnapshot.child("snack").getValue(String.class);
                            String dinner = (String) childSnapshot.child("dinner").getValue(String.class);
                            if (breakfast != null && !breakfast.isEmpty()) {
                                databaseHelper.updateBreakfast(keys[index], breakfast);
                            }
                            if (lunch != null && !lunch.isEmpty()) {
                                databaseHelper.updateLunch(keys[index], lunch);
                            }
                            if (snack != null && !snack.isEmpty()) {
                                databaseHelper.updateSnack(keys[index], snack);
                            }
                            if (dinner != null && !dinner.isEmpty()) {
                                databaseHelper.updateDinner(keys[index], dinner);
                            }
                            index++;
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 4), 1000L);
                    }
                    return;
                }
        }
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public void onAuthResult(boolean z) {
        int kind = this.kind;
        int sizeIndex = 1;
        switch (kind) {
            case 3:
                {
                    BackupActivity backupActivity = (BackupActivity) this.target;
                    if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                        backupActivity.progressBar.setVisibility(8);
                        if (z) {
                            if ("yesLifetimePurchased".equals(backupActivity.settings.purchaseStatus)) {
                                if (backupActivity.auth.f != null) {
                                    Dialog dialog = new Dialog(backupActivity);
                                    dialog.setContentView(2131558474);
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setBackgroundDrawable(ContextCompatHelper.getDrawable(backupActivity, 2131230860));
                                        dialog.getWindow().setLayout(-2, -2);
                                    }
                                    TextView textView = (TextView) dialog.findViewById(2131362333);
                                    TextView textView2 = (TextView) dialog.findViewById(2131361932);
                                    Button button = (Button) dialog.findViewById(2131361961);
                                    TextView textView3 = (TextView) dialog.findViewById(2131362586);
                                    textView.setText(backupActivity.getString(2131952230));
                                    textView2.setText(backupActivity.getString(2131952232));
                                    button.setText(backupActivity.getString(2131952204));
                                    textView3.setText(backupActivity.getString(2131951755));
                                    if (backupActivity.settings.customTextSize.equals("textSmall")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131166225));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                    }
                                    if (backupActivity.settings.customTextSize.equals("textMedium")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131165280));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                    }
                                    if (backupActivity.settings.customTextSize.equals("textLarge")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131165353));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                    }
                                    button.setOnClickListener(new PopupHolder(backupActivity, dialog, 0));
                                    textView3.setOnClickListener(new DialogDismissListener(dialog, 1));
                                    dialog.show();
                                } else {
                                    backupActivity.helper.showMessage(backupActivity.getString(2131951617));
                                }
                            } else {
                                backupActivity.startActivity(new Intent(backupActivity, PremiumActivity.class));
                                backupActivity.overridePendingTransition(2130772014, 2130772017);
                            }
                        } else {
                            backupActivity.showStatus(2);
                        }
                    }
                    return;
                }
            case 5:
                {
                    RefreshClickListener2 refreshClickListener2 = (RefreshClickListener2) ((DispatchTask) this.target).target;
                    if (z) {
                        if (FirebaseAuth.getInstance().f != null) {
                            FirebaseStore store = FirebaseStore.getInstance();
                            store.ensureInitialized();
                            Repo repo = store.repo;
                            Path rootPath = Path.EMPTY;
                            DatabaseQueryParams defaultParams = DatabaseQueryParams.DEFAULT;
                            if (rootPath.isEmpty()) {
                                PathValidator.validateRootPath("sharedLists");
                            } else {
                                PathValidator.validatePath("sharedLists");
                            }
                            Path listsPath = rootPath.child(new Path("sharedLists"));
                            FirestoreTask listsReference = new FirestoreTask(repo, listsPath);
                            String listId = listsReference.push().getKey();
                            if (listId != null) {
                                FirestoreTask listReference = listsReference.child(listId);
                                ArrayList categories = new ArrayList<>();
                                ArrayList descriptions = new ArrayList<>();
                                ArrayList statuses = new ArrayList<>();
                                ArrayList prices = new ArrayList<>();
                                ArrayList months = new ArrayList<>();
                                ArrayList years = new ArrayList<>();
                                ArrayList days = new ArrayList<>();
                                ArrayList times = new ArrayList<>();
                                ArrayList quantities = new ArrayList<>();
                                ArrayList favourites = new ArrayList<>();
                                ArrayList units = new ArrayList<>();
                                ArrayList photoUrls = new ArrayList<>();
                                ArrayList taxes = new ArrayList<>();
                                ArrayList stores = new ArrayList<>();
                                ArrayList notes = new ArrayList<>();
                                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                                DatabaseHelper database = shoppingListFragment.database;
                                String title = refreshClickListener2.title;
                                Cursor cursor = database.getListItems(shoppingListFragment.context, title);
                                while (cursor.moveToNext()) {
                                    LocaleHelper.addStrings(cursor, 1, categories, 2, descriptions);
                                    statuses.add(Integer.valueOf(cursor.getInt(3)));
                                    prices.add(cursor.getString(16));
                                    LocaleHelper.addStrings(cursor, 5, months, 6, years);
                                    LocaleHelper.addStrings(cursor, 7, days, 8, times);
                                    LocaleHelper.addStrings(cursor, 17, quantities, 10, favourites);
                                    LocaleHelper.addStrings(cursor, 11, units, 12, photoUrls);
                                    LocaleHelper.addStrings(cursor, 13, taxes, 14, stores);
                                    notes.add(cursor.getString(15));
                                }
                                for (int i = 0; i < categories.size(); i++) {
                                    String emojiKey = LocaleHelper.concat(new StringBuilder(), refreshClickListener2.title, "emoji_icon");
                                    String emoji = ((ShoppingListFragment) refreshClickListener2.fragment).context
                                            .getSharedPreferences("preferences", 0).getString(emojiKey, "ooooo");
                                    String itemKey = listReference.child("items").push().getKey();
                                    if (itemKey == null) {
                                        return;
                                    }
                                    FirestoreTask itemReference = listReference.child("items").child(itemKey);
                                    itemReference.child("emoji").setValue(emoji);
                                    LocaleHelper.setChild(stores, i,
                                            LocaleHelper.setChild(taxes, i,
                                            LocaleHelper.setChild(units, i,
                                            LocaleHelper.setChild(photoUrls, i,
                                            LocaleHelper.setChild(favourites, i,
                                            LocaleHelper.setChild(quantities, i,
                                            LocaleHelper.setChild(times, i,
                                            LocaleHelper.setChild(days, i,
                                            LocaleHelper.setChild(years, i,
                                            LocaleHelper.setChild(months, i,
                                            LocaleHelper.setChild(prices, i,
                                            LocaleHelper.setChild(statuses, i,
                                            LocaleHelper.setChild(descriptions, i,
                                            LocaleHelper.setChild(categories, i, itemReference.child("category"), itemReference, "description"),
                                            itemReference, "status"), itemReference, "price"), itemReference, "month"), itemReference, "year"),
                                            itemReference, "day"), itemReference, "time"), itemReference, "quantity"), itemReference,
                                            "favourites"), itemReference, "photourl"), itemReference, "unit"), itemReference, "tax"),
                                            itemReference, "store"), itemReference, "note").setValue(notes.get(i));
                                }
                                cursor.close();
                                SharedPreferences sharedPreferences = ((ShoppingListFragment) refreshClickListener2.fragment).context
                                        .getSharedPreferences("prefs", 0);
                                String lastListId = sharedPreferences.getString("last_created_list_id", "");
                                FirebaseStore.getInstance().getReference("sharedLists").child(lastListId).setValue(null)
                                        .addOnSuccessListener(new ActivityInsetsListener(13))
                                        .addOnFailureListener(new ActivityInsetsListener(14));
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("last_created_list_id", listId);
                                edit.apply();
                                ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                                refreshClickListener2.layout.setVisibility(0);
                                refreshClickListener2.label.setText(listId);
                                refreshClickListener2.button.setOnClickListener(new ActionClickListener4(4, this, listId));
                                return;
                            }
                        } else {
                            ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                            ((ShoppingListFragment) refreshClickListener2.fragment).optionsDialog.dismiss();
                            ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                            shoppingListFragment.messageHelper.showMessage(shoppingListFragment.getString(2131952007));
                        }
                    } else {
                        ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                        ((ShoppingListFragment) refreshClickListener2.fragment).optionsDialog.dismiss();
                        ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                        shoppingListFragment.getClass();
                        (shoppingListFragment.noInternetDialog = new Dialog(shoppingListFragment.context)).requestWindowFeature(1);
                        shoppingListFragment.noInternetDialog.setContentView(2131558577);
                        TextView textView = (TextView) shoppingListFragment.noInternetDialog.findViewById(2131362563);
                        TextView textView2 = (TextView) shoppingListFragment.noInternetDialog.findViewById(2131362564);
                        TextView textView3 = (TextView) shoppingListFragment.noInternetDialog.findViewById(2131362565);
                        Button button = (Button) shoppingListFragment.noInternetDialog.findViewById(2131363009);
                        String textSize = shoppingListFragment.settings.customTextSize;
                        textSize.getClass();
                        switch (textSize) {
                            case "textLarge":
                                button.setTextSize(0,
                                        LocaleHelper.applyTextSize(textView3, 0,
                                        LocaleHelper.applyTextSize(textView2, 0,
                                        ViewUtils.scaleText(shoppingListFragment, 2131165355, textView, 0, 2131166236),
                                        shoppingListFragment, 2131166236),
                                        shoppingListFragment, 2131165355));
                                break;
                            case "textSmall":
                                button.setTextSize(0,
                                        LocaleHelper.applyTextSize(textView3, 0,
                                        LocaleHelper.applyTextSize(textView2, 0,
                                        ViewUtils.scaleText(shoppingListFragment, 2131166227, textView, 0, 2131166237),
                                        shoppingListFragment, 2131166237),
                                        shoppingListFragment, 2131166227));
                                break;
                            case "textMedium":
                                button.setTextSize(0,
                                        LocaleHelper.applyTextSize(textView3, 0,
                                        LocaleHelper.applyTextSize(textView2, 0,
                                        ViewUtils.scaleText(shoppingListFragment, 2131165285, textView, 0, 2131166235),
                                        shoppingListFragment, 2131166235),
                                        shoppingListFragment, 2131165285));
                                break;
                            default:
                                break;
                        }
                        button.setOnClickListener(new HomeFragmentClickListener(shoppingListFragment, 1));
                        if (shoppingListFragment.noInternetDialog.getWindow() != null) {
                            shoppingListFragment.noInternetDialog.getWindow().setLayout(-1, -2);
                            WindowUtils.applyWindowBackground(0, shoppingListFragment.noInternetDialog.getWindow());
                            shoppingListFragment.noInternetDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                            shoppingListFragment.noInternetDialog.getWindow().setGravity(80);
                        }
                        shoppingListFragment.noInternetDialog.show();
                    }
                    return;
                }
            case 8:
                {
                    LogInActivity logInActivity = (LogInActivity) this.target;
                    if (z) {
                        logInActivity.progressBar.setVisibility(4);
                        if (logInActivity.emailInput.getText() != null && logInActivity.passwordInput.getText() != null) {
                            String email = logInActivity.emailInput.getText().toString().trim();
                            String password = logInActivity.passwordInput.getText().toString().trim();
                            if (!email.isEmpty()) {
                                if (!password.isEmpty()) {
                                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                        FirebaseAuth auth = logInActivity.auth;
                                        auth.getClass();
                                        Preconditions.checkNotEmpty(email);
                                        Preconditions.checkNotEmpty(password);
                                        String tenantId = auth.i;
                                        new SignInOperation(auth, email, false, null, password, tenantId).execute(auth, tenantId, auth.l)
                                                .addOnSuccessListener(new LoginCallback(this, email, password, 0))
                                                .addOnFailureListener(new CallbackDispatcher(this, 9));
                                    } else {
                                        logInActivity.emailLayout.setError(logInActivity.getString(2131951986));
                                    }
                                } else {
                                    logInActivity.passwordLayout.setError(logInActivity.getString(2131951980));
                                }
                            } else {
                                logInActivity.emailLayout.setError(logInActivity.getString(2131951908));
                            }
                        } else {
                            Log.e("Login", "One or both input fields are null!");
                        }
                    } else {
                        logInActivity.progressBar.setVisibility(4);
                        Dialog dialog = new Dialog(logInActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(2131558577);
                        TextView textView = (TextView) dialog.findViewById(2131362563);
                        TextView textView2 = (TextView) dialog.findViewById(2131362564);
                        TextView textView3 = (TextView) dialog.findViewById(2131362565);
                        Button button = (Button) dialog.findViewById(2131363009);
                        String textSize = logInActivity.settings.customTextSize;
                        textSize.getClass();
                        switch (textSize) {
                            case "textLarge":
                                sizeIndex = 0;
                                break;
                            case "textSmall":
                                break;
                            case "textMedium":
                                sizeIndex = 2;
                                break;
                            default:
                                sizeIndex = -1;
                                break;
                        }
                        switch (sizeIndex) {
                            case 0:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166236));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166236));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166237));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166237));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166235));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166235));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        button.setOnClickListener(new DialogDismissListener(dialog, 16));
                        if (dialog.getWindow() != null) {
                            ViewUtils.applyBackground(0, ViewUtils.setLayout(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                            dialog.getWindow().setGravity(80);
                        }
                        if (!logInActivity.isFinishing() && !logInActivity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                    return;
                }
            default:
                {
                    SignUpActivity signUpActivity = (SignUpActivity) this.target;
                    if (z) {
                        signUpActivity.credentialManager.getCredential(signUpActivity, signUpActivity.credentialRequest,
                                new CancellationSignal(), Executors.newSingleThreadExecutor(), new CallbackDispatcher(this, 16));
                    } else {
                        signUpActivity.progressBar.setVisibility(8);
                        Dialog dialog = new Dialog(signUpActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(2131558577);
                        TextView textView = (TextView) dialog.findViewById(2131362563);
                        TextView textView2 = (TextView) dialog.findViewById(2131362564);
                        TextView textView3 = (TextView) dialog.findViewById(2131362565);
                        Button button = (Button) dialog.findViewById(2131363009);
                        String textSize = signUpActivity.settings.customTextSize;
                        textSize.getClass();
                        switch (textSize) {
                            case "textLarge":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                break;
                            case "textSmall":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                break;
                            case "textMedium":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        String textSize2 = signUpActivity.settings.customTextSize;
                        textSize2.getClass();
                        switch (textSize2) {
                            case "textLarge":
                                sizeIndex = 0;
                                break;
                            case "textSmall":
                                break;
                            case "textMedium":
                                sizeIndex = 2;
                                break;
                            default:
                                sizeIndex = -1;
                                break;
                        }
                        switch (sizeIndex) {
                            case 0:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166236));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166236));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166237));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166237));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166235));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166235));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        button.setOnClickListener(new DialogDismissListener(dialog, 20));
                        if (dialog.getWindow() != null) {
                            ViewUtils.applyBackground(0, ViewUtils.setLayout(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                            dialog.getWindow().setGravity(80);
                        }
                        if (!signUpActivity.isFinishing() && !signUpActivity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j(assetManager, str, 0);
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, ProductDetailsResult result) {
        if (billingResult.responseCode == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) result.productDetailsList) {
                FlowParamsBuilder paramsBuilder = new FlowParamsBuilder(13);
                paramsBuilder.setProductDetails(productDetails);
                zzbj.zzc((ProductDetails) paramsBuilder.value, "ProductDetails is required for constructing ProductDetailsParams.");
                ProductDetailsParams productDetailsParams = new ProductDetailsParams(paramsBuilder);
                int version = ListSupport.version;
                SingletonList paramsList = new SingletonList(productDetailsParams);
                FlowParamsBuilder flowBuilder = BillingFlowParams.newBuilder();
                flowBuilder.value = new ArrayList<>(paramsList);
                BillingFlowParams flowParams = flowBuilder.build();
                PremiumActivity premiumActivity = (PremiumActivity) ((CallbackAdapter) this.target).target;
                premiumActivity.billingClient.launchBillingFlow(premiumActivity, flowParams);
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        TaskRunnable taskRunnable = (TaskRunnable) this.target;
        if (exc instanceof CollisionException) {
            ((SignUpActivity) ((RefreshListener) taskRunnable.listener).activity).progressBar.setVisibility(4);
            SignUpActivity signUpActivity = (SignUpActivity) ((RefreshListener) taskRunnable.listener).activity;
            signUpActivity.emailLayout.setError(signUpActivity.getString(2131951882));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 12:
                {
                    Void unused = (Void) obj;
                    ContextHolder holder = (ContextHolder) this.target;
                    ((RecoverPasswordActivity) holder.owner).progressBar.setVisibility(4);
                    RecoverPasswordActivity recoverPasswordActivity = (RecoverPasswordActivity) holder.owner;
                    SnackbarBuilder.make(recoverPasswordActivity, recoverPasswordActivity.getString(2131952227), 2132018405).show();
                    recoverPasswordActivity.finish();
                    return;
                }
            default:
                {
                    Void unused = (Void) obj;
                    CallbackAdapter adapter = (CallbackAdapter) ((ContextHolder) this.target).owner;
                    Context context = (UserActivity) ((ActionClickListener4) adapter.target).target;
                    SnackbarBuilder.make(context, context.getString(2131951645), 2132018405).show();
                    ActionClickListener4 clickListener = (ActionClickListener4) adapter.target;
                    UserActivity userActivity = (UserActivity) clickListener.target;
                    UserSettings userSettings = userActivity.userSettings;
                    userSettings.authStatus = "notAuthenticated";
                    userSettings.userName = userActivity.getString(2131952340);
                    SharedPreferences.Editor edit = ((UserActivity) clickListener.target).getSharedPreferences("preferences", 0)
                            .edit();
                    edit.putString("isAuthenticated", ((UserActivity) clickListener.target).userSettings.authStatus);
                    edit.putString("userName", ((UserActivity) clickListener.target).userSettings.userName);
                    edit.apply();
                    ((ProgressBar) clickListener.payload).setVisibility(4);
                    Intent intent = new Intent((UserActivity) clickListener.target, SignUpActivity.class);
                    intent.setFlags(268468224);
                    ((UserActivity) clickListener.target).startActivity(intent);
                    ClearStateRequest request = new ClearStateRequest();
                    ((UserActivity) clickListener.target).backPressHandler
                            .clearCredentialState(request, new CancellationSignal(), Executors.newSingleThreadExecutor(),
                                    new CallbackDispatcher(this, 17));
                    return;
                }
        }
    }

    @Override
    public boolean isActive() {
        switch (this.kind) {
            case 4:
                return true;
            case 6:
                return true;
            default:
                return true;
        }
    }

    @Override
    public void prepare() {
        int kind = this.kind;
    }

    public synchronized void clearPreferences() {
        SignInStore store = (SignInStore) this.target;
        ReentrantLock reentrantLock = store.lock;
        reentrantLock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.target;
        ActivityLogger logger = RecaptchaActivity.Q;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            TokenEvent result = (TokenEvent) task.getResult();
            AppCheckError error = result.error;
            if (error != null) {
                Log.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
            }
            buildUpon.fragment("fac=" + result.token);
        } else {
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return buildUpon.build();
    }

    @Override
    public void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        DialogFragment dialogFragment = (DialogFragment) this.target;
        if (lifecycleOwner != null && dialogFragment.mShowsDialog) {
            View view = dialogFragment.requireView();
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (dialogFragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
                }
                dialogFragment.mDialog.setContentView(view);
                return;
            }
        }
    }

    @Override
    public void zza(Throwable th) {
        AdsRuntime.instance.errorReporter.zzg(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator generator;
        Pair[] pairArr = {new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString((generator = (SignalGenerator) this.target).retryCount.get()))};
        EventReporter.report(generator.context, "sgf", pairArr);
        int level = LogLevel.level;
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        zzbgv zzlg = zzbhe.zzlg;
        AdsConfig config = AdsConfig.instance;
        if ((Boolean) config.flags.zzd(zzlg) && !generator.initialized.get()) {
            int andIncrement = generator.retryCount.getAndIncrement();
            zzbgv zzlh = zzbhe.zzlh;
            if (andIncrement < ((Integer) config.flags.zzd(zzlh)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    @Override
    public void zzb(Object obj) {
        WebViewResult webViewResult = (WebViewResult) obj;
        int level = LogLevel.level;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        zzbgv zzlg = zzbhe.zzlg;
        if ((Boolean) AdsConfig.instance.flags.zzd(zzlg)) {
            Pair[] pairArr = new Pair[5];
            SignalGenerator generator = (SignalGenerator) this.target;
            pairArr[0] = new Pair<>("se", "query_g");
            pairArr[1] = new Pair<>("ad_format", "BANNER");
            pairArr[2] = new Pair<>("rtype", Integer.toString(6));
            pairArr[3] = new Pair<>("scar", "true");
            pairArr[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
            EventReporter.report(generator.context, "sgs", pairArr);
            generator.initialized.set(true);
        }
    }

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiListener(Context context) {
        this.kind = 0;
        SignInStore store = SignInStore.getInstance(context);
        this.target = store;
        store.initialize();
        String accountKey = store.getValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountKey)) {
            String options = store.getValue(SignInStore.prefixedKey("googleSignInOptions", accountKey));
            if (options != null) {
                try {
                    GoogleSignInOptions.o(options);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public MultiListener() {
        this.kind = 24;
        this.target = new ArrayDeque<>();
    }

    @Override
    public void zza(boolean flag, int code, String message, String detail) {
        zzcjl webView = ((AdOverlay) this.target).webView;
        if (webView != null) {
            webView.zzI();
        }
    }
}
