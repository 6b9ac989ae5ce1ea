/*
 * Shows a discovery home screen made of a sideways row of up to six categories, lists of current
 * and upcoming discoveries, and an image slider, and turns taps on them into activity launches.
 * Adapters and layout managers are built once in onCreate, attached to the bound views in
 * onViewCreated, and refilled in place each time the view model's LiveData emits. Taps pass
 * through listener objects to the view model's navigator, which onCreate sets to this fragment.
 * The navigator methods then open list or details activities, handing over the tapped item's image
 * as a shared element when that view can be found. showSlider is also reached through the
 * navigator and rebuilds the slider's pager on every call.
 */
package discover;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.viewModels;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DiscoverBindingBase;
import app.main.LocaleUtils;

import com.google.gson.Gson;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discover.BaseDiscoverFragment;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverNavigator;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunocalendar.uiutil.ImageSliderAdapter;
import discover.SliderClickListener;
import com.velrobex.yunocalendar.uiutil.SliderItemListener;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import discovery.adapter.DiscoveryAdapter;
import discovery.adapter.DiscoverySimplifiedCallbacks;

import ir.apend.slider.ui.customUI.LooperWrapViewPager;
import ir.apend.slider.ui.indicators.SlideIndicatorsGroup;

import slider.SliderItem;

import ui.category.CategoryAdapter;
import ui.category.ItemViewModel;

class DiscoverFragment : BaseDiscoverFragment(), DiscoverNavigator {

    /**
     * Gives the base fragment the same view model instance that the listeners and observers below
     * use.
     */
    override fun getViewModel(): BaseViewModel<*, *> =
        discoverViewModel

    /**
     * Created lazily by viewModels() and scoped to this fragment, so it and its LiveData outlive a
     * destroyed view.
     */
    val discoverViewModel: DiscoverViewModel by viewModels()

    /**
     * Set from the base class's binding in onCreateView and cleared in onDestroyView, so it is
     * null outside that window and every access goes through safe calls.
     */
    var binding: DiscoverBindingBase? = null

    /**
     * Created in onCreate, once per fragment instance, and attached again to each new view;
     * reading them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var categoryLayoutManager: LinearLayoutManager
    lateinit var categoryAdapter: CategoryAdapter

    lateinit var currentDiscoverySimplifiedAdapter: DiscoveryAdapter
    lateinit var currentDiscoverySimplifiedLayoutManager: LinearLayoutManager

    lateinit var upcomingDiscoverySimplifiedAdapter: DiscoveryAdapter
    lateinit var upcomingDiscoverySimplifiedLayoutManager: LinearLayoutManager

    /**
     * A header tap opens the whole discovery list and an item tap opens that category's list, both
     * through the navigator that the !! expects onCreate to have set.
     */
    val categoryAdapterListener: ItemViewModel.CategoryAdapterListener = object :
        ItemViewModel.CategoryAdapterListener {

        override fun onHeaderClick() {
            discoverViewModel.navigator!!.openDiscoveryList()
        }

        override fun onItemClick(item: Category, position: Int) {
            discoverViewModel.navigator!!.openCategory(item)
        }

        override fun onActionClick() {

        }
    }

    /**
     * Sends the adapter position along with the item so openCurrentDiscoveryDetails can find the
     * tapped row's image.
     */
    val currentDiscoverySimplifiedListener: DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener =
        object : DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener {
            override fun onActionClick() {

            }

            override fun onFooterClick() {

            }

            override fun onItemClick(item: DiscoverySimplified, position: Int) {
                discoverViewModel.navigator!!.openCurrentDiscoveryDetails(item, position)
            }
        }

    /**
     * Same routing as the current list, but the position is looked up in the upcoming list.
     */
    val upcomingDiscoverySimplifiedListener: DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener =
        object : DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener {
            override fun onActionClick() {

            }

            override fun onFooterClick() {

            }

            override fun onItemClick(item: DiscoverySimplified, position: Int) {
                discoverViewModel.navigator!!.openUpcomingDiscoveryDetails(item, position)
            }
        }

    override fun getPageType(): Int =
        1
    override fun getLayoutId(): Int =
        R.layout.fragment_discover

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view or listener exists, because every listener dereferences navigator
        // with !!.
        discoverViewModel.navigator = this
        // Each adapter starts with an empty list and the language read from the context once here;
        // the observers fill these lists later.
        categoryAdapter = CategoryAdapter(
            arrayListOf(),
            LocaleUtils.getLanguage(requireContext())
        )
        // Horizontal, so categories scroll sideways; the two discovery lists get vertical
        // managers.
        categoryLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        currentDiscoverySimplifiedAdapter = DiscoveryAdapter(
            items = arrayListOf(),
            locale = LocaleUtils.getLanguage(requireContext())
        )

        currentDiscoverySimplifiedLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        upcomingDiscoverySimplifiedAdapter = DiscoveryAdapter(
            items = arrayListOf(),
            locale = LocaleUtils.getLanguage(requireContext())
        )

        upcomingDiscoverySimplifiedLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout named by getLayoutId and holds the binding; the cast
        // gives typed access to the lists and the slider.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewDataBinding as DiscoverBindingBase?
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The category row takes 15% of the screen height
        binding?.categoryList?.run {
            layoutParams?.run {
                // For example, a screen 2000 px tall gives a row 300 px high; assigning
                // layoutParams back makes the view lay out again at that height.
                this.height = (requireActivity().resources.displayMetrics.heightPixels * 0.15f).toInt()
                binding?.categoryList?.layoutParams = this
            }
        }

        binding?.categoryList.run {
            this?.layoutManager = categoryLayoutManager
        }

        // The listener is set before the adapter is attached, so the first bound rows already
        // route taps.
        categoryAdapter.listener = categoryAdapterListener

        binding?.categoryList.run {
            this?.adapter = categoryAdapter
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // for the next one; each emission replaces the shown categories.
        discoverViewModel.categories.observe(viewLifecycleOwner, Observer {
            categoryAdapter.categories.clear()

            it?.run {
                // Caps the row at six: a list of 10 shows items 0 to 5, a list of 4 shows all
                // four, and a null emission leaves the row empty after the clear.
                val listSize : Int = if (this.size >= 6) {
                    6
                } else {
                    this.size
                }
                categoryAdapter.categories.addAll(this.subList(0, listSize))
            }
            // Called even for a null emission so the cleared row is redrawn.
            categoryAdapter.notifyDataSetChanged()
        })

        binding?.currentDiscoveryList.run {
            this?.layoutManager = currentDiscoverySimplifiedLayoutManager
        }

        currentDiscoverySimplifiedAdapter.listener = currentDiscoverySimplifiedListener

        binding?.currentDiscoveryList.run {
            this?.adapter = currentDiscoverySimplifiedAdapter
        }

        // Each emission replaces the whole list; because items is nullable, clear and addAll are
        // skipped when the adapter has no list.
        discoverViewModel.newestDiscoveries.observe(viewLifecycleOwner, Observer {
            currentDiscoverySimplifiedAdapter.items?.clear()

            it?.run {
                currentDiscoverySimplifiedAdapter.items?.addAll(this)
            }
            currentDiscoverySimplifiedAdapter.notifyDataSetChanged()
        })

        binding?.upcomingDiscoveryList.run {
            this?.layoutManager = upcomingDiscoverySimplifiedLayoutManager
        }

        upcomingDiscoverySimplifiedAdapter.listener = upcomingDiscoverySimplifiedListener

        binding?.upcomingDiscoveryList.run {
            this?.adapter = upcomingDiscoverySimplifiedAdapter
        }

        // Same full replacement as the current list, for upcoming discoveries.
        discoverViewModel.upcomingDiscoveries.observe(viewLifecycleOwner, Observer {
            upcomingDiscoverySimplifiedAdapter.items?.clear()

            it?.run {
                upcomingDiscoverySimplifiedAdapter.items?.addAll(this)
            }
            upcomingDiscoverySimplifiedAdapter.notifyDataSetChanged()

        })

    }
    override fun onDestroyView() {
        // The layout managers are reused by the next view, so they are detached from the old lists.
        binding?.categoryList?.layoutManager = null
        binding?.currentDiscoveryList?.layoutManager = null
        binding?.upcomingDiscoveryList?.layoutManager = null
        // Dropping the binding releases the old view tree while the fragment lives on; navigator
        // calls after this find no shared-element view.
        binding = null
        super.onDestroyView()
    }

    override fun openDiscoveryList() {
        requireActivity().let {
            // Passes no category, where openCategory passes the tapped one.
            DiscoveryListActivity.start(it, null)
        }
    }

    override fun openUpcomingDiscoveryDetails(discoverySimplified: DiscoverySimplified, position:Int) {
        // findViewByPosition returns null for a row scrolled off screen, so the details screen may
        // be started with a null shared element.
        val sharedElementView = binding?.upcomingDiscoveryList?.layoutManager?.findViewByPosition(position)?.findViewById<ImageView>(R.id.image_view_discovery)
        requireActivity().let {
            DiscoveryDetailsActivity.Companion.start(it, discoverySimplified, sharedElementView)
        }
    }

