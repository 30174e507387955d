/*
 * Binds the layoutRes3 layout, a LinearLayout holding a title text at idRes6 and a RecyclerView at
 * idRes7, to typed fields. inflate builds the views and calls bind, which finds both children by
 * id. If either is absent, bind throws with the resource name of the first one missing.
 */
package app.databinding;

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
import com.b.w.mobile.ui.gchat.R;

public final class GroupChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    private GroupChatBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is inflated detached and then added by hand. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layoutRes3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatBinding bind(@NonNull View rootView) {
        int id;
        // The title is looked up before the list. A missing title stops the search with id on
        // idRes6, so the list is never checked.
        missingId: {
            id = R.id.idRes6;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.idRes7;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast fails.
            return new GroupChatBinding((LinearLayout) rootView, titleView, recyclerView);
        }
        // The exception message ends with the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
