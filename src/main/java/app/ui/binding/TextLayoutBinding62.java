package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class TextLayoutBinding62 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  public TextLayoutBinding62(@androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
      @androidx.annotation.NonNull android.widget.TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRootLayout() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static TextLayoutBinding62 inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextLayoutBinding62 inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.B4666mBmmmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TextLayoutBinding62 bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.Bj229jjj4jB;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextLayoutBinding62((android.widget.LinearLayout) rootView, textView);
    }
    // Report the missing child view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
