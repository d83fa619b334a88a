/*
 * Holds callbacks that each work on a shared target object and, in some methods, branch on a kind
 * number: Glide fetcher factories, a JSON writer for a request body, a WebView message handler, an
 * overlay-ad event dispatcher, a reCAPTCHA token continuation and a two-level reader for PDF-style
 * syntax. Each method casts target to the type it needs, so an instance's target has to match the
 * method that is called. In the reader, nextToken pulls one token from the Tokenizer in target and
 * fills its buffer and type. parseObject calls nextToken and recursively builds numbers, strings,
 * names, arrays and dictionaries from those tokens.
 */
package app.callbacks;

// Library code that R8 had merged into CallbackAdapter (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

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

final class CallbackAdapterLibraryMembers {

    /**
     * Chooses the fetcher by kind: kind 27 reads from the AssetManager stored in target, and any
     * other kind returns a SharedHolder built around this instance; the request argument is not
     * consulted.
     */
    public final Fetcher createFetcher(FetchRequest request) {
        switch (this.kind) {
            case 27:
                return new AssetDataFetcher(0, (AssetManager) this.target, this);
            default:
                return new SharedHolder(this);
        }
    }

    /**
     * Writes a "params" object for the byte body held in target: bodies under 10000 bytes go in
     * whole as Base64 under "body", and larger ones only as an MD5 digest of that Base64 text, so
     * a 20000-byte body yields "bodydigest" and "bodylength" 20000 but no "body".
     */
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
            // If the digest comes back null, the object carries only "bodylength".
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // bodylength counts the raw bytes, not the longer Base64 text.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Builds a LocalUriFetcher for the uri, using the ContentResolver held in target.
     */
    public final DataFetcher getLocalUriFetcher(Uri uri) {
        return new LocalUriFetcher(1, uri, (ContentResolver) this.target);
    }

    /**
     * Advertises the two WebView message features that onPostMessage can take: the listener and
     * array-buffer payloads.
     */
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Returns true for every kind, because the case 4 branch and the default give the same answer.
     */
    public final boolean isActive() {
        switch (this.kind) {
            case 4:
                return true;
            default:
                return true;
        }
    }

    /**
     * Turns a raw WebView postMessage into app types and forwards it to the MessageCallback in
     * target: the ports are wrapped first, then the payload is read, and the callback runs only if
     * a payload value could be built.
     */
    public final void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageValue webMessageValue;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryHelper.asInterface(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        MessagePort[] messagePortArr = new MessagePort[ports.length];
        // Each boundary port handler gets its own MessagePort wrapper in the same order, so index
        // i in both arrays names the same port.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            MessagePort messagePort = new MessagePort(12, (byte) 0);
            messagePort.boundary = (WebMessagePortBoundaryInterface) BoundaryHelper.asInterface(WebMessagePortBoundaryInterface.class, invocationHandler3);
            messagePortArr[i] = messagePort;
        }
        // When the payload feature is supported, the typed payload is read; otherwise the older
        // plain data string is used.
        if (CompareFirstCheckListener.feature.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryHelper.asInterface(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            // Payload type 0 is a string and type 1 an array buffer; any other type leaves the
            // value null, and the message is then dropped.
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
            // getOrCreatePeer returns the holder already attached to this reply proxy or creates
            // one through the TertiaryHost, so repeated messages on one proxy share one
            // NoteHolder.
            NoteHolder noteHolder = (NoteHolder) jsReplyProxyBoundaryInterface.getOrCreatePeer(new TertiaryHost(jsReplyProxyBoundaryInterface, 0));
            ((MessageCallback) this.target).onPostMessage(view, webMessageValue, uri, z, noteHolder);
        }
    }

