/*
 * Binds the map screen layout, which has a LinearLayout root, to seven child views: a FrameLayout
 * container, an EditText, two TextViews and three RecyclerView lists. inflate creates the tree and
 * delegates to bind. bind fetches the children one by one in field order and gives up at the first
 * id that does not resolve. The binding holds only final references, so a caller gets either all
 * seven views or a NullPointerException carrying the missing view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final RecyclerView recentList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView poiList;

    @NonNull
    public final RecyclerView routeList;

    private FragmentMapBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout mapContainer,
            @NonNull EditText searchEdit,
            @NonNull TextView searchButton,
            @NonNull RecyclerView recentList,
            @NonNull TextView messageText,
            @NonNull RecyclerView poiList,
            @NonNull RecyclerView routeList
    ) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
        this.recentList = recentList;
        this.messageText = messageText;
        this.poiList = poiList;
        this.routeList = routeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no container layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout params during inflation; the optional addView below
        // does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id set to the
        // lookup that failed; e.g. a layout without recentList fails after three successful
        // lookups, with id equal to R.id.recentList.
        missingId: {
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.searchEdit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.recentList;
            RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
            if (recentList == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.poiList;
            RecyclerView poiList = ViewBindings.findChildViewById(rootView, id);
            if (poiList == null) {
                break missingId;
            }
            id = R.id.routeList;
            RecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
            if (routeList == null) {
                break missingId;
            }
            // The cast ties this binding to layouts whose root is a LinearLayout.
            return new FragmentMapBinding((LinearLayout) rootView, mapContainer, searchEdit, searchButton, recentList, messageText, poiList, routeList);
        }
        // getResourceName returns the package-qualified name in the form package:type/entry, and
        // itself throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
