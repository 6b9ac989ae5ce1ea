package birthdayscreen

import app.presenter.ErrorView

/** The birthday screen as its view model sees it. */
interface BirthdayView : ErrorView {
    /** Shows the error in a dialog; retry runs when the user closes it. */
    fun handleErrorWithDialog(e: Throwable, retry: () -> Unit)

    /** A save has ended (saved or not): the busy indicator goes and the list is read again. */
    fun hideLoading()
}
