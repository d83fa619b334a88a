/*
 * Gives typed access to the views of the shop bottom layout, a NestedScrollView holding two
 * Buttons, three TextViews, three TextInputEditTexts, three TextInputLayouts, two
 * AutoCompleteTextViews, an ImageView and four LinearLayouts. The inflate overloads build the
 * layout and hand its root to bind, which can also wrap a view inflated elsewhere. bind checks
 * these eighteen children in a fixed order and stops at the first missing one, throwing with its
 * resource name. A returned binding therefore holds non-null references to all of them, fixed for
 * its lifetime.
 */
package com.bratelor.draridex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

/**
 * A view binding that cleanly pairs an individual source XML file to a Java Class Object.
 */
public final class ShopbottomlayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button BtnSave;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final TextView addItemHeaderText;

  @NonNull
  public final TextView addItemHeaderText2;

  @NonNull
  public final LinearLayout addItemIllustrationLayout;

  /**
   * desName and descName come from different IDs, des_name and desc_name, and have different
   * types; both must be present.
   */
  @NonNull
  public final TextInputLayout desName;

  @NonNull
  public final AutoCompleteTextView descName;

  @NonNull
  public final TextInputEditText descPrice;

  @NonNull
  public final TextInputLayout descPriceTextInputLayout;

  @NonNull
  public final TextInputEditText descQuantity;

  @NonNull
  public final TextInputEditText descTax;

  @NonNull
  public final TextInputLayout descTaxTextInputLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout priceQuantityLayout;

  @NonNull
  public final LinearLayout priceTaxLayout;

  /**
   * R.id.unit_textView is the same constant QuantitySetPopupBinding looks up; since each lookup
   * searches only its own root's tree, the two layouts do not clash.
   */
  @NonNull
  public final AutoCompleteTextView unitTextView;

  /**
   * Parameter order must match the call at the end of bind. descPrice, descQuantity and descTax
   * share a type, as do the three TextInputLayouts and the four LinearLayouts, so transposing them
   * compiles but wires the wrong views.
   */
  private ShopbottomlayoutBinding(@NonNull NestedScrollView rootView, @NonNull Button BtnSave,
      @NonNull Button CancelButton, @NonNull TextView addItemHeaderText,
      @NonNull TextView addItemHeaderText2, @NonNull LinearLayout addItemIllustrationLayout,
      @NonNull TextInputLayout desName, @NonNull AutoCompleteTextView descName,
      @NonNull TextInputEditText descPrice,
      @NonNull TextInputLayout descPriceTextInputLayout,
      @NonNull TextInputEditText descQuantity, @NonNull TextInputEditText descTax,
      @NonNull TextInputLayout descTaxTextInputLayout, @NonNull ImageView moreIcon,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreText,
      @NonNull LinearLayout priceQuantityLayout, @NonNull LinearLayout priceTaxLayout,
      @NonNull AutoCompleteTextView unitTextView) {
    this.rootView = rootView;
    this.BtnSave = BtnSave;
    this.CancelButton = CancelButton;
    this.addItemHeaderText = addItemHeaderText;
    this.addItemHeaderText2 = addItemHeaderText2;
    this.addItemIllustrationLayout = addItemIllustrationLayout;
    this.desName = desName;
    this.descName = descName;
    this.descPrice = descPrice;
    this.descPriceTextInputLayout = descPriceTextInputLayout;
    this.descQuantity = descQuantity;
    this.descTax = descTax;
    this.descTaxTextInputLayout = descTaxTextInputLayout;
    this.moreIcon = moreIcon;
    this.moreLayout = moreLayout;
    this.moreText = moreText;
    this.priceQuantityLayout = priceQuantityLayout;
    this.priceTaxLayout = priceTaxLayout;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopbottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root has no parent to build layout params from and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopbottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.shopbottomlayout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopbottomlayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the first child that was
    // missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and only the first missing child is reported, so adding
      // that view to the layout may surface another missing one on the next run.
      id = R.id.BtnSave;
      Button BtnSave = ViewBindings.findChildViewById(rootView, id);
      if (BtnSave == null) {
        break missingId;
      }

      id = R.id.CancelButton;
      Button CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (CancelButton == null) {
        break missingId;
      }

      id = R.id.addItemHeaderText;
      TextView addItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (addItemHeaderText == null) {
        break missingId;
      }

      id = R.id.addItemHeaderText2;
      TextView addItemHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (addItemHeaderText2 == null) {
        break missingId;
      }

      id = R.id.addItem_Illustration_Layout;
      LinearLayout addItemIllustrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addItemIllustrationLayout == null) {
        break missingId;
      }

      id = R.id.des_name;
      TextInputLayout desName = ViewBindings.findChildViewById(rootView, id);
      if (desName == null) {
        break missingId;
      }

      id = R.id.desc_name;
      // Assigning the generic result to AutoCompleteTextView casts it, so a view of another class
      // under this ID throws ClassCastException rather than breaking out.
      AutoCompleteTextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.desc_price;
      TextInputEditText descPrice = ViewBindings.findChildViewById(rootView, id);
      if (descPrice == null) {
        break missingId;
      }

      id = R.id.desc_price_text_input_layout;
      TextInputLayout descPriceTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descPriceTextInputLayout == null) {
        break missingId;
      }

      id = R.id.desc_quantity;
      TextInputEditText descQuantity = ViewBindings.findChildViewById(rootView, id);
      if (descQuantity == null) {
        break missingId;
      }

      id = R.id.desc_tax;
      TextInputEditText descTax = ViewBindings.findChildViewById(rootView, id);
      if (descTax == null) {
        break missingId;
      }

      id = R.id.desc_tax_text_input_layout;
      TextInputLayout descTaxTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descTaxTextInputLayout == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.price_quantity_layout;
      LinearLayout priceQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceQuantityLayout == null) {
        break missingId;
      }

      id = R.id.price_tax_layout;
      LinearLayout priceTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTaxLayout == null) {
        break missingId;
      }

      id = R.id.unit_textView;
      AutoCompleteTextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ShopbottomlayoutBinding((NestedScrollView) rootView, BtnSave, CancelButton,
          addItemHeaderText, addItemHeaderText2, addItemIllustrationLayout, desName, descName,
          descPrice, descPriceTextInputLayout, descQuantity, descTax, descTaxTextInputLayout,
          moreIcon, moreLayout, moreText, priceQuantityLayout, priceTaxLayout, unitTextView);
    }
    // For example, if everything through desc_tax is found but desc_tax_text_input_layout is not,
    // id is R.id.desc_tax_text_input_layout and the message ends with its name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
