/*
 * Wraps the view tree inflated from R.layout.fragment_www and keeps typed references to its three
 * cards, three images and one RecyclerView, so callers need no id lookups of their own. Both
 * inflate overloads end in bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * every view before the private constructor runs, so an instance never holds a null field. The
 * references are final and fixed at construction, so each newly inflated tree needs its own
 * binding.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

public final class FragmentWwwBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardChinaMedicine;

  @NonNull
  public final CardView cardChinaMedicineInnovation;

  @NonNull
  public final CardView cardChinaMedicineWonder;

  @NonNull
  public final ImageView imageChinaMedicine;

  @NonNull
  public final ImageView imageChinaMedicineInnovation;

  @NonNull
  public final ImageView imageChinaMedicineWonder;

  @NonNull
  public final RecyclerView recyclerMeridianConditioning;

  /**
   * Private, so bind is the only caller and has already checked all eight arguments for null.
   */
  private FragmentWwwBinding(@NonNull ScrollView rootView, @NonNull CardView cardChinaMedicine,
      @NonNull CardView cardChinaMedicineInnovation, @NonNull CardView cardChinaMedicineWonder,
      @NonNull ImageView imageChinaMedicine, @NonNull ImageView imageChinaMedicineInnovation,
      @NonNull ImageView imageChinaMedicineWonder,
      @NonNull RecyclerView recyclerMeridianConditioning) {
    this.rootView = rootView;
    this.cardChinaMedicine = cardChinaMedicine;
    this.cardChinaMedicineInnovation = cardChinaMedicineInnovation;
    this.cardChinaMedicineWonder = cardChinaMedicineWonder;
    this.imageChinaMedicine = imageChinaMedicine;
    this.imageChinaMedicineInnovation = imageChinaMedicineInnovation;
    this.imageChinaMedicineWonder = imageChinaMedicineWonder;
    this.recyclerMeridianConditioning = recyclerMeridianConditioning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWwwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container;
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root's layout params be built for that container type; attaching is
    // left to addView below, so the returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_www, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWwwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error message.
    int id;
    // Lookups run in the order listed. If card_china_medicine_wonder is absent, the first two
    // cards are found, id is left holding R.id.card_china_medicine_wonder, the four later lookups
    // never run, and the exception names that entry.
    missingId: {
      id = R.id.card_china_medicine;
      CardView cardChinaMedicine = ViewBindings.findChildViewById(rootView, id);
      if (cardChinaMedicine == null) {
        break missingId;
      }

      id = R.id.card_china_medicine_innovation;
      CardView cardChinaMedicineInnovation = ViewBindings.findChildViewById(rootView, id);
      if (cardChinaMedicineInnovation == null) {
        break missingId;
      }

      id = R.id.card_china_medicine_wonder;
      CardView cardChinaMedicineWonder = ViewBindings.findChildViewById(rootView, id);
      if (cardChinaMedicineWonder == null) {
        break missingId;
      }

      id = R.id.image_china_medicine;
      ImageView imageChinaMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imageChinaMedicine == null) {
        break missingId;
      }

      id = R.id.image_china_medicine_innovation;
      ImageView imageChinaMedicineInnovation = ViewBindings.findChildViewById(rootView, id);
      if (imageChinaMedicineInnovation == null) {
        break missingId;
      }

      id = R.id.image_china_medicine_wonder;
      ImageView imageChinaMedicineWonder = ViewBindings.findChildViewById(rootView, id);
      if (imageChinaMedicineWonder == null) {
        break missingId;
      }

      id = R.id.recycler_meridian_conditioning;
      RecyclerView recyclerMeridianConditioning = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeridianConditioning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentWwwBinding((ScrollView) rootView, cardChinaMedicine,
          cardChinaMedicineInnovation, cardChinaMedicineWonder, imageChinaMedicine,
          imageChinaMedicineInnovation, imageChinaMedicineWonder, recyclerMeridianConditioning);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
