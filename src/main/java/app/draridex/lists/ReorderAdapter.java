/*
 * Binds one RecyclerView to one of four row kinds, fixed by the constructor that builds the
 * adapter. Kind 0 shows notes from three parallel string lists. Kinds 1 to 3 look up each row
 * through DatabaseHelper cursors, then show a computed total, a quantity text and an optional
 * photo. The untyped fields extra and payload change meaning per kind, and each constructor fills
 * them to match the casts that onCreateViewHolder and onBindViewHolder make later. RecyclerView
 * calls onCreateViewHolder first, which inflates a card, applies the text size and wires clicks to
 * the host activity; onBindViewHolder then fills that holder for each position.
 */
package app.draridex.lists;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import database.DatabaseHelper;
import app.listeners.ActionClickListener4;
import app.format.CurrencyFormatter;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;
import com.bratelor.draridex.Widget.NoteWidgetProviderConfigureActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter, so each holder arrives as a plain RecyclerView.ViewHolder and is cast
 * back to the type built by the matching onCreateViewHolder branch; a holder of another type would
 * throw ClassCastException.
 */
public final class ReorderAdapter extends RecyclerView.Adapter {
    // 0 notes widget, 1 favourites, 2 list, 3 shared list
    public final int kind;
    /**
     * Activity that inflates rows, resolves dimensions, gives the files directory and is passed to
     * the UserSettings visibility checks; each branch casts it to the activity type its
     * constructor accepted.
     */
    public final AppCompatActivity context;
    /**
     * One entry per row, and its size is the row count; in kinds 0 and 1 the lists in payload and
     * extra are read at the same index, so they must be at least as long.
     */
    public final ArrayList items;
    /**
     * Activity handed to every holder and to the menu listeners, so row clicks are routed to it;
     * constructors take it apart from context.
     */
    public final AppCompatActivity host;
    // note dates (kind 0), the database (kind 1) or the list name (kinds 2 and 3)
    public final Object extra;
    /**
     * Supplies currency, customTextSize and isMultiplyDisabled; the last two must be non-null,
     * because the code switches on one and calls equals on the other.
     */
    public final UserSettings userSettings;
    // note descriptions (kind 0), item names (kind 1) or the database (kinds 2 and 3)
    public final Object payload;

