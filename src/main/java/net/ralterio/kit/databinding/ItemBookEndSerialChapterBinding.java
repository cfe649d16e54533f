/*
 * Gives typed access to the four TextViews of layout R.layout.B under a LinearLayout root. inflate
 * builds the row and bind resolves the four children in a fixed order. If any child is absent,
 * bind throws a NullPointerException with the resource name of the first one missing. The fields
 * are final and set once, so the same binding can be reused for as long as its view tree lives.
 */
package net.ralterio.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ralterio.kit.R;

public final class ItemBookEndSerialChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterCount;

  @NonNull
  public final TextView chapterTime;

  @NonNull
  public final TextView chapterStatus;

  private ItemBookEndSerialChapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterName, @NonNull TextView chapterCount, @NonNull TextView chapterTime,
      @NonNull TextView chapterStatus) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterCount = chapterCount;
    this.chapterTime = chapterTime;
    this.chapterStatus = chapterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the returned View is the row root itself; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookEndSerialChapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run R.id.i, R.id.b1, R.id.I1, then R.id.f2, each setting id first. If only R.id.I1
    // is absent, the first two succeed, the third breaks out, and the exception names R.id.I1.
    missingId: {
      id = R.id.i;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView chapterCount = ViewBindings.findChildViewById(rootView, id);
      if (chapterCount == null) {
        break missingId;
      }

      id = R.id.I1;
      TextView chapterTime = ViewBindings.findChildViewById(rootView, id);
      if (chapterTime == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView chapterStatus = ViewBindings.findChildViewById(rootView, id);
      if (chapterStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemBookEndSerialChapterBinding((LinearLayout) rootView, chapterName,
          chapterCount, chapterTime, chapterStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
