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

public final class TextRowBetaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final TextView tvText;

  public TextRowBetaBinding(@NonNull LinearLayout rootView_, @NonNull TextView tvText) {
    this.rootView_ = rootView_;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView_;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static TextRowBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F88xxxxFx7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBetaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DlD7llll856;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TextRowBetaBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
