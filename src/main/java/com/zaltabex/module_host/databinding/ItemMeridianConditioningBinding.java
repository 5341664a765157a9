/*
 * Binds the item_meridian_conditioning layout, whose root is taken to be a CardView, and keeps its
 * cover image and title text as fields. Both inflate overloads inflate the layout and hand its
 * root to bind. bind checks both children before building the object, and it can also wrap a view
 * inflated elsewhere.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class ItemMeridianConditioningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind, after both child views have been found.
   */
  private ItemMeridianConditioningBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCover, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeridianConditioningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no container-specific layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeridianConditioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_meridian_conditioning, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeridianConditioningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error message.
    int id;
    // image_cover is checked before text_title. If both are absent, the exception names
    // image_cover alone, because the break happens before text_title is searched.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemMeridianConditioningBinding((CardView) rootView, imageCover, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
