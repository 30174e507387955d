/*
 * Binds a list-card layout: a LinearLayout root holding a FrameLayout card, an image, a title text
 * and a RecyclerView. inflate creates the tree and hands it to bind. bind resolves the four child
 * views in a fixed order and keeps them in final fields. If a lookup returns null, the remaining
 * lookups are skipped and a NullPointerException names the missing view's resource, so a built
 * binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The FrameLayout found by R.id.cardView, held as a plain FrameLayout.
     */
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * The RecyclerView found by R.id.recyclerView, last in the lookup order.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; instances come only from bind.
     */
    private ItemListBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout cardView,
            @NonNull ImageView imageView,
            @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so layout params come only from the layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, supplies only layout params; the attach is explicit below and
        // fails on a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.cards_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View rootView) {
        // Written before each lookup, so a break leaves it at the failed id; with cardView present
        // but imageView absent, the error names imageView.
        int id;
        missingId: {
            id = R.id.cardView;
            FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Narrows the root to LinearLayout; another root type throws ClassCastException.
            return new ItemListBinding((LinearLayout) rootView, cardView, imageView, titleView, recyclerView);
        }
        // Only reached by a break; the failed id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
