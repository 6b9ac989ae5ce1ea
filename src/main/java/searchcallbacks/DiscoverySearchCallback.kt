/*
 * One object can serve three places in the search stream. As the Observable source it hooks the
 * activity's search view and emits each changed or submitted text. As a Consumer it hands a text
 * to the view model's search. As a LiveData Observer it refills the view model's discoveries list
 * with each result.
 */
package searchcallbacks

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer

/**
 * The discovery search's stream: kind 0 emits what is typed into the search box, kind 1 searches for a
 * (debounced) text, kind 2 puts the results into the list.
 */
class DiscoverySearchCallback(private val activity: DiscoverySearchActivity, private val kind: Int) :
    ObservableOnSubscribe<String>, Consumer<String>, Observer<List<DiscoverySimplified>> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // If the activity has no search view yet, no listener is set and this source never emits.
        activity.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                emitter.onNext(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                emitter.onNext(newText)
                return true
            }
        })
    }

    override fun accept(text: String) {
        activity.getViewModel().search(text)
    }

    override fun onChanged(value: List<DiscoverySimplified>) {
        // Clearing and refilling keeps the same list object, so anything already holding it sees
        // the new results, and an empty result leaves it empty.
        activity.getViewModel().discoveries.clear()
        activity.getViewModel().discoveries.addAll(value)
    }
}