    override fun openCurrentDiscoveryDetails(discoverySimplified: DiscoverySimplified, position:Int) {
        val sharedElementView = binding?.currentDiscoveryList?.layoutManager?.findViewByPosition(position)?.findViewById<ImageView>(R.id.image_view_discovery)

        requireActivity().let {
            DiscoveryDetailsActivity.Companion.start(it, discoverySimplified, sharedElementView)
        }
    }

    override fun openSliderDiscoveryDetails(discoverySimplified: DiscoverySimplified, position:Int) {
        // The first child is the pager that showSlider adds after removeAllViews, so the
        // transition starts from the whole pager and position goes unused.
        val sharedElementView = binding?.slider?.getChildAt(0)

        requireActivity().let {
            DiscoveryDetailsActivity.Companion.start(it, discoverySimplified, sharedElementView)
        }
    }

    override fun openCategory(category: Category) {
        requireActivity().let {
            DiscoveryListActivity.start(it, category)
        }
    }

    override fun showSlider(imagesUrl: List<String>){
        // With an empty URL list only the banner is added, pageCount is 1, and neither indicators
        // nor auto-scroll start.
        val imageList =arrayListOf<SliderItem>()

        // The first slide is a fixed banner image
        imageList.add(SliderItem(0, "https://bucket.sample-portal.example/dashboard_uploads/202109/20210928/1632805269_1244429584.jpg", 0))

        // Slide ids are the slide positions, so with URLs a, b, c the list is banner(0), a(1), b(2),
        // c(3) and pageCount is 4.
        for (item in imagesUrl.indices) {
            imageList.add(SliderItem(item + 1, imagesUrl[item], 0))
        }

        // Set before the pager is rebuilt; the adapter callback below reads itemClickListener only
        // when a slide is tapped.
        binding?.slider?.setItemClickListener(object : SliderClickListener{
            override fun onItemClick(id: Int) {
                // Slide i (from 1) opens the featured list i - 1; the fixed banner opens nothing.
                discoverViewModel.openSlide(id)
            }
        })

        binding?.slider?.run {
            // Removes the previous pager and indicators so repeated calls do not stack views.
            removeAllViews()
            if (imageList.size != 0) {
                viewPager = LooperWrapViewPager(context)
                // The pager carries the image transition name, so it can serve as the shared
                // element that openSliderDiscoveryDetails passes on.
                viewPager.transitionName = context.getString(R.string.general_image_transition)
                // Each rebuilt pager gets a fresh unique view id.
                viewPager.id = View.generateViewId()
                viewPager.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                viewPager.addOnPageChangeListener(this)
                addView(viewPager)
                val sliderAdapter = ImageSliderAdapter(context, imageList,
                    object : SliderItemListener {
                        override fun itemClicked(view: View?, position: Int, image: Any?) {
                            // Casts the tapped image back to SliderItem and forwards its id, not
                            // the pager position; the tap is dropped when the image is null or no
                            // click listener is set.
                            image?.let { item -> itemClickListener?.run {
                                val imageSlider = item as SliderItem
                                this.onItemClick(imageSlider.id)
                            } }
                        }
                    })
                viewPager.adapter = sliderAdapter
                pageCount = imageList.size
                // Starts on the last page: with four slides, page 3, the last URL, is shown first.
                viewPager.currentItem = pageCount - 1
                // Indicators appear only for two or more slides and when not hidden, and the
                // selected dot is set to the same last page.
                if (!hideIndicators && pageCount > 1) {
                    indicatorsGroup = SlideIndicatorsGroup(
                        context,
                        selectedIndicator,
                        unselectedIndicator,
                        indicatorMode,
                        indicatorSize,
                        true
                    )
                    addView(indicatorsGroup)
                    indicatorsGroup.setSlides(pageCount)
                    indicatorsGroup.onSlideChange(pageCount - 1)
                }
                // Auto-scroll runs only when there is more than one slide to move between.
                if (pageCount > 1) {
                    startAutoScroll()
                }
            }
        }

        binding?.slider?.setHideIndicators(false)
    }

    override fun openFeaturedDiscovery(featuredDiscovery: FeaturedDiscovery) {
        val activity: Activity = requireActivity()
        val intent = Intent(activity, DiscoveryListActivity::class.java)
        // The discovery goes over as a JSON string from Gson, so the receiving side has to parse
        // it with a matching type.
        intent.putExtra("FEATURED_DISCOVERY_KEY", Gson().toJson(featuredDiscovery))
        // With SINGLE_TOP, if a list activity is already on top it receives the intent through
        // onNewIntent rather than a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    override fun openVendorLink() {
        // ACTION_VIEW with a web URI lets the system choose a handler such as a browser;
        // startActivity throws ActivityNotFoundException if nothing can handle it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://discover.sample-portal.example/vendor")))
    }

    fun isViewModelAvailable(): Boolean {
        return discoverViewModel != null
    }
}
