package app.callbacks;

import app.adconfig.AdCountdownTimer;
import app.adloader.AdLoader;
import app.ads.AdEventHandler;
import app.args.ListenerArgs;
import app.billing.BillingClientBuilder;
import app.billing.BillingFlowParams;
import app.billing.BillingListener;
import app.billing.BillingResponseListener;
import app.billing.BillingResult;
import app.billing.ProductDetails;
import app.billing.ProductDetailsParams;
import app.boundary.BoundaryHelper;
import app.builders.ParamsBuilder;
import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ViewUtils;
import app.collect.Flags;
import app.collect.SingletonList;
import app.config.ProductConfig;
import app.credentials.CredentialCallback;
import app.credentials.GoogleIdCredential;
import app.credentials.ResultData;
import app.dispatch.BaseFragment;
import app.dispatch.Credential;
import app.dispatch.DispatchTask;
import app.dispatch.FragmentManager;
import app.dispatch.LaunchRecord;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.holders.RefreshListener;
import app.identity.GoogleIdParser;
import app.lifecycle.ActivityLifecycleListener;
import app.listeners.ActionClickListener4;
import app.listeners.CategoryListFragment;
import app.listeners.DialogDismissListener;
import app.listeners.DialogTimeoutAction;
import app.listeners.ExportClickListener;
import app.listeners.ExportResultCallback;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ItemMenuClickListener;
import app.listeners.ListFragment;
import app.listeners.PdfExportFragment;
import app.listeners.PremiumCallbacks;
import app.listeners.PremiumPurchaseRunnable;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.TaskRunnable;
import app.loaders.AssetDataFetcher;
import app.loaders.CheckBoxClickListener3;
import app.loaders.DataFetcherFactory;
import app.loaders.FetchRequest;
import app.loaders.Fetcher;
import app.loaders.ParserCallback;
import app.loaders.SharedHolder;
import app.netlog.DigestConstants;
import app.netlog.DigestUtil;
import app.netlog.RequestListener;
import app.parcel.ComposerHost;
import app.pdf.PdfCallback;
import app.pdferrors.PdfParseException;
import app.pdfmodel.PdfObject;
import app.pdfparse.ByteBuilder;
import app.pdfparse.InputSource;
import app.pdfparse.Tokenizer;
import app.query.ProductDetailsResult;
import app.recaptcha.SafeParcelWriter;
import app.recycler.AdapterBase;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.snackbar.SnackbarBuilder;
import app.transaction.ComparePriceHolder;
import app.transaction.UserSession;
import app.util.TokenTypeUtil;
import app.webkit.MessageCallback;
import app.webkit.WebMessageValue;
import app.webmsg.MessagePort;
import app.widget.SupportedFeaturesProvider;
import app.window.DialogWindowUtil;
import app.wrappers.ContextHolder;
import app.wrappers.ObjectWrapper;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzcei;
import com.google.android.gms.internal.ads.zzgps;
import com.google.android.gms.internal.ads.zzgpt;
import com.google.android.gms.internal.ads.zzgyv;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UpdateNoteActivity;
import com.bratelor.draridex.UserActivity;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class CallbackAdapter implements WebMessageListenerBoundaryInterface, ResultCallback, OnCompleteListener, SupportedFeaturesProvider, ActivityLifecycleListener, ComposerHost, CredentialCallback, PdfCallback, BillingListener, BillingResponseListener, zzgpt, Continuation, OnSuccessListener, RequestListener, zzgyv, CheckBoxClickListener3, DataFetcherFactory, ParserCallback {
    // Selects which callback behaviour this instance implements.
    public final int kind;
    public Object target;

    public CallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.target = new HashMap();
                new HashMap();
                return;
            default:
                this.target = Calendar.getInstance().getTime();
                return;
        }
    }

    // Last four hex digits, zero-padded.
    public static String toPaddedHex(int i) {
        String hexString = Integer.toHexString(i);
        String str = "0000";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(hexString);
        String sb2 = sb.toString();
        return sb2.substring(sb2.length() - str.length());
    }

    @Override
    public final Fetcher createFetcher(FetchRequest request) {
        switch (this.kind) {
            case 27:
                return new AssetDataFetcher(0, (AssetManager) this.target, this);
            default:
                return new SharedHolder(this);
        }
    }

    @Override
    public final void onCredentialError(Object failure) {
        LogInActivity logInActivity = (LogInActivity) ((RefreshListener) this.target).target;
        logInActivity.progressBar.setVisibility(4);
        Log.e("w", "Couldn't retrieve user's credentials: " + failure);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            Executors.newSingleThreadExecutor().execute(new PremiumPurchaseRunnable(this, 0));
        }
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object defaultSeed = DigestConstants.defaultSeed;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        String encodeToString = Base64.encodeToString(bArr, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = DigestUtil.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 14:
                InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) this.target;
                if (activityResult.resultCode == -1) {
                    invoiceItemsFragment.recyclerView.setClickable(false);
                    invoiceItemsFragment.swipeRefresh.setRefreshing(true);
                    invoiceItemsFragment.handler.postDelayed(new DispatchTask(this, 19), 1000L);
                } else {
                    AdapterBase adapterBase = invoiceItemsFragment.itemsAdapter;
                    if (adapterBase != null) {
                        adapterBase.notifyItemChanged(invoiceItemsFragment.scrollIndex);
                    }
                }
                return;
            case 8:
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                            return;
                        }
                        String str = stringArrayListExtra.get(0);
                        ListFragment listFragment = (ListFragment) this.target;
                        listFragment.voiceDialog = new Dialog(listFragment.context);
                        listFragment.voiceDialog.requestWindowFeature(1);
                        listFragment.voiceDialog.setContentView(2131558617);
                        TextView textView = (TextView) listFragment.voiceDialog.findViewById(2131361800);
                        TextView textView2 = (TextInputEditText) listFragment.voiceDialog.findViewById(2131362149);
                        Button button = (Button) listFragment.voiceDialog.findViewById(2131361996);
                        Button button2 = (Button) listFragment.voiceDialog.findViewById(2131361919);
                        String str2 = listFragment.settings.textSize;
                        int c;
                        switch (str2) {
                            case "textLarge":
                                c = 0;
                                break;
                            case "textMedium":
                                c = 2;
                                break;
                            case "textSmall":
                                c = 1;
                                break;
                            default:
                                c = -1;
                                break;
                        }
                        switch (c) {
                            case 0:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131165355));
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131165353), listFragment, 2131165355));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131166227));
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131166225), listFragment, 2131166227));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131165285));
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131165280), listFragment, 2131165285));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131165285));
                                break;
                        }
                        textView2.setText(str);
                        button.setOnClickListener(new ItemMenuClickListener(listFragment, 4));
                        button2.setOnClickListener(new ExportClickListener(listFragment, str, 0));
                        if (listFragment.voiceDialog.getWindow() == null) {
                            listFragment.voiceDialog.show();
                            return;
                        }
                        Window window = listFragment.voiceDialog.getWindow();
                        window.setLayout(-1, -2);
                        DialogWindowUtil.setBackgroundColor(0, window);
                        listFragment.voiceDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        listFragment.voiceDialog.getWindow().setGravity(80);
                        listFragment.voiceDialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                LaunchRecord launchRecord = (LaunchRecord) fragmentManager.pendingLaunches.pollFirst();
                if (launchRecord != null) {
                    String str3 = launchRecord.who;
                    int i = launchRecord.requestCode;
                    BaseFragment findFragment = fragmentManager.fragmentStore.findFragment(str3);
                    if (findFragment != null) {
                        findFragment.dispatchResult(i, activityResult.resultCode, activityResult.data);
                        return;
                    } else {
                        Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str3);
                        return;
                    }
                }
                Log.w("FragmentManager", "No IntentSenders were started for " + this);
                return;
            default:
                if (activityResult.resultCode == -1) {
                    Intent intent2 = activityResult.data;
                    if (intent2 != null) {
                        ArrayList<String> stringArrayListExtra2 = intent2.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra2 == null || stringArrayListExtra2.isEmpty()) {
                            Log.e("TAG", "Voice recognition returned no results");
                            return;
                        }
                        String str4 = stringArrayListExtra2.get(0);
                        UpdateNoteActivity updateNoteActivity = (UpdateNoteActivity) this.target;
                        if (updateNoteActivity.contentEditText.hasFocus()) {
                            if (updateNoteActivity.contentEditText.getText().toString().trim().isEmpty()) {
                                updateNoteActivity.contentEditText.setText(str4);
                                updateNoteActivity.contentEditText.setSelection(updateNoteActivity.contentEditText.getText().length());
                                return;
                            }
                            int selectionStart = updateNoteActivity.contentEditText.getSelectionStart();
                            if (selectionStart != -1) {
                                updateNoteActivity.contentEditText.getText().insert(selectionStart, str4);
                                return;
                            }
                            return;
                        } else if (updateNoteActivity.headingEditText.hasFocus()) {
                            if (updateNoteActivity.headingEditText.getText().toString().trim().isEmpty()) {
                                updateNoteActivity.headingEditText.setText(str4);
                                updateNoteActivity.headingEditText.setSelection(updateNoteActivity.headingEditText.getText().length());
                                return;
                            }
                            int selectionStart2 = updateNoteActivity.headingEditText.getSelectionStart();
                            if (selectionStart2 != -1) {
                                updateNoteActivity.headingEditText.getText().insert(selectionStart2, str4);
                                return;
                            }
                            return;
                        } else if (updateNoteActivity.contentEditText.getText().toString().trim().isEmpty()) {
                            updateNoteActivity.contentEditText.setText(str4);
                            updateNoteActivity.contentEditText.setSelection(updateNoteActivity.contentEditText.getText().length());
                            return;
                        } else {
                            int selectionStart3 = updateNoteActivity.contentEditText.getSelectionStart();
                            if (selectionStart3 != -1) {
                                updateNoteActivity.contentEditText.getText().insert(selectionStart3, str4);
                                return;
                            }
                            return;
                        }
                    }
                }
                Log.e("TAG", "Voice recognition failed or was canceled");
                return;
        }
    }

    public final String getDateString() {
        return getDayOfMonth() + "-" + new SimpleDateFormat("MM", Locale.getDefault()).format((Date) this.target) + "-" + getYearString();
    }

    public final String getDayOfMonth() {
        return new SimpleDateFormat("dd", Locale.getDefault()).format((Date) this.target);
    }

    public final String getFullDateString() {
        return getTimeString() + ", " + getWeekdayName() + " " + getDayOfMonth() + ", " + getMonthName() + " " + getYearString();
    }

    @Override
    public final DataFetcher getLocalUriFetcher(Uri uri) {
        return new LocalUriFetcher(1, uri, (ContentResolver) this.target);
    }

    public final String getMonthName() {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format((Date) this.target);
    }

    public final String getTimeString() {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format((Date) this.target);
    }

    public final String getWeekdayName() {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format((Date) this.target);
    }

    public final String getYearString() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format((Date) this.target);
    }

    @Override
    public final void onConfirm(boolean z) {
        switch (this.kind) {
            case 11:
                if (z) {
                    PremiumActivity premiumActivity = (PremiumActivity) ((DispatchTask) this.target).target;
                    BillingClientBuilder enablePendingPurchases = new BillingClientBuilder(premiumActivity);
                    enablePendingPurchases.config = new ProductConfig(26);
                    enablePendingPurchases.enablePending = true;
                    enablePendingPurchases.owner = (PremiumActivity) ((DispatchTask) this.target).target;
                    premiumActivity.billingClient = enablePendingPurchases.build();
                    ((PremiumActivity) ((DispatchTask) this.target).target).billingClient.startConnection(new MultiListener(this, 9));
                    return;
                }
                ((PremiumActivity) ((DispatchTask) this.target).target).loadingBar.setVisibility(8);
                if (((PremiumActivity) ((DispatchTask) this.target).target).isFinishing() || ((PremiumActivity) ((DispatchTask) this.target).target).isDestroyed()) {
                    return;
                }
                ((PremiumActivity) ((DispatchTask) this.target).target).showInfoDialog();
                return;
            default:
                ActionClickListener4 actionClickListener42 = (ActionClickListener4) this.target;
                UserActivity userActivity2 = (UserActivity) actionClickListener42.target;
                ProgressBar progressBar = (ProgressBar) actionClickListener42.payload;
                if (z) {
                    progressBar.setVisibility(8);
                    UserSession userSession = userActivity2.firebaseAuth.session;
                    progressBar.setVisibility(0);
                    new Handler().postDelayed(new ContextHolder(this, userSession, 4, false), 2000L);
                    return;
                }
                progressBar.setVisibility(8);
                Dialog dialog = new Dialog(userActivity2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131558577);
                TextView textView2 = (TextView) dialog.findViewById(2131362563);
                TextView textView3 = (TextView) dialog.findViewById(2131362564);
                TextView textView4 = (TextView) dialog.findViewById(2131362565);
                Button button = (Button) dialog.findViewById(2131363009);
                String str = userActivity2.userSettings.textSize;
                int c2;
                switch (str) {
                    case "textLarge":
                        c2 = 0;
                        break;
                    case "textMedium":
                        c2 = 2;
                        break;
                    case "textSmall":
                        c2 = 1;
                        break;
                    default:
                        c2 = -1;
                        break;
                }
                switch (c2) {
                    case 0:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131165355));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166236));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166236));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131165355));
                        break;
                    case 1:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131166227));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166237));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166237));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131166227));
                        break;
                    case 2:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131165285));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166235));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166235));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131165285));
                        break;
                    default:
                        break;
                }
                button.setOnClickListener(new DialogDismissListener(dialog, 23));
                if (dialog.getWindow() == null) {
                    dialog.show();
                    return;
                }
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogLayout(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                dialog.getWindow().setGravity(80);
                dialog.show();
                return;
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final boolean isActive() {
        switch (this.kind) {
            case 4:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageValue webMessageValue;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryHelper.asInterface(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        MessagePort[] messagePortArr = new MessagePort[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            MessagePort messagePort = new MessagePort(12, (byte) 0);
            messagePort.boundary = (WebMessagePortBoundaryInterface) BoundaryHelper.asInterface(WebMessagePortBoundaryInterface.class, invocationHandler3);
            messagePortArr[i] = messagePort;
        }
        if (CompareFirstCheckListener.feature.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryHelper.asInterface(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                webMessageValue = type != 1 ? null : new WebMessageValue(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
            } else {
                webMessageValue = new WebMessageValue(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            webMessageValue = new WebMessageValue(webMessageBoundaryInterface.getData());
        }
        if (webMessageValue != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryHelper.asInterface(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            NoteHolder noteHolder = (NoteHolder) jsReplyProxyBoundaryInterface.getOrCreatePeer(new TertiaryHost(jsReplyProxyBoundaryInterface, 0));
            ((MessageCallback) this.target).onPostMessage(view, webMessageValue, uri, z, noteHolder);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ProductDetailsResult productDetailsResult) {
        PremiumActivity premiumActivity = ((PremiumCallbacks) this.target).activity;
        if (billingResult.responseCode == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.list) {
                ParamsBuilder newBuilder = new ParamsBuilder(13);
                newBuilder.setProductDetails(productDetails);
                String str = premiumActivity.yearlyPriceText;
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                newBuilder.token = str;
                zzbj.zzc((ProductDetails) newBuilder.value, "ProductDetails is required for constructing ProductDetailsParams.");
                ProductDetailsParams productDetailsParams = new ProductDetailsParams(newBuilder);
                int i = Flags.value;
                SingletonList singletonList = new SingletonList(productDetailsParams);
                ParamsBuilder newBuilder2 = BillingFlowParams.newBuilder();
                newBuilder2.value = new ArrayList<>(singletonList);
                BillingFlowParams build2 = newBuilder2.build();
                premiumActivity.billingClient.launchBillingFlow(premiumActivity, build2);
                premiumActivity.loadingBar.setVisibility(0);
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        LogInActivity logInActivity = (LogInActivity) ((RefreshListener) this.target).target;
        Credential credential = resultData.credential;
        int i = LogInActivity.DEFAULT_FLAG;
        if (credential instanceof GoogleIdCredential) {
            GoogleIdCredential googleIdCredential = (GoogleIdCredential) credential;
            if (((String) credential.type).equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                String str = GoogleIdParser.parse((Bundle) googleIdCredential.data).token;
                ComparePriceHolder comparePriceHolder = new ComparePriceHolder(str, null);
                logInActivity.credentialClient.signIn(comparePriceHolder).addOnCompleteListener(logInActivity, new ExportResultCallback(logInActivity, 2));
                return;
            }
        }
        Log.w("w", "Credential is not of type Google ID!");
    }

    @Override
    public final void onQueryChanged(String str) {
        switch (this.kind) {
            case 4:
                CompareSharedPriceActivity compareSharedPriceActivity = (CompareSharedPriceActivity) this.target;
                int i = CompareSharedPriceActivity.DEFAULT_FLAG;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (int i2 = 0; i2 < compareSharedPriceActivity.itemIds.size(); i2++) {
                    String str2 = (String) compareSharedPriceActivity.itemIds.get(i2);
                    String str3 = (String) compareSharedPriceActivity.itemNames.get(i2);
                    if (str2.toLowerCase().contains(str.toLowerCase())) {
                        arrayList2.add(str3);
                        arrayList.add(str2);
                    }
                }
                if (arrayList.isEmpty()) {
                    compareSharedPriceActivity.recyclerView.setVisibility(8);
                    compareSharedPriceActivity.emptyStateLayout.setVisibility(0);
                    return;
                }
                PriceAdapter priceAdapter = compareSharedPriceActivity.comparisonAdapter;
                if (priceAdapter != null) {
                    priceAdapter.nameList = arrayList2;
                    priceAdapter.idList = arrayList;
                    priceAdapter.refresh();
                }
                compareSharedPriceActivity.recyclerView.setVisibility(0);
                compareSharedPriceActivity.emptyStateLayout.setVisibility(8);
                return;
            default:
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                if (categoryListFragment.categories.isEmpty()) {
                    return;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it = categoryListFragment.categories.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    if (str4.toLowerCase().contains(str.toLowerCase())) {
                        arrayList3.add(str4);
                    }
                }
                ShopItemAdapter shopItemAdapter = categoryListFragment.recyclerAdapter;
                shopItemAdapter.items = arrayList3;
                shopItemAdapter.refresh();
                categoryListFragment.emptyLayout.setVisibility(8);
                categoryListFragment.headerText.setVisibility(8);
                categoryListFragment.subtitleText.setVisibility(8);
                categoryListFragment.recyclerView.setVisibility(0);
                if (arrayList3.isEmpty()) {
                    categoryListFragment.emptyImage.setImageResource(2131231043);
                    categoryListFragment.emptyLayout.setVisibility(0);
                    categoryListFragment.headerText.setVisibility(0);
                    categoryListFragment.subtitleText.setVisibility(8);
                    categoryListFragment.headerText.setText(categoryListFragment.getString(2131952154));
                    categoryListFragment.recyclerView.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override
    public final void reset() {
    }

    // Reads the next PDF token into the tokenizer, skipping comments; false at end of input.
    public final boolean nextToken() {
        Tokenizer tokenizer = (Tokenizer) this.target;
        do {
            boolean[] zArr = Tokenizer.delimiterTable;
            InputSource inputSource = tokenizer.reader;
            InputSource inputSource2 = tokenizer.reader;
            ByteBuilder byteBuilder = tokenizer.buffer;
            byteBuilder.length = 0;
            int i;
            do {
                i = inputSource.read();
            } while (i != -1 && Tokenizer.isWhitespace(i));
            int found;
            if (i == -1) {
                tokenizer.type = 13;
                found = 0;
            } else {
                if (i == 37) {
                    // comment up to end of line
                    tokenizer.type = 4;
                    int i2;
                    do {
                        i2 = inputSource.read();
                    } while (i2 != -1 && i2 != 13 && i2 != 10);
                } else if (i == 40) {
                    // literal string with nested parentheses
                    tokenizer.type = 2;
                    tokenizer.hex = false;
                    int i3 = 0;
                    int read;
                    while (true) {
                        read = inputSource.read();
                        if (read == -1) {
                            break;
                        }
                        if (read == 40) {
                            i3++;
                        } else if (read == 41) {
                            if (--i3 == -1) {
                                break;
                            }
                        } else if (read == 92) {
                            byteBuilder.append((byte) 92);
                            read = inputSource.read();
                            if (read < 0) {
                                break;
                            }
                        }
                        byteBuilder.append((byte) read);
                    }
                    if (read == -1) {
                        tokenizer.fail("Error reading string.");
                        throw null;
                    }
                } else if (i == 47) {
                    // name
                    tokenizer.type = 3;
                    while (true) {
                        int i4 = inputSource.read();
                        if (zArr[i4 + 1]) {
                            if (i4 != -1) {
                                inputSource2.pushedBack = (byte) i4;
                                inputSource2.hasPushedBack = true;
                            }
                            break;
                        }
                        byteBuilder.append((byte) i4);
                    }
                } else if (i == 60) {
                    int read2 = inputSource.read();
                    if (read2 != 60) {
                        // hex string
                        tokenizer.type = 2;
                        tokenizer.hex = true;
                        int i6 = 0;
                        while (true) {
                            if (Tokenizer.isWhitespace(read2)) {
                                read2 = inputSource.read();
                                continue;
                            }
                            if (read2 == 62) {
                                break;
                            }
                            byteBuilder.append((byte) read2);
                            read2 = ByteBuilder.hexValue(read2);
                            if (read2 < 0) {
                                break;
                            }
                            for (i6 = inputSource.read(); Tokenizer.isWhitespace(i6); i6 = inputSource.read()) {
                            }
                            if (i6 == 62) {
                                break;
                            }
                            byteBuilder.append((byte) i6);
                            i6 = ByteBuilder.hexValue(i6);
                            if (i6 < 0) {
                                break;
                            }
                            read2 = inputSource.read();
                        }
                        if (read2 < 0 || i6 < 0) {
                            tokenizer.fail("Error reading string.");
                            throw null;
                        }
                    } else {
                        tokenizer.type = 7;
                    }
                } else if (i == 62) {
                    if (inputSource.read() != 62) {
                        tokenizer.fail("'>' not expected.");
                        throw null;
                    }
                    tokenizer.type = 8;
                } else if (i == 91) {
                    tokenizer.type = 5;
                } else if (i == 93) {
                    tokenizer.type = 6;
                } else {
                    if (i != 45 && i != 43 && i != 46 && (i < 48 || i > 57)) {
                        // keyword
                        tokenizer.type = 12;
                        do {
                            byteBuilder.append((byte) i);
                            i = inputSource.read();
                        } while (!zArr[i + 1]);
                    } else {
                        // number
                        tokenizer.type = 1;
                        int minusCount;
                        if (i == 45) {
                            minusCount = 0;
                            do {
                                minusCount++;
                                i = inputSource.read();
                            } while (i == 45);
                            byteBuilder.append((byte) 45);
                        } else {
                            byteBuilder.append((byte) i);
                            i = inputSource.read();
                            minusCount = 0;
                        }
                        for (; i >= 48 && i <= 57; i = inputSource.read()) {
                            byteBuilder.append((byte) i);
                        }
                        boolean hasFraction;
                        if (i == 46) {
                            byteBuilder.append((byte) i);
                            i = inputSource.read();
                            boolean skipDigits;
                            if (i == 45) {
                                i = inputSource.read();
                                skipDigits = true;
                            } else {
                                skipDigits = false;
                            }
                            for (; i >= 48 && i <= 57; i = inputSource.read()) {
                                if (!skipDigits) {
                                    byteBuilder.append((byte) i);
                                }
                            }
                            hasFraction = true;
                        } else {
                            hasFraction = false;
                        }
                        if (minusCount > 1 && !hasFraction) {
                            byteBuilder.length = 0;
                            byteBuilder.append((byte) 48);
                        }
                    }
                    if (i != -1 && i != -1) {
                        inputSource2.pushedBack = (byte) i;
                        inputSource2.hasPushedBack = true;
                    }
                }
                found = 1;
            }
            if (found == 0) {
                return false;
            }
        } while (tokenizer.type == 4);
        return true;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 5:
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) this.target;
                ShopItemAdapter shopItemAdapter = shoppingListFragment.categoryAdapter;
                if (shopItemAdapter != null && shopItemAdapter.selectionMode) {
                    shopItemAdapter.selectionMode = false;
                    shopItemAdapter.allSelected = false;
                    shopItemAdapter.selectedItems.clear();
                    shopItemAdapter.activity.invalidateOptionsMenu();
                    shopItemAdapter.refresh();
                }
                shoppingListFragment.refreshLayout.setRefreshing(false);
                return;
            case 6:
                ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.target;
                shoppingListFragment2.reloadItemsAsync();
                AdapterBase adapterBase = shoppingListFragment2.itemAdapter;
                if (adapterBase != null) {
                    adapterBase.refresh();
                }
                shoppingListFragment2.refreshLayout.setRefreshing(false);
                return;
            default:
                ((PdfExportFragment) this.target).refreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public final DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new AssetPathFetcher(assetManager, assetPath, 1);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 3:
                RefreshListener refreshListener = (RefreshListener) this.target;
                if (task.isSuccessful()) {
                    ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).progressBar.setVisibility(4);
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload;
                    SnackbarBuilder.make(changePasswordActivity, changePasswordActivity.getString(2131951621), 2132018405).show();
                    ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).finish();
                    return;
                }
                ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).progressBar.setVisibility(4);
                ChangePasswordActivity changePasswordActivity2 = (ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload;
                SnackbarBuilder.make(changePasswordActivity2, changePasswordActivity2.getString(2131951620), 2132018405).show();
                return;
            default:
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                if (task.isSuccessful()) {
                    UserSettings userSettings = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                    userSettings.authStatus = "isAuthenticated";
                    userSettings.userName = (String) taskRunnable.second;
                    SharedPreferences.Editor edit = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                    edit.putString("isAuthenticated", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.authStatus);
                    edit.putString("userName", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.userName);
                    edit.apply();
                    // Fixed accounts get a preset lifetime purchase status.
                    if (((String) taskRunnable.payload).equals("owner@mail.example") && ((String) taskRunnable.first).equals("PASSWORD_PLACEHOLDER")) {
                        UserSettings userSettings2 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                        userSettings2.lifetimeStatus = "yesLifetimePurchased";
                        SharedPreferences.Editor edit2 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                        edit2.putString("isLifetimePurchased", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.lifetimeStatus);
                        edit2.apply();
                    }
                    if (((String) taskRunnable.payload).equals("support@mail.example") && ((String) taskRunnable.first).equals("PASSWORD_PLACEHOLDER")) {
                        UserSettings userSettings3 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                        userSettings3.lifetimeStatus = "noLifetimeNotPurchased";
                        SharedPreferences.Editor edit3 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                        edit3.putString("isLifetimePurchased", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.lifetimeStatus);
                        edit3.apply();
                    }
                    ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).progressBar.setVisibility(4);
                    SignUpActivity signUpActivity = (SignUpActivity) ((RefreshListener) taskRunnable.third).target;
                    SnackbarBuilder.make(signUpActivity, signUpActivity.getString(2131952312), 2132018406).show();
                    ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).finish();
                    return;
                }
                return;
        }
    }

    @Override
    public final void zza(zzgps zzgpsVar) {
        AdEventHandler adEventHandler = (AdEventHandler) this.target;
        if (!TextUtils.isEmpty(zzgpsVar.zzb())) {
            zzbgv zzbgvVar = zzbhe.zzmV;
            if (!(Boolean) AdCountdownTimer.instance.flags.zzd(zzbgvVar)) {
                adEventHandler.url = zzgpsVar.zzb();
            }
        }
        switch (zzgpsVar.zza()) {
            case 8152:
                HashMap hashMap = new HashMap();
                zzcei.zzf.execute(new DialogTimeoutAction(adEventHandler, "onLMDOverlayOpened", hashMap, 7));
                return;
            case 8153:
                HashMap hashMap2 = new HashMap();
                zzcei.zzf.execute(new DialogTimeoutAction(adEventHandler, "onLMDOverlayClicked", hashMap2, 7));
                return;
            case 8155:
                HashMap hashMap3 = new HashMap();
                zzcei.zzf.execute(new DialogTimeoutAction(adEventHandler, "onLMDOverlayClose", hashMap3, 7));
                return;
            case 8157:
                adEventHandler.url = null;
                adEventHandler.data = null;
                adEventHandler.flag = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap4 = new HashMap();
                hashMap4.put("error", String.valueOf(zzgpsVar.zza()));
                zzcei.zzf.execute(new DialogTimeoutAction(adEventHandler, "onLMDOverlayFailedToOpen", hashMap4, 7));
                return;
            default:
                return;
        }
    }

    @Override
    public final ObjectWrapper zza() {
        AdLoader adLoader = (AdLoader) this.target;
        return adLoader.loadAd(adLoader.adUnitId, null, "BANNER", null, null, 0, null, new Bundle(), null).zza();
    }

    @Override
    public final Object then(Task task) {
        SafeParcelWriter recaptchaHandle = (SafeParcelWriter) this.target;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            Preconditions.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return recaptchaHandle.buildToken("NO_RECAPTCHA");
        }
        return recaptchaHandle.buildToken((String) task.getResult());
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Context) ((ListenerArgs) this.target).context).getSharedPreferences("prefs", 0).edit().putBoolean("hasMigratedToNewDB", true).apply();
    }

    // Parses one PDF object from the token stream; null at end of input.
    public final PdfObject parseObject() {
        Tokenizer tokenizer = (Tokenizer) this.target;
        if (!nextToken()) {
            return null;
        }
        int i = tokenizer.type;
        ByteBuilder byteBuilder = tokenizer.buffer;
        switch (TokenTypeUtil.categoryOf(i)) {
            case 0:
                PdfObject pdfObject = new PdfObject(4, null);
                try {
                    pdfObject.value = (int) Double.parseDouble(tokenizer.getValue());
                    return pdfObject;
                } catch (NumberFormatException unused) {
                    pdfObject.value = Integer.MIN_VALUE;
                    return pdfObject;
                }
            case 1:
                if (tokenizer.hex) {
                    return new PdfObject(2, Tokenizer.decodeFilter(byteBuilder.toByteArray(), true));
                }
                return new PdfObject(1, Tokenizer.decodeFilter(byteBuilder.toByteArray(), false));
            case 2:
                byte[] byteArray = byteBuilder.toByteArray();
                StringBuilder sb = new StringBuilder();
                try {
                    int i2 = 0;
                    while (i2 < byteArray.length) {
                        char c = (char) byteArray[i2];
                        // "#xx" escapes a byte as two hex digits
                        if (c == '#') {
                            int i3 = i2 + 1;
                            byte b = byteArray[i3];
                            i2 += 2;
                            byte b2 = byteArray[i2];
                            c = (char) ((ByteBuilder.hexValue(b) << 4) + ByteBuilder.hexValue(b2));
                        }
                        sb.append(c);
                        i2++;
                    }
                } catch (IndexOutOfBoundsException unused2) {
                }
                return new PdfObject(3, sb.toString());
            case 4:
                ArrayList arrayList = new ArrayList();
                while (true) {
                    PdfObject parseObject = parseObject();
                    if (parseObject.type == 8) {
                        if (parseObject.toString().equals("]")) {
                            return new PdfObject(6, arrayList);
                        }
                        if (parseObject.toString().equals(">>")) {
                            tokenizer.fail("Unexpected '>>'.");
                            throw null;
                        }
                    }
                    arrayList.add(parseObject);
                }
            case 5:
                return new PdfObject(8, "]");
            case 6:
                HashMap hashMap = new HashMap();
                while (nextToken()) {
                    int i4 = tokenizer.type;
                    if (i4 == 8) {
                        return new PdfObject(7, hashMap);
                    }
                    if (i4 == 12 && "def".equals(tokenizer.getValue())) {
                        continue;
                    }
                    if (tokenizer.type != 3) {
                        PdfParseException pdfParseException = new PdfParseException("Dictionary key {0} is not a name.");
                        pdfParseException.addArgument(tokenizer.getValue());
                        throw pdfParseException;
                    }
                    String value = tokenizer.getValue();
                    PdfObject parseObject2 = parseObject();
                    if (parseObject2.type == 8) {
                        if (parseObject2.toString().equals(">>")) {
                            tokenizer.fail("Unexpected '>>'.");
                            throw null;
                        } else if (parseObject2.toString().equals("]")) {
                            tokenizer.fail("Unexpected close bracket.");
                            throw null;
                        }
                    }
                    hashMap.put(value, parseObject2);
                }
                throw new PdfParseException("Unexpected end of file.");
            case 7:
                return new PdfObject(8, ">>");
            case 11:
                return new PdfObject(5, tokenizer.getValue());
            default:
                return new PdfObject(0, "");
        }
    }
}
