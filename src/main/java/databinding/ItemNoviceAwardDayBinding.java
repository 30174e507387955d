/*
 * Binds the day item layout, which has a LinearLayout root, to two TextViews and a RecyclerView.
 * bind is reached from both inflate overloads or called directly on an existing view. It resolves
 * the three children by id in field order and returns a binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import com.mob.ui.noviceaward.R;

public final class ItemNoviceAwardDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dayContent;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemNoviceAwardDayBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView dayContent,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dayContent = dayContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoviceAwardDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoviceAwardDayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; the addView below attaches when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_novice_award_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoviceAwardDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.dayContent;
            TextView dayContent = ViewBindings.findChildViewById(rootView, id);
            if (dayContent == null) {
                break missingId;
            }
            // This is the last lookup: a missing recyclerView is reported only after titleText and
            // dayContent were found, with id equal to R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new ItemNoviceAwardDayBinding((LinearLayout) rootView, titleText, dayContent, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
