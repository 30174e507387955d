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

import app.ads.util.StringDecoder;
import neo.android.ctscroge.tjb.R;

public final class ItemTextBindingB2 implements ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView textView;

	public ItemTextBindingB2(@NonNull final LinearLayout rootView, @NonNull final TextView textView) {
		this.root = rootView;
		this.textView = textView;
	}

	@NonNull
	public static ItemTextBindingB2 bind(@NonNull final View rootView) {
		final TextView view = ViewBindings.findChildViewById(rootView, R.id.Ezzz904Ezz2);
		if (view == null) {
			throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.Ezzz904Ezz2)));
		}
		return new ItemTextBindingB2((LinearLayout)rootView, view);
	}

	@NonNull
	public static ItemTextBindingB2 inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTextBindingB2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		final View root = inflater.inflate(R.layout.F3417ffFfff, parent, false);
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
