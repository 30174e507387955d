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

public final class LinearTextBindingH implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextBindingH(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
  public static LinearTextBindingH bind(@NonNull View rootView) {

    // a missing child view throws NullPointerException below.
    TextView view = ViewBindings.findChildViewById(rootView, R.id.B4719Bttttt);
    if (view == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.B4719Bttttt);
      throw new NullPointerException(StringDecoder.decode("",
                    "").concat(missingId));
    }    return new LinearTextBindingH((LinearLayout) rootView, view);
  }

  @NonNull
  public static LinearTextBindingH inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBindingH inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Ennnnn7332E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
