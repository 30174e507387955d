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

public final class LinearTextBindingC implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LinearTextBindingC(@NonNull LinearLayout rootView, @NonNull TextView textView) {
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
  public static LinearTextBindingC bind(@NonNull View rootView) {

    // a missing child view throws NullPointerException below.
    TextView view = ViewBindings.findChildViewById(rootView, R.id.DDt121t7ttt);
    if (view == null) {
      final String missingId =
          rootView.getResources().getResourceName(R.id.DDt121t7ttt);
      throw new NullPointerException(StringDecoder.decode("",
                    "").concat(missingId));
    }    return new LinearTextBindingC((LinearLayout) rootView, view);
  }

  @NonNull
  public static LinearTextBindingC inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBindingC inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.EiiE929i2ii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
