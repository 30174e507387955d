/*
 * Binds a row layout with a LinearLayout root holding three image views and two text views,
 * exposed as fields. inflate creates the view tree and passes it to bind. bind checks the five
 * children in a fixed order and throws on the first one it cannot find. A returned binding
 * therefore always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.b.w.mobile.ui.gchat.R;

public final class ShortcutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView actionView;

    @NonNull
    public final ImageView iconView;

    private ShortcutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView titleView,
            @NonNull TextView textView,
            @NonNull ImageView actionView,
            @NonNull ImageView iconView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.textView = textView;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout parameters during inflation. The explicit addView
        // below attaches it and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layoutRes4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves id on the missing view.
        // For example, if imageView and titleView are found but textView is not, the exception
        // names textView's resource and the two remaining lookups never run.
        missingId: {
            id = R.id.idRes8;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.idRes9;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.idRes10;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.idRes11;
            ImageView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.idRes12;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // All five children were found. The cast makes a non-LinearLayout root fail with
            // ClassCastException.
            return new ShortcutBinding((LinearLayout) rootView, imageView, titleView, textView, actionView, iconView);
        }
        // The numeric id is turned into its resource name, which ends the message of the
        // NullPointerException thrown for the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
