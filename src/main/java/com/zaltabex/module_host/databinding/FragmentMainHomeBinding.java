/*
 * Binds fragment_main_home's fragment container fcvQqq and ad slot flAd. inflate() leaves the new
 * view unattached unless asked, then bind() finds both by id and fails on the first one missing,
 * with fcvQqq checked before flAd.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_host.R;

/**
 * Binding for fragment_main_home: QqqFragment above the ad slot.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvQqq;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Private, so an instance exists only after bind() has found both views.
   */
  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvQqq, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.fcvQqq = fcvQqq;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.fcvQqq;
      FragmentContainerView fcvQqq = ViewBindings.findChildViewById(rootView, id);
      if (fcvQqq == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentMainHomeBinding((LinearLayout) rootView, fcvQqq, flAd);
    }
    // With neither view present, id still holds fcvQqq's id, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
