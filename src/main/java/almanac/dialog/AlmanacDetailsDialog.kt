/*
 * Shows a dialog with an almanac title, an optional description and a list of detail items, plus a
 * banner ad when the base class supplies an ads helper. show() and newInstance() pack the title,
 * description and a Gson JSON copy of the list into the fragment arguments. onCreateView unpacks
 * them, fills the view model's details model and gives the same items to a LunarAdapter. onCreate
 * registers the fragment as the view model's navigator, so the view model can call back into
 * closeDialog and showDetails.
 */
package almanac.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.databinding.AlmanacDetailsFragmentBindingBase
import details.DetailsItem
import app.lunar.LunarAdapter
import app.lunar.LunarItemViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsBaseDialog
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsCallback
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlmanacDetailsViewModel

class AlmanacDetailsDialog :
    AlmanacDetailsBaseDialog(),
    AlmanacDetailsCallback {
    /**
     * Created lazily and scoped to this fragment. It is first read in onCreate, which runs before
     * onCreateView.
     */
    private val viewModelLazy = viewModels<AlmanacDetailsViewModel>()
    /**
     * Stays null unless onCreateView decodes a list. A null list passed to newInstance is stored
     * as the JSON text "null", which Gson decodes back to null.
     */
    var items: ArrayList<DetailsItem>? = null

    var adapter: LunarAdapter = LunarAdapter(ArrayList())

    /**
     * A row tap opens a further details dialog with that row's title and subtitle and no item
     * list. A long press is ignored.
     */
    val itemListener: LunarItemViewModel.LunarItemListener =
        object : LunarItemViewModel.LunarItemListener {
            override fun onItemClick(
                detailsItem: DetailsItem,
                position: Int,
            ) {
                openDetailsDialog(detailsItem.title, detailsItem.subtitle, null)
            }

            override fun onItemLongClick(
                detailsItem: DetailsItem,
                position: Int,
            ) {
            }
        }

    override fun getLayoutRes(): Int = R.layout.dialog_fragment_almanac_details

    override fun getBindingVariable(): Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // Removes the dialog's title bar.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = getBinding() as AlmanacDetailsFragmentBindingBase?

        val adViewLayout: FrameLayout = view!!.findViewById(R.id.frame_layout_adview)
        val adUnitId: String = AdConfig.getBannerAdUnitId(requireContext())
        // The banner is loaded only when the base class provides an ads helper. Otherwise the ad
        // frame stays empty.
        if (getAdsHelper() != null) {
            getAdsHelper()?.loadBannerAd(requireContext(), adViewLayout, adUnitId, false)
        }
        // With ADJUST_NOTHING, the dialog is neither resized nor panned when the soft keyboard
        // opens.
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Requires arguments set by newInstance; a dialog built any other way throws here.
        // Bundle.getString returns "" for a missing key and for a stored null.
        val bundle: Bundle = arguments!!
        val title: String = bundle.getString(TITLE_KEY, "")
        val description: String = bundle.getString(DESCRIPTION_KEY, "")
        val serializedItems: String = bundle.getString(DETAILS_ITEM_KEY, "")

        // An empty string means there is no list argument, so parsing is skipped and items keeps
        // its current value.
        if (!TextUtils.isEmpty(serializedItems)) {
            items = Gson().fromJson(
                serializedItems,
                object : TypeToken<ArrayList<DetailsItem>>() {}.type,
            )
        }

        // Fill the details list model with the arguments and show the content
        val viewModel = getViewModel()
        val list = items
        val detailsListViewModel = viewModel.detailsItem
        val detailsListener = viewModel.detailsListener
        detailsListViewModel.title.set(title)
        // Hides the description section when the description is empty.
        detailsListViewModel.visible.set(!TextUtils.isEmpty(description))
        detailsListViewModel.firstText = title
        detailsListViewModel.secondText = description
        // A null list leaves the model's current items in place instead of clearing them.
        list?.let { detailsListViewModel.items.clear(); detailsListViewModel.items.addAll(it) }
        detailsListViewModel.callbacks = detailsListener
        // The data comes straight from the arguments, so loading ends at once and the content is
        // shown.
        viewModel.isLoading.set(false)
        viewModel.isContentVisible.set(true)

        (view.findViewById<View>(R.id.recycler_view) as RecyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        // The listener is set before the adapter is attached, so rows are bound with the click
        // handler already in place.
        adapter.listener = itemListener
        (view.findViewById<View>(R.id.recycler_view) as RecyclerView).adapter = adapter

        // The list is already filled above; the adapter starts with it and the binding keeps it in step.
        getViewModel().detailsItem.items.let(
            { detailsItems ->
                adapter.items = ArrayList(detailsItems)
            },
        )
        return view
    }

    override fun showDetails(
        title: String,
        description: String,
    ) {
        // Called through the callback interface; it opens a nested dialog the same way a row tap
        // does.
        openDetailsDialog(title, description, null)
    }

    override fun getViewModel(): AlmanacDetailsViewModel = viewModelLazy.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model needs its navigator for closeDialog or showDetails.
        getViewModel().navigator = this
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        private const val DETAILS_ITEM_KEY = "DETAILS_ITEM_KEY"
        private const val DETAILS_DIALOG_TAG = "DetailsDialogFragment"

        /**
         * A null title or description is stored as null and read back later as "".
         */
        fun newInstance(
            title: String?,
            description: String?,
            list: ArrayList<DetailsItem>?,
        ): AlmanacDetailsDialog {
            val fragment = AlmanacDetailsDialog()
            val detailsBundle = Bundle()
            detailsBundle.putString(TITLE_KEY, title)
            detailsBundle.putString(DESCRIPTION_KEY, description)
            detailsBundle.putString(
                DETAILS_ITEM_KEY,
                Gson().toJson(list, object : TypeToken<ArrayList<DetailsItem>>() {}.type),
            )
            fragment.arguments = detailsBundle
            return fragment
        }

        fun show(
            manager: FragmentManager,
            title: String?,
            description: String?,
            list: ArrayList<DetailsItem>?,
        ) {
            try {
                val fragmentTransaction = manager.beginTransaction()

                // Check for duplicates
                manager.executePendingTransactions()
                // Running pending transactions first lets a dialog committed just before be found
                // by its tag. If one exists, this returns without showing a second dialog, and the
                // begun transaction is never committed.
                val previousFragment = manager.findFragmentByTag(DETAILS_DIALOG_TAG)
                if (previousFragment != null) {
                    return
                }

                // Adding the transaction to the back stack lets Back remove the dialog.
                fragmentTransaction.addToBackStack(null)

                // Show dialog
                newInstance(title, description, list)
                    .show(fragmentTransaction, DETAILS_DIALOG_TAG)
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the manager or the show call is printed, and no
                // dialog appears.
                e.printStackTrace()
            }
        }
    }
}
