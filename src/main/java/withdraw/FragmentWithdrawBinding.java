/*
 * Binds the withdraw fragment's layout to typed fields: a LinearLayout root with the coin count
 * TextView, the item RecyclerView and a FrameLayout kept for an ad. The inflate overloads always
 * inflate unattached, add the view to the parent only on request, then hand the root to bind. bind
 * checks the three children in the order coin count, list, ad container, and creates the binding
 * only once all three exist. The first id that finds no view is the one whose resource name ends
 * the NullPointerException.
 */
package withdraw;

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
import neo.android.ctscroge.tjb.R;

public final class FragmentWithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView coinCountText;

    @NonNull
    public final RecyclerView itemRv;

    @NonNull
    public final FrameLayout adContainer;

    private FragmentWithdrawBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView coinCountText,
            @NonNull RecyclerView itemRv,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.coinCountText = coinCountText;
        this.itemRv = itemRv;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the returned view as the layout root, not the parent, which bind
        // relies on.
        View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
        // Requesting an attach with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id set to the missing view
        // and bypassing the constructor.
        missingId: {
            id = R.id.coinCountText;
            TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
            if (coinCountText == null) {
                break missingId;
            }
            id = R.id.itemRv;
            RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
            if (itemRv == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentWithdrawBinding((LinearLayout) rootView, coinCountText, itemRv, adContainer);
        }
        // The id is resolved to its full resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
