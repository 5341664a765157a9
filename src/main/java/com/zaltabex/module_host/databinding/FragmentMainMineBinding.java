/*
 * Binds fragment_main_mine's banner ad slot and five setting text views. inflate() inflates the
 * layout without attaching and calls bind(), which looks up flBannerAd, stAboutUs, stAllAgreement,
 * stClearCache, stContentProvider and stUserFeedBack in that order. It creates the binding only
 * when all six are present; otherwise it throws NullPointerException with the first missing name.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Binding for fragment_main_mine: the five setting rows and the banner ad slot.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stAllAgreement;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stContentProvider;

  @NonNull
  public final TextView stUserFeedBack;

  /**
   * Only bind() calls this, so every field holds a view already found non-null.
   */
  private FragmentMainMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBannerAd,
      @NonNull TextView stAboutUs, @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stContentProvider, @NonNull TextView stUserFeedBack) {
    this.rootView = rootView;
    this.flBannerAd = flBannerAd;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContentProvider = stContentProvider;
    this.stUserFeedBack = stUserFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error message.
    int id;
    // Reaching the return means all six lookups succeeded; nothing after this block runs in that
    // case.
    missingId: {
      id = R.id.flBannerAd;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.stAboutUs;
      TextView stAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      TextView stAllAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stAllAgreement == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      TextView stClearCache = ViewBindings.findChildViewById(rootView, id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContentProvider;
      TextView stContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (stContentProvider == null) {
        break missingId;
      }

      id = R.id.stUserFeedBack;
      TextView stUserFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMainMineBinding((LinearLayout) rootView, flBannerAd, stAboutUs,
          stAllAgreement, stClearCache, stContentProvider, stUserFeedBack);
    }
    // Example: a layout missing only stClearCache passes three lookups, breaks at the fourth and
    // reports stClearCache's full resource name; stContentProvider and stUserFeedBack are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
