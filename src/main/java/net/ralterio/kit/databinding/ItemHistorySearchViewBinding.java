/*
 * Binds layout R.layout.D, whose root is itself a single TextView, so bind needs no child lookups
 * and cannot fail on a missing id.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.ralterio.kit.R;

public final class ItemHistorySearchViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView historyText;

  private ItemHistorySearchViewBinding(@NonNull TextView rootView, @NonNull TextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchViewBinding bind(@NonNull View rootView) {
    // No lookup would touch rootView before the cast, so this explicit check turns a null argument
    // into a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // historyText and the root are the same TextView object; a root of any other view type throws
    // ClassCastException on this cast.
    TextView historyText = (TextView) rootView;

    return new ItemHistorySearchViewBinding((TextView) rootView, historyText);
  }
}
