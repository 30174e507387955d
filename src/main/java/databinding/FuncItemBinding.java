/*
 * Binds an item layout with a FrameLayout root to a CardView, two ImageViews and two TextViews.
 * inflate creates the item and passes it to bind. bind resolves each child by id in the order
 * card, icon, adorn, titleView, descView, and builds the binding only when all five exist. A
 * layout missing any of them makes bind throw a NullPointerException naming that child's resource,
 * so callers never get a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

/** A tool in the tool grid (app.ads.banner.FuncAdapter). */
public final class FuncItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView adorn;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    private FuncItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull CardView card,
            @NonNull ImageView icon,
            @NonNull ImageView adorn,
            @NonNull TextView titleView,
            @NonNull TextView descView
    ) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.adorn = adorn;
        this.titleView = titleView;
        this.descView = descView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuncItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuncItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against the parent with attachToRoot false gives the item layout params from
        // that parent and leaves the attaching to the caller; a true flag adds it here and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.func_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuncItemBinding bind(@NonNull View rootView) {
        int id;
        // A failure in any lookup breaks to the throw below with id left at the failed resource
        // id; e.g. a missing adorn gives id == R.id.adorn after card and icon were found.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.adorn;
            ImageView adorn = ViewBindings.findChildViewById(rootView, id);
            if (adorn == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.descView;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root.
            return new FuncItemBinding((FrameLayout) rootView, card, icon, adorn, titleView, descView);
        }
        // The resource name of the failed id is appended to the string returned by
        // StringDecoder.decode to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
