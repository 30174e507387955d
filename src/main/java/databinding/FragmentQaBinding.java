/*
 * Binds the question screen layout, which has a LinearLayout root, to two TextViews and two
 * Buttons. Both inflate overloads lead into bind. bind looks the four children up by id in
 * declaration order and returns a binding only when all of them are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class FragmentQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passCountText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button optionOne;

  @NonNull
  public final Button optionTwo;

  private FragmentQaBinding(@NonNull LinearLayout rootView, @NonNull TextView passCountText, @NonNull TextView questionText, @NonNull Button optionOne, @NonNull Button optionTwo) {
    this.rootView = rootView;
    this.passCountText = passCountText;
    this.questionText = questionText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params without attaching; when attachToParent is true
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first; so if optionTwo is missing, for instance, the code
      // reaches the throw with id equal to R.id.optionTwo after the other three lookups succeeded.
      id = R.id.passCountText;
      TextView passCountText = ViewBindings.findChildViewById(rootView, id);
      if (passCountText == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.optionOne;
      Button optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      Button optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new FragmentQaBinding((LinearLayout) rootView, passCountText, questionText, optionOne, optionTwo);
    }
    // The layout lacks the expected child view; report it by resource name.
    throw new NullPointerException(StringDecoder.decode("",
                                                        "").concat(rootView.getResources().getResourceName(id)));
  }
}
