/*
 * Binds a layout with a LinearLayout root to its count TextView and its RecyclerView, both looked
 * up by id. The inflate overloads build the tree and hand it to bind. bind checks the text view
 * first, then the list, and either returns a binding with both set or throws a
 * NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import com.b.w.mobile.ui.flop.R;

public final class FragmentFlopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFlopBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView countText,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.countText = countText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root layout params from that parent
        // without adding it; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layoutRes1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.idRes1;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.idRes2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // raised.
            return new FragmentFlopBinding((LinearLayout) rootView, countText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
