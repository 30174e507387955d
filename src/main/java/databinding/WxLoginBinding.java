/*
 * Binds the wx_login layout: a FrameLayout root holding one TextView, loginView. inflate creates
 * the tree from the resource and always finishes through bind. bind finds loginView by id and
 * wraps it with the root, or throws a NullPointerException naming the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class WxLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView loginView;

    private WxLoginBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView loginView
    ) {
        this.rootView = rootView;
        this.loginView = loginView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches; when attachToParent is true the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loginView;
            TextView loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }
            // Casts the root to FrameLayout, so bind only accepts a view whose root is a
            // FrameLayout.
            return new WxLoginBinding((FrameLayout) rootView, loginView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
