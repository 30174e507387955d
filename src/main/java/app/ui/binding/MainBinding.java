/*
 * Binds the main tabs layout: a LinearLayout root holding a ViewPager2 and a LinearLayout tab bar.
 * inflate builds the tree and passes it to bind, which finds the pager first and then the tab bar.
 * bind returns a binding only when both are found. Otherwise it throws a NullPointerException that
 * names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class MainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ViewPager2 found by R.id.viewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The tab bar, a LinearLayout found by R.id.tabBar.
     */
    @NonNull
    public final LinearLayout tabBar;

    /**
     * Private; only bind creates instances.
     */
    private MainBinding(
            @NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewPager,
            @NonNull LinearLayout tabBar
    ) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only lends layout params; attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id. With both views missing the search stops at the pager, so
        // the message names viewPager only.
        int id;
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabBar;
            LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            // Narrows the root to LinearLayout; another root type throws ClassCastException.
            return new MainBinding((LinearLayout) rootView, viewPager, tabBar);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
