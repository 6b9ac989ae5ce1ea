/*
 * Shows the schedule image for the chosen school zone, or the region prompt when none is chosen.
 * Injection runs on the first attach, and the Hilt-wrapped factory supplies the view model that
 * onCreateView binds. The view model also handles the prompt button. On each resume the fragment
 * reads the chosen item's JSON from preferences and toggles the prompt or loads the image.
 */
package schoolterms.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsViewModel;

import app.binding.ViewBindingAdapters;
import app.databinding.SchoolTermsRegionBindingBase;
import components.HiltComponents;
import json.JsonParser;
import preferences.AppPreferences;

/**
 * The school terms page (fragment_school_terms, bound by SchoolTermsRegionBinding): the schedule image of the zone
 * chosen in the region pickers, or, while none is chosen, the prompt whose button opens the region picker.
 */
public class SchoolTermsFragment extends Fragment {

    public SchoolTermsRegionBindingBase binding;
    private boolean injected;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The flag limits injection to the first attach, so a fragment attached again keeps its
        // injected fields.
        if (!injected) {
            injected = true;
            HiltComponents.fragmentComponent(this).injectSchoolTermsFragment(this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the component's Hilt factory, so the ViewModelProvider in
        // onCreateView can build SchoolTermsViewModel with its dependencies.
        return HiltComponents.viewModelFactory(HiltComponents.fragmentComponent(this).getHiltInternalFactoryFactory(),
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_terms, container, false);
        SchoolTermsViewModel viewModel = new ViewModelProvider(this).get(SchoolTermsViewModel.class);
        binding.setVariable(1, viewModel);
        binding.buttonSelectRegion.setText(R.string.select_region);
        // The picker is opened against the host activity.
        binding.buttonSelectRegion.setOnClickListener(v -> viewModel.openRegionPicker(requireActivity()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not only at creation, so a zone chosen in the picker shows once
        // the user comes back.
        String json = AppPreferences.getString(requireContext(), "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL");
        // An empty or absent value means no zone is chosen, and a parse that yields null is
        // treated the same way.
        GalleryItem item = TextUtils.isEmpty(json) ? null : JsonParser.fromJson(json, GalleryItem.class);
        // With no item, the photo view is left untouched and the prompt shows over it.
        binding.relativeLayoutPromptRegion.setVisibility(item == null ? View.VISIBLE : View.GONE);
        if (item != null) {
            ViewBindingAdapters.loadImage(binding.photoView, item.getImageUrl(), item.getImageResourceId());
        }
    }
}