    /**
     * Reads one token into the Tokenizer in target: it clears the buffer, fills it with the
     * token's bytes and sets the type, and it returns false only at end of input. Comment tokens
     * (type 4) are read and then discarded by the outer loop, so callers never see them.
     */
    public final boolean nextToken() {
        Tokenizer tokenizer = (Tokenizer) this.target;
        do {
            boolean[] zArr = Tokenizer.delimiterTable;
            InputSource inputSource = tokenizer.reader;
            InputSource inputSource2 = tokenizer.reader;
            ByteBuilder byteBuilder = tokenizer.buffer;
            // The buffer is reset on each pass, so a skipped comment leaves nothing behind.
            byteBuilder.length = 0;
            int i;
            // Skips leading whitespace; -1 means end of input.
            do {
                i = inputSource.read();
            } while (i != -1 && Tokenizer.isWhitespace(i));
            int found;
            if (i == -1) {
                // End of input sets type 13 and makes the method return false.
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
                    // i3 tracks nesting depth: each '(' raises it and each ')' lowers it. The ')'
                    // that takes it to -1 ends the string without being stored, so "(a(b)c)"
                    // yields a(b)c.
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
                    // Running out of input before the closing parenthesis is an error.
                    if (read == -1) {
                        tokenizer.fail("Error reading string.");
                        throw null;
                    }
                } else if (i == 47) {
                    // name
                    tokenizer.type = 3;
                    // A name runs until a byte that the delimiter table marks. The table is
                    // indexed with i4 + 1 so that end of input, -1, looks up slot 0.
                    while (true) {
                        int i4 = inputSource.read();
                        if (zArr[i4 + 1]) {
                            // The delimiter that ended the name is pushed back for the next call;
                            // end of input is not.
                            if (i4 != -1) {
                                inputSource2.pushedBack = (byte) i4;
                                inputSource2.hasPushedBack = true;
                            }
                            break;
                        }
                        byteBuilder.append((byte) i4);
                    }
                } else if (i == 60) {
                    // A second '<' makes a dictionary opener (type 7); any other byte starts a hex
                    // string.
                    int read2 = inputSource.read();
                    if (read2 != 60) {
                        // hex string
                        tokenizer.type = 2;
                        tokenizer.hex = true;
                        // Hex digits are read in pairs with whitespace between them skipped, and
                        // they are stored as the digit characters themselves. '>' may end the
                        // string after either digit, so "<4A>" stores 4A and "<4>" stores just 4.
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
                            // A negative value from hexValue stops the loop, and the check after
                            // the loop reports it as an error.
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
                        // A negative last value means the string stopped on a bad byte rather than
                        // on '>'. i6 starts at 0, so a string that closes straight away, "<>",
                        // passes.
                        if (read2 < 0 || i6 < 0) {
                            tokenizer.fail("Error reading string.");
                            throw null;
                        }
                    } else {
                        tokenizer.type = 7;
                    }
                } else if (i == 62) {
                    // Only ">>" (dictionary close, type 8) is accepted here; a lone '>' is an
                    // error.
                    if (inputSource.read() != 62) {
                        tokenizer.fail("'>' not expected.");
                        throw null;
                    }
                    tokenizer.type = 8;
                } else if (i == 91) {
                    // '[' and ']' become array open (type 5) and close (type 6) with an empty
                    // buffer.
                    tokenizer.type = 5;
                } else if (i == 93) {
                    tokenizer.type = 6;
                } else {
                    // A byte that cannot start a number (a sign, a dot or a digit) begins a
                    // keyword, which is read up to the next delimiter.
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
                        // Leading minus signs are counted but stored once, so "--5" first becomes
                        // -5 in the buffer.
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
                        // Integer digits are appended until a non-digit arrives.
                        for (; i >= 48 && i <= 57; i = inputSource.read()) {
                            byteBuilder.append((byte) i);
                        }
                        boolean hasFraction;
                        // After a dot, a single minus sign is skipped, and if one was there the
                        // fraction digits after it are consumed but not stored, so "1.-5" leaves
                        // "1.".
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
                        // Two or more leading minus signs without a fraction replace the whole
                        // number with 0, so "--5" ends as 0 while "--5.2" keeps -5.2.
                        if (minusCount > 1 && !hasFraction) {
                            byteBuilder.length = 0;
                            byteBuilder.append((byte) 48);
                        }
                    }
                    // The byte that ended a keyword or number is pushed back, so the next call
                    // reads it as the start of the next token.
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

    /**
     * Returns a Glide AssetPathFetcher for the given path and, unlike createFetcher, does not use
     * target.
     */
    public final DataFetcher createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new AssetPathFetcher(assetManager, assetPath, 1);
    }

    /**
     * Handles an overlay-ad event for the AdEventHandler in target: first it may record the
     * event's URL, then it reports the event by its code.
     */
    public final void zza(zzgps zzgpsVar) {
        AdEventHandler adEventHandler = (AdEventHandler) this.target;
        // A non-empty URL is stored only while the zzmV flag reads false; an empty one never
        // replaces the stored URL.
        if (!TextUtils.isEmpty(zzgpsVar.zzb())) {
            zzbgv zzbgvVar = zzbhe.zzmV;
            if (!(Boolean) AdCountdownTimer.instance.flags.zzd(zzbgvVar)) {
                adEventHandler.url = zzgpsVar.zzb();
            }
        }
        // Each reporting case posts a DialogTimeoutAction to the zzcei.zzf executor with the event
        // name and a parameter map, so delivery goes through that executor rather than happening
        // inline.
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
                // This code clears the stored URL, data and flag and reports nothing.
                adEventHandler.url = null;
                adEventHandler.data = null;
                adEventHandler.flag = false;
                return;
            case 8160:
            // The three failure codes share one event and pass the code itself as "error"; for
            // example, 8161 sends error=8161.
            case 8161:
            case 8162:
                HashMap hashMap4 = new HashMap();
                hashMap4.put("error", String.valueOf(zzgpsVar.zza()));
                zzcei.zzf.execute(new DialogTimeoutAction(adEventHandler, "onLMDOverlayFailedToOpen", hashMap4, 7));
                return;
            // Any code not listed is ignored once the URL step has run.
            default:
                return;
        }
    }

