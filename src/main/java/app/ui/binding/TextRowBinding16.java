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

public final class TextRowBinding16 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public TextRowBinding16(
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
    public static TextRowBinding16 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding16 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Epppp2p292E, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding16 bind(@NonNull View rootView) {
        int id = R.id.DD287l7llll;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("",
                    "").concat(name));
        } else {
            return new TextRowBinding16(
                    (LinearLayout) rootView,
                    textView
            );
        }
    }
}