    /**
     * All four branches return items.size(); an empty list gives zero rows and no bind calls.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Fills the holder at position i; kinds 1 to 3 open one cursor per bind, read only its first
     * row and close it before returning.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.kind) {
            // Note row: title, description and date come from items, payload and extra at the same
            // index, and no cursor is read.
            case 0:
                NoteHolder viewHolder = (NoteHolder) baseViewHolder;
                viewHolder.titleText.setText(String.valueOf(this.items.get(i)));
                // A blank or whitespace-only description hides the field (8 is View.GONE) without
                // changing its text; a null entry here would throw NullPointerException from trim.
                if (((String) ((ArrayList) this.payload).get(i)).trim().isEmpty()) {
                    viewHolder.descriptionText.setVisibility(8);
                } else if (viewHolder.descriptionText.getVisibility() == 8) {
                    viewHolder.descriptionText.setVisibility(0);
                    viewHolder.descriptionText.setText(String.valueOf(((ArrayList) this.payload).get(i)));
                } else {
                    viewHolder.descriptionText.setText(String.valueOf(((ArrayList) this.payload).get(i)));
                }
                viewHolder.dateText.setText(String.valueOf(((ArrayList) this.extra).get(i)));
                return;
            // items[i] goes into subtitleText and is the first lookup argument, while payload[i]
            // goes into titleText and is the second; in kinds 2 and 3 the first argument is the
            // list name from extra instead.
            case 1:
                ReorderViewHolder2 viewHolder2 = (ReorderViewHolder2) baseViewHolder;
                ReorderFavouritesActivity activity = (ReorderFavouritesActivity) this.context;
                String valueOf = String.valueOf(this.items.get(i));
                String valueOf2 = String.valueOf(((ArrayList) this.payload).get(i));
                viewHolder2.subtitleText.setText(valueOf);
                viewHolder2.titleText.setText(valueOf2);
                Cursor cursorFavoritesBySection = ((DatabaseHelper) this.extra).getItemDetails(valueOf, valueOf2);
                // Stays empty when the cursor is null or has no row, which hides the photo view
                // below; the price and quantity fields then keep whatever the recycled holder last
                // showed.
                String str = "";
                if (cursorFavoritesBySection != null) {
                    try {
                        if (cursorFavoritesBySection.moveToFirst()) {
                            str = cursorFavoritesBySection.getString(15);
                            // Columns 16 and 17 must hold numeric text: null throws
                            // NullPointerException and other text throws NumberFormatException,
                            // which leaves this method after the finally block closes the cursor.
                            double parseDouble = Double.parseDouble(cursorFavoritesBySection.getString(16));
                            double parseDouble2 = Double.parseDouble(cursorFavoritesBySection.getString(17));
                            // A null column 11 becomes a single space before formatQuantity sees
                            // it.
                            String string = cursorFavoritesBySection.getString(11) == null ? " " : cursorFavoritesBySection.getString(11);
                            int parseInt = 0;
                            // Column 13 is an optional whole number; null or unparsable text
                            // counts as 0, so nothing is added.
                            if (cursorFavoritesBySection.getString(13) != null) {
                                try {
                                    parseInt = Integer.parseInt(cursorFavoritesBySection.getString(13));
                                } catch (Exception ex) {
                                    parseInt = 0;
                                }
                            }
                            // Only the exact value noMultiplyNotDisabled multiplies the column 16
                            // value by the quantity; in both branches a positive column 13 value
                            // is then added as a percentage. Example: 2.5, quantity 4 and 10 give
                            // 10.0 and then 11.0 when multiplying, or 2.5 + 0.25 = 2.75 when not.
                            if (this.userSettings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                                parseDouble *= parseDouble2;
                                if (parseInt > 0) {
                                    parseDouble = ((parseDouble * ((double) parseInt)) / 100.0d) + parseDouble;
                                }
                            } else if (parseInt > 0) {
                                parseDouble = ((parseDouble * ((double) parseInt)) / 100.0d) + parseDouble;
                            }
                            // formatPrice gets the computed total, and formatQuantity gets the
                            // column 11 text with the unmodified quantity from column 17.
                            viewHolder2.priceText.setText(CurrencyFormatter.formatPrice(parseDouble));
                            viewHolder2.totalText.setText(CurrencyFormatter.formatQuantity(string, parseDouble2));
                            // One visibility setting hides or shows priceText and quantityText
                            // together; totalText stays visible either way.
                            boolean favouritePriceShown = UserSettings.isTotalVisible(activity, "com.example.draridex.starred");
                            viewHolder2.priceText.setVisibility(favouritePriceShown ? 0 : 8);
                            viewHolder2.quantityText.setVisibility(favouritePriceShown ? 0 : 8);
                            if (UserSettings.isPhotoShown(activity, "com.example.draridex.starred")) {
                                // Clearing any earlier Glide request on this ImageView first keeps
                                // a recycled holder from showing another row's photo.
                                Glide.with(viewHolder2.itemView.getContext()).clear(viewHolder2.iconStart);
                                String string2 = cursorFavoritesBySection.getString(12);
                                // Column 12 names a file in the Draridex_Images folder of the
                                // app's files directory; a blank name or a missing file loads
                                // nothing, yet the view is still made visible below.
                                if (string2 != null && !string2.trim().isEmpty()) {
                                    File file = new File(activity.getFilesDir(), "Draridex_Images");
                                    File file2 = new File(file, string2);
                                    if (file2.exists()) {
                                        // DiskCacheStrategy.NONE keeps Glide from writing a
                                        // disk-cache copy, so each load reads the file itself;
                                        // scale type and zero padding are set only when a photo is
                                        // actually loaded.
                                        Glide.with(viewHolder2.itemView.getContext()).load(file2).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)).into(viewHolder2.iconStart);
                                        viewHolder2.iconStart.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        viewHolder2.iconStart.setPadding(0, 0, 0, 0);
                                    }
                                }
                                viewHolder2.iconStart.setVisibility(0);
                            } else {
                                viewHolder2.iconStart.setVisibility(8);
                            }
                        }
                    } finally {
                        // Runs in finally, so a parse failure above still releases the cursor.
                        cursorFavoritesBySection.close();
                    }
                }
                // The photo view depends only on column 15 being non-blank, not on the photo
                // setting; str is null here when column 15 is null.
                if (str == null || str.trim().isEmpty()) {
                    viewHolder2.photo.setVisibility(8);
                    return;
                } else {
                    viewHolder2.photo.setVisibility(0);
                    return;
                }
            // List row: extra holds the list name, used both as the first lookup argument and as
            // the settings key for price and photo visibility.
            case 2:
                ReorderViewHolder reorderViewHolder = (ReorderViewHolder) baseViewHolder;
                ReorderActivity reorderViewPager = (ReorderActivity) this.context;
                String str2 = this.userSettings.currency;
                String valueOf3 = String.valueOf(this.items.get(i));
                reorderViewHolder.titleText.setText(valueOf3);
                // The currency is written again on each bind, though onCreateViewHolder already
                // set it.
                reorderViewHolder.detailText.setText(str2);
                Cursor listCursor = ((DatabaseHelper) this.payload).getItemDetails((String) this.extra, valueOf3);
                String str3 = "";
                if (listCursor != null) {
                    try {
                        if (listCursor.moveToFirst()) {
                            str3 = listCursor.getString(15);
                            double parseDouble3 = Double.parseDouble(listCursor.getString(16));
                            double parseDouble4 = Double.parseDouble(listCursor.getString(17));
                            String string3 = listCursor.getString(11) == null ? " " : listCursor.getString(11);
                            int parseInt2 = 0;
                            if (listCursor.getString(13) != null) {
                                try {
                                    parseInt2 = Integer.parseInt(listCursor.getString(13));
                                } catch (Exception ex) {
                                    parseInt2 = 0;
                                }
                            }
                            // Same total as kind 1, written as one conditional: quantity times
                            // value only under noMultiplyNotDisabled, then the percentage added
                            // when it is above zero.
                            double d = this.userSettings.isMultiplyDisabled.equals("noMultiplyNotDisabled") ? parseDouble3 * parseDouble4 : parseDouble3;
                            if (parseInt2 > 0) {
                                d = ((d * ((double) parseInt2)) / 100.0d) + d;
                            }
                            reorderViewHolder.subtitleText.setText(CurrencyFormatter.formatPrice(d));
                            // dateText is the total view, so it receives the quantity text, while
                            // subtitleText holds the price.
                            reorderViewHolder.dateText.setText(CurrencyFormatter.formatQuantity(string3, parseDouble4));
                            // subtitleText carries the price and detailText the currency, so both
                            // hide together.
                            boolean listPriceShown = UserSettings.isTotalVisible(reorderViewPager, (String) this.extra);
                            reorderViewHolder.subtitleText.setVisibility(listPriceShown ? 0 : 8);
                            reorderViewHolder.detailText.setVisibility(listPriceShown ? 0 : 8);
                            if (UserSettings.isPhotoShown(reorderViewPager, (String) this.extra)) {
                                // Same photo steps as kind 1: clear, then load only an existing
                                // non-blank file from Draridex_Images.
                                Glide.with(reorderViewHolder.itemView.getContext()).clear(reorderViewHolder.thumbnailView);
                                String string4 = listCursor.getString(12);
                                if (string4 != null && !string4.trim().isEmpty()) {
                                    File file3 = new File(reorderViewPager.getFilesDir(), "Draridex_Images");
                                    File file4 = new File(file3, string4);
                                    if (file4.exists()) {
                                        Glide.with(reorderViewHolder.itemView.getContext()).load(file4).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)).into(reorderViewHolder.thumbnailView);
                                        reorderViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        reorderViewHolder.thumbnailView.setPadding(0, 0, 0, 0);
                                    }
                                }
                                reorderViewHolder.thumbnailView.setVisibility(0);
                            } else {
                                reorderViewHolder.thumbnailView.setVisibility(8);
                            }
                        }
                    } finally {
                        listCursor.close();
                    }
                }
                // menuView is the holder's image_view, shown only when column 15 has non-blank
                // text.
                if (str3 == null || str3.trim().isEmpty()) {
                    reorderViewHolder.menuView.setVisibility(8);
                    return;
                } else {
                    reorderViewHolder.menuView.setVisibility(0);
                    return;
                }
            // Shared-list row: same steps as kind 2, but rows come from getSharedItemCursor.
            default:
                // The cast holds because the default branch of onCreateViewHolder builds this
                // holder type for the same kind value.
                ReorderSharedViewHolder reorderSharedViewHolder = (ReorderSharedViewHolder) baseViewHolder;
                ReorderSharedActivity reorderViewPager2 = (ReorderSharedActivity) this.context;
                String str4 = this.userSettings.currency;
                String valueOf4 = String.valueOf(this.items.get(i));
                reorderSharedViewHolder.titleText.setText(valueOf4);
                reorderSharedViewHolder.detailText.setText(str4);
                Cursor sharedBySection = ((DatabaseHelper) this.payload).getSharedItemCursor((String) this.extra, valueOf4);
                String str5 = "";
                if (sharedBySection != null) {
                    try {
                        if (sharedBySection.moveToFirst()) {
                            str5 = sharedBySection.getString(15);
                            double parseDouble5 = Double.parseDouble(sharedBySection.getString(16));
                            double parseDouble6 = Double.parseDouble(sharedBySection.getString(17));
                            String string5 = sharedBySection.getString(11) == null ? " " : sharedBySection.getString(11);
                            int parseInt3 = 0;
                            if (sharedBySection.getString(13) != null) {
                                try {
                                    parseInt3 = Integer.parseInt(sharedBySection.getString(13));
                                } catch (Exception ex) {
                                    parseInt3 = 0;
                                }
                            }
                            // With noMultiplyNotDisabled, 3.0, 2 and 50 give 6.0 and then 9.0;
                            // otherwise 3.0 becomes 4.5.
                            double d2 = this.userSettings.isMultiplyDisabled.equals("noMultiplyNotDisabled") ? parseDouble5 * parseDouble6 : parseDouble5;
                            if (parseInt3 > 0) {
                                d2 = ((d2 * ((double) parseInt3)) / 100.0d) + d2;
                            }
                            reorderSharedViewHolder.subtitleText.setText(CurrencyFormatter.formatPrice(d2));
                            reorderSharedViewHolder.dateText.setText(CurrencyFormatter.formatQuantity(string5, parseDouble6));
                            // The settings key is the list name plus shared, so these rows keep
                            // visibility settings apart from an ordinary list with the same name.
                            boolean sharedPriceShown = UserSettings.isTotalVisible(reorderViewPager2, (String) this.extra + "shared");
                            reorderSharedViewHolder.subtitleText.setVisibility(sharedPriceShown ? 0 : 8);
                            reorderSharedViewHolder.detailText.setVisibility(sharedPriceShown ? 0 : 8);
                            if (UserSettings.isPhotoShown(reorderViewPager2, (String) this.extra + "shared")) {
                                Glide.with(reorderSharedViewHolder.itemView.getContext()).clear(reorderSharedViewHolder.thumbnailView);
                                String string6 = sharedBySection.getString(12);
                                if (string6 != null && !string6.trim().isEmpty()) {
                                    File file5 = new File(reorderViewPager2.getFilesDir(), "Draridex_Images");
                                    File file6 = new File(file5, string6);
                                    if (file6.exists()) {
                                        Glide.with(reorderSharedViewHolder.itemView.getContext()).load(file6).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)).into(reorderSharedViewHolder.thumbnailView);
                                        reorderSharedViewHolder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        reorderSharedViewHolder.thumbnailView.setPadding(0, 0, 0, 0);
                                    }
                                }
                                reorderSharedViewHolder.thumbnailView.setVisibility(0);
                            } else {
                                reorderSharedViewHolder.thumbnailView.setVisibility(8);
                            }
                        }
                    } finally {
                        sharedBySection.close();
                    }
                }
                // As in the other kinds, a null or blank column 15, or no cursor row at all, hides
                // menuView.
                if (str5 == null || str5.trim().isEmpty()) {
                    reorderSharedViewHolder.menuView.setVisibility(8);
                    return;
                } else {
                    reorderSharedViewHolder.menuView.setVisibility(0);
                    return;
                }
        }
    }

    /**
     * Kind 0: the three lists are kept by reference, so the caller must keep them the same length
     * and in step with each other.
     */
    public ReorderAdapter(NoteWidgetProviderConfigureActivity widgetConfigActivity, UserSettings userSettings, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, NoteWidgetProviderConfigureActivity widgetConfigActivity2) {
        super();
        this.kind = 0;
        this.context = widgetConfigActivity;
        this.items = arrayList;
        this.payload = arrayList2;
        this.extra = arrayList3;
        this.host = widgetConfigActivity2;
        this.userSettings = userSettings;
        DatabaseHelper.getInstance(widgetConfigActivity);
    }

