/*
 * Merges two repository counts into one MediatorLiveData: observe hands it out at once and execute
 * attaches the sources, so observers get values only after execute runs.
 */
package smartservice.mx.fielderagent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import smartservice.mx.fielderagent.data.AgentInfoRepository
import smartservice.mx.fielderagent.repository.DashboardRepository
import javax.inject.Inject

/**
 * The unseen notification count, from whichever of the two repositories updated it last.
 */
class ObserveNotificationCountUseCase @Inject constructor(
    private val agentInfoRepository: AgentInfoRepository,
    private val dashboardRepository: DashboardRepository
) {
    private val result = MediatorLiveData<Int>()

    fun observe(): LiveData<Int> = result

    /**
     * Starts forwarding both counts into [observe]; until then it emits nothing.
     */
    fun execute(parameters: Any) {
        // Execute must run only once: adding an already added source again with a new lambda makes
        // addSource throw.
        result.addSource(agentInfoRepository.notificationCount) { result.value = it }
        result.addSource(dashboardRepository.notificationCount) { result.value = it }
    }
}
