package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding, which no registry here serves: the type every
 * generated binding class implements.
 */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