    /**
     * Kind 2: the list name goes into extra and the DatabaseHelper instance into payload, matching
     * the casts in onBindViewHolder.
     */
    public ReorderAdapter(ReorderActivity reorderViewPager, UserSettings userSettings, ArrayList arrayList, ReorderActivity reorderViewPager2, String str) {
        super();
        this.kind = 2;
        this.context = reorderViewPager;
        this.items = arrayList;
        this.host = reorderViewPager2;
        this.extra = str;
        this.userSettings = userSettings;
        this.payload = DatabaseHelper.getInstance(reorderViewPager);
    }

    /**
     * Kind 1: the helper goes into extra instead, because payload here holds the second list of
     * names read per row.
     */
    public ReorderAdapter(ReorderFavouritesActivity reorderFavouritesActivity, UserSettings userSettings, ArrayList arrayList, ArrayList arrayList2, ReorderFavouritesActivity reorderFavouritesActivity2) {
        super();
        this.kind = 1;
        this.context = reorderFavouritesActivity;
        this.items = arrayList;
        this.payload = arrayList2;
        this.userSettings = userSettings;
        this.host = reorderFavouritesActivity2;
        this.extra = DatabaseHelper.getInstance(reorderFavouritesActivity);
    }

    /**
     * Kind 3 is laid out like kind 2, with the list name in extra and the helper in payload.
     */
    public ReorderAdapter(ReorderSharedActivity reorderSharedActivity, UserSettings userSettings, ArrayList arrayList, ReorderSharedActivity reorderSharedActivity2, String str) {
        super();
        this.kind = 3;
        this.context = reorderSharedActivity;
        this.items = arrayList;
        this.host = reorderSharedActivity2;
        this.extra = str;
        this.userSettings = userSettings;
        this.payload = DatabaseHelper.getInstance(reorderSharedActivity);
    }

