/*
 * Binds the item_renshengbaitai layout, a CardView root whose cover image and title text are
 * looked up once and kept as final fields. Both inflate overloads go through bind, which checks
 * both ids in turn and throws on the first one absent. bind can also wrap a view inflated
 * elsewhere.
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

public final class ItemRenshengbaitaiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageviewCover;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Only bind builds an instance, and only once both children are non-null.
   */
  private ItemRenshengbaitaiBinding(@NonNull CardView rootView, @NonNull ImageView imageviewCover,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewCover = imageviewCover;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenshengbaitaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent used to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenshengbaitaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here sizes the root's layout params for that container without attaching
    // it.
    View root = inflater.inflate(R.layout.item_renshengbaitai, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenshengbaitaiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error message.
    int id;
    // imageview_cover is searched first. When it is absent, textview_title is never searched and
    // the message names imageview_cover.
    missingId: {
      id = R.id.imageview_cover;
      ImageView imageviewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCover == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Assumes a CardView root; any other type throws ClassCastException.
      return new ItemRenshengbaitaiBinding((CardView) rootView, imageviewCover, textviewTitle);
    }
    // id still holds the id of the failed lookup, which is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
