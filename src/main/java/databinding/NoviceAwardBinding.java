/*
 * Binds the novice_award layout, a FrameLayout root with three required descendants: a
 * LinearLayout (content), a TextView (nickname) and a RecyclerView. Unlike most bindings here, its
 * layout and ids are resolved through a different imported R class, so the ids must exist in that
 * class's resources. bind looks the three up in field order and builds the binding, or throws
 * naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.mob.ui.noviceaward.R;

public final class NoviceAwardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView recyclerView;

    private NoviceAwardBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout content,
            @NonNull TextView nickname,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceAwardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // R.layout.novice_award comes from the imported R class, not the one used by most
        // neighbouring bindings. The attach flag is handled manually below, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.novice_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceAwardBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup, so the thrown message names content, nickname
        // or recyclerView, whichever is missing first.
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            // Only the RecyclerView instance is located here; setting its adapter and layout
            // manager is left to the code that holds this binding.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new NoviceAwardBinding((FrameLayout) rootView, content, nickname, recyclerView);
        }
        // Resource names are read from the root's own Resources, so the message shows the
        // package:type/entry form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
