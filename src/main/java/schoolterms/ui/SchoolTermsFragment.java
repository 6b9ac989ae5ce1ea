package schoolterms.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velrobex.mexicocalendar.R;

/**
 * The school terms page of a region (fragment_school_terms, bound by SchoolTermsRegionBinding): the terms image
 * and the prompt to choose a region. No screen of the app opens it yet and no data of school terms exists, so it
 * shows the page only.
 */
public class SchoolTermsFragment extends Fragment {

    public ViewDataBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_terms, container, false);
        return binding.getRoot();
    }
}
