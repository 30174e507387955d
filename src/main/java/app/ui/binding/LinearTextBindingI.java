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

public final class LinearTextBindingI implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextBindingI(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
  public static LinearTextBindingI bind(@NonNull View rootView) {

    // a missing child view throws NullPointerException below.
    TextView view = ViewBindings.findChildViewById(rootView, R.id.Iqq32qIq3q);
    if (view == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.Iqq32qIq3q);
      throw new NullPointerException(StringDecoder.decode("",
                    "").concat(missingId));
    }    return new LinearTextBindingI((LinearLayout) rootView, view);
  }

  @NonNull
  public static LinearTextBindingI inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBindingI inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.DorvoLor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
