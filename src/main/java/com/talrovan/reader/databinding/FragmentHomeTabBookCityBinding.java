/*
 * Gives typed access to a layout with a FrameLayout root. The root holds three icon-and-text pairs
 * and the RConstraintLayout and RLinearLayout containers that group them. It also holds a
 * MagicIndicator and a ViewPager2. bind looks up ten children by id in a fixed order and returns a
 * binding holding them all, or throws naming the first id not found. inflate builds the layout
 * resource and passes its root to bind.
 */
package com.talrovan.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrovan.reader.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeTabBookCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Found by its own id like the other children. It holds no reference to the icons or texts; each
   * of those is looked up separately.
   */
  @NonNull
  public final RConstraintLayout constraintLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RLinearLayout linearLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances are created only by bind, once all ten lookups have returned non-null
   * views.
   */
  private FragmentHomeTabBookCityBinding(@NonNull FrameLayout root, @NonNull ImageView firstIcon,
      @NonNull TextView firstText, @NonNull ImageView secondIcon,
      @NonNull RConstraintLayout constraintLayout, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull ImageView thirdIcon,
      @NonNull RLinearLayout linearLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondIcon = secondIcon;
    this.constraintLayout = constraintLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thirdIcon = thirdIcon;
    this.linearLayout = linearLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeTabBookCityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. For example, if both R.id.s7 and R.id.zc are
    // missing, the break happens at R.id.s7, and that is the name in the exception.
    missingId: {
      id = R.id.R1;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.V5;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.r7;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.s7;
      RConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.u7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // thirdIcon comes after the two later texts in the lookup order, so a missing R.id.ga is
      // reported only when the first six views were all found.
      id = R.id.ga;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.Nb;
      RLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.zc;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.uf;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new FragmentHomeTabBookCityBinding((FrameLayout) rootView, firstIcon, firstText,
          secondIcon, constraintLayout, secondText, thirdText, thirdIcon, linearLayout,
          magicIndicator, viewPager);
    }
    // id still holds the id of the view that failed the lookup. getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeTabBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps attaching optional.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
