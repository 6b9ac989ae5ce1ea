/*
 * Binds a single TextView to a WeekNumberCell: the cell's observable text becomes the view's text
 * and its observable background becomes the view's background. The two observables and the view
 * model each have their own dirty bit, so executeBindings, after taking and clearing dirtyFlags
 * under the lock, touches only the property whose bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.mexicocalendar.R;
import app.calendar.weeknumber.WeekNumberCell;

public class ItemBannerBinding extends WeekNumberBinding {
	/**
	 * Bits: 0x1 text changed, 0x2 background changed, 0x4 new view model, 0x8 full invalidation;
	 * -1 holds until the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;
	public ItemBannerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		// The 2 is the count of observed local fields, matching the two cases in onFieldChange;
		// slot 0 of the one-slot array is the TextView.
		super(bindingComponent, root, 2, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.textView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x1L;
						}
						return true;
				}
				return false;
			case 1:
				switch (fieldId) {
					case 0:
						synchronized (this) {
							dirtyFlags |= 0x2L;
						}
						return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			this.setViewModel((WeekNumberCell) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(final WeekNumberCell viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x4L;
		}
		this.notifyPropertyChanged(1);
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final WeekNumberCell viewModel = this.viewModel;
		Drawable ViewModelBackgroundGet = null;
		String ViewModelTextGet = null;
		// 0xd covers text, view model or invalidation, and 0xe covers background, view model or
		// invalidation. Example: a background change alone sets 0x2, so only setBackground runs
		// and the text is left as it is.
		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xdL) != 0) {
				final ObservableField<String> ViewModelText = (viewModel != null) ? viewModel.text : null;
				this.updateRegistration(0, ViewModelText);
				ViewModelTextGet = (ViewModelText != null) ? ViewModelText.get() : null;
			}
			if ((dirtyFlags & 0xeL) != 0) {
				final ObservableField<Drawable> ViewModelBackground = (viewModel != null) ? viewModel.background : null;
				this.updateRegistration((1), ViewModelBackground);
				ViewModelBackgroundGet = (ViewModelBackground != null) ? ViewModelBackground.get() : null;
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.textView.setBackground(ViewModelBackgroundGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.textView, ViewModelTextGet);
		}
	}
}
