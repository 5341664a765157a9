/*
 * Binds fragment_main_two, whose root is a FragmentContainerView and also the only bound view:
 * bind() casts the root once for each field, so getRoot() and fcvWww return the same object.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_host.R;

/**
 * Binding for fragment_main_two, whose root holds WwwFragment.
 */
public final class FragmentMainTwoBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same view as the root; the fragment container is the whole layout.
   */
  @NonNull
  public final FragmentContainerView fcvWww;

  private FragmentMainTwoBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvWww) {
    this.rootView = rootView;
    this.fcvWww = fcvWww;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; adding it to a parent happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTwoBinding bind(@NonNull View rootView) {
    // Rejects a null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both casts throw ClassCastException unless the layout root is a FragmentContainerView.
    return new FragmentMainTwoBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
  }
}
