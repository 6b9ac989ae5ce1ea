package app.ui.clicks

import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import io.reactivex.functions.Consumer

/** A failed request of a screen (kind: which request): loading ends and the error goes to the view model. */
class ErrorConsumer(private val viewModel: BasePresenter<*>, @Suppress("unused") private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.navigator?.hideLoading()
        viewModel.handleError(throwable)
    }
}
