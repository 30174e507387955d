/*
 * Binds crossword_answer_item: a FrameLayout root with numberText, suffix, flagIcon and stateIcon.
 * Both inflate methods end in bind, which looks the four children up in that order beneath the
 * root and either returns a fully populated binding or throws a NullPointerException for the first
 * one absent; nothing is cached between calls, so each bind repeats the searches.
 */
package databinding;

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

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView stateIcon;

  /**
   * Private, so only bind constructs instances.
   */
  private AnswerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView numberText, @NonNull TextView suffix, @NonNull ImageView flagIcon, @NonNull ImageView stateIcon) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.suffix = suffix;
    this.flagIcon = flagIcon;
    this.stateIcon = stateIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes get no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossword_answer_item, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its search, so the failure path reports exactly the view that
      // failed, e.g. numberText if both it and stateIcon are missing.
      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.stateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      return new AnswerItemBinding((FrameLayout) rootView, numberText, suffix, flagIcon, stateIcon);
    }
    // The layout lacks the expected child view; report it by resource name.
    throw new NullPointerException(StringDecoder.decode("",
                                                        "").concat(rootView.getResources().getResourceName(id)));
  }
}
