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

import neo.android.ctscroge.tjb.R;
import app.ads.util.StringDecoder;

public final class TextBannerBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextBannerBinding3(
            @NonNull LinearLayout root,
            @NonNull TextView textView
    ) {
        this.rootView = root;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBannerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBannerBinding3 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.EuuuEu587u2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBannerBinding3 bind(@NonNull View rootView) {
        int id = R.id.Frr7Fr149rr;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("",
                    "").concat(name));
        } else {
            return new TextBannerBinding3(
                    (LinearLayout) rootView,
                    textView
            );
        }
    }
}
