package components

import com.velrobex.yunocalendar.revamp.service.MainService

/** The component of one service (Hilt's ServiceComponent role): the services it injects. */
abstract class ServiceComponentBase {
    abstract fun injectMainService(mainService: MainService)
}
