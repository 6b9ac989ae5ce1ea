/*
 * Runs a discovery search screen. The action bar search field is expanded as soon as the menu is
 * built. Its text becomes an RxJava stream that is mapped, debounced and filtered, and the
 * surviving values reach a DiscoverySearchCallback. Results arrive through the view model's
 * searchResults, observed in onCreate, and fill a RecyclerView whose DiscoveryAdapter starts
 * empty. A tapped row is routed through the view model's navigator, which onCreate sets to this
 * activity, into onDiscoverySelected, which opens the details screen. Window animations are
 * suppressed both when this screen is entered and when it is left.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsActivity
import com.velrobex.yunocalendar.uiutil.RecyclerViewAdapterListener
import searchquery.DebounceInputOperator
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import delayed.DiscoverySearchDelayedAction
import analytics.Analytics
import app.main.LocaleUtils
import app.databinding.ActivityDiscoverySearchBinding
import searchstream.DebounceOutputOperator
import discovery.adapter.DiscoveryAdapter
import discovery.adapter.DiscoverySimplifiedCallbacks
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import searchcallbacks.DiscoverySearchCallback

class DiscoverySearchActivity: Hilt_DiscoverySearchActivity(), DiscoverySearchView{

    companion object {
        /**
         * Opens this screen from any activity with no transition: the intent flag and the zero
         * enter and exit animations both turn off the animation.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, DiscoverySearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.overridePendingTransition(0 , 0)
            activity.startActivity(intent)
        }
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_discovery_search
    }

    lateinit var discoverySimplifiedItemAdapter: DiscoveryAdapter
    private var binding: ActivityDiscoverySearchBinding? = null

    private var searchMenuItem: MenuItem? = null
    var searchView: SearchView? = null


    private val discoverySearchViewModel: DiscoverySearchViewModel by viewModels()

    /**
     * Created when the activity object is constructed, so the same manager instance is later
     * attached to the RecyclerView in onCreate and queried in onDiscoverySelected.
     */
    private val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    private val discoveryItemListener = object : DiscoverySimplifiedCallbacks.DiscoverySimplifiedListener {
        override fun onItemClick(item: DiscoverySimplified, position: Int) {
            // Item taps are not handled here but sent through the navigator, which is this
            // activity once onCreate has run; the !! throws if a tap arrives while navigator is
            // still null.
            getViewModel().navigator!!.onDiscoverySelected(item, position)
        }

        // Footer and action taps are accepted but deliberately do nothing on this screen.
        override fun onFooterClick() {}

        override fun onActionClick() {}
    }


    override fun getViewModel(): DiscoverySearchViewModel {
        return discoverySearchViewModel
    }

    override fun onBackPressed() {
        // Clearing the window animations before finish lets the screen close without an exit
        // transition, matching how start() opens it.
        window.setWindowAnimations(0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this.viewDataBinding as ActivityDiscoverySearchBinding?
        discoverySearchViewModel.navigator = this
        this.setSupportActionBar(binding?.toolbar)
        supportActionBar?.title = ""
        val handler = Handler(Looper.getMainLooper())
        // The delayed action runs once on the main thread 200 ms after creation, after the toolbar
        // setup below has already finished.
        handler.postDelayed(DiscoverySearchDelayedAction(this), 200L)
        supportActionBar?.subtitle = getString(android.R.string.search_go)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Analytics.logScreen(this, "Discovery Search Screen")

        binding?.recyclerView?.layoutManager = layoutManager

        // The adapter starts with an empty list and is given the current locale's language code,
        // such as "es" for a Spanish locale.
        discoverySimplifiedItemAdapter = DiscoveryAdapter(ArrayList(), LocaleUtils.getLocale(this).language)
        discoverySimplifiedItemAdapter.listener = discoveryItemListener
        binding?.recyclerView?.adapter = discoverySimplifiedItemAdapter

        // The scroll listener is given the same adapter instance that the RecyclerView displays.
        binding?.recyclerView?.addOnScrollListener(RecyclerViewAdapterListener(discoverySimplifiedItemAdapter))

        // The safe call means that no results are observed at all if the view model exposes a null
        // searchResults.
        getViewModel().searchResults?.observe(this, DiscoverySearchCallback(this, 2))

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        searchMenuItem = menu.findItem(R.id.action_search)
        // The action view is cast to the AndroidX SearchView, which the menu item in this menu
        // resource is expected to declare.
        searchView = searchMenuItem!!.actionView as SearchView
        searchMenuItem!!.icon = IconDrawable(this, MaterialCommunityIcons.mdi_magnify)
            .colorRes(android.R.color.white)
            .actionBarSize()
        // Both callbacks return true, so expanding and collapsing always proceed.
        searchMenuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem) : Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing empties the query with submit set to false, so clearing the field
                // does not submit the empty text as a search.
                searchView!!.setQuery("", false)
                return true
            }
        })

        // Search text stream, debounced by 250 ms before it reaches the search callback
        val queryObservable = Observable.create(DiscoverySearchCallback(this, 0))
        // Debounce keeps only the latest value once 250 ms pass with no new one: typing "c", "ca",
        // "cal" within 100 ms of each other emits only "cal", 250 ms after the last key.
        val debouncedObservable = queryObservable.map(DebounceInputOperator.INSTANCE)
            .debounce(250L, TimeUnit.MILLISECONDS)
        // The filter runs after the debounce, so a value it rejects is dropped without restarting
        // the 250 ms wait.
        debouncedObservable.filter(DebounceOutputOperator.INSTANCE)
            .subscribe(DiscoverySearchCallback(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())



        // Expanding the search item as soon as the menu exists opens the search field without the
        // user tapping the icon.
        searchMenuItem?.expandActionView()

        return true
    }





    override fun onDiscoverySelected(discoverySimplified: DiscoverySimplified, position: Int) {
        var sharedElement: ImageView? = null
        // findViewByPosition returns null when the row at that position is not laid out, for
        // example after it has been scrolled off screen.
        val itemView = binding?.recyclerView?.layoutManager?.findViewByPosition(position)
        if (itemView != null) {
            sharedElement = itemView.findViewById<ImageView>(R.id.image_view_discovery)
        }
        // sharedElement stays null when no row view was found, and the details screen is opened in
        // that case as well.
        DiscoveryDetailsActivity.Companion.start(this, discoverySimplified, sharedElement)
    }


}
