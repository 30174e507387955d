/*
 * Binds the prize-wheel screen layout: a LinearLayout root holding a wheel image, an action text,
 * a CheckBox, a RecyclerView and a FrameLayout ad container. inflate builds the tree and hands it
 * to bind. bind looks the five views up in declaration order and keeps them in final fields. At
 * the first lookup that returns null, bind stops and throws a NullPointerException whose message
 * ends with that view's resource name, so a built binding holds five non-null views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentPrizeWheelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView found by R.id.wheel, first in the lookup order.
     */
    @NonNull
    public final ImageView wheel;

    /**
     * A TextView found by R.id.actionButton; it is held as a TextView, not a Button.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The FrameLayout found by R.id.adContainer, the last view looked up.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Private; bind calls it only after all five lookups succeed.
     */
    private FragmentPrizeWheelBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView wheel,
            @NonNull TextView actionButton,
            @NonNull CheckBox checkBox,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout adContainer
    ) {
        this.rootView = rootView;
        this.wheel = wheel;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrizeWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrizeWheelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the parent only provides layout params; the explicit addView
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_prize_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrizeWheelBinding bind(@NonNull View rootView) {
        // Assigned before each of the five lookups. If checkBox and adContainer are both absent,
        // the search breaks at checkBox, so the message names checkBox and the RecyclerView and ad
        // container are never searched for.
        int id;
        missingId: {
            id = R.id.wheel;
            ImageView wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentPrizeWheelBinding((LinearLayout) rootView, wheel, actionButton, checkBox, recyclerView, adContainer);
        }
        // Reached only by a break; the failed id's full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