    /**
     * viewType is never read: the adapter's kind alone picks the layout and holder, so all rows of
     * one adapter share one card type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = this.kind;
        UserSettings userSettings = this.userSettings;
        AppCompatActivity hostActivity = this.host;
        AppCompatActivity hostActivity2 = this.context;
        switch (kind) {
            case 0:
                NoteWidgetProviderConfigureActivity noteWidgetActivity = (NoteWidgetProviderConfigureActivity) hostActivity2;
                // Passing false lets RecyclerView attach the view itself, while parent still
                // supplies its layout parameters.
                View inflate = LayoutInflater.from(noteWidgetActivity).inflate(R.layout.cardview_note_reorder, parent, false);
                NoteWidgetProviderConfigureActivity note = (NoteWidgetProviderConfigureActivity) hostActivity;
                NoteHolder noteHolder = new NoteHolder(inflate);
                noteHolder.titleText = (TextView) inflate.findViewById(R.id.text_view_title);
                noteHolder.descriptionText = (TextView) inflate.findViewById(R.id.text_view_description);
                noteHolder.dateText = (TextView) inflate.findViewById(R.id.text_view_date);
                LinearLayout base_layout = (LinearLayout) inflate.findViewById(R.id.base_layout);
                // The holder keeps the host activity and handles clicks and long clicks on the
                // whole card.
                noteHolder.activity = note;
                inflate.setOnClickListener(noteHolder);
                inflate.setOnLongClickListener(noteHolder);
                String str = userSettings.customTextSize;
                // A null customTextSize would throw NullPointerException here; any value other
                // than the three cases keeps the sizes from the layout.
                switch (str) {
                    case "textLarge":
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which
                        // already returns pixels, so the size is not scaled twice.
                        noteHolder.titleText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_large));
                        noteHolder.descriptionText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_small));
                        noteHolder.dateText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_small));
                        break;
                    case "textMedium":
                        noteHolder.titleText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_medium));
                        noteHolder.descriptionText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_extra_small));
                        noteHolder.dateText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_extra_small));
                        break;
                    case "textSmall":
                        noteHolder.titleText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_default));
                        noteHolder.descriptionText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        noteHolder.dateText.setTextSize(0, noteWidgetActivity.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        break;
                }
                return noteHolder;
            case 1:
                ReorderFavouritesActivity reorderFragmentActivity = (ReorderFavouritesActivity) hostActivity2;
                View inflate2 = LayoutInflater.from(reorderFragmentActivity).inflate(R.layout.fragment_reorder_card_view_favourite, parent, false);
                ReorderFavouritesActivity reorderFragmentActivity2 = (ReorderFavouritesActivity) hostActivity;
                ReorderViewHolder2 reorderViewHolder2 = new ReorderViewHolder2(inflate2);
                LinearLayout base_layout2 = (LinearLayout) inflate2.findViewById(R.id.base_layout);
                reorderViewHolder2.titleText = (TextView) inflate2.findViewById(R.id.text_view_title);
                reorderViewHolder2.subtitleText = (TextView) inflate2.findViewById(R.id.text_view_compare);
                reorderViewHolder2.priceText = (TextView) inflate2.findViewById(R.id.text_view_price);
                reorderViewHolder2.totalText = (TextView) inflate2.findViewById(R.id.text_view_total);
                // The menu image stays a local variable: it gets its own listeners below, while
                // the card root uses the holder.
                ImageView menuView = (ImageView) inflate2.findViewById(R.id.image_view_menu);
                reorderViewHolder2.quantityText = (TextView) inflate2.findViewById(R.id.text_view_quantity);
                reorderViewHolder2.iconStart = (ImageView) inflate2.findViewById(R.id.cv_photo);
                reorderViewHolder2.photo = (ImageView) inflate2.findViewById(R.id.image_view);
                String str2 = userSettings.customTextSize;
                switch (str2) {
                    case "textLarge":
                        reorderViewHolder2.titleText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_large));
                        reorderViewHolder2.priceText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_small));
                        reorderViewHolder2.quantityText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_small));
                        reorderViewHolder2.totalText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_small));
                        break;
                    case "textMedium":
                        reorderViewHolder2.titleText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_medium));
                        reorderViewHolder2.priceText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderViewHolder2.quantityText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderViewHolder2.totalText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small));
                        break;
                    case "textSmall":
                        reorderViewHolder2.titleText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_default));
                        reorderViewHolder2.priceText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderViewHolder2.quantityText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderViewHolder2.totalText.setTextSize(0, reorderFragmentActivity.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        break;
                }
                // For this kind quantityText shows the currency, and onBindViewHolder hides it
                // together with priceText.
                reorderViewHolder2.quantityText.setText(userSettings.currency);
                // Each kind passes its own codes to ActionClickListener4 and
                // ItemLongClickListener: 18 and 0 here, 20 and 1 for lists, 22 and 2 for shared
                // lists.
                menuView.setOnClickListener(new ActionClickListener4(18, reorderViewHolder2, reorderFragmentActivity2));
                menuView.setOnLongClickListener(new ItemLongClickListener(reorderViewHolder2, reorderFragmentActivity2, 0));
                reorderViewHolder2.activity = reorderFragmentActivity2;
                inflate2.setOnClickListener(reorderViewHolder2);
                inflate2.setOnLongClickListener(reorderViewHolder2);
                return reorderViewHolder2;
            case 2:
                ReorderActivity reorderViewPager = (ReorderActivity) hostActivity2;
                // Kinds 2 and 3 inflate the same card layout and map the same view ids into
                // different holder classes.
                View inflate3 = LayoutInflater.from(reorderViewPager).inflate(R.layout.fragment_reorder_cardview, parent, false);
                ReorderActivity reorderViewPager2 = (ReorderActivity) hostActivity;
                ReorderViewHolder reorderViewHolder = new ReorderViewHolder(inflate3);
                LinearLayout base_layout3 = (LinearLayout) inflate3.findViewById(R.id.base_layout);
                reorderViewHolder.titleText = (TextView) inflate3.findViewById(R.id.text_view_title);
                // subtitleText is the price view and dateText the total view; onBindViewHolder
                // writes the computed total and the quantity text into them.
                reorderViewHolder.subtitleText = (TextView) inflate3.findViewById(R.id.text_view_price);
                reorderViewHolder.dateText = (TextView) inflate3.findViewById(R.id.text_view_total);
                ImageView imageView = (ImageView) inflate3.findViewById(R.id.image_view_menu);
                reorderViewHolder.detailText = (TextView) inflate3.findViewById(R.id.text_view_quantity);
                reorderViewHolder.thumbnailView = (ImageView) inflate3.findViewById(R.id.cv_photo);
                // menuView takes image_view, whose visibility onBindViewHolder sets from column
                // 15.
                reorderViewHolder.menuView = (ImageView) inflate3.findViewById(R.id.image_view);
                String str3 = userSettings.customTextSize;
                switch (str3) {
                    case "textLarge":
                        reorderViewHolder.titleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_large));
                        reorderViewHolder.subtitleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_small));
                        reorderViewHolder.detailText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_small));
                        reorderViewHolder.dateText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_small));
                        break;
                    case "textMedium":
                        reorderViewHolder.titleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_medium));
                        reorderViewHolder.subtitleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderViewHolder.detailText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderViewHolder.dateText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        break;
                    case "textSmall":
                        reorderViewHolder.titleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_default));
                        reorderViewHolder.subtitleText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderViewHolder.dateText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderViewHolder.detailText.setTextSize(0, reorderViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        break;
                }
                // detailText is the quantity view holding the currency, which onBindViewHolder
                // hides along with the price.
                reorderViewHolder.detailText.setText(userSettings.currency);
                // Menu clicks reach the list host with code 20, and long clicks with code 1.
                imageView.setOnClickListener(new ActionClickListener4(20, reorderViewHolder, reorderViewPager2));
                imageView.setOnLongClickListener(new ItemLongClickListener(reorderViewHolder, reorderViewPager2, 1));
                reorderViewHolder.activity = reorderViewPager2;
                inflate3.setOnClickListener(reorderViewHolder);
                inflate3.setOnLongClickListener(reorderViewHolder);
                return reorderViewHolder;
            default:
                ReorderSharedActivity reorderSharedViewPager = (ReorderSharedActivity) hostActivity2;
                // Any kind other than 0, 1 or 2 builds a ReorderSharedViewHolder, which the
                // default branch of onBindViewHolder expects.
                View inflate4 = LayoutInflater.from(reorderSharedViewPager).inflate(R.layout.fragment_reorder_cardview, parent, false);
                ReorderSharedActivity reorderSharedViewPager2 = (ReorderSharedActivity) hostActivity;
                ReorderSharedViewHolder reorderSharedViewHolder = new ReorderSharedViewHolder(inflate4);
                LinearLayout base_layout4 = (LinearLayout) inflate4.findViewById(R.id.base_layout);
                reorderSharedViewHolder.titleText = (TextView) inflate4.findViewById(R.id.text_view_title);
                reorderSharedViewHolder.subtitleText = (TextView) inflate4.findViewById(R.id.text_view_price);
                reorderSharedViewHolder.dateText = (TextView) inflate4.findViewById(R.id.text_view_total);
                ImageView imageView2 = (ImageView) inflate4.findViewById(R.id.image_view_menu);
                reorderSharedViewHolder.detailText = (TextView) inflate4.findViewById(R.id.text_view_quantity);
                reorderSharedViewHolder.thumbnailView = (ImageView) inflate4.findViewById(R.id.cv_photo);
                reorderSharedViewHolder.menuView = (ImageView) inflate4.findViewById(R.id.image_view);
                String str4 = userSettings.customTextSize;
                switch (str4) {
                    case "textLarge":
                        reorderSharedViewHolder.titleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_large));
                        reorderSharedViewHolder.subtitleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_small));
                        reorderSharedViewHolder.detailText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_small));
                        reorderSharedViewHolder.dateText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_small));
                        break;
                    case "textMedium":
                        reorderSharedViewHolder.titleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_medium));
                        reorderSharedViewHolder.subtitleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderSharedViewHolder.detailText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        reorderSharedViewHolder.dateText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small));
                        break;
                    case "textSmall":
                        reorderSharedViewHolder.titleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_default));
                        reorderSharedViewHolder.subtitleText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderSharedViewHolder.dateText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        reorderSharedViewHolder.detailText.setTextSize(0, reorderSharedViewPager.getResources().getDimension(R.dimen.font_size_extra_small_updated));
                        break;
                }
                // The currency is set once at creation, and each bind then rewrites it with the
                // same settings value.
                reorderSharedViewHolder.detailText.setText(userSettings.currency);
                // Menu clicks reach the shared host with code 22, and long clicks with code 2.
                imageView2.setOnClickListener(new ActionClickListener4(22, reorderSharedViewHolder, reorderSharedViewPager2));
                imageView2.setOnLongClickListener(new ItemLongClickListener(reorderSharedViewHolder, reorderSharedViewPager2, 2));
                // The holder keeps the shared host, so clicks on the card root are handled through
                // the holder and reach that activity.
                reorderSharedViewHolder.activity = reorderSharedViewPager2;
                inflate4.setOnClickListener(reorderSharedViewHolder);
                inflate4.setOnLongClickListener(reorderSharedViewHolder);
                return reorderSharedViewHolder;
        }
    }
}
