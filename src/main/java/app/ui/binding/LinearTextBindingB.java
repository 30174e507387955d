package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class LinearTextBindingB implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextBindingB(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBindingB bind(@NonNull View rootView) {

    // a missing child view throws NullPointerException below.
    TextView view = ViewBindings.findChildViewById(rootView, R.id.DD979r7rrrr);
    if (view == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.DD979r7rrrr);
      throw new NullPointerException(StringDecoder.decode("",
                    "").concat(missingId));
    }    return new LinearTextBindingB((LinearLayout) rootView, view);
  }

  @NonNull
  public static LinearTextBindingB inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBindingB inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Eii771ii2iE, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