    /**
     * Requests a banner ad for the AdLoader's own unit id, with an empty Bundle and otherwise null
     * or zero arguments, and returns the wrapper from the result's zza().
     */
    public final ObjectWrapper zza() {
        AdLoader adLoader = (AdLoader) this.target;
        return adLoader.loadAd(adLoader.adUnitId, null, "BANNER", null, null, 0, null, new Bundle(), null).zza();
    }

    /**
     * Continuation for a reCAPTCHA token task: a successful task's string result goes to
     * buildToken. A failed one logs the exception message and builds a token from the literal
     * "NO_RECAPTCHA" instead of passing the failure on.
     */
    public final Object then(Task task) {
        SafeParcelWriter recaptchaHandle = (SafeParcelWriter) this.target;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            // checkNotNull throws if a failed task carries no exception.
            Preconditions.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return recaptchaHandle.buildToken("NO_RECAPTCHA");
        }
        return recaptchaHandle.buildToken((String) task.getResult());
    }

    /**
     * Reads one object, recursing for arrays and dictionaries, and returns null when no token is
     * left. TokenTypeUtil maps the token type to a category, and each case yields a PdfObject
     * whose type code the loops below test; type 8 marks a closing "]" or ">>".
     */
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
                    // Numbers are parsed as a double and truncated toward zero, so "3.7" gives 3
                    // and "-2.9" gives -2. Text that does not parse, such as a lone "-", gives
                    // Integer.MIN_VALUE.
                    pdfObject.value = (int) Double.parseDouble(tokenizer.getValue());
                    return pdfObject;
                } catch (NumberFormatException unused) {
                    pdfObject.value = Integer.MIN_VALUE;
                    return pdfObject;
                }
            case 1:
                // Tokenizer.decodeFilter decodes both hex and literal strings from the raw bytes
                // the tokenizer stored; the two differ only in the hex flag and the resulting type
                // (2 or 1).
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
                            // Two hex digits form one character: "A#20B" reads '#', then '2' and
                            // '0', which gives (2 << 4) + 0 = 32, a space, and then continues at
                            // 'B'.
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
                    // Array elements are parsed recursively until the "]" marker. A ">>" marker
                    // inside an array is an error, and any other object, nested arrays included,
                    // is added in order.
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
                // Closing markers are returned as objects so that the enclosing array or
                // dictionary loop can recognise them.
                return new PdfObject(8, "]");
            case 6:
                HashMap hashMap = new HashMap();
                // Dictionary entries are read as key/value pairs until the ">>" token, and a "def"
                // keyword between entries is skipped.
                while (nextToken()) {
                    int i4 = tokenizer.type;
                    if (i4 == 8) {
                        return new PdfObject(7, hashMap);
                    }
                    if (i4 == 12 && "def".equals(tokenizer.getValue())) {
                        continue;
                    }
                    // Any other token that is not a name in key position raises a
                    // PdfParseException carrying the token's text.
                    if (tokenizer.type != 3) {
                        PdfParseException pdfParseException = new PdfParseException("Dictionary key {0} is not a name.");
                        pdfParseException.addArgument(tokenizer.getValue());
                        throw pdfParseException;
                    }
                    String value = tokenizer.getValue();
                    // The value is parsed recursively and may not be a closing marker; a repeated
                    // key overwrites the earlier value in the map.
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
                // Input that ends before ">>" is an error.
                throw new PdfParseException("Unexpected end of file.");
            case 7:
                return new PdfObject(8, ">>");
            case 11:
                // This category keeps the token text as a type 5 object.
                return new PdfObject(5, tokenizer.getValue());
            default:
                // Any other category gives a type 0 object with empty text.
                return new PdfObject(0, "");
        }
    }

}
