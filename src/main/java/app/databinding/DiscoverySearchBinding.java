/*
 * Binds a search screen's discovery list to its views: a RecyclerView that shows the items, and an
 * IconTextView shown instead when there are none. Setting the view model or invalidating marks
 * bits in dirtyFlags and requests a rebind, and a change in the observed list adds another bit
 * through onFieldChange. executeBindings then takes and clears the flags under the object's lock
 * and pushes the visibilities and the items to the views. The constructor ends with invalidateAll
 * so that the first pass updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapters;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchViewModel;

public class DiscoverySearchBinding extends ActivityDiscoverySearchBinding {
	/**
	 * Maps the toolbar's view id to slot 3 of the array built by mapBindings; slots 0 to 2 hold
	 * the container, the list and the empty view, as the constructor's casts show.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 3);
	}
	public final FrameLayout container;
	/**
	 * Bit 0x1 marks a change in the observed discoveries list, 0x2 a new view model and 0x4 a full
	 * invalidation; -1 keeps hasPendingBindings true until the constructor resets it to 4.
	 */
	public long dirtyFlags = -1L;
	public DiscoverySearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	// The views are looked up once and handed on, since super() has to come first
	private DiscoverySearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 1, (IconTextView) bindings[2],
				(RecyclerView) bindings[1],
				(Toolbar) bindings[3]);
		this.emptyView.setTag(null);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		this.recyclerView.setTag(null);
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
			this.dirtyFlags = 4;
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
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			this.viewModel = (DiscoverySearchViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			this.notifyPropertyChanged(1);
			this.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final DiscoverySearchViewModel viewModel = this.viewModel;
		androidx.databinding.ObservableList<DiscoverySimplified> ViewModelDiscoveries = null;
		int ViewModelDiscoveriesSizeViewGONEViewVISIBLE = 0;
		int ViewModelDiscoveriesSizeViewVISIBLEViewGONE = 0;
		// All three dirty bits lead to the same work, so any one of them refreshes both
		// visibilities and the items. A null view model leaves the list null, which counts as size
		// 0. Example: 3 items give emptyView GONE and recyclerView VISIBLE; 0 items or no view
		// model give the reverse.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				ViewModelDiscoveries = viewModel.discoveries;
			}
			// Re-registers local field 0 on the current list, so its later changes reach
			// onFieldChange as bit 0x1; passing null drops the earlier registration.
			this.updateRegistration(0, ViewModelDiscoveries);
			final int viewModelDiscoveriesSize = (ViewModelDiscoveries != null) ? ViewModelDiscoveries.size() : 0;
			final boolean discoveriesEmpty = viewModelDiscoveriesSize == 0;
			final boolean discoveriesNotEmpty = viewModelDiscoveriesSize > 0;
			if ((dirtyFlags & 0x7L) != 0) {
				dirtyFlags |= discoveriesEmpty ? (0x10L) : (0x8L);
			}
			if ((dirtyFlags & 0x7L) != 0) {
				dirtyFlags |= discoveriesNotEmpty ? (0x40L) : (0x20L);
			}
			ViewModelDiscoveriesSizeViewGONEViewVISIBLE = discoveriesEmpty ? (View.VISIBLE) : (View.GONE);
			ViewModelDiscoveriesSizeViewVISIBLEViewGONE = discoveriesNotEmpty ? (View.VISIBLE) : (View.GONE);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.emptyView.setVisibility(ViewModelDiscoveriesSizeViewGONEViewVISIBLE);
			this.recyclerView.setVisibility(ViewModelDiscoveriesSizeViewVISIBLEViewGONE);
			ViewBindingAdapters.setDiscoveryItems(this.recyclerView, ViewModelDiscoveries);
		}
	}
}
