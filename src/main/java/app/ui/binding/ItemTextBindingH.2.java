package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemTextBindingH implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView textView;

	public ItemTextBindingH(@NonNull final LinearLayout rootView, @NonNull final TextView textView) {
		this.root = rootView;
		this.textView = textView;
	}

	@NonNull
	public static ItemTextBindingH bind(@NonNull final View rootView) {
		final TextView view = ViewBindings.findChildViewById(rootView, R.id.Eppp685p2Ep);
		if (view == null) {
			throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.Eppp685p2Ep)));
		}
		return new ItemTextBindingH((LinearLayout)rootView, view);
	}

	@NonNull
	public static ItemTextBindingH inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTextBindingH inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.F7dFdddd582, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return root;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
