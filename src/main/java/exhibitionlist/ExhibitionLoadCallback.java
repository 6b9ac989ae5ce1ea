/*
 * Carries out one step of loading exhibitions for ExhibitionListViewModel, chosen by kind. run()
 * starts a load, and e(result) applies an outcome to the model's visibility flags and its
 * navigator. Kind 1 ignores the result, kind 2 forwards an error, and kind 3 takes the loaded
 * list. Any other kind treats the result as an error and turns connection failures into a network
 * message. The list branch fills exhibitionsLiveData and builds the deduplicated category and
 * region options that the fragment shows in its spinners.
 */
package exhibitionlist;

import android.text.TextUtils;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListView;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.main.LocaleUtils;

public final class ExhibitionLoadCallback implements bu.a_2, bu.c_2 {
    /**
     * Picks the branch in e. The fragment's item click uses 0, which e would treat as the default
     * error branch.
     */
    public final int kind;
    /**
     * Its navigator must be set before e runs, because the error and list branches call it; the
     * fragment sets it in onCreate.
     */
    public final ExhibitionListViewModel viewModel;

    @Override
    public void run() {
        this.viewModel.loadExhibitions();
    }

    @Override
    public void e(Object result) {
        switch (this.kind) {
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                // Every branch ends with setRefreshing(true) and setIsLoading(false), so each result
                // ends the load the same way.
                baseViewModel.setRefreshing(true);
                baseViewModel.setIsLoading(false);
                break;
            }
            case 2: {
                ExhibitionListViewModel model = this.viewModel;
                Throwable error = (Throwable) result;
                model.isIconVisible.set(true);
                model.isRecyclerVisible.set(false);
                // The error reaches the navigator unchanged, with no network-message mapping.
                model.navigator.handleError(error);
                model.setRefreshing(true);
                model.setIsLoading(false);
                break;
            }
            case 3: {
                ExhibitionListViewModel model = this.viewModel;
                ArrayList<Exhibition> exhibitions = (ArrayList<Exhibition>) result;
                // Stored even when null or empty; in that case exhibitionsLiveData keeps its
                // previous value.
                model.allExhibitions = exhibitions;
                if (exhibitions != null && !exhibitions.isEmpty()) {
                    model.exhibitionsLiveData.setValue(exhibitions);
                    model.isIconVisible.set(false);
                    model.isSpinnersVisible.set(true);
                    model.isRecyclerVisible.set(true);

                    // Only the first exhibition decides region visibility.
                    model.isSecondSpinnerVisible.set(!TextUtils.isEmpty(exhibitions.get(0).getRegionNameEn()));

                    // category option
                    String categoryLanguage = LocaleUtils.getLanguage(model.context);

                    ArrayList<String> categoryList = new ArrayList<>();
                    Set<String> categorySet = new HashSet<String>();

                    for (int idx = 0; idx < exhibitions.size(); idx++) {
                        // Names are read in the current app language; duplicates are kept here and
                        // removed next.
                        categoryList.add(exhibitions.get(idx).getCategoryName(categoryLanguage));
                    }
                    // The HashSet drops duplicates but also the list order. For example, Art,
                    // Music, Art becomes two names in unspecified order.
                    categorySet.addAll(categoryList);
                    categoryList.clear();
                    categoryList.addAll(categorySet);
                    // The all entry is inserted after the dedupe, so it always sits at index 0,
                    // which the fragment maps to an empty filter.
                    categoryList.add(0, model.getString(R.string.all_common));
                    ((ExhibitionListView) model.navigator).showCategoryOptions(categoryList);

                    // Region options are built only when the regionVisibility check passes, which
                    // comes from the first-item test above.
                    if (model.isSecondSpinnerVisible.get()) {
                        // region option
                        String regionLanguage = LocaleUtils.getLanguage(model.context);

                        ArrayList<String> regionList = new ArrayList<>();
                        Set<String> regionSet = new HashSet<String>();

                        for (int idx = 0; idx < exhibitions.size(); idx++) {
                            // Region names use the same language lookup, the same dedupe and the
                            // same index-0 all entry.
                            regionList.add(exhibitions.get(idx).getRegionName(regionLanguage));
                        }
                        regionSet.addAll(regionList);
                        regionList.clear();
                        regionList.addAll(regionSet);
                        regionList.add(0, model.getString(R.string.all_common));
                        ((ExhibitionListView) model.navigator).showRegionOptions(regionList);
                    }
                } else {
                    // With no exhibitions, the empty icon shows and the spinners and list are
                    // hidden.
                    model.isIconVisible.set(true);
                    model.isSpinnersVisible.set(false);
                    model.isSecondSpinnerVisible.set(false);
                    model.isRecyclerVisible.set(false);
                }

                model.setRefreshing(true);
                model.setIsLoading(false);
                break;
            }
            default: {
                ExhibitionListViewModel model = this.viewModel;
                Throwable error = (Throwable) result;
                model.isIconVisible.set(true);
                model.isRecyclerVisible.set(false);
                // Connection and host-lookup failures become a generic network error message;
                // other errors, null included, are passed on unchanged.
                if (error != null && (error instanceof ConnectException || error instanceof UnknownHostException)) {
                    model.navigator.handleError(new Throwable(model.getString(R.string.ncutils_network_error)));
                } else {
                    model.navigator.handleError(error);
                }

                model.setRefreshing(true);
                model.setIsLoading(false);
            }
        }
    }

    public ExhibitionLoadCallback(ExhibitionListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
